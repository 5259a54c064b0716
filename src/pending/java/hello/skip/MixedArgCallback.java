/*
 * Wraps fourteen zero-argument actions, each combining one captured int with one captured object,
 * behind Kotlin's Function0. invoke casts the stored object to the type the selected method needs
 * and passes the int either before or after it, matching that method's parameter order, then
 * returns the method's result.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class MixedArgCallback implements Function0 {
    /**
     * Handed to every target method, in whichever position that method expects.
     */
    public final int value;
    public final Object target;
    public final int caseIndex;

    /**
     * Both constructors fill the same three fields and differ only in the order the int and object
     * arrive, so either gives the same behaviour for equal inputs.
     */
    public MixedArgCallback(final int value, final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.target = target;
    }

    public MixedArgCallback(final Object target, final int value, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The stored object is cast without checks, so an index whose branch expects a different
        // type than was captured throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return ContractsNegotiateScreen.selectDurationAction((ContractsNegotiateScreen)this.target, this.value);
            case 1:
                return MyTeamStatsScreen.positionLabelView(this.value, (Player)this.target);
            case 2:
                return NegotiateScreen.tabletDurationOptionAction((NegotiateScreen)this.target, this.value);
            case 3:
                return DifficultyView.selectDifficultyAction((DifficultyView)this.target, this.value);
            case 4:
                return LeagueTableView.selectChannelAction(this.value, (AndroidVoiceChatService)this.target);
            case 5:
                return RetroFinanceView.selectPageAction((RetroFinanceView)this.target, this.value);
            case 6:
                return RetroNewspaperView.selectArticleAction((RetroNewspaperView)this.target, this.value);
            case 7:
                return RetroPositionsView.selectPositionAction(this.value, (PlayerDTO)this.target);
            case 8:
                return RetroTableBody.selectClubAction(this.value, (SeasonClubDTO)this.target);
            case 9:
                return RetroTransferView.selectPlayerAction((RetroTransferView)this.target, this.value);
            case 10:
                return SoloPlayerSetupView.selectOptionAction(this.value, (SoloPlayerSetupView)this.target);
            case 11:
                return SoloSeasonEndView.selectEntryAction(this.value, (Tuple2)this.target);
            case 12:
                return SoloStadiumView.selectLevelAction(this.value, (Function1)this.target);
            // Any index outside 0 to 12 ends here and needs a SoloTacticsView as target.
            default:
                return SoloTacticsView.selectTactic((SoloTacticsView)this.target, this.value);
        }
    }
}
