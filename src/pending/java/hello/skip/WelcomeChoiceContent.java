/*
 * Holds the arguments for one of two unrelated composable blocks that share a shape: a view plus
 * three strings and two extra values. The welcome-view constructor fixes case 0 and renders a
 * choice card. The evaluation-view constructor fixes case 1 and renders a side comparison, with
 * the extras cast back to their concrete types in invoke.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.View;

public final class WelcomeChoiceContent implements Function3 {
	public final int $switchCase;
	public final View view;
	/**
	 * Typed as Object so one field can hold a ChoiceIcon (case 0) or a Side (case 1).
	 */
	public final Object choice;
	/**
	 * Holds a Color in case 0 but a second Side in case 1, despite its name.
	 */
	public final Object color;
	public final String title;
	public final String subtitle;
	public final String caption;

	/**
	 * Parameter types set case 0, so the later casts to KickerWelcomeView, ChoiceIcon and Color
	 * hold.
	 */
	public WelcomeChoiceContent(KickerWelcomeView view, KickerWelcomeView.ChoiceIcon choice, Color color, String title, String subtitle, String caption) {
		this.$switchCase = 0;
		this.view = view;
		this.choice = choice;
		this.color = color;
		this.title = title;
		this.subtitle = subtitle;
		this.caption = caption;
	}
	/**
	 * Case 1 stores two Sides in choice and color, and the argument order differs from the field
	 * order.
	 */
	public WelcomeChoiceContent(String title, SoloEvaluationView view, String subtitle, SoloEvaluationView.Side choice, String caption, SoloEvaluationView.Side color) {
		this.$switchCase = 1;
		this.title = title;
		this.view = view;
		this.subtitle = subtitle;
		this.choice = choice;
		this.caption = caption;
		this.color = color;
	}

	@Override public final Object invoke(Object p1, Object p2, Object p3) {
		switch ($switchCase) {
		case 0:
			return KickerWelcomeView.choiceCardContent((KickerWelcomeView)view, (KickerWelcomeView.ChoiceIcon)choice, (Color)color, title, subtitle, caption, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		// Only case 1 reaches here, because the constructors never set another number.
		default:
			return SoloEvaluationView.sideComparisonContent(title, (SoloEvaluationView)view, subtitle, (SoloEvaluationView.Side)choice, caption, (SoloEvaluationView.Side)color, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		}
	}
}
