/*
 * Serves one league-info view through a zero-argument function whose case index picks the job.
 * Most indices return a new ComposeBuilder around a ReplayHostView or a LeagueTableContent. Index
 * 1 wraps the view's selection in a new state, and index 5 runs the view's onSelect callback.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.ReplayHostView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReplayPanelAction implements Function0 {
    public final int caseIndex;
    public final LeagueInfoView state;

    public ReplayPanelAction(LeagueInfoView leagueInfoView, int i) {
        this.caseIndex = i;
        this.state = leagueInfoView;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        LeagueInfoView view = this.state;
        switch (i) {
            case 0:
                return new ComposeBuilder(new ReplayHostView(view, 12));
            case 1:
                // A new structurally compared state is made on every call, so its value lasts only
                // as long as the caller keeps the returned object.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view.selection, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return new ComposeBuilder(new LeagueTableContent(view, 2));
            case 3:
                return new ComposeBuilder(new LeagueTableContent(view, 3));
            case 4:
                return new ComposeBuilder(new LeagueTableContent(view, 4));
            case 5:
                view.onSelect.invoke();
                return Unit.INSTANCE;
            case 6:
                // Case numbers do not match content indices: cases 6 and 7 pass 5 and 0, and the
                // default passes 6.
                return new ComposeBuilder(new LeagueTableContent(view, 5));
            case 7:
                return new ComposeBuilder(new LeagueTableContent(view, 0));
            default:
                return new ComposeBuilder(new LeagueTableContent(view, 6));
        }
    }
}
