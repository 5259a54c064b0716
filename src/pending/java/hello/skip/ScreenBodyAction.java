/*
 * Provides no-argument actions for many small views and rows, such as buttons, title bars, sprites
 * and result rows, without a separate type for each. An instance stores a target as a plain Object
 * plus a kind. invoke casts the target to the type that kind expects and passes it to that type's
 * static action method. Because the target is untyped, a wrong pairing is only detected when the
 * action runs.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.online.core.CampDTO;
import kicker.online.core.MarketPlayerDTO;

import kotlin.jvm.functions.Function0;

public final class ScreenBodyAction implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Cast on every invoke, not at construction; for example, kind 6 with a KickerMenuRow target
     * throws ClassCastException only when invoked.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0 -> {
                return MyTeamStatsScreen.playerAction((Player)this.target);
            }
            case 1 -> {
                return RetroMiscView.top8EntryAction((Top8Entry)this.target);
            }
            case 2 -> {
                return AtariSquareBox.squareBoxAction((AtariSquareBox)this.target);
            }
            case 3 -> {
                return ComposableSingletons$MainKt.saveableAction((androidx.compose.runtime.saveable.c)this.target);
            }
            case 4 -> {
                return JerseyView.jerseyAction((JerseyView)this.target);
            }
            case 5 -> {
                return KickerBigButton.bigButtonAction((KickerBigButton)this.target);
            }
            case 6 -> {
                return KickerButton.buttonAction((KickerButton)this.target);
            }
            case 7 -> {
                return KickerHubTitleBar.titleBarAction((KickerHubTitleBar)this.target);
            }
            case 8 -> {
                return KickerMenuRow.menuRowAction((KickerMenuRow)this.target);
            }
            case 9 -> {
                return KickerPinkTitleBar.pinkTitleBarAction((KickerPinkTitleBar)this.target);
            }
            case 10 -> {
                return KickerStatusBar.statusBarAction((KickerStatusBar)this.target);
            }
            case 11 -> {
                return KickerTabBar.tabBarAction((KickerTabBar)this.target);
            }
            case 12 -> {
                // The target here is a PlaySeatA, while the handler lives on OnlineView.
                return OnlineView.playSeatAction((PlaySeatA)this.target);
            }
            case 13 -> {
                return OriginalKVRow.kvRowAction((OriginalKVRow)this.target);
            }
            case 14 -> {
                return PlayerSpriteView.spriteAction((PlayerSpriteView)this.target);
            }
            case 15 -> {
                return PortraitCover.coverAction((PortraitCover)this.target);
            }
            case 16 -> {
                return ResumeOnlineGameView.resumeAction((ResumeOnlineGameView)this.target);
            }
            case 17 -> {
                return RetroResultsView.resultRowAction((ResultRow)this.target);
            }
            case 18 -> {
                return RetroTrainingView.campAction((CampDTO)this.target);
            }
            case 19 -> {
                return RetroTransferView.marketPlayerAction((MarketPlayerDTO)this.target);
            }
            case 20 -> {
                return SoccerBallView.ballAction((SoccerBallView)this.target);
            }
            case 21 -> {
                return SoloCupResultView.cupResultAction((SoloCupResultView)this.target);
            }
            case 22 -> {
                return SoloCupResultsView.cupRowAction((SoloCupRow)this.target);
            }
            // Kind 23 and any unmatched kind expect a TrikotShirtView target.
            default -> {
                return TrikotShirtView.shirtAction((TrikotShirtView)this.target);
            }
        }
    }

    /**
     * Argument order is target then kind, and neither is validated.
     */
    public ScreenBodyAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
