// Stand-in for skip.lib members the game core calls (kicker.game.core) that skip.lib does not hold yet.
package skip.lib

/// Swift's `dict[key, default: value]` with the default made lazily: a struct value (or the
/// default, when the key is missing) comes back as a copy whose changes are written under key.
operator fun <K, V> Dictionary<K, V>.get(key: K, defaultvalue: () -> V): V {
    val value = get(key) ?: defaultvalue()
    if (value is MutableStruct) {
        @Suppress("UNCHECKED_CAST")
        return value.sref { this[key] = it as V } as V
    }
    return value
}

operator fun <K, V> Dictionary<K, V>.set(key: K, defaultvalue: () -> V, newValue: V) {
    this[key] = newValue
}
