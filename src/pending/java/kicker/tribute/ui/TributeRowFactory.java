/*
 * Captures a TeamPanelState, an items array and a TeamOfYear, and on invoke returns a
 * ComposeBuilder around a ListRow built from them.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class TributeRowFactory implements Function0 {
    public final int kind;
    public final TeamPanelState model;
    public final Array items;
    public final TeamOfYear scope;

    public TributeRowFactory(TeamPanelState panelState, Array array, TeamOfYear teamOfYear, int kind) {
        this.kind = kind;
        this.model = panelState;
        this.items = array;
        this.scope = teamOfYear;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TeamOfYear teamOfYear = this.scope;
        Array array = this.items;
        TeamPanelState panelState = this.model;
        // Kind 0 asks ListRow for variant 0; every other value, not just 1, selects variant 1, so
        // the result is always a ListRow.
        switch (kind) {
            case 0:
                return new ComposeBuilder(new ListRow(panelState, array, teamOfYear, 0));
            default:
                return new ComposeBuilder(new ListRow(panelState, array, teamOfYear, 1));
        }
    }
}
