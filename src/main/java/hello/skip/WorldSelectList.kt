// WorldSelectList (missing, written from its caller SoloWorldSelectView): the phone's list of football worlds.
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.SceneStyle
import kicker.tribute.ui.SceneStylePicker
import kicker.tribute.ui.TributeWorldOption
import skip.lib.Array
import skip.lib.infinity
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.VStack
import skip.ui.View

/// One row per world (imported ones deletable), then "Zurück" and "Importieren".
class WorldSelectList: View {
    /**
     * The worlds in display order. Each option's id keys its ForEach row and is the value passed
     * to onSelect and onDelete.
     */
    internal val options: Array<TributeWorldOption>
    /**
     * Ids of the options that get a "Löschen" button beside their row. An option whose id is not
     * listed can only be selected.
     */
    internal val deletableIDs: Array<String>
    /**
     * Receives the tapped row's option id. The row's check box is always drawn unchecked (false).
     */
    internal val onSelect: (String) -> Unit
    internal val onBack: () -> Unit
    /**
     * Bound to the "Importieren" button in the fixed bottom row.
     */
    internal val onImport: () -> Unit
    /**
     * Receives the id of the row whose "Löschen" button was tapped. The list itself removes
     * nothing.
     */
    internal val onDelete: (String) -> Unit
    /**
     * When null, or when SceneStyle.isSelectable rejects it, no scene style picker heads the list.
     * ClassicWorldSelectList never passes an edition, so its list never shows the picker.
     */
    internal val edition: Edition?

    constructor(options: Array<TributeWorldOption>, deletableIDs: Array<String>, onSelect: (String) -> Unit, onBack: () -> Unit, onImport: () -> Unit, onDelete: (String) -> Unit, edition: Edition? = null) {
        this.edition = edition
        this.options = options.sref()
        this.deletableIDs = deletableIDs.sref()
        this.onSelect = onSelect
        this.onBack = onBack
        this.onImport = onImport
        this.onDelete = onDelete
    }

    /**
     * The title bar, then the scrolling rows, then the button row. The frame lets the stack fill
     * all the space it is offered.
     */
    override fun body(): View {
        return VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("FUSSBALLWELT WÄHLEN").Compose(composectx)
                ScrollView {
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(HorizontalAlignment.leading, 18.0) {
                            ComposeBuilder { composectx: ComposeContext ->
                                // The scene style picker heads the list for editions that offer a choice.
                                if (edition != null && SceneStyle.isSelectable(edition)) SceneStylePicker(edition).Compose(composectx)
                                // Rows are keyed by option id, so each option needs a distinct id
                                // for its row to keep its identity across updates.
                                ForEach(options, id = { it.id }) { option ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        HStack(spacing = 12.0) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                soloCheckRow(option.title, false) { onSelect(option.id) }.Compose(composectx)
                                                // The delete button appears only when the option's
                                                // id is in deletableIDs. This check runs once per
                                                // row on every render.
                                                if (deletableIDs.contains(option.id)) {
                                                    KickerBigButton("Löschen") { onDelete(option.id) }.Compose(composectx)
                                                }
                                                ComposeResult.ok
                                            }
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .padding(Edge.Set.horizontal, 24.0)
                        .padding(Edge.Set.top, 24.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                // This row sits outside the ScrollView, so "Zurück" and "Importieren" stay at the
                // bottom however long the list gets.
                HStack(spacing = 16.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerBigButton("Zurück") { onBack() }.Compose(composectx)
                        KickerBigButton("Importieren") { onImport() }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 24.0)
                .padding(Edge.Set.vertical, 24.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
    }
}

/// The classic look of the same list: the world rows inside a ClassicScreen.
class ClassicWorldSelectList: View {
    /**
     * Built once in the constructor with edition left at null, so the classic look never shows the
     * scene style picker.
     */
    private val list: WorldSelectList

    constructor(options: Array<TributeWorldOption>, deletableIDs: Array<String>, onSelect: (String) -> Unit, onBack: () -> Unit, onImport: () -> Unit, onDelete: (String) -> Unit) {
        this.list = WorldSelectList(options, deletableIDs, onSelect, onBack, onImport, onDelete)
    }

    /**
     * Wraps the list in a ClassicScreen titled "Fussballwelt". The list still draws its own pink
     * title bar inside that screen.
     */
    override fun body(): View = ClassicScreen("Fussballwelt") { list }
}
