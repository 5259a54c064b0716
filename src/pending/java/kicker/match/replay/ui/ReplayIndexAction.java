/*
 * Turns an Integer index into a ComposeBuilder over ReplayIndexContent, together with four fixed
 * values. The id decides where the index goes among the arguments: id 0 puts it third, after the
 * first two values, and any other id puts it fourth, after thirdValue.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class ReplayIndexAction implements Function1 {
    public final int $id;
    public final double firstValue;
    public final double fourthValue;
    public final double secondValue;
    public final double thirdValue;

    public ReplayIndexAction(double firstValue, double secondValue, double thirdValue, double fourthValue, int id) {
        this.$id = id;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 must be an Integer: any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        int index = ((Integer) p1).intValue();
        switch (this.$id) {
            case 0:
                return new ComposeBuilder(new ReplayIndexContent(this.firstValue, this.secondValue, index, this.thirdValue, this.fourthValue));
            default:
                return new ComposeBuilder(new ReplayIndexContent(this.firstValue, this.secondValue, this.thirdValue, index, this.fourthValue));
        }
    }
}
