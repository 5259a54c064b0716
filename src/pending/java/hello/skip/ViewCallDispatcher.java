/*
 * Carries no captured state, only an id, and turns a one-argument call into a call of one of
 * thirty static functions on LeagueTableView, OnlineTributeRepoA or OnlineView. The argument is
 * cast to the type that function takes, so each id fixes both the target and the argument type the
 * caller must supply. Ids 0 to 16 go to LeagueTableView, 17 and 18 to OnlineTributeRepoA, and 19
 * upward to OnlineView.
 */
package hello.skip;

import kicker.game.core.SeasonRecap;
import kicker.online.core.CardDTO;
import kicker.online.core.GoalDTO;
import kicker.online.core.LivePlayerDTO;
import kicker.online.core.OnlineLeagueDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SceneBeatDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.SponsorOfferDTO;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;

public final class ViewCallDispatcher implements Function1 {
    public final int $id;

    /**
     * Nothing restricts id; values above 28 or below 0 all select pageKey.
     */
    public ViewCallDispatcher(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$id) {
            // A mismatched argument, for instance a String passed with id 5, fails with
            // ClassCastException at the cast before the target runs.
            case 0:
                return LeagueTableView.nameKey((String)p0);
            case 1:
                // Id 1 is the only Boolean case and id 23 the only Character case; the Integer
                // cases are 5, 21, 25, 28 and the default.
                return LeagueTableView.onToggle((Boolean)p0);
            case 2:
                return LeagueTableView.seasonRecapId((SeasonRecap)p0);
            case 3:
                return LeagueTableView.livePlayerId((LivePlayerDTO)p0);
            case 4:
                return LeagueTableView.seasonClubId((SeasonClubDTO)p0);
            case 5:
                return LeagueTableView.indexKey((Integer)p0);
            case 6:
                return LeagueTableView.labelKey((String)p0);
            case 7:
                return LeagueTableView.goalId((GoalDTO)p0);
            case 8:
                return LeagueTableView.cardId((CardDTO)p0);
            case 9:
                return LeagueTableView.cardKey((CardDTO)p0);
            case 10:
                return LeagueTableView.sceneBeatId((SceneBeatDTO)p0);
            case 11:
                return LeagueTableView.playerId((PlayerDTO)p0);
            case 12:
                return LeagueTableView.playerKey((PlayerDTO)p0);
            case 13:
                return LeagueTableView.goalKey((GoalDTO)p0);
            case 14:
                // A CardDTO can go to four different functions, at ids 8, 9, 14 and 15, so picking
                // the wrong one of these still passes the cast.
                return LeagueTableView.cardRowId((CardDTO)p0);
            case 15:
                return LeagueTableView.cardRowKey((CardDTO)p0);
            case 16:
                return LeagueTableView.sceneBeatKey((SceneBeatDTO)p0);
            case 17:
                return OnlineTributeRepoA.toSponsorOfferItem((SponsorOfferDTO)p0);
            case 18:
                return OnlineTributeRepoA.uuidToString((UUID)p0);
            case 19:
                return OnlineView.textKey((String)p0);
            case 20:
                return OnlineView.leagueId((OnlineLeagueDTO)p0);
            case 21:
                return OnlineView.numberKey((Integer)p0);
            case 22:
                return OnlineView.leagueKey((OnlineLeagueDTO)p0);
            case 23:
                return OnlineView.isAllowedCharacter((Character)p0);
            case 24:
                return OnlineView.leagueRowId((OnlineLeagueDTO)p0);
            case 25:
                return OnlineView.indexKey((Integer)p0);
            case 26:
                return OnlineView.leagueRowKey((OnlineLeagueDTO)p0);
            case 27:
                return OnlineView.leagueListId((OnlineLeagueDTO)p0);
            case 28:
                return OnlineView.slotKey((Integer)p0);
        }
        // Default for every id other than 0 through 28.
        return OnlineView.pageKey((Integer)p0);
    }
}
