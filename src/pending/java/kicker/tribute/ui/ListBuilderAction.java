/*
 * Supplies season-end list content, building a new ComposeBuilder on each call from the captured
 * season-end view, item array and formation. The case index picks the content type: 0 wraps a
 * coil3.compose.u with index 17, and any other value wraps a SceneContent with index 29.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.SceneContent;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ListBuilderAction implements Function0 {
    public final int caseIndex;
    public final TributeSeasonEndView state;
    public final Array items;
    public final TributeFormation listState;

    public ListBuilderAction(TributeSeasonEndView tributeSeasonEndView, Array array, TributeFormation tributeFormation, int i) {
        this.caseIndex = i;
        this.state = tributeSeasonEndView;
        this.items = array;
        this.listState = tributeFormation;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        TributeFormation listState = this.listState;
        Array items = this.items;
        TributeSeasonEndView state = this.state;
        switch (i) {
            case 0:
                return new ComposeBuilder(new coil3.compose.u(state, items, listState, 17));
            default:
                return new ComposeBuilder(new SceneContent(state, items, listState, 29));
        }
    }
}
