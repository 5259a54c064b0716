/*
 * Holds off building a ScenarioCard until invoked, then passes the owner, entry, index, enabled
 * flag, count and style on unchanged and wraps the card in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class GridBuilder implements Function0 {
    public final int kind; public final ScreenState owner; public final GameEntry items; public final int index; public final boolean enabled; public final int count; public final SquadState style;

    public GridBuilder(ScreenState owner, GameEntry items, int index, boolean enabled, int count, SquadState style, int kind) { this.kind = kind; this.owner = owner; this.items = items; this.index = index; this.enabled = enabled; this.count = count; this.style = style; }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> new ComposeBuilder(new ScenarioCard(owner, items, index, enabled, count, style, 0));
            // Only kind 0 selects ScenarioCard variant 0; every other kind, not just 1, selects
            // variant 1.
            default -> new ComposeBuilder(new ScenarioCard(owner, items, index, enabled, count, style, 1));
        };
    }
}
