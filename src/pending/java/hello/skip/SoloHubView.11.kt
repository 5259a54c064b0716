/*
 * Holds the state of a solo hub view: a game repository, an optional exit callback, and a set of
 * properties that each read and write through their own Compose MutableState holder. Every getter
 * and setter goes through a holder's value, so reading a property during composition subscribes to
 * it and assigning it triggers recomposition of the readers. The internal constructor starts every
 * holder at a fixed default. scopy passes the current property values through the private
 * constructor, so the copy gets new holders of its own and later writes to the copy leave the
 * original's holders untouched.
 */
package hello.skip

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kicker.game.core.GameConstants
import kicker.game.core.GameEvent
import kicker.tribute.ui.GameRepository
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.ui.View

/**
 * Implements MutableStruct so that callers can take independent copies through scopy instead of
 * sharing one instance's state.
 */
class SoloHubView: View, MutableStruct {
    /**
     * This is a plain var with no MutableState behind it, so reassigning it does not notify
     * Compose by itself; scopy hands the same reference to the copy.
     */
    internal var repo: GameRepository
    /**
     * Null unless the caller supplies an exit action; it is carried into copies unchanged.
     */
    private var onExit: (() -> Unit)? = null

    /**
     * Uses the HubTab type from this package, while lastHubTab below uses the one from
     * kicker.tribute.ui, so values cannot be assigned between the two without a conversion.
     */
    private var tab: HubTab
        get() {
            // Reading value here is what lets Compose track this property as a dependency of the
            // reading scope.
            return tabStorage.value
        }
        set(newValue) {
            // Under the default structural-equality policy of mutableStateOf, assigning a value
            // equal to the current one does not trigger recomposition.
            tabStorage.value = newValue
        }
    /**
     * Holds the actual state; each constructor assigns it once, and afterwards only its value
     * changes.
     */
    private var tabStorage: MutableState<HubTab>

    private var lastHubTab: kicker.tribute.ui.HubTab
        get() = lastHubTabStorage.value
        set(newValue) {
            lastHubTabStorage.value = newValue
        }
    private var lastHubTabStorage: MutableState<kicker.tribute.ui.HubTab>

    private var screen: HubScreen
        get() = screenStorage.value
        set(newValue) {
            screenStorage.value = newValue
        }
    private var screenStorage: MutableState<HubScreen>

    /**
     * Starts false in the internal constructor.
     */
    private var inMatchDay: Boolean
        get() = inMatchDayStorage.value
        set(newValue) {
            inMatchDayStorage.value = newValue
        }
    private var inMatchDayStorage: MutableState<Boolean>

    /**
     * An Int counter that starts at 0 in the internal constructor.
     */
    private var dismissalAcks: Int
        get() = dismissalAcksStorage.value
        set(newValue) {
            dismissalAcksStorage.value = newValue
        }
    private var dismissalAcksStorage: MutableState<Int>

    private var pendingCheatJump: Boolean
        get() = pendingCheatJumpStorage.value
        set(newValue) {
            pendingCheatJumpStorage.value = newValue
        }
    private var pendingCheatJumpStorage: MutableState<Boolean>

    private var showPlayerInfo: Boolean
        get() = showPlayerInfoStorage.value
        set(newValue) {
            showPlayerInfoStorage.value = newValue
        }
    private var showPlayerInfoStorage: MutableState<Boolean>

    private var pendingWarning: GameConstants?
        get() = pendingWarningStorage.value
        set(newValue) {
            pendingWarningStorage.value = newValue
        }
    private var pendingWarningStorage: MutableState<GameConstants?>

    /**
     * The six ...ShownKey properties below share one pattern: each is a String in its own holder,
     * starts empty in the internal constructor and is passed on as is by scopy.
     */
    private var openerShownKey: String
        get() = openerShownKeyStorage.value
        set(newValue) {
            openerShownKeyStorage.value = newValue
        }
    private var openerShownKeyStorage: MutableState<String>

    private var financeShownKey: String
        get() = financeShownKeyStorage.value
        set(newValue) {
            financeShownKeyStorage.value = newValue
        }
    private var financeShownKeyStorage: MutableState<String>

    private var handoverShownKey: String
        get() = handoverShownKeyStorage.value
        set(newValue) {
            handoverShownKeyStorage.value = newValue
        }
    private var handoverShownKeyStorage: MutableState<String>

    private var announcementShownKey: String
        get() = announcementShownKeyStorage.value
        set(newValue) {
            announcementShownKeyStorage.value = newValue
        }
    private var announcementShownKeyStorage: MutableState<String>

    private var cupOpenerShownKey: String
        get() = cupOpenerShownKeyStorage.value
        set(newValue) {
            cupOpenerShownKeyStorage.value = newValue
        }
    private var cupOpenerShownKeyStorage: MutableState<String>

    private var sellOffersShownKey: String
        get() = sellOffersShownKeyStorage.value
        set(newValue) {
            sellOffersShownKeyStorage.value = newValue
        }
    private var sellOffersShownKeyStorage: MutableState<String>

    /**
     * The whole Set is stored as one state value, so Compose sees a change when a different Set is
     * assigned to this property.
     */
    private var eventsGeneratedKeys: Set<String>
        get() = eventsGeneratedKeysStorage.value
        set(newValue) {
            eventsGeneratedKeysStorage.value = newValue
        }
    private var eventsGeneratedKeysStorage: MutableState<Set<String>>

    /**
     * pendingEvents and pendingEventIndex live in separate holders, so updating both takes two
     * writes; the internal constructor sets them together to an empty array and index 0.
     */
    private var pendingEvents: Array<GameEvent>
        get() = pendingEventsStorage.value
        set(newValue) {
            pendingEventsStorage.value = newValue
        }
    private var pendingEventsStorage: MutableState<Array<GameEvent>>

