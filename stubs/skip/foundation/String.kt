// Stand-in for skip.foundation's String additions: encodings, utf8 bytes, trimming and replacing.
package skip.foundation

import java.nio.charset.Charset

/** A text encoding (Swift's String.Encoding). */
enum class StringEncoding(val charset: Charset) {
    utf8(Charsets.UTF_8);
}

/** A set of characters to trim. */
class CharacterSet(private val contains: (Char) -> Boolean) {
    constructor(charactersIn: kotlin.String) : this({ c: Char -> charactersIn.indexOf(c) >= 0 })

    fun contains(character: Char): Boolean = contains.invoke(character)

    companion object {
        /** Spaces and tabs. */
        val whitespaces: CharacterSet = CharacterSet({ c: Char -> c == ' ' || c == '\t' || (Character.isSpaceChar(c) && c != '\u2028' && c != '\u2029') })

        /** Whitespace and line breaks. */
        val whitespacesAndNewlines: CharacterSet = CharacterSet({ c: Char -> Character.isWhitespace(c) || Character.isSpaceChar(c) || c == '\u0085' })
    }
}

/** The UTF-8 bytes of the string. */
val kotlin.String.utf8: List<UByte>
    get() = toByteArray(Charsets.UTF_8).map { it.toUByte() }

fun kotlin.String.trimmingCharacters(in_: CharacterSet): kotlin.String = trim { in_.contains(it) }

fun kotlin.String.replacingOccurrences(of: kotlin.String, with: kotlin.String): kotlin.String = replace(of, with)

/** The encoded bytes, or null when the string has characters the encoding lacks. */
fun kotlin.String.data(using: StringEncoding): Data? {
    if (!using.charset.newEncoder().canEncode(this)) return null
    return Data(toByteArray(using.charset))
}

/** Decodes `data`; null when the bytes are not valid in the encoding. */
fun String(data: Data, encoding: StringEncoding): kotlin.String? {
    val decoder = encoding.charset.newDecoder()
        .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
        .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT)
    return try {
        decoder.decode(java.nio.ByteBuffer.wrap(data.platformValue)).toString()
    } catch (_: java.nio.charset.CharacterCodingException) {
        null
    }
}

/** Reads the text at a URL; a read failure or bytes invalid in the encoding throw. */
fun String(contentsOf: URL, encoding: StringEncoding): kotlin.String =
    String(data = Data(contentsOf = contentsOf), encoding = encoding) ?: throw java.io.IOException("Invalid ${encoding.name} text at $contentsOf")

/** The pieces between occurrences of `separatedBy` (empty pieces kept). */
fun kotlin.String.components(separatedBy: kotlin.String): skip.lib.Array<kotlin.String> = skip.lib.Array(split(separatedBy), nocopy = true)
