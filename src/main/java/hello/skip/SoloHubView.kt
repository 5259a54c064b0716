/*
 * Runs one manager's turn in the solo game, and the hot-seat rotation around it. Before the hub,
 * currentPrehubStep picks the first step that is due: season banner, handover, cup opener, opener,
 * cup announcement, preparing, sell offers, events or finance. Dismissing a step writes the
 * current turnKey, managerDayKey or financeReportKey into that step's "shown" field, so the next
 * pass moves on. When no step is due, hubBody shows the phone list with its tab bar, the classic
 * tablet canvas or the modern tablet menu, and a tap sets `screen` to open one HubScreen until
 * that screen clears it. Ending the turn runs lineupCheck: a warning takes over the view, and
 * otherwise finishTurn passes to the next manager or starts the match day.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.CupCompetition
import kicker.game.core.CupFixture
import kicker.game.core.CupPresentationHolder
import kicker.game.core.Edition
import kicker.game.core.EventEngine
import kicker.game.core.EventType
import kicker.game.core.Game
import kicker.game.core.ForfeitText
import kicker.game.core.GameConstants
import kicker.game.core.GameEvent
import kicker.game.core.IntValue
import kicker.game.core.IntValueOther
import kicker.game.core.LineupCheck
import kicker.game.core.SponsorContract
import kicker.game.core.Team
import kicker.game.core.TotoResultMessages
import kicker.game.core.*
import kicker.tribute.ui.*
import kicker.tribute.ui.ArrowsLeftRightShape
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.HotSeatHandoverView
import kicker.tribute.ui.HubDestination
import kicker.tribute.ui.HubTab as LastHubTab
import kicker.tribute.ui.MessageBannerView
import kicker.tribute.ui.TributeOpenerView
import kicker.tribute.ui.ThreeDotsShape
import kicker.tribute.ui.TributeSellOffersView
import kicker.tribute.ui.TrikotShirtView
import kicker.tribute.ui.TrophyShape
import kicker.tribute.ui.JerseyShape
import skip.foundation.Bundle
import skip.foundation.UUID
import skip.lib.*
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.Set
import skip.lib.String
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.min
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.AnyView
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.LinearGradient
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.UnitPoint
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

/**
 * A MutableStruct whose flow state lives entirely in State holders. scopy rebuilds an instance
 * from the current values through the private constructor, and Evaluate swaps the holders for
 * remembered ones before every render.
 */
@Suppress("MUTATING_INHERITED_MUTABLE_PROPERTY")
internal class SoloHubView : View, MutableStruct {
    /**
     * A plain field, not State. Evaluate overwrites it on every pass from
     * EnvironmentValues.shared.isTablet, so the false default only lasts until the first
     * evaluation. Every layout choice between phone and tablet in this class reads it.
     */
    private var isTablet: Boolean = false
    /**
     * Every game read and write goes through this repository. Several handlers here change
     * repo.state directly: the match-day phase, dismissal notices, the forfeit team set, the
     * manager index and the season banner key.
     */
    private val repo: GameRepository

