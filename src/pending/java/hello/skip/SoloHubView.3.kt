package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.EventType
import kicker.game.core.GameData
import kicker.game.core.GameEvent
import kicker.game.core.TotoResultMessages
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.ModernTabletMenuView
import kicker.tribute.ui.TributeSellOffersView
import skip.lib.*
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Group
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

class SoloHubView : View, MutableStruct {

    private var isTablet: Boolean

    private var screenState: State<HubScreen?> = State<HubScreen?>(null)
    private var screen: HubScreen?
        get() = screenState.wrappedValue
        set(newValue) {
            screenState.wrappedValue = newValue
        }

    private var pendingWarningState: State<kicker.game.core.GameConstants?> = State<kicker.game.core.GameConstants?>(null)
    private var pendingWarning: kicker.game.core.GameConstants?
        get() = pendingWarningState.wrappedValue
        set(newValue) {
            pendingWarningState.wrappedValue = newValue
        }

    private val repo: GameRepository

    private var lastHubTabState: State<kicker.tribute.ui.HubTab>
    private var lastHubTab: kicker.tribute.ui.HubTab
        get() = lastHubTabState.wrappedValue
        set(newValue) {
            lastHubTabState.wrappedValue = newValue
        }

    private var inMatchDayState: State<Boolean>
    private var inMatchDay: Boolean
        get() = inMatchDayState.wrappedValue
        set(newValue) {
            inMatchDayState.wrappedValue = newValue
        }

    private var dismissalAcksState: State<Int>
    private var dismissalAcks: Int
        get() = dismissalAcksState.wrappedValue
        set(newValue) {
            dismissalAcksState.wrappedValue = newValue
        }

    private var pendingCheatJumpState: State<Boolean>
    private var pendingCheatJump: Boolean
        get() = pendingCheatJumpState.wrappedValue
        set(newValue) {
            pendingCheatJumpState.wrappedValue = newValue
        }

    private var showPlayerInfoState: State<Boolean>
    private var showPlayerInfo: Boolean
        get() = showPlayerInfoState.wrappedValue
        set(newValue) {
            showPlayerInfoState.wrappedValue = newValue
        }

    companion object {
        internal fun HubTab(rawValue: String): HubTab? = HubTab.init(rawValue = rawValue)
    }

    @Suppress("MUTATION_CAPTURE_IN_CLOSURE")
    fun ensureEventsBuilt() {
        val openerReady = openerShownKey == managerDayKey || !repo.matchDayPending
        val handoverReady = repo.gameState.managers.count <= 1 || handoverShownKey == turnKey
        if (!openerReady || !handoverReady || eventsBuiltKey == managerDayKey) return
        val manager = repo.currentManager.sref()
        // Without a manager the step is still marked built with no events, so the prehub never
        // stays on preparing.
        if (manager == null) {
            pendingEvents = arrayOf()
            pendingEventIndex = 0
            eventsBuiltKey = managerDayKey
            return
        }
        // Unlike managerDayKey, this key also includes the round. Events for a season, match day,
        // round and manager combination are generated at most once for the lifetime of this view,
        // even when eventsBuiltKey changes again.
        val key = "${repo.gameState.season}-${repo.matchDay}-${repo.gameState.round}-${manager.id.uuidString}"
        // This is marked before generation so currentPrehubStep leaves the preparing step even
        // when the result is empty.
        eventsBuiltKey = managerDayKey
        pendingEventIndex = 0
        if (eventsGeneratedKeys.contains(key)) {
            // A repeated key yields no events rather than regenerating them, so the same events
            // are not shown twice.
            pendingEvents = arrayOf()
            return
        }
        eventsGeneratedKeys.insert(key)
        val user = repo.gameState.currentManager.sref()
        // Generation uses gameState.currentManager, not repo.currentManager. If that is null, the
        // list is empty.
        val generated = if (user == null) arrayOf<GameEvent>() else GameData.generateEvents(repo.gameState, user.id)
        // Transfer decisions are shown before all other events.
        pendingEvents = generated.filter { GameData.isTransferDecision(it) } + generated.filter { !GameData.isTransferDecision(it) }
    }

