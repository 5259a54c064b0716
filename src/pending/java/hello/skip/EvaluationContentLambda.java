/*
 * Packs four different three-argument composable bodies into one Function3 class, with the body
 * chosen by the int set in each constructor. Each constructor stores its captured values in the
 * same five generic slots, but in a different slot order, and fixes the tag. invoke() casts the
 * slots back to the types that constructor stored and forwards them, with the three call
 * arguments, to one static target. A slot's meaning therefore depends on the tag, so code that
 * reads the fields directly must check the tag first.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.Color;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class EvaluationContentLambda implements Function3 {
    // Set by the constructor used; selects the target and how the fields are read.
    public final int index;
    /**
     * Generic slots whose type depends on the tag; for example, under tag 1 label is a String,
     * source a Color, detail the RetroEvaluationView and marker an Integer.
     */
    public final Object label;
    public final int offset;
    public final Object source;
    public final Object marker;
    public final Object detail;

    /**
     * Tag 0: every captured value goes straight to the slot of the same position, and two
     * SoloEvaluationView.Side values sit in source and detail.
     */
    public EvaluationContentLambda(SoloEvaluationView soloEvaluationView, int i, SoloEvaluationView.Side home, Integer maxVal, SoloEvaluationView.Side away) {
        this.index = 0;
        this.label = soloEvaluationView;
        this.offset = i;
        this.source = home;
        this.marker = maxVal;
        this.detail = away;
    }

    /**
     * Tag 1: the view is stored in detail and the Color in source, so invoke() must read them back
     * from those slots.
     */
    public EvaluationContentLambda(String str, Color colorVal, RetroEvaluationView retroEvaluationView, int i, Integer maxVal) {
        this.index = 1;
        this.label = str;
        this.source = colorVal;
        this.detail = retroEvaluationView;
        this.offset = i;
        this.marker = maxVal;
    }

    /**
     * Tag 2: a second String is kept in detail and the Color in marker, the reverse of tag 1's
     * layout.
     */
    public EvaluationContentLambda(String str, RetroFinanceView retroFinanceView, String str2, Color colorVal, int i) {
        this.index = 2;
        this.label = str;
        this.source = retroFinanceView;
        this.detail = str2;
        this.marker = colorVal;
        this.offset = i;
    }

    /**
     * Tag 3: the Array and the Function1 are captured here and passed unchanged to
     * SoloStadiumView.labelContent.
     */
    public EvaluationContentLambda(String str, int i, SoloStadiumView soloStadiumView, Array array, Function1 function1) {
        this.index = 3;
        this.label = str;
        this.offset = i;
        this.source = soloStadiumView;
        this.detail = array;
        this.marker = function1;
    }

    /**
     * The three call arguments are cast to ComposeContext and Composer and unboxed from Integer; a
     * null third argument throws NullPointerException during unboxing.
     */
    @Override
    public final Object invoke(Object composer, Object main, Object other) {
        switch (index) {
            case 0:
                SoloEvaluationView view = (SoloEvaluationView) this.label;
                int offset = this.offset;
                SoloEvaluationView.Side home = (SoloEvaluationView.Side) this.source;
                Integer int1 = (Integer) this.marker;
                SoloEvaluationView.Side away = (SoloEvaluationView.Side) this.detail;
                ComposeContext context = (ComposeContext) composer;
                Composer composer2 = (Composer) main;
                int change = ((Integer) other).intValue();
                return SoloEvaluationView.sideContent(view, offset, home, int1, away, context, composer2, change);
            case 1:
                String label = (String) this.label;
                Color color = (Color) this.source;
                RetroEvaluationView evaluationView = (RetroEvaluationView) this.detail;
                Integer int2 = (Integer) this.marker;
                ComposeContext context2 = (ComposeContext) composer;
                Composer composer3 = (Composer) main;
                int change2 = ((Integer) other).intValue();
                return RetroEvaluationView.labelContent(label, color, evaluationView, this.offset, int2, context2, composer3, change2);
            case 2:
                String label2 = (String) this.label;
                RetroFinanceView view2 = (RetroFinanceView) this.source;
                String str = (String) this.detail;
                Color color2 = (Color) this.marker;
                ComposeContext context3 = (ComposeContext) composer;
                Composer composer4 = (Composer) main;
                int change3 = ((Integer) other).intValue();
                return RetroFinanceView.labelContent(label2, view2, str, color2, this.offset, context3, composer4, change3);
            // Tag 3 and any tag other than 0, 1 and 2 land here, so these casts assume the slot
            // layout of the fourth constructor.
            default:
                String label3 = (String) this.label;
                int offset2 = this.offset;
                SoloStadiumView view3 = (SoloStadiumView) this.source;
                Array rows = (Array) this.detail;
                Function1 age = (Function1) this.marker;
                ComposeContext context4 = (ComposeContext) composer;
                Composer composer5 = (Composer) main;
                int change4 = ((Integer) other).intValue();
                return SoloStadiumView.labelContent(label3, offset2, view3, rows, age, context4, composer5, change4);
        }
    }
}
