// skip.lib members that the solo career calls.
package skip.lib

/** Empties the dictionary; capacity is the JVM's business. */
fun <K, V> Dictionary<K, V>.removeAll(keepingCapacity: Boolean) = removeAll()