    private var pendingEventIndex: Int
        get() = pendingEventIndexStorage.value
        set(newValue) {
            pendingEventIndexStorage.value = newValue
        }
    private var pendingEventIndexStorage: MutableState<Int>

    /**
     * Starts empty along with the other String keys.
     */
    private var eventsBuiltKey: String
        get() = eventsBuiltKeyStorage.value
        set(newValue) {
            eventsBuiltKeyStorage.value = newValue
        }
    private var eventsBuiltKeyStorage: MutableState<String>

    /**
     * Sets the default tab to squad on both tab types and the screen to HubScreen.solo; every flag
     * starts false and every counter starts at 0.
     */
    internal constructor(
        repo: GameRepository,
        onExit: (() -> Unit)? = null
    ) {
        this.repo = repo
        this.onExit = onExit
        this.tabStorage = mutableStateOf(HubTab.squad)
        this.lastHubTabStorage = mutableStateOf(kicker.tribute.ui.HubTab.squad)
        this.screenStorage = mutableStateOf(HubScreen.solo)
        this.inMatchDayStorage = mutableStateOf(false)
        this.dismissalAcksStorage = mutableStateOf(0)
        this.pendingCheatJumpStorage = mutableStateOf(false)
        this.showPlayerInfoStorage = mutableStateOf(false)
        this.pendingWarningStorage = mutableStateOf<GameConstants?>(null)
        this.openerShownKeyStorage = mutableStateOf<String>("")
        this.financeShownKeyStorage = mutableStateOf<String>("")
        this.handoverShownKeyStorage = mutableStateOf<String>("")
        this.announcementShownKeyStorage = mutableStateOf<String>("")
        this.cupOpenerShownKeyStorage = mutableStateOf<String>("")
        this.sellOffersShownKeyStorage = mutableStateOf<String>("")
        // Each construction creates a new empty Set and a new empty Array, so two views built this
        // way never start out sharing a collection instance.
        this.eventsGeneratedKeysStorage = mutableStateOf<Set<String>>(Set<String>())
        this.pendingEventsStorage = mutableStateOf<Array<GameEvent>>(Array<GameEvent>())
        this.pendingEventIndexStorage = mutableStateOf<Int>(0)
        this.eventsBuiltKeyStorage = mutableStateOf<String>("")
    }
    // Used by scopy(): takes the current values and holds them in fresh state holders.
    private constructor(repo: GameRepository, onExit: (() -> Unit)?, tab: HubTab, lastHubTab: kicker.tribute.ui.HubTab, screen: HubScreen, inMatchDay: Boolean, dismissalAcks: Int, pendingCheatJump: Boolean, showPlayerInfo: Boolean, pendingWarning: GameConstants?, openerShownKey: String, financeShownKey: String, handoverShownKey: String, announcementShownKey: String, cupOpenerShownKey: String, sellOffersShownKey: String, eventsGeneratedKeys: Set<String>, pendingEvents: Array<GameEvent>, pendingEventIndex: Int, eventsBuiltKey: String, _unused: Nothing? = null) {
        // Takes plain values rather than holders, so each field below gets a fresh mutableStateOf
        // that wraps the given value.
        this.repo = repo
        this.onExit = onExit
        this.tabStorage = mutableStateOf(tab)
        this.lastHubTabStorage = mutableStateOf(lastHubTab)
        this.screenStorage = mutableStateOf(screen)
        this.inMatchDayStorage = mutableStateOf(inMatchDay)
        this.dismissalAcksStorage = mutableStateOf(dismissalAcks)
        this.pendingCheatJumpStorage = mutableStateOf(pendingCheatJump)
        this.showPlayerInfoStorage = mutableStateOf(showPlayerInfo)
        this.pendingWarningStorage = mutableStateOf<GameConstants?>(pendingWarning)
        this.openerShownKeyStorage = mutableStateOf<String>(openerShownKey)
        this.financeShownKeyStorage = mutableStateOf<String>(financeShownKey)
        this.handoverShownKeyStorage = mutableStateOf<String>(handoverShownKey)
        this.announcementShownKeyStorage = mutableStateOf<String>(announcementShownKey)
        this.cupOpenerShownKeyStorage = mutableStateOf<String>(cupOpenerShownKey)
        this.sellOffersShownKeyStorage = mutableStateOf<String>(sellOffersShownKey)
        this.eventsGeneratedKeysStorage = mutableStateOf<Set<String>>(eventsGeneratedKeys)
        this.pendingEventsStorage = mutableStateOf<Array<GameEvent>>(pendingEvents)
        this.pendingEventIndexStorage = mutableStateOf<Int>(pendingEventIndex)
        this.eventsBuiltKeyStorage = mutableStateOf<String>(eventsBuiltKey)
    }

    /**
     * The arguments are positional and must follow the private constructor's order. Six String
     * keys in a row and several Booleans share types, so a swapped pair would still compile but
     * fill the wrong holders. The trailing Nothing? parameter keeps its default, since null is the
     * only value it can take.
     */
    override fun scopy(): MutableStruct = SoloHubView(repo, onExit, tab, lastHubTab, screen, inMatchDay, dismissalAcks, pendingCheatJump, showPlayerInfo, pendingWarning, openerShownKey, financeShownKey, handoverShownKey, announcementShownKey, cupOpenerShownKey, sellOffersShownKey, eventsGeneratedKeys, pendingEvents, pendingEventIndex, eventsBuiltKey)
}
