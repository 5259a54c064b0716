/*
 * Holds one club's recap-seen flag together with its club and manager names, read from and written
 * to a keyed container under clubName, managerName and seen. Each setter wraps the store in
 * willmutate and didmutate so that MutableStruct can track the change. The fields are two Strings
 * and a Boolean, so the getters return them directly without sref. scopy passes the current values
 * to the member constructor.
 */
package kicker.online.core

import skip.lib.*

@Suppress("MUST_BE_INITIALIZED")
class SeasonRecapSeenEntryDTO: MutableStruct, Codable {

    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // All three keys are read with plain decode, so each is expected in the payload; an empty
        // managerName is still a valid value and is handled later by the status type's
        // missingNames.
        this.clubName = container.decode(String::class, forKey = CodingKeys.clubName)
        this.managerName = container.decode(String::class, forKey = CodingKeys.managerName)
        this.seen = container.decode(Boolean::class, forKey = CodingKeys.seen)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(this.clubName, forKey = CodingKeys.clubName)
        container.encode(this.managerName, forKey = CodingKeys.managerName)
        container.encode(this.seen, forKey = CodingKeys.seen)
    }

    var clubName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var managerName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var seen: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    // Wire keys match the property names exactly; init gives null for anything else.
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        clubName("clubName"),
        managerName("managerName"),
        seen("seen");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "clubName" -> CodingKeys.clubName
                    "managerName" -> CodingKeys.managerName
                    "seen" -> CodingKeys.seen
                    else -> null
                }
            }
        }
    }

    // Kotlin Strings are immutable and Boolean is a primitive, so passing the current values is
    // enough for the copy to be independent of this instance.
    override fun scopy(): MutableStruct {
        return SeasonRecapSeenEntryDTO(clubName, managerName, seen)
    }

    constructor(clubName: String, managerName: String, seen: Boolean) {
        this.clubName = clubName
        this.managerName = managerName
        this.seen = seen
    }

    companion object: DecodableCompanion<SeasonRecapSeenEntryDTO> {
        override fun init(from: Decoder): SeasonRecapSeenEntryDTO = SeasonRecapSeenEntryDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
