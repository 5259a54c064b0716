/*
 * Holds one matchday's data and converts it to and from a keyed Codable container: its number, its
 * array of MatchDTO values, an optional kind string and an optional cup schedule index. Instances
 * come from three places: the direct constructor, a Decoder reached through the companion's init,
 * or scopy, which the MutableStruct protocol uses to make copies. Only precedingCupScheduleIndex
 * can change after construction, and its setter reports each change through willmutate and
 * didmutate.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.sref

class MatchdayDTO: Codable, MutableStruct {
    val matchDay: Int
    val matches: Array<MatchDTO>
    val entryKind: String?
    var precedingCupScheduleIndex: Int? = null
        get() = field
        set(newValue) {
            // The public constructor never sets this index, so it stays null unless it is assigned
            // later or decoded.
            willmutate()
            field = newValue
            didmutate()
        }

    @Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT", "OVERRIDE_DEPRECATION", "USELESS_CAST", "DEPRECATION_ERROR")
    override var supdate: ((Any) -> Unit)? = null

    @Suppress("MUST_BE_INITIALIZED_OR_FINAL_OR_ABSTRACT", "OVERRIDE_DEPRECATION", "USELESS_CAST", "DEPRECATION_ERROR")
    override var smutatingcount: Int = 0

    constructor(matchDay: Int, matches: Array<MatchDTO>, entryKind: String?) {
        this.matchDay = matchDay
        this.matches = matches.sref()
        this.entryKind = entryKind
    }

    @Suppress("NO_ARGS_TO_SUPER", "UNUSED_PARAMETER")
    private constructor(copy: MutableStruct) {
        // The cast requires the argument to be a MatchdayDTO, which scopy always passes; any other
        // MutableStruct would throw a ClassCastException.
        val copy = copy as MatchdayDTO
        matchDay = copy.matchDay
        matches = copy.matches
        entryKind = copy.entryKind
        // Copying the index as well keeps a copy equal to its source even after the index has been
        // set.
        precedingCupScheduleIndex = copy.precedingCupScheduleIndex
    }

    override fun scopy(): MutableStruct = MatchdayDTO(this as MutableStruct)

    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") någonnstans: Nothing? = null): CodingKey, RawRepresentable<String> {
        matchDay("matchDay"),
        matches("matches"),
        entryKind("entryKind"),
        precedingCupScheduleIndex("precedingCupScheduleIndex");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "matchDay" -> CodingKeys.matchDay
                    "matches" -> CodingKeys.matches
                    "entryKind" -> CodingKeys.entryKind
                    "precedingCupScheduleIndex" -> CodingKeys.precedingCupScheduleIndex
                    else -> null
                }
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(CodingKeys::class)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(matches, forKey = CodingKeys.matches)
        // encodeIfPresent leaves the key out entirely when the value is null, and decodeIfPresent
        // turns that absent key back into null.
        container.encodeIfPresent(entryKind, forKey = CodingKeys.entryKind)
        container.encodeIfPresent(precedingCupScheduleIndex, forKey = CodingKeys.precedingCupScheduleIndex)
    }

    @Suppress("UNCHECKED_CAST")
    companion object: DecodableCompanion<MatchdayDTO> {
        override fun init(from: Decoder): MatchdayDTO = MatchdayDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // matchDay and matches are required, so decoding throws if either key is missing, while
        // the two optional keys decode to null when absent.
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        this.matches = container.decode(Array::class, elementType = MatchDTO::class, forKey = CodingKeys.matches)
        this.entryKind = container.decodeIfPresent(String::class, forKey = CodingKeys.entryKind)
        this.precedingCupScheduleIndex = container.decodeIfPresent(Int::class, forKey = CodingKeys.precedingCupScheduleIndex)
    }

}