    /**
     * Advances to the next manager. After the last one, it wraps to index 0 and starts the match
     * day. Otherwise it clears the per-manager event and navigation state so the next manager
     * begins on the Mannschaft tab.
     */
    private fun finishTurn() {
        val state = repo.gameState
        val next = state.currentManagerIndex + 1
        if (next >= state.managers.count) {
            repo.gameState.currentManagerIndex = 0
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
     * This depends on the declaration order of EventType. A fifth case would throw
     * NoWhenBranchMatchedException.
     */
    private fun eventColor(type: EventType): Color = when (type.ordinal + 1) {
        1 -> Color.kickerGreen
        2 -> Color.kickerRed
        3 -> Color.kickerYellow
        4 -> Color.kickerCyan
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The checks run in order and the first match wins: fixed titles first, then the event minute,
     * then keywords in the lowercased title and detail.
     */
    private fun eventImageName(e: GameEvent): String? {
        // Only an explicit false disables images.
        if (repo.edition.showsEventImages == false) return null
        val title = e.title
        val detail = e.detail
        if (title == "Scout") return if (isTablet) "kicker_scout" else "kicker_scout_iphone"
        if (title == "Fussballtoto") {
            val won = TotoResultMessages.isWin(detail)
            return if (won) (if (isTablet) "kicker_toto_gewonnen" else "kicker_toto_gewonnen_iphone") else (if (isTablet) "kicker_toto_verloren" else "kicker_toto_verloren_iphone")
        }
        // When a minute is set, it alone picks the art and no keyword matching happens. For
        // example, minute 5 gives "KickerArt5" on tablet and "kicker_art_iphone_5" otherwise.
        // Minute 14 means red card, 15 sick, 16 injured, and any value outside 0–17 gives no
        // image.
        e.minute?.toInt()?.let { minute ->
            if (minute in 0..13 || minute == 17) return if (isTablet) "KickerArt$minute" else "kicker_art_iphone_$minute"
            if (minute == 14) return if (isTablet) "KickerRoteKarte" else "kicker_art_rote_karte_iphone"
            if (minute == 15) return if (isTablet) "KickerKrank" else "kicker_art_krank_iphone"
            if (minute == 16) return if (isTablet) "kicker_ipad_verletzt" else "kicker_iphone_verletzt"
            return null
        }
        val text = "$title $detail".lowercased()
        // "verletz" is tested before "krank", so text containing both gets the injury image.
        if (text.contains("verletz")) return if (isTablet) "kicker_ipad_verletzt" else "kicker_iphone_verletzt"
        if (text.contains("krank")) return if (isTablet) "KickerKrank" else "kicker_art_krank_iphone"
        if (text.contains("roter karte") == true || text.contains("rote karte") == true) return if (isTablet) "KickerRoteKarte" else "kicker_art_rote_karte_iphone"
        if (text.contains("gelben karte") == true || text.contains("gelbe karte") == true) return if (isTablet) "KickerGelb" else "kicker_art_gelbe_karte_iphone"
        if (isTablet) {
            // The spelling without the umlaut is also accepted.
            if (text.contains("verlässt") == true || text.contains("verlasst") == true) return "SpielerWeg"
            if (text.contains("geschlossen")) return "kicker_ipad_transferzu"
            return null
        }
        // On phones, only a closed transfer market gets an image here.
        if (text.contains("transfermarkt") == true && text.contains("geschlossen")) return "kicker_iphone_transfermarkt"
        return null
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

    private val openerView: View
        get() {
            val headline = "${repo.matchDay}. Spieltag der ${repo.ownLeagueName}"
            return Group {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(editionUpper(headline)).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * The format is season-matchDay-managerId, with "-" standing in when there is no manager. Most
     * shown keys compare against this, so they reset on each new match day or manager.
     */
    private val managerDayKey: String
        get() = "${repo.gameState.season}-${repo.matchDay}-${repo.currentManager?.id?.uuidString ?: "-"}"

    // Shown in the classic opener when the team has no match on this match day.
    @Composable
    private fun classicOpenerByeDayContent(composectx: ComposeContext): ComposeResult {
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

    /**
     * The order of these checks is the prehub sequence. Each step keeps being returned until its
     * shown key matches, and null means the hub itself is due.
     */
    private val currentPrehubStep: PrehubStep?
        get() {
            if (repo.currentManager == null) return null
            if (repo.gameState.currentManager != null) {
                // For example, season 3 and match day 18 give 318, so the banner shows once per
                // season and match day.
                val season = (repo.gameState.season * 100) + repo.gameState.matchDay
                // The banner appears on match day 1, and also on match day 18 when spielmode is 1
                // and playmodus is 0.
                if (repo.gameState.seasonBannerKey.wrappedValue != season && (repo.gameState.matchDay == 1 || (repo.gameState.matchDay == 18 && repo.gameState.settings.spielmode == 1 && repo.gameState.settings.playmodus == 0))) return PrehubStep.seasonBanner
            }
            // A handover only exists with more than one manager.
            if (repo.gameState.managers.count > 1 && handoverShownKey != turnKey) return PrehubStep.handover
            if (cupOpenerShownKey != turnKey && isCupOpenerDay) return PrehubStep.cupOpener
            if (openerShownKey != managerDayKey && repo.matchDayPending) return PrehubStep.opener
            if (repo.matchDayPending && openerShownKey == managerDayKey && announcementShownKey != managerDayKey && soloCupMessage.isEmpty == false) return PrehubStep.cupAnnouncement
            if (eventsBuiltKey != managerDayKey) return PrehubStep.preparing
            if (sellOffersShownKey != turnKey) {
                repo.activeManagerId?.let { userId ->
                    if (repo.gameState.sellOffersDisabled.contains(userId) == false && TributeSellOffersView.isDue(repo)) return PrehubStep.sellOffers
                }
            }
            if (pendingEventIndex < pendingEvents.count && GameData.isTransferDecision(pendingEvents[pendingEventIndex])) return PrehubStep.event
            if (financeShownKey != managerDayKey) {
                repo.activeManagerId?.let { userId ->
                    if (repo.gameState.financeReports[userId] != null) return PrehubStep.finance
                }
            }
            if (pendingEventIndex < pendingEvents.count) return PrehubStep.event
            return null
        }

    private var openerShownKeyState: State<String>
    private var openerShownKey: String
        get() = openerShownKeyState.wrappedValue
        set(newValue) {
            openerShownKeyState.wrappedValue = newValue
        }

    private var financeShownKeyState: State<String>
    private var financeShownKey: String
        get() = financeShownKeyState.wrappedValue
        set(newValue) {
            financeShownKeyState.wrappedValue = newValue
        }

    private var handoverShownKeyState: State<String>
    private var handoverShownKey: String
        get() = handoverShownKeyState.wrappedValue
        set(newValue) {
            handoverShownKeyState.wrappedValue = newValue
        }

    /**
     * The classic look shows these texts in upper case.
     */
    private fun editionUpper(value: String): String = if (repo.edition.usesClassicLook) value.uppercased() else value

    private var announcementShownKeyState: State<String>
    private var announcementShownKey: String
        get() = announcementShownKeyState.wrappedValue
        set(newValue) {
            announcementShownKeyState.wrappedValue = newValue
        }

    private var cupOpenerShownKeyState: State<String>
    private var cupOpenerShownKey: String
        get() = cupOpenerShownKeyState.wrappedValue
        set(newValue) {
            cupOpenerShownKeyState.wrappedValue = newValue
        }

    /**
     * This is empty unless the cup opener is the UEFA one.
     */
    private val soloCupBackgroundName: String
        get() = if (isCupOpenerUEFA) "UefaAnkuendigung" else ""

    private val soloAnnouncementBackgroundName: String
        get() {
            // This is empty with no active manager or when a DFB announcement applies. Otherwise
            // the UEFA background is used.
            val uid = repo.activeManagerId ?: return ""
            GameData.dfbAnnouncementMessage(repo.gameState, uid)?.let { dfb -> return "" }
            return "UefaAnkuendigung"
        }

    private var sellOffersShownKeyState: State<String>
    private var sellOffersShownKey: String
        get() = sellOffersShownKeyState.wrappedValue
        set(newValue) {
            sellOffersShownKeyState.wrappedValue = newValue
        }

    private var eventsGeneratedKeysState: State<Set<String>>
    private var eventsGeneratedKeys: Set<String>
        get() = eventsGeneratedKeysState.wrappedValue.sref({ this.eventsGeneratedKeys = it })
        set(newValue) {
            eventsGeneratedKeysState.wrappedValue = newValue
        }

    private var pendingEventsState: State<Array<GameEvent>>
    private var pendingEvents: Array<GameEvent>
        get() = pendingEventsState.wrappedValue.sref({ this.pendingEvents = it })
        set(newValue) {
            pendingEventsState.wrappedValue = newValue
        }

    private var pendingEventIndexState: State<Int>
    private var pendingEventIndex: Int
        get() = pendingEventIndexState.wrappedValue
        set(newValue) {
            pendingEventIndexState.wrappedValue = newValue
        }

    private val eventView: View
        get() {
            // An index past the end shows the last event. There must be at least one pending
            // event.
            val event = pendingEvents[pendingEventIndex.coerceAtMost(pendingEvents.count - 1)]
            return ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(event.detail).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private var eventsBuiltKeyState: State<String>
    private var eventsBuiltKey: String
        get() = eventsBuiltKeyState.wrappedValue
        set(newValue) {
            eventsBuiltKeyState.wrappedValue = newValue
        }

    private val hub: View
        get() = VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                tabBar.Compose(composectx)
                ComposeResult.ok
            }
        }

    private val hubBackChip: View
        get() = Button({ screen = null }, {
            ComposeBuilder { composectx: ComposeContext ->
                Text("Zurück").Compose(composectx)
                ComposeResult.ok
            }
        })
            .buttonStyle(ButtonStyle.plain)
            .padding(Edge.Set.leading, 10.0)
            .padding(Edge.Set.top, 6.0)

    private val modernTabletMenu: View
        get() = ModernTabletMenuView(repo, lastHubTab, { newTab -> lastHubTab = newTab }, { show -> showPlayerInfo = show }, { finishTurn() })

    private val originalMenuCanvas: View
        get() = VStack(spacing = 14.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerBigButton("Weiter", { finishTurn() }).Compose(composectx)
                ComposeResult.ok
            }
        }
            .padding(Edge.Set.horizontal, 80.0)

    private val originalPitchMenu: View
        get() = ZStack {
            ComposeBuilder { composectx: ComposeContext ->
                originalMenuCanvas.Compose(composectx)
                ComposeResult.ok
            }
        }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)

    private val preparingView: View
        get() = VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Spacer().Compose(composectx)
                ComposeResult.ok
            }
        }

}
