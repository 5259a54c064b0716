/*
 * Binds a team, a three-element tuple, the SoloFinanceView and a UUID into one no-argument
 * callback. The callback runs either the team row action or the team detail action, passing all
 * four captured values in that order.
 */
package hello.skip;

public final class FinanceTeamAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final kicker.game.core.Team team;
    public final skip.lib.Tuple3 tuple;
    public final SoloFinanceView view;
    /**
     * Forwarded as the fourth argument to both targets; invoke() never inspects it.
     */
    public final skip.foundation.UUID id;

    public FinanceTeamAction(kicker.game.core.Team team, skip.lib.Tuple3 tuple, SoloFinanceView view, skip.foundation.UUID id, int index) {
        this.index = index;
        this.team = team;
        this.tuple = tuple;
        this.view = view;
        this.id = id;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloFinanceView.teamRowAction(this.team, this.tuple, this.view, this.id);
                break;
            // All indices other than 0 run the detail action.
            default:
                rv = SoloFinanceView.teamDetailAction(this.team, this.tuple, this.view, this.id);
                break;
        }
        return rv;
    }
}
