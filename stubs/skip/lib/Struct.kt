// Stand-in for skip.lib's value-type support: MutableStruct, sref and the copy-on-assignment hooks.
package skip.lib

/// A class that stands for a Swift struct. Each stored-property write is bracketed by willmutate/didmutate;
/// when the outermost write ends, supdate hands the changed value back to its holder (an array slot, a property).
interface MutableStruct {
    var supdate: ((Any) -> Unit)?
    var smutatingcount: Int
    fun scopy(): MutableStruct

    fun willmutate() {
        smutatingcount += 1
    }

    fun didmutate() {
        smutatingcount -= 1
        if (smutatingcount <= 0) {
            smutatingcount = 0
            supdate?.invoke(this)
        }
    }
}

/// Returns a copy of a value type (a MutableStruct), or this for reference types and plain values.
/// A copy given `onupdate` reports each completed change to it.
@Suppress("UNCHECKED_CAST")
fun <T> T.sref(onupdate: ((T) -> Unit)? = null): T {
    if (this is MutableStruct) {
        val copy = scopy()
        if (onupdate != null) {
            copy.supdate = { onupdate(it as T) }
        }
        return copy as T
    }
    return this
}
