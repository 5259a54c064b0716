/*
 * One no-argument action class serves four views: each constructor fixes kind and packs its
 * arguments into the shared untyped fields, and invoke casts those fields back to the types that
 * constructor stored before calling the matching static action. Field meanings depend entirely on
 * kind, and the four constructor signatures must stay distinct for overload resolution.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.ui.Color;

/**
 * Shared action holder for several views; each constructor fixes {@code kind}
 * and the meaning of the untyped fields.
 */
public final class SoloEvaluationThunk3 implements Function0 {
    /**
     * Set only by the constructors: 0 for evaluation sides, 1 for evaluation rows, 2 for finance,
     * 3 for stadium.
     */
    public final int kind;
    public final Object value;
    public final Object option;
    public final int index;
    public final Object subject;
    public final Object detail;

    public SoloEvaluationThunk3(String str, RetroFinanceView retroFinanceView, String label, Color color, int i) {
        this.kind = 2;
        this.subject = str;
        this.detail = retroFinanceView;
        this.option = label;
        this.value = color;
        this.index = i;
    }

    public SoloEvaluationThunk3(String str, int i, SoloStadiumView soloStadiumView, Array array, Function1 function1) {
        this.kind = 3;
        this.subject = str;
        this.index = i;
        this.detail = soloStadiumView;
        this.option = array;
        this.value = function1;
    }

    /**
     * This constructor stores the second Side in option and the Integer in value, and invoke reads
     * them back from those same fields, so changing one side of the pairing without the other
     * breaks the casts.
     */
    public SoloEvaluationThunk3(SoloEvaluationView soloEvaluationView, int i, SoloEvaluationView.Side side, Integer num, SoloEvaluationView.Side otherSide) {
        this.kind = 0;
        this.subject = soloEvaluationView;
        this.index = i;
        this.detail = side;
        this.value = num;
        this.option = otherSide;
    }

    public SoloEvaluationThunk3(String str, Color color, RetroEvaluationView retroEvaluationView, int i, Integer num) {
        this.kind = 1;
        this.subject = str;
        this.detail = color;
        this.option = retroEvaluationView;
        this.index = i;
        this.value = num;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return RetroEvaluationView.evaluationRowAction((String) this.subject, (Color) this.detail, (RetroEvaluationView) this.option, this.index, (Integer) this.value);
            }
            // Since the constructors only produce kinds 0 to 3, this branch runs only for kind 3,
            // whose fields hold the stadium view, an Array and a Function1.
            if (i != 2) {
                return SoloStadiumView.stadiumOptionAction((String) this.subject, this.index, (SoloStadiumView) this.detail, (Array) this.option, (Function1) this.value);
            }
            return RetroFinanceView.financeRowAction((String) this.subject, (RetroFinanceView) this.detail, (String) this.option, (Color) this.value, this.index);
        }
        return SoloEvaluationView.compareSides((SoloEvaluationView) this.subject, this.index, (SoloEvaluationView.Side) this.detail, (Integer) this.value, (SoloEvaluationView.Side) this.option);
    }
}
