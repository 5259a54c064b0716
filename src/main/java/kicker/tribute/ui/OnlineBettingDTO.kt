/*
 * Carries one match day's online betting data in a Codable form and turns it into the betting
 * view's model. Decoding reads nine keyed values, two of them arrays of fixture DTOs and bets, and
 * encoding writes the same nine keys back. The info property walks the fixtures and their score
 * lines to build BettingFixture and ScoreOdds values. It then packs them with the stake limits and
 * season totals into a TributeBettingInfo.
 */
package kicker.tribute.ui

import kicker.game.core.Bet
import kicker.game.core.BettingFixture
import kicker.game.core.ScoreOdds
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.sref

/// Codable-Abbild der Online-Wettdaten eines Spieltags.
class OnlineBettingDTO: Codable {
    val matchDay: Int
    /**
     * Kept for encoding and decoding only; info does not pass it on.
     */
    val capital: Int
    val minStake: Int
    val maxStake: Int
    val maxBets: Int
    val fixtures: Array<OnlineBetFixtureDTO>
    val bets: Array<Bet>
    val seasonStake: Int
    val seasonPayout: Int
    /// Umwandlung in das Modell der Wett-Ansicht, samt Quoten je Ergebnis.
    val info: TributeBettingInfo
        get() {
            // Rebuilt on every read of info, so each access yields fresh lists; with no fixtures
            // the view gets an empty list.
            val fixtureList: Array<BettingFixture> = arrayOf()
            for (d in fixtures.sref()) {
                val scores: Array<ScoreOdds> = arrayOf()
                for (s in d.scores.sref()) {
                    // oddsTenths goes into odds unchanged, with no scaling here; a fixture with no
                    // score lines gets an empty scores array.
                    scores.append(ScoreOdds(homeGoals = s.homeGoals, awayGoals = s.awayGoals, odds = s.oddsTenths))
                }
                // The fixture's home, draw and away fields become the three result odds; IDs,
                // names, boosted and ownSide are copied across unchanged.
                fixtureList.append(BettingFixture(homeID = d.homeID, awayID = d.awayID, homeName = d.homeName, awayName = d.awayName, homeOdds = d.home, drawOdds = d.draw, awayOdds = d.away, scores = scores, boosted = d.boosted, ownSide = d.ownSide))
            }
            // In TributeBettingInfo's field order: day, min and max stake, bets per day, fixtures,
            // bets, season stake and payout. capital has no field there and is left out.
            return TributeBettingInfo(matchDay, minStake, maxStake, maxBets, fixtureList, bets, seasonStake, seasonPayout)
        }

    constructor(matchDay: Int, capital: Int, minStake: Int, maxStake: Int, maxBets: Int, fixtures: Array<OnlineBetFixtureDTO>, bets: Array<Bet>, seasonStake: Int, seasonPayout: Int) {
        this.matchDay = matchDay
        this.capital = capital
        this.minStake = minStake
        this.maxStake = maxStake
        this.maxBets = maxBets
        this.fixtures = fixtures.sref()
        this.bets = bets.sref()
        this.seasonStake = seasonStake
        this.seasonPayout = seasonPayout
    }

    /**
     * Each case's raw value equals its name, so the encoded keys match the property names exactly.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        matchDay("matchDay"),
        capital("capital"),
        minStake("minStake"),
        maxStake("maxStake"),
        maxBets("maxBets"),
        fixtures("fixtures"),
        bets("bets"),
        seasonStake("seasonStake"),
        seasonPayout("seasonPayout");

        companion object {
            /**
             * Looks up a key by its raw string; any string outside the nine names yields null.
             */
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "minStake" -> CodingKeys.minStake
                "seasonPayout" -> CodingKeys.seasonPayout
                "seasonStake" -> CodingKeys.seasonStake
                "fixtures" -> CodingKeys.fixtures
                "bets" -> CodingKeys.bets
                "matchDay" -> CodingKeys.matchDay
                "maxStake" -> CodingKeys.maxStake
                "capital" -> CodingKeys.capital
                "maxBets" -> CodingKeys.maxBets
                else -> null
            }
        }
    }

    override fun encode(to: Encoder) {
        // Every field is written and none conditionally, so the output always holds all nine keys.
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(matchDay, forKey = CodingKeys.matchDay)
        container.encode(capital, forKey = CodingKeys.capital)
        container.encode(minStake, forKey = CodingKeys.minStake)
        container.encode(maxStake, forKey = CodingKeys.maxStake)
        container.encode(maxBets, forKey = CodingKeys.maxBets)
        container.encode(fixtures, forKey = CodingKeys.fixtures)
        container.encode(bets, forKey = CodingKeys.bets)
        container.encode(seasonStake, forKey = CodingKeys.seasonStake)
        container.encode(seasonPayout, forKey = CodingKeys.seasonPayout)
    }

    constructor(from: Decoder) {
        // All nine keys are required and none is decoded optionally, so input lacking any of them
        // makes decoding fail instead of falling back to a default.
        val container = from.container(keyedBy = CodingKeys::class)
        this.matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        this.capital = container.decode(Int::class, forKey = CodingKeys.capital)
        this.minStake = container.decode(Int::class, forKey = CodingKeys.minStake)
        this.maxStake = container.decode(Int::class, forKey = CodingKeys.maxStake)
        this.maxBets = container.decode(Int::class, forKey = CodingKeys.maxBets)
        // Arrays are decoded with an explicit element type, fixture DTOs here and Bet values
        // below.
        this.fixtures = container.decode(Array::class, elementType = OnlineBetFixtureDTO::class, forKey = CodingKeys.fixtures)
        this.bets = container.decode(Array::class, elementType = Bet::class, forKey = CodingKeys.bets)
        this.seasonStake = container.decode(Int::class, forKey = CodingKeys.seasonStake)
        this.seasonPayout = container.decode(Int::class, forKey = CodingKeys.seasonPayout)
    }

    companion object: DecodableCompanion<OnlineBettingDTO> {
        /**
         * Lets generic decoding code build the DTO through the companion, delegating to the
         * decoder constructor.
         */
        override fun init(from: Decoder): OnlineBettingDTO = OnlineBettingDTO(from = from)

        /**
         * Allows CodingKeys(rawValue = ...) call syntax by forwarding to the enum's lookup.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
