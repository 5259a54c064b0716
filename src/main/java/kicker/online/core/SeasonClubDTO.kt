/*
 * Holds one record made of a string id, required integer counters, a flag and many optional
 * extras. It is built directly, copied, or read from a keyed decoder, and encode writes it back
 * under the same keys. Required fields go through decode and optional ones through
 * decodeIfPresent, and encode mirrors this with encodeIfPresent, so a value absent on input stays
 * absent on output. Each var setter brackets its write with willmutate() and didmutate(), and
 * scopy() returns a separate instance with every data field duplicated, which together meet the
 * MutableStruct contract from skip.lib.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.KeyedDecodingContainer
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

/**
 * The val properties are fixed once a constructor finishes; only the var properties can change
 * later, and each of those goes through a setter that calls willmutate() before the write and
 * didmutate() after it.
 */
class SeasonClubDTO: Codable, Identifiable<String>, MutableStruct {
    override val id: String
    /**
     * The default "" is replaced by every constructor shown, each assigning through this setter,
     * so willmutate and didmutate run during construction too, while supdate still has its initial
     * null.
     */
    var name: String = ""
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    val leagueTier: Int
    val position: Int
    val points: Int
    val played: Int
    /**
     * won, drawn and lost are nullable and read with decodeIfPresent, unlike played, goalsFor and
     * goalsAgainst; they are stored as given, with no relation to played enforced.
     */
    val won: Int?
    val drawn: Int?
    val lost: Int?
    val goalsFor: Int
    val goalsAgainst: Int
    val isOwn: Boolean
    val trikot1: Int?
    val trikot2: Int?
    var isHuman: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var submittedForMatchday: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var managerName: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var managerID: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var jerseySponsorName: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var dfbStatusBest: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var dfbStatusBestYear: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var averageHomeAttendance: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var managerScore: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var moral: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var zusammenspiel: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * seenMatchday and seenScheduleIndex have no parameter in the main constructor, so they are
     * null after it and get a value only from decoding, copying or a later assignment.
     */
    var seenMatchday: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var seenScheduleIndex: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * The parameters from isHuman on default to null, while the ones before have no default. No
     * value is range-checked, so a negative position or points is stored as passed.
     */
    constructor(id: String, name: String, leagueTier: Int, position: Int, points: Int, played: Int, won: Int?, drawn: Int?, lost: Int?, goalsFor: Int, goalsAgainst: Int, isOwn: Boolean, trikot1: Int?, trikot2: Int?, isHuman: Boolean? = null, submittedForMatchday: Int? = null, managerName: String? = null, managerID: String? = null, jerseySponsorName: String? = null, dfbStatusBest: Int? = null, dfbStatusBestYear: Int? = null, averageHomeAttendance: Int? = null, managerScore: Int? = null, moral: Int? = null, zusammenspiel: Int? = null) {
        this.id = id
        this.name = name
        this.leagueTier = leagueTier
        this.position = position
        this.points = points
        this.played = played
        this.won = won
        this.drawn = drawn
        this.lost = lost
        this.goalsFor = goalsFor
        this.goalsAgainst = goalsAgainst
        this.isOwn = isOwn
        this.trikot1 = trikot1
        this.trikot2 = trikot2
        this.isHuman = isHuman
        this.submittedForMatchday = submittedForMatchday
        this.managerName = managerName
        this.managerID = managerID
        this.jerseySponsorName = jerseySponsorName
        this.dfbStatusBest = dfbStatusBest
        this.dfbStatusBestYear = dfbStatusBestYear
        this.averageHomeAttendance = averageHomeAttendance
        this.managerScore = managerScore
        this.moral = moral
        this.zusammenspiel = zusammenspiel
    }

    /**
     * Private, and its only caller here is scopy(); it takes MutableStruct to match that call and
     * immediately narrows the argument.
     */
    private constructor(copy: MutableStruct) {
        // Passing anything other than a SeasonClubDTO makes this cast throw ClassCastException;
        // scopy() passes this, so the cast holds on that path.
        @Suppress("NAME_SHADOWING") val copy = copy as SeasonClubDTO
        this.id = copy.id
        this.name = copy.name
        this.leagueTier = copy.leagueTier
        this.position = copy.position
        this.points = copy.points
        this.played = copy.played
        this.won = copy.won
        this.drawn = copy.drawn
        this.lost = copy.lost
        this.goalsFor = copy.goalsFor
        this.goalsAgainst = copy.goalsAgainst
        this.isOwn = copy.isOwn
        this.trikot1 = copy.trikot1
        this.trikot2 = copy.trikot2
        this.isHuman = copy.isHuman
        this.submittedForMatchday = copy.submittedForMatchday
        this.managerName = copy.managerName
        this.managerID = copy.managerID
        this.jerseySponsorName = copy.jerseySponsorName
        this.dfbStatusBest = copy.dfbStatusBest
        this.dfbStatusBestYear = copy.dfbStatusBestYear
        this.averageHomeAttendance = copy.averageHomeAttendance
        this.managerScore = copy.managerScore
        this.moral = copy.moral
        this.zusammenspiel = copy.zusammenspiel
        // Unlike the main constructor, the copy also carries the two seen fields, so all 27 data
        // fields match the source; supdate and smutatingcount are not copied and keep their
        // initial values.
        this.seenMatchday = copy.seenMatchday
        this.seenScheduleIndex = copy.seenScheduleIndex
    }

