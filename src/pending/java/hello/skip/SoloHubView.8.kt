package hello.skip

import androidx.compose.runtime.Composable
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.MessageBannerView
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

class SoloHubView : View, MutableStruct {
    @Composable
    private fun screenViewContent(screen: HubScreen, view: SoloHubView, context: ComposeContext): ComposeResult {
        // Every branch closes by setting screen to null, which returns to the hub.
        when (screen) {
            HubScreen.lineup -> SoloLineupView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.spielebilanz -> SoloSpielebilanzView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.liga -> SoloLigaInfoView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.stats -> SoloStatsView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.managerPoints -> SoloManagerPointsView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.managerInfo -> SoloManagerInfoView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            // Only this plain misc entry gets an onCheatJump callback, so a cheat jump can be
            // requested from here and not from the specific misc sub-screens below.
            HubScreen.misc -> SoloMiscView(repo = view.repo, onClose = {
                view.screen = null
                // A cheat jump requested from the misc screen takes effect once it closes.
                if (view.pendingCheatJump) {
                    // The flag is cleared first so the jump is applied once per request, even if
                    // onClose fires again.
                    view.pendingCheatJump = false
                    // Markers are reset on every applied jump, whether or not a match day follows.
                    view.resetPrehubMarkers()
                    // This only ever sets inMatchDay to true; if no match day is pending, the hub
                    // simply stays shown.
                    if (view.repo.gameState().matchDayPending.wrappedValue) {
                        view.inMatchDay = true
                    }
                }
            }, onExit = view.onExit, onCheatJump = { view.pendingCheatJump = true }).Compose(context)
            HubScreen.miscAbout -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.about, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscTopManagers -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.topManagers, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscRename -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.rename, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscDifficulty -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.difficulty, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscSave -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.save, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscCloud -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.cloud, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscEndGame -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.endGame, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.positions -> SoloPositionsView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.tactics -> SoloTacticsView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.training -> SoloTrainingView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.transfer -> SoloTransferView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.contracts -> SoloContractsView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.finance -> SoloFinanceView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.stadium -> SoloStadiumView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.sponsor -> SoloSponsorView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.evaluation -> SoloEvaluationView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
        }
        return ComposeResult.ok
    }
    private fun seasonBannerView(): View {
        return ComposeBuilder { ctx ->
            val view = this
            when {
                // The classic-look check must come before the plain isTablet branch, or that
                // branch would catch classic tablets too.
                isTablet && view.repo.edition.usesClassicLook -> {
                    ClassicScreen(title = "Allgemeine Mitteilung") { view.seasonBannerInner() }.Compose(ctx)
                    ComposeResult.ok
                }
                isTablet -> {
                    // Tablets without the classic look show only the message banner, not the
                    // full-screen layout below.
                    MessageBannerView(text = view.repo.seasonStartMessage(), onClose = { view.screen = null }).Compose(ctx)
                    ComposeResult.ok
                }
                else -> {
                    // On phones the banner fills the whole screen, and the black background
                    // extends into the safe area.
                    VStack(spacing = 0.0) { view.seasonBannerInner() }
                    .frame(minWidth = null, maxWidth = Double.infinity, minHeight = null, maxHeight = Double.infinity)
                    .background(Color.kickerBlack.ignoresSafeArea())
                    .Compose(ctx)
                    ComposeResult.ok
                }
            }
        }
    }
    private fun seasonBannerInner(): ComposeBuilder {
        return ComposeBuilder { seasonBannerInnerContent(it) }
    }

    @Composable
    private fun seasonBannerInnerContent(context: ComposeContext): ComposeResult {
        val view = this
        VStack(spacing = 0.0) { view.seasonBannerTitleBuilder() }.Compose(context)
        return ComposeResult.ok
    }

    private fun seasonBannerTitleBuilder(): View {
        return ComposeBuilder { seasonBannerTitleContent(it) }
    }

    @Composable
    private fun seasonBannerTitleContent(context: ComposeContext): ComposeResult {
        val view = this
        // The two zero-minimum spacers centre the title vertically and push the button towards the
        // bottom.
        Spacer(minLength = 0.0).Compose(context)
        // The title may wrap to two lines and shrink to half size (40 down to 20) before it is
        // truncated.
        Text(view.repo.seasonStartMessage()).font(RetroFont.bold(size = 40.0)).foregroundColor(Color.kickerYellow).multilineTextAlignment(TextAlignment.center).lineLimit(2).minimumScaleFactor(0.5).Compose(context)
        Spacer(minLength = 0.0).Compose(context)
        // Dismissing clears screen, just like closing any other hub screen.
        KickerBigButton(title = "Weiter", action = { view.screen = null }).frame(maxWidth = 320.0).padding(edges = Edge.Set.bottom, length = 14.0).Compose(context)
        return ComposeResult.ok
    }

    /**
     * Defaults to false, so the phone layout is used unless this is set.
     */
    private var isTablet = false
    private var onExit: () -> Unit = { }
    private val repo: GameRepository
    companion object {
        /**
         * The result is nullable, so callers must handle a raw value that maps to no tab.
         */
        internal fun HubTab(rawValue: String): HubTab? = HubTab.init(rawValue = rawValue)
    }
}
