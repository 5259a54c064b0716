/*
 * Returns a new ComposeBuilder around a ReplaySceneGroup that shares the same items array and
 * GameMenuView owner.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ItemListBuilder implements Function0 {
    public final int kind;
    public final Array items;
    public final GameMenuView owner;
    public ItemListBuilder(Array items, GameMenuView owner, int kind) { this.kind = kind; this.items = items; this.owner = owner; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The mapping is inverted: kind 0 gives group variant 1, and every other kind gives
            // variant 0.
            case 0: return new ComposeBuilder(new ReplaySceneGroup(this.items, this.owner, 1));
            default: return new ComposeBuilder(new ReplaySceneGroup(this.items, this.owner, 0));
        }
    }
}
