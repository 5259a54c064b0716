/*
 * Holds one transfer-market entry: a player, the ID and name of the club listing them, and an
 * optional scouted flag. An entry is built either from the member constructor or from a Decoder
 * keyed by MarketPlayerCodingKeys. encode writes the same keys back. Only scoutedForMe can change
 * after construction, and its setter brackets each write with willmutate and didmutate. scopy
 * returns a field-for-field duplicate through the private constructor.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.sref

class MarketPlayerDTO: MutableStruct, Codable, Identifiable<String> {
    override fun didmutate() {
        super.didmutate()
    }

    val player: PlayerDTO
    val clubID: String
    val clubName: String
    /**
     * The only writable field. Null means the key was absent or null in the decoded data.
     */
    var scoutedForMe: Boolean? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(player: PlayerDTO, clubID: String, clubName: String, scoutedForMe: Boolean? = null) {
        this.player = player.sref()
        this.clubID = clubID
        this.clubName = clubName
        this.scoutedForMe = scoutedForMe
    }

    // Explicit Decodable conformance
    constructor(from: Decoder) {
        val container = from.container(keyedBy = MarketPlayerCodingKeys::class)
        player = container.decode(PlayerDTO::class, forKey = MarketPlayerCodingKeys.player)
        clubID = container.decode(String::class, forKey = MarketPlayerCodingKeys.clubID)
        clubName = container.decode(String::class, forKey = MarketPlayerCodingKeys.clubName)
        // An absent or null scoutedForMe decodes to null instead of failing, unlike the three
        // required keys above.
        scoutedForMe = container.decodeIfPresent(Boolean::class, forKey = MarketPlayerCodingKeys.scoutedForMe)
    }

    // Explicit Encodable conformance
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = MarketPlayerCodingKeys::class)
        container.encode(player, forKey = MarketPlayerCodingKeys.player)
        container.encode(clubID, forKey = MarketPlayerCodingKeys.clubID)
        container.encode(clubName, forKey = MarketPlayerCodingKeys.clubName)
        // A null scoutedForMe leaves the key out of the output rather than writing null, and it
        // decodes back to null.
        container.encodeIfPresent(scoutedForMe, forKey = MarketPlayerCodingKeys.scoutedForMe)
    }

    // Explicit Identifiable conformance
    override val id: String
        get() = player.id

    // Private constructor for mutation
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING")
        val copy = copy as MarketPlayerDTO
        // Fields are taken over as they are, without the sref call that the member constructor
        // applies to player.
        this.player = copy.player
        this.clubID = copy.clubID
        this.clubName = copy.clubName
        this.scoutedForMe = copy.scoutedForMe
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = MarketPlayerDTO(copy = this)
    override fun willmutate() = super.willmutate()

    companion object: DecodableCompanion<MarketPlayerDTO> {
        override fun init(from: Decoder): MarketPlayerDTO = MarketPlayerDTO(from = from)

        private fun CodingKeys(rawValue: String): MarketPlayerCodingKeys? = MarketPlayerCodingKeys.init(rawValue = rawValue)
    }
}
