/*
 * Adapts a three-argument function call into a call to one of four static ClassicScreen methods,
 * chosen by the selector fixed at construction. Each invoke forwards the captured screen together
 * with the context, the second argument cast to m and the unboxed third argument.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ClassicScreenComposable implements Function3<Object, Object, Object> {
    public final int selector;
    public final ClassicScreen screen;

    public ClassicScreenComposable(ClassicScreen classicScreen, int selector) {
        this.selector = selector;
        this.screen = classicScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int selector = this.selector;
        ClassicScreen classicScreen = this.screen;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Selectors 0, 1 and 2 map to A4, x4 and B4. Any other value, including a negative one,
        // reaches C4, so selector 7 calls C4.
        switch (selector) {
            case 0:
                return ClassicScreen.A4(classicScreen, composeContext, composer, intValue);
            case 1:
                return ClassicScreen.x4(classicScreen, composeContext, composer, intValue);
            case 2:
                return ClassicScreen.B4(classicScreen, composeContext, composer, intValue);
            default:
                return ClassicScreen.C4(classicScreen, composeContext, composer, intValue);
        }
    }
}
