package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.GameEvent
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.HandoverView
import kicker.tribute.ui.TributeSellOffersView
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

internal class SoloHubView: View, MutableStruct {
    private val repo = GameRepository()
    private var isTablet = false

    internal companion object {
        internal fun HubTab(rawValue: String): HubTab? = HubTab.init(rawValue = rawValue)

        // Renders one prehub step; each dismissal marks that step as shown for the current key.
        @Composable
        private fun prehubViewLambda0(step: PrehubStep, view: SoloHubView, context: ComposeContext): ComposeResult {
            when (step) {
                PrehubStep.seasonBanner -> view.seasonBannerView().Compose(context)
                PrehubStep.cupOpener -> {
                    val info = view.soloCupOpenerInfo
                    val roundLabel = view.soloCupRoundLabel
                    val homeName = info?.homeName
                    val awayName = info?.awayName
                    // Without opener info the names stay null, while leagues and best values fall
                    // back to empty text.
                    val homeLeague = info?.homeLeague ?: ""
                    val awayLeague = info?.awayLeague ?: ""
                    val homeBest = info?.homeBest ?: ""
                    val awayBest = info?.awayBest ?: ""
                    val cupBackground = view.soloCupBackgroundName
                    // Continue and skip do the same thing: both mark the opener shown and build
                    // the events, so skipping never leaves the event list unbuilt.
                    RetroDFBOpenerView(
                        roundLabel, homeName = homeName, awayName = awayName, homeLeague = homeLeague,
                        awayLeague = awayLeague, homeBest = homeBest,
                        awayBest = awayBest, backgroundName = cupBackground, onContinue = {
                            view.cupOpenerShownKey = view.turnKey
                            view.ensureEventsBuilt()
                        }, onSkip = {
                            view.cupOpenerShownKey = view.turnKey
                            view.ensureEventsBuilt()
                        }).Compose(context)
                }
                PrehubStep.opener -> view.openerView.Compose(context)
                PrehubStep.cupAnnouncement -> RetroDFBAnnouncementView(
                    view.soloCupMessage,
                    backgroundName = view.soloAnnouncementBackgroundName,
                    onContinue = {
                        view.announcementShownKey = view.managerDayKey
                    }).Compose(context)
                PrehubStep.handover -> HandoverView(
                    view.repo.currentManager?.name ?: "",
                    view.repo.currentTeam?.name ?: "",
                    view.isTablet,
                    OriginalBackground(),
                    {
                        // Handover, cup opener and sell offers are keyed by turnKey, so they come
                        // back on every new turn, not only on a new manager day.
                        view.handoverShownKey = view.turnKey
                        view.ensureEventsBuilt()
                    }).Compose(context)
                PrehubStep.preparing -> view.preparingView.Compose(context)
                PrehubStep.sellOffers -> TributeSellOffersView(
                    view.repo,
                    view.isTablet,
                    {
                        view.sellOffersShownKey = view.turnKey
                    }).Compose(context)
                PrehubStep.event -> view.eventView.Compose(context)
                PrehubStep.finance -> SoloGameBalanceView(
                    view.repo,
                    "Weiter",
                    false, {
                        // Finance, the opener and the cup announcement are keyed by managerDayKey
                        // instead, so they show once per manager day.
                        view.financeShownKey = view.managerDayKey
                    }).Compose(context)
            }
            return ComposeResult.ok
        }
    }

    enum class PrehubStep {
        seasonBanner,
        handover,
        cupOpener,
        opener,
        cupAnnouncement,
        preparing,
        sellOffers,
        event,
        finance
    }

    /**
     * The marker is set before events are built.
     */
    private fun proceedAfterOpener() {
        openerShownKey = managerDayKey
        ensureEventsBuilt()
    }

    /**
     * Queued events and their index are cleared along with eventsBuiltKey, so the event list and
     * cursor never outlive the markers they belong to.
     */
    private fun resetPrehubMarkers() {
        openerShownKey = ""
        financeShownKey = ""
        handoverShownKey = ""
        announcementShownKey = ""
        cupOpenerShownKey = ""
        sellOffersShownKey = ""
        eventsBuiltKey = ""
        pendingEvents = arrayOf<GameEvent>()
        pendingEventIndex = 0
    }

    private fun screenView(screen: HubScreen): View = ComposeBuilder { composectx: ComposeContext -> screenViewLambda0(screen, this, composectx) }

}
