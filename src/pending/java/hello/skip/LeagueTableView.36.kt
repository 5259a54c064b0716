/*
 * Defines a league-table screen that is both a View and a MutableStruct, built from a base URL, a
 * token, a league record and an exit callback. The constructor starts every loaded collection
 * empty, selects no matchday and sets the last loaded matchday index to 0, so content arrives
 * through later assignments. Every alert, confirmation dialog and accessibility rotor overload
 * passes its arguments unchanged to the View default. A nested value type holds one playoff
 * pairing and takes part in the same mutation tracking through willmutate and didmutate around its
 * one mutable field.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.Array
import skip.lib.Hasher
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.ui.AccessibilityRotorContent
import skip.ui.Binding
import skip.ui.LocalizedStringKey
import skip.ui.Text
import skip.ui.View
import skip.ui.Visibility

class LeagueTableView : View, MutableStruct {
    /**
     * Passes the key and ranges to the View default; this overload and every one below it add no
     * behaviour of their own.
     */
    override fun accessibilityRotor(key: LocalizedStringKey, array: Array<IntRange>): View {
        return super.accessibilityRotor(key, array)
    }

    override fun accessibilityRotor(text: Text, array: Array<IntRange>): View {
        return super.accessibilityRotor(text, array)
    }

    override fun <EntryModel> accessibilityRotor(key: LocalizedStringKey, array: Array<EntryModel>, o: Any?): View {
        return super.accessibilityRotor(key, array, o)
    }

    override fun <EntryModel, ID> accessibilityRotor(key: LocalizedStringKey, array: Array<EntryModel>, o: Any?, o3: Any?): View {
        return super.accessibilityRotor(key, array, o, o3)
    }

    /**
     * Passes the condition, the result callback and both views to the View default without change.
     */
    override fun alert(text: Text, condition: () -> Boolean, onResult: (Boolean) -> Unit, view: View, view1: View): View {
        return super.alert(text, condition, onResult, view, view1)
    }

    override fun <T> alert(text: Text, binding: Binding<Boolean>, o: T, content: (T) -> View): View {
        return super.alert(text, binding, o, content)
    }

    override fun <T> alert(text: Text, binding: Binding<Boolean>, o: T, content: (T) -> View, content1: (T) -> View): View {
        return super.alert(text, binding, o, content, content1)
    }

    /**
     * Same as the alert form above, with the extra Int passed through as given.
     */
    override fun confirmationDialog(text: Text, condition: () -> Boolean, onResult: (Boolean) -> Unit, i: Int, view: View, view1: View): View {
        return super.confirmationDialog(text, condition, onResult, i, view, view1)
    }

    override fun <T> confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, o: T, content: (T) -> View): View {
        return super.confirmationDialog(text, binding, visibility, o, content)
    }

    override fun <T> confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, o: T, content: (T) -> View, content1: (T) -> View): View {
        return super.confirmationDialog(text, binding, visibility, o, content, content1)
    }

    override fun accessibilityRotor(text: Text, content: () -> AccessibilityRotorContent): View {
        return super.accessibilityRotor(text, content)
    }

    override fun <EntryModel> accessibilityRotor(text: Text, array: Array<EntryModel>, o: Any?): View where EntryModel: Identifiable<*>  {
        return super.accessibilityRotor(text, array, o)
    }

    override fun <EntryModel, ID> accessibilityRotor(text: Text, array: Array<EntryModel>, o: Any?, o3: Any?): View {
        return super.accessibilityRotor(text, array, o, o3)
    }

    override fun alert(text: Text, binding: Binding<Boolean>, content: () -> View): View {
        return super.alert(text, binding, content)
    }

    override fun alert(text: Text, binding: Binding<Boolean>, content: () -> View, content1: () -> View): View {
        return super.alert(text, binding, content, content1)
    }

    override fun confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, content: () -> View): View {
        return super.confirmationDialog(text, binding, visibility, content)
    }

    override fun confirmationDialog(text: Text, binding: Binding<Boolean>, visibility: Visibility, content: () -> View, content1: () -> View): View {
        return super.confirmationDialog(text, binding, visibility, content, content1)
    }

    /**
     * The last two parameters have defaults, so a caller may pass only the URL, the token and the
     * league; prepareMode then starts false.
     */
    internal constructor(
        baseURL: String,
        token: String,
        league: OnlineLeagueDTO,
        onExitToMain: () -> Unit = { },
        prepareMode: Boolean = false
    ) {
        this.baseURL = baseURL
        this.token = token
        this.league = league
        this.onExitToMain = onExitToMain
        this.prepareMode = prepareMode
        // The games, players and standings collections start empty, so anything that reads them
        // before a load sees zero entries rather than null.
        alleSpiele = skip.lib.Array()
        players = skip.lib.Array()
        standings = skip.lib.Array()
        // Null means no matchday is chosen yet, which is not the same as index 0, the value
        // lastLoadedMatchdayIndex starts at.
        selectedMatchdayIndex = null
        lastLoadedMatchdayIndex = 0
        nominatedStarterPool = null
    }
}
