/*
 * Describes one goal with value-type behaviour: four fixed facts (scorer name, minute, home flag
 * and score at that moment) plus two optional fields, scorerID and stoppage, that can be changed
 * after creation. Every assignment to a changeable field goes through willmutate and didmutate.
 * scopy builds an independent instance through the private copy constructor, which is how the
 * MutableStruct protocol gets its copies. The identity and the minute label are computed on each
 * read from minute, stoppage, scorerName and isHome; they are neither stored nor encoded.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct

class GoalDTO: MutableStruct, Codable, Identifiable<String> {
    val scorerName: String
    val minute: Int
    val isHome: Boolean
    val scoreAtTime: String
    var scorerID: String? = null
        get() = field
        set(newValue) {
            // Bracketing the assignment with willmutate and didmutate lets the MutableStruct
            // machinery react to the change; assigning the field directly would bypass it.
            willmutate()
            field = newValue
            didmutate()
        }
    var stoppage: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    constructor(scorerName: String, minute: Int, isHome: Boolean, scoreAtTime: String, scorerID: String? = null, stoppage: Int? = null) {
        this.scorerName = scorerName
        this.minute = minute
        this.isHome = isHome
        this.scoreAtTime = scoreAtTime
        this.scorerID = scorerID
        this.stoppage = stoppage
    }
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.scorerName = container.decode(String::class, forKey = CodingKeys.scorerName)
        this.minute = container.decode(Int::class, forKey = CodingKeys.minute)
        this.isHome = container.decode(Boolean::class, forKey = CodingKeys.isHome)
        this.scoreAtTime = container.decode(String::class, forKey = CodingKeys.scoreAtTime)
        // These keys are optional: a missing scorerID or stoppage decodes to null instead of
        // failing.
        this.scorerID = container.decodeIfPresent(String::class, forKey = CodingKeys.scorerID)
        this.stoppage = container.decodeIfPresent(Int::class, forKey = CodingKeys.stoppage)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(scorerName, forKey = CodingKeys.scorerName)
        container.encode(minute, forKey = CodingKeys.minute)
        container.encode(isHome, forKey = CodingKeys.isHome)
        container.encode(scoreAtTime, forKey = CodingKeys.scoreAtTime)
        // encodeIfPresent leaves the key out when the value is null, which matches decodeIfPresent
        // on the way in.
        container.encodeIfPresent(scorerID, forKey = CodingKeys.scorerID)
        container.encodeIfPresent(stoppage, forKey = CodingKeys.stoppage)
    }
    private constructor(copy: MutableStruct) {
        // The cast throws if anything other than a GoalDTO is passed; scopy only ever passes this.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_VARIABLE") val copy = copy as GoalDTO
        this.scorerName = copy.scorerName
        this.minute = copy.minute
        this.isHome = copy.isHome
        this.scoreAtTime = copy.scoreAtTime
        this.scorerID = copy.scorerID
        this.stoppage = copy.stoppage
    }
    override val id: String
        get() {
            // Example: minute 90, stoppage 3, scorer "A", home side gives "90+3-A-true". A null
            // stoppage is written as 0, so null and 0 produce the same id.
            return "$minute+${stoppage ?: 0}-$scorerName-$isHome"
        }
    val minuteLabel: String
        get() {
            val stoppage = stoppage
            // Only a positive stoppage is shown: minute 45 with stoppage 2 gives "45+2", while
            // null or 0 gives just "45".
            if (stoppage != null && stoppage > 0) {
                return "$minute+${stoppage}"
            }
            return "$minute"
        }
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): skip.lib.MutableStruct = GoalDTO(this)
    override fun didmutate() {
        super<MutableStruct>.didmutate()
    }
    override fun willmutate() {
        super<MutableStruct>.willmutate()
    }
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String> {
        scorerName("scorerName"),
        minute("minute"),
        isHome("isHome"),
        scoreAtTime("scoreAtTime"),
        scorerID("scorerID"),
        stoppage("stoppage");
        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "scorerName" -> CodingKeys.scorerName
                    "minute" -> CodingKeys.minute
                    "isHome" -> CodingKeys.isHome
                    "scoreAtTime" -> CodingKeys.scoreAtTime
                    "scorerID" -> CodingKeys.scorerID
                    "stoppage" -> CodingKeys.stoppage
                    else -> null
                }
            }
        }
    }
    companion object: DecodableCompanion<GoalDTO> {
        override fun init(from: Decoder): GoalDTO {
            return GoalDTO(from)
        }

        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
