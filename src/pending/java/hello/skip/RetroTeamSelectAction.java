/*
 * Turns one of four RetroTeamSelectView static actions into a Function0 bound to a view and a
 * Binding; ids 0, 1 and 2 choose selectTeam, confirmTeam and cancelSelection, and any other id
 * resetSelection.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

public final class RetroTeamSelectAction implements Function0 {
    public final int $id;
    public final Binding b;
    public final RetroTeamSelectView view;

    public RetroTeamSelectAction(RetroTeamSelectView view, Binding b, int id) {
        this.$id = id;
        this.view = view;
        this.b = b;
    }

    /**
     * Shortcut constructor that always builds the cancelSelection action by fixing $id at 2.
     */
    public RetroTeamSelectAction(RetroTeamSelectView view, Binding b) {
        this.$id = 2;
        this.b = b;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                {
                    return RetroTeamSelectView.selectTeam(this.view, this.b);
                }
            case 1:
                {
                    return RetroTeamSelectView.confirmTeam(this.view, this.b);
                }
            case 2:
                {
                    return RetroTeamSelectView.cancelSelection(this.view, this.b);
                }
        }
        // Only reachable through the three-argument constructor with an id other than 0, 1 or 2.
        return RetroTeamSelectView.resetSelection(this.view, this.b);
    }
}
