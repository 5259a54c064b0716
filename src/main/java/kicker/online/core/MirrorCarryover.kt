/*
 * Holds three AnyHashable-keyed dictionaries, a label, an item array and a dictionary of
 * dictionaries as a skip.lib MutableStruct. Every setter brackets its store between willmutate and
 * didmutate. Collection getters return an sref'd value with a callback that reassigns the
 * property, and scopy builds a new instance from the current values.
 */
package kicker.online.core

import skip.lib.AnyHashable
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.sref

// Mutable struct: collection values are copied via sref on assignment and every change is reported to supdate.
internal class MirrorCarryover : MutableStruct {
    /**
     * The getter hands sref a callback that reassigns mapping, so any write-back goes through this
     * setter and its willmutate/didmutate pair.
     */
    var mapping: Dictionary<AnyHashable, Any> = skip.lib.dictionaryOf()
        get() = field.sref({ this.mapping = it })
        set(newValue) {
            // sref runs before willmutate, and the value it returns is what gets stored, not the
            // caller's argument.
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }

    var overrides: Dictionary<AnyHashable, AnyHashable> = skip.lib.dictionaryOf()
        get() = field.sref({ this.overrides = it })
        set(newValue) {
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }

    var aliases: Dictionary<AnyHashable, AnyHashable> = skip.lib.dictionaryOf()
        get() = field.sref({ this.aliases = it })
        set(newValue) {
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }

    /**
     * There is no sref step here because String is immutable; only the mutation notifications are
     * needed.
     */
    var label: String = ""
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    var items: Array<Any> = skip.lib.arrayOf()
        get() = field.sref({ this.items = it })
        set(newValue) {
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }

    var extras: Dictionary<AnyHashable, Dictionary<AnyHashable, Any>> = skip.lib.dictionaryOf()
        get() = field.sref({ this.extras = it })
        set(newValue) {
            val copied = newValue.sref()
            willmutate()
            field = copied
            didmutate()
        }

    constructor(
        mapping: Dictionary<AnyHashable, Any>,
        overrides: Dictionary<AnyHashable, AnyHashable>,
        aliases: Dictionary<AnyHashable, AnyHashable>,
        label: String,
        items: Array<Any>,
        extras: Dictionary<AnyHashable, Dictionary<AnyHashable, Any>>
    ) {
        // Each assignment goes through its setter, so it is sref'd and notified. supdate is still
        // null at this point.
        this.mapping = mapping
        this.overrides = overrides
        this.aliases = aliases
        this.items = items
        this.label = label
        this.extras = extras
    }

    /**
     * Starts null, so mutations notify no owner until a callback is assigned.
     */
    override var supdate: ((Any) -> Unit)? = null

    override var smutatingcount = 0

    /**
     * Each argument is read through its getter. The new instance starts with supdate null and
     * smutatingcount 0 rather than copying them.
     */
    override fun scopy(): MutableStruct = MirrorCarryover(mapping, overrides, aliases, label, items, extras)

    companion object
}
