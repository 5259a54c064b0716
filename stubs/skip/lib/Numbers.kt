// Stand-in for skip.lib's numeric conversions (Swift's Int(...), Double(...), ...) and numeric extensions.
package skip.lib

fun Int(value: Int): Int = value
fun Int(value: Long): Int = value.toInt()
/**
 * NaN gives 0 here, and values out of range clamp to Int.MIN_VALUE or Int.MAX_VALUE, while Swift's
 * Int(Double) stops with a runtime error.
 */
fun Int(value: Double): Int = value.toInt()
fun Int(value: Float): Int = value.toInt()
fun Int(value: Short): Int = value.toInt()
fun Int(value: Byte): Int = value.toInt()
fun Int(value: UInt): Int = value.toInt()
fun Int(value: ULong): Int = value.toInt()
fun Int(value: UByte): Int = value.toInt()
fun Int(value: UShort): Int = value.toInt()
fun Int(string: String): Int? = string.toIntOrNull()
fun Int(string: String, radix: Int): Int? = string.toIntOrNull(radix)

fun Long(value: Int): Long = value.toLong()
fun Long(value: Long): Long = value
fun Long(value: Double): Long = value.toLong()
fun Long(value: Float): Long = value.toLong()
fun Long(value: Short): Long = value.toLong()
fun Long(value: Byte): Long = value.toLong()
fun Long(value: UInt): Long = value.toLong()
fun Long(value: ULong): Long = value.toLong()
fun Long(value: UByte): Long = value.toLong()
fun Long(string: String): Long? = string.toLongOrNull()

fun ULong(value: Int): ULong = value.toULong()
fun ULong(value: Long): ULong = value.toULong()
fun ULong(value: Double): ULong = value.toULong()

fun Double(value: Int): Double = value.toDouble()
fun Double(value: Long): Double = value.toDouble()
fun Double(value: Double): Double = value
fun Double(value: Float): Double = value.toDouble()
fun Double(value: Short): Double = value.toDouble()
fun Double(value: Byte): Double = value.toDouble()
fun Double(value: UInt): Double = value.toDouble()
fun Double(value: ULong): Double = value.toDouble()
fun Double(value: UByte): Double = value.toDouble()
fun Double(value: Number): Double = value.toDouble()
/**
 * "inf" and "nan" pass swiftDecimal, but Kotlin's parser rejects them and returns null, while
 * Swift's Double("inf") gives infinity.
 */
fun Double(string: String): Double? = swiftDecimal(string)?.toDoubleOrNull()

fun Float(value: Int): Float = value.toFloat()
fun Float(value: Long): Float = value.toFloat()
fun Float(value: Double): Float = value.toFloat()
fun Float(value: Float): Float = value
fun Float(string: String): Float? = swiftDecimal(string)?.toFloatOrNull()

/// Swift parses only plain decimal numbers: no surrounding blanks and no Java suffixes such as "1d" or "2f".
private fun swiftDecimal(string: String): String? {
    if (string.isEmpty() || string.trim() != string) return null
    val last = string.last()
    if (last.isLetter() && !string.endsWith("inf") && !string.endsWith("nan") && !string.endsWith("Infinity")) return null
    return string
}

val Double.Companion.infinity: Double
    get() = Double.POSITIVE_INFINITY

val Double.Companion.pi: Double
    get() = Math.PI

val Double.Companion.nan: Double
    get() = Double.NaN

val Double.isFinite: Boolean
    get() = !isInfinite() && !isNaN()

/// Rounds to the nearest whole number, halves away from zero (Swift's default rule).
fun Double.rounded(): Double = if (this >= 0.0) Math.floor(this + 0.5) else Math.ceil(this - 0.5)

fun Float.rounded(): Float = toDouble().rounded().toFloat()

val Int.Companion.max: Int
    get() = Int.MAX_VALUE

val Int.Companion.min: Int
    get() = Int.MIN_VALUE

/// Swift's description of a number or truth value.
val Int.description: String
    get() = toString()

val Long.description: String
    get() = toString()

val Double.description: String
    get() = toString()

val Boolean.description: String
    get() = toString()
