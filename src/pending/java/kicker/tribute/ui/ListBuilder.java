/*
 * Wraps a TributeSeatsSection, built from a ScreenState, an item array and a game entry, in a
 * ComposeBuilder when invoked.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ListBuilder implements Function0 {
    public final int kind; public final ScreenState owner; public final Array items; public final GameEntry entry;

    public ListBuilder(ScreenState owner, Array items, GameEntry entry, int kind) { this.kind = kind; this.owner = owner; this.items = items; this.entry = entry; }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> new ComposeBuilder(new TributeSeatsSection(owner, items, entry, 0));
            // Kind 0 gives section variant 0; any other kind gives variant 1.
            default -> new ComposeBuilder(new TributeSeatsSection(owner, items, entry, 1));
        };
    }
}
