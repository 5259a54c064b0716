// Stand-in for skip.lib's String support (Swift's String API on Kotlin strings).
package skip.lib

import kotlin.text.dropLast as kdropLast

val String.count: Int
    get() = length

@get:JvmName("isEmpty")
val String.isEmpty: Boolean
    get() = length == 0

/// Swift's String indices, as character offsets.
val String.startIndex: Int
    get() = 0

val String.endIndex: Int
    get() = length

fun String.index(i: Int, offsetBy: Int): Int = i + offsetBy

fun String.uppercased(): String = uppercase()

fun String.lowercased(): String = lowercase()

fun String.hasPrefix(prefix: String): Boolean = startsWith(prefix)

fun String.hasSuffix(suffix: String): Boolean = endsWith(suffix)

fun String.dropFirst(k: Int = 1): String = drop(k)

fun String.dropLast(k: Int = 1): String = kdropLast(k)

fun String.prefix(maxLength: Int): String = take(maxLength)

fun String.suffix(maxLength: Int): String = takeLast(maxLength)

/// Swift's split(separator:): empty pieces are left out.
fun String.split(separator: Char, maxSplits: Int = Int.MAX_VALUE, omittingEmptySubsequences: Boolean = true): Array<String> {
    val pieces = ArrayList<String>()
    var start = 0
    var splits = 0
    for (i in indices) {
        if (this[i] == separator && splits < maxSplits) {
            val piece = substring(start, i)
            if (!(omittingEmptySubsequences && piece.length == 0)) {
                pieces.add(piece)
                splits += 1
            }
            start = i + 1
        }
    }
    val rest = substring(start)
    if (!(omittingEmptySubsequences && rest.length == 0)) pieces.add(rest)
    return Array(pieces, nocopy = true)
}

/// The same with the separator given as a one-character string.
fun String.split(separator: String, maxSplits: Int = Int.MAX_VALUE, omittingEmptySubsequences: Boolean = true): Array<String> =
    split(separator.single(), maxSplits, omittingEmptySubsequences)

/// Swift's String(x): the value's description.
fun String(describing: Any?): String = when (describing) {
    null -> "nil"
    is CharArray -> kotlin.text.String(describing)
    else -> describing.toString()
}

fun String(repeating: String, count: Int): String = repeating.repeat(maxOf(count, 0))

/// Swift's String(format:): printf-style, with %@ for objects and the POSIX locale.
fun String(format: String, vararg args: Any?): String {
    val javaFormat = format.replace("%@", "%s").replace("%ld", "%d").replace("%lld", "%d").replace("%lu", "%d")
    return java.lang.String.format(java.util.Locale.ROOT, javaFormat, *args)
}
