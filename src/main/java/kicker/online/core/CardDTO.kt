/*
 * Records a card for a player and team at a given minute and serializes it through a keyed
 * container. playerName, teamName and minute are fixed at construction. isSecondYellow is optional
 * and mutable, and its setter wraps each assignment in willmutate and didmutate from
 * MutableStruct. scopy builds an independent copy through the private copying constructor.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

class CardDTO: Codable, Identifiable<String>, MutableStruct {

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        playerName = container.decode(atype_ = String::class, forKey = CodingKeys.playerName)
        teamName = container.decode(atype_ = String::class, forKey = CodingKeys.teamName)
        minute = container.decode(atype_ = Int::class, forKey = CodingKeys.minute)
        // decodeIfPresent yields null when the key is absent, so a payload without isSecondYellow
        // still decodes.
        isSecondYellow = container.decodeIfPresent(atype_ = Boolean::class, forKey = CodingKeys.isSecondYellow)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(playerName, forKey = CodingKeys.playerName)
        container.encode(teamName, forKey = CodingKeys.teamName)
        container.encode(minute, forKey = CodingKeys.minute)
        // A null isSecondYellow writes no key at all, which matches the decodeIfPresent read
        // above.
        container.encodeIfPresent(isSecondYellow, forKey = CodingKeys.isSecondYellow)
    }
    val playerName: String
    val teamName: String
    val minute: Int
    /**
     * This is the only var, so it is the only field whose assignments are reported as mutations.
     */
    var isSecondYellow: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * The id joins minute and playerName, so minute 45 with name "Keeper" gives "45-Keeper".
     * teamName is left out, so two same-minute cards for players with the same name on different
     * teams share an id.
     */
    override val id: String
        get() = "${minute}-${playerName}"

    /**
     * Copies through the private constructor, which takes all four fields from this instance.
     */
    override fun scopy(): MutableStruct = CardDTO(this as MutableStruct)
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    constructor(playerName: String, teamName: String, minute: Int, isSecondYellow: Boolean? = null) {
        this.playerName = playerName
        this.teamName = teamName
        this.minute = minute
        this.isSecondYellow = isSecondYellow
    }

    /**
     * Receives the value as a MutableStruct and casts it back to CardDTO to read its four fields.
     */
    private constructor(copy: MutableStruct) {
        val copy = copy as CardDTO
        this.playerName = copy.playerName
        this.teamName = copy.teamName
        this.minute = copy.minute
        this.isSecondYellow = copy.isSecondYellow
    }

    companion object: DecodableCompanion<CardDTO> {
        override fun init(from: Decoder): CardDTO = CardDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        playerName("playerName"),
        teamName("teamName"),
        minute("minute"),
        isSecondYellow("isSecondYellow");

        companion object {
        }
    }
}
