package hello.skip

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.View

internal class RetroResultsView: View, MutableStruct {
    /**
     * Every setter wraps the write in willmutate and didmutate so the struct's change tracking
     * through smutatingcount and supdate sees it.
     */
    internal var authentic: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var matchDay: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var season: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Reads return an sref copy whose changes write back through this setter, so the stored array
     * is never changed in place.
     */
    internal var leagueNames: Array<String>
        get() = field.sref({ this.leagueNames = it })
        set(newValue) {
            // Copy the value-type array before storing it.
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

}
