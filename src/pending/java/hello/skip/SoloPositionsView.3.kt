package hello.skip

import kicker.tribute.ui.GameRepository
import skip.lib.MutableStruct
import skip.ui.View

class SoloPositionsView: View, MutableStruct {
    // Assigning a new callback is reported as a struct mutation.
    internal var onBack: () -> Unit
        set(newValue) {
            // The write must sit between willmutate and didmutate.
            willmutate()
            field = newValue
            didmutate()
        }
    override var smutatingcount: Int = 0

}
