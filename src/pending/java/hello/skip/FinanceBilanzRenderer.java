/*
 * Captures a FinanceBilanzScreen with two item arrays and a UUID, then renders either the assets
 * or the liabilities section when called with a context, composer and index. Both branches forward
 * the same captured values unchanged, so only the target method differs.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.lib.Array;
import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class FinanceBilanzRenderer implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final FinanceBilanzScreen screen;
    public final Array items;
    public final Array secondItems;
    public final UUID identifier;

    public FinanceBilanzRenderer(FinanceBilanzScreen screen, Array items, Array secondItems, UUID identifier, int variant) {
        this.variant = variant;
        this.screen = screen;
        this.items = items;
        this.secondItems = secondItems;
        this.identifier = identifier;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        // Variant 0 renders assets and any other value renders liabilities. The casts sit inside
        // each branch, so argument types are checked only after the branch is chosen, with the
        // same failures either way.
        switch (variant) {
            case 0:
                {
                    ComposeContext context = (ComposeContext) contextArg;
                    Composer composer = (Composer) composerArg;
                    // A null index fails here with NullPointerException when it is unboxed.
                    int index = (Integer) indexArg;
                    return FinanceBilanzScreen.assetsContent(screen, items, secondItems, identifier, context, composer, index);
                }
            default:
                {
                    ComposeContext context = (ComposeContext) contextArg;
                    Composer composer = (Composer) composerArg;
                    int index = (Integer) indexArg;
                    return FinanceBilanzScreen.liabilitiesContent(screen, items, secondItems, identifier, context, composer, index);
                }
        }
    }
}
