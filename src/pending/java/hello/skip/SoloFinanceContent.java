/*
 * Captures a SoloFinanceView with one row's index, a three-part tuple, an identifier and two
 * integer dimensions. On invoke, these and the compose arguments go to the income or expense row
 * builder of SoloFinanceView.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.lib.Tuple3;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloFinanceContent implements Function3 {
	public final int $switchCase;
	public final SoloFinanceView view;
	public final int index;
	/**
	 * Despite its name, this holds a Tuple3, and it is forwarded unopened.
	 */
	public final Tuple3 pair;
	public final UUID identifier;
	/**
	 * Width and height are forwarded as given, without checks on their range.
	 */
	public final int width;
	public final int height;

	public SoloFinanceContent(SoloFinanceView view, int index, Tuple3 pair, UUID identifier, int width, int height, int $switchCase) {
		this.$switchCase = $switchCase;
		this.view = view;
		this.index = index;
		this.pair = pair;
		this.identifier = identifier;
		this.width = width;
		this.height = height;
	}

	@Override public final Object invoke(Object p1, Object p2, Object p3) {
		switch ($switchCase) {
		case 0:
			return SoloFinanceView.incomeRowContent(view, index, pair, identifier, width, height, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		// Any case number except 0 renders an expense row.
		default:
			return SoloFinanceView.expenseRowContent(view, index, pair, identifier, width, height, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		}
	}
}
