/*
 * Packs the arguments of either a KickerWelcomeView choice action or a SoloEvaluationView side
 * action into one no-argument callback. The two constructors fill the same six fields with
 * different types and fix caseId to match. invoke() casts the fields back and forwards them in the
 * target's parameter order.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.View;

public final class WelcomeEvaluationCall implements Function0 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    /**
     * note, icon and item are loosely typed because case 0 stores a KickerWelcomeView, a
     * ChoiceIcon and a Color in them, while case 1 stores a SoloEvaluationView and two Side
     * values.
     */
    public final View note;
    public final Object icon;
    public final Object item;
    public final String manager;
    public final String detail;
    public final String label;

    public WelcomeEvaluationCall(KickerWelcomeView kickerWelcomeView, KickerWelcomeView.ChoiceIcon choiceIcon, Color color, String str, String str2, String str3) {
        this.caseId = 0;
        this.note = kickerWelcomeView;
        this.icon = choiceIcon;
        this.item = color;
        this.manager = str;
        this.detail = str2;
        this.label = str3;
    }

    public WelcomeEvaluationCall(String str, SoloEvaluationView soloEvaluationView, String str2, SoloEvaluationView.Side side, String str3, SoloEvaluationView.Side side2) {
        this.caseId = 1;
        this.manager = str;
        this.note = soloEvaluationView;
        this.detail = str2;
        this.icon = side;
        this.label = str3;
        this.item = side2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        Object obj = this.item;
        Object obj2 = this.icon;
        View obj3 = this.note;
        String str = this.manager;
        switch (i) {
            // These casts always match the stored types: caseId is final, and only the first
            // constructor sets it to 0.
            case 0:
                return KickerWelcomeView.choiceAction((KickerWelcomeView) obj3, (KickerWelcomeView.ChoiceIcon) obj2, (Color) obj, str, this.detail, this.label);
            default:
                return SoloEvaluationView.sideAction(str, (SoloEvaluationView) obj3, this.detail, (SoloEvaluationView.Side) obj2, this.label, (SoloEvaluationView.Side) obj);
        }
    }
}
