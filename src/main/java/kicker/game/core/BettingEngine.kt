/*
 * Prices league matches for a betting office and takes, cancels and settles stakes against a
 * team's capital. The quote path runs from squadStrength and positionDiff into expectedGoals, then
 * scoreGrid builds a normalized Poisson table of scorelines, and odds sums that table into home,
 * draw and away prices plus the likeliest exact scores. fixtures applies this to each same-league
 * pairing of the open match day, and place accepts a bet only if it matches one of those fixtures,
 * storing the odds quoted at that moment. Capital and betSeasonStake move together at place,
 * cancel and settle, and settle must run after the day's results exist because it reads
 * lastPlayedDayResults.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.sref
import kotlin.math.exp
import kotlin.math.roundToInt

/**
 * Deterministic betting office engine: quotes, fixture board, placement and settlement of bets.
 */
class BettingEngine {
    companion object {

        // ---- Rules ----
        val maxBetsPerDay: Int get() = BettingRules.maxBetsPerDay
        /**
         * The rule values are re-read from BettingRules on every access, so changes there take
         * effect without a copy here.
         */
        val maxStakePercent: Int get() = BettingRules.maxStakePercent
        val scoreOptions: Int get() = BettingRules.scoreOptions
        val boostPercent: Int get() = BettingRules.boostPercent
        val stakeUnitBase: Int get() = BettingRules.stakeUnitBase

        // ---- Quote model ----

        fun odds(squadDiff: Double, positionDiff: Double): Odds {
            val grid: Array<Double> = scoreGrid(squadDiff, positionDiff)
            var home = 0.0
            var draw = 0.0
            var away = 0.0
            var g = 0
            // The grid is row-major with home goals g as row and away goals a as column, so index
            // 21 means 2:1; cells above the diagonal are home wins.
            while (g < 10) {
                var a = 0
                while (a < 10) {
                    val trial = grid[g * 10 + a]
                    if (g > a) { home += trial } else if (g == a) { draw += trial } else { away += trial }
                    a += 1
                }
                g += 1
            }
            // Only scorelines up to 5:5 (36 of the 100 cells) are candidates for exact-score
            // quotes, although all 100 cells feed the 1/X/2 sums.
            val order = arrayOf<Int>()
            var i = 0
            while (i < 6) {
                var j = 0
                while (j < 6) {
                    order.append(i * 10 + j)
                    j += 1
                }
                i += 1
            }
            // Most likely scorelines first; ties keep the lower index first
            order.sort { a, b -> if (grid[a] == grid[b]) a < b else grid[a] > grid[b] }
            val scores = arrayOf<ScoreOdds>()
            // Each index k is split back into goals with k / 10 and k % 10, so 32 becomes 3:2.
            for (k in order.prefix(scoreOptions)) {
                val probability = grid[k]
                scores.append(ScoreOdds(k / 10, k % 10, oddsTenths(probability)))
            }
            return Odds(oddsTenths(home), oddsTenths(draw), oddsTenths(away), scores)
        }

        // Quote in tenths (fair quote with a margin), clamped to 1,1 .. 99,9
        fun oddsTenths(probability: Double): Int {
            if (probability <= 0.0) {
                return 999
            }
            return minOf(999, maxOf(11, (9.0 / probability).roundToInt()))
        }

        /**
         * Integer arithmetic truncates and the result is capped again, so with a boostPercent of
         * 10 a quote of 25 becomes 27 and 950 stays at 999.
         */
        fun boosted(odds: Int): Int = minOf(999, odds * (100 + boostPercent) / 100)

        /**
         * Positive when the home team is higher in the table. Early in the season the difference
         * is damped: home 3rd, away 8th after 3 games gives 5 * 0.5 = 2.5, and from 6 games on the
         * full difference counts.
         */
        fun positionDiff(homePosition: Int, awayPosition: Int, playedGames: Int): Double {
            val delta = (awayPosition - homePosition).toDouble()
            val weight = minOf(1.0, playedGames.toDouble() / 6.0)
            return delta * weight
        }

        /**
         * Returns home and away expected goals; a positive diff raises the first and lowers the
         * second, and both are clamped to 0.2 .. 4.5 so the Poisson grid never degenerates.
         */
        fun expectedGoals(squadDiff: Double, positionDiff: Double): Array<Double> {
            val diff = 0.111 * squadDiff + 0.0073 * positionDiff
            val l = minOf(4.5, maxOf(0.2, 1.137 * exp(diff)))
            val o = minOf(4.5, maxOf(0.2, 0.945 * exp(-diff)))
            return arrayOf(l, o)
        }

        /**
         * Builds e^-lambda * lambda^i / i! by multiplying term by term instead of computing the
         * factorial, so large i cannot overflow; for lambda 1 and i 2 it yields about 0.184.
         */
        internal fun poisson(lambda: Double, i: Int): Double {
            var result = exp(-lambda)
            var k = 1
            while (k <= i) {
                result = result * lambda / k.toDouble()
                k++
            }
            return result
        }

        /**
         * Home and away goals are treated as independent, and the 10x10 table is divided by its
         * own sum so the truncated cells still add up to exactly 1.
         */
        internal fun scoreGrid(squadDiff: Double, positionDiff: Double): Array<Double> {
            val expected = expectedGoals(squadDiff, positionDiff)
            val grid = arrayOf<Double>()
            var total = 0.0
            var g = 0
            while (g < 10) {
                var a = 0
                while (a < 10) {
                    val p = poisson(expected[0], g) * poisson(expected[1], a)
                    grid.append(p)
                    total += p
                    a++
                }
                g++
            }
            val normalized = arrayOf<Double>()
            for (p in grid.sref()) {
                normalized.append(p / total)
            }
            return normalized.sref()
        }

        /**
         * Strength is the mean of each player's single best skill over the top 11 available
         * players. A stored lineup replaces the full squad only if at least 7 of its players are
         * available; an empty pool gives 0.0.
         */
        fun squadStrength(game: GameState, teamID: UUID): Double {
            val available = game.squad(teamID).filter { it.isAvailable }
            var pool = available.sref()
            val lineup = game.lineup(teamID)
            if (lineup != null) {
                val picked = available.filter { lineup.contains(it.id) }
                if (picked.count >= 7) {
                    pool = picked.sref()
                }
            }
            val ratings = arrayOf<Double>()
            for (player in pool.sref()) {
                ratings.append(maxOf(player.skillGoalkeeping.toDouble(), player.skillDefense.toDouble(), player.skillMidfield.toDouble(), player.skillAttack.toDouble()))
            }
            ratings.sort { a, b -> a > b }
            val best = Array(ratings.prefix(11))
            if (best.isEmpty()) {
                return 0.0
            }
            var sum = 0.0
            for (r in best.sref()) {
                sum += r
            }
            return sum / best.count.toDouble()
        }

        // ---- Fixture board ----
        fun fixtures(game: GameState, teamID: UUID): Array<BettingFixture> {
            if (!game.features().hasBettingOffice) {
                return arrayOf()
            }
            val matchDay = openMatchDay(game)
            if (matchDay == null) {
                return arrayOf()
            }
            val team = game.team(teamID)
            if (team == null || team.leagueIndex >= game.leagues.count) {
                return arrayOf()
            }
            val day = game.matchDays[matchDay].sref()
            if (day == null) {
                return arrayOf()
            }
            // Only pairings where both teams belong to the caller's league are offered.
            val leagueTeams = Set<UUID>(game.leagues[team.leagueIndex].teamIDs)
            val pairings = arrayOf<Tuple2<UUID, UUID>>()
            for (pair in day.sref()) {
                if (leagueTeams.contains(pair.element0) && leagueTeams.contains(pair.element1)) {
                    pairings.append(pair)
                }
            }
            // Table positions are 1-based from the order leagueTeams returns; a team missing from
            // it is treated as 1st.
            val position: Dictionary<UUID, Int> = dictionaryOf()
            for ((index, entry) in game.leagueTeams(team.leagueIndex).enumerated()) {
                position.set(entry.id, index + 1)
            }
            val result = arrayOf<BettingFixture>()
            // Rotates the boosted fixture by match day: day 7 with 4 pairings boosts index 3. Only
            // the 1/X/2 quotes are boosted, not the exact-score quotes.
            val boostedIndex = if (pairings.isEmpty()) -1 else matchDay % pairings.count
            for ((index, pair) in pairings.enumerated()) {
                val home = game.team(pair.element0) ?: continue
                val away = game.team(pair.element1) ?: continue
                val o = odds(squadStrength(game, home.id) - squadStrength(game, away.id), positionDiff(position[home.id] ?: 1, position[away.id] ?: 1, minOf(home.played, away.played)))
                val boost = index == boostedIndex
                // ownSide is 1 when the caller plays at home, 2 away, 0 otherwise; allowed uses it
                // to forbid bets against the caller's own team.
                val side = if (home.id == teamID) 1 else if (away.id == teamID) 2 else 0
                result.append(BettingFixture(home.id, away.id, home.name, away.name,
                    if (boost) boosted(o.homeOdds) else o.homeOdds,
                    if (boost) boosted(o.drawOdds) else o.drawOdds,
                    if (boost) boosted(o.awayOdds) else o.awayOdds,
                    o.scores, boost, side))
            }
            return result.sref()
        }

        // ---- Placement and settlement ----

        fun maxStake(game: GameState, teamID: UUID): Int {
            val team = game.team(teamID)
            if (team == null || team.capital <= 0) {
                return 0
            }
            return ((team.capital.toLong() * maxStakePercent) / 100L).toInt()
        }

        fun minStake(game: GameState): Int =
            if (game.economy().modernEconomy) stakeUnitBase else FinanceEngine.scaledMoney(stakeUnitBase, game.currencyScale())

        /**
         * Picks are 0 home win, 1 draw, 2 away win, 3 exact score. A team in the match may only
         * back its own win, either as a 1/X/2 pick or as an exact score in which it wins.
         */
        fun allowed(pick: Int, homeGoals: Int, awayGoals: Int, ownSide: Int): Boolean {
            if (ownSide == 1) {
                return pick == 0 || (pick == 3 && homeGoals > awayGoals)
            }
            if (ownSide == 2) {
                return pick == 2 || (pick == 3 && awayGoals > homeGoals)
            }
            return true
        }

        /**
         * Returns a German error message on the first failed check or null on success. The fixture
         * lookup comes before the pick check, and the stake is taken from capital immediately, not
         * at settlement.
         */
        fun place(game: GameState, teamID: UUID, homeID: UUID, awayID: UUID, pick: Int, homeGoals: Int, awayGoals: Int, stake: Int): String? {
            if (!game.features().hasBettingOffice) {
                return "Wettbüro nicht verfügbar."
            }
            val matchDay = openMatchDay(game)
            if (matchDay == null) {
                return "Heute ist kein Liga-Spieltag."
            }
            val teamIndex = game.teamIndex(teamID)
            if (teamIndex == null) {
                return "Verein nicht gefunden."
            }
            val fixture = fixtures(game, teamID).first { it.homeID == homeID && it.awayID == awayID } ?: return "Spiel nicht gefunden."
            if (pick < 0 || pick > 3) {
                return "Ungültige Wette."
            }
            if (!allowed(pick, homeGoals, awayGoals, fixture.ownSide)) {
                return "Gegen den eigenen Verein wird nicht gewettet."
            }
            var placedToday = 0
            // The daily limit counts every stored bet for this match day, whichever fixture it is
            // on.
            for (bet in game.teams[teamIndex].bets.sref()) {
                if (bet.matchDay != matchDay) { continue }
                placedToday += 1
            }
            if (placedToday >= maxBetsPerDay) {
                return "Höchstens $maxBetsPerDay Wetten pro Spieltag."
            }
            if (stake < minStake(game)) {
                return "Einsatz zu klein."
            }
            if (stake > maxStake(game, teamID)) {
                return "Höchstens $maxStakePercent % des Kontostands."
            }
            if (game.teams[teamIndex].capital < stake) {
                return "Nicht genug Kapital."
            }
            // The stored odds are the quote at placement time, including any boost; an exact-score
            // pick is valid only for one of the listed scorelines.
            val odds = when (pick) {
                0 -> fixture.homeOdds
                1 -> fixture.drawOdds
                2 -> fixture.awayOdds
                else -> fixture.scores.first { it.homeGoals == homeGoals && it.awayGoals == awayGoals }?.odds ?: return "Für dieses Ergebnis gibt es keine Quote."
            }
            game.teams[teamIndex].capital -= stake
            game.teams[teamIndex].betSeasonStake += stake
            game.teams[teamIndex].bets.append(Bet(matchDay = matchDay, homeID = homeID, awayID = awayID, homeName = fixture.homeName, awayName = fixture.awayName, pick = pick, homeGoals = homeGoals, awayGoals = awayGoals, stake = stake, oddsTenths = odds))
            return null
        }

        /**
         * A bet can only be withdrawn while its match day is still the open one; the refund
         * reverses both capital and the season stake total.
         */
        fun cancel(game: GameState, teamID: UUID, betID: UUID): String? {
            val teamIndex = game.teamIndex(teamID)
            if (teamIndex == null) {
                return "Wette nicht gefunden."
            }
            val betIndex = game.teams[teamIndex].bets.firstIndex { it.id == betID }
            if (betIndex == null) {
                return "Wette nicht gefunden."
            }
            val bet = game.teams[teamIndex].bets[betIndex].sref()
            if (bet.matchDay != openMatchDay(game)) {
                return "Das Spiel läuft schon."
            }
            game.teams[teamIndex].capital += bet.stake
            game.teams[teamIndex].betSeasonStake -= bet.stake
            game.teams[teamIndex].bets.remove(at = betIndex)
            return null
        }

        /**
         * Runs over all teams. Bets for later days stay pending, and every other bet is resolved
         * against the last played day's results.
         */
        fun settle(game: GameState) {
            val results = SeasonEngine.lastPlayedDayResults(game)
            for (index in game.teams.indices) {
                if (game.teams[index].bets.isEmpty()) { continue }
                var settled = 0
                var hits = 0
                var stakeTotal = 0
                var payout = 0
                var kept = arrayOf<Bet>()
                val lines = arrayOf<String>()
                var voided = 0
                for (bet in game.teams[index].bets.sref()) {
                    if (bet.matchDay > game.currentDay()) {
                        kept.append(bet)
                        continue
                    }
                    // A bet with no matching result is refunded without a summary line or count.
                    val result = results.first { it.homeTeamID == bet.homeID && it.awayTeamID == bet.awayID }
                    if (result == null) {
                        game.teams[index].capital += bet.stake
                        game.teams[index].betSeasonStake -= bet.stake
                        continue
                    }
                    // A match involving an excluded team is voided: the stake is refunded and a
                    // refund line is added, but it does not count towards stakes or hits.
                    if (game.excludedTeams.contains(bet.homeID) || game.excludedTeams.contains(bet.awayID)) {
                        game.teams[index].capital += bet.stake
                        game.teams[index].betSeasonStake -= bet.stake
                        voided += 1
                        lines.append(refundLine(bet.homeName, bet.awayName, game.formatMoney(bet.stake)))
                        continue
                    }
                    settled += 1
                    stakeTotal += bet.stake
                    val hit = won(bet, result.homeGoals, result.awayGoals)
                    if (hit) {
                        hits += 1
                        payout += bet.payout
                    }
                    lines.append(betLine(bet, result.homeGoals, result.awayGoals, hit, game.formatMoney(bet.payout)))
                }
                // The pending bets replace the list before the no-announcement check, so resolved
                // bets are removed even when nothing is announced.
                game.teams[index].bets = kept
                if (settled + voided <= 0) { continue }
                // Stakes were already deducted at placement, so only the winnings are credited
                // here.
                game.teams[index].capital += payout
                game.teams[index].betSeasonPayout += payout
                val announcements = game.announcements.get(game.teams[index].id, { arrayOf<Game.PendingAnnouncement>() })
                announcements.append(Game.PendingAnnouncement(resultText(settled, hits, game.formatMoney(payout), game.formatMoney(stakeTotal), lines), Game.PendingAnnouncement.Kind.betting))
            }
        }

        /**
         * Clears only the season totals; pending bets and capital are left unchanged.
         */
        fun resetSeason(game: GameState) {
            for (index in game.teams.indices) {
                game.teams[index].betSeasonStake = 0
                game.teams[index].betSeasonPayout = 0
            }
        }

        // ---- Helpers ----
        fun openMatchDay(game: GameState): Int? {
            val entry = game.scheduleEntry()
            return entry?.leagueDay
        }

        /**
         * Any pick other than 0, 1 or 2 is judged as an exact-score bet.
         */
        fun won(bet: Bet, homeGoals: Int, awayGoals: Int): Boolean {
            if (bet.pick == 0) {
                return homeGoals > awayGoals
            } else if (bet.pick == 1) {
                return homeGoals == awayGoals
            } else if (bet.pick == 2) {
                return homeGoals < awayGoals
            }
            return homeGoals == bet.homeGoals && awayGoals == bet.awayGoals
        }

        fun betLine(bet: Bet, homeGoals: Int, awayGoals: Int, hit: Boolean, payout: String): String {
            val pickText = when (bet.pick) {
                0 -> "1"
                1 -> "X"
                2 -> "2"
                else -> "${bet.homeGoals}:${bet.awayGoals}"
            }
            // Tenths are shown with a decimal comma, so 25 becomes 2,5.
            val oddsText = "${bet.oddsTenths / 10},${bet.oddsTenths % 10}"
            return "${bet.homeName} – ${bet.awayName} $homeGoals:$awayGoals\nTipp $pickText ($oddsText) · " + (if (hit) "Treffer +$payout" else "daneben")
        }

        fun refundLine(homeName: String, awayName: String, stake: String): String {
            return "$homeName – $awayName fiel aus\nNichtantritt · Einsatz $stake zurück"
        }

        // ---- Announcement ----
        fun resultText(count: Int, hits: Int, payout: String, stake: String, lines: Array<String> = arrayOf()): String {
            var text: String
            if (count == 0) {
                text = "Wettbüro: Ein Verein ist nicht angetreten, dein Einsatz kommt zurück."
            } else if (hits == 0) {
                if (count == 1) {
                    text = "Wettbüro: Deine Wette ging nicht auf, ${stake} Einsatz sind weg."
                } else {
                    text = "Wettbüro: Keine deiner $count Wetten ging auf, $stake Einsatz sind weg."
                }
            } else {
                text = "Wettbüro: $hits von $count ${if (count == 1) "Wette" else "Wetten"} gewonnen! Auszahlung $payout."
            }
            if (!lines.isEmpty()) {
                text += "\n"
            }
            for (line in lines.sref()) {
                text = text + "\n" + line
            }
            return text
        }
    }
}
