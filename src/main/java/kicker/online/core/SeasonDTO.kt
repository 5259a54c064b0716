/*
 * Holds one season's state for Codable exchange: season and matchday numbers, the club list,
 * optional sponsor names, schedule position, next entry, upcoming fixtures, status and a
 * post-close deadline. The Decoder constructor reads a keyed container, and encode writes the same
 * keys back, leaving out every optional that is null. Most optional fields change through set
 * functions that wrap the write in willmutate and didmutate. All three constructors route those
 * fields through the setters. scopy makes a separate instance through the private copy
 * constructor, as MutableStruct requires.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Dictionary
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.sref

/**
 * The computed showsInternationalCup treats a club whose isHuman is null as non-human, so clubs
 * [isHuman null, tier 1] and [isHuman true, tier 2] give false, while any club with isHuman true
 * at tier 1 gives true.
 */
class SeasonDTO: Codable, MutableStruct {
    /**
     * seasonNumber, currentMatchday and clubs are read with decode rather than decodeIfPresent and
     * are always encoded, so a payload lacking any of them fails to decode.
     */
    val seasonNumber: Int
    val currentMatchday: Int
    val clubs: Array<SeasonClubDTO>

    /** Jersey-sponsor names keyed by clubID. */
    val jerseySponsorByClubID: Dictionary<String, String>?

    @JvmField var scheduleIndex: Int? = null
    @JvmField var nextEntry: NextEntryDTO? = null
    @JvmField var nextMatchdayAt: String? = null
    @JvmField var upcomingFixtures: Array<UpcomingFixtureDTO>? = null
    @JvmField var status: String? = null
    /** When the closed season's last games are due ("dd.MM.yyyy HH:mm"), read by the season-over wait. */
    var postCloseDeadline: String? = null

    /**
     * Each raw value equals its case name, so every serialized key matches its property name.
     */
    enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        seasonNumber("seasonNumber"),
        currentMatchday("currentMatchday"),
        clubs("clubs"),
        jerseySponsorByClubID("jerseySponsorByClubID"),
        scheduleIndex("scheduleIndex"),
        nextEntry("nextEntry"),
        nextMatchdayAt("nextMatchdayAt"),
        upcomingFixtures("upcomingFixtures"),
        status("status"),
        postCloseDeadline("postCloseDeadline");

