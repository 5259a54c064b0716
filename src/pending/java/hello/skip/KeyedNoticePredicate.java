/*
 * Packs many one-argument key tests into a single Function1 class. Each instance holds a String
 * key and a selector, and invoke casts its argument to the element type the selected test expects
 * and returns that test's boolean result. Callers build one instance per key and selector and pass
 * it where a Function1 over a single element is wanted. The key is handed to every test unchanged;
 * how it is compared with the element is decided by the static method, not here.
 */
package hello.skip;

import kicker.game.core.CheatInfo;
import kicker.game.core.Edition;
import kicker.game.core.ImportedWorld;
import kicker.game.core.Player;
import kicker.game.core.SaveSlot;
import kicker.online.core.CupClubDTO;
import kicker.online.core.LivePlayerDTO;
import kicker.online.core.MatchDTO;
import kicker.online.core.OnlineLeagueDTO;
import kicker.online.core.PersistedMatchDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.SponsorContractDTO;
import kicker.online.core.TransferOfferDTO;
import kicker.tribute.ui.OnlineManagerNoticeDTO;
import kicker.tribute.ui.TransferOffer;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class KeyedNoticePredicate implements Function1 {
    public final int $id;
    /**
     * The same key goes to whichever branch runs; the selector alone decides the element type and
     * which static test compares against it.
     */
    public final String key;

    public KeyedNoticePredicate(String str, int i) {
        this.$id = i;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Holds the result of whichever branch ran, whatever that branch tests.
        boolean matchesLeagueName;
        // Each case casts obj to a specific type, so selector and element type must agree: an
        // instance built with 1 and applied to a LivePlayerDTO throws ClassCastException. Cases 1,
        // 3 and 4 all take MatchDTO, and 8, 10, 12 and 15 all take CupClubDTO, so those share an
        // element type but call different tests.
        switch (this.$id) {
            case 0:
                matchesLeagueName = KickerWelcomeView$refreshResumeStatus$2.matchesLeagueName(this.key, (OnlineManagerNoticeDTO) obj);
                break;
            case 1:
                matchesLeagueName = LeagueTableView$buildHumanReplays$2.matchesKey(this.key, (MatchDTO) obj);
                break;
            case 2:
                matchesLeagueName = LeagueTableView$buildOpenerData$2.matchesKey(this.key, (PersistedMatchDTO) obj);
                break;
            case 3:
                matchesLeagueName = LeagueTableView$buildOpenerDataForPlayedDay$2.matchesKey(this.key, (MatchDTO) obj);
                break;
            case 4:
                matchesLeagueName = LeagueTableView$buildOwnReplay$2.matchesKey(this.key, (MatchDTO) obj);
                break;
            case 5:
                matchesLeagueName = LeagueTableView$pollLobby$2.matchesKey(this.key, (LivePlayerDTO) obj);
                break;
            case 6:
                matchesLeagueName = OnlineTributeRepoA$acceptTransferOfferResult$2.matchesOfferUuid(this.key, (TransferOffer) obj);
                break;
            case 7:
                matchesLeagueName = RetroEvaluationView$load$2.isClubWithId(this.key, (SeasonClubDTO) obj);
                break;
            case 8:
                matchesLeagueName = LeagueTableView.cupSideLabelMatches(this.key, (CupClubDTO) obj);
                break;
            case 9:
                matchesLeagueName = LeagueTableView.seasonClubMatchesKey(this.key, (SeasonClubDTO) obj);
                break;
            case 10:
                matchesLeagueName = LeagueTableView.isCupClubNamed(this.key, (CupClubDTO) obj);
                break;
            case 11:
                matchesLeagueName = LeagueTableView.livePlayerMatchesId(this.key, (LivePlayerDTO) obj);
                break;
            case 12:
                matchesLeagueName = LeagueTableView.cupClubMatchesKey(this.key, (CupClubDTO) obj);
                break;
            case 13:
                matchesLeagueName = LeagueTableView.isSeasonFinaleMirror(this.key, (Edition) obj);
                break;
            case 14:
                matchesLeagueName = LeagueTableView.isDfbAnnouncementMessage(this.key, (SeasonClubDTO) obj);
                break;
            case 15:
                matchesLeagueName = LeagueTableView.isCupTrikot2Match(this.key, (CupClubDTO) obj);
                break;
            case 16:
                matchesLeagueName = OnlineTributeRepoA.playerIdMatches(this.key, (Player) obj);
                break;
            case 17:
                matchesLeagueName = OnlineTributeRepoA.isNotOfferWithId(this.key, (TransferOfferDTO) obj);
                break;
            case 18:
                matchesLeagueName = OnlineView.leagueMatchesKey(this.key, (OnlineLeagueDTO) obj);
                break;
            case 19:
                matchesLeagueName = RetroContractsView.playerMatchesKey(this.key, (PlayerDTO) obj);
                break;
            case 20:
                matchesLeagueName = RetroSponsorView.tupleMatchesKey(this.key, (Tuple2) obj);
                break;
            case 21:
                matchesLeagueName = RetroSponsorView.contractMatchesKey(this.key, (SponsorContractDTO) obj);
                break;
            case 22:
                matchesLeagueName = SoloLoadView.saveSlotMatchesKey(this.key, (SaveSlot) obj);
                break;
            case 23:
                matchesLeagueName = SoloMiscView.cheatMatchesKey(this.key, (CheatInfo) obj);
                break;
            // Any selector not listed, meaning 25 and above or any negative value, treats obj as
            // an ImportedWorld.
            default:
                matchesLeagueName = SoloWorldSelectView.worldMatchesKey(this.key, (ImportedWorld) obj);
                break;
        }
        // The boolean is boxed to Boolean on return because Function1.invoke returns Object.
        return matchesLeagueName;
    }
}
