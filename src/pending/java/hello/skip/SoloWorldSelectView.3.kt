/*
 * Holds the settings for a world-selection view: two selection callbacks, a back callback and an
 * edition, all set by the one constructor and kept as mutable internal properties.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.ImportedWorld
import skip.lib.MutableStruct
import skip.ui.View

class SoloWorldSelectView: View, MutableStruct {
    internal var onSelect: (SoloFootballWorld) -> Unit
    internal var onBack: () -> Unit
    internal var edition: Edition
    /**
     * Separate from onSelect because it takes an ImportedWorld rather than a SoloFootballWorld.
     */
    internal var onImportedSelected: (ImportedWorld) -> Unit

    constructor(onSelect: (SoloFootballWorld) -> Unit, onBack: () -> Unit, edition: Edition, onImportedSelected: (ImportedWorld) -> Unit) {
        this.onSelect = onSelect
        this.onBack = onBack
        this.edition = edition
        this.onImportedSelected = onImportedSelected
    }
}
