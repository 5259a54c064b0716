package hello.skip

import kicker.classic.phone.ui.ClassicWorldSelectScreen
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
import skip.lib.Set
import skip.ui.*

class SoloWorldSelectView : View, MutableStruct {
    val onSelect: (SoloFootballWorld) -> Unit

    /** Called when a custom (imported) world is chosen. */
    var onImportedSelected: ((ImportedWorld) -> Unit)? = null

    val onBack: () -> Unit
    var edition: Edition
    var classic: Boolean = false
    var isTablet: Boolean = false

    // Until the user picks a world, saison2026 is the highlighted selection.
    private var _selected: State<SoloFootballWorld> = State(SoloFootballWorld.saison2026)
    private var selected: SoloFootballWorld
        get() = _selected.wrappedValue
        set(selected) { _selected.wrappedValue = selected }

    private var _importedWorlds: State<Array<ImportedWorld>> = State(arrayOf())
    private var importedWorlds: Array<ImportedWorld>
        get() = _importedWorlds.wrappedValue.sref({ this.importedWorlds = it })
        set(importedWorlds) { _importedWorlds.wrappedValue = importedWorlds }

    // Inline-Import-Sheet
    private var _showImportSheet: State<Boolean> = State(false)
    private var showImportSheet: Boolean
        get() = _showImportSheet.wrappedValue
        set(showImportSheet) { _showImportSheet.wrappedValue = showImportSheet }
    private var _importTeamsText: State<String> = State("")
    private var importTeamsText: String
        get() = _importTeamsText.wrappedValue
        set(importTeamsText) { _importTeamsText.wrappedValue = importTeamsText }
    private var _importPlayersText: State<String> = State("")
    private var importPlayersText: String
        get() = _importPlayersText.wrappedValue
        set(importPlayersText) { _importPlayersText.wrappedValue = importPlayersText }
    private var _importName: State<String> = State("")
    private var importName: String
        get() = _importName.wrappedValue
        set(importName) { _importName.wrappedValue = importName }
    private var _importError: State<String?> = State(null)
    private var importError: String?
        get() = _importError.wrappedValue
        set(importError) { _importError.wrappedValue = importError }

