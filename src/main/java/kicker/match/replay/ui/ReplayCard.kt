/*
 * Describes a booking shown in a replay and round-trips it through Codable under
 * ReplayCardCodingKey, with required name, team and minute fields and an optional second-yellow
 * flag.
 */
package kicker.match.replay.ui

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

class ReplayCard : Codable, Identifiable<String> {
    val playerName: String
    val teamName: String
    val minute: Int
    /**
     * Null when the constructor got no value or the decoded data lacked the key.
     */
    val isSecondYellow: Boolean?

    constructor(playerName: String, teamName: String, minute: Int, isSecondYellow: Boolean? = null) {
        this.playerName = playerName
        this.teamName = teamName
        this.minute = minute
        this.isSecondYellow = isSecondYellow
    }

    /**
     * Built from minute and player name only, so two cards for the same player in the same minute
     * share an id; minute 12 gives the prefix "12-".
     */
    override val id: String
        get() = "${minute}-${playerName}"

    constructor(from: Decoder) {
        val container = from.container(keyedBy = ReplayCardCodingKey::class)
        this.playerName = container.decode(String::class, forKey = ReplayCardCodingKey.playerName)
        this.teamName = container.decode(String::class, forKey = ReplayCardCodingKey.teamName)
        this.minute = container.decode(Int::class, forKey = ReplayCardCodingKey.minute)
        // decodeIfPresent leaves the flag null when the key is missing, whereas the three decodes
        // above require their keys.
        this.isSecondYellow = container.decodeIfPresent(Boolean::class, forKey = ReplayCardCodingKey.isSecondYellow)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = ReplayCardCodingKey::class)
        container.encode(playerName, forKey = ReplayCardCodingKey.playerName)
        container.encode(teamName, forKey = ReplayCardCodingKey.teamName)
        container.encode(minute, forKey = ReplayCardCodingKey.minute)
        // encodeIfPresent writes no key for a null flag, so decoding the output restores null.
        container.encodeIfPresent(isSecondYellow, forKey = ReplayCardCodingKey.isSecondYellow)
    }

    companion object: DecodableCompanion<ReplayCard> {
        override fun init(from: Decoder): ReplayCard = ReplayCard(from = from)

        private fun CodingKeys(rawValue: String): ReplayCardCodingKey? = ReplayCardCodingKeysCompanion.init(rawValue = rawValue)
    }
}
