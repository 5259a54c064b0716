/*
 * Describes one playoff series between two clubs, with its round, pair position, win tallies,
 * optional winner and list of games, and converts it to and from a keyed container via
 * PlayoffSeriesCodingKeys. Every field is read-only, so a value is fixed once either constructor
 * has built it. Decoding requires every key except winnerClubID and builds games one SeriesGameDTO
 * at a time. Encoding writes the same keys and leaves out winnerClubID when it is null.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.sref

class PlayoffSeriesDTO : Codable, Identifiable<String> {
    /**
     * Identity required by Identifiable<String>; nothing here checks that ids are unique within a
     * PlayoffDTO.
     */
    override val id: String
    val round: Int
    val pairIndex: Int
    val team0ClubID: String
    val team1ClubID: String
    /**
     * Win counts are stored as given, and no code here checks them against games, winnerClubID or
     * the playoff's winsNeeded.
     */
    val team0Wins: Int
    val team1Wins: Int
    val winnerClubID: String?
    val games: Array<SeriesGameDTO>

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = PlayoffSeriesCodingKeys::class)
        container.encode(id, forKey = PlayoffSeriesCodingKeys.id)
        container.encode(round, forKey = PlayoffSeriesCodingKeys.round)
        container.encode(pairIndex, forKey = PlayoffSeriesCodingKeys.pairIndex)
        container.encode(team0ClubID, forKey = PlayoffSeriesCodingKeys.team0ClubID)
        container.encode(team1ClubID, forKey = PlayoffSeriesCodingKeys.team1ClubID)
        container.encode(team0Wins, forKey = PlayoffSeriesCodingKeys.team0Wins)
        container.encode(team1Wins, forKey = PlayoffSeriesCodingKeys.team1Wins)
        // Omitted when null: an undecided series encodes eight keys, and decoding it gives
        // winnerClubID null again.
        container.encodeIfPresent(winnerClubID, forKey = PlayoffSeriesCodingKeys.winnerClubID)
        container.encode(games, forKey = PlayoffSeriesCodingKeys.games)
    }

    constructor(id: String, round: Int, pairIndex: Int, team0ClubID: String, team1ClubID: String, team0Wins: Int, team1Wins: Int, winnerClubID: String?, games: Array<SeriesGameDTO>) {
        this.id = id
        this.round = round
        this.pairIndex = pairIndex
        this.team0ClubID = team0ClubID
        this.team1ClubID = team1ClubID
        this.team0Wins = team0Wins
        this.team1Wins = team1Wins
        this.winnerClubID = winnerClubID
        this.games = games.sref()
    }

    companion object : DecodableCompanion<PlayoffSeriesDTO> {
        private fun CodingKeys(rawValue: String): PlayoffSeriesCodingKeys? = PlayoffSeriesCodingKeysCompanion.init(rawValue = rawValue)

        override fun init(from: Decoder): PlayoffSeriesDTO = PlayoffSeriesDTO(from = from)
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = PlayoffSeriesCodingKeys::class)
        id = container.decode(String::class, forKey = PlayoffSeriesCodingKeys.id)
        round = container.decode(Int::class, forKey = PlayoffSeriesCodingKeys.round)
        pairIndex = container.decode(Int::class, forKey = PlayoffSeriesCodingKeys.pairIndex)
        team0ClubID = container.decode(String::class, forKey = PlayoffSeriesCodingKeys.team0ClubID)
        team1ClubID = container.decode(String::class, forKey = PlayoffSeriesCodingKeys.team1ClubID)
        team0Wins = container.decode(Int::class, forKey = PlayoffSeriesCodingKeys.team0Wins)
        team1Wins = container.decode(Int::class, forKey = PlayoffSeriesCodingKeys.team1Wins)
        winnerClubID = container.decodeIfPresent(String::class, forKey = PlayoffSeriesCodingKeys.winnerClubID)
        // games must be present as an array, even if empty; elements are decoded in order until
        // isAtEnd, so their order is kept.
        var gamesContainer = container.nestedUnkeyedContainer(forKey = PlayoffSeriesCodingKeys.games)
        val tmpGames = mutableListOf<SeriesGameDTO>()
        while (!gamesContainer.isAtEnd) {
            tmpGames.add(gamesContainer.decode(SeriesGameDTO::class))
        }
        // The temporary list is handed to Array with nocopy and is not touched afterwards.
        games = Array(tmpGames, nocopy = true)
    }
}
