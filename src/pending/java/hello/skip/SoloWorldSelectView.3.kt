package hello.skip

import kicker.game.core.Edition
import kicker.game.core.ImportedWorld
import skip.lib.MutableStruct
import skip.ui.View

class SoloWorldSelectView: View, MutableStruct {
    /**
     * Fixed at construction, unlike edition and onImportedSelected, which can be reassigned later.
     */
    internal val onSelect: (SoloFootballWorld) -> Unit
    internal val onBack: () -> Unit
    internal var edition: Edition
    /**
     * Not a constructor parameter, so every instance starts non-classic until it is assigned
     * afterward.
     */
    internal var classic = false
    internal var onImportedSelected: (ImportedWorld) -> Unit

    // Struct mutation tracking required by MutableStruct
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    constructor(onSelect: (SoloFootballWorld) -> Unit, onBack: () -> Unit, edition: Edition, onImportedSelected: (ImportedWorld) -> Unit) {
        this.onSelect = onSelect
        this.onBack = onBack
        this.edition = edition
        this.onImportedSelected = onImportedSelected
    }
}
