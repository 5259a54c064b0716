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
 * Every piece of screen state sits in its own Compose MutableState. A write through a property
 * therefore recomposes whatever read it, and each property is only a typed view of its holder.
 */
class SoloHubView: View, MutableStruct {
    private var onExit: (() -> Unit)? = null

    /**
     * Reads go through tabStorage.value so that Compose records the read. Caching the value in a
     * plain field would stop recomposition.
     */
    private var tab: HubTab
        get() {
            return tabStorage.value
        }
        set(newValue) {
            tabStorage.value = newValue
        }
    private var tabStorage: MutableState<HubTab>

    /**
     * This is kicker.tribute.ui.HubTab, a different type from the HubTab used by tab, so values of
     * one cannot be assigned to the other.
     */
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

    private var inMatchDay: Boolean
        get() = inMatchDayStorage.value
        set(newValue) {
            inMatchDayStorage.value = newValue
        }
    private var inMatchDayStorage: MutableState<Boolean>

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

    private var eventsGeneratedKeys: Set<String>
        get() = eventsGeneratedKeysStorage.value
        set(newValue) {
            eventsGeneratedKeysStorage.value = newValue
        }
    private var eventsGeneratedKeysStorage: MutableState<Set<String>>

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

    private var eventsBuiltKey: String
        get() = eventsBuiltKeyStorage.value
        set(newValue) {
            eventsBuiltKeyStorage.value = newValue
        }
    private var eventsBuiltKeyStorage: MutableState<String>

}
