/*
 * A Function0 over a TeamSetupView and a list that, when invoked, builds one of five
 * BettingScreenContent pieces chosen by the variant.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class TeamSetupThunk implements Function0 {
    // selects which content builder invoke() returns
    public final int variant;
    public final TeamSetupView view;
    public final Array items;

    public TeamSetupThunk(TeamSetupView teamSetupView, Array array, int i) {
        this.variant = i;
        this.view = teamSetupView;
        this.items = array;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        TeamSetupView teamSetupView = this.view;
        Array array = this.items;
        switch (i) {
            // Variants 0, 1 and 2 build contents 1, 0 and 2, passing the view first. Variant 3
            // builds content 4 and any other variant builds content 3, both through the
            // constructor that takes the list first.
            case 0:
                return new ComposeBuilder(new BettingScreenContent(teamSetupView, array, 1));
            case 1:
                return new ComposeBuilder(new BettingScreenContent(teamSetupView, array, 0));
            case 2:
                return new ComposeBuilder(new BettingScreenContent(teamSetupView, array, 2));
            case 3:
                return new ComposeBuilder(new BettingScreenContent(array, teamSetupView, 4));
            default:
                return new ComposeBuilder(new BettingScreenContent(array, teamSetupView, 3));
        }
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * which constructor is used has no effect on invoke().
     */
    public TeamSetupThunk(Array array, TeamSetupView teamSetupView, int i) {
        this.variant = i;
        this.items = array;
        this.view = teamSetupView;
    }
}
