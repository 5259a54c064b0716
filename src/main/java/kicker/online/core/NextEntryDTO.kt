/*
 * Describes a next entry by a required kind string plus an optional primary number, label text and
 * secondary number, and round-trips it through a keyed Codable container. Instances come from a
 * direct constructor, from a decoding constructor reached via the companion's init, or from a
 * private copy constructor used by scopy. The three optional fields are mutable and signal every
 * change through willmutate and didmutate, while kind is fixed at creation.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

class NextEntryDTO: Codable, MutableStruct {
    val kind: String
    var primary: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var label: String? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * secondary is not a constructor parameter, so a directly built instance has it null until it
     * is assigned or decoded.
     */
    var secondary: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    @Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT", "OVERRIDE_DEPRECATION", "USELESS_CAST", "DEPRECATION_ERROR")
    override var supdate: ((Any) -> Unit)? = null

    @Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT", "OVERRIDE_DEPRECATION", "USELESS_CAST", "DEPRECATION_ERROR")
    override var smutatingcount: Int = 0

    constructor(kind: String, primary: Int? = null, label: String? = null) {
        this.kind = kind
        this.primary = primary
        this.label = label
    }

    @Suppress("NO_ARGS_TO_SUPER", "UNUSED_PARAMETER")
    private constructor(copy: MutableStruct) {
        // The cast requires the argument to be a NextEntryDTO, which scopy always passes.
        val copy = copy as NextEntryDTO
        kind = copy.kind
        primary = copy.primary
        label = copy.label
        secondary = copy.secondary
    }

    override fun scopy(): MutableStruct = NextEntryDTO(this as MutableStruct)

    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") någonnstans: Nothing? = null): CodingKey, RawRepresentable<String> {
        kind("kind"),
        primary("primary"),
        label("label"),
        secondary("secondary");

        companion object {
            /**
             * Maps a key string back to its case; an unknown name returns null rather than
             * throwing.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "kind" -> CodingKeys.kind
                    "primary" -> CodingKeys.primary
                    "label" -> CodingKeys.label
                    "secondary" -> CodingKeys.secondary
                    else -> null
                }
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(CodingKeys::class)
        container.encode(kind, forKey = CodingKeys.kind)
        // Null optional values are left out of the output instead of being written as explicit
        // nulls.
        container.encodeIfPresent(primary, forKey = CodingKeys.primary)
        container.encodeIfPresent(label, forKey = CodingKeys.label)
        container.encodeIfPresent(secondary, forKey = CodingKeys.secondary)
    }

    @Suppress("UNCHECKED_CAST")
    companion object: DecodableCompanion<NextEntryDTO> {
        override fun init(from: Decoder): NextEntryDTO = NextEntryDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // Only kind is required: a missing kind key makes decoding throw, whereas absent optional
        // keys just leave their fields null.
        this.kind = container.decode(String::class, forKey = CodingKeys.kind)
        this.primary = container.decodeIfPresent(Int::class, forKey = CodingKeys.primary)
        this.label = container.decodeIfPresent(String::class, forKey = CodingKeys.label)
        this.secondary = container.decodeIfPresent(Int::class, forKey = CodingKeys.secondary)
    }

}
