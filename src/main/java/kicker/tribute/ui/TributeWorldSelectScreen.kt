// TributeWorldSelectScreen (missing, written from its caller SoloWorldSelectView): the tablet's world list, in its plainest form the phone list.
package kicker.tribute.ui

import hello.skip.WorldSelectList
import kicker.game.core.Edition
import skip.lib.Array
import skip.ui.View

class TributeWorldSelectScreen: View {
    internal val selectedID: String
    internal val edition: Edition
    private val list: WorldSelectList

    constructor(options: Array<TributeWorldOption>, selectedID: String, edition: Edition, onSelect: (String) -> Unit, onBack: () -> Unit, onImport: () -> Unit, deletableIDs: Array<String>, onDelete: (String) -> Unit) {
        this.selectedID = selectedID
        this.edition = edition
        this.list = WorldSelectList(options, deletableIDs, onSelect, onBack, onImport, onDelete, edition)
    }

    override fun body(): View = list
}
