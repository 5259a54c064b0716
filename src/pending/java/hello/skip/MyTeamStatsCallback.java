/*
 * Defers one of two row builders of MyTeamStatsScreen behind Function0, each receiving the
 * captured player, rank, label and color in that order.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class MyTeamStatsCallback implements Function0 {
    public final String label;
    public final int rank;
    public final Player player;
    public final Color color;
    public final int caseIndex;

    /**
     * Index 0 later selects statusRowView and any other value selects tabletRowView.
     */
    public MyTeamStatsCallback(final Player player, final int rank, final String label, final Color color, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = player;
        this.rank = rank;
        this.label = label;
        this.color = color;
    }

    /**
     * All fields are final, so repeated calls pass identical arguments.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return MyTeamStatsScreen.statusRowView(this.player, this.rank, this.label, this.color);
            default:
                return MyTeamStatsScreen.tabletRowView(this.player, this.rank, this.label, this.color);
        }
    }
}
