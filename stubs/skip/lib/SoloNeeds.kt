// skip.lib members that the solo career calls and the lib stand-in lacks (solo's part; lib may fold them in).
package skip.lib

/** Empties the dictionary; capacity is the JVM's business. */
fun <K, V> Dictionary<K, V>.removeAll(keepingCapacity: Boolean) = removeAll()
