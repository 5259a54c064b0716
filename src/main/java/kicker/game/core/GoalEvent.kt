/*
 * Holds one goal as a copyable, Codable value: the scorer, the minute, optional stoppage time, the
 * score text at that moment and whether the home side scored. minuteLabel builds the display
 * minute from minute and stoppage. Encoding writes five keys named after the properties but leaves
 * out stoppage when it is null. Decoding accepts that omission and requires the other four keys.
 * Setters run through the MutableStruct hooks, and scopy copies the value field by field.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

/// A goal scored during a match.
class GoalEvent : MutableStruct, Codable {
    /**
     * Like every stored property here, writes are wrapped in willmutate and didmutate so the
     * MutableStruct machinery sees each change.
     */
    var scorerName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var minute: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stoppage: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Kept as plain text exactly as supplied; nothing here parses it or checks it against the
     * goals.
     */
    var scoreAtTime: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isHome: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Computed on each read, so it always reflects the current minute and stoppage.
     */
    val minuteLabel: String
        get() {
            // Only a positive stoppage adds the suffix: minute 90 with stoppage 3 gives "90+3",
            // while a stoppage of null, 0 or -2 gives "90".
            if (stoppage != null && stoppage!! > 0) {
                return "${minute}+${stoppage}"
            }
            return "${minute}"
        }

    /**
     * stoppage defaults to null, so a regular-time goal can leave it out; no range is enforced on
     * minute or stoppage.
     */
    constructor(scorerName: String, minute: Int, stoppage: Int? = null, scoreAtTime: String, isHome: Boolean) {
        this.scorerName = scorerName
        this.minute = minute
        this.stoppage = stoppage
        this.scoreAtTime = scoreAtTime
        this.isHome = isHome
    }

    /**
     * Backs scopy: the cast throws ClassCastException for any other MutableStruct, and all five
     * fields are copied across.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING")
        val copy = copy as GoalEvent
        this.scorerName = copy.scorerName
        this.minute = copy.minute
        this.stoppage = copy.stoppage
        this.scoreAtTime = copy.scoreAtTime
        this.isHome = copy.isHome
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = GoalEvent(this as MutableStruct)

    /**
     * Raw values equal the property names, so these are the JSON keys.
     */
    private enum class CodingKeys(override val rawValue: String) : CodingKey, RawRepresentable<String> {
        scorerName("scorerName"),
        minute("minute"),
        stoppage("stoppage"),
        scoreAtTime("scoreAtTime"),
        isHome("isHome");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "scorerName" -> CodingKeys.scorerName
                    "minute" -> CodingKeys.minute
                    "stoppage" -> CodingKeys.stoppage
                    "scoreAtTime" -> CodingKeys.scoreAtTime
                    "isHome" -> CodingKeys.isHome
                    else -> null
                }
            }
        }
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(scorerName, forKey = CodingKeys.scorerName)
        container.encode(minute, forKey = CodingKeys.minute)
        // encodeIfPresent drops the key entirely when stoppage is null instead of writing a null,
        // which is why decoding reads it with decodeIfPresent.
        container.encodeIfPresent(stoppage, forKey = CodingKeys.stoppage)
        container.encode(scoreAtTime, forKey = CodingKeys.scoreAtTime)
        container.encode(isHome, forKey = CodingKeys.isHome)
    }

    /**
     * Any of the four required keys missing or wrongly typed makes the decode fail; only stoppage
     * may be absent.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.scorerName = container.decode(String::class, forKey = CodingKeys.scorerName)
        this.minute = container.decode(Int::class, forKey = CodingKeys.minute)
        // An absent stoppage key decodes as null, which minuteLabel then renders as the bare
        // minute.
        this.stoppage = container.decodeIfPresent(Int::class, forKey = CodingKeys.stoppage)
        this.scoreAtTime = container.decode(String::class, forKey = CodingKeys.scoreAtTime)
        this.isHome = container.decode(Boolean::class, forKey = CodingKeys.isHome)
    }

    companion object : DecodableCompanion<GoalEvent> {
        override fun init(from: Decoder): GoalEvent = GoalEvent(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
