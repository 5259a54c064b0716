/*
 * Shows a picker for football worlds that combines preset and imported worlds, and lets the user
 * import a new world through an inline sheet. State wrappers hold the current selection, the
 * imported worlds and the import sheet's inputs. Both screen bodies build a
 * ClassicWorldSelectScreen: selection goes to handleSelect, deletion goes to handleDelete, and the
 * import action sets showImportSheet. Only IDs from deletableIDs are offered for deletion, each
 * being an imported world's id with an "imp::" prefix, so a world with id "x" becomes "imp::x".
 */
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
    var isTablet: Boolean = false

    // Starts on saison2026, and its rawValue is what the screen highlights as selected.
    private var _selected: State<SoloFootballWorld> = State(SoloFootballWorld.saison2026)
    private var _importedWorlds: State<Array<ImportedWorld>> = State(arrayOf())
    // Reads and writes go through _importedWorlds, so assigning a new array updates the State that
    // deletableIDs is derived from.
    private var importedWorlds: Array<ImportedWorld>
        get() = _importedWorlds.wrappedValue.sref({ this.importedWorlds = it })
        set(importedWorlds) { _importedWorlds.wrappedValue = importedWorlds }

    // Inline-Import-Sheet
    private var _showImportSheet: State<Boolean> = State(false)
    // These three texts back the fields in importSheet through two-way Bindings, so typed input
    // stays here between recompositions.
    private var _importTeamsText: State<String> = State("")
    private var _importPlayersText: State<String> = State("")
    private var _importName: State<String> = State("")
    // onImportedSelected may be null, and classic and isTablet default to false when omitted.
    constructor(onSelect: (SoloFootballWorld) -> Unit, onImportedSelected: ((ImportedWorld) -> Unit)? = null, onBack: () -> Unit, edition: Edition, classic: Boolean = false, isTablet: Boolean = false) {
        this.onSelect = onSelect
        this.onImportedSelected = onImportedSelected
        this.onBack = onBack
        this.edition = edition
        this.classic = classic
        this.isTablet = isTablet
    }

    // Passes the same arguments in the same order as classicBody: the options, the selection, the
    // edition, then the select, back, import, deletable-ID and delete handlers.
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
                    // The error line appears only while importError is non-null.
                    importError?.let { err ->
                        Text(err).foregroundColor(Color.red).Compose(composectx)
                    }
                    Button("Importieren", action = { -> performImport() }).Compose(composectx)
                    // Only hides the sheet; the entered texts remain in their State and reappear
                    // when it is reopened.
                    Button("Abbrechen", action = { -> showImportSheet = false }).Compose(composectx)
                    Spacer().frame(height = 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            // The black background ignores the safe area, so it also fills the space under the
            // system bars.
            return v.background(Color.kickerBlack.ignoresSafeArea())
        }

    /** IDs of worlds that may be deleted (imported ones) */
    private val deletableIDs: Set<String>
        get() = Set(importedWorlds.map { w -> "imp::${w.id}" })

}
