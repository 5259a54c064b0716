/*
 * Acts as a no-argument Kotlin function that captures a SoloEvaluationView, a text, a color, a
 * count, two Side values and a nullable Integer, then hands all seven to sideAction0 or
 * sideAction1. The two constructors differ only in parameter order and set index to 0 or 1
 * themselves. The argument order a caller uses therefore decides which action runs.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

// Dispatches to one of SoloEvaluationView's side lambdas, selected by index.
public final class SoloEvaluationThunk implements Function0 {
    public final int index;
    public final SoloEvaluationView view;
    public final String text;
    public final Color color;
    public final int count;
    public final SoloEvaluationView.Side side;
    /**
     * Boxed so it can be null. It is passed on as an Integer without unboxing, so null causes no
     * exception here.
     */
    public final Integer number;
    public final SoloEvaluationView.Side otherSide;

    /**
     * Putting the text first selects sideAction0.
     */
    public SoloEvaluationThunk(String text, Color color, SoloEvaluationView view, int count, SoloEvaluationView.Side side, Integer number, SoloEvaluationView.Side otherSide) {
        this.index = 0;
        this.text = text;
        this.color = color;
        this.view = view;
        this.count = count;
        this.side = side;
        this.number = number;
        this.otherSide = otherSide;
    }

    /**
     * Putting the view first selects sideAction1.
     */
    public SoloEvaluationThunk(SoloEvaluationView view, String text, Color color, int count, SoloEvaluationView.Side side, Integer number, SoloEvaluationView.Side otherSide) {
        this.index = 1;
        this.view = view;
        this.text = text;
        this.color = color;
        this.count = count;
        this.side = side;
        this.number = number;
        this.otherSide = otherSide;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SoloEvaluationView.sideAction0(this.view, this.text, this.color, this.count, this.side, this.number, this.otherSide);
            default:
                return SoloEvaluationView.sideAction1(this.view, this.text, this.color, this.count, this.side, this.number, this.otherSide);
        }
    }
}
