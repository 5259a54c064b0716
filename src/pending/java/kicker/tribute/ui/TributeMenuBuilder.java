/*
 * Maps a variant number to a deferred menu content builder for one TributeMenuHost. Each invoke
 * returns a fresh ComposeBuilder. Variants 0 to 4 wrap TributeMenuContent, and anything else wraps
 * TributeMenuHostContent.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeMenuBuilder implements Function0 {
    public final int variant;
    public final TributeMenuHost host;

    public TributeMenuBuilder(TributeMenuHost tributeMenuHost, int i) {
        this.variant = i;
        this.host = tributeMenuHost;
    }

    @Override
    public final Object invoke() {
        final int i = this.variant;
        final TributeMenuHost tributeMenuHost = this.host;
        // Variant 0 gives content 5, 1 gives 2, 2 gives 3, 3 gives 4 and 4 gives 0. Variant 3 and
        // the default both pass 4, but to different content classes.
        switch (i) {
            case 0: {
                return new ComposeBuilder(new TributeMenuContent(tributeMenuHost, 5));
            }
            case 1: {
                return new ComposeBuilder(new TributeMenuContent(tributeMenuHost, 2));
            }
            case 2: {
                return new ComposeBuilder(new TributeMenuContent(tributeMenuHost, 3));
            }
            case 3: {
                return new ComposeBuilder(new TributeMenuContent(tributeMenuHost, 4));
            }
            case 4: {
                return new ComposeBuilder(new TributeMenuContent(tributeMenuHost, 0));
            }
            default: {
                return new ComposeBuilder(new TributeMenuHostContent(tributeMenuHost, 4));
            }
        }
    }
}
