/*
 * Holds the data for a single-player hub view: the tab and screen enums, an exit callback, and
 * observable state for the current screen, a pending warning, generated-event keys and pending
 * events. Setting the callback is wrapped in willmutate and didmutate so the MutableStruct
 * machinery is notified, while the state-backed properties read and write through wrappedValue.
 */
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
        /**
         * Each case carries an icon name, and rawValue is the case name, so dashboard has rawValue
         * "dashboard".
         */
        dashboard("house.fill"),
        squad("person.3.fill"),
        tactics("sportscourt.fill"),
        fixtures("calendar"),
        league("list.number");
        override val rawValue: String
        get() = name
        /**
         * Built from the case name, so squad gives "hub.tab.squad".
         */
        val l10nKey: String
        get() = "hub.tab.${this}"
    }

    enum class HubScreen: Identifiable<String> {
        mainMenu, loading, playing;
        /**
         * The id is the case name, so each screen has a distinct id.
         */
        override val id: String
        get() = name
    }

    internal var onExit: () -> Unit = {}
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Null means no screen has been set yet.
     */
    var _screen: skip.ui.State<HubScreen?> = skip.ui.State<HubScreen?>(null)
    var _pendingWarning: skip.ui.State<GameConstants?> = skip.ui.State<GameConstants?>(null)
    /**
     * This is a Set, so adding the same key twice keeps one entry.
     */
    var _eventsGeneratedKeys: skip.ui.State<Set<String>> = skip.ui.State<Set<String>>(Set<String>())
    var _pendingEvents: skip.ui.State<Array<GameEvent>> = skip.ui.State<Array<GameEvent>>(Array<GameEvent>())
    var eventsGeneratedKeys: Set<String>
        get() = _eventsGeneratedKeys.wrappedValue
        set(newValue) {
            _eventsGeneratedKeys.wrappedValue = newValue
        }
    var pendingEvents: Array<GameEvent>
        get() = _pendingEvents.wrappedValue
        set(newValue) {
            _pendingEvents.wrappedValue = newValue
        }
}
