// Stand-in for skip.foundation's JSONEncoder and JSONDecoder: JSON text to and from skip.lib's coding trees.
package skip.foundation

import kotlin.reflect.KClass
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import skip.lib.Array
import skip.lib.Decoder
import skip.lib.DecodingError
import skip.lib.EncodingError
import skip.lib.TreeDecoder
import skip.lib.TreeEncoder

/** Encodes Encodable values (and arrays, dictionaries, primitives) as UTF-8 JSON. */
class JSONEncoder {
    /** Output options; `prettyPrinted` puts each member on its own line, indented two spaces, as "key" : value. */
    class OutputFormatting(val rawValue: Int) {
        operator fun contains(other: OutputFormatting): Boolean = (rawValue and other.rawValue) == other.rawValue

        companion object {
            /**
             * This is the only option defined here. Foundation's JSONEncoder.OutputFormatting also
             * offers sortedKeys and withoutEscapingSlashes, but writeString always escapes "/" and
             * keys keep map order.
             */
            val prettyPrinted = OutputFormatting(1)
        }
    }

    /**
     * Unlike Foundation's JSONEncoder, there is no dateEncodingStrategy, keyEncodingStrategy or
     * dataEncodingStrategy, so every value is written as TreeEncoder builds it.
     */
    var outputFormatting: OutputFormatting = OutputFormatting(0)

    fun encode(value: Any?): Data {
        val tree = TreeEncoder.encode(value)
        val out = StringBuilder()
        JSONText.write(tree, JSONEncoder.OutputFormatting.prettyPrinted in outputFormatting, 0, out)
        return Data(out.toString().toByteArray(Charsets.UTF_8))
    }
}

/** Decodes Decodable values from JSON. */
class JSONDecoder {
    /** A Decoder over the JSON document in `data`. */
    fun decoder(data: Data): Decoder = TreeDecoder(JSONText.parse(data))

    /**
     * Unlike Foundation's JSONDecoder, there is no dateDecodingStrategy or keyDecodingStrategy, so
     * the parsed tree goes to TreeDecoder unchanged.
     */
    fun <T : Any> decode(type: KClass<T>, from: Data): T = TreeDecoder(JSONText.parse(from)).decode(type)

    fun <E : Any> decode(type: KClass<Array<*>>, elementType: KClass<E>, from: Data): Array<E> =
        TreeDecoder(JSONText.parse(from)).decode(type, elementType)
}

/** JSON text: skip.lib's trees (LinkedHashMap, List, String, Number, Boolean, null) written and parsed. */
internal object JSONText {
    fun write(value: Any?, pretty: Boolean, indent: Int, out: StringBuilder) {
        when (value) {
            null -> out.append("null")
            is String -> writeString(value, out)
            is Boolean -> out.append(if (value) "true" else "false")
            is Double, is Float -> {
                val d = (value as Number).toDouble()
                if (d.isNaN() || d.isInfinite()) throw EncodingError("Unable to encode $d directly in JSON.")
                // Whole numbers without a fraction, others in plain notation (no exponent), as Swift writes them.
                out.append(if (d == Math.rint(d) && Math.abs(d) < 1e15) d.toLong().toString() else java.math.BigDecimal(value.toString()).toPlainString())
            }
            is Number -> out.append(value.toString())
            is Map<*, *> -> {
                if (value.isEmpty()) {
                    out.append("{}")
                    return
                }
                val keys = value.keys.map { it.toString() }
                out.append('{')
                keys.forEachIndexed { i, key ->
                    if (i > 0) out.append(',')
                    if (pretty) newline(indent + 1, out)
                    writeString(key, out)
                    out.append(if (pretty) " : " else ":")
                    write(value[key], pretty, indent + 1, out)
                }
                if (pretty) newline(indent, out)
                out.append('}')
            }
            is List<*> -> {
                if (value.isEmpty()) {
                    out.append("[]")
                    return
                }
                out.append('[')
                value.forEachIndexed { i, element ->
                    if (i > 0) out.append(',')
                    if (pretty) newline(indent + 1, out)
                    write(element, pretty, indent + 1, out)
                }
                if (pretty) newline(indent, out)
                out.append(']')
            }
            else -> throw EncodingError("Cannot write ${value::class.java.name} as JSON.")
        }
    }

    private fun newline(indent: Int, out: StringBuilder) {
        out.append('\n')
        repeat(indent) { out.append("  ") }
    }

    /** Escapes as Swift's encoder does, "/" included. */
    private fun writeString(s: String, out: StringBuilder) {
        out.append('"')
        for (c in s) {
            when (c) {
                '"' -> out.append("\\\"")
                '\\' -> out.append("\\\\")
                '/' -> out.append("\\/")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                '\b' -> out.append("\\b")
                '\u000C' -> out.append("\\f")
                else -> if (c < ' ') out.append(String.format("\\u%04x", c.code)) else out.append(c)
            }
        }
        out.append('"')
    }

    /** The tree of a JSON document; text that is no JSON throws DecodingError.dataCorrupted. */
    fun parse(data: Data): Any? {
        val element = try {
            Json.parseToJsonElement(String(data.platformValue, Charsets.UTF_8))
        } catch (e: Exception) {
            throw DecodingError.dataCorrupted(DecodingError.Context(Array(), "The given data was not valid JSON.", e))
        }
        return tree(element)
    }

    private fun tree(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> LinkedHashMap<String, Any?>().also { map -> for ((key, value) in element) map[key] = tree(value) }
        is JsonArray -> ArrayList<Any?>(element.size).also { list -> for (value in element) list.add(tree(value)) }
        is JsonPrimitive -> when {
            element.isString -> element.content
            element.content == "true" -> true
            element.content == "false" -> false
            else -> number(element.content)
        }
    }

    private fun number(text: String): Number {
        if (text.none { it == '.' || it == 'e' || it == 'E' }) {
            text.toLongOrNull()?.let { return it }
            return java.math.BigInteger(text)
        }
        return text.toDouble()
    }
}
