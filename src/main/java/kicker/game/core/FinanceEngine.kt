/*
 * Computes club money for the game: scaling amounts by the money factor, stadium capacity and
 * match attendance, cup gate and prize income, forfeit fines, deposit and credit terms, and the
 * weekly booking of each club's books. Every member sits in the companion object and works on a
 * GameState passed in, changing team capital and per-club accumulator maps such as cupGateIncome,
 * otherIncome, cupPrizeIncome and advertisingRevenue. fillAudience writes attendance into a
 * MatchResult, which creditCupGate and the weekly booking turn into gate money.
 * processWeeklyFinances reads the current matchday's results, moves every accumulator into a
 * FinancialReport and resets it to zero, so results and match-time credits need to be in place
 * first. Many steps draw random numbers, so capacity, attendance, upkeep, travel costs and extra
 * income vary between calls.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.*
import skip.lib.Array
import skip.lib.InOut
import skip.lib.Tuple2
import skip.lib.sref
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/// Financial engine: money scaling, attendance model, credit/deposit, cup income
/// and weekly processing. Collects income/expense metrics into `FinancialReport`.
class FinanceEngine {

companion object {

    // MARK: - Tables

    val stadiumPrices: Array<Tuple2<Int, Int>> = arrayOf(Tuple2(30, 35), Tuple2(20, 30), Tuple2(15, 25), Tuple2(10, 15), Tuple2(5, 10))

    /**
     * Minimum prices per league level, element0 for standing and element1 for seating.
     * computeAudience raises asking prices to these and derives its demand caps from them, each
     * floored at 1.
     */
    val minPrices: Array<Tuple2<Int, Int>> = arrayOf(Tuple2(17, 20), Tuple2(17, 20), Tuple2(10, 17), Tuple2(7, 10), Tuple2(5, 10))

    val leagueCapital: Array<Int> = arrayOf(2000000, 1200000, 600000, 300000, 150000)

    /**
     * Indexed by tier after clamping to 0…4. modernManagerCapital subtracts a sixth of the entry
     * per difficulty step.
     */
    val modernManagerCapitalByTier: Array<Int> = arrayOf(25000000, 8000000, 2500000, 1000000, 500000)

    val modernAICapitalByTier: Array<Int> = arrayOf(20000000, 6000000, 2000000, 800000, 400000)

    /**
     * Season TV money per tier. The weekly booking pays a 34th of it in each week with a match,
     * and the last tier's 0 pays nothing.
     */
    val modernTVPerSeason: Array<Int> = arrayOf(25000000, 7000000, 1200000, 200000, 0)

    val modernPromotionBonusByTier: Array<Int> = arrayOf(5000000, 1500000, 400000, 150000, 0)

    /**
     * Prize for rounds 1 to 5, at index round − 1. Round 6 and later use the two final amounts
     * below instead.
     */
    val modernDFBCupPrizeByRound: Array<Int> = arrayOf(211886, 423772, 847544, 1695088, 3390175)

    val modernDFBCupFinalWinner: Int = 4320000

    val modernDFBCupFinalRunnerUp: Int = 2880000

    /**
     * Used by forfeitFine only when the edition's fine follows the world economy.
     */
    val tributeForfeitFineByTier: Array<Int> = arrayOf(800000, 400000, 200000, 100000, 10000)

    /**
     * modernPlacementBonus multiplies this by the number of places behind the club.
     */
    val modernPlacementUnitByTier: Array<Int> = arrayOf(100000, 40000, 15000, 8000, 4000)

    val managerInitialStadium: StadiumSplit = StadiumSplit(15000, 5000)

    /**
     * Read only by the Tribute cup-final path of fillAudience, which fills 96 to 100 % of it.
     */
    val cupFinalVenueCapacity: Int = 75000

    /// Jersey sponsors drawn at setup, weighted (SPONSOREN.KDT).
    val sponsorPool: Array<OriginalSponsor> = KDTLoader.loadSponsors()

    // MARK: - Money scale

    /// Converts a base amount by the money factor, rounded up to whole hundreds;
    /// a factor of exactly 1 returns the amount unchanged.
    fun scaledMoney(base: Int, scale: Double): Int {
        // Skipping the rounding at factor 1 keeps amounts that are not multiples of 100 exact.
        if (scale == 1.0) return base
        // Example: base 1,234 at scale 0.5 gives 617 / 100 = 6.17, ceiled to 7, so 700. A product
        // of 75,000 stays 75,000. Negative products round toward zero because ceil rounds up.
        return ceil((base.toDouble() * scale) / 100.0).toInt() * 100
    }

    /// Cup-final ticket price: converted by the money factor, then multiplied by
    /// the scenario's money scale.
    private fun cupFinalPrice(dm: Int, game: GameState): Int {
        // Rounded to the nearest unit, kept at least 1, then multiplied by a money scale of at
        // least 1. For example, 40 with moneyFactor 0.5 and moneyScale 1 gives 20.
        val base = maxOf(1, (dm.toDouble() * game.moneyFactor).rounded().toInt())
        return base * maxOf(1, game.scenario.moneyScale)
    }

    // MARK: - Formatting

    fun formatDM(value: Int): String = formatMoney(value, "DM")

    fun formatMoney(value: Int, label: String): String = groupedDecimal(value) + " " + label

    /// Thousands separated by dots, e.g. 1.234.567.
    fun groupedDecimal(value: Int): String {
        if (value == 0) return "0"
        val negative = value < 0
        var remaining = if (negative) -value else value
        val groups = arrayOf<String>()
        while (remaining > 0) {
            val group = remaining % 1000
            remaining /= 1000
            // Groups are collected lowest first. Every group but the most significant is
            // zero-padded to three digits, so 1,002,034 yields 034, 002, 1.
            groups.append(if (remaining > 0) String(format = "%03d", group) else group.toString())
        }
        // Walks the groups backwards so the most significant comes first, joined by dots:
        // 1.002.034.
        var i = groups.count - 1
        var result = ""
        while (i >= 0) {
            result += groups[i]
            if (i > 0) result += "."
            i--
        }
        return (if (negative) "-" else "") + result
    }

    // MARK: - Salary

    fun originalWeeklySalary(transferValue: Int, scale: Double = 1.0): Int =
        transferValue / 500 + (1000.0 * scale).toInt()

    // MARK: - Initial state

    fun modernManagerCapital(tier: Int, difficulty: Int): Int {
        // Tier and difficulty are both clamped to 0…4, so out-of-range inputs use the nearest
        // entry.
        val base = modernManagerCapitalByTier[tier.coerceIn(0, 4)]
        // Each difficulty step removes a sixth of the base, using integer division. Tier 0 at
        // difficulty 2 gives 25,000,000 − 4,166,666 × 2 = 16,666,668.
        return base - (base / 6) * difficulty.coerceIn(0, 4)
    }

    fun modernPlacementBonus(tier: Int, position: Int, tableCount: Int): Int {
        val unit = modernPlacementUnitByTier[tier.coerceIn(0, 4)]
        // Position is floored at 1 and the result at 0. Tier 1, position 3 of 18 gives 15 × 40,000
        // = 600,000, and last place earns nothing.
        return maxOf(0, tableCount - maxOf(1, position)) * unit
    }

    /**
     * Grows with the square of how far d exceeds 1 and stays 1 for d ≤ 1. d = 3 gives 1.4, and the
     * cap of 12 is reached once (d − 1)² ≥ 110.
     */
    fun modernValueMultiplier(d: Double): Double =
        minOf(12.0, 1.0 + 0.1 * maxOf(0.0, d - 1.0).pow(2))

    /**
     * Each difficulty step removes 250,000 before scaling. Difficulty 2 starts from 1,000,000 and
     * difficulty 4 from 500,000.
     */
    fun managerStartingCapital(
        difficulty: Int,
        scale: Double = 1.0
    ): Int = scaledMoney(1_500_000 - difficulty.coerceIn(0, 4) * 250_000, scale)

    /// Halves all stored money values once when a classic-economy game reaches the year 2000.
    fun migrateClassicToEuroIfCrossing(game: GameState) {
        // Runs only for classic economies and only while seasonYear is exactly 2000. Nothing here
        // records that it ran, so every call in that year halves the values again.
        if (game.scenario.modernEconomy) return
        if (game.seasonYear != 2000) return
        val s = 0.5
        for (i in game.teams.indices) {
            game.teams[i].capital = scaledMoney(game.teams[i].capital, s)
            game.teams[i].depositAmount = scaledMoney(game.teams[i].depositAmount, s)
            game.teams[i].depositInterest = scaledMoney(game.teams[i].depositInterest, s)
            for (j in game.teams[i].investments.indices)
                game.teams[i].investments[j].amount =
                    scaledMoney(game.teams[i].investments[j].amount, s)
            // Share prices are halved, never below 5.
            if (game.teams[i].sharePrice > 0) {
                // Integer halving with a floor of 5: 12 becomes 6 and 7 becomes 5. The history is
                // halved the same way, so it stays on the scale of the current price.
                game.teams[i].sharePrice = maxOf(5, game.teams[i].sharePrice / 2)
                game.teams[i].sharePriceHistory =
                    game.teams[i].sharePriceHistory.map { maxOf(5, it / 2) }
            }
            game.teams[i].creditAmount = scaledMoney(game.teams[i].creditAmount, s)
            game.teams[i].weeklyCreditPayment =
                scaledMoney(game.teams[i].weeklyCreditPayment, s)
            // Ticket prices are halved with rounding up, so 15 becomes 8 and 1 stays 1.
            game.teams[i].standingPrice = (game.teams[i].standingPrice + 1) / 2
            game.teams[i].seatingPrice = (game.teams[i].seatingPrice + 1) / 2
            for (j in game.teams[i].sponsors.indices)
                game.teams[i].sponsors[j].totalPayment =
                    scaledMoney(game.teams[i].sponsors[j].totalPayment, s)
        }
        for (i in game.players.indices) {
            game.players[i].transferValue = scaledMoney(game.players[i].transferValue, s)
            game.players[i].salary = scaledMoney(game.players[i].salary, s)
        }
        for (key in game.advertisingRevenue.keys.sref())
            game.advertisingRevenue[key] = scaledMoney(game.advertisingRevenue[key] ?: 0, s)
    }

    // MARK: - Attendance

    fun computeStadiumCapacity(leagueIndex: Int, teamStrength: Int): Int {
        // League index 0…4 maps to tier 1…5, and indexes outside that range are clamped.
        val maxTier: Double = max(1, minOf(5, leagueIndex + 1)).toDouble() // 1…5
        val gR = max(0, teamStrength).toDouble()
        // Higher tiers shrink the base. Tier 1 gives (7 − 1) × 10 = 60, and tier 5 gives (7 −
        // 8.10) × 10 ≈ −11.
        val tierBase = (7.0 - maxTier.pow(1.3)) * 10.0
        // Adds a random bonus of up to strength / 40 (range at least 0…1) and a fixed strength /
        // 80 + 7. Strength 800 gives 0…20 plus 17.
        val strengthBase = Int.random(0..max(1, (gR / 40.0).toInt())).toDouble() + (gR / 80.0 + 7.0)
        val baseCap: Double =
            tierBase + (Int.random(0..5).toDouble() + strengthBase)
        // Multiplied by a random 600…1000, floored at 0 and rounded down to a multiple of 500.
        // Tier 1 with strength 800 ranges from (60 + 0 + 17) × 600 = 46,200, which becomes 46,000,
        // up to (60 + 5 + 20 + 17) × 1000 = 102,000.
        val r: Double =
            baseCap * (Int.random(0..400) + 600).toDouble()
        val cap: Int = max(0, r.toInt())
        return (cap / 500) * 500
    }

    fun computeAudience(
        leagueIndex: Int,
        leaguePosition: Int,  // 1-based
        standingPrice: Int,
        seatingPrice: Int,
        homeForm: Int = 6,
        awayForm: Int = 6,
        isCupFinal: Boolean = false,
        // European cup only (null for every league match): a fractional prestige
        // level that replaces the league tier.
        levelFactor: Double? = null
    ): StadiumSplit {
        // Without levelFactor, the clamped league index drives both demand and the minimum-price
        // row. With it, levelFactor − 1 clamped to 0…4 replaces the tier, and its integer part
        // picks the price row.
        val tier = leagueIndex.coerceIn(0, 4)
        val countryLevel = levelFactor?.let { max(0.0, min(4.0, it - 1.0)) } ?: tier.toDouble()
        val leagueLevel = if (levelFactor != null) max(0, min(4, countryLevel.toInt())) else tier
        val bpos = min(18, max(1, leaguePosition))
        val form1 = max(1, homeForm)
        val form2 = max(1, awayForm)
        // Every budget below is divided by this value, floored at 0.25. League matches use tier +
        // 1, so the top league divides by 1 and the fifth by 5.
        val prestigeLevel: Double = levelFactor ?: (tier + 1).toDouble()

        // Demand ceilings from the league level and the table position (2:1 standing to seating).
        var limS: Int
        var limT: Int
        if (isCupFinal) {
            limS = 150_000
            limT = 150_000
        } else {
            // Level 0 gives 4^1.4 ≈ 6.96 and level 4 gives 0, so the lowest level relies on the
            // table-position term alone.
            val levelDemand = max(0.0, 4.0 - countryLevel).pow(1.4)
            // Example: level 0 and position 1 give (17/30 + 6.96) × 15,000 ≈ 112,950. Level 4 at
            // position 18 gives 0, and no bonus is drawn then.
            val demand = max(0, (((18 - bpos).toDouble() / 30.0 + levelDemand) * 15000.0).toInt())
            var bonus = 0
            if (demand > 0) bonus = Int.random(0..demand / 8)
            // A third of demand plus bonus becomes the seating ceiling, and twice that becomes the
            // standing ceiling.
            limT = (demand + bonus) / 3
            limS = limT * 2
        }
        // Form term: with both forms at 6 it is ((12 + 0 + 6) / 1.2 + 1.5) / 6 + 4.5 = 7.25. A
        // form gap adds half its size in integer steps, and both forms are floored at 1.
        val level1 = ((form1 * 2 + (abs(form1 - form2) / 2 + form2)).toDouble() / 1.2 + 1.5) / 6.0 + 4.5
        val audienceBase = (1000.0 * level1).toInt()

        // Price scale: demand falls with the cube of the price relative to the league's minimum price.
        val minStanding = max(1, minPrices[leagueLevel].element0)
        val minSeating = max(1, minPrices[leagueLevel].element1)
        // Example: level 0 with level1 7.25 gives (48 + 10 − 2.42 + 7) / 3 ≈ 20.86.
        val priceScale = ((4.0 - countryLevel) * 12.0 + (10.0 - level1 / 3.0 + 7.0)) / 3.0
        val prestigeDivisor = max(0.25, prestigeLevel)
        // Budgets grow with (priceScale / (price / 3))³, so halving a price multiplies demand by
        // eight. At the league minimum, these give extra caps: two thirds of the budget for
        // standing and one third for seating, both halved.
        val minStandingPow = (priceScale / (minStanding.toDouble() / 3.0)).pow(3.0)
        val capS = (100_000.0 / prestigeDivisor / (level1 / minStandingPow) / 3.0 * 2.0 * 0.5).toInt()
        val minSeatingPow = (priceScale / (minSeating.toDouble() / 3.0)).pow(3.0)
        val capT = (100_000.0 / prestigeDivisor / (level1 / minSeatingPow) / 3.0 * 0.5).toInt()
        // The ceilings can only shrink here; the smaller of the demand ceiling and the
        // minimum-price cap wins.
        if (capS <= limS) limS = capS
        if (capT <= limT) limT = capT

        val st = max(minStanding, standingPrice)
        val sc = max(minSeating, seatingPrice)
        val standingPow = (priceScale / (st.toDouble() / 3.0)).pow(3.0)
        val budS = (100_000.0 / prestigeDivisor / (level1 / standingPow) / 3.0).toInt().toDouble()
        // Standing attendance is a random 12 % to just under 52 % of its budget at the actual
        // price. A price below the league minimum counts as the minimum.
        val attS = ((Math.random() / 2.5 + 0.12) * budS).toInt()
        val cappedS = if (attS <= limS) attS else limS
        // The seating price enters halved inside the cube, and the budget is halved again
        // afterwards.
        val seatingPow = (priceScale / (sc.toDouble() / 3.0 / 2.0)).pow(3.0)
        val budT = (100_000.0 / prestigeDivisor / (level1 / seatingPow) / 3.0 / 2.0).toInt().toDouble()
        // Seating attendance is a random 0 to just under 4.8 % of its budget. Both sides are then
        // capped by their ceilings and floored at 0.
        val attT = (Math.random() * 0.12 / 2.5 * budT).toInt()
        val cappedT = if (attT <= limT) attT else limT
        return StadiumSplit(max(0, cappedS), max(0, cappedT))
    }

    fun splitStadium(total: Int): StadiumSplit {
        // Three quarters of the total, rounded down to a multiple of 500, is standing; the rest is
        // seating. For example, 10,300 gives 7,725, rounded to 7,500 standing, and 2,800 seating.
        val standing = ((total * 3 / 4) / 500) * 500
        return StadiumSplit(standing, total - standing)
    }

    fun fillAudience(
        into: InOut<MatchResult>,
        game: GameState,
        isCupFinal: Boolean = false,
        cupRound: Int? = null,
        isUEFA: Boolean = false
    ) {
        // Domestic cup finals outside the Tribute edition draw a fixed 60,000 / 20,000 crowd.
        if (isCupFinal && !isUEFA && game.edition != Edition.tribute) {
            splitStadium(80000).let {
                into.value.attendanceStanding = it.standing; into.value.attendanceSeating = it.seating
                into.value.attendance = it.standing + it.seating
            }
            // The early returns for finals skip the home club's attendance tally at the end.
            return
        }
        // Tribute cup finals fill 96-100 % of the cup-final venue, 35 % of it standing.
        if (isCupFinal && (!isUEFA || game.isModernTribute) && game.edition == Edition.tribute) {
            // The total falls between 72,000 and 74,999 of the 75,000 venue, and 35 % of it is
            // standing.
            val total = ((Math.random() * 0.04 + 0.96) * cupFinalVenueCapacity.toDouble()).toInt()
            val standing = (total.toDouble() * 0.35).toInt()
            into.value.attendanceStanding = standing
            into.value.attendanceSeating = total - standing
            into.value.attendance = total
            return
        }
        // The league list is searched first, then the promoted teams. If neither has the home
        // club, the result is left unchanged.
        val home = lookupTeam(into.value.homeTeamID, game) ?: return
        val homeLeague = if (home.leagueIndex in 0..4) home.leagueIndex else 2
        // An unknown team counts as position 9.
        val leaguePos = currentLeaguePosition(game, into.value.homeTeamID)
        // European cup: prestige level from the combined strength of both clubs and the round.
        val uefaFactor: Double? = if (isUEFA) {
            val away = lookupTeam(into.value.awayTeamID, game)
            // A missing round or one below 1 counts as 1, and a missing away club adds strength 0.
            val r = max(1, cupRound ?: 1)
            val strengthShortfall = 2000.0 - (home.strength + (away?.strength ?: 0))
            // Example: strengths 900 and 800 in round 1 give (2000 − 1700) / 100 / 3.25 ≈ 0.92.
            // Later rounds divide by more, which lowers the level.
            var level = (strengthShortfall / 100.0) / (r.toDouble() / 4.0 + 3.0)
            // In round 6, any level of 0.4 or more is pinned to 0.5. The same pair there would
            // give 3 / 4.5 ≈ 0.67, which is replaced by 0.5.
            if (r == 6 && level >= 0.4) level = 0.5
            // The level is kept within 0.25…4.0. Stronger pairings give lower levels, which means
            // a smaller prestige divisor and larger budgets.
            max(0.25, if (level >= 4.0) 4.0 else level)
        } else null
        val gate = computeAudience(
            homeLeague, leaguePos,
            home.standingPrice, home.seatingPrice,
            isCupFinal = isCupFinal, levelFactor = uefaFactor
        )
        // Tribute edition: crowds scale with the opponent's strength, the cup round
        // and the home club's table position.
        var edMul = 1.0
        if (game.edition == Edition.tribute) {
            var factor = 1.0
            if (!isUEFA) {
                val away = lookupTeam(into.value.awayTeamID, game)
                if (away != null) {
                    // Opponent strength, clamped to 0…1000, scales the crowd from 0.85 up to 1.55.
                    factor *= maxOf(0, minOf(1000, away.strength)).toDouble() / 1000.0 * 0.70 + 0.85
                }
                // Each cup round past the first adds 14 %, so round 3 multiplies by 1.28.
                cupRound?.let { if (it >= 1) factor *= (it - 1).toDouble() * 0.14 + 1.0 }
            }
            // Table position 1 gives 1.35 and position 18 gives 0.9, linear in between. European
            // matches use only this term.
            val positionBonus =
                1.35 - 0.45 * ((max(1, min(18, leaguePos)) - 1).toDouble() / 17.0)
            edMul = positionBonus * factor
        }
        var attS = (gate.standing.toDouble() * edMul).toInt()
        var attT = (gate.seating.toDouble() * edMul).toInt()
        if (isUEFA && isCupFinal) {
            // European cup finals: full demand, limited only by the stadium.
            attS = 100_000
            attT = 100_000
        }
        // The stadium's standing and seating capacities cap each side. This is how the
        // European-final override of 100,000 fills the ground.
        val finalS = minOf(attS, home.stadiumStanding)
        val finalT = minOf(attT, home.stadiumSeating)
        into.value.attendanceStanding = finalS
        into.value.attendanceSeating = finalT
        into.value.attendance = finalS + finalT
        // Accumulate the home club's attendance totals.
        game.findTeamIndex(into.value.homeTeamID)?.let { hi ->
            game.teams[hi].homeAttendanceTotal += into.value.attendance
            game.teams[hi].homeAttendanceCount += 1
        }
    }

    private fun lookupTeam(id: UUID, game: GameState): Team? =
        game.findTeam(id)?.sref() ?: game.promotedTeams.first { it.id == id }

    /// The current 1-based league position (1 = best) from the active league table.
    /// Unknown teams count as 9.
    private fun currentLeaguePosition(game: GameState, teamID: UUID): Int {
        // An unknown team is treated as position 9.
        val club = game.findTeam(teamID) ?: return 9
        // A known team missing from its league table gets index 0, which becomes position 1.
        return (game.getLeagueTeams(club.leagueIndex).firstIndex { it.id == teamID } ?: 0) + 1
    }

    // MARK: - Cup income

    /// Credits the gate of cup matches to the human-managed club; finals are paid at
    /// cup-final prices and shared.
    fun creditCupGate(game: GameState, results: Array<MatchResult>, isUEFA: Boolean, round: Int) {
        for (result in results.sref()) {
            val home = lookupTeam(result.homeTeamID, game) ?: continue
            val away = lookupTeam(result.awayTeamID, game) ?: continue
            // A final is round 6 or later. European rounds count as finals only in modern Tribute
            // games.
            val isFinal = round >= 6 && (!isUEFA || game.isModernTribute)
            val beneficiary: Team
            // The home club takes precedence when human-managed. A human away club benefits only
            // from domestic matches or finals. Matches with no human club are skipped.
            if (home.isHumanManaged) {
                beneficiary = home.sref()
            } else {
                if (!away.isHumanManaged || isUEFA && !isFinal) continue
                beneficiary = away.sref()
            }
            val gate: Int
            // European non-finals pay the full gate at the home club's own prices.
            if (isUEFA && !isFinal) {
                gate = home.seatingPrice * result.attendanceSeating + home.standingPrice * result.attendanceStanding
            } else if (isFinal) {
                // Finals use base prices of 40 standing and 50 seating, passed through
                // cupFinalPrice, and pay a third of the resulting gate.
                val finalStandingPrice = cupFinalPrice(40, game)
                val finalSeatingPrice = cupFinalPrice(50, game)
                gate = (result.attendanceSeating * finalSeatingPrice + result.attendanceStanding * finalStandingPrice) / 3
            } else {
                // Other domestic matches pay half the gate. For example, 2,000 seats at 30 and
                // 8,000 standing at 15 give (60,000 + 120,000) / 2 = 90,000.
                gate = (home.seatingPrice * result.attendanceSeating + home.standingPrice * result.attendanceStanding) / 2
            }
            if (gate <= 0) continue
            // Only clubs in game.teams are credited. The amount also goes into cupGateIncome,
            // which the weekly booking adds to the ticket line without crediting capital again.
            val index = game.findTeamIndex(beneficiary.id) ?: continue
            game.teams[index].capital += gate
            game.cupGateIncome[beneficiary.id, { 0 }] += gate
        }
    }

    /**
     * Rounds 1…5 index the table; round 3 gives 847,544, and rounds below 1 use the round-1 entry.
     * Round 6 and later pay the winner or runner-up amount.
     */
    fun dfbCupPrize(round: Int, wonFinal: Boolean): Int =
        if (round >= 6)
            (if (wonFinal) modernDFBCupFinalWinner else modernDFBCupFinalRunnerUp)
        else modernDFBCupPrizeByRound[max(0, min(4, round - 1))]

    /// Credits the modern DFB cup prize money to human-managed clubs (modern economy only).
    fun creditDFBCupPrizes(game: GameState, results: Array<MatchResult>, round: Int) {
        if (!game.scenario.modernEconomy) return
        for (r in results.sref()) {
            // The away entry gets the negation of homeWon, and the flag changes the amount only
            // from round 6 on.
            val homeWon = r.homeGoals > r.awayGoals
            for (entry in arrayOf(Tuple2(r.homeTeamID, homeWon), Tuple2(r.awayTeamID, !homeWon)).sref()) {
                val index = game.findTeamIndex(entry.element0) ?: continue
                if (!game.teams[index].isHumanManaged) continue
                val amount = dfbCupPrize(round, entry.element1)
                game.teams[index].capital += amount
                // Each prize is booked in both otherIncome and cupPrizeIncome. The weekly booking
                // moves each map into its own report line.
                game.otherIncome[entry.element0, { 0 }] += amount
                game.cupPrizeIncome[entry.element0, { 0 }] += amount
            }
        }
    }

    // MARK: - Forfeits and deposits

    fun creditForfeitCompensation(
        game: GameState,
        homeID: UUID,
        leagueIndex: Int,
        homeForfeit: Boolean,
        awayForfeit: Boolean
    ): Int {
        // Only an away-side forfeit pays the home club, and only where the edition's
        // fine follows the world economy.
        if (awayForfeit && !homeForfeit && game.edition.forfeitFineFollowsWorldEconomy) {
            // Returns 0 if the home club is not in game.teams. Otherwise the fine goes to capital
            // and otherIncome and is returned.
            val hi = game.findTeamIndex(homeID) ?: return 0
            val fine = forfeitFine(leagueIndex, game.edition, game.scenario, game.moneyFactor)
            game.teams[hi].capital += fine
            game.otherIncome[homeID, { 0 }] += fine
            return fine
        }
        return 0
    }

    fun forfeitFine(leagueIndex: Int, edition: Edition, scenario: ScenarioConfig, moneyFactor: Double): Int {
        if (!edition.forfeitFineFollowsWorldEconomy) {
            // Each step below tier 4 adds 250,000: index 0 gives 1,000,000, and index 3 or above
            // gives 250,000. The result is then multiplied by a money scale of at least 1.
            val fine = max(1, 4 - leagueIndex) * 250_000
            return maxOf(1, scenario.moneyScale) * fine
        }
        // Per-tier table; money-scaled outside the modern economy.
        val base = tributeForfeitFineByTier[leagueIndex.coerceIn(0, 4)]
        // Modern economies use the table amount unchanged. Others pass it through scaledMoney, so
        // 100,000 at factor 0.5 gives 50,000.
        return if (scenario.modernEconomy) base else scaledMoney(base, moneyFactor)
    }

    fun depositInterest(amount: Int, weeks: Int, moneyScale: Int = 1): Int {
        // Long arithmetic keeps amount × rate × weeks × 7 from overflowing Int before the
        // division.
        val principalInterest = amount.toLong() * depositRate(amount, moneyScale).toLong()
        // The result is amount × rate % × (weeks × 7) / 360. For example, 300,000 for 10 weeks at
        // 7 % gives 10 × 2,100,000 × 7 / 36,000 = 4,083, truncated.
        return (weeks.toLong() * principalInterest * 7L / 36_000L).toInt()
    }

    /**
     * Adds one point for each full 150,000, times the money scale, to a base of 5, capped at 25.
     * So 300,000 gives 7.
     */
    fun depositRate(amount: Int, moneyScale: Int = 1): Int =
        minOf(25, amount / (maxOf(1, moneyScale) * 150_000) + 5)

    // MARK: - Credit

    fun creditRate(amount: Int, moneyScale: Int = 1): Int =
        minOf(30, amount / (maxOf(1, moneyScale) * 100_000) + 6)

    /// Credit limit: a twelfth of the club's assets (capital, deposit, investments at
    /// their current value and the squad's transfer values), rounded down to steps of
    /// 10,000 times the money scale.
    fun creditworthiness(game: GameState, teamID: UUID): Int {
        val club = game.findTeam(teamID) ?: return 0
        var asset = club.capital.toLong() + club.depositAmount.toLong()
        for (inv in club.investments.sref())
            asset += ExchangeEngine.currentValue(game, inv).toLong()
        for (p in game.getTeamPlayers(teamID)) asset += p.transferValue.toLong()
        // Example: assets of 6,250,000 give 520,833 per twelfth, which rounds down to 520,000 with
        // step 10,000.
        val monthlyBasis = asset / 12
        val step = (maxOf(1, game.scenario.moneyScale) * 10_000).toLong()
        return maxOf(0L, monthlyBasis / step * step).toInt()
    }

    fun creditDebt(amount: Int, weeks: Int, moneyScale: Int = 1): Int {
        val principalInterest =
            amount.toLong() * creditRate(amount, moneyScale).toLong()
        // Interest follows the same formula as depositInterest but uses creditRate, which is 6
        // plus a point per 100,000, capped at 30. The principal is then added: 500,000 over 20
        // weeks at 11 % gives 21,388 + 500,000 = 521,388.
        return (weeks.toLong() * principalInterest * 7L / 36_000L).toInt() + amount
    }

    /**
     * The total debt is spread evenly and truncated, so 521,388 / 20 = 26,069 per week. Weeks
     * below 1 count as 1.
     */
    fun creditWeeklyPayment(amount: Int, weeks: Int, moneyScale: Int = 1): Int =
        (creditDebt(amount, weeks, moneyScale) / maxOf(1, weeks))

    // MARK: - Weekly booking

    fun processWeeklyFinances(game: GameState) {
        fun fmt(value: Int): String = groupedDecimal(value)
        val mf = game.moneyFactor
        // Each club is booked in one pass. Capital changes go to game.teams[index], and report
        // collects the lines stored in game.financialReports.
        for ((index, team) in game.teams.enumerated()) {
            var report = FinancialReport()

            // (a) Salaries, recomputed from the current transfer values.
            for (pid in team.playerIDs.sref()) {
                val pi = game.findPlayerIndex(pid) ?: continue
                // Salary is rewritten each week as transfer value / 500 plus 1,000 × moneyFactor.
                // For example, 2,000,000 at factor 1 gives 5,000.
                game.players[pi].salary = originalWeeklySalary(game.players[pi].transferValue, mf)
            }
            val salaryCosts = game.getTeamPlayers(team.id).reduce(0) { total, player -> total + player.salary }
            game.teams[index].capital -= salaryCosts
            report.salaries = salaryCosts

            // (b) Stadium upkeep plus the weekly load of running expansions.
            val baseFee = team.stadiumCapacity / Int.random(4..5)
            // Upkeep is a randomly chosen quarter or fifth of capacity, so 20,000 places cost
            // 5,000 or 4,000 before scaling. Expansion loads are added unscaled.
            var stadiumCosts = scaledMoney(baseFee, mf)
            stadiumCosts += team.pendingExpansions.reduce(0) { total, expansion -> total + (expansion.weeklyLoad ?: 0) }
            game.teams[index].capital -= stadiumCosts
            report.stadiumCosts = stadiumCosts

            // (c) Credit payment (only if there's an active loan)
            if (team.creditWeeksLeft > 0) {
                // Each instalment lowers both capital and the outstanding amount, which is floored
                // at 0.
                game.teams[index].capital -= team.weeklyCreditPayment
                game.teams[index].creditWeeksLeft -= 1
                game.teams[index].creditAmount = maxOf(
                    0,
                    team.creditAmount - team.weeklyCreditPayment
                )
                // In the last week the loan is cleared completely, including any remainder left by
                // truncated instalments.
                if (game.teams[index].creditWeeksLeft == 0) {
                    game.teams[index].creditAmount = 0; game.teams[index].weeklyCreditPayment = 0
                }
                report.creditInterest = team.weeklyCreditPayment
            }

            // (c) Deposit payout when the term ends; without stored interest 4 % is paid.
            if (team.depositWeeksLeft > 0) {
                game.teams[index].depositWeeksLeft -= 1
                if (game.teams[index].depositWeeksLeft == 0) {
                    // Stored interest takes precedence, and only a zero value falls back to 4 %,
                    // e.g. 4,000 on a 100,000 deposit. Principal and interest return to capital
                    // together.
                    val interest = if (team.depositInterest > 0)
                        team.depositInterest
                    else team.depositAmount * 4 / 100
                    game.teams[index].capital += team.depositAmount + interest
                    game.teams[index].depositAmount = 0
                    game.teams[index].depositInterest = 0
                }
            }

            // Running expansions add their capacity in weekly steps; the remainder
            // arrives with the last week. Iterated backwards because finished ones are removed.
            for (ei in (0 until game.teams[index].pendingExpansions.count).reversed()) {
                val exp = game.teams[index].pendingExpansions[ei].sref()
                val totalWeeks = exp.totalWeeks ?: exp.weeksRemaining
                val tw = totalWeeks + 1
                // Steps divide by totalWeeks + 1. For example, 1,000 standing over 4 weeks adds
                // 200 each week.
                val stepStand = exp.standingAdded / tw
                val stepSeat = exp.seatingAdded / tw
                game.teams[index].stadiumStanding += stepStand
                game.teams[index].stadiumSeating += stepSeat
                game.teams[index].pendingExpansions[ei].weeksRemaining -= 1
                if (game.teams[index].pendingExpansions[ei].weeksRemaining <= 0) {
                    // The remainder arrives in the last week: 1,000 − 200 × 4 = 200, for 1,000 in
                    // total.
                    game.teams[index].stadiumStanding += exp.standingAdded - stepStand * totalWeeks
                    game.teams[index].stadiumSeating += exp.seatingAdded - stepSeat * totalWeeks
                    game.teams[index].pendingExpansions.remove(at = ei)
                    val parts = arrayOf<String>()
                    if (exp.standingAdded > 0) parts.append(fmt(exp.standingAdded) + " Stehplätze")
                    if (exp.seatingAdded > 0) parts.append(fmt(exp.seatingAdded) + " Sitzplätze")
                    val added = if (parts.isEmpty) "zusätzliche Plätze" else parts.joined(separator = " und ")
                    game.pendingAnnouncements[team.id, { arrayOf() }].append(
                        Game.PendingAnnouncement(
                            "Der Stadion-Umbau ist abgeschlossen. Die neue Tribüne mit " + added + " steht bereit.",
                            Game.PendingAnnouncement.Kind.stadiumComplete
                        )
                    )
                }
            }

            // (d) Gate of this matchday's home match plus collected cup gate income.
            val homeResult = game.matchResults.last { it.homeTeamID == team.id && it.matchDay == game.currentMatchDay }
            // Takes the last result of this matchday with the club at home and prices its
            // attendance at the club's current ticket prices.
            val homeResultCopy = homeResult?.sref()
            if (homeResultCopy != null) {
                val ticketIncome = team.standingPrice * homeResultCopy.attendanceStanding +
                    team.seatingPrice * homeResultCopy.attendanceSeating
                game.teams[index].capital += ticketIncome
                report.ticketIncome = ticketIncome
            }
            // creditCupGate already paid the cup gate into capital, so here it is only added to
            // the report before the accumulator is reset.
            report.ticketIncome += game.cupGateIncome[team.id] ?: 0
            game.cupGateIncome[team.id] = 0
            val playedHome = homeResult != null

            // Jersey contracts count down every week, other slots only on home matchdays.
            for (si in game.teams[index].sponsors.indices.sref()) {
                // Skips non-jersey slots in weeks without a home match, and skips contracts
                // already at 0.
                if (game.teams[index].sponsors[si].type != SponsorContract.SponsorSlot.jersey && !playedHome ||
                    game.teams[index].sponsors[si].gamesRemaining <= 0) continue
                game.teams[index].sponsors[si].gamesRemaining -= 1
            }
            // Every contract at 0 games gets an expiry announcement before it is removed below.
            for (contract in game.teams[index].sponsors.filter { it.gamesRemaining <= 0 }.sref()) {
                val slot = if (contract.type == SponsorContract.SponsorSlot.jersey) "Trikotwerbung"
                    else "Bandenwerbung (" + contract.type.rawValue + ")"
                game.pendingAnnouncements[team.id, { arrayOf() }].append(
                    Game.PendingAnnouncement(
                        slot + " von " + contract.sponsorName + " ist ausgelaufen und kann neu verhandelt werden.",
                        Game.PendingAnnouncement.Kind.sponsorEnd
                    )
                )
            }
            game.teams[index].sponsors.removeAll { it.gamesRemaining <= 0 }

            report.advertising = game.advertisingRevenue[team.id] ?: 0
            game.advertisingRevenue[team.id] = 0
            report.otherIncome = game.otherIncome[team.id] ?: 0
            game.otherIncome[team.id] = 0
            report.cupPrizeIncome = game.cupPrizeIncome[team.id] ?: 0
            game.cupPrizeIncome[team.id] = 0

            // (e) Travel costs for this matchday's away match, highest in the top tier.
            val playedAway = game.matchResults.contains { it.awayTeamID == team.id && it.matchDay == game.currentMatchDay }
            if (playedAway) {
                // League index 0 gives factor 4 and index 3 gives 1. Index 4 and beyond give 0, so
                // the bottom tier has no travel costs.
                val tier = maxOf(0, 5 - maxOf(1, minOf(5, team.leagueIndex + 1)))
                // A random 500…1,500 per factor step, before scaling, so the top tier costs
                // 2,000…6,000.
                val travelCosts = scaledMoney((Int.random(0..1000) + 500) * tier, game.moneyFactor)
                game.teams[index].capital -= travelCosts
                report.travelCosts = travelCosts
            }

            // (f) Modern economy: a 34th of the season's TV money in weeks with a match.
            if (game.scenario.modernEconomy && (homeResult != null || playedAway)) {
                // In the top tier this is 25,000,000 / 34 = 735,294 per match week.
                val perSeason = modernTVPerSeason[max(0, minOf(4, team.leagueIndex))]
                if (perSeason > 0) {
                    val weekly = perSeason / 34
                    game.teams[index].capital += weekly
                    report.otherIncome += weekly
                }
            }

            // Random weekly extra income and expense, depending on tier and table position.
            val tierFactor = maxOf(0, 5 - maxOf(1, minOf(5, team.leagueIndex + 1)))
            if (tierFactor > 0) {
                // The spread narrows with table position: position 1 gives 3,200, and position 17
                // or lower gives 1.
                val spread = maxOf(1, (17 - currentLeaguePosition(game, team.id)) * 200)
                // Income and expense are drawn independently from 3,000…3,000 + spread, times the
                // tier factor, so the net can go either way. The bottom tier skips this step.
                val extraIncome = scaledMoney((Int.random(0..spread) + 3000) * tierFactor, mf)
                val extraExpense = scaledMoney((Int.random(0..spread) + 3000) * tierFactor, mf)
                game.teams[index].capital += extraIncome
                game.teams[index].capital -= extraExpense
                report.otherIncome += extraIncome
                report.otherExpense += extraExpense
            }
            // The remaining accumulators are moved into the report and set to zero; capital is not
            // changed by them here.
            report.otherExpense += game.otherExpenses[team.id] ?: 0
            game.otherExpenses[team.id] = 0
            report.transferIncome = game.transferIncome[team.id] ?: 0
            game.transferIncome[team.id] = 0
            report.transferExpense = game.transferExpenses[team.id] ?: 0
            game.transferExpenses[team.id] = 0

            // This is stored after all bookings above, so capitalAfter equals the week's final
            // capital.
            report.capitalAfter = game.teams[index].capital
            game.financialReports[team.id] = report.sref()
            game.teams[index].capitalHistory.append(game.teams[index].capital)
            // Season slots for income are 0 tickets, 1 advertising, 2 transfers and 3 other.
            // Expense slots are 0 salaries, 1 travel, 2 stadium, 3 transfers, 4 credit and 5
            // other.
            game.teams[index].seasonIncome[0] += report.ticketIncome
            game.teams[index].seasonIncome[1] += report.advertising
            game.teams[index].seasonIncome[2] += report.transferIncome
            game.teams[index].seasonIncome[3] += report.otherIncome
            game.teams[index].seasonExpense[0] += report.salaries
            game.teams[index].seasonExpense[1] += report.travelCosts
            game.teams[index].seasonExpense[2] += report.stadiumCosts
            game.teams[index].seasonExpense[3] += report.transferExpense
            game.teams[index].seasonExpense[4] += report.creditInterest
            game.teams[index].seasonExpense[5] += report.otherExpense
        }
    }
}
}
