package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

class SoloView : View, MutableStruct {
    internal var onExit: () -> Unit
    internal val start: SoloStart
    /**
     * MutableStruct requires these; they start with zero mutations and no update callback.
     */
    override var smutatingcount = 0
    override var supdate: ((Any?) -> Unit)? = null

    constructor(onExit: () -> Unit, start: SoloStart) {
        this.onExit = onExit
        this.start = start
    }
}
