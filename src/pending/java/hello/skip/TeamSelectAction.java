/*
 * Binds a RetroTeamSelectView and a team index into a no-argument callback that either selects or
 * previews that team.
 */
package hello.skip;

public final class TeamSelectAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final RetroTeamSelectView view;
    /**
     * Distinct from index: this is the team number handed to the view, while index picks select or
     * preview.
     */
    public final int teamIndex;

    public TeamSelectAction(RetroTeamSelectView view, int teamIndex, int index) {
        this.index = index;
        this.view = view;
        this.teamIndex = teamIndex;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = RetroTeamSelectView.selectTeamAction(view, teamIndex);
                break;
            // Every index but 0 previews.
            default:
                rv = RetroTeamSelectView.previewTeamAction(view, teamIndex);
                break;
        }
        return rv;
    }
}
