/*
 * Holds one row of a season recap: an integer id, a label, a display value and a highlight flag.
 * It round-trips the row through Skip's Codable encoder and decoder. Every property setter wraps
 * its assignment in willmutate and didmutate, so the MutableStruct support sees each change. scopy
 * builds an independent copy through the private copy constructor. Encoding and decoding share the
 * CodingKeys enum, whose raw keys match the property names.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

class SeasonRecapLine: Identifiable<Int>, Codable, MutableStruct {
    override var id: Int
        get() {
            return field
        }
        set(newValue) {
            // The write sits between willmutate and didmutate; a setter that skipped either call
            // would change the field without the MutableStruct bookkeeping seeing it.
            willmutate()
            field = newValue
            didmutate()
        }
    var label: String
        get() {
            return field
        }
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var value: String
        get() {
            return field
        }
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var highlight: Boolean
        get() {
            return field
        }
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    // MARK: - Init

    constructor(id: Int, label: String, value: String, highlight: Boolean = false) {
        this.id = id
        this.label = label
        this.value = value
        this.highlight = highlight
    }

    // MARK: - Codable

    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        id("id"),
        label("label"),
        /**
         * The Kotlin case is named value_ but its raw key is "value", so encoded data uses the
         * plain property name.
         */
        value_("value"),
        highlight("highlight");

        companion object {
            /**
             * Maps a raw key back to its case; any key outside the four known names yields null.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "id" -> CodingKeys.id
                "label" -> CodingKeys.label
                "value" -> CodingKeys.value_
                "highlight" -> CodingKeys.highlight
                else -> null
            }
        }
    }

    /**
     * Reads all four keys with non-optional decode calls, so none of them may be missing from the
     * input.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        id = container.decode(Int::class, forKey = CodingKeys.id)
        label = container.decode(String::class, forKey = CodingKeys.label)
        value = container.decode(String::class, forKey = CodingKeys.value_)
        highlight = container.decode(Boolean::class, forKey = CodingKeys.highlight)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = SeasonRecapLine.CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(label, forKey = CodingKeys.label)
        container.encode(value, forKey = CodingKeys.value_)
        container.encode(highlight, forKey = CodingKeys.highlight)
    }

    // MARK: - MutableStruct

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Equality compares all four fields, so two lines with the same id but a different label or
     * highlight are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SeasonRecapLine) return false
        return id == other.id && label == other.label && value == other.value && highlight == other.highlight
    }

    override fun scopy(): MutableStruct = SeasonRecapLine(this)

    private constructor(copy: MutableStruct) {
        val copy = copy as SeasonRecapLine
        this.id = copy.id
        this.label = copy.label
        this.value = copy.value
        this.highlight = copy.highlight
    }

    @Suppress("NAME_SHADOWING")
    companion object: DecodableCompanion<SeasonRecapLine> {
        override fun init(from: Decoder): SeasonRecapLine = SeasonRecapLine(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
}
