/*
 * Turns a captured string and a kind into a one-argument predicate over many game and online
 * record types, returning the helper's answer boxed as a Boolean. Each kind pairs one element type
 * with one matcher, so the caller must supply elements of the type that kind expects. Kinds 0 to 3
 * call involvesTeam helpers on match records. Kinds 4 to 13 test lobby players, clubs and editions
 * against the string. Kinds 14 to 22 serve players, offers, leagues, sponsor entries, saves,
 * cheats and worlds in other views.
 */
package hello.skip;

import kicker.game.core.CheatInfo;
import kicker.game.core.Edition;
import kicker.game.core.ImportedWorld;
import kicker.game.core.Player;
import kicker.game.core.SaveMetadata;
import kicker.online.core.CupClubDTO;
import kicker.online.core.LivePlayerDTO;
import kicker.online.core.MatchDTO;
import kicker.online.core.OnlineLeagueDTO;
import kicker.online.core.PersistedMatchDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.SponsorContractDTO;
import kicker.online.core.TransferOfferDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class ReplayFilterCall implements Function1 {
    /**
     * Selects the matcher in invoke. Values 0 to 21 each map to a case, and any other value uses
     * the world-id check.
     */
    public final int kind;
    /**
     * The fixed string passed as the first argument to whichever helper kind selects; how it is
     * compared is up to that helper.
     */
    public final String prefix;

    public ReplayFilterCall(String prefix, int kind) {
        this.kind = kind;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the helper, so an element of the wrong type for the current kind
        // throws ClassCastException rather than returning false.
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 3 all take a MatchDTO but reach involvesTeam through different
                // LeagueTableView helper classes, while kind 1 takes a PersistedMatchDTO.
                return Boolean.valueOf(LeagueTableView$buildHumanReplays$2.involvesTeam(prefix, (MatchDTO) obj));
            case 1:
                return Boolean.valueOf(LeagueTableView$buildOpenerData$2.involvesTeam(prefix, (PersistedMatchDTO) obj));
            case 2:
                return Boolean.valueOf(LeagueTableView$buildOpenerDataForPlayedDay$2.involvesTeam(prefix, (MatchDTO) obj));
            case 3:
                return Boolean.valueOf(LeagueTableView$buildOwnReplay$2.involvesTeam(prefix, (MatchDTO) obj));
            case 4:
                return Boolean.valueOf(LeagueTableView$pollLobby$2.isManagerMatch(prefix, (LivePlayerDTO) obj));
            case 5:
                return Boolean.valueOf(RetroEvaluationView$load$2.hasClubId(prefix, (SeasonClubDTO) obj));
            case 6:
                return Boolean.valueOf(LeagueTableView.isCupClubWithId(prefix, (CupClubDTO) obj));
            case 7:
                return Boolean.valueOf(LeagueTableView.isSeasonClubWithId(prefix, (SeasonClubDTO) obj));
            case 8:
                return Boolean.valueOf(LeagueTableView.isSelectedCupClub(prefix, (CupClubDTO) obj));
            case 9:
                return Boolean.valueOf(LeagueTableView.isLobbyPlayer(prefix, (LivePlayerDTO) obj));
            case 10:
                return Boolean.valueOf(LeagueTableView.isOwnCupClub(prefix, (CupClubDTO) obj));
            case 11:
                return Boolean.valueOf(LeagueTableView.isOwnSeasonClub(prefix, (SeasonClubDTO) obj));
            case 12:
                return Boolean.valueOf(LeagueTableView.isEditionWithId(prefix, (Edition) obj));
            case 13:
                return Boolean.valueOf(LeagueTableView.isOpponentCupClub(prefix, (CupClubDTO) obj));
            case 14:
                return Boolean.valueOf(OnlineTributeRepoA.matchesPlayerUuidString(prefix, (Player) obj));
            case 15:
                return Boolean.valueOf(OnlineTributeRepoA.isOtherOffer(prefix, (TransferOfferDTO) obj));
            case 16:
                return Boolean.valueOf(OnlineView.isLeagueWithId(prefix, (OnlineLeagueDTO) obj));
            case 17:
                return Boolean.valueOf(RetroContractsView.matchesPlayer(prefix, (PlayerDTO) obj));
            case 18:
                // Kind 18 receives a Tuple2 entry rather than a DTO.
                return Boolean.valueOf(RetroSponsorView.matchesSponsorEntry(prefix, (Tuple2) obj));
            case 19:
                return Boolean.valueOf(RetroSponsorView.isSponsorContractWithId(prefix, (SponsorContractDTO) obj));
            case 20:
                return Boolean.valueOf(SoloLoadView.isSaveWithId(prefix, (SaveMetadata) obj));
            case 21:
                return Boolean.valueOf(SoloMiscView.isCheatWithCode(prefix, (CheatInfo) obj));
            default:
                return Boolean.valueOf(SoloWorldSelectView.isWorldWithId(prefix, (ImportedWorld) obj));
        }
    }
}
