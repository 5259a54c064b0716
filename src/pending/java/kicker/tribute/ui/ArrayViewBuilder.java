/*
 * Produces deferred content for a transfer screen over an array of items. The two-argument
 * constructor fixes variant 9, which lands in the default branch and uses the two-argument
 * ArrayViewContent. The three-argument constructor takes any variant, and the switch converts it
 * to an ArrayViewContent variant. Each invoke returns a new ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ArrayViewBuilder implements Function0 {
    public final int variant;
    public final TransferScreen screen;
    public final Array items;

    public ArrayViewBuilder(final TransferScreen screen, final Array items) {
        this.variant = 9;
        this.screen = screen;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final Array items = this.items;
        final TransferScreen screen = this.screen;
        // Variant-to-content numbers: 0 to 0, 1 to 9, 2 to 8, 3 to 5, 4 to 3, 5 to 4, 6 to 7, 7 to
        // 6 and 8 to 2. Anything else, including 9, uses the screen-first constructor.
        switch (variant) {
            case 0: {
                return new ComposeBuilder(new ArrayViewContent(items, screen, 0));
            }
            case 1: {
                return new ComposeBuilder(new ArrayViewContent(items, screen, 9));
            }
            case 2: {
                return new ComposeBuilder(new ArrayViewContent(items, screen, 8));
            }
            case 3: {
                return new ComposeBuilder(new ArrayViewContent(items, screen, 5));
            }
            case 4: {
                return new ComposeBuilder(new ArrayViewContent(items, screen, 3));
            }
            case 5: {
                return new ComposeBuilder(new ArrayViewContent(items, screen, 4));
            }
            case 6: {
                return new ComposeBuilder(new ArrayViewContent(items, screen, 7));
            }
            case 7: {
                return new ComposeBuilder(new ArrayViewContent(items, screen, 6));
            }
            case 8: {
                return new ComposeBuilder(new ArrayViewContent(items, screen, 2));
            }
            default: {
                return new ComposeBuilder(new ArrayViewContent(screen, items));
            }
        }
    }

    public ArrayViewBuilder(final Array items, final TransferScreen screen, final int variant) {
        this.variant = variant;
        this.items = items;
        this.screen = screen;
    }
}
