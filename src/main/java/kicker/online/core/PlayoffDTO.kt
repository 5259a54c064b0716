/*
 * Holds a playoff's round counters, its series list and an optional champion, and converts them to
 * and from a keyed container through PlayoffCodingKeys. Decoding builds the series array element
 * by element. As a MutableStruct, copies come from scopy through the private copy constructor.
 * Changes to championClubID, the only var, go through willmutate and didmutate.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.sref

class PlayoffDTO : Codable, MutableStruct {
    constructor(currentRound: Int, totalRounds: Int, winsNeeded: Int, series: Array<PlayoffSeriesDTO>, championClubID: String? = null) {
        this.currentRound = currentRound
        this.totalRounds = totalRounds
        this.winsNeeded = winsNeeded
        this.series = series.sref()
        this.championClubID = championClubID
    }

    val currentRound: Int
    val totalRounds: Int
    val winsNeeded: Int
    val series: Array<PlayoffSeriesDTO>
    /**
     * The write sits between willmutate and didmutate, the MutableStruct hooks, and the
     * constructors' assignments to championClubID go through this setter too.
     */
    var championClubID: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    override fun scopy(): MutableStruct = PlayoffDTO(this)

    /**
     * Field-for-field copy used by scopy; the cast throws ClassCastException if given any other
     * MutableStruct type, and series is assigned as it stands.
     */
    private constructor(copy: MutableStruct) {
        val dto = copy as PlayoffDTO
        currentRound = dto.currentRound
        totalRounds = dto.totalRounds
        winsNeeded = dto.winsNeeded
        series = dto.series
        championClubID = dto.championClubID
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = PlayoffCodingKeys::class)
        container.encode(currentRound, forKey = PlayoffCodingKeys.currentRound)
        container.encode(totalRounds, forKey = PlayoffCodingKeys.totalRounds)
        container.encode(winsNeeded, forKey = PlayoffCodingKeys.winsNeeded)
        container.encode(series, forKey = PlayoffCodingKeys.series)
        // A null championClubID writes no key at all, and decodeIfPresent in the decoder turns the
        // missing key back into null.
        container.encodeIfPresent(championClubID, forKey = PlayoffCodingKeys.championClubID)
    }

    companion object : DecodableCompanion<PlayoffDTO> {
        private fun CodingKeys(rawValue: String): PlayoffCodingKeys? = PlayoffCodingKeysCompanion.init(rawValue = rawValue)

        override fun init(from: Decoder): PlayoffDTO = PlayoffDTO(from = from)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = PlayoffCodingKeys::class)
        // decode throws if a required key is missing or has the wrong type, so currentRound,
        // totalRounds, winsNeeded and series must all be present.
        currentRound = container.decode(Int::class, forKey = PlayoffCodingKeys.currentRound)
        totalRounds = container.decode(Int::class, forKey = PlayoffCodingKeys.totalRounds)
        winsNeeded = container.decode(Int::class, forKey = PlayoffCodingKeys.winsNeeded)
        var seriesContainer = container.nestedUnkeyedContainer(forKey = PlayoffCodingKeys.series)
        val tmpSeries = mutableListOf<PlayoffSeriesDTO>()
        // Reads series elements in order until the unkeyed container is exhausted, so an empty
        // array yields an empty series.
        while (!seriesContainer.isAtEnd) {
            tmpSeries.add(seriesContainer.decode(PlayoffSeriesDTO::class))
        }
        series = Array(tmpSeries, nocopy = true)
        championClubID = container.decodeIfPresent(String::class, forKey = PlayoffCodingKeys.championClubID)
    }
}
