/*
 * Turns a market player into a predicate over Team values. Mode 0 delegates to
 * OnlineMirrorBuilder$Companion.teamMatchesClubId, and any other mode delegates to
 * teamMatchesClub.
 */
package kicker.online.core;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function1;

public final class MarketPlayerTeamPredicate implements Function1 {
    public final int mode;
    public final MarketPlayerDTO player;

    public MarketPlayerTeamPredicate(MarketPlayerDTO player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        MarketPlayerDTO marketPlayerDTO = this.player;
        // The cast runs before the mode check, so a non-Team argument throws ClassCastException in
        // every mode.
        Team it = (Team) obj;
        switch (i) {
            case 0:
                return OnlineMirrorBuilder$Companion.teamMatchesClubId(marketPlayerDTO, it);
            default:
                return OnlineMirrorBuilder$Companion.teamMatchesClub(marketPlayerDTO, it);
        }
    }

}
