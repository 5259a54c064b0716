/*
 * Adapts two static chip-content functions of ContractsNegotiateScreen to the three-argument
 * Function3 shape. Each instance binds a screen and two indices. Its invoke casts the incoming
 * arguments to a ComposeContext, a Composer and an int, then forwards all of them to the function
 * that id picks.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ContractsNegotiateComposer implements Function3 {
    // Selects which chip invoke renders.
    public final int id;
    public final ContractsNegotiateScreen screen;
    public final int firstIndex;
    public final int secondIndex;

    public ContractsNegotiateComposer(ContractsNegotiateScreen screen, int firstIndex, int secondIndex, int id) {
        this.id = id;
        this.screen = screen;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Only id 0 selects amplChipContent; every other value, not just 1, falls through to
        // puckChipContent with the same bound screen and indices.
        switch (id) {
            case 0:
                {
                    ComposeContext context = (ComposeContext) arg1;
                    Composer composer = (Composer) arg2;
                    // Unboxing the third argument throws NullPointerException on null and
                    // ClassCastException if it is not an Integer.
                    int intValue = (Integer) arg3;
                    return ContractsNegotiateScreen.amplChipContent(screen, firstIndex, secondIndex, context, composer, intValue);
                }
            default:
                {
                    ComposeContext context = (ComposeContext) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    return ContractsNegotiateScreen.puckChipContent(screen, firstIndex, secondIndex, context, composer, intValue);
                }
        }
    }
}
