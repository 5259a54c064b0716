/*
 * Supplies one of two content builders for a ScreenState, passing on the tuple and enabled flag
 * captured at construction.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class ContentSupplier implements Function0 {
    public final int kind; public final ScreenState owner; public final Tuple2 args; public final boolean enabled;

    public ContentSupplier(ScreenState owner, Tuple2 args, boolean enabled, int kind) { this.kind = kind; this.owner = owner; this.args = args; this.enabled = enabled; }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> new ComposeBuilder(new androidx.compose.foundation.text.r1(owner, args, enabled, 11));
            // Every kind other than 0 yields ChipContent; kind 0 builds its content with the fixed
            // code 11.
            default -> new ComposeBuilder(new ChipContent(owner, args, enabled));
        };
    }
}
