/*
 * Packages a content function and an HStack into a Kotlin Function3 that forwards to one of four
 * HStack static methods: selector 0 picks J4, 1 picks C4, 2 picks G4 and any other value picks N4.
 */
package skip.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class HStackContentLambda implements Function3 {
    public HStackContentLambda(Function3 content, HStack stack, int selector) {
        this.selector = selector;
        this.content = content;
        this.stack = stack;
    }
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (selector) {
            case 0:
                // arg1 is cast to EnvironmentValues, arg2 to Composer and arg3 to Integer, so an
                // argument of another type throws ClassCastException before the target runs.
                return HStack.J4(content, stack, (EnvironmentValues)arg1, (Composer)arg2, (Integer)arg3);
            case 1:
                return HStack.C4(content, stack, (EnvironmentValues)arg1, (Composer)arg2, (Integer)arg3);
            case 2:
                return HStack.G4(content, stack, (EnvironmentValues)arg1, (Composer)arg2, (Integer)arg3);
            default:
                return HStack.N4(content, stack, (EnvironmentValues)arg1, (Composer)arg2, (Integer)arg3);
        }
    }
    public final Function3 content;
    public final HStack stack;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
