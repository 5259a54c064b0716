/*
 * Shows a screen for picking a solo football world and for importing or deleting custom worlds.
 * Built-in SoloFootballWorld cases and worlds from ImportedWorldStore are merged into one option
 * list, with imported ids carrying an "imp::" prefix. body hands that list to one of three list
 * views, and each view reports choices back as plain string ids that handleSelect and handleDelete
 * split by that prefix. Screen values live in State boxes, which Evaluate swaps for remembered
 * ones before rendering, so the computed properties read and write the saved values. The import
 * sheet's text fields feed performImport, which validates, saves, reloads the list and resets the
 * sheet.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Edition
import kicker.game.core.ImportedWorld
import kicker.game.core.ImportedWorldStore
import kicker.game.core.KDTFilePair
import kicker.game.core.KDTLoader
import kicker.game.core.ScenarioConfig
import kicker.tribute.ui.TributeWorldOption
import kicker.tribute.ui.TributeWorldSelectScreen
import skip.foundation.*
import skip.lib.*
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.*
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.View

/**
 * A MutableStruct view: scopy and the supdate hook let the struct be copied and its changes
 * tracked, while the State fields hold the values that must outlive a rebuild.
 */
internal class SoloWorldSelectView : View, MutableStruct {
    /**
     * Selects classicBody over tabletBody on tablets; it is never set here, so it stays false
     * unless changed elsewhere.
     */
    private var classic = false
    /**
     * Passed through to the phone and tablet list views.
     */
    private var edition: Edition
    /**
     * Decides between the phone body and the tablet bodies in body().
     */
    private var isTablet: Boolean
    /** Called when a custom (imported) world is chosen. */
    private var onImportedSelected: ((ImportedWorld) -> Unit)? = null
    override var smutatingcount = 0
    // Struct mutation tracking required by MutableStruct
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Message shown in red under the name field on the import sheet; null hides it.
     */
    private var _importError: State<String?> = State(null)
    /**
     * Receives built-in worlds only; imported worlds go to onImportedSelected instead.
     */
    private val onSelect: (SoloFootballWorld) -> Unit
    private val onBack: () -> Unit
    /**
     * These boxes are var because Evaluate replaces each one with its remembered box on every
     * composition.
     */
    private var _selected: State<SoloFootballWorld>
    private var _importedWorlds: State<Array<ImportedWorld>>
    private var _showImportSheet: State<Boolean>
    private var _importTeamsText: State<String>
    private var _importPlayersText: State<String>
    private var _importName: State<String>

    internal constructor(
        onSelect: (SoloFootballWorld) -> Unit,
        onBack: () -> Unit,
        onImportedSelected: ((ImportedWorld) -> Unit)? = null,
        isTablet: Boolean = false,
        edition: Edition = Edition.tribute,
        selected: SoloFootballWorld = SoloFootballWorld.germany1990,
        importedWorlds: Array<ImportedWorld> = arrayOf(),
        showImportSheet: Boolean = false,
        importTeamsText: String = "",
        importPlayersText: String = "",
        importName: String = "",
        importError: String? = null,
        privatep: Nothing? = null
    ) {
        this.onSelect = onSelect
        this.onBack = onBack
        this.onImportedSelected = onImportedSelected
        this.isTablet = isTablet
        this.edition = edition
        this._selected = State(selected)
        // Stored through sref, as the setter does, so the array kept in the state is separate from
        // the caller's.
        this._importedWorlds = State(importedWorlds.sref())
        this._showImportSheet = State(showImportSheet)
        this._importTeamsText = State(importTeamsText)
        this._importPlayersText = State(importPlayersText)
        this._importName = State(importName)
        this._importError = State(importError)
    }

    // Value-type array: writes made through the returned copy go back into the state.
    private var importedWorlds: Array<ImportedWorld>
        get() = _importedWorlds.wrappedValue.sref({ this.importedWorlds = it })
        set(newValue) {
            _importedWorlds.wrappedValue = newValue.sref()
        }

    // Imported worlds are addressed with an "imp::" prefix to keep them apart from the built-in ones.
    private val deletableIDs: Array<String>
        get() = importedWorlds.map { world -> "imp::" + world.id }

