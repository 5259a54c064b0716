/*
 * Acts as a one-argument Kotlin function over a captured double, where index picks one of six
 * computations that combine amount with the argument. Any index outside 0 to 4 uses the last one.
 */
package hello.skip;

import kicker.online.core.GoalDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.GlobalsKt;
import skip.lib.InOut;
import skip.lib.Tuple2;
import skip.ui.Gradient;
import skip.ui.View;

// Mapping lambda capturing a double, selected by index.
public final class GameScaleMapper implements Function1 {
    public final int index;
    public final double amount;

    public GameScaleMapper(double amount, int index) {
        this.index = index;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 0:
                return SoloCupResultView.mapGoal(this.amount, (GoalDTO) p1);
            // For amount 10.0, an argument of 4 gives 6.0 and an argument of 12.5 gives 0.0. The
            // argument may be any Number, since it is read through doubleValue, and the result is
            // returned boxed.
            case 1:
                // Remaining amount, never below zero
                return ((Number) GlobalsKt.max(0.0d, this.amount - ((Number) p1).doubleValue())).doubleValue();
            case 2:
                return Gradient.x4(this.amount, (Tuple2) p1);
            case 3:
                return View.s1(this.amount, (InOut) p1);
            case 4:
                return View.h(this.amount, (InOut) p1);
            default:
                return View.C2(this.amount, (InOut) p1);
        }
    }
}
