/*
 * Holds callbacks bound to a ClassicResultsView, selected by kind. Kind 0 wraps the view's
 * selectedIndex state in a Compose state with structural equality. Kinds 1 and 2 build
 * LeagueStatsContent2 variants 2 and 0, and any kind outside 0 to 3 builds variant 3. Kind 3 calls
 * onSelect.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ResultsViewAction implements Function0 {
    public final int kind;
    public final ClassicResultsView view;

    public ResultsViewAction(ClassicResultsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClassicResultsView view = this.view;
        switch (kind) {
            case 0:
                // The State object itself becomes the value, as in DifficultyScreenAction kind 0.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.selectedIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new LeagueStatsContent2(view, 2));
            case 2:
                return new ComposeBuilder(new LeagueStatsContent2(view, 0));
            case 3:
                {
                    view.onSelect.invoke();
                    return kotlin.d0.a;
                }
            default:
                return new ComposeBuilder(new LeagueStatsContent2(view, 3));
        }
    }
}
