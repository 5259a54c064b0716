package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

class SoloSponsorView : View, MutableStruct {
    // Every assignment is wrapped in the struct's mutation notifications.
    internal var onBack: () -> Unit = {}
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

}
