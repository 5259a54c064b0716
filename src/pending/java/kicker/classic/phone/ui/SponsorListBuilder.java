/*
 * Defers building a SponsorListSection for a ClassicStatsView from an item array and a
 * TributeFormation, wrapped in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeFormation;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class SponsorListBuilder implements Function0 {
    public final int kind;
    public final ClassicStatsView view;
    public final Array items;
    public final TributeFormation formation;

    /**
     * The view, items and formation are forwarded to SponsorListSection in the same order.
     */
    public SponsorListBuilder(ClassicStatsView view, Array items, TributeFormation formation, int kind) {
        this.kind = kind;
        this.view = view;
        this.items = items;
        this.formation = formation;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TributeFormation formation = this.formation;
        Array items = this.items;
        ClassicStatsView view = this.view;
        switch (kind) {
            case 0:
                // The mapping is crossed: kind 0 builds SponsorListSection variant 1, and any
                // other kind builds variant 0.
                return new ComposeBuilder(new SponsorListSection(view, items, formation, 1));
            default:
                return new ComposeBuilder(new SponsorListSection(view, items, formation, 0));
        }
    }
}
