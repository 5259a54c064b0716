/*
 * A zero-argument builder that wraps an OfferListComposable over the same league data and stats
 * view in a ComposeBuilder. caseIndex chooses the variant, and the two numberings differ: 0 gives
 * variant 1, 1 gives 3, 2 gives 0, and anything else gives 2. Changing either numbering means
 * checking every caller against this table.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.LeagueData;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ActionSectionBuilder implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final LeagueData owner;
    public final ClassicStatsView state;

    public ActionSectionBuilder(LeagueData leagueData, ClassicStatsView classicStatsView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = leagueData;
        this.state = classicStatsView;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new ComposeBuilder(new OfferListComposable(this.owner, this.state, 1));
            case 1:
                return new ComposeBuilder(new OfferListComposable(this.owner, this.state, 3));
            case 2:
                return new ComposeBuilder(new OfferListComposable(this.owner, this.state, 0));
            // This branch covers caseIndex 3, any larger value and any negative value.
            default:
                return new ComposeBuilder(new OfferListComposable(this.owner, this.state, 2));
        }
    }
}
