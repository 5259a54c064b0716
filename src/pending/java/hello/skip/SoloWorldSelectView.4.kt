/*
 * Holds a view's selection state as a mutable struct: the setters for the classic flag, the
 * edition and the imported-world callback report each change, and scopy builds a new instance from
 * the current field values.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.ImportedWorld

import skip.lib.MutableStruct
import skip.ui.View

class SoloWorldSelectView : View, MutableStruct {
    // Each assignment is wrapped in willmutate()/didmutate() so the struct's observers see the change.
    internal var classic: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    internal var edition: Edition
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    internal var onImportedSelected: ((ImportedWorld) -> Unit)?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    override var smutatingcount: Int = 0
    /**
     * Copies by passing each current value by position to the constructor, so the argument order
     * must match the constructor's parameter order.
     */
    override fun scopy(): MutableStruct = SoloWorldSelectView(onSelect, onBack, onImportedSelected, classic, edition, selected, importedWorlds, showImportSheet, importTeamsText, importPlayersText, importName, importError)
}
