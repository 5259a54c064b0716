package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

class SoloSponsorView : View, MutableStruct {
    // Every assignment is wrapped in the struct's mutation notifications.
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    override var smutatingcount = 0

    override var supdate: ((Any) -> Unit)? = null

    /**
     * Returns a new instance built from this one rather than the same object.
     */
    override fun scopy(): MutableStruct = SoloSponsorView(this)
}
