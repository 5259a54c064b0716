package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

internal class SoloStadiumView: View, MutableStruct {

    internal constructor()

    /**
     * Starts null; nothing in this class ever assigns it.
     */
    override var supdate: ((Any) -> Unit)? = null
}
