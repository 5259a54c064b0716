/*
 * Holds one goal of a replayed match as a Codable, Identifiable value with Skip's MutableStruct
 * copy support. Values come in through the memberwise constructor or from a Decoder, and go out
 * through encode; both are keyed by CodingKeys. scopy makes copies through the private copy
 * constructor. Only stoppage is mutable, and its setter reports each write.
 */
package kicker.match.replay.ui

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct

class ReplayGoal: Codable, Identifiable<String>, MutableStruct {
    val scorerName: String
    val minute: Int
    var stoppage: Int? = null
        set(newValue) {
            // willmutate and didmutate bracket the write so MutableStruct change tracking sees it.
            willmutate()
            field = newValue
            didmutate()
        }
    val isHome: Boolean
    val scoreAtTime: String
    /**
     * Built from every field except scoreAtTime: minute 90, stoppage 3, scorer Nine and home give
     * "90+3-Nine-true". A null stoppage reads as 0, so it gives the same id as a goal with
     * stoppage 0 and otherwise equal fields.
     */
    override val id: String
        get() = "${minute}+${stoppage ?: 0}-${scorerName}-${isHome}"

    constructor(scorerName: String, minute: Int, stoppage: Int? = null, isHome: Boolean, scoreAtTime: String) {
        this.scorerName = scorerName
        this.minute = minute
        this.stoppage = stoppage
        this.isHome = isHome
        this.scoreAtTime = scoreAtTime
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.scorerName = container.decode(String::class, forKey = CodingKeys.scorerName)
        this.minute = container.decode(Int::class, forKey = CodingKeys.minute)
        // stoppage alone is optional: a missing key yields null, while the other decode calls
        // require their keys.
        this.stoppage = container.decodeIfPresent(Int::class, forKey = CodingKeys.stoppage)
        this.isHome = container.decode(Boolean::class, forKey = CodingKeys.isHome)
        this.scoreAtTime = container.decode(String::class, forKey = CodingKeys.scoreAtTime)
    }

    /**
     * Used by scopy; the argument must be a ReplayGoal, or the cast fails.
     */
    private constructor(copy: MutableStruct) {
        val goal = copy as ReplayGoal
        this.scorerName = goal.scorerName
        this.minute = goal.minute
        this.stoppage = goal.stoppage
        this.isHome = goal.isHome
        this.scoreAtTime = goal.scoreAtTime
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = ReplayGoal(copy = this)

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(scorerName, forKey = CodingKeys.scorerName)
        container.encode(minute, forKey = CodingKeys.minute)
        // encodeIfPresent leaves the key out when stoppage is null, which matches decodeIfPresent
        // on the way back in.
        container.encodeIfPresent(stoppage, forKey = CodingKeys.stoppage)
        container.encode(isHome, forKey = CodingKeys.isHome)
        container.encode(scoreAtTime, forKey = CodingKeys.scoreAtTime)
    }

    internal enum class CodingKeys(override val rawValue: String) : CodingKey {
        scorerName("scorerName"),
        minute("minute"),
        stoppage("stoppage"),
        isHome("isHome"),
        scoreAtTime("scoreAtTime");

        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "scorerName" -> CodingKeys.scorerName
                "minute" -> CodingKeys.minute
                "stoppage" -> CodingKeys.stoppage
                "isHome" -> CodingKeys.isHome
                "scoreAtTime" -> CodingKeys.scoreAtTime
                else -> null
            }
        }
    }

    companion object: DecodableCompanion<ReplayGoal> {
        override fun init(from: Decoder): ReplayGoal = ReplayGoal(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
}
