/*
 * A view holding a single size, default 16.0, whose body is built by SoccerBallViewContent with
 * variant 0. Size writes are wrapped in willmutate and didmutate, and scopy returns a separate
 * instance with the same size.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class SoccerBallView implements View, MutableStruct {

    public double size;
    public int mutatingCount;
    public Function1 update;

    static {
        new SoccerBallView$Companion(null);
    }

    public SoccerBallView(double size) {
        // The 16.0 default is set first and is then replaced by the argument inside the
        // willmutate/didmutate pair.
        this.size = 16.0;
        this.willmutate();
        this.size = size;
        this.didmutate();
    }

    /**
     * The no-argument constructor leaves size at 0.0; scopy uses it and then sets size itself.
     */
    public SoccerBallView() {
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new SoccerBallViewContent(this, 0));
    }

    @Override
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override
    public final Function1 getSupdate() {
        return this.update;
    }

    @Override
    public final void setSupdate(Function1 newValue) {
        this.update = newValue;
    }

    @Override
    public final void setSmutatingcount(int newValue) {
        this.mutatingCount = newValue;
    }

    @Override
    public final MutableStruct scopy() {
        SoccerBallView result = new SoccerBallView();
        // Follows the sizing constructor: default first, then the source's size. The copy's
        // mutatingCount and update are left unset rather than copied.
        result.size = 16.0;
        double size = this.size;
        result.willmutate();
        result.size = size;
        result.didmutate();
        return result;
    }

}
