/*
 * Carries two double values and a SoloCupResultView as composable content. Depending on the case
 * number, the values and view go to SoloCupResultView's progress bar or score bar builder.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloCupResultContent implements Function3 {
	public final int $switchCase;
	public final double valueA;
	public final SoloCupResultView view;
	public final double valueB;

	/**
	 * The values keep their constructor order (A, view, B) when forwarded, so swapping them swaps
	 * their roles in the bar.
	 */
	public SoloCupResultContent(double valueA, SoloCupResultView view, double valueB, int $switchCase) {
		this.$switchCase = $switchCase;
		this.valueA = valueA;
		this.view = view;
		this.valueB = valueB;
	}

	@Override public final Object invoke(Object p1, Object p2, Object p3) {
		switch ($switchCase) {
		case 0:
			return SoloCupResultView.progressBarContent(valueA, view, valueB, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		// Any case number except 0 draws the score bar.
		default:
			return SoloCupResultView.scoreBarContent(valueA, view, valueB, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		}
	}
}
