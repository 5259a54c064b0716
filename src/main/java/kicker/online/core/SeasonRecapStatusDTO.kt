/*
 * Reports whether a season recap is required, whether every club has seen it, and the seen entry
 * for each club as a SeasonRecapSeenEntryDTO. The two flags are plain stored values. clubEntries
 * is an array of mutable entries, so its getter hands it out with a write-back callback, and every
 * setter runs between willmutate and didmutate. missingNames is recomputed from clubEntries on
 * each read and keeps their order. For entries A (seen), B with an empty manager name (unseen) and
 * C managed by Coach (unseen), it yields [B, Coach]. It never consults allSeen or required.
 */
package kicker.online.core

import skip.lib.*
import skip.lib.Array

@Suppress("MUST_BE_INITIALIZED")
class SeasonRecapStatusDTO: MutableStruct, Codable {

    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.required = container.decode(Boolean::class, forKey = CodingKeys.required)
        this.allSeen = container.decode(Boolean::class, forKey = CodingKeys.allSeen)
        // The array sits under the raw key entries, not clubEntries, and each element is built by
        // SeasonRecapSeenEntryDTO's own decoder.
        this.clubEntries = container.decode(Array::class, elementType = SeasonRecapSeenEntryDTO::class, forKey = CodingKeys.clubEntries)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(required, forKey = CodingKeys.required)
        container.encode(allSeen, forKey = CodingKeys.allSeen)
        container.encode(clubEntries, forKey = CodingKeys.clubEntries)
    }

    var required: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var allSeen: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The setter stores the sref result inside the mutation hooks; the getter's callback assigns
     * back here, so edits made to the returned array reach this property.
     */
    var clubEntries: Array<SeasonRecapSeenEntryDTO>
        get() = field.sref({ this.clubEntries = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Internal rather than private, so this key enum and the companion's CodingKeys helper can be
     * reached from elsewhere in the module.
     */
    internal enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        required("required"),
        allSeen("allSeen"),
        // Club entries travel under the key "entries"
        clubEntries("entries");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "required" -> CodingKeys.required
                    "allSeen" -> CodingKeys.allSeen
                    "entries" -> CodingKeys.clubEntries
                    else -> null
                }
            }
        }
    }

    /**
     * Reads clubEntries through its getter; the constructor then stores the array through the
     * setter's sref.
     */
    override fun scopy(): MutableStruct {
        return SeasonRecapStatusDTO(required, allSeen, clubEntries)
    }

    constructor(required: Boolean, allSeen: Boolean, clubEntries: Array<SeasonRecapSeenEntryDTO>) {
        this.required = required
        this.allSeen = allSeen
        this.clubEntries = clubEntries
    }

    // Entries not yet seen: the manager name, or the club name when no manager name is set
    val missingNames: Array<String>
        get() = clubEntries.filter({ it -> !it.seen }).map({ it -> if (it.managerName.isEmpty) it.clubName else it.managerName })

    companion object: DecodableCompanion<SeasonRecapStatusDTO> {
        override fun init(from: Decoder): SeasonRecapStatusDTO = SeasonRecapStatusDTO(from = from)

        internal fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
