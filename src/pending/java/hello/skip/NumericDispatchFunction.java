/*
 * Captures one double and combines it with the single incoming argument according to caseId. It
 * can build a goal row, wrap a row content in a ComposeBuilder, resolve a double, or forward both
 * values to a static helper on Gradient or View.
 */
package hello.skip;

import kicker.game.core.Manager;
import kicker.online.core.GoalDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.InOut;
import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;
import skip.ui.Gradient;
import skip.ui.View;

public final class NumericDispatchFunction implements Function1 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    public final double value;

    public NumericDispatchFunction(double d, int i) {
        this.caseId = i;
        this.value = d;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        double number = this.value;
        switch (i) {
            case 0:
                return SoloCupResultView.goalRow(number, (GoalDTO) obj);
            case 1:
                {
                    Tuple2 tuple = (Tuple2) obj;
                    // component1 is read as any Number and truncated to int, so a Long 2 or a
                    // Double 2.7 both give index 2.
                    int index = ((Number) tuple.component1()).intValue();
                    Manager manager = (Manager) tuple.component2();
                    return new ComposeBuilder(new kicker.classic.phone.ui.ManagerRowContent(manager, number, index));
                }
            case 2:
                // resolve receives the stored number, the argument as a Double and 0.0. Its result
                // is read through Number, so any numeric type becomes a double.
                return ((Number) DoubleValues.resolve(number, (Double) obj, 0.0)).doubleValue();
            case 3:
                {
                    Tuple2 tuple = (Tuple2) obj;
                    // Only the second tuple element is used here; the first is ignored.
                    String name = (String) tuple.component2();
                    return new ComposeBuilder(new kicker.classic.phone.ui.TextRowContent(number, 3, name));
                }
            case 4:
                return Gradient.x4(number, (Tuple2) obj);
            case 5:
                return View.s1(number, (InOut) obj);
            case 6:
                return View.h(number, (InOut) obj);
            default:
                return View.C2(number, (InOut) obj);
        }
    }
}
