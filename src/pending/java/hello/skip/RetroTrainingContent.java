/*
 * Bundles a training camp, its view, an item array and a count as composable content. Invoke
 * passes all four, plus the compose arguments, to RetroTrainingView's card, detail or cost
 * builder, chosen by the case number.
 */
package hello.skip;

import kicker.online.core.CampDTO;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroTrainingContent implements Function3 {
	public final int $switchCase;
	public final CampDTO camp;
	public final RetroTrainingView view;
	public final Array items;
	public final int count;

	/**
	 * Omitting the case number fixes it at 0, so instances built this way always render the camp
	 * card.
	 */
	public RetroTrainingContent(RetroTrainingView view, CampDTO camp, Array items, int count) {
		this.$switchCase = 0;
		this.camp = camp;
		this.view = view;
		this.items = items;
		this.count = count;
	}

	/**
	 * Use this form to pick the detail (1) or cost (any other non-zero) builder.
	 */
	public RetroTrainingContent(RetroTrainingView view, CampDTO camp, Array items, int count, int $switchCase) {
		this.$switchCase = $switchCase;
		this.view = view;
		this.camp = camp;
		this.items = items;
		this.count = count;
	}

	@Override public final Object invoke(Object p1, Object p2, Object p3) {
		switch ($switchCase) {
		case 0:
			return RetroTrainingView.campCardContent(view, camp, items, count, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		case 1:
			return RetroTrainingView.campDetailContent(view, camp, items, count, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		// Any case number except 0 and 1 renders the cost content.
		default:
			return RetroTrainingView.campCostContent(view, camp, items, count, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		}
	}
}
