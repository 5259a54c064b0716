/*
 * Models one league record for the online backend as a Skip value type. The decoding constructor
 * and encode map each property to the CodingKeys constant of the same spelling, so a decode then
 * encode keeps every present key and drops every null one. Each mutable property reports its
 * assignment through willmutate/didmutate, and scopy makes field-by-field copies through the
 * private constructor for the MutableStruct protocol. equals and hashCode cover all twenty-one
 * data fields in the same order, so they agree with each other, and resolvedLeagueNames is the
 * only derived value, computed from world on each read.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Hasher
import skip.lib.Identifiable
import skip.lib.KeyedDecodingContainer
import skip.lib.MutableStruct
import skip.lib.arrayOf

/// League info as exchanged with the online backend. `id` and `name` are required; every
/// other field is optional and decodes as absent when its key is missing. The fields from
/// `inviteToken` on are mutable.
public class OnlineLeagueDTO: Codable, Identifiable<String>, MutableStruct {
    /**
     * This is the Identifiable key, but equals compares every field. Two records with the same id
     * and memberCount 10 and 12 therefore share an identity yet are unequal.
     */
    override val id: String
    public val name: String
    public val status: String?
    public val mode: String?
    public val memberCount: Int?
    public val currentMatchday: Int?
    public var inviteToken: String? = null
        set(newValue) {
            // Every setter below follows this pattern: willmutate before the write and didmutate
            // after, so the change is bracketed for the MutableStruct bookkeeping in
            // smutatingcount and supdate. Writing field without them would hide the change from
            // that bookkeeping.
            willmutate()
            field = newValue
            didmutate()
        }
    public var commissionerName: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var commissionerID: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var difficulty: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var edition: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var pointsPerWin: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var startYear: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var startsAt: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var lineupDeadline: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var currencyLabel: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var moneyScale: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var world: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var fantasyNames: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var allowCommissionerEarlyStart: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    public var startWhenAllReady: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /// Division names for the league's world; any world other than `"TEAMS_2026"`
    /// (including none) gets the legacy set.
    public val resolvedLeagueNames: Array<String>
        get() {
            // The match is exact and case-sensitive, so "teams_2026" or " TEAMS_2026" falls
            // through to the legacy set. A new array is built on every read, so a change to world
            // shows on the next access.
            if (world == "TEAMS_2026") {
                return arrayOf("Bundesliga", "2. Bundesliga", "3. Liga", "Regionalliga", "Oberliga")
            }
            return arrayOf("Bundesliga", "2. Bundesliga", "Oberliga", "Verbandsliga", "Landesliga")
        }

    /**
     * The first six parameters have no default, so callers must pass status, mode, memberCount and
     * currentMatchday explicitly, even as null. Every mutable field defaults to null, which is
     * also what decoding yields for a missing key.
     */
    public constructor(
        id: String,
        name: String,
        status: String?,
        mode: String?,
        memberCount: Int?,
        currentMatchday: Int?,
        inviteToken: String? = null,
        commissionerName: String? = null,
        commissionerID: String? = null,
        difficulty: Int? = null,
        edition: String? = null,
        pointsPerWin: Int? = null,
        startYear: Int? = null,
        startsAt: String? = null,
        lineupDeadline: String? = null,
        currencyLabel: String? = null,
        moneyScale: Int? = null,
        world: String? = null,
        fantasyNames: Boolean? = null,
        allowCommissionerEarlyStart: Boolean? = null,
        startWhenAllReady: Boolean? = null
    ) {
        this.id = id
        this.name = name
        this.status = status
        this.mode = mode
        this.memberCount = memberCount
        this.currentMatchday = currentMatchday
        this.inviteToken = inviteToken
        this.commissionerName = commissionerName
        this.commissionerID = commissionerID
        this.difficulty = difficulty
        this.edition = edition
        this.pointsPerWin = pointsPerWin
        this.startYear = startYear
        this.startsAt = startsAt
        this.lineupDeadline = lineupDeadline
        this.currencyLabel = currencyLabel
        this.moneyScale = moneyScale
        this.world = world
        this.fantasyNames = fantasyNames
        this.allowCommissionerEarlyStart = allowCommissionerEarlyStart
        this.startWhenAllReady = startWhenAllReady
    }

    /**
     * Backs scopy. The cast throws ClassCastException if it is handed any other MutableStruct
     * type. supdate and smutatingcount are not copied, so a copy starts with null and 0.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as OnlineLeagueDTO
        this.id = copy.id
        this.name = copy.name
        this.status = copy.status
        this.mode = copy.mode
        this.memberCount = copy.memberCount
        this.currentMatchday = copy.currentMatchday
        this.inviteToken = copy.inviteToken
        this.commissionerName = copy.commissionerName
        this.commissionerID = copy.commissionerID
        this.difficulty = copy.difficulty
        this.edition = copy.edition
        this.pointsPerWin = copy.pointsPerWin
        this.startYear = copy.startYear
        this.startsAt = copy.startsAt
        this.lineupDeadline = copy.lineupDeadline
        this.currencyLabel = copy.currencyLabel
        this.moneyScale = copy.moneyScale
        this.world = copy.world
        this.fantasyNames = copy.fantasyNames
        this.allowCommissionerEarlyStart = copy.allowCommissionerEarlyStart
        this.startWhenAllReady = copy.startWhenAllReady
    }

    /**
     * Per-instance MutableStruct bookkeeping, outside the data model: neither value is encoded,
     * compared in equals or hashed.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The result is equal to this instance under equals, because the copy constructor copies every
     * field that equals compares.
     */
    override fun scopy(): MutableStruct = OnlineLeagueDTO(this as MutableStruct)

    /**
     * Each raw value is the wire key, and the constant name_ stands for the key "name". Adding a
     * field means adding a constant here, a case in init, and lines in the decoding constructor,
     * encode, equals and hashCode.
     */
    public enum class CodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
        id("id"),
        name_("name"),
        status("status"),
        mode("mode"),
        memberCount("memberCount"),
        currentMatchday("currentMatchday"),
        inviteToken("inviteToken"),
        commissionerName("commissionerName"),
        commissionerID("commissionerID"),
        difficulty("difficulty"),
        edition("edition"),
        pointsPerWin("pointsPerWin"),
        startYear("startYear"),
        startsAt("startsAt"),
        lineupDeadline("lineupDeadline"),
        currencyLabel("currencyLabel"),
        moneyScale("moneyScale"),
        world("world"),
        fantasyNames("fantasyNames"),
        allowCommissionerEarlyStart("allowCommissionerEarlyStart"),
        startWhenAllReady("startWhenAllReady");

        public companion object {
            public fun init(rawValue: String): CodingKeys? {
                // Reverse lookup from a wire key to its constant. Any unknown key, including one
                // that differs only in case, yields null rather than throwing.
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "name" -> CodingKeys.name_
                    "status" -> CodingKeys.status
                    "mode" -> CodingKeys.mode
                    "memberCount" -> CodingKeys.memberCount
                    "currentMatchday" -> CodingKeys.currentMatchday
                    "inviteToken" -> CodingKeys.inviteToken
                    "commissionerName" -> CodingKeys.commissionerName
                    "commissionerID" -> CodingKeys.commissionerID
                    "difficulty" -> CodingKeys.difficulty
                    "edition" -> CodingKeys.edition
                    "pointsPerWin" -> CodingKeys.pointsPerWin
                    "startYear" -> CodingKeys.startYear
                    "startsAt" -> CodingKeys.startsAt
                    "lineupDeadline" -> CodingKeys.lineupDeadline
                    "currencyLabel" -> CodingKeys.currencyLabel
                    "moneyScale" -> CodingKeys.moneyScale
                    "world" -> CodingKeys.world
                    "fantasyNames" -> CodingKeys.fantasyNames
                    "allowCommissionerEarlyStart" -> CodingKeys.allowCommissionerEarlyStart
                    "startWhenAllReady" -> CodingKeys.startWhenAllReady
                    else -> null
                }
            }
        }
    }

    public constructor(from: Decoder) {
        // Obtaining the keyed container throws if the decoded value is not keyed, before any field
        // is set.
        val container: KeyedDecodingContainer<CodingKeys> = from.container(keyedBy = CodingKeys::class)
        // id and name use decode, so a missing key or a non-string value makes the whole decode
        // throw, and no partial object is produced.
        id = container.decode(String::class, forKey = CodingKeys.id)
        name = container.decode(String::class, forKey = CodingKeys.name_)
        // decodeIfPresent returns null for a missing key or an explicit null. A present value of
        // the wrong type still throws, for example "memberCount": "5".
        status = container.decodeIfPresent(String::class, forKey = CodingKeys.status)
        mode = container.decodeIfPresent(String::class, forKey = CodingKeys.mode)
        memberCount = container.decodeIfPresent(Int::class, forKey = CodingKeys.memberCount)
        currentMatchday = container.decodeIfPresent(Int::class, forKey = CodingKeys.currentMatchday)
        inviteToken = container.decodeIfPresent(String::class, forKey = CodingKeys.inviteToken)
        commissionerName = container.decodeIfPresent(String::class, forKey = CodingKeys.commissionerName)
        commissionerID = container.decodeIfPresent(String::class, forKey = CodingKeys.commissionerID)
        difficulty = container.decodeIfPresent(Int::class, forKey = CodingKeys.difficulty)
        edition = container.decodeIfPresent(String::class, forKey = CodingKeys.edition)
        pointsPerWin = container.decodeIfPresent(Int::class, forKey = CodingKeys.pointsPerWin)
        startYear = container.decodeIfPresent(Int::class, forKey = CodingKeys.startYear)
        startsAt = container.decodeIfPresent(String::class, forKey = CodingKeys.startsAt)
        lineupDeadline = container.decodeIfPresent(String::class, forKey = CodingKeys.lineupDeadline)
        currencyLabel = container.decodeIfPresent(String::class, forKey = CodingKeys.currencyLabel)
        moneyScale = container.decodeIfPresent(Int::class, forKey = CodingKeys.moneyScale)
        world = container.decodeIfPresent(String::class, forKey = CodingKeys.world)
        fantasyNames = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.fantasyNames)
        allowCommissionerEarlyStart = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.allowCommissionerEarlyStart)
        startWhenAllReady = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.startWhenAllReady)
    }

    public override fun encode(to: Encoder): Unit {
        // Required keys are always written. encodeIfPresent skips null values, so a league with
        // only id and name set encodes to an object with exactly those two keys.
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(name, forKey = CodingKeys.name_)
        container.encodeIfPresent(status, forKey = CodingKeys.status)
        container.encodeIfPresent(mode, forKey = CodingKeys.mode)
        container.encodeIfPresent(memberCount, forKey = CodingKeys.memberCount)
        container.encodeIfPresent(currentMatchday, forKey = CodingKeys.currentMatchday)
        container.encodeIfPresent(inviteToken, forKey = CodingKeys.inviteToken)
        container.encodeIfPresent(commissionerName, forKey = CodingKeys.commissionerName)
        container.encodeIfPresent(commissionerID, forKey = CodingKeys.commissionerID)
        container.encodeIfPresent(difficulty, forKey = CodingKeys.difficulty)
        container.encodeIfPresent(edition, forKey = CodingKeys.edition)
        container.encodeIfPresent(pointsPerWin, forKey = CodingKeys.pointsPerWin)
        container.encodeIfPresent(startYear, forKey = CodingKeys.startYear)
        container.encodeIfPresent(startsAt, forKey = CodingKeys.startsAt)
        container.encodeIfPresent(lineupDeadline, forKey = CodingKeys.lineupDeadline)
        container.encodeIfPresent(currencyLabel, forKey = CodingKeys.currencyLabel)
        container.encodeIfPresent(moneyScale, forKey = CodingKeys.moneyScale)
        container.encodeIfPresent(world, forKey = CodingKeys.world)
        container.encodeIfPresent(fantasyNames, forKey = CodingKeys.fantasyNames)
        container.encodeIfPresent(allowCommissionerEarlyStart, forKey = CodingKeys.allowCommissionerEarlyStart)
        container.encodeIfPresent(startWhenAllReady, forKey = CodingKeys.startWhenAllReady)
    }

    public override fun equals(other: Any?): Boolean {
        // The type check also covers null. After it, every field is compared, and a null field
        // equals only null. A record decoded without "difficulty" therefore differs from one with
        // difficulty 0.
        if (other == null || other !is OnlineLeagueDTO) return false
        return id == other.id && name == other.name && status == other.status && mode == other.mode && memberCount == other.memberCount && currentMatchday == other.currentMatchday && inviteToken == other.inviteToken && commissionerName == other.commissionerName && commissionerID == other.commissionerID && difficulty == other.difficulty && edition == other.edition && pointsPerWin == other.pointsPerWin && startYear == other.startYear && startsAt == other.startsAt && lineupDeadline == other.lineupDeadline && currencyLabel == other.currencyLabel && moneyScale == other.moneyScale && world == other.world && fantasyNames == other.fantasyNames && allowCommissionerEarlyStart == other.allowCommissionerEarlyStart && startWhenAllReady == other.startWhenAllReady
    }

    public override fun hashCode(): Int {
        // This combines the same fields as equals, in the same order, starting from 1, so equal
        // records hash alike. Hashing a field that equals ignores would break that agreement.
        var result = 1
        result = Hasher.combine(result, id)
        result = Hasher.combine(result, name)
        result = Hasher.combine(result, status)
        result = Hasher.combine(result, mode)
        result = Hasher.combine(result, memberCount)
        result = Hasher.combine(result, currentMatchday)
        result = Hasher.combine(result, inviteToken)
        result = Hasher.combine(result, commissionerName)
        result = Hasher.combine(result, commissionerID)
        result = Hasher.combine(result, difficulty)
        result = Hasher.combine(result, edition)
        result = Hasher.combine(result, pointsPerWin)
        result = Hasher.combine(result, startYear)
        result = Hasher.combine(result, startsAt)
        result = Hasher.combine(result, lineupDeadline)
        result = Hasher.combine(result, currencyLabel)
        result = Hasher.combine(result, moneyScale)
        result = Hasher.combine(result, world)
        result = Hasher.combine(result, fantasyNames)
        result = Hasher.combine(result, allowCommissionerEarlyStart)
        result = Hasher.combine(result, startWhenAllReady)
        return result
    }

    /**
     * Lets generic decoding code build the type from a Decoder without an instance. init only
     * forwards to the decoding constructor.
     */
    public companion object: DecodableCompanion<OnlineLeagueDTO> {
        /**
         * Gives the Swift-style CodingKeys(rawValue) spelling inside the companion. Like init, it
         * returns null for unknown keys.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }

        public override fun init(from: Decoder): OnlineLeagueDTO {
            return OnlineLeagueDTO(from = from)
        }
    }
}
