/*
 * Holds one league-wide event tied to a club: the club's id and name, an optional manager name,
 * the match day, a kdtKind code, message text, a type string and an optional creation timestamp
 * kept as raw text. All fields are fixed once built except createdAt. Its setter reports each
 * change through willmutate and didmutate so the MutableStruct machinery sees it, and scopy clones
 * the event through the private copy constructor. Coding uses the private CodingKeys enum:
 * managerName and createdAt are optional on both read and write, and every other key is required.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct

class LeagueEventDTO: MutableStruct, Codable, Identifiable<String> {
    /**
     * Comes straight from the payload, unlike GoalDTO's computed id, so whether ids are unique
     * depends on the sender.
     */
    override val id: String
    val clubID: String
    val clubName: String
    val managerName: String?
    val matchDay: Int
    val kdtKind: Int
    val message: String
    val type: String
    var createdAt: String? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * createdAt defaults to null, so an event built locally may leave it out. managerName has no
     * default and must be passed, even if it is null.
     */
    constructor(id: String, clubID: String, clubName: String, managerName: String?, matchDay: Int, kdtKind: Int, message: String, type: String, createdAt: String? = null) {
        this.id = id
        this.clubID = clubID
        this.clubName = clubName
        this.managerName = managerName
        this.matchDay = matchDay
        this.kdtKind = kdtKind
        this.message = message
        this.type = type
        this.createdAt = createdAt
    }
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(String::class, forKey = CodingKeys.id)
        this.clubID = container.decode(String::class, forKey = CodingKeys.clubID)
        this.clubName = container.decode(String::class, forKey = CodingKeys.clubName)
        // A missing managerName decodes to null rather than failing; the same holds for createdAt
        // below.
        this.managerName = container.decodeIfPresent(String::class, forKey = CodingKeys.managerName)
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        this.kdtKind = container.decode(Int::class, forKey = CodingKeys.kdtKind)
        this.message = container.decode(String::class, forKey = CodingKeys.message)
        this.type = container.decode(String::class, forKey = CodingKeys.type)
        this.createdAt = container.decodeIfPresent(String::class, forKey = CodingKeys.createdAt)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(clubID, forKey = CodingKeys.clubID)
        container.encode(clubName, forKey = CodingKeys.clubName)
        // Null optionals are left out of the output, so decoding the output again gives null for
        // them.
        container.encodeIfPresent(managerName, forKey = CodingKeys.managerName)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(kdtKind, forKey = CodingKeys.kdtKind)
        container.encode(message, forKey = CodingKeys.message)
        container.encode(type, forKey = CodingKeys.type)
        container.encodeIfPresent(createdAt, forKey = CodingKeys.createdAt)
    }
    private constructor(copy: MutableStruct) {
        // The cast fails for anything but a LeagueEventDTO; scopy always passes this.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_VARIABLE") val copy = copy as LeagueEventDTO
        this.id = copy.id
        this.clubID = copy.clubID
        this.clubName = copy.clubName
        this.managerName = copy.managerName
        this.matchDay = copy.matchDay
        this.kdtKind = copy.kdtKind
        this.message = copy.message
        this.type = copy.type
        this.createdAt = copy.createdAt
    }
    /**
     * supdate starts unset and smutatingcount starts at 0; the MutableStruct protocol requires
     * each instance to carry both.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): skip.lib.MutableStruct = LeagueEventDTO(this)
    override fun didmutate() {
        super<MutableStruct>.didmutate()
    }
    override fun willmutate() {
        super<MutableStruct>.willmutate()
    }
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        id("id"),
        clubID("clubID"),
        clubName("clubName"),
        managerName("managerName"),
        matchDay("matchDay"),
        kdtKind("kdtKind"),
        message("message"),
        type("type"),
        createdAt("createdAt");
        companion object {
            /**
             * Reverse lookup for the nine keys; any other string gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "clubID" -> CodingKeys.clubID
                    "clubName" -> CodingKeys.clubName
                    "managerName" -> CodingKeys.managerName
                    "matchDay" -> CodingKeys.matchDay
                    "kdtKind" -> CodingKeys.kdtKind
                    "message" -> CodingKeys.message
                    "type" -> CodingKeys.type
                    "createdAt" -> CodingKeys.createdAt
                    else -> null
                }
            }
        }
    }
    companion object: DecodableCompanion<LeagueEventDTO> {
        override fun init(from: Decoder): LeagueEventDTO {
            return LeagueEventDTO(from)
        }

        /**
         * Lets the companion write CodingKeys(rawValue) as if constructing the enum; it forwards
         * to CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
