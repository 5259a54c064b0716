/*
 * Declares an empty view type that is also a mutable struct.
 */
package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

@Suppress("MUTATING_INHERITED_MEMBER")
class SoloStadiumView : View, MutableStruct {
    /**
     * Takes no arguments and sets no state.
     */
    constructor()
}
