/*
 * Captures a view, three strings and two extra objects for one of two content builders and replays
 * them when invoke() runs. The two constructors store their arguments into shared fields in
 * different slots, and invoke() casts those fields back according to kind, so the cast types match
 * only the constructor that set that kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.View;

public final class ChoiceIconThunk implements Function0 {
    public final View view;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    /**
     * Holds a ChoiceIcon for kind 0 or the first Side for kind 1.
     */
    public final Object iconOrSide;
    /**
     * Holds a Color for kind 0 or the second Side for kind 1.
     */
    public final Object colorOrSide;
    // Selects which closure invoke() runs.
    public final int kind;

    public ChoiceIconThunk(KickerWelcomeView kickerWelcomeView, KickerWelcomeView.ChoiceIcon choiceIcon, Color color, String primaryText, String secondaryText, String tertiaryText) {
        this.kind = 0;
        this.view = kickerWelcomeView;
        this.iconOrSide = choiceIcon;
        this.colorOrSide = color;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    /**
     * Sets kind to 1; the third and fifth arguments become secondaryText and tertiaryText, and the
     * two Side values fill iconOrSide and colorOrSide in that order.
     */
    public ChoiceIconThunk(String primaryText, SoloEvaluationView soloEvaluationView, String secondaryText, SoloEvaluationView.Side side, String tertiaryText, SoloEvaluationView.Side otherSide) {
        this.kind = 1;
        this.primaryText = primaryText;
        this.view = soloEvaluationView;
        this.secondaryText = secondaryText;
        this.iconOrSide = side;
        this.tertiaryText = tertiaryText;
        this.colorOrSide = otherSide;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        Object iconOrSide = this.iconOrSide;
        Object colorOrSide = this.colorOrSide;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        String tertiaryText = this.tertiaryText;
        switch (this.kind) {
            case 0:
                return KickerWelcomeView.choiceIconContent((KickerWelcomeView) view, (KickerWelcomeView.ChoiceIcon) iconOrSide, (Color) colorOrSide, primaryText, secondaryText, tertiaryText);
            default:
                return SoloEvaluationView.sideComparisonContent(primaryText, (SoloEvaluationView) view, secondaryText, (SoloEvaluationView.Side) iconOrSide, tertiaryText, (SoloEvaluationView.Side) colorOrSide);
        }
    }
}
