/*
 * Zero-argument callback that holds one target object of any type. On invoke it casts the target
 * to the type the selector expects and calls a static content method of the matching screen or
 * component. Twenty-four selectors cover jerseys, rows and the body content of many small views.
 * The target type must agree with the selector, or the cast throws ClassCastException.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.online.core.CampDTO;
import kicker.online.core.MarketPlayerDTO;

import kotlin.jvm.functions.Function0;

public final class ScreenFactoryThunk implements Function0 {
    // selects which callback invoke() runs
    public final int selector;

    /**
     * Typed as Object because each selector casts it differently; for example, selector 4 needs a
     * JerseyView and selector 18 a CampDTO.
     */
    public final Object target;

    public ScreenFactoryThunk(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Selectors 0, 1, 12, 17, 18, 19 and 22 pass a data item such as a Player,
                // ResultRow or DTO rather than a component instance.
                return MyTeamStatsScreen.tabletJersey((Player)this.target);
            case 1:
                return RetroMiscView.top8RowContent((Top8Entry)this.target);
            case 2:
                return AtariSquareBox.bodyContent((AtariSquareBox)this.target);
            case 3:
                // Only branch whose target type comes from the Compose saveable package. It calls
                // a helper on ComposableSingletons$MainKt instead of a view class.
                return ComposableSingletons$MainKt.markSaveableTrue((androidx.compose.runtime.saveable.c)this.target);
            case 4:
                return JerseyView.bodyContent((JerseyView)this.target);
            case 5:
                return KickerBigButton.bodyContent((KickerBigButton)this.target);
            case 6:
                return KickerButton.bodyContent((KickerButton)this.target);
            case 7:
                return KickerHubTitleBar.bodyContent((KickerHubTitleBar)this.target);
            case 8:
                return KickerMenuRow.bodyContent((KickerMenuRow)this.target);
            case 9:
                return KickerPinkTitleBar.bodyContent((KickerPinkTitleBar)this.target);
            case 10:
                return KickerStatusBar.bodyContent((KickerStatusBar)this.target);
            case 11:
                return KickerTabBar.bodyContent((KickerTabBar)this.target);
            case 12:
                // Static methods on one screen class receive a row item here, so the target is
                // never the screen itself.
                return OnlineView.seatRowContent((PlaySeatA)this.target);
            case 13:
                return OriginalKVRow.bodyContent((OriginalKVRow)this.target);
            case 14:
                return PlayerSpriteView.bodyContent((PlayerSpriteView)this.target);
            case 15:
                return PortraitCover.bodyContent((PortraitCover)this.target);
            case 16:
                return ResumeOnlineGameView.bodyContent((ResumeOnlineGameView)this.target);
            case 17:
                return RetroResultsView.resultRowBody((ResultRow)this.target);
            case 18:
                return RetroTrainingView.campRowContent((CampDTO)this.target);
            case 19:
                return RetroTransferView.marketPlayerRowContent((MarketPlayerDTO)this.target);
            case 20:
                return SoccerBallView.bodyContent((SoccerBallView)this.target);
            case 21:
                return SoloCupResultView.bodyContent((SoloCupResultView)this.target);
            case 22:
                return SoloCupResultsView.cupRowContent((SoloCupRow)this.target);

            // Selector 23 and any unlisted value require a TrikotShirtView.
            default:
                return TrikotShirtView.bodyContent((TrikotShirtView)this.target);
        }
    }
}
