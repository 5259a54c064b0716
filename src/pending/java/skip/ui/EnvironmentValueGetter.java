/*
 * Wraps a choice among thirty no-argument static EnvironmentValues methods in a Kotlin Function0,
 * so a caller can pass the chosen getter around as an ordinary function object. The selector is
 * fixed when the instance is built and decides which method invoke() calls. Nothing is cached, so
 * every invoke() runs that method again and returns whatever it gives at that moment.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class EnvironmentValueGetter implements Function0<Object> {
    /**
     * Any int is accepted and stored as is; nothing checks that it falls inside the listed cases.
     */
    public EnvironmentValueGetter(int selector) {
        this.selector = selector;
    }
    @Override
    public Object invoke() {
        // Each selector maps to one fixed target; for example 3 returns EnvironmentValues.s0() and
        // 28 returns EnvironmentValues.j0().
        switch (selector) {
            case 0:
                return EnvironmentValues.E();
            case 1:
                return EnvironmentValues.D0();
            case 2:
                return EnvironmentValues.K0();
            case 3:
                return EnvironmentValues.s0();
            case 4:
                return EnvironmentValues.t1();
            case 5:
                return EnvironmentValues.l1();
            case 6:
                return EnvironmentValues.a0();
            case 7:
                return EnvironmentValues.D();
            case 8:
                return EnvironmentValues.i1();
            case 9:
                return EnvironmentValues.d1();
            case 10:
                return EnvironmentValues.u1();
            case 11:
                return EnvironmentValues.l0();
            case 12:
                return EnvironmentValues.d0();
            case 13:
                return EnvironmentValues.d();
            case 14:
                return EnvironmentValues.I0();
            case 15:
                return EnvironmentValues.W1();
            case 16:
                return EnvironmentValues.q1();
            case 17:
                return EnvironmentValues.g();
            case 18:
                return EnvironmentValues.J1();
            case 19:
                return EnvironmentValues.x0();
            case 20:
                return EnvironmentValues.b0();
            case 21:
                return EnvironmentValues.V0();
            case 22:
                return EnvironmentValues.G0();
            case 23:
                return EnvironmentValues.Y();
            case 24:
                return EnvironmentValues.w0();
            case 25:
                return EnvironmentValues.I1();
            case 26:
                return EnvironmentValues.e();
            case 27:
                return EnvironmentValues.e1();
            case 28:
                return EnvironmentValues.j0();
            // Selector 29 reaches this branch, and so does any value below 0 or above 28, so an
            // unlisted selector returns p1() instead of throwing.
            default:
                return EnvironmentValues.p1();
        }
    }
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
