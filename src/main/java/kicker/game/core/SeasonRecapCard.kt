/*
 * Holds the data for one card of a season recap as a Skip value-style struct that a caller can
 * change in place. Every property setter wraps its store in willmutate and didmutate, so the
 * MutableStruct support sees each change. Array properties also go through sref, so two cards
 * never share one array. encode writes all sixteen properties under the raw keys of CodingKeys.
 * The decoding constructor, or the companion's init(from:), reads them back. scopy gives an
 * independent copy for copy-on-assign use.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.sref

/**
 * One season recap card. Everything after the headline has a default value.
 */
class SeasonRecapCard: Identifiable<Int>, Codable, MutableStruct {
    override var id: Int
        set(newValue) {
            // The willmutate and didmutate pair is the MutableStruct hook. Every setter below
            // repeats it, so a new property must do the same or its changes go unnoticed.
            willmutate()
            field = newValue
            didmutate()
        }
    var kind: SeasonRecapCardKind
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var overline: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var headline: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * A null value means the card shows no number. encode then leaves the "value" key out
     * entirely.
     */
    var value: Int?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var valuePrefix: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var valueSuffix: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var text: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    // Arrays are value types: reads hand out a reference that writes back on change, writes store a copy.
    var lines: Array<SeasonRecapLine>
        get() = field.sref({ this.lines = it })
        set(newValue) {
            // The incoming array is copied before it is stored, so later edits to the caller's
            // array do not reach this card.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var series: Array<Int>
        get() = field.sref({ this.series = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Defaults to 0 through the primary constructor.
     */
    var seriesTeams: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scene: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var sprite: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var overlay: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var mood: SeasonRecapMood
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var sound: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Only id, kind, overline and headline are required. For example, SeasonRecapCard(id = 1, kind
     * = SeasonRecapCardKind.intro, overline = "a", headline = "b") gets a null value, empty
     * strings, empty lines and series, seriesTeams 0 and the neutral mood.
     */
    constructor(id: Int, kind: SeasonRecapCardKind, overline: String, headline: String, value: Int? = null, valuePrefix: String = "", valueSuffix: String = "", text: String = "", lines: Array<SeasonRecapLine> = arrayOf(), series: Array<Int> = arrayOf(), seriesTeams: Int = 0, scene: String = "", sprite: String = "", overlay: String = "", mood: SeasonRecapMood = SeasonRecapMood.neutral, sound: String = "") {
        this.id = id
        this.kind = kind
        this.overline = overline
        this.headline = headline
        this.value = value
        this.valuePrefix = valuePrefix
        this.valueSuffix = valueSuffix
        this.text = text
        // Assigning through the setter stores a copy of the argument, not the caller's array
        // itself.
        this.lines = lines
        this.series = series
        this.seriesTeams = seriesTeams
        this.scene = scene
        this.sprite = sprite
        this.overlay = overlay
        this.mood = mood
        this.sound = sound
    }

    /**
     * Writes one keyed container. Every property except value uses encode, so empty strings and
     * empty arrays are still written out.
     */
    override fun encode(to: Encoder) = kotlin.run { 
        var container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(kind, forKey = CodingKeys.kind)
        container.encode(overline, forKey = CodingKeys.overline)
        container.encode(headline, forKey = CodingKeys.headline)
        // A null value writes nothing under "value". It does not write an explicit null.
        container.encodeIfPresent(value, forKey = CodingKeys.value_)
        container.encode(valuePrefix, forKey = CodingKeys.valuePrefix)
        container.encode(valueSuffix, forKey = CodingKeys.valueSuffix)
        container.encode(text, forKey = CodingKeys.text)
        container.encode(lines, forKey = CodingKeys.lines)
        container.encode(series, forKey = CodingKeys.series)
        container.encode(seriesTeams, forKey = CodingKeys.seriesTeams)
        container.encode(scene, forKey = CodingKeys.scene)
        container.encode(sprite, forKey = CodingKeys.sprite)
        container.encode(overlay, forKey = CodingKeys.overlay)
        container.encode(mood, forKey = CodingKeys.mood)
        container.encode(sound, forKey = CodingKeys.sound)
    }

    /**
     * Every key except "value" is read with decode, so a payload missing any of them fails. It
     * does not fall back on the primary constructor's defaults.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(Int::class, forKey = CodingKeys.id)
        this.kind = container.decode(SeasonRecapCardKind::class, forKey = CodingKeys.kind)
        this.overline = container.decode(String::class, forKey = CodingKeys.overline)
        this.headline = container.decode(String::class, forKey = CodingKeys.headline)
        // Yields null when "value" is absent, which matches how encode omits it.
        this.value = container.decodeIfPresent(Int::class, forKey = CodingKeys.value_)
        this.valuePrefix = container.decode(String::class, forKey = CodingKeys.valuePrefix)
        this.valueSuffix = container.decode(String::class, forKey = CodingKeys.valueSuffix)
        this.text = container.decode(String::class, forKey = CodingKeys.text)
        // The element type is passed separately because Array::class alone does not carry it.
        this.lines = container.decode(Array::class, elementType = SeasonRecapLine::class, forKey = CodingKeys.lines)
        this.series = container.decode(Array::class, elementType = Int::class, forKey = CodingKeys.series)
        this.seriesTeams = container.decode(Int::class, forKey = CodingKeys.seriesTeams)
        this.scene = container.decode(String::class, forKey = CodingKeys.scene)
        this.sprite = container.decode(String::class, forKey = CodingKeys.sprite)
        this.overlay = container.decode(String::class, forKey = CodingKeys.overlay)
        this.mood = container.decode(SeasonRecapMood::class, forKey = CodingKeys.mood)
        this.sound = container.decode(String::class, forKey = CodingKeys.sound)
    }

    /**
     * Set and used by the MutableStruct support. It is not assigned anywhere else in this class.
     */
    override var supdate: ((Any) -> Unit)? = null

    override var smutatingcount: Int = 0

    /**
     * Builds the copy through the private constructor below, so every field is carried over.
     */
    override fun scopy(): MutableStruct = SeasonRecapCard(this as MutableStruct)

    /**
     * The cast means any argument that is not a SeasonRecapCard fails at runtime. lines and series
     * pass through the setters, so the copy holds its own arrays.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING") val copy = copy as SeasonRecapCard
        this.id = copy.id
        this.kind = copy.kind
        this.overline = copy.overline
        this.headline = copy.headline
        this.value = copy.value
        this.valuePrefix = copy.valuePrefix
        this.valueSuffix = copy.valueSuffix
        this.text = copy.text
        this.lines = copy.lines
        this.series = copy.series
        this.seriesTeams = copy.seriesTeams
        this.scene = copy.scene
        this.sprite = copy.sprite
        this.overlay = copy.overlay
        this.mood = copy.mood
        this.sound = copy.sound
    }

    /**
     * Maps each property to its serialized key. The constant value_ is written and read under the
     * key "value".
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        id("id"),
        kind("kind"),
        overline("overline"),
        headline("headline"),
        value_("value"),
        valuePrefix("valuePrefix"),
        valueSuffix("valueSuffix"),
        text("text"),
        lines("lines"),
        series("series"),
        seriesTeams("seriesTeams"),
        scene("scene"),
        sprite("sprite"),
        overlay("overlay"),
        mood("mood"),
        sound("sound");

        companion object {
            /**
             * Matches only the exact key strings. Any other string, such as "Value", returns null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "id" -> CodingKeys.id
                    "kind" -> CodingKeys.kind
                    "overline" -> CodingKeys.overline
                    "headline" -> CodingKeys.headline
                    "value" -> CodingKeys.value_
                    "valuePrefix" -> CodingKeys.valuePrefix
                    "valueSuffix" -> CodingKeys.valueSuffix
                    "text" -> CodingKeys.text
                    "lines" -> CodingKeys.lines
                    "series" -> CodingKeys.series
                    "seriesTeams" -> CodingKeys.seriesTeams
                    "scene" -> CodingKeys.scene
                    "sprite" -> CodingKeys.sprite
                    "overlay" -> CodingKeys.overlay
                    "mood" -> CodingKeys.mood
                    "sound" -> CodingKeys.sound
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<SeasonRecapCard> {
        /**
         * Lets generic decoding build a card through the Decoder constructor.
         */
        override fun init(from: Decoder): SeasonRecapCard = SeasonRecapCard(from = from)

        /**
         * Allows the call form CodingKeys(rawValue = ...) inside the class, forwarding to
         * CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
