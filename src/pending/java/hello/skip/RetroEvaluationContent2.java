/*
 * Captures a title, subtitle and footer together with a RetroEvaluationView. On invoke, all four
 * go to the primary or secondary action of RetroEvaluationView.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroEvaluationContent2 implements Function0 {
	public final int $switchCase;
	public final RetroEvaluationView view;
	public final String subtitle;
	public final String title;
	public final String footer;

	/**
	 * The parameter order here (title first) differs from the field order, but invoke passes the
	 * values back in the same order the constructor received them.
	 */
	public RetroEvaluationContent2(String title, RetroEvaluationView view, String subtitle, String footer, int $switchCase) {
		this.$switchCase = $switchCase;
		this.title = title;
		this.view = view;
		this.subtitle = subtitle;
		this.footer = footer;
	}

	@Override public final Object invoke() {
		switch ($switchCase) {
		case 0:
			return RetroEvaluationView.primaryAction(title, view, subtitle, footer);
		// Any case number except 0 selects the secondary action.
		default:
			return RetroEvaluationView.secondaryAction(title, view, subtitle, footer);
		}
	}
}
