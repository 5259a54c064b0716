/*
 * Captures two androidx.compose.runtime.b1 references and, on each invoke(), returns the result of
 * a static method picked by the selector, with those two references as its arguments. Selectors 1
 * and 2 go to NavigationStack.p5 and T5, and any value outside 0 to 2 goes to Slider.z4.
 */
package skip.ui;

import kotlin.jvm.functions.Function0;

public final class StateBindingGetter implements Function0 {
    public StateBindingGetter(androidx.compose.runtime.b1 stateBinding, androidx.compose.runtime.b1 isPresented, int selector) {
        this.selector = selector;
        this.stateBinding = stateBinding;
        this.isPresented = isPresented;
    }
    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return ((Menu.Companion) null).c(stateBinding, isPresented);
            case 1:
                return NavigationStack.p5(stateBinding, isPresented);
            case 2:
                return NavigationStack.T5(stateBinding, isPresented);
            default:
                return Slider.z4(stateBinding, isPresented);
        }
    }
    public final androidx.compose.runtime.b1 stateBinding;
    public final androidx.compose.runtime.b1 isPresented;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
