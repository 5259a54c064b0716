/*
 * Adapts a Function1 content block into a Kotlin Function3 whose first argument type depends on
 * the selector. Selector 0 forwards to TextKt.b and the default forwards to View.J3, and both cast
 * arg1 to EnvironmentValues. Selectors 1 and 2 forward to View.U and View.V and cast arg1 to
 * ComposeContext instead.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewBuilderLambda implements Function3 {
    public ViewBuilderLambda(Function1 content, int selector) {
        this.selector = selector;
        this.content = content;
    }
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (selector) {
            case 0:
                return TextKt.b(content, (EnvironmentValues)arg1, (Composer)arg2, (Integer)arg3);
            case 1:
                return View.U(content, (ComposeContext)arg1, (Composer)arg2, (Integer)arg3);
            case 2:
                return View.V(content, (ComposeContext)arg1, (Composer)arg2, (Integer)arg3);
            default:
                return View.J3(content, (EnvironmentValues)arg1, (Composer)arg2, (Integer)arg3);
        }
    }
    public final Function1 content;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
