/*
 * Holds one camp record: an index, a name, a rating, a weeks count, four boolean flags and a
 * per-player price, all fixed once built. The decoding constructor reads every field from a keyed
 * container through the CodingKeys enum, and encode writes the same nine keys back. A field added
 * to one of these methods must also be added to the other. The companion's init lets generic
 * decoding code build a CampDTO from a Decoder.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.RawRepresentable

class CampDTO: Codable, Identifiable<Int> {
    /**
     * Every field is read with decode rather than decodeIfPresent, so a missing key or a wrongly
     * typed value fails the whole decode instead of leaving a default.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        index = container.decode(atype_ = Int::class, forKey = CodingKeys.index)
        name = container.decode(atype_ = String::class, forKey = CodingKeys.name_)
        rating = container.decode(atype_ = Int::class, forKey = CodingKeys.rating)
        weeks = container.decode(atype_ = Int::class, forKey = CodingKeys.weeks)
        technique = container.decode(atype_ = Boolean::class, forKey = CodingKeys.technique)
        energy = container.decode(atype_ = Boolean::class, forKey = CodingKeys.energy)
        form = container.decode(atype_ = Boolean::class, forKey = CodingKeys.form)
        recovery = container.decode(atype_ = Boolean::class, forKey = CodingKeys.recovery)
        pricePerPlayer = container.decode(atype_ = Int::class, forKey = CodingKeys.pricePerPlayer)
    }

    /**
     * Writes exactly the nine keys that the decoding constructor reads, so encoding and then
     * decoding gives back the same field values.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(index, forKey = CodingKeys.index)
        container.encode(name, forKey = CodingKeys.name_)
        container.encode(rating, forKey = CodingKeys.rating)
        container.encode(weeks, forKey = CodingKeys.weeks)
        container.encode(technique, forKey = CodingKeys.technique)
        container.encode(energy, forKey = CodingKeys.energy)
        container.encode(form, forKey = CodingKeys.form)
        container.encode(recovery, forKey = CodingKeys.recovery)
        container.encode(pricePerPlayer, forKey = CodingKeys.pricePerPlayer)
    }
    val index: Int
    val name: String
    val rating: Int
    val weeks: Int
    val technique: Boolean
    val energy: Boolean
    val form: Boolean
    val recovery: Boolean
    val pricePerPlayer: Int

    /**
     * Identity comes straight from index, so two camps with the same index count as the same item
     * wherever Identifiable is used.
     */
    override val id: Int
        get() = index

    /**
     * Builds a camp in code without any range checks, so negative ratings, weeks or prices are
     * stored as given.
     */
    constructor(index: Int, name: String, rating: Int, weeks: Int, technique: Boolean, energy: Boolean, form: Boolean, recovery: Boolean, pricePerPlayer: Int) {
        this.index = index
        this.name = name
        this.rating = rating
        this.weeks = weeks
        this.technique = technique
        this.energy = energy
        this.form = form
        this.recovery = recovery
        this.pricePerPlayer = pricePerPlayer
    }

    /**
     * Gives decoding callers a factory that builds a CampDTO from a Decoder without naming the
     * constructor.
     */
    companion object: DecodableCompanion<CampDTO> {
        override fun init(from: Decoder): CampDTO = CampDTO(from = from)

        /**
         * Looks up a key by its raw string by calling the extension init, which returns null for
         * unknown strings.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
    /**
     * Each entry's rawValue is its serialized key name, and the extra Nothing? parameter can only
     * ever be null.
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        index("index"),
        /**
         * The entry is called name_, but its serialized key is plain name.
         */
        name_("name"),
        rating("rating"),
        weeks("weeks"),
        technique("technique"),
        energy("energy"),
        form("form"),
        recovery("recovery"),
        pricePerPlayer("pricePerPlayer");

        /**
         * Left empty so that the init extension declared on CodingKeys.Companion has a companion
         * to attach to.
         */
        companion object {
        }
    }
}
