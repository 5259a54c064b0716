/*
 * Binds a SoloHubView and two Team values into a Kotlin zero-argument function that calls one of
 * four static teamAction methods on SoloHubView. Two constructors fix the selector at 0 or 1, and
 * a third takes it as a parameter.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

// Runs one of the hub's two-team callbacks, chosen by selector.
public final class SoloHubViewTeamDispatch implements Function0 {
    /**
     * The team0 and team1 fields reach every action in the order view, team0, team1, whatever
     * order the constructor took them in.
     */
    public final int selector; public final Team team1; public final SoloHubView view; public final Team team0;
    /**
     * Always sets selector 0, so the instance calls teamAction0; the parameters are team0, view,
     * team1.
     */
    public SoloHubViewTeamDispatch(Team team0, SoloHubView view, Team team1) { this.selector = 0; this.team1 = team1; this.team0 = team0; this.view = view; }
    /**
     * The only constructor that reaches teamAction2 or teamAction3, since the other two fix the
     * selector at 0 or 1.
     */
    public SoloHubViewTeamDispatch(SoloHubView view, Team team0, Team team1, int selector) { this.selector = selector; this.team1 = team1; this.view = view; this.team0 = team0; }
    /**
     * Always sets selector 1, so the instance calls teamAction1; the parameters are team0, team1,
     * view.
     */
    public SoloHubViewTeamDispatch(Team team0, Team team1, SoloHubView view) { this.selector = 1; this.team1 = team1; this.team0 = team0; this.view = view; }

    @Override public final Object invoke() {
        int selector = this.selector; Team team1 = this.team1; Team team0 = this.team0; SoloHubView view = this.view;
        switch (selector) {
            case 0: return SoloHubView.teamAction0(view, team0, team1);
            case 1: return SoloHubView.teamAction1(view, team0, team1);
            case 2: return SoloHubView.teamAction2(view, team0, team1);
            // Selector 3 and any value outside 0 to 2 run teamAction3.
            default: return SoloHubView.teamAction3(view, team0, team1);
        }
    }
}
