/*
 * Callback over one MatchDayResultsView whose fixed kind either fires the view's onTap action
 * (kind 2, returning Unit) or returns a ComposeBuilder around ResultsRowContent, using index 1 for
 * kind 0, 2 for kind 1 and 3 for every other kind.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ItemActions implements Function0 {
    /**
     * Fixed at construction, so repeated calls repeat the same branch.
     */
    public final int kind;
    public final MatchDayResultsView owner;

    public ItemActions(MatchDayResultsView matchDayResultsView, int kind) {
        this.kind = kind;
        this.owner = matchDayResultsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        MatchDayResultsView matchDayResultsView = this.owner;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new ResultsRowContent(matchDayResultsView, 1));
            case 1:
                return new ComposeBuilder(new ResultsRowContent(matchDayResultsView, 2));
            case 2:
                matchDayResultsView.onTap.invoke();
                return Unit.INSTANCE;
            default:
                return new ComposeBuilder(new ResultsRowContent(matchDayResultsView, 3));
        }
    }
}
