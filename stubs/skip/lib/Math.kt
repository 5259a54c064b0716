// Stand-in for skip.lib's math functions (Swift's abs, sqrt, pow, trigonometry on Double).
package skip.lib

/**
 * abs(Int.MIN_VALUE) comes back negative here, while Swift's abs traps on Int.min.
 */
fun abs(value: Int): Int = Math.abs(value)
fun abs(value: Long): Long = Math.abs(value)
fun abs(value: Double): Double = Math.abs(value)
fun abs(value: Float): Float = Math.abs(value)

fun sqrt(value: Double): Double = Math.sqrt(value)
fun pow(x: Double, y: Double): Double = Math.pow(x, y)
fun floor(value: Double): Double = Math.floor(value)
fun ceil(value: Double): Double = Math.ceil(value)
fun sin(value: Double): Double = Math.sin(value)
fun cos(value: Double): Double = Math.cos(value)
fun acos(value: Double): Double = Math.acos(value)
fun atan2(y: Double, x: Double): Double = Math.atan2(y, x)
fun hypot(x: Double, y: Double): Double = Math.hypot(x, y)
