package hello.skip

import kicker.game.core.GameConstants
import kicker.game.core.GameEvent
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.HubTab as LastHubTab
import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.Set
import skip.lib.sref
import skip.ui.View

internal class SoloHubView: View, MutableStruct {
    // MARK: - Data

    enum class HubTab(val icon: String): CaseIterable, RawRepresentable<String> {
        dashboard("house.fill"),
        squad("person.3.fill"),
        tactics("sportscourt.fill"),
        fixtures("calendar"),
        league("list.number");
        /**
         * The raw value is the case name, not the icon string, so renaming a case changes any
         * stored raw value.
         */
        override val rawValue: String
        get() = name
        /**
         * Built from the case name, for example dashboard gives "hub.tab.dashboard", so renaming a
         * case needs a matching localization key.
         */
        val l10nKey: String
        get() = "hub.tab.${this}"
    }

    /**
     * The id is the case name, so each screen has a stable, distinct identity.
     */
    enum class HubScreen: Identifiable<String> {
        mainMenu, loading, playing;
        override val id: String
        get() = name
    }

    val repo: GameRepository
    /**
     * Only this plain field calls willmutate and didmutate itself. The State-backed properties
     * below report changes through their State wrappers instead.
     */
    internal var onExit: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    /**
     * This initializer is overwritten in the constructor. The same holds for _pendingWarning.
     */
    var _screen: skip.ui.State<HubScreen?> = skip.ui.State<HubScreen?>(null)
    var screen: HubScreen?
        get() = _screen.wrappedValue
        set(newValue) {
            _screen.wrappedValue = newValue
        }
    var _tab: skip.ui.State<HubTab>
    var tab: HubTab
        get() = _tab.wrappedValue
        set(newValue) {
            _tab.wrappedValue = newValue
        }
    /**
     * This is the imported tribute HubTab, aliased as LastHubTab because the nested HubTab would
     * otherwise shadow it. Its default is home, not dashboard.
     */
    var _lastHubTab: skip.ui.State<LastHubTab>
    var lastHubTab: LastHubTab
        get() = _lastHubTab.wrappedValue
        set(newValue) {
            _lastHubTab.wrappedValue = newValue
        }
    var _inMatchDay: skip.ui.State<Boolean>
    var inMatchDay: Boolean
        get() = _inMatchDay.wrappedValue
        set(newValue) {
            _inMatchDay.wrappedValue = newValue
        }
    var _dismissalAcks: skip.ui.State<Int>
    var dismissalAcks: Int
        get() = _dismissalAcks.wrappedValue
        set(newValue) {
            _dismissalAcks.wrappedValue = newValue
        }
    var _pendingCheatJump: skip.ui.State<Boolean>
    var pendingCheatJump: Boolean
        get() = _pendingCheatJump.wrappedValue
        set(newValue) {
            _pendingCheatJump.wrappedValue = newValue
        }
    var _showPlayerInfo: skip.ui.State<Boolean>
    var showPlayerInfo: Boolean
        get() = _showPlayerInfo.wrappedValue
        set(newValue) {
            _showPlayerInfo.wrappedValue = newValue
        }
    var _pendingWarning: skip.ui.State<GameConstants?> = skip.ui.State<GameConstants?>(null)
    var pendingWarning: GameConstants?
        get() = _pendingWarning.wrappedValue
        set(newValue) {
            _pendingWarning.wrappedValue = newValue
        }
    /**
     * Unlike the other shown keys, this one is nullable and defaults to null, so null and "" are
     * different states here.
     */
    var _openerShownKey: skip.ui.State<String?>
    var openerShownKey: String?
        get() = _openerShownKey.wrappedValue
        set(newValue) {
            _openerShownKey.wrappedValue = newValue
        }
    var _financeShownKey: skip.ui.State<String>
    var financeShownKey: String
        get() = _financeShownKey.wrappedValue
        set(newValue) {
            _financeShownKey.wrappedValue = newValue
        }
    var _handoverShownKey: skip.ui.State<String>
    var handoverShownKey: String
        get() = _handoverShownKey.wrappedValue
        set(newValue) {
            _handoverShownKey.wrappedValue = newValue
        }
    var _announcementShownKey: skip.ui.State<String>
    var announcementShownKey: String
        get() = _announcementShownKey.wrappedValue
        set(newValue) {
            _announcementShownKey.wrappedValue = newValue
        }
    var _cupOpenerShownKey: skip.ui.State<String>
    var cupOpenerShownKey: String
        get() = _cupOpenerShownKey.wrappedValue
        set(newValue) {
            _cupOpenerShownKey.wrappedValue = newValue
        }
    var _sellOffersShownKey: skip.ui.State<String>
    var sellOffersShownKey: String
        get() = _sellOffersShownKey.wrappedValue
        set(newValue) {
            _sellOffersShownKey.wrappedValue = newValue
        }
    var _eventsGeneratedKeys: skip.ui.State<Set<String>>
    var eventsGeneratedKeys: Set<String>
        get() = _eventsGeneratedKeys.wrappedValue
        set(newValue) {
            _eventsGeneratedKeys.wrappedValue = newValue
        }
    var _pendingEvents: skip.ui.State<Array<GameEvent>>
    var pendingEvents: Array<GameEvent>
        get() = _pendingEvents.wrappedValue
        set(newValue) {
            _pendingEvents.wrappedValue = newValue
        }
    var _pendingEventIndex: skip.ui.State<Int>
    var pendingEventIndex: Int
        get() = _pendingEventIndex.wrappedValue
        set(newValue) {
            _pendingEventIndex.wrappedValue = newValue
        }
    var _eventsBuiltKey: skip.ui.State<String>
    var eventsBuiltKey: String
        get() = _eventsBuiltKey.wrappedValue
        set(newValue) {
            _eventsBuiltKey.wrappedValue = newValue
        }

    /**
     * Private, so instances come only from inside this class. The trailing privatep is typed
     * Nothing?, so it can only be null and just sets this signature apart. Every other argument
     * defaults to the state a fresh hub starts in.
     */
    private constructor(repo: GameRepository, onExit: () -> Unit, tab: HubTab = HubTab.dashboard, lastHubTab: LastHubTab = LastHubTab.home, screen: HubScreen? = null, inMatchDay: Boolean = false, dismissalAcks: Int = 0, pendingCheatJump: Boolean = false, showPlayerInfo: Boolean = false, pendingWarning: GameConstants? = null, openerShownKey: String? = null, financeShownKey: String = "", handoverShownKey: String = "", announcementShownKey: String = "", cupOpenerShownKey: String = "", sellOffersShownKey: String = "", eventsGeneratedKeys: Set<String> = setOf(), pendingEvents: Array<GameEvent> = arrayOf(), pendingEventIndex: Int = 0, eventsBuiltKey: String = "", privatep: Nothing? = null) {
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
        // The two collections go through sref() before being wrapped. The scalar and string states
        // are wrapped as given.
        this._eventsGeneratedKeys = skip.ui.State(eventsGeneratedKeys.sref())
        this._pendingEvents = skip.ui.State(pendingEvents.sref())
        this._pendingEventIndex = skip.ui.State(pendingEventIndex)
        this._eventsBuiltKey = skip.ui.State(eventsBuiltKey)
    }
}