    /**
     * Every data field holds a String, Int or Boolean, so copying the references gives an
     * independent value: after val b = a.scopy() as SeasonClubDTO, setting b.moral = 5 leaves
     * a.moral unchanged.
     */
    override fun scopy(): MutableStruct = SeasonClubDTO(this as MutableStruct)

    /**
     * Both members are required by MutableStruct; this class never encodes, decodes or copies
     * them.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount: Int = 0

    /**
     * Each constant's rawValue is the exact key string in the encoded form, and init(rawValue)
     * maps those strings back, so both lists have to change together when a field is added or
     * renamed.
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        id("id"),
        /**
         * The constant is spelled name_, but its raw key is still "name", and init(rawValue) maps
         * "name" back to it.
         */
        name_("name"),
        leagueTier("leagueTier"),
        position("position"),
        points("points"),
        played("played"),
        won("won"),
        drawn("drawn"),
        lost("lost"),
        goalsFor("goalsFor"),
        goalsAgainst("goalsAgainst"),
        isOwn("isOwn"),
        trikot1("trikot1"),
        trikot2("trikot2"),
        isHuman("isHuman"),
        submittedForMatchday("submittedForMatchday"),
        managerName("managerName"),
        managerID("managerID"),
        jerseySponsorName("jerseySponsorName"),
        dfbStatusBest("dfbStatusBest"),
        dfbStatusBestYear("dfbStatusBestYear"),
        averageHomeAttendance("averageHomeAttendance"),
        managerScore("managerScore"),
        moral("moral"),
        zusammenspiel("zusammenspiel"),
        seenMatchday("seenMatchday"),
        seenScheduleIndex("seenScheduleIndex");

        companion object {
            /**
             * Matching is exact and case-sensitive; any other string, such as "Name" or
             * "seen_matchday", returns null instead of throwing.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "name" -> CodingKeys.name_
                    "leagueTier" -> CodingKeys.leagueTier
                    "position" -> CodingKeys.position
                    "points" -> CodingKeys.points
                    "played" -> CodingKeys.played
                    "won" -> CodingKeys.won
                    "drawn" -> CodingKeys.drawn
                    "lost" -> CodingKeys.lost
                    "goalsFor" -> CodingKeys.goalsFor
                    "goalsAgainst" -> CodingKeys.goalsAgainst
                    "isOwn" -> CodingKeys.isOwn
                    "trikot1" -> CodingKeys.trikot1
                    "trikot2" -> CodingKeys.trikot2
                    "isHuman" -> CodingKeys.isHuman
                    "submittedForMatchday" -> CodingKeys.submittedForMatchday
                    "managerName" -> CodingKeys.managerName
                    "managerID" -> CodingKeys.managerID
                    "jerseySponsorName" -> CodingKeys.jerseySponsorName
                    "dfbStatusBest" -> CodingKeys.dfbStatusBest
                    "dfbStatusBestYear" -> CodingKeys.dfbStatusBestYear
                    "averageHomeAttendance" -> CodingKeys.averageHomeAttendance
                    "managerScore" -> CodingKeys.managerScore
                    "moral" -> CodingKeys.moral
                    "zusammenspiel" -> CodingKeys.zusammenspiel
                    "seenMatchday" -> CodingKeys.seenMatchday
                    "seenScheduleIndex" -> CodingKeys.seenScheduleIndex
                    else -> null
                }
            }
        }
    }

    /**
     * Reads one keyed container and fills every data field, including seenMatchday and
     * seenScheduleIndex, which the main constructor cannot set.
     */
    constructor(from: Decoder) {
        val container: KeyedDecodingContainer<SeasonClubDTO.CodingKeys> = from.container(keyedBy = CodingKeys::class)
        // Required keys use decode, which throws when the key is missing or holds the wrong type,
        // so input without "points" fails the whole construction and no instance is produced.
        this.id = container.decode(String::class, forKey = CodingKeys.id)
        this.name = container.decode(String::class, forKey = CodingKeys.name_)
        this.leagueTier = container.decode(Int::class, forKey = CodingKeys.leagueTier)
        this.position = container.decode(Int::class, forKey = CodingKeys.position)
        this.points = container.decode(Int::class, forKey = CodingKeys.points)
        this.played = container.decode(Int::class, forKey = CodingKeys.played)
        // Optional keys use decodeIfPresent, so a missing key leaves the field null: input with
        // "played": 10 but no "won" gives won = null, not 0.
        this.won = container.decodeIfPresent(Int::class, forKey = CodingKeys.won)
        this.drawn = container.decodeIfPresent(Int::class, forKey = CodingKeys.drawn)
        this.lost = container.decodeIfPresent(Int::class, forKey = CodingKeys.lost)
        this.goalsFor = container.decode(Int::class, forKey = CodingKeys.goalsFor)
        this.goalsAgainst = container.decode(Int::class, forKey = CodingKeys.goalsAgainst)
        this.isOwn = container.decode(Boolean::class, forKey = CodingKeys.isOwn)
        this.trikot1 = container.decodeIfPresent(Int::class, forKey = CodingKeys.trikot1)
        this.trikot2 = container.decodeIfPresent(Int::class, forKey = CodingKeys.trikot2)
        this.isHuman = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.isHuman)
        this.submittedForMatchday = container.decodeIfPresent(Int::class, forKey = CodingKeys.submittedForMatchday)
        this.managerName = container.decodeIfPresent(String::class, forKey = CodingKeys.managerName)
        this.managerID = container.decodeIfPresent(String::class, forKey = CodingKeys.managerID)
        this.jerseySponsorName = container.decodeIfPresent(String::class, forKey = CodingKeys.jerseySponsorName)
        this.dfbStatusBest = container.decodeIfPresent(Int::class, forKey = CodingKeys.dfbStatusBest)
        this.dfbStatusBestYear = container.decodeIfPresent(Int::class, forKey = CodingKeys.dfbStatusBestYear)
        this.averageHomeAttendance = container.decodeIfPresent(Int::class, forKey = CodingKeys.averageHomeAttendance)
        this.managerScore = container.decodeIfPresent(Int::class, forKey = CodingKeys.managerScore)
        this.moral = container.decodeIfPresent(Int::class, forKey = CodingKeys.moral)
        this.zusammenspiel = container.decodeIfPresent(Int::class, forKey = CodingKeys.zusammenspiel)
        this.seenMatchday = container.decodeIfPresent(Int::class, forKey = CodingKeys.seenMatchday)
        this.seenScheduleIndex = container.decodeIfPresent(Int::class, forKey = CodingKeys.seenScheduleIndex)
    }

