/*
 * Returns, from a Kotlin Function0, the result of one of seven no-argument View static methods
 * chosen by the selector. Selector 6, and every value outside 0 to 5, falls through to View.c0.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class ViewGetter implements Function0 {
    public ViewGetter(int selector) {
        this.selector = selector;
    }
    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return View.P2();
            case 1:
                return View.q0();
            case 2:
                return View.O3();
            case 3:
                return View.s();
            case 4:
                return View.K();
            case 5:
                return View.T3();
            default:
                return View.c0();
        }
    }
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
