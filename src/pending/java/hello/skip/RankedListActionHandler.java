/*
 * Binds a RankedListScreen into a one-argument function over Tuple2 items. Case 0 derives an
 * item's id, and any other number builds its row.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class RankedListActionHandler implements Function1 {
	public final int $switchCase;
	public final RankedListScreen screen;

	public RankedListActionHandler(RankedListScreen screen, int $switchCase) {
		this.$switchCase = $switchCase;
		this.screen = screen;
	}

	/**
	 * Both branches cast p1 to Tuple2, so a non-tuple argument fails before either screen call
	 * runs.
	 */
	@Override public final Object invoke(Object p1) {
		switch ($switchCase) {
		case 0:
			return RankedListScreen.itemId(screen, (Tuple2)p1);
		default:
			return RankedListScreen.itemRow(screen, (Tuple2)p1);
		}
	}
}
