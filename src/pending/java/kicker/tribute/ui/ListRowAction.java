/*
 * Deferred builder of ranking list content for an items array. Each call wraps a
 * RankingListContent built from the owner and the items in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ListRowAction implements Function0 {
    public final int kind;
    public final Array items;
    public final TributeMiscView owner;

    /**
     * Sets kind 0, which uses RankingListContent's two-argument form rather than a numbered
     * variant.
     */
    public ListRowAction(TributeMiscView owner, Array items) {
        this.kind = 0;
        this.owner = owner;
        this.items = items;
    }

    public ListRowAction(Array items, TributeMiscView owner, int kind) {
        this.kind = kind;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new RankingListContent(this.owner, this.items));
            case 1:
                // Variant numbers run opposite to kinds: kind 1 gives variant 2, kind 2 gives
                // variant 1, and any other kind gives variant 0.
                return new ComposeBuilder(new RankingListContent(this.items, this.owner, 2));
            case 2:
                return new ComposeBuilder(new RankingListContent(this.items, this.owner, 1));
            default:
                return new ComposeBuilder(new RankingListContent(this.items, this.owner, 0));
        }
    }
}
