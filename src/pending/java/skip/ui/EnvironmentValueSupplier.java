/*
 * Turns one of thirty no-argument static EnvironmentValues methods into a Kotlin Function0 object,
 * chosen by the selector given at construction. It acts like a table of getters indexed by that
 * number. Each invoke() runs the selected method afresh and hands back its result, and no state is
 * kept between calls.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class EnvironmentValueSupplier implements Function0<Object> {
    /**
     * The selector is stored without a range check, so an out-of-range value only shows up as the
     * default branch at invoke time.
     */
    public EnvironmentValueSupplier(int selector) {
        this.selector = selector;
    }
    @Override
    public Object invoke() {
        // For example, selector 0 calls D1(), selector 14 calls G1() and selector 28 calls U0().
        switch (selector) {
            case 0:
                return EnvironmentValues.D1();
            case 1:
                return EnvironmentValues.n1();
            case 2:
                return EnvironmentValues.u();
            case 3:
                return EnvironmentValues.x();
            case 4:
                return EnvironmentValues.e0();
            case 5:
                return EnvironmentValues.q0();
            case 6:
                return EnvironmentValues.M();
            case 7:
                return EnvironmentValues.m();
            case 8:
                return EnvironmentValues.O();
            case 9:
                return EnvironmentValues.C1();
            case 10:
                return EnvironmentValues.w1();
            case 11:
                return EnvironmentValues.c();
            case 12:
                return EnvironmentValues.s();
            case 13:
                return EnvironmentValues.p();
            case 14:
                return EnvironmentValues.G1();
            case 15:
                return EnvironmentValues.L();
            case 16:
                return EnvironmentValues.Y0();
            case 17:
                return EnvironmentValues.B();
            case 18:
                return EnvironmentValues.z0();
            case 19:
                return EnvironmentValues.M1();
            case 20:
                return EnvironmentValues.t0();
            case 21:
                return EnvironmentValues.k();
            case 22:
                return EnvironmentValues.y();
            case 23:
                return EnvironmentValues.o();
            case 24:
                return EnvironmentValues.X();
            case 25:
                return EnvironmentValues.h0();
            case 26:
                return EnvironmentValues.S1();
            case 27:
                return EnvironmentValues.H();
            case 28:
                return EnvironmentValues.U0();
            // Selector 29 reaches this branch, as does every int not listed above, negatives
            // included, so all of them return EnvironmentValues.b().
            default:
                return EnvironmentValues.b();
        }
    }
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