    /**
     * Used only when the screen is on a tablet and classic is true.
     */
    private val classicBody: View
        get() {
            // Every callback routes back into this view: ids go to handleSelect or handleDelete,
            // and importing just opens the sheet by setting showImportSheet.
            return ClassicWorldSelectList(
                options = combinedWorldOptions(),
                deletableIDs = deletableIDs,
                onSelect = { id -> handleSelect(id) },
                onBack = { onBack() },
                onImport = { showImportSheet = true },
                onDelete = { id -> handleDelete(id) })
        }

    /**
     * Used on phones regardless of the classic flag.
     */
    private val phoneBody: View
        get() {
            // The phone's classic world list: a row marks a world, "Weiter" picks it.
            return kicker.classic.phone.ui.ClassicWorldSelectView(combinedWorldOptions(), selected.rawValue, edition, { id -> handleSelect(id) }, { onBack() }, { showImportSheet = true }, Set(deletableIDs), { id -> handleDelete(id) })
        }

    /**
     * Built fresh on each read, so the fields always reflect the current state values.
     */
    private val importSheet: View
        get() {
            return VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("WELT IMPORTIEREN").Compose(composectx)
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("F\u00fcge die Inhalte deiner beiden KDT-Dateien ein (Mannschaften + Spieler). Format: siehe TEAMS_2026.KDT / SPIELER_2026.KDT.")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.kickerCyan)
                                        .Compose(composectx)
                                    // The Binding reads and writes the State box directly, so
                                    // typing or pasting updates importTeamsText without another
                                    // copy.
                                    importField("Mannschaften (Teams-KDT)", Binding({ _importTeamsText.wrappedValue }, { it -> _importTeamsText.wrappedValue = it })).Compose(composectx)
                                    importField("Spieler (Spieler-KDT)", Binding({ _importPlayersText.wrappedValue }, { it -> _importPlayersText.wrappedValue = it })).Compose(composectx)
                                    Text("Name der Welt")
                                        .font(RetroFont.bold(15.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .Compose(composectx)
                                    TextField(LocalizedStringKey(""), text = Binding({ _importName.wrappedValue }, { it -> _importName.wrappedValue = it }), prompt = Text("Eigene Welt").foregroundColor(Color.kickerYellow.opacity(0.5)))
                                        .font(RetroFont.bold(18.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .autocorrectionDisabled(true)
                                        .padding(Edge.Set.horizontal, 12.0)
                                        .padding(Edge.Set.vertical, 8.0)
                                        .background(Color(red = 0.05, green = 0.17, blue = 0.05))
                                        .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
                                        .Compose(composectx)
                                    // Copied into a local so the null check can smart-cast it for
                                    // Text.
                                    val importError = importError
                                    if (importError != null) {
                                        Text(importError)
                                            .font(RetroFont.bold(14.0))
                                            .foregroundColor(Color.kickerRed)
                                            .Compose(composectx)
                                    }
                                    HStack(spacing = 16.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            KickerBigButton("Abbrechen") {
                                                // Cancel hides the sheet and clears the error but
                                                // keeps the typed texts and name, so they reappear
                                                // the next time the sheet opens.
                                                showImportSheet = false
                                                this.importError = null
                                            }.Compose(composectx)
                                            KickerBigButton("Importieren") {
                                                // performImport hides the sheet only on success; on
                                                // failure the sheet stays open with importError
                                                // filled in.
                                                performImport()
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                        .padding(Edge.Set.top, 8.0)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                                .padding(20.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // Keeps the @State boxes alive across recompositions.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first composition rememberSaveable keeps the constructor's box; on later compositions
        // the new struct instance adopts the remembered box, so selections and typed text survive
        // even though a rebuilt view starts from constructor defaults.
        val rememberedselected by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SoloFootballWorld>, Any>) { mutableStateOf(_selected) }
        _selected = rememberedselected
        val rememberedimportedWorlds by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<ImportedWorld>>, Any>) { mutableStateOf(_importedWorlds) }
        _importedWorlds = rememberedimportedWorlds
        val rememberedshowImportSheet by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showImportSheet) }
        _showImportSheet = rememberedshowImportSheet
        val rememberedimportTeamsText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_importTeamsText) }
        _importTeamsText = rememberedimportTeamsText
        val rememberedimportPlayersText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_importPlayersText) }
        _importPlayersText = rememberedimportPlayersText
        val rememberedimportName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_importName) }
        _importName = rememberedimportName
        val rememberedimportError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_importError) }
        _importError = rememberedimportError

        // Runs after all seven boxes are swapped in, so body reads the remembered values.
        return super.Evaluate(context, options)
    }

    private var selected: SoloFootballWorld
        get() = _selected.wrappedValue
        set(selected) { _selected.wrappedValue = selected }

    private var showImportSheet: Boolean
        get() = _showImportSheet.wrappedValue
        set(showImportSheet) { _showImportSheet.wrappedValue = showImportSheet }

    private var importTeamsText: String
        get() = _importTeamsText.wrappedValue
        set(importTeamsText) { _importTeamsText.wrappedValue = importTeamsText }

    private var importPlayersText: String
        get() = _importPlayersText.wrappedValue
        set(importPlayersText) { _importPlayersText.wrappedValue = importPlayersText }

    private var importName: String
        get() = _importName.wrappedValue
        set(importName) { _importName.wrappedValue = importName }

    private var importError: String?
        get() = _importError.wrappedValue
        set(importError) { _importError.wrappedValue = importError }

    /**
     * The onAppear hook reloads importedWorlds from ImportedWorldStore, replacing any list passed
     * to the constructor.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (isTablet) {
                        if (classic) {
                            classicBody.Compose(composectx)
                        } else {
                            tabletBody.Compose(composectx)
                        }
                    } else {
                        phoneBody.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .onAppear { -> importedWorlds = ImportedWorldStore.list() }
            .sheet(isPresented = Binding({ _showImportSheet.wrappedValue }, { it -> _showImportSheet.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    importSheet.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    /** World options incl. imported worlds (imp::<id>). */
    private fun combinedWorldOptions(): Array<TributeWorldOption> {
        // Built-in worlds use their rawValue as both id and title; for example, an imported world
        // with id "abc" and name "Liga" is appended as id "imp::abc" with title "Liga (Import)".
        val opts = SoloFootballWorld.allCases.map { w -> TributeWorldOption(id = w.rawValue, title = w.rawValue, config = w.scenarioConfig) }
        for (iw in importedWorlds.sref()) {
            // Every imported world gets the saison2026 scenario config, whatever its KDT data
            // contains.
            opts.append(TributeWorldOption(id = "imp::${iw.id}", title = "${iw.name} (Import)", config = ScenarioConfig.saison2026))
        }
        return opts.sref()
    }

    /**
     * Tablet list, also fed the selected world's rawValue to mark it; because selected only holds
     * built-in cases, an imported world is never the marked one.
     */
    private val tabletBody: View
        get() = TributeWorldSelectScreen(combinedWorldOptions(), selected.rawValue, edition, { id ->
            handleSelect(id)
        }, {
            onBack()
        }, {
            showImportSheet = true
        }, deletableIDs, { id ->
            handleDelete(id)
        })

    /**
     * Builds one labelled text area with a paste button; the button writes the clipboard string
     * into the binding, and when the clipboard holds no string the field is left as it is.
     */
    private fun importField(title: String, text: Binding<String>): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 12.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(title).font(RetroFont.bold(15.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                        Spacer(minLength = 0.0).Compose(composectx)
                        Button(action = { ->
                            // Paste the clipboard text into the field, if any
                            val string = UIPasteboard.general.string
                            if (string != null) {
                                text.wrappedValue = string
                            }
                        }, label = { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text("Einf\u00fcgen").font(RetroFont.bold(13.0)).foregroundColor(Color.kickerCyan)
                                    .padding(Edge.Set.horizontal, 10.0)
                                    .padding(Edge.Set.vertical, 5.0)
                                    .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 1.0))
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // The editor has a fixed height of 120 and writes straight through the binding
                // passed in by importSheet.
                TextEditor(text).font(RetroFont.body(12.0)).foregroundColor(Color.kickerWhite).frame(height = 120.0)
                    .background(Color(red = 0.05, green = 0.12, blue = 0.05))
                    .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.5), lineWidth = 1.0))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Ids with the "imp::" prefix are looked up among the imported worlds; any other id is read as
     * a SoloFootballWorld raw value. The selected state is not changed here.
     */
    private fun handleSelect(id: String) {
        if (id.hasPrefix("imp::")) {
            // "imp::" is five characters long, so dropping five turns "imp::abc" into "abc".
            val origID = String(id.dropFirst(5))
            val world = importedWorlds.first({ it.id == origID })
            // If no imported world has that id, or no onImportedSelected callback was given, the
            // choice is ignored.
            if (world != null) {
                onImportedSelected?.invoke(world)
            }
        } else {
            val world = SoloFootballWorld(rawValue = id)
            // An id that matches no built-in case falls back to the currently selected world.
            onSelect(world ?: selected)
        }
    }

    private fun handleDelete(id: String) {
        // Built-in worlds cannot be deleted, so ids without the prefix are ignored.
        if (!id.hasPrefix("imp::")) {
            return
        }
        val origID = String(id.dropFirst(5))
        val store = ImportedWorldStore
        store.delete(id = origID)
        // The list is reloaded from the store instead of being edited in place, so it matches
        // whatever the store now holds.
        importedWorlds = store.list()
    }

    private fun performImport() {
        // classifyImportFiles gets both texts in field order; when it returns null, the texts are
        // taken as typed, with the teams field as teams data.
        val s = KDTLoader.classifyImportFiles(
            arrayOf(importTeamsText, importPlayersText)
        ) ?: KDTFilePair(
            teamsKDT = importTeamsText, playersKDT = importPlayersText
        )
        val err = KDTLoader.validateImportedKDT(
            teamsData = s.teamsKDT, playersData = s.playersKDT
        )
        // A validation message stops the import before anything is saved and is shown on the
        // sheet.
        if (err != null) {
            importError = err
            return
        }
        // A name made only of whitespace counts as empty and is saved under the default title.
        val name = importName.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        try {
            ImportedWorldStore.save(
                name = if (name.isEmpty) "Eigene Welt" else name, teamsKDT = s.teamsKDT, playersKDT = s.playersKDT
            )
        } catch (error: Throwable) {
            // Save failures show the error's message, or its string form when it has no message,
            // and leave the fields untouched.
            importError = error.message ?: error.toString()
            return
        }
        // The list is reloaded before the fields are cleared, so the new world is in the options
        // once the sheet closes.
        importedWorlds = ImportedWorldStore.list()
        importTeamsText = ""
        importPlayersText = ""
        importName = ""
        importError = null
        showImportSheet = false
    }

    /**
     * Copies only the callbacks, isTablet and edition; the State values restart at their defaults
     * until Evaluate swaps in the remembered boxes.
     */
    override fun scopy(): MutableStruct = SoloWorldSelectView(onSelect = onSelect, onBack = onBack, onImportedSelected = onImportedSelected, isTablet = isTablet, edition = edition)

    /**
     * Replaces the character at [position] with the first character of [replacement].
     * An empty replacement or an out-of-range position leaves the text unchanged.
     */
    private fun applyQuoteFix(list: skip.lib.Array<Char>, position: Int, replacement: String) {
        if (replacement.isEmpty() || position < 0 || position >= list.count) return
        list[position] = (replacement[replacement.index(replacement.startIndex, offsetBy = 0)])
        val text = list.joinToString("")
        importTeamsText = text
        importError = ImportedWorld.diagnose(text, importPlayersText)
    }

    private fun select(world: SoloFootballWorld) {
        selected = world
        onSelect(world)
    }

    private fun showImportSheet() {
        // Start from empty lists when both fields are blank.
        if (importTeamsText.isEmpty() && importPlayersText.isEmpty()) {
            importTeamsText = "[]"
            importPlayersText = "[]"
        }
        importName = ""
        importError = null
        showImportSheet = true
    }

    /**
     * Wraps this view as the single content item of a ViewRenderable.
     */
    fun export(): ViewRenderable {
        return ViewRenderable(content = listOf(this))
    }
}
