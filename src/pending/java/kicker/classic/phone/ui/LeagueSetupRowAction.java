/*
 * Zero-argument action tied to one row index of a league setup view. Variant 0 records that index
 * as the selection. Any other variant builds the row's TrainingCampSource content.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class LeagueSetupRowAction implements Function0 {
    public final int variant;
    public final LeagueSetupView leagueSetupView;
    public final int index;

    public LeagueSetupRowAction(LeagueSetupView leagueSetupView, int index, int variant) {
        this.variant = variant;
        this.leagueSetupView = leagueSetupView;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        int i = this.index;
        LeagueSetupView leagueSetupView = this.leagueSetupView;
        switch (variant) {
            case 0:
                // Overwrites any previous selection. The index is not range-checked here.
                leagueSetupView.selectedIndex.setWrappedValue(i);
                return kotlin.Unit.INSTANCE;
            default:
                return new ComposeBuilder(new TrainingCampSource(leagueSetupView, i, 0));
        }
    }
}
