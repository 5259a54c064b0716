/*
 * Exposes fourteen zero-argument operations of a captured RetroContractsView as one Function0,
 * selected by an index set at construction. invoke passes only the view to the chosen static
 * method and returns its result. The view reference never changes, so each call repeats the same
 * operation on the same view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroContractsViewCallback implements Function0 {
    public final RetroContractsView view;
    public final int caseIndex;

    public RetroContractsViewCallback(final RetroContractsView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 12 each map to one method; callers that pass a set index depend on this
        // numbering.
        switch (this.caseIndex) {
            case 0:
                return RetroContractsView.bodyView(this.view);
            case 1:
                return RetroContractsView.listScreen(this.view);
            case 2:
                return RetroContractsView.playerList(this.view);
            case 3:
                return RetroContractsView.playersSection(this.view);
            case 4:
                return RetroContractsView.onListScreenDismissed(this.view);
            case 5:
                return RetroContractsView.resetToList(this.view);
            case 6:
                return RetroContractsView.dismissToList(this.view);
            case 7:
                return RetroContractsView.showListPhase(this.view);
            case 8:
                return RetroContractsView.negotiateDismiss(this.view);
            case 9:
                return RetroContractsView.returnToListPhase(this.view);
            case 10:
                return RetroContractsView.phaseState(this.view);
            case 11:
                return RetroContractsView.squadState(this.view);
            case 12:
                return RetroContractsView.createSquadState(this.view);
            // Index 13 and above, or a negative one, reaches createStatusState.
            default:
                return RetroContractsView.createStatusState(this.view);
        }
    }
}
