/*
 * Pairs the captured NavDisplayTransitionOptions with a Kotlin Function2 that takes an
 * androidx.compose.animation.t and an Integer. Selector 0 forwards to NavigationStack.S5 and every
 * other selector to TabView.A5.
 */
package skip.ui;

import kotlin.jvm.functions.Function2;

public final class NavTransitionStateLambda implements Function2 {
    public NavTransitionStateLambda(NavDisplayTransitionOptions options, int selector) {
        this.selector = selector;
        this.options = options;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (selector) {
            case 0:
                // A first argument of another type, or a second argument that is not an Integer,
                // throws ClassCastException here.
                return NavigationStack.S5(options, (androidx.compose.animation.t)arg1, (Integer)arg2);
            default:
                return TabView.A5(options, (androidx.compose.animation.t)arg1, (Integer)arg2);
        }
    }
    public final NavDisplayTransitionOptions options;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
