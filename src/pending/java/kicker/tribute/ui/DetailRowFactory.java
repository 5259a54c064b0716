/*
 * Pairs a TributeStatTable with a TeamPanelState and, on invoke, wraps a DetailRow built from both
 * in a ComposeBuilder, with kind choosing the DetailRow variant.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class DetailRowFactory implements Function0 {
    public final int kind;
    public final TributeStatTable model;
    public final TeamPanelState items;

    public DetailRowFactory(TributeStatTable statTable, TeamPanelState panelState, int kind) {
        this.kind = kind;
        this.model = statTable;
        this.items = panelState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TeamPanelState panelState = this.items;
        TributeStatTable statTable = this.model;
        // Kinds 1 and 2 are swapped against the variant: kind 1 gives variant 2 and kind 2 gives
        // variant 1, kind 0 stays 0, and every other kind gives 3.
        switch (kind) {
            case 0:
                return new ComposeBuilder(new DetailRow(statTable, panelState, 0));
            case 1:
                return new ComposeBuilder(new DetailRow(statTable, panelState, 2));
            case 2:
                return new ComposeBuilder(new DetailRow(statTable, panelState, 1));
            default:
                return new ComposeBuilder(new DetailRow(statTable, panelState, 3));
        }
    }
}
