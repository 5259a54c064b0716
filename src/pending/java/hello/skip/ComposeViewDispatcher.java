/*
 * Routes a three-argument Compose content call to one of twelve static content builders spread
 * over several screens. Each instance holds an index that picks the builder, an int extra and an
 * untyped target. invoke casts the target to the type that builder expects, casts the arguments to
 * ComposeContext and Composer, unboxes the Integer flags and returns the builder's result. One
 * class therefore serves many call sites, each of which constructs it with the index of its own
 * builder.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.Binding;
import skip.ui.ComposeContext;

public final class ComposeViewDispatcher implements Function3 {
    /**
     * Selects the builder: 0 to 10 map to specific cases, and any other value reaches the
     * SoloTrainingView default.
     */
    public final int index;
    /**
     * Passed through unchanged to the builder. Some builders take it before the target and some
     * after, so its position in each call follows that builder's signature.
     */
    public final int extra;
    /**
     * Held as Object so one field can carry any of the twelve target types. Its runtime type must
     * match what the chosen index casts it to, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * The two constructors store the same three values and differ only in whether extra or target
     * comes first.
     */
    public ComposeViewDispatcher(int extra, Object target, int index) {
        this.index = index;
        this.extra = extra;
        this.target = target;
    }

    public ComposeViewDispatcher(Object target, int extra, int index) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (index) {
            case 0: {
                ContractsNegotiateScreen target = (ContractsNegotiateScreen) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                // Case 0 passes extra before the target, as do cases 2, 4, 6, 9 and 10. Cases 1,
                // 3, 5, 7, 8 and the default pass the target first.
                return ContractsNegotiateScreen.itemContent(extra, target, context1, composer1, changed1);
            }
            case 1: {
                Player target = (Player) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return MyTeamStatsScreen.positionLabelContent(target, extra, context1, composer1, changed1);
            }
            case 2: {
                NegotiateScreen target = (NegotiateScreen) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return NegotiateScreen.itemContent(extra, target, context1, composer1, changed1);
            }
            case 3: {
                ClassicDigitWheel target = (ClassicDigitWheel) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return ClassicDigitWheel.composeDigitPosition(target, extra, context1, composer1, changed1);
            }
            case 4: {
                // The target type and the class that owns the builder differ here. The target is
                // an AndroidVoiceChatService, but the builder belongs to LeagueTableView, and the
                // same split occurs in cases 1, 6, 7 and 10.
                AndroidVoiceChatService target = (AndroidVoiceChatService) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return LeagueTableView.voiceChatItemContent(extra, target, context1, composer1, changed1);
            }
            case 5: {
                RetroFinanceView target = (RetroFinanceView) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return RetroFinanceView.itemContent(target, extra, context1, composer1, changed1);
            }
            case 6: {
                PlayerDTO target = (PlayerDTO) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return RetroPositionsView.playerItemContent(extra, target, context1, composer1, changed1);
            }
            case 7: {
                SeasonClubDTO target = (SeasonClubDTO) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return RetroTableBody.clubRowContent(target, extra, context1, composer1, changed1);
            }
            case 8: {
                ScenarioEditView target = (ScenarioEditView) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return ScenarioEditView.itemContent(target, extra, context1, composer1, changed1);
            }
            case 9: {
                SoccerBallView target = (SoccerBallView) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return SoccerBallView.itemContent(extra, target, context1, composer1, changed1);
            }
            case 10: {
                Binding target = (Binding) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return SoloMiscView.bindingItemContent(extra, target, context1, composer1, changed1);
            }
            default: {
                SoloTrainingView target = (SoloTrainingView) this.target;
                ComposeContext context1 = (ComposeContext) context;
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                return SoloTrainingView.itemContent(target, extra, context1, composer1, changed1);
            }
        }
    }
}
