/*
 * Holds one season's number, clubs, matches, players, optional finances and recap as a single
 * record that can be encoded and decoded by key. Every property setter wraps its assignment in
 * willmutate and didmutate, and the array and object properties pass values through sref on both
 * read and write. Decoding enters through the companion's init(from:), which calls the Decoder
 * constructor. Encoding writes the same six keys back, and finances is the only key that may be
 * absent.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.sref

/**
 * The suppression is there because recap has no initializer; each of the two constructors assigns
 * it before it is read.
 */
@Suppress("MUST_BE_INITIALIZED")
class SeasonRecapBundleDTO: Codable, MutableStruct {
    var seasonNumber: Int = 0
        get() = field
        set(newValue) {
            // All six setters use the same pattern of willmutate before the write and didmutate
            // after it, so any setter added later should follow it too.
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The getter hands sref a callback that assigns back to this.clubs, so a value returned from a
     * read can be stored into this property again.
     */
    var clubs: Array<SeasonClubDTO> = skip.lib.arrayOf()
        get() = field.sref({ this.clubs = it })
        set(newValue) {
            willmutate()
            field = newValue.sref()
            didmutate()
        }
    var matches: Array<PersistedMatchDTO> = skip.lib.arrayOf()
        get() = field.sref({ this.matches = it })
        set(newValue) {
            willmutate()
            field = newValue.sref()
            didmutate()
        }
    var players: Array<PlayerDTO> = skip.lib.arrayOf()
        get() = field.sref({ this.players = it })
        set(newValue) {
            willmutate()
            field = newValue.sref()
            didmutate()
        }
    /**
     * Null means no finances; encode then omits the key through encodeIfPresent.
     */
    var finances: FinancesDTO? = null
        get() = field.sref({ this.finances = it })
        set(newValue) {
            willmutate()
            field = newValue.sref()
            didmutate()
        }
    var recap: SeasonRecapResponseDTO
        get() = field.sref({ this.recap = it })
        set(newValue) {
            willmutate()
            field = newValue.sref()
            didmutate()
        }

    /**
     * Callers may leave out finances, which defaults to null; recap has no default.
     */
    constructor(seasonNumber: Int, clubs: Array<SeasonClubDTO>, matches: Array<PersistedMatchDTO>, players: Array<PlayerDTO>, finances: FinancesDTO? = null, recap: SeasonRecapResponseDTO) {
        this.seasonNumber = seasonNumber
        this.clubs = clubs
        this.matches = matches
        this.players = players
        this.finances = finances
        this.recap = recap
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Builds a new instance from the current property values, so each value goes through the
     * setters again.
     */
    override fun scopy(): MutableStruct = SeasonRecapBundleDTO(seasonNumber, clubs, matches, players, finances, recap)

    /**
     * Each raw value equals its property name, so the keys match the property names.
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, skip.lib.RawRepresentable<String>, CaseIterable {
        seasonNumber("seasonNumber"),
        clubs("clubs"),
        matches("matches"),
        players("players"),
        finances("finances"),
        recap("recap");

        companion object {
            /**
             * Any string that matches no case returns null; for example "season" gives null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "seasonNumber" -> CodingKeys.seasonNumber
                    "clubs" -> CodingKeys.clubs
                    "matches" -> CodingKeys.matches
                    "players" -> CodingKeys.players
                    "finances" -> CodingKeys.finances
                    "recap" -> CodingKeys.recap
                    else -> null
                }
            }
        }
    }

    /**
     * finances is read with decodeIfPresent, so a document without that key decodes with finances
     * set to null.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        seasonNumber = container.decode(Int::class, forKey = CodingKeys.seasonNumber)
        clubs = container.decode(Array::class, elementType = SeasonClubDTO::class, forKey = CodingKeys.clubs)
        matches = container.decode(Array::class, elementType = PersistedMatchDTO::class, forKey = CodingKeys.matches)
        players = container.decode(Array::class, elementType = PlayerDTO::class, forKey = CodingKeys.players)
        finances = container.decodeIfPresent(FinancesDTO::class, forKey = CodingKeys.finances)
        recap = container.decode(SeasonRecapResponseDTO::class, forKey = CodingKeys.recap)
    }

    /**
     * Writes the keys in the same order the decoder reads them.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(seasonNumber, forKey = CodingKeys.seasonNumber)
        container.encode(clubs, forKey = CodingKeys.clubs)
        container.encode(matches, forKey = CodingKeys.matches)
        container.encode(players, forKey = CodingKeys.players)
        container.encodeIfPresent(finances, forKey = CodingKeys.finances)
        container.encode(recap, forKey = CodingKeys.recap)
    }

    companion object: DecodableCompanion<SeasonRecapBundleDTO> {
        override fun init(from: Decoder): SeasonRecapBundleDTO = SeasonRecapBundleDTO(from)

        /**
         * Lets code in the companion write CodingKeys("clubs") like a constructor; it delegates to
         * CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
