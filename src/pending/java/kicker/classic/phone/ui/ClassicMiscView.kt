/*
 * Shows a miscellaneous-options menu backed by Compose state. Fourteen `State` fields start as
 * placeholder instances. On each `Evaluate` they are replaced by `rememberSaveable` copies, so
 * their values survive recomposition and saved-instance restoration. `menuItems` builds the
 * ordered list of (item, label) pairs from `showsReducedMenu` and whether a `cloudView` was given.
 * The companion holds fixed tables (top managers, difficulty levels, editions) and a duration
 * formatter, shared by every instance.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Edition
import kicker.tribute.ui.MiscMenuItem
import kicker.tribute.ui.MoneyFormatter
import skip.lib.Array
import skip.lib.Int
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.AnyView
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class ClassicMiscView(
    formatter: MoneyFormatter,
    initialItem: MiscMenuItem? = null,
    cloudView: AnyView? = null,
    showsReducedMenu: Boolean = false,
    onBack: (() -> Unit)? = null,
    onClose: () -> Unit,
    onEndGame: () -> Unit,
) : View {
    /**
     * Every `State` field below is a placeholder until `Evaluate` swaps in the remembered
     * instance, so values written before the first `Evaluate` go to an object that is then
     * dropped. This one stays null only until `init` runs.
     */
    var selectedItemState: State<MiscMenuItem?> = State(null)
    var teamNameState: State<String> = State("")
    var searchTextState: State<String> = State("")
    var selectedIndexState: State<kotlin.Int> = State(0)
    /**
     * Defaults to 5 until `Evaluate` swaps in a saved value.
     */
    var difficultyLevelState: State<kotlin.Int> = State(5)
    var dialogVisibleState: State<Boolean> = State(false)
    var isLoadingState: State<Boolean> = State(false)
    var pendingMessageState: State<String?> = State(null)
    var isCloudAvailableState: State<Boolean> = State(false)
    var saveNameState: State<String> = State("")
    var playerNameState: State<String> = State("")
    var isSavingState: State<Boolean> = State(false)
    var isRenamingState: State<Boolean> = State(false)
    var isConfirmingState: State<Boolean> = State(false)

    val formatter: MoneyFormatter = formatter.sref()
    val cloudView: AnyView? = cloudView
    val showsReducedMenu: Boolean = showsReducedMenu
    val onBack: (() -> Unit)? = onBack
    val onClose: () -> Unit = onClose
    val onEndGame: () -> Unit = onEndGame

    // True when the view was opened with a preselected menu item.
    val openedWithItem: Boolean = initialItem != null

    /**
     * This block runs after the property initializers, so it overwrites the null placeholder of
     * `selectedItemState` with `initialItem`. If it were moved above the declaration, the
     * initializer would reset the field to null.
     */
    init {
        selectedItemState = State(initialItem)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: kotlin.Int): List<Renderable> {
        // The initializer lambda runs only on the first composition (or restores from saved
        // state), capturing the current placeholder. On later passes the same remembered `State`
        // comes back and is written into the field, so the view keeps one stable instance per
        // value. Compose matches `rememberSaveable` calls by call position, so these fourteen
        // pairs must keep a fixed order and must never be skipped conditionally.
        val rememberedSelectedItem by rememberSaveable(stateSaver = context.stateSaver as Saver<State<MiscMenuItem?>, Any>) { mutableStateOf(selectedItemState) }
        selectedItemState = rememberedSelectedItem
        val rememberedTeamName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(teamNameState) }
        teamNameState = rememberedTeamName
        val rememberedSearchText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(searchTextState) }
        searchTextState = rememberedSearchText
        val rememberedSelectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<kotlin.Int>, Any>) { mutableStateOf(selectedIndexState) }
        selectedIndexState = rememberedSelectedIndex
        val rememberedDifficultyLevel by rememberSaveable(stateSaver = context.stateSaver as Saver<State<kotlin.Int>, Any>) { mutableStateOf(difficultyLevelState) }
        difficultyLevelState = rememberedDifficultyLevel
        val rememberedDialogVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(dialogVisibleState) }
        dialogVisibleState = rememberedDialogVisible
        val rememberedIsLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isLoadingState) }
        isLoadingState = rememberedIsLoading
        val rememberedPendingMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(pendingMessageState) }
        pendingMessageState = rememberedPendingMessage
        val rememberedIsCloudAvailable by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isCloudAvailableState) }
        isCloudAvailableState = rememberedIsCloudAvailable
        val rememberedSaveName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(saveNameState) }
        saveNameState = rememberedSaveName
        val rememberedPlayerName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(playerNameState) }
        playerNameState = rememberedPlayerName
        val rememberedIsSaving by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isSavingState) }
        isSavingState = rememberedIsSaving
        val rememberedIsRenaming by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isRenamingState) }
        isRenamingState = rememberedIsRenaming
        val rememberedIsConfirming by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isConfirmingState) }
        isConfirmingState = rememberedIsConfirming
        // Called only after every field points at its remembered instance, so anything rendered
        // reads and writes the persisted states.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext -> ComposeResult.ok }
    }

    // The reduced menu offers no edition choice or saving and leads back to the main menu.
    fun menuItems(): Array<Tuple2<MiscMenuItem, String>> {
        // Captured into locals so the null check on `cloud` smart-casts for the rest of the
        // method.
        val reduced = showsReducedMenu
        val cloud = cloudView
        if (reduced) {
            val array = arrayOf(
                Tuple2(MiscMenuItem.about, "\u00dcber"),
                Tuple2(MiscMenuItem.topManagers, "Top-8 Managerliste"),
                Tuple2(MiscMenuItem.rename, "Teamname / Trikots"),
                Tuple2(MiscMenuItem.difficulty, "Schwierigkeit"),
            )
            // The cloud entry appears only when a `cloudView` was passed in, always just before
            // the closing end-game entry.
            if (cloud != null) {
                array.append(Tuple2(MiscMenuItem.cloud, "Cloud-Spielst\u00e4nde"))
            }
            // End-game is always the last entry. A reduced menu with a cloud view has 6 entries;
            // without one it has 5.
            array.append(Tuple2(MiscMenuItem.endGame, "Zur\u00fcck zum Hauptmen\u00fc"))
            return array
        }
        // The full menu adds edition and save entries. It has 7 entries without a cloud view and 8
        // with one.
        val array = arrayOf(
            Tuple2(MiscMenuItem.about, "\u00dcber"),
            Tuple2(MiscMenuItem.topManagers, "Top-8 Managerliste"),
            Tuple2(MiscMenuItem.rename, "Teamname / Trikots"),
            Tuple2(MiscMenuItem.difficulty, "Schwierigkeit"),
            Tuple2(MiscMenuItem.edition, "Edition w\u00e4hlen"),
            Tuple2(MiscMenuItem.save, "Spielstand speichern"),
        )
        if (cloud != null) {
            array.append(Tuple2(MiscMenuItem.cloud, "Cloud-Spielst\u00e4nde"))
        }
        // Same `MiscMenuItem.endGame` as in the reduced menu, only with a different label.
        array.append(Tuple2(MiscMenuItem.endGame, "Spielstand beenden"))
        return array
    }

    /**
     * Writes through whichever `State` instance the field holds now. After `Evaluate` that is the
     * remembered one, so the change survives recomposition.
     */
    fun setDialogVisible(visible: Boolean) {
        dialogVisibleState.wrappedValue = visible
    }

    companion object {
        /**
         * Equals the length of `topManagerNames` and `topManagerScores`, which are parallel arrays
         * matched by index.
         */
        const val topManagerCount = 8

        @JvmField
        val topManagerNames: Array<String> = arrayOf(
            "Kaiser Bernd", "Latten Dirk", "Frankenbauer", "Elfer Ilse",
            "Blutgr\u00e4tschen Olaf", "Spartakus", "Kicker Fan", "Fussball Gott",
        )

        /**
         * Sorted from highest to lowest. Index i is the score of `topManagerNames[i]`, for example
         * 71.5 for the first name.
         */
        @JvmField
        val topManagerScores: Array<Double> = arrayOf(71.5, 67.0, 59.0, 53.7, 50.0, 46.7, 45.0, 43.9)

        /**
         * Each pair is (level name, parenthesised description). There are five levels, ordered
         * from easiest to hardest.
         */
        val difficultyLevels: Array<Tuple2<String, String>> = arrayOf(
            Tuple2("Anf\u00e4nger", "(\u00e4usserst leicht)"),
            Tuple2("Amateur", "(einfach)"),
            Tuple2("Fortgeschrittener", "(mittelschwer)"),
            Tuple2("Semiprofi", "(anspruchsvoll)"),
            Tuple2("Experte", "(\u00e4usserst schwer)"),
        )

        /**
         * Pairs each `Edition` with its display label, listed in the order the options are shown.
         */
        @JvmField
        val editionOptions: Array<Tuple2<Edition, String>> = arrayOf(
            Tuple2(Edition.tribute, "KICKER Tribute Edition (alle neuen Funktionen + Online)"),
            Tuple2(Edition.classicPlus, "KICKER Klassik PLUS (Klassik + Bilder + Online)"),
            Tuple2(Edition.classic, "KICKER \u2013 Das Original (V 1.82, nur Solo)"),
        )

        /**
         * Converts to whole seconds first; seconds under a minute are then dropped by integer
         * division. For example, 3725.9 becomes 3725, hours = 1 and minutes = 3725 % 3600 / 60 =
         * 2, giving "1 h 2 min". 59 seconds gives "0 min", and the hours part is omitted whenever
         * it is 0.
         */
        @JvmStatic
        fun formatDuration(seconds: Double): String {
            val totalSeconds = Int(seconds)
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            if (hours > 0) {
                return "$hours h $minutes min"
            }
            return "$minutes min"
        }
    }
}
