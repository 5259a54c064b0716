/*
 * Gives NavigationStack and TabView one Kotlin Function1 shape that takes an
 * androidx.compose.animation.t and uses the captured NavDisplayTransitionOptions. Selectors 0 and
 * 1 reach NavigationStack.J4 and M5, selector 2 reaches TabView.x4 and any other value reaches
 * TabView.t5.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

public final class NavTransitionLambda implements Function1 {
    public NavTransitionLambda(NavDisplayTransitionOptions options, int selector) {
        this.selector = selector;
        this.options = options;
    }
    @Override
    public Object invoke(Object arg1) {
        switch (selector) {
            case 0:
                return NavigationStack.J4(options, (androidx.compose.animation.t)arg1);
            case 1:
                return NavigationStack.M5(options, (androidx.compose.animation.t)arg1);
            case 2:
                return TabView.x4(options, (androidx.compose.animation.t)arg1);
            default:
                return TabView.t5(options, (androidx.compose.animation.t)arg1);
        }
    }
    public final NavDisplayTransitionOptions options;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
