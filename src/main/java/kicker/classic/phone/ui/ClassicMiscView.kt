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
import skip.lib.Task
import skip.lib.uppercased
import skip.ui.Binding
import skip.ui.Color
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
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
        // The screen's inputs start from the session, as when the item is opened from the menu.
        open(initialItem)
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

    /**
     * The menu from menuItems(), or the chosen item's screen with its message and a Zurück: back to
     * the menu, or out through onBack (else onClose) when the view was opened with that item.
     */
    override fun body(): View {
        val item = selectedItemState.wrappedValue
        return ComposeBuilder { composectx: ComposeContext ->
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            val title = menuItems().first(where = { it.element0 == item })?.element1 ?: "Sonstiges"
                            Text(title.uppercased()).font(RetroFont.bold(18.0)).foregroundColor(AppColors.AMBER).Compose(composectx)
                            if (item == null) {
                                for (entry in menuItems()) {
                                    Text(entry.element1).font(RetroFont.bold(16.0)).foregroundColor(AppColors.BLUE)
                                        .onTapGesture { open(entry.element0) }.Compose(composectx)
                                }
                            } else {
                                itemContent(item).Compose(composectx)
                            }
                            val message = pendingMessageState.wrappedValue
                            if (message != null) {
                                Text(message).font(RetroFont.body(15.0)).foregroundColor(AppColors.GREEN).Compose(composectx)
                            }
                            TextButton("Zur\u00fcck") { back() }.padding(Edge.Set.vertical, 14.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(18.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.background(AppColors.background).Compose(composectx)
            ComposeResult.ok
        }
    }

    /** Shows an item's screen with its inputs taken from the session. */
    fun open(item: MiscMenuItem?) {
        pendingMessageState.wrappedValue = null
        isConfirmingState.wrappedValue = false
        teamNameState.wrappedValue = formatter.ownTeamNameRaw
        playerNameState.wrappedValue = formatter.managerName
        saveNameState.wrappedValue = formatter.defaultSaveName()
        difficultyLevelState.wrappedValue = formatter.difficulty
        selectedItemState.wrappedValue = item
    }

    fun back() {
        if (selectedItemState.wrappedValue == null || openedWithItem) (onBack ?: onClose)() else open(null)
    }

    /** The own club and manager take the entered names; the kit colours stay. */
    fun applyRename() {
        val name = teamNameState.wrappedValue.trim()
        if (name.isEmpty()) {
            pendingMessageState.wrappedValue = "Bitte einen Vereinsnamen eingeben."
            return
        }
        isRenamingState.wrappedValue = true
        formatter.renameManager(playerNameState.wrappedValue)
        Task {
            formatter.renameOwnTeamAsync(name, formatter.ownTrikot1Raw, formatter.ownTrikot2Raw)
            isRenamingState.wrappedValue = false
            pendingMessageState.wrappedValue = "\u00c4nderungen gespeichert."
        }
    }

    fun applyDifficulty(level: kotlin.Int) {
        formatter.difficulty = level
        difficultyLevelState.wrappedValue = level
        pendingMessageState.wrappedValue = "Schwierigkeit: " + difficultyLevels[level].element0
    }

    /** An empty name saves under the offered one (as the first commit's save action does). */
    fun applySave() {
        val name = saveNameState.wrappedValue.trim().ifEmpty { formatter.defaultSaveName() }
        isSavingState.wrappedValue = true
        pendingMessageState.wrappedValue = formatter.saveOwnGame(name) ?: "Spielstand " + name + " gespeichert."
        isSavingState.wrappedValue = false
    }

    /** The session's managers and, up to eight, the fixed names, best score first. */
    fun topManagerRows(): List<Tuple2<String, Double>> {
        val rows = formatter.topListManagers.map { Tuple2(it.name, formatter.managerAverageScore(it)) }.toMutableList()
        for (index in 0 until minOf(topManagerCount - rows.size, topManagerCount)) {
            rows.add(Tuple2(topManagerNames[index], topManagerScores[index]))
        }
        return rows.sortedByDescending { it.element1 }.take(topManagerCount)
    }

    private fun line(text: String, color: Color = AppColors.WHITE): View = Text(text).font(RetroFont.body(15.0)).foregroundColor(color)

    private fun choice(text: String, selected: Boolean, action: () -> Unit): View {
        return Text((if (selected) "\u25B6 " else "   ") + text).font(RetroFont.bold(16.0))
            .foregroundColor(if (selected) AppColors.AMBER else AppColors.BLUE).onTapGesture { action() }
    }

    private fun field(label: String, text: State<String>): View = VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            line(label, AppColors.TEAL).Compose(composectx)
            TextField(label, text = Binding({ text.wrappedValue }, { text.wrappedValue = it })).foregroundColor(AppColors.WHITE).Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun itemContent(item: MiscMenuItem): View = ComposeBuilder { composectx: ComposeContext ->
        when (item) {
            MiscMenuItem.about -> {
                line("KICKER MANAGERGAME", AppColors.AMBER).Compose(composectx)
                line(formatter.buildStamp).Compose(composectx)
                line(formatter.seasonLabel + " \u00b7 " + formatter.matchdayLabel).Compose(composectx)
                line("Gesamte Spielzeit: " + formatDuration(formatter.currentTotalPlayTime), AppColors.TEAL).Compose(composectx)
                line("Aktuelle Spielzeit: " + formatDuration(formatter.currentSessionPlayTime), AppColors.TEAL).Compose(composectx)
            }
            MiscMenuItem.topManagers -> {
                for ((index, row) in topManagerRows().withIndex()) {
                    line("${index + 1}. ${row.element0}  ${String.format(java.util.Locale.GERMANY, "%.1f", row.element1)}").Compose(composectx)
                }
            }
            MiscMenuItem.rename -> {
                field("Managername", playerNameState).Compose(composectx)
                field("Vereinsname", teamNameState).Compose(composectx)
                TextButton(if (isRenamingState.wrappedValue) "Speichere\u2026" else "Speichern") { applyRename() }.Compose(composectx)
            }
            MiscMenuItem.difficulty -> {
                for ((level, entry) in difficultyLevels.enumerated()) {
                    choice(entry.element0 + " " + entry.element1, level == difficultyLevelState.wrappedValue) { applyDifficulty(level) }.Compose(composectx)
                }
            }
            MiscMenuItem.edition -> {
                for (entry in editionOptions) {
                    choice(entry.element1, formatter.edition == entry.element0) {
                        formatter.edition = entry.element0
                        pendingMessageState.wrappedValue = entry.element1
                    }.Compose(composectx)
                }
            }
            MiscMenuItem.save -> {
                field("Name des Spielstands", saveNameState).Compose(composectx)
                TextButton("Speichern") { applySave() }.disabled(isSavingState.wrappedValue).Compose(composectx)
            }
            MiscMenuItem.cloud -> cloudView?.Compose(composectx)
            MiscMenuItem.endGame -> {
                line("Spielstand wirklich beenden?", AppColors.AMBER).Compose(composectx)
                TextButton("Beenden") { onEndGame() }.Compose(composectx)
            }
        }
        ComposeResult.ok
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
