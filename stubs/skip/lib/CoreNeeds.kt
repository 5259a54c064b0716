// Stand-in for skip.lib members the game core calls (kicker.game.core) that skip.lib does not hold yet.
package skip.lib

/// Swift's swap(&a, &b).
fun <T> swap(a: InOut<T>, b: InOut<T>) {
    val first = a.value
    a.value = b.value
    b.value = first
}