    constructor(onSelect: (SoloFootballWorld) -> Unit, onImportedSelected: ((ImportedWorld) -> Unit)? = null, onBack: () -> Unit, edition: Edition, classic: Boolean = false, isTablet: Boolean = false) {
        this.onSelect = onSelect
        this.onImportedSelected = onImportedSelected
        this.onBack = onBack
        this.edition = edition
        this.classic = classic
        this.isTablet = isTablet
    }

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
        val opts = SoloFootballWorld.allCases.map { w -> TributeWorldOption(id = w.rawValue, name = w.rawValue, config = w.scenarioConfig) }
        for (iw in importedWorlds.sref()) {
            // The "imp::" prefix keeps imported ids apart from built-in raw values and is how
            // handleSelect and handleDelete route them. Imported worlds get the saison2026
            // scenario config here.
            opts.append(TributeWorldOption(id = "imp::${iw.id}", name = "${iw.name} (Import)", config = ScenarioConfig.saison2026))
        }
        return opts.sref()
    }

    private val phoneBody: View
        get() = ClassicWorldSelectScreen(combinedWorldOptions(), selected.rawValue, edition, { id ->
            handleSelect(id)
        }, {
            onBack()
        }, {
            showImportSheet = true
        }, deletableIDs, { id ->
            handleDelete(id)
        })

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

    private val classicBody: View
        get() = ClassicWorldSelectScreen(combinedWorldOptions(), selected.rawValue, edition, { id ->
            handleSelect(id)
        }, {
            onBack()
        }, {
            showImportSheet = true
        }, deletableIDs, { id ->
            handleDelete(id)
        })

    private val importSheet: View
        get() {
            val v = VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    importField("TEAMS.KDT (SPWANT.KDT ab Saison 2009/10) oder beide ZIPs", Binding({ _importTeamsText.wrappedValue }, { it -> _importTeamsText.wrappedValue = it })).Compose(composectx)
                    importField("PLAYER.KDT (nur Europacup)", Binding({ _importPlayersText.wrappedValue }, { it -> _importPlayersText.wrappedValue = it })).Compose(composectx)
                    importField("Neue Welt benennen", Binding({ _importName.wrappedValue }, { it -> _importName.wrappedValue = it })).Compose(composectx)
                    // The error line only appears after a failed validation. A successful import
                    // clears it.
                    importError?.let { err ->
                        Text(err).foregroundColor(Color.red).Compose(composectx)
                    }
                    Button("Importieren", action = { -> performImport() }).Compose(composectx)
                    Button("Abbrechen", action = { -> showImportSheet = false }).Compose(composectx)
                    Spacer().frame(height = 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            return v.background(Color.kickerBlack.ignoresSafeArea())
        }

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
                TextEditor(text).font(RetroFont.body(12.0)).foregroundColor(Color.kickerWhite).frame(height = 120.0)
                    .background(Color(red = 0.05, green = 0.12, blue = 0.05))
                    .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.5), lineWidth = 1.0))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /** IDs of worlds that may be deleted (imported ones) */
    private val deletableIDs: Set<String>
        get() = Set(importedWorlds.map { w -> "imp::${w.id}" })

    private fun handleSelect(id: String) {
        if (id.hasPrefix("imp::")) {
            // "imp::" is 5 characters, so dropping 5 recovers the store id: "imp::abc" becomes
            // "abc". Keep this count in step with the prefix used in combinedWorldOptions and
            // deletableIDs.
            val origID = String(id.dropFirst(5))
            // If the id is not in the loaded list, or no imported callback is set, the selection
            // does nothing.
            val world = importedWorlds.first({ it.id == origID })
            if (world != null) {
                onImportedSelected?.invoke(world)
            }
        } else {
            val world = SoloFootballWorld(rawValue = id)
            // An id that matches no built-in world reports the current selection instead.
            onSelect(world ?: selected)
        }
    }

    private fun handleDelete(id: String) {
        // Built-in worlds have no prefix and are never deleted.
        if (!id.hasPrefix("imp::")) {
            return
        }
        // Same 5-character strip as in handleSelect; the store is keyed by the unprefixed id.
        val origID = String(id.dropFirst(5))
        val store = ImportedWorldStore
        store.delete(id = origID)
        // Reloading from the store refreshes both the world options and deletableIDs.
        importedWorlds = store.list()
    }

    private fun performImport() {
        // When the two texts cannot be classified, the first field is taken as teams data and the
        // second as players data, in that order.
        val s = KDTLoader.classifyImportFiles(
            arrayOf(importTeamsText, importPlayersText)
        ) ?: KDTFilePair(
            left = importTeamsText, right = importPlayersText
        )
        val err = KDTLoader.validateImportedKDT(
            teamsData = s.left, playersData = s.right
        )
        // On a validation error the sheet stays open and every field keeps its text, so the user
        // can correct it.
        if (err != null) {
            importError = err
            return
        }
        // A name that is empty after trimming is saved as "Eigene Welt".
        val name = importName.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        try {
            ImportedWorldStore.save(
                name = if (name.isEmpty) "Eigene Welt" else name, teamsData = s.left, playersData = s.right
            )
        } catch (error: Throwable) {
        }
        // The list is reloaded from the store so that the options and deletable ids include the
        // new world. The sheet is then reset and closed.
        importedWorlds = ImportedWorldStore.list()
        importTeamsText = ""
        importPlayersText = ""
        importName = ""
        importError = null
        showImportSheet = false
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    // The copy is built from constructor arguments only, so its state properties start at their
    // initial values.
    override fun scopy(): MutableStruct = SoloWorldSelectView(onSelect, onImportedSelected, onBack, edition, classic, isTablet)
}