    /**
     * Clears `screen`, which returns the tablet layout to its menu. In the shown code it is used
     * only as the top-left overlay of a screen opened from the modern tablet menu. Classic-look
     * screens get no chip here.
     */
    private val hubBackChip: View
        get() {
            return Button(action = {
                this.screen = null
            }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 5.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("\u2039")
                                .font(RetroFont.bold(if (this.isTablet) 24.0 else 20.0)).Compose(composectx)
                            Text("ZURÜCK")
                                .font(RetroFont.bold(if (this.isTablet) 16.0 else 13.0)).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.foregroundColor(Color.kickerBlack)
                        .padding(Edge.Set.horizontal, 12.0)
                        .padding(Edge.Set.vertical, 6.0)
                        .background(Color.kickerYellow)
                        .overlay(Rectangle().stroke(Color.kickerBlack, lineWidth = 1.5)).Compose(composectx)
                    ComposeResult.ok
                }
            })
        }

    /**
     * The phone hub, laid out top to bottom: title bar, status bar, the current tab's title, a
     * scrolling list of that tab's screens, and the end-turn button. hubBody stacks it above
     * tabBar when no screen is open.
     */
    private val hub: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("HAUPTMENÜ").Compose(composectx)

                    this.statusBar.Compose(composectx)

                    // Shows HubTab.title, not the shorter tabLabel used in the tab bar. For the
                    // markt tab the header reads "TRANSFERMARKT" while the tab bar says "Markt".
                    Text(this.tab.title.uppercased())
                        .font(RetroFont.bold(16.0)).foregroundColor(Color.kickerCyan)
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.vertical, 8.0).Compose(composectx)

                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    val screens = this.items(this.tab)
                                    // Menu icons are only shown in the classicPlus edition
                                    val showIcon = this.repo.edition == Edition.classicPlus
                                    // Rows are keyed by HubScreen.id, the case name, so a row
                                    // keeps its identity while the list is rebuilt. The index only
                                    // chooses the primary colour. On the mannschaft tab, lineup at
                                    // index 0 is drawn yellow and the other four rows green.
                                    ForEach(Array(screens.enumerated()), id = { it.element.id }) { (index, screen) ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            this.menuRow(
                                                item = screen,
                                                primary = index == 0,
                                                showIcon = showIcon
                                            ).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)

                    KickerBigButton("Spielzug beenden") {
                        // lineupCheck yields Game.LineupCheck.ok or a warning value. Ok ends the
                        // turn at once. Any other value is stored in pendingWarning, and hubBody
                        // shows it ahead of everything else on the next composition. The modern
                        // menu, the classic canvas and endTurnTapped repeat this same branch.
                        val warn = this.repo.lineupCheck()

                        if (warn == Game.LineupCheck.ok) {
                            this.finishTurn()
                        } else {
                            this.pendingWarning = warn
                        }
                    }.frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.horizontal, 12.0)
                        .padding(Edge.Set.vertical, 10.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // ============ MODERN TABLET ============

    private val modernTabletMenu: View
        get() {
            // Hands ModernHubMenu three closures. Each HubDestination is turned into a HubScreen
            // by hubScreen(for_:), both for the tile icon and for opening the screen. The end-turn
            // closure uses the same lineup branch as the phone hub.
            return ModernHubMenu(
                icon = { destination ->
                    AnyView(this.tileIcon(this.hubScreen(destination)))
                },
                select = { destination ->
                    this.lastHubTab = destination.tab
                    this.screen = this.hubScreen(destination)
                },
                endTurn = {
                    val warn = this.repo.lineupCheck()

                    if (warn == Game.LineupCheck.ok) {
                        this.finishTurn()
                    } else {
                        this.pendingWarning = warn
                    }
                }
            )
        }

    /**
     * Three layouts, chosen by device and edition, and each one continues through
     * proceedAfterOpener. The classic tablet look wraps openerBody in ClassicScreen and moves on
     * with a tap. The modern tablet uses tributeOpener. The phone shows a title bar, openerBody
     * and its own Weiter button.
     */
    private val openerView: View
        get() {
            // Read once and shared by all three branches. Only the phone branch upper-cases it;
            // the other two pass it on as it is.
            val title = this.repo.openerTitle
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (this.isTablet && this.repo.edition.usesClassicLook) {
                        // The classic tablet opener has no button of its own: a tap moves on.
                        ClassicScreen(title) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                this.openerBody().Compose(composectx)
                                ComposeResult.ok
                            }
                        }.onTapGesture { this.proceedAfterOpener() }.Compose(composectx)
                    } else if (this.isTablet) {
                        this.tributeOpener(title).Compose(composectx)
                    } else {
                        VStack(spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                KickerPinkTitleBar(title.uppercased()).Compose(composectx)

                                this.openerBody().Compose(composectx)

                                KickerBigButton("Weiter") {
                                    // The phone layout's own Weiter; the tributeOpener moves on
                                    // through its body, the classic tablet opener by a tap.
                                    this.proceedAfterOpener()
                                }.frame(maxWidth = 320.0)
                                    .padding(Edge.Set.horizontal, 16.0)
                                    .padding(Edge.Set.bottom, 14.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

    // ============ CLASSIC TABLET SPLIT ============

    private val originalMenuCanvas: View
        get() {
            // A fixed grid of menu entries, sized for the 900x760 frame that originalPitchMenu
            // gives it and scales. Aufstellung stands alone at the top through originalItem,
            // without a full-width frame. The other rows use originalItemL, which stretches each
            // entry and aligns it left, so the entries in one row share its width.
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Spacer().frame(height = 6.0).Compose(composectx)

                    this.originalItem(title = "Aufstellung", scr = HubScreen.lineup).Compose(composectx)

                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalItemL(title = "Positionen", scr = HubScreen.positions).Compose(composectx)
                            this.originalItemL(title = "Bewertung", scr = HubScreen.evaluation).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalItemL(title = "Trainingslager", scr = HubScreen.training).Compose(composectx)
                            this.originalItemL(title = "Spieltaktik", scr = HubScreen.tactics).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 24.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalItemL(title = "Transfer", scr = HubScreen.transfer).Compose(composectx)
                            this.originalItemL(title = "Verträge", scr = HubScreen.contracts).Compose(composectx)
                            this.originalItemL(title = "Finanzen", scr = HubScreen.finance).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The last four rows come from helper functions, one per group: club items,
                    // info items, player items and statistics items.
                    HStack(spacing = 24.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalMenuClubItems().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalMenuInfoItems().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalMenuPlayerItems().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    HStack(spacing = 30.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            this.originalMenuStatisticsItems().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)

                    // A flexible spacer that takes up whatever height the rows leave, which pins
                    // the end-turn button to the bottom of the canvas.
                    Spacer(minLength = 0.0).Compose(composectx)

                    KickerBigButton("Spielzug beenden") {
                        // The same lineup gate as the phone hub's end-turn button: ok finishes the
                        // turn, and any other result is parked in pendingWarning.
                        val warn = this.repo.lineupCheck()

                        if (warn == Game.LineupCheck.ok) {
                            this.finishTurn()
                        } else {
                            this.pendingWarning = warn
                        }
                    }.frame(maxWidth = 380.0)
                        .padding(Edge.Set.bottom, 14.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    companion object {
        /**
         * Wraps HubTab.init(rawValue:). The match is exact, so only the five lowercase raw strings
         * give a tab; for example "Mehr" returns null.
         */
        internal fun HubTab(rawValue: String): HubTab? {
            return HubTab.init(rawValue = rawValue)
        }

        // Renders one prehub step; each dismissal marks that step as shown for the current key.
        @Composable
        private fun prehubStepContent(step: PrehubStep, view: SoloHubView, context: ComposeContext): ComposeResult {
            when (step) {
                PrehubStep.seasonBanner -> view.seasonBannerView().Compose(context)
                // When there is no competition, no fixture for the user's team or no resolvable
                // team, info is null. Then both names stay null, and the league and best-round
                // strings fall back to "".
                PrehubStep.cupOpener -> {
                    val info = view.soloCupOpenerInfo
                    val roundLabel = view.soloCupRoundLabel
                    val homeName = info?.homeName
                    val awayName = info?.awayName
                    val homeLeague = info?.homeLeague ?: ""
                    val awayLeague = info?.awayLeague ?: ""
                    val homeBest = info?.homeBest ?: ""
                    val awayBest = info?.awayBest ?: ""
                    val cupBackground = view.soloCupBackgroundName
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
                // The announcement text comes from soloCupMessage. It is keyed by managerDayKey,
                // so it shows at most once per manager day.
                PrehubStep.cupAnnouncement -> RetroDFBAnnouncementView(
                    view.soloCupMessage,
                    backgroundName = view.soloAnnouncementBackgroundName,
                    onContinue = {
                        view.announcementShownKey = view.managerDayKey
                    }).Compose(context)
                // Falls back to empty names when the repository has no current manager or team.
                // Dismissing it records turnKey and then tries to build the events.
                PrehubStep.handover -> HotSeatHandoverView(
                    view.repo.currentManager?.name ?: "",
                    view.repo.currentTeam?.name ?: "",
                    view.isTablet,
                    OriginalBackground(),
                    {
                        view.handoverShownKey = view.turnKey
                        view.ensureEventsBuilt()
                    }).Compose(context)
                // Shown while eventsBuiltKey differs from managerDayKey. This step builds nothing
                // itself; it ends once ensureEventsBuilt stamps the key.
                PrehubStep.preparing -> view.preparingView.Compose(context)
                // Records turnKey when dismissed. hubBody also writes turnKey into this field once
                // the hub is reached, so the step shows at most once per turn.
                PrehubStep.sellOffers -> TributeSellOffersView(
                    view.repo,
                    view.isTablet,
                    {
                        view.sellOffersShownKey = view.turnKey
                    }).Compose(context)
                PrehubStep.event -> view.eventView.Compose(context)
                // currentPrehubStep offers this step only when repo.state.financialReports has an
                // entry for the user's team and financeShownKey lags behind financeReportKey.
                PrehubStep.finance -> SoloGameBalanceView(
                    view.repo,
                    "Weiter",
                    false, {
                        // The opener and the cup announcement are keyed by managerDayKey, so they show once per
                        // manager day; finance by its report, so it shows once per weekly report.
                        view.financeShownKey = view.financeReportKey
                    }).Compose(context)
            }
            return ComposeResult.ok
        }
    }

    /// Screens of the hub, each with its German title.
    enum class HubScreen: Identifiable<String> {
        lineup, positions, evaluation,
        training, tactics,
        transfer, contracts,
        finance, stadium, advertising,
        gameBalance, leagueInfo, statistics,
        managerPoints, managerInfo,
        misc, miscAbout, miscTop8, miscRename,
        miscDifficulty, miscSave, miscCloud,
        miscEndGame;

        /**
         * The case name as a string, for example "miscTop8". ForEach in the phone hub uses it as
         * the row identity.
         */
        override val id: String
            get() = String(describing = this)

        /**
         * Read by menuRow through editionUpper. Some titles differ from the classic canvas labels:
         * transfer is "Transfermarkt" here but "Transfer" on the canvas.
         */
        internal val title: String
            get() = when (this) {
                lineup -> "Aufstellung"
                positions -> "Positionen"
                evaluation -> "Bewertung"
                training -> "Trainingslager"
                tactics -> "Spieltaktik"
                transfer -> "Transfermarkt"
                contracts -> "Verträge"
                finance -> "Finanzen"
                stadium -> "Stadion"
                advertising -> "Werbung"
                gameBalance -> "Spielebilanz"
                leagueInfo -> "Ligainfo"
                statistics -> "Statistiken"
                managerPoints -> "Managerpunkte"
                managerInfo -> "Managerinfo"
                misc -> "Sonstiges"
                miscAbout -> "Über"
                miscTop8 -> "Top-8 Managerliste"
                miscRename -> "Teamname/Trikots"
                miscDifficulty -> "Schwierigkeitsstufe"
                miscSave -> "Spielstand speichern"
                miscCloud -> "Cloud-Spielstände"
                miscEndGame -> "Spielstand beenden"
            }
    }

    /// The hub's tabs: Mannschaft / Markt / Verein / Liga & Statistik / Mehr.
    enum class HubTab(override val rawValue: String) : CaseIterable, RawRepresentable<String> {
        /**
         * The raw value equals the lowercase case name. allCases lists the tabs in this same
         * order, and that order is the left-to-right order of tabBar.
         */
        mannschaft("mannschaft"), markt("markt"), verein("verein"), liga("liga"), mehr("mehr");

        /**
         * The long header text. tabLabel holds the short tab-bar text, and the two differ for
         * markt and liga.
         */
        internal val title: String
            get() = when (this) {
                mannschaft -> "Mannschaft"
                markt -> "Transfermarkt"
                verein -> "Verein"
                liga -> "Liga & Statistik"
                mehr -> "Mehr"
            }

        companion object : CaseIterableCompanion<HubTab> {
            override val allCases: skip.lib.Array<HubTab>
                get() = arrayOf(mannschaft, markt, verein, liga, mehr)

            fun init(rawValue: String): HubTab? = when (rawValue) {
                "mannschaft" -> mannschaft
                "markt" -> markt
                "verein" -> verein
                "liga" -> liga
                "mehr" -> mehr
                else -> null
            }
        }
    }

    /// Steps of the flow shown before the hub.
    enum class PrehubStep {
        /**
         * The order of these cases does not decide when steps appear. currentPrehubStep's chain of
         * checks does: banner, handover, cup opener, opener, announcement, preparing, sell offers,
         * transfer-decision events, finance, then the remaining events.
         */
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
     * The open hub screen; null means the menu or the prehub flow is shown. Every screen's close
     * callback sets it back to null. hubBody runs the prehub and dismissal checks only while it is
     * null.
     */
    private var screen: HubScreen?
        get() = _screen.wrappedValue
        set(newValue) {
            _screen.wrappedValue = newValue
        }
    private var _screen: State<HubScreen?> = State(null)
    /**
     * Holds a non-ok lineupCheck result. While it is non-null, hubBody shows only
     * lineupWarningView. Both of that view's buttons set it back to null.
     */
    private var pendingWarning: GameConstants?
        get() = _pendingWarning.wrappedValue
        set(newValue) {
            _pendingWarning.wrappedValue = newValue
        }
    private var _pendingWarning: State<GameConstants?> = State(null)

    /**
     * The tab selected on the phone. tabBar, the match-day completion and finishTurn write it, and
     * the last two reset it to mannschaft.
     */
    private var tab: HubTab
        get() = _tab.wrappedValue
        set(newValue) {
            _tab.wrappedValue = newValue
        }
    private var _tab: State<HubTab>
    /**
     * A different type from the nested HubTab, used by the modern tablet menu. It is set when a
     * destination opens and reset to mannschaft after the match day and on finishTurn.
     */
    private var lastHubTab: kicker.tribute.ui.HubTab
        get() = _lastHubTab.wrappedValue
        set(newValue) {
            _lastHubTab.wrappedValue = newValue
        }

    private var _lastHubTab: State<kicker.tribute.ui.HubTab>
    /**
     * Set when the last manager ends the turn, or when a cheat jump closes with a match day
     * pending. hubBody then shows SoloMatchDayView until its completion clears this flag.
     */
    private var inMatchDay: Boolean
        get() = _inMatchDay.wrappedValue
        set(newValue) {
            _inMatchDay.wrappedValue = newValue
        }
    private var _inMatchDay: State<Boolean>
    /**
     * Raised by one on each acknowledged dismissal that does not end the game. The prehub task
     * resets it to 0 whenever turnKey changes. It is part of body's key, so each change rebuilds
     * hubBody's group.
     */
    private var dismissalAcks: Int
        get() = _dismissalAcks.wrappedValue
        set(newValue) {
            _dismissalAcks.wrappedValue = newValue
        }
    private var _dismissalAcks: State<Int>
    /**
     * Set by the misc screen's onCheatJump. It is consumed only when that screen closes, which
     * then resets the prehub markers.
     */
    private var pendingCheatJump: Boolean
        get() = _pendingCheatJump.wrappedValue
        set(newValue) {
            _pendingCheatJump.wrappedValue = newValue
        }
    private var _pendingCheatJump: State<Boolean>
    /**
     * Set by the classic canvas's Spielerinfo entry. tabletLayout checks it before `screen`, so
     * the player info covers any open screen until its close sets it back to false.
     */
    private var showPlayerInfo: Boolean
        get() = _showPlayerInfo.wrappedValue
        set(newValue) {
            _showPlayerInfo.wrappedValue = newValue
        }
    private var _showPlayerInfo: State<Boolean>
    /**
     * The managerDayKey at which the opener was last dismissed. Both currentPrehubStep and
     * ensureEventsBuilt compare against it.
     */
    private var openerShownKey: String
        get() = _openerShownKey.wrappedValue
        set(newValue) {
            _openerShownKey.wrappedValue = newValue
        }

    private var _openerShownKey: State<String>
    /**
     * The financeReportKey value for which the finance report was last shown. A new weekly report
     * changes the key and brings the step back.
     */
    private var financeShownKey: String
        get() = _financeShownKey.wrappedValue
        set(newValue) {
            _financeShownKey.wrappedValue = newValue
        }
    private var _financeShownKey: State<String>
    /**
     * The turnKey at which the hot-seat handover was last dismissed. It only matters when there is
     * more than one manager.
     */
    private var handoverShownKey: String
        get() = _handoverShownKey.wrappedValue
        set(newValue) {
            _handoverShownKey.wrappedValue = newValue
        }
    private var _handoverShownKey: State<String>
    /**
     * The managerDayKey at which the cup announcement was last dismissed.
     */
    private var announcementShownKey: String
        get() = _announcementShownKey.wrappedValue
        set(newValue) {
            _announcementShownKey.wrappedValue = newValue
        }
    private var _announcementShownKey: State<String>
    /**
     * The turnKey at which the cup opener was last dismissed.
     */
    private var cupOpenerShownKey: String
        get() = _cupOpenerShownKey.wrappedValue
        set(newValue) {
            _cupOpenerShownKey.wrappedValue = newValue
        }
    private var _cupOpenerShownKey: State<String>
    /**
     * The turnKey for which sell offers count as handled. It is written both by the sell-offers
     * step and by hubBody when the hub appears.
     */
    private var sellOffersShownKey: String
        get() = _sellOffersShownKey.wrappedValue
        set(newValue) {
            _sellOffersShownKey.wrappedValue = newValue
        }
    private var _sellOffersShownKey: State<String>
    /**
     * The season-matchday-round-manager keys whose events have already been generated. The shown
     * code only ever inserts into it, and resetPrehubMarkers leaves it alone, so a key that is
     * already present produces an empty event queue.
     */
    private var eventsGeneratedKeys: Set<String>
        get() = _eventsGeneratedKeys.wrappedValue
        set(newValue) {
            _eventsGeneratedKeys.wrappedValue = newValue.sref()
        }
    private var _eventsGeneratedKeys: State<Set<String>>
    /**
     * The queue of the current manager day's events, with transfer decisions first. Both eventView
     * and currentPrehubStep read it through pendingEventIndex.
     */
    private var pendingEvents: Array<GameEvent>
        get() = _pendingEvents.wrappedValue
        set(newValue) {
            _pendingEvents.wrappedValue = newValue.sref()
        }
    private var _pendingEvents: State<Array<GameEvent>>
    /**
     * The position of the next event to show. eventView raises it on each tap, and once it reaches
     * the count, currentPrehubStep stops returning the event step.
     */
    private var pendingEventIndex: Int
        get() = _pendingEventIndex.wrappedValue
        set(newValue) {
            _pendingEventIndex.wrappedValue = newValue
        }
    private var _pendingEventIndex: State<Int>
    /**
     * The managerDayKey of the last ensureEventsBuilt pass that got past its gates. While it
     * differs from the current key, the preparing step shows.
     */
    private var eventsBuiltKey: String
        get() = _eventsBuiltKey.wrappedValue
        set(newValue) {
            _eventsBuiltKey.wrappedValue = newValue
        }
    private var _eventsBuiltKey: State<String>

    // Season announcement: title bar, headline message and a confirm button.
    private fun seasonBannerBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            KickerPinkTitleBar("Allgemeine Mitteilung").Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            PaddedTextLayout.limitLinesAndScale(0.5, 3, Text(repo.seasonStartMessage()).font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow).multilineTextAlignment(TextAlignment.center)).padding(Edge.Set.horizontal, 32.0).Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            // Dismissing the banner stamps the season key that currentPrehubStep checks before it
            // offers the banner again.
            KickerBigButton("Weiter", action = { seasonBannerAction() }).frame(maxWidth = 320.0).padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.bottom, 14.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Records the current season and matchday so the announcement counts as seen.
    private fun seasonBannerAction() {
        // Packs season and matchday into one number. For example, season 3 at matchday 18 gives
        // 318. currentPrehubStep compares _lastSeasonBannerKey against season * 100 + matchDay.
        repo.state.lastSeasonBannerKey = repo.state.season * 100 + repo.state.matchday
    }

    // Best cup round reached, upper-cased, with the year when known.
    private fun soloCupBestText(team: Team, uefa: Boolean = false): String {
        // The uefa flag chooses which pair of best-result fields is read. The status code then
        // picks the stage word, and the year is added in brackets.
        val status = if (uefa) team.uefaCupBestStatus else team.dfbCupBestStatus
        val year = if (uefa) team.uefaCupBestYear else team.dfbCupBestYear
        val stage: String
        when (status) {
            0 -> stage = "ausgeschieden"
            // Status 1 returns an empty string straight away, with no stage word and no year.
            1 -> return ""
            2 -> stage = "1.Runde"
            3 -> stage = "2.Runde"
            4 -> stage = "Achtelfinale"
            5 -> stage = "Viertelfinale"
            6 -> stage = "Halbfinale"
            7 -> stage = "Finale"
            8 -> stage = "Finalist"
            9 -> stage = "Gewinner"
            else -> stage = "${status}. Runde"
        }
        // The year is added only from status 2 upward and only when it is positive. Status 5 with
        // year 1994 gives "VIERTELFINALE (1994)". Status 0 gives "AUSGESCHIEDEN" with no year.
        // Status 12 falls to the else branch and gives "12. RUNDE" plus the year when one is set.
        val yearText = if (status >= 2 && year > 0) " (${year})" else ""
        return stage.uppercased() + yearText
    }

    /**
     * A negative leagueIndex means the team sits outside the league table, so the label is its
     * country name, or "" when CountryNames has none. An index past the end of repo.state.leagues
     * also gives "".
     */
    private fun soloLeagueLabel(team: Team): String {
        val leagueIndex = team.leagueIndex
        if (leagueIndex < 0) {
            return CountryNames.name(team.countryIndex) ?: ""
        }
        if (leagueIndex >= repo.state.leagues.count) {
            return ""
        }
        return repo.state.leagues[leagueIndex].name
    }

    /**
     * The outer frame turns the HorizontalAlignment into the matching Alignment: leading to
     * leading, trailing to trailing, anything else to center. The value stays on one line and
     * shrinks to 70% before it is cut.
     */
    private fun statusColumn(label: String, value: String, color: Color, align: HorizontalAlignment): View {
        return VStack(alignment = align, spacing = 2.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label.uppercased())
                    .font(RetroFont.body(11.0))
                    .foregroundColor(Color.kickerCyan.opacity(0.75))
                    .Compose(composectx)
                Text(value)
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(color)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity, alignment = if (align == HorizontalAlignment.leading) Alignment.leading else if (align == HorizontalAlignment.trailing) Alignment.trailing else Alignment.center)
    }

    private fun sysIcon(name: String, color: Color): View {
        return Image(systemName = name).resizable().scaledToFit().foregroundColor(color)
    }

    /**
     * One vector shape per tab. markt is drawn as a 2-point stroke, and the other four are filled
     * with the tint.
     */
    private fun tabIcon(t: HubTab, tint: Color): View {
        return ComposeBuilder { composectx: ComposeContext ->
            when (t) {
                HubTab.mannschaft -> JerseyShape().fill(tint).Compose(composectx)
                HubTab.markt -> ArrowsLeftRightShape().stroke(tint, lineWidth = 2.0).Compose(composectx)
                HubTab.verein -> ShieldShape().fill(tint).Compose(composectx)
                HubTab.liga -> TrophyShape().fill(tint).Compose(composectx)
                HubTab.mehr -> ThreeDotsShape().fill(tint).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun tabLabel(t: HubTab): String {
        return when (t) {
            HubTab.mannschaft -> "Mannschaft"
            HubTab.markt -> "Markt"
            HubTab.verein -> "Verein"
            HubTab.liga -> "Liga"
            HubTab.mehr -> "Mehr"
        }
    }

    /**
     * Classic-look editions get the scaled pitch canvas; the others get ModernHubMenu.
     */
    private fun tabletMenu(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                originalPitchMenu.Compose(composectx)
            } else {
                modernTabletMenu.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Every screen except misc uses an image asset from Bundle.module. menuRow uses these icons
     * when showIcon is set, and the modern menu uses them for its tiles.
     */
    private fun tileIcon(s: HubScreen): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val neon = Color.kickerCyan
            when (s) {
                HubScreen.lineup -> Image("hubIconLineup", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.positions -> Image("hubIconPositions", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.evaluation -> Image("hubIconEval", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.training -> Image("hubIconTraining", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.tactics -> Image("hubIconTactics", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.transfer -> Image("hubIconTransfer", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.contracts -> Image("hubIconContracts", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.finance -> Image("hubIconFinance", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.stadium -> Image("hubIconStadium", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.advertising -> Image("hubIconAdvertising", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.gameBalance -> Image("hubIconGameBalance", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.leagueInfo -> Image("hubIconLeague", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.statistics -> Image("hubIconStats", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.managerPoints -> Image("hubIconPoints", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.managerInfo -> Image("hubIconManager", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                // "More" tile uses the system ellipsis glyph tinted cyan.
                HubScreen.misc -> sysIcon("ellipsis", neon).Compose(composectx)
                HubScreen.miscAbout -> Image("hubIconAbout", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.miscTop8 -> Image("hubIconTop8", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.miscRename -> Image("hubIconRename", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.miscDifficulty -> Image("hubIconDifficulty", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.miscSave -> Image("hubIconSave", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.miscCloud -> Image("hubIconCloud", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
                HubScreen.miscEndGame -> Image("hubIconEndgame", bundle = Bundle.module).resizable().scaledToFit().Compose(composectx)
            }
            ComposeResult.ok
        }
    }



    /** Shows the tribute opener for the current fixture, or a bye notice when there is none. */
    private fun tributeOpener(title: kotlin.String): View {
        return ComposeBuilder { context: ComposeContext ->
            linvokeComposable {
                // Four lookups in a row: manager, fixture, home team, away team. Any one that
                // misses shows the same bye banner, and every path continues through
                // proceedAfterOpener.
                val currentManager = repo.currentManager
                if (currentManager != null) {
                    val opponents = repo.currentFixture(currentManager.teamID)
                    if (opponents != null) {
                        val heim = repo.resolveTeam(opponents.home)
                        if (heim != null) {
                            val gast = repo.resolveTeam(opponents.away)
                            if (gast != null) {
                                val heimT1 = heim.trikotColor1.rawValue
                                val heimT2 = heim.trikotColor2.rawValue
                                // The away colours go through resolveAwayTrikot together with the
                                // home primary colour. The home colours are used as they are.
                                val (gastT1, gastT2) = resolveAwayTrikot(heimT1, gast.trikotColor1.rawValue, gast.trikotColor2.rawValue)
                                // The Boolean passed to homeAwayPointsText is true for the home
                                // card and false for the away card, so each side shows its home or
                                // away points respectively.
                                val heimCard = TributeOpenerItem(heim.name, heimT1, heimT2, jerseySponsor(heim), repo.leaguePositionOf(heim.id), repo.homeAwayPointsText(heim, true))
                                val gastCard = TributeOpenerItem(gast.name, gastT1, gastT2, jerseySponsor(gast), repo.leaguePositionOf(gast.id), repo.homeAwayPointsText(gast, false))
                                TributeOpenerView(title, heimCard, gastCard, false) { proceedAfterOpener() }.Compose(context)
                            } else {
                                MessageBannerView(title, "Spielfrei an diesem Spieltag") { proceedAfterOpener() }.Compose(context)
                            }
                        } else {
                            MessageBannerView(title, "Spielfrei an diesem Spieltag") { proceedAfterOpener() }.Compose(context)
                        }
                    } else {
                        MessageBannerView(title, "Spielfrei an diesem Spieltag") { proceedAfterOpener() }.Compose(context)
                    }
                } else {
                    MessageBannerView(title, "Spielfrei an diesem Spieltag") { proceedAfterOpener() }.Compose(context)
                }
            }
            ComposeResult.ok
        }
    }

    /** Builds the warning text shown when the lineup is incomplete. */
    private fun warningMessage(warning: GameConstants?): String {
        // IntValue and IntValueOther both carry a number. It is passed both as a count and as
        // repo.money(...) to the consequence text, and the Boolean given to lineupWarningOpener
        // tells the two kinds apart. Any other warning gets the fixed sentence at the end.
        val worldEco = repo.edition.forfeitFineFollowsWorldEconomy
        if (warning is IntValue) {
            val deficit = warning.value
            return "${ForfeitText.lineupWarningOpener(true)}\n\n${ForfeitText.lineupWarningConsequence(deficit, repo.money(deficit), worldEco)}"
        }
        if (warning is IntValueOther) {
            val missing = warning.value
            return "${ForfeitText.lineupWarningOpener(false)}\n\n${ForfeitText.lineupWarningConsequence(missing, repo.money(missing), worldEco)}"
        }
        return "Du hast keine vollständige Mannschaft aufgestellt."
    }

    /** Restores every state holder across recompositions and configuration changes before rendering. */
    @Composable
    override fun Evaluate(context: ComposeContext, options: kotlin.Int): List<Renderable> {
        // rememberSaveable hands back the holder stored on the first evaluation. Assigning it to
        // the underscore field makes the property accessors read that saved holder instead of the
        // fresh one the constructor made. Constructor values therefore only seed the first
        // composition, and all of this must happen before super.Evaluate composes body.
        val rememberedtab by rememberSaveable(stateSaver = context.stateSaver as Saver<State<HubTab>, Any>) { mutableStateOf(_tab) }
        _tab = rememberedtab
        val rememberedlastHubTab by rememberSaveable(stateSaver = context.stateSaver as Saver<State<kicker.tribute.ui.HubTab>, Any>) { mutableStateOf(_lastHubTab) }
        _lastHubTab = rememberedlastHubTab
        val rememberedscreen by rememberSaveable(stateSaver = context.stateSaver as Saver<State<HubScreen?>, Any>) { mutableStateOf(_screen) }
        _screen = rememberedscreen
        val rememberedinMatchDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_inMatchDay) }
        _inMatchDay = rememberedinMatchDay
        val remembereddismissalAcks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<kotlin.Int>, Any>) { mutableStateOf(_dismissalAcks) }
        _dismissalAcks = remembereddismissalAcks
        val rememberedpendingCheatJump by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_pendingCheatJump) }
        _pendingCheatJump = rememberedpendingCheatJump
        val rememberedshowPlayerInfo by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showPlayerInfo) }
        _showPlayerInfo = rememberedshowPlayerInfo
        val rememberedpendingWarning by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameConstants?>, Any>) { mutableStateOf(_pendingWarning) }
        _pendingWarning = rememberedpendingWarning
        val rememberedopenerShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_openerShownKey) }
        _openerShownKey = rememberedopenerShownKey
        val rememberedfinanceShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_financeShownKey) }
        _financeShownKey = rememberedfinanceShownKey
        val rememberedhandoverShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_handoverShownKey) }
        _handoverShownKey = rememberedhandoverShownKey
        val rememberedannouncementShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_announcementShownKey) }
        _announcementShownKey = rememberedannouncementShownKey
        val rememberedcupOpenerShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_cupOpenerShownKey) }
        _cupOpenerShownKey = rememberedcupOpenerShownKey
        val rememberedsellOffersShownKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_sellOffersShownKey) }
        _sellOffersShownKey = rememberedsellOffersShownKey
        val rememberedeventsGeneratedKeys by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<String>>, Any>) { mutableStateOf(_eventsGeneratedKeys) }
        _eventsGeneratedKeys = rememberedeventsGeneratedKeys
        val rememberedpendingEvents by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<GameEvent>>, Any>) { mutableStateOf(_pendingEvents) }
        _pendingEvents = rememberedpendingEvents
        val rememberedpendingEventIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<kotlin.Int>, Any>) { mutableStateOf(_pendingEventIndex) }
        _pendingEventIndex = rememberedpendingEventIndex
        val rememberedeventsBuiltKey by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_eventsBuiltKey) }
        _eventsBuiltKey = rememberedeventsBuiltKey

        // Refreshed on every evaluation, so a device or environment change takes effect on the
        // next pass.
        this.isTablet = EnvironmentValues.shared.isTablet

        return super.Evaluate(context, options)
    }


    // Menu canvas group: Stadion / Werbung / Spielebilanz
    private fun originalMenuClubItems(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            originalItemL("Stadion", HubScreen.stadium).Compose(composectx)
            originalItemL("Werbung", HubScreen.advertising).Compose(composectx)
            originalItemL("Spielebilanz", HubScreen.gameBalance).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Menu canvas group: Ligainfo / Managerinfo
    private fun originalMenuInfoItems(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            originalItemL("Ligainfo", HubScreen.leagueInfo).Compose(composectx)
            originalItemL("Managerinfo", HubScreen.managerInfo).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Menu canvas group: Spielerinfo (opens the player info) / Managerpunkte
    private fun originalMenuPlayerItems(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            originalItemAction("Spielerinfo") { showPlayerInfo = true }
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .Compose(composectx)
            originalItemL("Managerpunkte", HubScreen.managerPoints).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Menu canvas group: Statistiken / Sonstiges
    private fun originalMenuStatisticsItems(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            originalItemL("Statistiken", HubScreen.statistics).Compose(composectx)
            originalItemL("Sonstiges", HubScreen.misc).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Ends the turn only when the squad check reports no warning; otherwise shows the warning.
    private fun endTurnTapped() {
        val warning = repo.lineupCheck()
        if (warning == Game.LineupCheck.ok) {
            finishTurn()
        } else {
            pendingWarning = warning
        }
    }

    /**
     * The classic tablet menu: background, a gradient title strip, and the canvas scaled inside a
     * GeometryReader to whatever space remains.
     */
    private val originalPitchMenu: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    OriginalBackground().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("HAUPTMENUE")
                                .font(RetroFont.bold(34.0))
                                .foregroundColor(Color.kickerBlack)
                                .lineLimit(1)
                                .minimumScaleFactor(0.5)
                                .padding(Edge.Set.horizontal, 30.0)
                                .padding(Edge.Set.vertical, 8.0)
                                .background(LinearGradient(colors = arrayOf(Color.kickerMagenta, Color.kickerPink), startPoint = UnitPoint.leading, endPoint = UnitPoint.trailing))
                                .padding(Edge.Set.top, 30.0)
                                .padding(Edge.Set.bottom, 18.0)
                                .Compose(composectx)
                            GeometryReader { proxy ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    // Scale the fixed 900x760 canvas to fit the available space
                                    val scale = min(proxy.size.width / 900.0, proxy.size.height / 760.0)
                                    originalMenuCanvas
                                        .frame(width = 900.0, height = 760.0)
                                        .scaleEffect(scale)
                                        .frame(width = proxy.size.width, height = proxy.size.height)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * The waiting screen for the preparing step. It has no button; it disappears once
     * eventsBuiltKey matches managerDayKey.
     */
    private val preparingView: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("EREIGNISSE").Compose(composectx)
                    Spacer().Compose(composectx)
                    Text("Einen Moment...")
                        .font(RetroFont.body(14.0))
                        .foregroundColor(Color.kickerCyan)
                        .Compose(composectx)
                    Spacer().Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private fun involvesTeam(teamID: UUID, fixture: CupFixture): Boolean {
        return fixture.homeTeamID == teamID || fixture.awayTeamID == teamID
    }

    private val statusBar: View
        get() {
            return HStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    statusColumn("Spieltag", "${repo.matchDay}. / 34", Color.kickerYellow, HorizontalAlignment.leading).Compose(composectx)
                    statusColumn("Saison", repo.seasonLabel, Color.kickerGreen, HorizontalAlignment.center).Compose(composectx)
                    statusColumn("Team", repo.currentTeam?.name ?: "\u2014", Color.kickerWhite, HorizontalAlignment.trailing).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val tabBar: View
        get() {
            return HStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(HubTab.allCases, id = { it }) { t ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = {
                                tab = t
                                screen = null
                            }, label = { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 3.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            val tint = if (t == tab && screen == null) Color.kickerYellow else Color.kickerCyan.opacity(0.55)
                                            tabIcon(t, tint)
                                                .frame(width = 26.0, height = 26.0)
                                                .Compose(composectx)
                                            Text(tabLabel(t))
                                                .font(RetroFont.body(11.0))
                                                .foregroundColor(tint)
                                                .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                        .frame(maxWidth = Double.infinity)
                                        .padding(Edge.Set.top, 6.0)
                                        .padding(Edge.Set.bottom, 4.0)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            })
                                .buttonStyle(ButtonStyle.plain)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Precedence: player info first, then an open screen, then the menu. Classic-look screens are
     * shown bare. Modern screens are stretched to the full area with the back chip overlaid at the
     * top left.
     */
    private val tabletLayout: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (showPlayerInfo) {
                        SoloPlayerInfoView(game = repo.state) { showPlayerInfo = false }.Compose(composectx)
                    } else {
                        val screen = this.screen
                        if (screen != null) {
                            if (repo.edition.usesClassicLook) {
                                screenView(screen).Compose(composectx)
                            } else {
                                // The screen fills the hub, so the chip sits in its top-left corner, not on a centred screen's rows.
                                screenView(screen).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).overlay(alignment = Alignment.topLeading) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        hubBackChip.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            }
                        } else {
                            tabletMenu().Compose(composectx)
                        }
                    }
                    ComposeResult.ok
                }
            }
        }

    /**
     * Called when the game-over dismissal is acknowledged, and passed on to every misc screen.
     */
    private var onExit: () -> Unit

    private val soloCupMessage: String
        get() {
            // Tries the national announcement for the user's team first. Only when that gives
            // nothing, and the team is in uefaTeamIDs, does it try the international one.
            // Otherwise it returns "", and an empty text keeps currentPrehubStep from offering the
            // announcement.
            val teamID = repo.currentUserTeamId()
            if (teamID != null) {
                val message = EventEngine.dfbAnnouncementMessage(repo.state, teamID)
                if (message != null) {
                    return message
                }
                if (repo.state.uefaTeamIDs.contains(where = { it == repo.currentUserTeamId() })) {
                    val uefaMessage = EventEngine.uefaAnnouncementMessage(repo.state, teamID)
                    if (uefaMessage != null) {
                        return uefaMessage
                    }
                }
            }
            return ""
        }

    private val soloCupOpenerInfo: DFBOpenerInfo?
        get() {
            // The same flag chooses the competition here, the best-round fields in soloCupBestText
            // and the background in soloCupBackgroundName, so all three refer to the same cup.
            val cupOpenerUEFA = isCupOpenerUEFA()
            val game = repo.state
            val competition: CupCompetition? = (if (cupOpenerUEFA) game.uefaCup else game.dfbPokal).sref()
            if (competition != null) {
                val teamID = repo.currentUserTeamId()
                if (teamID != null) {
                    // Takes the first fixture in which the user's team plays on either side. Any
                    // miss further down returns null.
                    val fixture: CupFixture? = competition.fixtures.first(where = { it.homeTeamID == teamID || it.awayTeamID == teamID })
                    if (fixture != null) {
                        // resolveTeam looks among the foreign clubs first: findTeam's miss rebuilds its
                        // observed cache, a State write that recomposes the opener endlessly.
                        val home = repo.resolveTeam(fixture.homeTeamID)
                        if (home != null) {
                            val away = repo.resolveTeam(fixture.awayTeamID)
                            if (away != null) {
                                return DFBOpenerInfo(home.name, away.name, soloLeagueLabel(home),
                                    soloLeagueLabel(away), soloCupBestText(home, cupOpenerUEFA),
                                    soloCupBestText(away, cupOpenerUEFA))
                            }
                        }
                    }
                }
            }
            return null
        }

    /**
     * The title comes from the current calendar entry, the configured cup names and whether the
     * final is a single leg.
     */
    private val soloCupRoundLabel: String
        get() = CupPresentation.openerTitle(repo.state.currentEntry, repo.state.settings.nationalCupName,
            repo.state.settings.internationalCupName, repo.state.singleLegFinal)

    // Unique per season, matchday and active manager.
    private val turnKey: String
        get() {
            // Reads repo.state.matchday, while managerDayKey reads repo.matchDay. Season 2,
            // matchday 7 and no current manager give "2-7--".
            val season = repo.state.season
            val matchday = repo.state.matchday
            return "${season}-${matchday}-${repo.currentManager?.id?.uuidString ?: "-"}"
        }

    // hubBody's early returns leave the composition by different paths: a new group for each path keeps
    // the remembered slots of one path from being read by another. The match day moves the prehub step on while it runs.
    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        androidx.compose.runtime.key(pendingWarning, inMatchDay, screen, if (inMatchDay) null else currentPrehubStep, dismissalAcks) { hubBody().Compose(composectx) }
    }

    // Lineup warnings, the match day, dismissals and pending prehub steps take precedence over the hub.
    private fun hubBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                // The checks run in a fixed order, and the first one that applies returns: lineup
                // warning, match day, dismissal notices, prehub step, and finally the hub itself.
                val check = pendingWarning
                if (check != null) {
                    return@l lineupWarningView(check).Compose(composectx)
                }
                if (inMatchDay) {
                    // When the match day ends, it resets the phase to 0, closes any screen,
                    // returns both tab kinds to mannschaft and leaves the match day. That lets the
                    // prehub flow start for the next turn.
                    return@l SoloMatchDayView(repo) {
                        repo.state.matchDayPhase = 0
                        screen = null
                        tab = HubTab.mannschaft
                        lastHubTab = kicker.tribute.ui.HubTab.mannschaft
                        inMatchDay = false
                    }.Compose(composectx)
                }
                // Shown only while no screen is open. It triggers when any team carries a
                // dismissal notice or the game is over, and it receives every notice at once.
                if (screen == null && dismissalAcks >= 0
                    && (!repo.state.teams.compactMap({ it.dismissalNotice }).isEmpty || repo.state.isGameOver)) {
                    return@l DismissalView(repo.state.teams.compactMap({ it.dismissalNotice }), repo.state.isGameOver) {
                        // Game over leaves through onExit. Otherwise every notice is cleared and
                        // the counter is raised, which gives hubBody a new group through body's
                        // key.
                        if (repo.state.isGameOver) {
                            onExit()
                        } else {
                            val game = repo.state
                            for (i in game.teams.indices.sref()) {
                                if (game.teams[i].dismissalNotice == null) {
                                    continue
                                }
                                game.teams[i].dismissalNotice = null
                            }
                            dismissalAcks += 1
                        }
                    }.Compose(composectx)
                }
                if (screen == null) {
                    val step = currentPrehubStep
                    if (step != null) {
                        // The task is keyed on turnKey, so dismissalAcks returns to 0 each time a
                        // new turn's prehub flow is shown.
                        return@l prehubView(step)
                            .background(Color.kickerBlack.ignoresSafeArea())
                            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                            .task(id = turnKey) { dismissalAcks = 0 }
                            .Compose(composectx)
                    }
                    // The hub is reached: the turn's sell offers step is past, so a player put on the
                    // transfer list from a screen doesn't call it up (and reset that screen) mid-turn.
                    androidx.compose.runtime.SideEffect { sellOffersShownKey = turnKey }
                    if (isTablet) {
                        return@l tabletLayout
                            .background(Color.kickerBlack.ignoresSafeArea())
                            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                            .Compose(composectx)
                    }
                    // On the phone, the tab bar stays under an open screen as well, so a tab tap
                    // can close the screen.
                    return@l VStack(spacing = 0.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            val openScreen = screen
                            if (openScreen != null) {
                                screenView(openScreen).Compose(composectx)
                            } else {
                                hub.Compose(composectx)
                            }
                            tabBar.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .background(Color.kickerBlack.ignoresSafeArea())
                        .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                        .Compose(composectx)
                }
                // Reached only while a screen is open. These layouts match the ones above but skip
                // the dismissal and prehub checks, so a step that becomes due does not replace a
                // screen that is in use.
                if (isTablet) {
                    return@l tabletLayout
                        .background(Color.kickerBlack.ignoresSafeArea())
                        .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                        .Compose(composectx)
                }
                return@l VStack(spacing = 0.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        val openScreen = screen
                        if (openScreen != null) {
                            screenView(openScreen).Compose(composectx)
                        } else {
                            hub.Compose(composectx)
                        }
                        tabBar.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .background(Color.kickerBlack.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun hubScreen(for_: HubDestination): HubScreen {
        // Covers every destination. misc has no destination, so the modern menu cannot open the
        // combined misc screen.
        return when (for_) {
            HubDestination.lineup -> HubScreen.lineup
            HubDestination.positions -> HubScreen.positions
            HubDestination.evaluation -> HubScreen.evaluation
            HubDestination.training -> HubScreen.training
            HubDestination.tactics -> HubScreen.tactics
            HubDestination.transfer -> HubScreen.transfer
            HubDestination.contracts -> HubScreen.contracts
            HubDestination.finance -> HubScreen.finance
            HubDestination.stadium -> HubScreen.stadium
            HubDestination.advertising -> HubScreen.advertising
            HubDestination.gameBalance -> HubScreen.gameBalance
            HubDestination.leagueInfo -> HubScreen.leagueInfo
            HubDestination.statistics -> HubScreen.statistics
            HubDestination.managerPoints -> HubScreen.managerPoints
            HubDestination.managerInfo -> HubScreen.managerInfo
            HubDestination.miscAbout -> HubScreen.miscAbout
            HubDestination.miscTop8 -> HubScreen.miscTop8
            HubDestination.miscRename -> HubScreen.miscRename
            HubDestination.miscDifficulty -> HubScreen.miscDifficulty
            HubDestination.miscSave -> HubScreen.miscSave
            HubDestination.miscCloud -> HubScreen.miscCloud
            HubDestination.miscEndGame -> HubScreen.miscEndGame
        }
    }

    private fun isCupOpenerDay(): Boolean {
        // A national entry depends only on nationalCupEnabled. An international entry needs
        // internationalCupEnabled and the user's team in uefaTeamIDs. With no entry, or any other
        // entry, the result is false. isDFB is checked first.
        val entry = repo.state.currentEntry
        if (entry != null) {
            if (entry.isDFB) {
                return repo.state.settings.nationalCupEnabled
            }
            if (entry.isUEFA
                && repo.state.settings.internationalCupEnabled) {
                if (repo.state.uefaTeamIDs.contains(where = { it == repo.currentUserTeamId() })) {
                    return true
                }
            }
        }
        return false
    }

    private fun isCupOpenerUEFA(): Boolean {
        // True only for an international calendar entry. With no entry it falls back to the
        // national cup.
        val entry = repo.state.currentEntry
        if (entry == null) {
            return false
        }
        return entry.isUEFA
    }

    private fun items(for_: HubTab): Array<HubScreen> {
        // Each tab's rows, in display order. misc itself appears in no tab; the phone reaches the
        // misc sub-screens one by one through the mehr list.
        return when (for_) {
            HubTab.mannschaft -> arrayOf(HubScreen.lineup, HubScreen.positions, HubScreen.evaluation,
                HubScreen.training, HubScreen.tactics)
            HubTab.markt -> arrayOf(HubScreen.transfer, HubScreen.contracts)
            HubTab.verein -> arrayOf(HubScreen.finance, HubScreen.stadium, HubScreen.advertising,
                HubScreen.gameBalance)
            HubTab.liga -> arrayOf(HubScreen.leagueInfo, HubScreen.statistics, HubScreen.managerPoints)
            HubTab.mehr -> arrayOf(HubScreen.miscAbout, HubScreen.managerInfo, HubScreen.miscTop8,
                HubScreen.miscRename, HubScreen.miscDifficulty, HubScreen.miscSave, HubScreen.miscCloud,
                HubScreen.miscEndGame)
        }
    }

    private fun jerseySponsor(team: Team): String {
        // Takes the first contract in the jersey slot. With no such contract the label is "".
        val contract = repo.sponsorsOf(team.id).first(where = { it.type == SponsorContract.SponsorSlot.jersey })
        return contract?.sponsorName?.uppercased() ?: ""
    }

    /// Vollbild-Hinweis zur Aufstellung: Zurück verwirft ihn, Weiter zieht ggf. die Strafe ab und beendet den Zug.
    private fun lineupWarningView(warning: GameConstants): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("WICHTIGE MITTEILUNG").Compose(composectx)
                    Spacer().Compose(composectx)
                    Text(warningMessage(warning))
                        .font(RetroFont.bold(if (isTablet) 30.0 else 16.0))
                        .foregroundColor(Color.kickerYellow)
                        .multilineTextAlignment(TextAlignment.center)
                        .lineSpacing(if (isTablet) 8.0 else 2.0)
                        .frame(maxWidth = if (isTablet) 980.0 else Double.infinity)
                        .padding(Edge.Set.horizontal, if (isTablet) 40.0 else 28.0)
                        .Compose(composectx)
                    Spacer().Compose(composectx)
                    HStack(spacing = if (isTablet) 24.0 else 16.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zur\u00fcck") {
                                pendingWarning = null
                            }
                            .frame(maxWidth = if (isTablet) 240.0 else 180.0)
                            .Compose(composectx)
                            KickerBigButton("Weiter") {
                                // Nur Hinweise mit Strafe belasten das Kapital und merken sich das Team
                                val penalty: Int? = when (warning) {
                                    is IntValue -> warning.value
                                    is IntValueOther -> warning.value
                                    else -> null
                                }
                                if (penalty != null) {
                                    // Capital is debited only for a positive amount. The team is
                                    // still added to forfeitingTeamIDs for any penalty-carrying
                                    // warning, including one of 0.
                                    if (penalty > 0) {
                                        val teamID = repo.state.currentTeamID
                                        if (teamID != null) {
                                            val index = repo.state.teams.firstIndex { it.id == teamID }
                                            if (index != null) {
                                                val team = repo.state.teams[index]
                                                team.capital = team.capital - penalty
                                            }
                                        }
                                    }
                                    val teamID = repo.state.currentTeamID
                                    if (teamID != null) {
                                        repo.state.forfeitingTeamIDs.insert(teamID)
                                    }
                                }
                                // The warning is cleared before finishTurn, so the next
                                // composition shows the next manager or the match day instead of
                                // the warning.
                                pendingWarning = null
                                finishTurn()
                            }
                            .frame(maxWidth = if (isTablet) 240.0 else 180.0)
                            .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.bottom, if (isTablet) 28.0 else 16.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(Color.kickerBlack.ignoresSafeArea())
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .Compose(composectx)
        }
    }

    private fun menuRow(item: HubScreen, primary: Boolean, showIcon: Boolean = false): View {
        // A tap sets `screen`, which swaps the phone hub for that screen. The icon appears only
        // when showIcon is set, and classic-look editions show the title upper-cased.
        return Button(action = { screen = item }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                HStack {
                    ComposeBuilder { composectx: ComposeContext ->
                        if (showIcon) {
                            tileIcon(item)
                                .frame(width = 26.0, height = 26.0)
                                .padding(Edge.Set.trailing, 4.0)
                                .Compose(composectx)
                        }
                        Text(editionUpper(item.title))
                            .font(RetroFont.bold(18.0))
                            .foregroundColor(if (primary) Color.kickerYellow else Color.kickerGreen)
                            .Compose(composectx)
                        Spacer().Compose(composectx)
                        Text("\u203a")
                            .font(RetroFont.bold(18.0))
                            .foregroundColor(Color.white.opacity(0.6))
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 18.0)
                .padding(Edge.Set.vertical, 13.0)
                .frame(maxWidth = Double.infinity)
                // Dünne Trennlinie am unteren Rand
                .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), alignment = Alignment.bottom)
                .Compose(composectx)
                ComposeResult.ok
            }
        })
        .buttonStyle(ButtonStyle.plain)
    }

    /// Paarung des aktuellen Spieltags; ohne Gegner wird "Spielfrei" angezeigt.
    private fun openerBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val manager = repo.currentManager
                if (manager != null) {
                    val pairing = repo.currentFixture(manager.teamID)
                    if (pairing != null) {
                        val home = repo.resolveTeam(pairing.home)
                        if (home != null) {
                            val away = repo.resolveTeam(pairing.away)
                            if (away != null) {
                                // The phone leaves early with the stacked layout. The tablet
                                // layout below also returns, so the bye text only appears when one
                                // of the lookups misses.
                                if (!isTablet) {
                                    return@l openerBodyPhone(home, away).Compose(composectx)
                                }
                                val homePrimary = home.trikotColor1.rawValue
                                val homeSecondary = home.trikotColor2.rawValue
                                // As in tributeOpener, only the away colours pass through
                                // resolveAwayTrikot, with the home primary colour as the
                                // reference.
                                val (awayPrimary, awaySecondary) = resolveAwayTrikot(homePrimary, away.trikotColor1.rawValue, away.trikotColor2.rawValue)
                                return@l HStack(alignment = VerticalAlignment.center, spacing = 0.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        openerTeamColumn(home, true, homePrimary, homeSecondary, jerseySponsor(home)).Compose(composectx)
                                        VStack(spacing = 8.0) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Text("VS")
                                                    .font(RetroFont.bold(48.0))
                                                    .foregroundColor(Color.kickerYellow)
                                                    .Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }
                                        .frame(width = 200.0)
                                        .Compose(composectx)
                                        openerTeamColumn(away, false, awayPrimary, awaySecondary, jerseySponsor(away)).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }
                                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                                .padding(Edge.Set.horizontal, 40.0)
                                .Compose(composectx)
                            }
                        }
                    }
                }
                Spacer().Compose(composectx)
                Text("Spielfrei an diesem Spieltag")
                    .font(RetroFont.bold(if (isTablet) 40.0 else 24.0))
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                Spacer().Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /** Schmale Variante des Eröffnungsspiels: beide Mannschaften untereinander, getrennt durch "gegen". */
    private fun openerBodyPhone(home: Team, away: Team): View {
        // The phone layout of the fixture: home above "gegen" above away. Each team gets its
        // subtitle without a suffix and its home or away points record.
        return ComposeBuilder { composectx: ComposeContext ->
            Spacer().Compose(composectx)
            VStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(home.name)
                        .font(RetroFont.bold(26.0))
                        .foregroundColor(Color.kickerYellow)
                        .multilineTextAlignment(TextAlignment.center)
                        .lineLimit(1)
                        .minimumScaleFactor(0.5)
                        .padding(Edge.Set.horizontal, 20.0)
                        .Compose(composectx)
                    Text(openerSubtitle(for_ = home, suffix = "")).font(RetroFont.bold(16.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                    VStack(spacing = 2.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("PUNKTE ZU HAUSE:").font(RetroFont.bold(13.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                            Text(openerRecord(for_ = home, asHome = true)).font(RetroFont.bold(18.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Text("gegen")
                        .font(RetroFont.bold(16.0))
                        .foregroundColor(Color.kickerCyan)
                        .padding(Edge.Set.vertical, 6.0)
                        .Compose(composectx)
                    Text(away.name)
                        .font(RetroFont.bold(26.0))
                        .foregroundColor(Color.kickerYellow)
                        .multilineTextAlignment(TextAlignment.center)
                        .lineLimit(1)
                        .minimumScaleFactor(0.5)
                        .padding(Edge.Set.horizontal, 20.0)
                        .Compose(composectx)
                    Text(openerSubtitle(for_ = away, suffix = "")).font(RetroFont.bold(16.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                    VStack(spacing = 2.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("PUNKTE AUSWÄRTS:").font(RetroFont.bold(13.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                            Text(openerRecord(for_ = away, asHome = false)).font(RetroFont.bold(18.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Spacer().Compose(composectx)
            ComposeResult.ok
        }
    }

    /** Heim- bzw. Auswärtsbilanz einer Mannschaft; leer, wenn sie in keiner Liga spielt. */
    private fun openerRecord(for_: Team, asHome: Boolean): String {
        if (for_.leagueIndex < 0) return ""
        return repo.homeAwayPointsText(for_, asHome)
    }

    /** Unterzeile "( x<suffix> )" einer Mannschaft; ohne Liga steht dort das Land. */
    private fun openerSubtitle(for_: Team, suffix: String): String {
        if (for_.leagueIndex < 0) {
            val land = CountryNames.name(for_.countryIndex) ?: ""
            return if (land.isEmpty()) "" else "( $land )"
        }
        // The suffix always follows a dot. If leaguePositionOf yields 3, the phone layout's suffix ""
        // gives "( 3. )" and the column's " Platz" gives "( 3. Platz )".
        return "( ${repo.leaguePositionOf(for_.id)}.${suffix} )"
    }

    /** Eine Mannschaftsseite des Eröffnungsspiels: Trikot, Name, Unterzeile und Heim-/Auswärtspunkte. */
    private fun openerTeamColumn(team: Team, asHome: Boolean, primary: Int, secondary: Int, sponsor: String): View {
        // The tablet column: a 130x144 jersey carrying the sponsor text, the name on up to two
        // lines, the subtitle with the " Platz" suffix, and the points record for its side.
        return VStack(spacing = 16.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                TrikotShirtView(primaryColor = trikotColor(primary), secondaryColor = trikotColor(secondary), label = sponsor, size = CGSize(width = 130.0, height = 144.0)).Compose(composectx)
                Text(team.name).font(RetroFont.bold(40.0)).foregroundColor(Color.kickerYellow).multilineTextAlignment(TextAlignment.center).lineLimit(2).minimumScaleFactor(0.5).Compose(composectx)
                Text(openerSubtitle(for_ = team, suffix = " Platz")).font(RetroFont.bold(22.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                VStack(spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(if (asHome) "PUNKTE ZU HAUSE" else "PUNKTE AUSWÄRTS").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                        Text(openerRecord(for_ = team, asHome = asHome)).font(RetroFont.bold(30.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity)
    }

    private fun originalItem(title: String, scr: HubScreen): View {
        // The same as originalItemRaw without the full-width frame, so the lone top entry keeps
        // its natural width.
        return originalItemRaw(title = title, scr = scr)
    }

    /** Menüeintrag wie originalItemRaw, der beim Antippen die übergebene Aktion ausführt. */
    private fun originalItemAction(title: String, action: () -> Unit): View {
        return Button(action = { -> action() }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 22.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle()
                            .stroke(Color.kickerWhite, lineWidth = 3.0)
                            .frame(width = 36.0, height = 36.0)
                            .Compose(composectx)
                        Text(title.uppercased())
                            .font(RetroFont.bold(40.0))
                            .foregroundColor(Color.kickerGreen)
                            .shadow(color = Color.kickerBlack.opacity(0.7), radius = 2.0, x = 1.0, y = 1.0)
                            .lineLimit(1)
                            .minimumScaleFactor(0.55)
                            .frame(width = 250.0, alignment = Alignment.leading)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.vertical, 11.0)
                .frame(minHeight = 64.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    private fun originalItemL(title: String, scr: HubScreen): View {
        // Stretches the entry and aligns it left, so entries sharing an HStack split its width.
        return originalItemRaw(title = title, scr = scr).frame(maxWidth = Double.infinity, alignment = Alignment.leading)
    }

    /** Menüeintrag mit weißem Kästchen links und grünem Titel; wechselt beim Antippen auf den Screen. */
    private fun originalItemRaw(title: String, scr: HubScreen): View {
        return Button(action = { ->
            screen = scr
        }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 22.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle()
                            .stroke(Color.kickerWhite, lineWidth = 3.0)
                            .frame(width = 36.0, height = 36.0)
                            .Compose(composectx)
                        Text(title.uppercased())
                            .font(RetroFont.bold(40.0))
                            .foregroundColor(Color.kickerGreen)
                            .shadow(color = Color.kickerBlack.opacity(0.7), radius = 2.0, x = 1.0, y = 1.0)
                            .lineLimit(1)
                            .minimumScaleFactor(0.55)
                            .frame(width = 250.0, alignment = Alignment.leading)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.vertical, 11.0)
                .frame(minHeight = 64.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Each step's own screen (prehubStepContent), filling the whole screen.
     */
    private fun prehubView(step: PrehubStep): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    prehubStepContent(step, this@SoloHubView, composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .ignoresSafeArea()
            .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun proceedAfterOpener() {
        // The key must be stored before ensureEventsBuilt runs. That method checks openerShownKey
        // against managerDayKey and would return early while a match day is pending.
        openerShownKey = managerDayKey
        ensureEventsBuilt()
    }

    private fun resetPrehubMarkers() {
        // Clears every shown key, so each step can appear again for the current turn. The empty
        // eventsBuiltKey brings back the preparing step. eventsGeneratedKeys is left as it is, so
        // a key generated before yields no new events.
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

    private fun screenView(screen: HubScreen): View = ComposeBuilder { composectx: ComposeContext -> screenViewContent(screen, this, composectx) }

    @Composable
    private fun screenViewContent(screen: HubScreen, view: SoloHubView, context: ComposeContext): ComposeResult {
        when (screen) {
            HubScreen.lineup -> SoloLineupView(repo = view.repo, onBack = { view.screen = null }).Compose(context)
            HubScreen.gameBalance -> SoloSpielebilanzView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.leagueInfo -> SoloLigaInfoView(repo = view.repo, onBack = { view.screen = null }).Compose(context)
            HubScreen.statistics -> SoloStatsView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.managerPoints -> SoloManagerPointsView(repo = view.repo, onBack = { view.screen = null }).Compose(context)
            HubScreen.managerInfo -> SoloManagerInfoView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.misc -> SoloMiscView(repo = view.repo, onClose = {
                view.screen = null
                // A cheat jump requested from the misc screen takes effect once it closes.
                if (view.pendingCheatJump) {
                    // The flag is cleared first, then every prehub marker. The match day starts
                    // only when the repository still reports one pending; otherwise the reset
                    // prehub flow runs on the next pass.
                    view.pendingCheatJump = false
                    view.resetPrehubMarkers()
                    if (view.repo.matchDayPending) {
                        view.inMatchDay = true
                    }
                }
            }, onExit = view.onExit, onCheatJump = { view.pendingCheatJump = true }).Compose(context)
            // The sub-screens open SoloMiscView directly on one MiscScreen and get no cheat-jump
            // hook.
            HubScreen.miscAbout -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.about, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscTop8 -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.topManagers, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscRename -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.rename, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscDifficulty -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.difficulty, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscSave -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.save, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscCloud -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.cloud, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.miscEndGame -> SoloMiscView(repo = view.repo, screen = SoloMiscView.MiscScreen.endGame, onClose = { view.screen = null }, onExit = view.onExit).Compose(context)
            HubScreen.positions -> SoloPositionsView(repo = view.repo, onBack = { view.screen = null }).Compose(context)
            HubScreen.tactics -> SoloTacticsView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.training -> SoloTrainingView(repo = view.repo, onBack = { view.screen = null }).Compose(context)
            HubScreen.transfer -> SoloTransferView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
            HubScreen.contracts -> SoloContractsView(repo = view.repo, onBack = { view.screen = null }).Compose(context)
            HubScreen.finance -> SoloFinanceView(repo = view.repo, onBack = { view.screen = null }).Compose(context)
            HubScreen.stadium -> SoloStadiumView(repo = view.repo, onBack = { view.screen = null }).Compose(context)
            HubScreen.advertising -> SoloSponsorView(repo = view.repo, onBack = { view.screen = null }).Compose(context)
            HubScreen.evaluation -> SoloEvaluationView(repo = view.repo, onClose = { view.screen = null }).Compose(context)
        }
        return ComposeResult.ok
    }
    private fun seasonBannerView(): View {
        // Three layouts, all dismissed through seasonBannerAction. The classic tablet look uses
        // ClassicScreen, the modern tablet uses MessageBannerView, and the phone uses a full-size
        // black VStack around the same inner content.
        return ComposeBuilder { ctx ->
            when {
                isTablet && repo.edition.usesClassicLook -> {
                    ClassicScreen(title = "Allgemeine Mitteilung") { seasonBannerInner() }.Compose(ctx)
                    ComposeResult.ok
                }
                isTablet -> {
                    MessageBannerView(repo.seasonStartMessage(), { seasonBannerAction() }).Compose(ctx)
                    ComposeResult.ok
                }
                else -> {
                    VStack(spacing = 0.0) { seasonBannerInner() }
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
        VStack(spacing = 0.0) { seasonBannerTitleBuilder() }.Compose(context)
        return ComposeResult.ok
    }

    private fun seasonBannerTitleBuilder(): View {
        return ComposeBuilder { seasonBannerTitleContent(it) }
    }

    @Composable
    private fun seasonBannerTitleContent(context: ComposeContext): ComposeResult {
        Spacer(minLength = 0.0).Compose(context)
        // The message is held to two lines and may shrink to half size before it is cut.
        Text(repo.seasonStartMessage()).font(RetroFont.bold(size = 40.0)).foregroundColor(Color.kickerYellow).multilineTextAlignment(TextAlignment.center).lineLimit(2).minimumScaleFactor(0.5).Compose(context)
        Spacer(minLength = 0.0).Compose(context)
        // Dismissing marks the season banner as seen, as seasonBannerBody's button does.
        KickerBigButton(title = "Weiter", action = { seasonBannerAction() }).frame(maxWidth = 320.0).padding(edges = Edge.Set.bottom, length = 14.0).Compose(context)
        return ComposeResult.ok
    }

    // Hands off to the full constructor, leaving all remaining state at its defaults.
    constructor(repository: GameRepository, onBack: () -> Unit = {  }): this(repo = repository, onExit = onBack, privatep = null)

    @Suppress("MUTATION_CAPTURE_IN_CLOSURE")
    fun ensureEventsBuilt() {
        // The opener counts as done once dismissed for this manager day, or when no match day is
        // pending. The handover counts as done with a single manager, or once handed over this
        // turn. A day already built also returns at once.
        val openerReady = openerShownKey == managerDayKey || !repo.matchDayPending
        val handoverReady = repo.state.managers.count <= 1 || handoverShownKey == turnKey
        if (!openerReady || !handoverReady || eventsBuiltKey == managerDayKey) return
        val manager = repo.currentManager.sref()
        // With no current manager, an empty queue is still stamped as built, so the preparing step
        // does not wait forever.
        if (manager == null) {
            pendingEvents = arrayOf()
            pendingEventIndex = 0
            eventsBuiltKey = managerDayKey
            return
        }
        // Adds the round to the day key, for example "3-12-2-<manager id>". Two rounds on the same
        // matchday therefore each get their own generation.
        val key = "${repo.state.season}-${repo.matchDay}-${repo.state.round}-${manager.id.uuidString}"
        // The day is marked built before the generation check, so even a key that was generated
        // earlier ends the preparing step, with an empty queue.
        eventsBuiltKey = managerDayKey
        pendingEventIndex = 0
        if (eventsGeneratedKeys.contains(key)) {
            pendingEvents = arrayOf()
            return
        }
        eventsGeneratedKeys.insert(key)
        val user = repo.state.currentManager.sref()
        // Generation uses repo.state.currentManager and gives nothing when that is null. The two
        // filters each keep their original order, so transfer decisions lead and the other events
        // follow in the order generated.
        val generated = if (user == null) arrayOf<GameEvent>() else GameData.generateEvents(repo.state, user.id)
        // Transfer decisions are shown before all other events.
        pendingEvents = generated.filter { GameData.isTransferDecision(it) } + generated.filter { !GameData.isTransferDecision(it) }
    }

    private fun finishTurn() {
        val state = repo.state
        // With three managers and index 2, next is 3, which is not below the count. The index then
        // wraps to 0 and the match day starts. Otherwise the next manager gets a cleared event
        // queue, a closed screen and the first tab.
        val next = state.currentManagerIndex + 1
        if (next >= state.managers.count) {
            repo.state.currentManagerIndex = 0
            inMatchDay = true
        } else {
            state.currentManagerIndex = next
            pendingEvents = arrayOf()
            pendingEventIndex = 0
            screen = null
            tab = HubTab.mannschaft
            lastHubTab = kicker.tribute.ui.HubTab.mannschaft
        }
    }

    /**
     * Maps the first four EventType cases, by ordinal, to green, red, yellow and cyan. Any later
     * case throws NoWhenBranchMatchedException.
     */
    private fun eventColor(type: EventType): Color = when (type.ordinal + 1) {
        1 -> Color.kickerGreen
        2 -> Color.kickerRed
        3 -> Color.kickerYellow
        4 -> Color.kickerCyan
        else -> throw NoWhenBranchMatchedException()
    }

    private fun eventImageName(e: GameEvent): String? {
        // Editions without event images get null before any other check.
        if (repo.edition.showsEventImages == false) return null
        val title = e.title
        val detail = e.description
        if (title == "Scout") return if (isTablet) "kicker_scout" else "kicker_scout_iphone"
        // A toto event picks the won or lost picture from TotoResultMessage.isWin applied to the
        // description, and each has a tablet name and a phone name.
        if (title == "Fussballtoto") {
            val won = TotoResultMessage.isWin(detail)
            return if (won) (if (isTablet) "kicker_toto_gewonnen" else "kicker_toto_gewonnen_iphone") else (if (isTablet) "kicker_toto_verloren" else "kicker_toto_verloren_iphone")
        }
        // When order is set, it alone decides the picture, and the keyword search below is
        // skipped. Values 0 to 13 and 17 give a numbered picture, for example "KickerArt5" on a
        // tablet for 5. Values 14 to 16 give fixed pictures, and any other value gives null.
        e.order?.toInt()?.let { minute ->
            if (minute in 0..13 || minute == 17) return if (isTablet) "KickerArt$minute" else "kicker_art_iphone_$minute"
            if (minute == 14) return if (isTablet) "KickerRoteKarte" else "kicker_art_rote_karte_iphone"
            if (minute == 15) return if (isTablet) "KickerKrank" else "kicker_art_krank_iphone"
            if (minute == 16) return if (isTablet) "kicker_ipad_verletzt" else "kicker_iphone_verletzt"
            return null
        }
        // Events without an order are matched by keywords in the lower-cased title and description
        // together. Injury is checked first, then illness, red card and yellow card.
        val text = "$title $detail".lowercased()
        if (text.contains("verletz")) return if (isTablet) "kicker_ipad_verletzt" else "kicker_iphone_verletzt"
        if (text.contains("krank")) return if (isTablet) "KickerKrank" else "kicker_art_krank_iphone"
        if (text.contains("roter karte") == true || text.contains("rote karte") == true) return if (isTablet) "KickerRoteKarte" else "kicker_art_rote_karte_iphone"
        if (text.contains("gelben karte") == true || text.contains("gelbe karte") == true) return if (isTablet) "KickerGelb" else "kicker_art_gelbe_karte_iphone"
        // Tablets check two more keywords and then stop. Phones only check "transfermarkt"
        // together with "geschlossen".
        if (isTablet) {
            if (text.contains("verlässt") == true || text.contains("verlasst") == true) return "SpielerWeg"
            if (text.contains("geschlossen")) return "kicker_ipad_transferzu"
            return null
        }
        if (text.contains("transfermarkt") == true && text.contains("geschlossen")) return "kicker_iphone_transfermarkt"
        return null
    }

    /**
     * Season, repo.matchDay and manager, for example "4-9-<manager id>". The opener, the
     * announcement and ensureEventsBuilt all key on it.
     */
    private val managerDayKey: String
        get() = "${repo.state.season}-${repo.matchDay}-${repo.currentManager?.id?.uuidString ?: "-"}"

    // Season, manager and the count of the club's weekly reports: a cup week leaves matchDay (and so managerDayKey)
    // as it was, so a report made by the league entry before one still shows right after it.
    private val financeReportKey: String
        get() = "${repo.state.season}-${repo.currentManager?.id?.uuidString ?: "-"}-${repo.currentUserTeamId()?.let { repo.state.findTeam(it)?.capitalHistory?.count } ?: 0}"

    // Shown in the classic opener when the team has no match on this match day.
    @Composable
    private fun classicOpenerByeDayContent(composectx: ComposeContext): ComposeResult {
        // A bye notice with its own Weiter button, which continues through proceedAfterOpener like
        // the other openers.
        Spacer().Compose(composectx)
        Text("Spielfrei an diesem Spieltag")
            .font(RetroFont.bold(40.0))
            .foregroundColor(Color.kickerYellow)
            .Compose(composectx)
        Spacer().Compose(composectx)
        KickerBigButton("Weiter", { proceedAfterOpener() })
            .frame(maxWidth = 300.0)
            .padding(Edge.Set.bottom, 16.0)
            .Compose(composectx)
        return ComposeResult.ok
    }

    private val currentPrehubStep: PrehubStep?
        get() {
            // Without a current manager there is no step, and hubBody goes straight to the hub.
            if (repo.currentManager == null) return null
            if (repo.state.currentManager != null) {
                // For example, season 7 at matchDay 18 gives 718. The banner shows on matchDay 1,
                // and on matchDay 18 only when spielmode is 1 and playmodus is 0, in each case
                // unless that figure is already stored.
                val season = (repo.state.season * 100) + repo.state.matchDay
                if (repo.state._lastSeasonBannerKey.wrappedValue != season && (repo.state.matchDay == 1 || (repo.state.matchDay == 18 && repo.state.settings.spielmode == 1 && repo.state.settings.playmodus == 0))) return PrehubStep.seasonBanner
            }
            if (repo.state.managers.count > 1 && handoverShownKey != turnKey) return PrehubStep.handover
            if (cupOpenerShownKey != turnKey && isCupOpenerDay()) return PrehubStep.cupOpener
            if (openerShownKey != managerDayKey && repo.matchDayPending) return PrehubStep.opener
            if (repo.matchDayPending && openerShownKey == managerDayKey && announcementShownKey != managerDayKey && soloCupMessage.isEmpty == false) return PrehubStep.cupAnnouncement
            if (eventsBuiltKey != managerDayKey) return PrehubStep.preparing
            // Sell offers appear only when the turn has not already handled them, the manager has
            // not disabled them and TributeSellOffersView.isDue reports them due.
            if (sellOffersShownKey != turnKey) {
                repo.currentManagerID?.let { userId ->
                    if (repo.state.sellOffersDisabled.contains(userId) == false && TributeSellOffersView.isDue(repo)) return PrehubStep.sellOffers
                }
            }
            // Transfer decisions are at the front of the queue, so they come before the finance
            // report. The other events follow after it, through the last check.
            if (pendingEventIndex < pendingEvents.count && GameData.isTransferDecision(pendingEvents[pendingEventIndex])) return PrehubStep.event
            if (financeShownKey != financeReportKey) {
                repo.currentUserTeamId()?.let { teamID ->
                    if (repo.state.financialReports[teamID] != null) return PrehubStep.finance
                }
            }
            if (pendingEventIndex < pendingEvents.count) return PrehubStep.event
            return null
        }

    /**
     * Classic-look editions upper-case the menu titles; the others keep the case used in
     * HubScreen.title.
     */
    private fun editionUpper(value: String): String = if (repo.edition.usesClassicLook) value.uppercased() else value

    /**
     * An international opener gets its background name. A national one passes "", leaving the
     * choice to RetroDFBOpenerView.
     */
    private val soloCupBackgroundName: String
        get() = if (isCupOpenerUEFA()) "UefaAnkuendigung" else ""

    private val soloAnnouncementBackgroundName: String
        get() {
            // Follows the same order as soloCupMessage: a national announcement leaves the
            // background at "", and only its absence gives the international background.
            val uid = repo.currentManagerID ?: return ""
            GameData.dfbAnnouncementMessage(repo.state, uid)?.let { dfb -> return "" }
            return "UefaAnkuendigung"
        }

    private val eventView: View
        get() {
            // coerceAtMost limits the index to the last event, so with 3 events an index of 3
            // still shows the third one. currentPrehubStep only offers this step while the index
            // is below the count, so the queue is not empty then.
            val event = pendingEvents[pendingEventIndex.coerceAtMost(pendingEvents.count - 1)]
            return ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(event.description).Compose(composectx)
                    ComposeResult.ok
                }
            }.onTapGesture { pendingEventIndex += 1 }
        }


    override fun scopy(): MutableStruct {
        // Copies repo, onExit and every State value into a new instance. isTablet is not passed on
        // and is set again by the next Evaluate.
        return SoloHubView(repo, onExit, tab, lastHubTab, screen, inMatchDay, dismissalAcks, pendingCheatJump, showPlayerInfo, pendingWarning, openerShownKey, financeShownKey, handoverShownKey, announcementShownKey, cupOpenerShownKey, sellOffersShownKey, eventsGeneratedKeys, pendingEvents, pendingEventIndex, eventsBuiltKey)
    }

    // MARK: - Data

    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    /**
     * Wraps each argument in a fresh State holder. These values only seed the first composition,
     * because Evaluate replaces every holder with its remembered one.
     */
    private constructor(repo: GameRepository, onExit: () -> Unit, tab: HubTab = HubTab.mannschaft, lastHubTab: LastHubTab = LastHubTab.mannschaft, screen: HubScreen? = null, inMatchDay: Boolean = false, dismissalAcks: Int = 0, pendingCheatJump: Boolean = false, showPlayerInfo: Boolean = false, pendingWarning: GameConstants? = null, openerShownKey: String = "", financeShownKey: String = "", handoverShownKey: String = "", announcementShownKey: String = "", cupOpenerShownKey: String = "", sellOffersShownKey: String = "", eventsGeneratedKeys: Set<String> = setOf(), pendingEvents: Array<GameEvent> = arrayOf(), pendingEventIndex: Int = 0, eventsBuiltKey: String = "", privatep: Nothing? = null) {
        this.repo = repo
        this.onExit = onExit
        this._tab = skip.ui.State(tab)
        this._lastHubTab = skip.ui.State(lastHubTab)
        this._screen = skip.ui.State(screen)
        this._inMatchDay = skip.ui.State(inMatchDay)
        this._dismissalAcks = skip.ui.State(dismissalAcks)
        this._pendingCheatJump = skip.ui.State(pendingCheatJump)
        this._showPlayerInfo = skip.ui.State(showPlayerInfo)
        this._pendingWarning = skip.ui.State(pendingWarning)
        this._openerShownKey = skip.ui.State(openerShownKey)
        this._financeShownKey = skip.ui.State(financeShownKey)
        this._handoverShownKey = skip.ui.State(handoverShownKey)
        this._announcementShownKey = skip.ui.State(announcementShownKey)
        this._cupOpenerShownKey = skip.ui.State(cupOpenerShownKey)
        this._sellOffersShownKey = skip.ui.State(sellOffersShownKey)
        this._eventsGeneratedKeys = skip.ui.State(eventsGeneratedKeys.sref())
        this._pendingEvents = skip.ui.State(pendingEvents.sref())
        this._pendingEventIndex = skip.ui.State(pendingEventIndex)
        this._eventsBuiltKey = skip.ui.State(eventsBuiltKey)
    }
}