        companion object {
            /**
             * Turns a key string back into its case; any string not listed, including one spelled
             * in different letter case, gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "seasonNumber" -> CodingKeys.seasonNumber
                    "currentMatchday" -> CodingKeys.currentMatchday
                    "clubs" -> CodingKeys.clubs
                    "jerseySponsorByClubID" -> CodingKeys.jerseySponsorByClubID
                    "scheduleIndex" -> CodingKeys.scheduleIndex
                    "nextEntry" -> CodingKeys.nextEntry
                    "nextMatchdayAt" -> CodingKeys.nextMatchdayAt
                    "upcomingFixtures" -> CodingKeys.upcomingFixtures
                    "status" -> CodingKeys.status
                    "postCloseDeadline" -> CodingKeys.postCloseDeadline
                    else -> null
                }
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(seasonNumber, forKey = CodingKeys.seasonNumber)
        container.encode(currentMatchday, forKey = CodingKeys.currentMatchday)
        container.encode(clubs, forKey = CodingKeys.clubs)
        // A null sponsor map is left out rather than written, so encoding and then decoding yields
        // null again.
        if (jerseySponsorByClubID != null) {
            container.encode(jerseySponsorByClubID, forKey = CodingKeys.jerseySponsorByClubID)
        }
        // encodeIfPresent omits the key when the value is null, so a null field and an absent key
        // decode the same way.
        container.encodeIfPresent(scheduleIndex, forKey = CodingKeys.scheduleIndex)
        // Reads through getNextEntry here and getUpcomingFixtures below rather than the fields, so
        // the encoded value is the one those getters return through sref.
        container.encodeIfPresent(getNextEntry(), forKey = CodingKeys.nextEntry)
        container.encodeIfPresent(nextMatchdayAt, forKey = CodingKeys.nextMatchdayAt)
        container.encodeIfPresent(getUpcomingFixtures(), forKey = CodingKeys.upcomingFixtures)
        container.encodeIfPresent(status, forKey = CodingKeys.status)
        container.encodeIfPresent(postCloseDeadline, forKey = CodingKeys.postCloseDeadline)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        seasonNumber = container.decode(Int::class, forKey = CodingKeys.seasonNumber)
        currentMatchday = container.decode(Int::class, forKey = CodingKeys.currentMatchday)
        clubs = container.decode(Array::class, elementType = SeasonClubDTO::class, forKey = CodingKeys.clubs)
        // The contains check and decodeNil together map both an absent key and an explicit null to
        // null; only a present, non-null value is decoded as a String-to-String dictionary.
        jerseySponsorByClubID = if (container.contains(CodingKeys.jerseySponsorByClubID) && !container.decodeNil(forKey = CodingKeys.jerseySponsorByClubID)) container.decode(Dictionary::class, keyType = String::class, valueType = String::class, forKey = CodingKeys.jerseySponsorByClubID) else null
        // Optional fields are set through their setters, so each assignment runs inside
        // willmutate/didmutate even during construction.
        setScheduleIndex(container.decodeIfPresent(Int::class, forKey = CodingKeys.scheduleIndex))
        setNextEntry(container.decodeIfPresent(NextEntryDTO::class, forKey = CodingKeys.nextEntry))
        setNextMatchdayAt(container.decodeIfPresent(String::class, forKey = CodingKeys.nextMatchdayAt))
        setUpcomingFixtures(if (container.contains(CodingKeys.upcomingFixtures) && !container.decodeNil(forKey = CodingKeys.upcomingFixtures)) container.decode(Array::class, elementType = UpcomingFixtureDTO::class, forKey = CodingKeys.upcomingFixtures) else null)
        setStatus(container.decodeIfPresent(String::class, forKey = CodingKeys.status))
        // postCloseDeadline has no setter and is assigned directly, outside any mutation bracket.
        postCloseDeadline = container.decodeIfPresent(String::class, forKey = CodingKeys.postCloseDeadline)
    }

    // MARK: - Computed properties

    /** True when any human club plays at league tier 1. */
    val showsInternationalCup: Boolean
        get() { return this.clubs.contains(where = { dto -> (dto.isHuman ?: false) && dto.leagueTier == 1 }) }

    /**
     * Builds a new SeasonDTO through the private copy constructor, carrying over every stored
     * field, including status and postCloseDeadline.
     */
    override fun scopy(): MutableStruct {
        return SeasonDTO(this)
    }

    /**
     * MutableStruct member; it starts with no update callback.
     */
    override var supdate: ((Any) -> Unit)? = null

    /**
     * MutableStruct member; it starts at zero.
     */
    override var smutatingcount: Int = 0

    private constructor(copy: MutableStruct) {
        // The cast requires a SeasonDTO; any other MutableStruct throws ClassCastException.
        val copy = copy as SeasonDTO
        this.seasonNumber = copy.seasonNumber
        this.currentMatchday = copy.currentMatchday
        // clubs and the sponsor map are assigned as they are here, whereas the member-wise
        // constructor passes them through sref.
        this.clubs = copy.clubs
        this.jerseySponsorByClubID = copy.jerseySponsorByClubID
        setScheduleIndex(copy.scheduleIndex)
        setNextEntry(copy.getNextEntry())
        setNextMatchdayAt(copy.nextMatchdayAt)
        setUpcomingFixtures(copy.getUpcomingFixtures())
        setStatus(copy.status)
        this.postCloseDeadline = copy.postCloseDeadline
    }

    /**
     * status and postCloseDeadline are not parameters, so an instance built this way starts with
     * both null until they are set.
     */
    constructor(seasonNumber: Int, currentMatchday: Int, clubs: Array<SeasonClubDTO>, jerseySponsorByClubID: Dictionary<String, String>?, scheduleIndex: Int? = null, nextEntry: NextEntryDTO? = null, nextMatchdayAt: String? = null, upcomingFixtures: Array<UpcomingFixtureDTO>? = null) {
        this.seasonNumber = seasonNumber
        this.currentMatchday = currentMatchday
        this.clubs = clubs.sref()
        this.jerseySponsorByClubID = jerseySponsorByClubID.sref()
        setScheduleIndex(scheduleIndex)
        setNextEntry(nextEntry)
        setNextMatchdayAt(nextMatchdayAt)
        setUpcomingFixtures(upcomingFixtures)
    }

    fun getScheduleIndex(): Int? {
        return this.scheduleIndex
    }

    fun setScheduleIndex(newValue: Int?) {
        willmutate()
        try {
            this.scheduleIndex = newValue
        } finally {
            didmutate()
        }
    }

    /**
     * Returns the entry through sref with a callback to setNextEntry, so a changed value can be
     * written back through the setter and its mutation bracket.
     */
    fun getNextEntry(): NextEntryDTO? {
        return this.nextEntry.sref({ this.setNextEntry(it) })
    }

    fun setNextEntry(newValue: NextEntryDTO?) {
        // The new value goes through sref before willmutate, so the field stores the sref result
        // rather than the argument as passed.
        val newEntry = newValue.sref()
        willmutate()
        try {
            this.nextEntry = newEntry
        } finally {
            didmutate()
        }
    }

    companion object: DecodableCompanion<SeasonDTO> {
        override fun init(from: Decoder): SeasonDTO {
            return SeasonDTO(from = from)
        }

        /**
         * Private forwarder that lets the call form CodingKeys(rawValue) resolve to
         * CodingKeys.init inside the companion.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }

    fun getNextMatchdayAt(): String? {
        return this.nextMatchdayAt
    }

    fun setNextMatchdayAt(newValue: String?) {
        willmutate()
        try {
            this.nextMatchdayAt = newValue
        } finally {
            didmutate()
        }
    }

    fun getUpcomingFixtures(): Array<UpcomingFixtureDTO>? {
        // Same write-back pattern as getNextEntry, with the callback going to setUpcomingFixtures.
        return this.upcomingFixtures.sref({ this.setUpcomingFixtures(it) })
    }

    fun setUpcomingFixtures(newValue: Array<UpcomingFixtureDTO>?) {
        // Like setNextEntry, the array goes through sref before the mutation bracket begins.
        val fixtures = newValue.sref()
        willmutate()
        try {
            this.upcomingFixtures = fixtures
        } finally {
            didmutate()
        }
    }

    fun getStatus(): String? {
        return this.status
    }

    /**
     * Like the other setters, it wraps the write in willmutate/didmutate, while a direct
     * assignment to status skips them.
     */
    fun setStatus(newValue: String?) {
        willmutate()
        try {
            this.status = newValue
        } finally {
            didmutate()
        }
    }
}