    /**
     * Writes the same keys the decoder reads, so decoding the output of encode yields the same
     * values in all 27 data fields.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(name, forKey = CodingKeys.name_)
        container.encode(leagueTier, forKey = CodingKeys.leagueTier)
        container.encode(position, forKey = CodingKeys.position)
        container.encode(points, forKey = CodingKeys.points)
        container.encode(played, forKey = CodingKeys.played)
        // encodeIfPresent writes nothing for null, so a null won produces no "won" key, which
        // decodeIfPresent reads back as null again.
        container.encodeIfPresent(won, forKey = CodingKeys.won)
        container.encodeIfPresent(drawn, forKey = CodingKeys.drawn)
        container.encodeIfPresent(lost, forKey = CodingKeys.lost)
        container.encode(goalsFor, forKey = CodingKeys.goalsFor)
        container.encode(goalsAgainst, forKey = CodingKeys.goalsAgainst)
        container.encode(isOwn, forKey = CodingKeys.isOwn)
        container.encodeIfPresent(trikot1, forKey = CodingKeys.trikot1)
        container.encodeIfPresent(trikot2, forKey = CodingKeys.trikot2)
        container.encodeIfPresent(isHuman, forKey = CodingKeys.isHuman)
        container.encodeIfPresent(submittedForMatchday, forKey = CodingKeys.submittedForMatchday)
        container.encodeIfPresent(managerName, forKey = CodingKeys.managerName)
        container.encodeIfPresent(managerID, forKey = CodingKeys.managerID)
        container.encodeIfPresent(jerseySponsorName, forKey = CodingKeys.jerseySponsorName)
        container.encodeIfPresent(dfbStatusBest, forKey = CodingKeys.dfbStatusBest)
        container.encodeIfPresent(dfbStatusBestYear, forKey = CodingKeys.dfbStatusBestYear)
        container.encodeIfPresent(averageHomeAttendance, forKey = CodingKeys.averageHomeAttendance)
        container.encodeIfPresent(managerScore, forKey = CodingKeys.managerScore)
        container.encodeIfPresent(moral, forKey = CodingKeys.moral)
        container.encodeIfPresent(zusammenspiel, forKey = CodingKeys.zusammenspiel)
        // The seen fields are written here too, so they survive an encode and decode round trip
        // even though the main constructor does not accept them.
        container.encodeIfPresent(seenMatchday, forKey = CodingKeys.seenMatchday)
        container.encodeIfPresent(seenScheduleIndex, forKey = CodingKeys.seenScheduleIndex)
    }

    /**
     * Lets generic decoding code create this type from a Decoder without first having an instance.
     */
    companion object: DecodableCompanion<SeasonClubDTO> {
        /**
         * Simply forwards to the decoding constructor, so any error that constructor throws
         * reaches the caller unchanged.
         */
        override fun init(from: Decoder): SeasonClubDTO = SeasonClubDTO(from = from)

        /**
         * Allows CodingKeys(rawValue = "moral") to be written like a constructor call; it forwards
         * to CodingKeys.init and so returns null for any unknown key.
         */
        private fun CodingKeys(rawValue: String) = CodingKeys.init(rawValue = rawValue)
    }
}
