/*
 * Builds the solo hub screen as a Skip View whose mutable UI state lives in State boxes, each read
 * and written through a private property's wrappedValue so changes go through the State holder.
 * The hub layout composes the tab bar, and a back chip clears screen to return to it. The tablet
 * menu and the older pitch menu both end the turn through finishTurn. The menu callbacks write tab
 * and player-info choices back into this view's State. The remaining State fields hold turn data
 * such as shown-overlay keys, generated event keys and a list of pending events.
 */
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

/**
 * Implements MutableStruct, so Skip treats instances with value semantics and copies them where a
 * Swift struct would be copied.
 */
class SoloHubView : View, MutableStruct {

    /**
     * Has no State box, unlike the fields below it.
     */
    private var isTablet: Boolean

    /**
     * Starts as null, and hubBackChip sets it back to null.
     */
    private var screenState: State<HubScreen?> = State<HubScreen?>(null)
    private var screen: HubScreen?
        get() = screenState.wrappedValue
        set(newValue) {
            screenState.wrappedValue = newValue
        }

    /**
     * Nullable and starts empty; its type comes from the game core's constants.
     */
    private var pendingWarningState: State<kicker.game.core.GameConstants?> = State<kicker.game.core.GameConstants?>(null)
    private var pendingWarning: kicker.game.core.GameConstants?
        get() = pendingWarningState.wrappedValue
        set(newValue) {
            pendingWarningState.wrappedValue = newValue
        }

    /**
     * Passed into ModernTabletMenuView together with a setter closure, so the tablet menu writes
     * the selected tab back here.
     */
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

    /**
     * Set only through the tablet menu's callback in the code here.
     */
    private var showPlayerInfoState: State<Boolean>
    private var showPlayerInfo: Boolean
        get() = showPlayerInfoState.wrappedValue
        set(newValue) {
            showPlayerInfoState.wrappedValue = newValue
        }

    companion object {
    }

    private val openerView: View
        get() {
            // Builds the headline from the repository's match day and league name. For example,
            // match day 5 in league "Nord" gives "5. Spieltag der Nord", which is then passed
            // through editionUpper.
            val headline = "${repo.matchDay}. Spieltag der ${repo.ownLeagueName}"
            return Group {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(editionUpper(headline)).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Begins a run of String markers, one each for the opener, finance, handover, announcement,
     * cup opener and sell-offers overlays, kept in State so they last across recompositions.
     */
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
    /**
     * Uses the same sref write-back as eventsGeneratedKeys, so appending to or editing the
     * returned Array updates the stored State.
     */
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
