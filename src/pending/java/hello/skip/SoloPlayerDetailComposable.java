/*
 * Adapts two composable item content methods of SoloPlayerDetailView to Function3. It holds no
 * view instance; it captures a color, an item array and a width instead. Invoke passes these, then
 * the cast context, composer and change flags, to itemsContent0 or itemsContent1 according to the
 * index.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.Color;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloPlayerDetailComposable implements Function3 {
    public final int index;
    public final Color color;
    public final Array items;
    public final double width;

    public SoloPlayerDetailComposable(Color color, Array items, double width, int index) {
        this.index = index;
        this.color = color;
        this.items = items;
        this.width = width;
    }

    @Override
    public final Object invoke(Object contextValue, Object composerValue, Object changedValue) {
        // The casts run inside each branch, but both branches cast identically, so the failure
        // cases match. A wrong type throws ClassCastException, and null flags throw
        // NullPointerException on unboxing.
        switch (index) {
            case 0:
                {
                    ComposeContext context = (ComposeContext) contextValue;
                    Composer composer = (Composer) composerValue;
                    int intValue = (Integer) changedValue;
                    return SoloPlayerDetailView.itemsContent0(color, items, width, context, composer, intValue);
                }
            // Any index other than 0 runs itemsContent1.
            default:
                {
                    ComposeContext context = (ComposeContext) contextValue;
                    Composer composer = (Composer) composerValue;
                    int intValue = (Integer) changedValue;
                    return SoloPlayerDetailView.itemsContent1(color, items, width, context, composer, intValue);
                }
        }
    }
}
