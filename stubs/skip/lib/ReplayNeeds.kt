// Stand-in for skip.lib members the replay package calls (kicker/match/replay/ui) that the lib part has not written yet.
package skip.lib

/// Capacity hint before appending: the list grows on demand, so nothing needs to be reserved.
fun <T> Array<T>.reserveCapacity(minimumCapacity: Int) {
}
