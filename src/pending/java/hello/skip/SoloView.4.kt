/*
 * Builds a view that stores an exit callback and a SoloStart value; supdate starts null.
 */
package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

class SoloView : View, MutableStruct {
    override var supdate: ((Any?) -> Unit)? = null

    constructor(onExit: () -> Unit, start: SoloStart) {
        this.onExit = onExit
        this.start = start
    }
}
