/*
 * Runs a simulated stock exchange for the clubs in a GameState, covering share prices, fixed
 * deposits, club bonds and leveraged turbo certificates. Every function is a stateless companion
 * member that reads and changes the GameState it is given. The order actions (openDeposit,
 * buyShares, buyBond, buyTurbo and their close or sell counterparts) check their input in a fixed
 * order and return an error text, or null on success. processWeek moves prices after a played
 * matchday, then matures or settles positions, releases deposits for clubs in debt and records
 * portfolio history. applySeasonEnd needs the league map that leagueSnapshot captured before
 * promotions and relegations, so that it can rebase prices, pay dividends and settle every bond.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.*
import skip.lib.Array

/**
 * Holds no instance state: all values live in the GameState that callers pass to the companion
 * functions.
 */
class ExchangeEngine {
    companion object {
        /**
         * Order fee in permille, so 20 means 2% on buying and selling shares and on buying turbos.
         */
        val feePermille: Int = 20
        /**
         * Number of past share prices kept per team by setPrice; older entries are dropped from
         * the front.
         */
        val historyLength: Int = 16
        val portfolioHistoryLength: Int = 12
        val maxDeposits: Int = 3
        val maxBonds: Int = 3
        val maxTurbos: Int = 3
        /**
         * Turbo value moves ten times the relative price move, measured in permille by
         * turboMovePermille.
         */
        val turboLeverage: Int = 10
        /**
         * A turbo is knocked out once its signed move reaches -80 permille, which is an 8% move
         * against the position.
         */
        val turboBarrierPermille: Int = 80
        /**
         * Ceiling for the value held in shares plus turbos, as a percentage of capital plus that
         * value; it is checked only when buying.
         */
        val maxShareQuotaPercent: Int = 50
        /**
         * The only term lengths, in weeks, that openDeposit accepts.
         */
        val depositTerms: Array<Int> = arrayOf(4, 17, 34)
        val bondMaxRate: Int = 22
        val bondMaxPremium: Int = 18
        /**
         * Added to every computed weekly change, so prices rise by 1% per matchday when everything
         * else nets to zero.
         */
        val marketDriftPermille: Int = 10
        val minOrderBase: Int = 50000

        /**
         * The league index is clamped to 0...4 before indexing either five-entry table, so
         * out-of-range leagues reuse the nearest tier.
         */
        fun depositReference(game: GameState, leagueIndex: Int): Int {
            val tier = Math.min(4, Math.max(0, leagueIndex))
            if (game.scenarioConfig.modernEconomy) {
                return FinanceEngine.modernManagerCapitalByTier[tier]
            }
            return FinanceEngine.scaledMoney(FinanceEngine.leagueCapital[tier], game.money)
        }

        fun depositMaxAmount(game: GameState, leagueIndex: Int): Int {
            // Caps the size of a single deposit and of a single bond purchase.
            return depositReference(game, leagueIndex) * 2
        }

        /**
         * Captures team id to league index; applySeasonEnd compares this snapshot, taken before
         * league changes, with the current leagueIndex.
         */
        fun leagueSnapshot(game: GameState): Dictionary<UUID, Int> {
            val snapshot = dictionaryOf<UUID, Int>()
            for (team in game.teams.sref()) {
                snapshot[team.id] = team.leagueIndex
            }
            return snapshot.sref()
        }

        /**
         * Example: strength 80 in league 0 gives base 50 + 8 = 58, times factor 5 = 290. Leagues 4
         * and higher use factor 1, so the price is 58. Negative strength counts as 0.
         */
        fun initialPrice(strength: Int, leagueIndex: Int): Int {
            val base = 50 + Math.max(0, strength) / 10
            return maxOf(1, 5 - leagueIndex) * base
        }

        fun minOrder(game: GameState): Int {
            if (game.scenarioConfig.modernEconomy) {
                return minOrderBase
            }
            return FinanceEngine.scaledMoney(minOrderBase, game.money)
        }

        /**
         * Shares are marked to market as shares times the target's current price, and fall back to
         * the stored amount if the target is gone. Deposits and bonds report only their principal,
         * with no accrued interest. A turbo is worth 0 once knocked out or when its target is
         * missing.
         */
        fun currentValue(game: GameState, investment: Investment): Int {
            if (investment.kind == InvestmentKind.clubShares) {
                val targetID = investment.targetTeamID ?: return investment.amount
                val target = game.findTeam(targetID) ?: return investment.amount
                return investment.shares * target.sharePrice
            }
            if (investment.kind != InvestmentKind.turbo) {
                return investment.amount
            }
            if (investment.knockedOut == true) {
                return 0
            }
            val targetID = investment.targetTeamID ?: return 0
            val target = game.findTeam(targetID) ?: return 0
            // A missing entry price falls back to the current price, which makes the move 0 and
            // the value equal to the stored amount.
            return turboValue(investment.amount, investment.entryPrice ?: target.sharePrice, target.sharePrice, investment.isShort ?: false)
        }

        /**
         * Returns 0 for an unknown team; used for the portfolio history.
         */
        fun portfolioValue(game: GameState, teamID: UUID): Int {
            val club = game.findTeam(teamID) ?: return 0
            var total = 0
            for (investment in club.investments) {
                total = total + currentValue(game, investment)
            }
            return total
        }

        /**
         * Simple interest on a 360-day year counted in 7-day weeks: amount 100000 at 5% for 34
         * weeks gives 34 * 500000 * 7 / 36000 = 3305, truncated.
         */
        fun interest(amount: Int, ratePercent: Int, weeks: Int): Int {
            val product = amount.toLong() * ratePercent.toLong()
            return (weeks.toLong() * product * 7L / 36000L).toInt()
        }

        /**
         * Returns a change in permille. A win draws 20...40, a draw -5...5 and a loss -40...-20
         * from roll, which must be in 0 ..< 1. noise then adds an offset in -25...25.
         */
        fun weeklyChangePermille(goalsFor: Int, goalsAgainst: Int, price: Int, anchor: Int, roll: Double, noise: Double): Int {
            val resultPoints = if (goalsFor > goalsAgainst) {
                20 + (roll * 21).toInt()
            } else {
                if (goalsFor == goalsAgainst) {
                    -5 + (roll * 11).toInt()
                } else {
                    -(20 + (roll * 21).toInt())
                }
            }
            // Example: a win with roll 0.5 gives 30, and noise 0.5 adds 25 - 25 = 0, so resultPart
            // is 30.
            val resultPart = resultPoints + (noise * 51).toInt() - 25
            // Pulls the price toward anchor by 15% of the relative gap. With price 200 and anchor
            // 260 the term is 60 * 150 / 200 = 45, so the total is 30 + 45 = 75.
            val trend = ((anchor - price).toLong() * 150L / maxOf(1, price).toLong()).toInt()
            return resultPart + trend
        }

        /**
         * Scales initialPrice by table rank: top half above 1000 permille, bottom half below. With
         * 18 teams, first place gives 1000 + 17 * 250 / 18 = 1236 and last place gives 764. With a
         * starting price of 290, first place gives 358.
         */
        fun anchorPrice(strength: Int, leagueIndex: Int, tablePosition: Int, tableCount: Int): Int {
            val size = maxOf(1, tableCount)
            return initialPrice(strength, leagueIndex) * (1000 + (size + 1 - 2 * tablePosition) * 250 / size) / 1000
        }

        /**
         * Floors prices at 5. Example: price 200 with +75 permille gives 200 * 1075 / 1000 = 215.
         * The Long multiply keeps large prices from overflowing.
         */
        fun applyChange(price: Int, permille: Int): Int {
            return maxOf(5, (price.toLong() * (permille + 1000).toLong() / 1000L).toInt())
        }

        /**
         * Ratio of current to starting prices over all league teams: 5000 against 4000 gives 1250.
         * Empty or non-positive totals count as a neutral 1000.
         */
        fun marketLevelPermille(totalPrice: Int, totalInitial: Int): Int {
            if (totalInitial <= 0 || totalPrice <= 0) {
                return 1000
            }
            return (totalPrice.toLong() * 1000L / totalInitial.toLong()).toInt()
        }

        /**
         * Shifts a team's anchor with the overall market level: anchor 358 at level 1250 gives
         * 447. The result is never below 1.
         */
        fun marketAnchor(anchor: Int, levelPermille: Int): Int {
            return maxOf(1, (anchor.toLong() * levelPermille.toLong() / 1000L).toInt())
        }

        // Price-weighted mean of the changes, subtracted so the moves cancel out across the market
        fun neutralOffsetPermille(prices: Array<Int>, changes: Array<Int>): Int {
            // Accumulated in Long because price times change over many clubs can exceed Int.
            var weightedSum: Long = 0
            var weightTotal: Long = 0
            for (index in prices.indices) {
                // Pairs past the end of the shorter array are ignored.
                if (index >= changes.count) {
                    continue
                }
                val price = prices[index].toLong()
                val change = changes[index].toLong()
                weightedSum = weightedSum + change * price
                weightTotal = weightTotal + prices[index].toLong()
            }
            if (weightTotal <= 0) {
                return 0
            }
            // Example: prices [100, 300] with changes [40, -20] give (4000 - 6000) / 400 = -5.
            // Subtracting -5 makes the changes 45 and -15, whose weighted sum is 0.
            return (weightedSum / weightTotal).toInt()
        }

        /**
         * One draw per week: below 0.025 every price drops 150 permille, from 0.025 to below 0.05
         * every price gains 100 permille, otherwise there is no event.
         */
        fun marketEventPermille(roll: Double): Int {
            if (roll < 0.025) {
                return -150
            }
            if (roll < 0.050) {
                return 100
            }
            return 0
        }

        /**
         * Swaps the league factor that initialPrice uses. Moving from league 1 to league 2 turns
         * 300 into 300 * 3 / 4 = 225, and moving back gives 225 * 4 / 3 = 300. The result is never
         * below 5.
         */
        fun rebasedPrice(price: Int, fromLeague: Int, toLeague: Int): Int {
            val oldFactor = maxOf(1, 5 - fromLeague)
            val newFactor = maxOf(1, 5 - toLeague)
            return maxOf(5, price * newFactor / oldFactor)
        }

        /**
         * Base rate of 3, 4 or 5 percent by term. Each threshold on size adds 1: at least half the
         * reference, and at least the full reference. Example: 17 weeks with 60000 against a
         * reference of 100000 gives 4 + 1 = 5. The maximum is 7.
         */
        fun fixedDepositRate(weeks: Int, amount: Int, reference: Int): Int {
            var rate: Int
            if (weeks >= 34) {
                rate = 5
            } else {
                if (weeks >= 17) {
                    rate = 4
                } else {
                    rate = 3
                }
            }
            if (amount * 2 >= reference) {
                rate = rate + 1
            }
            if (amount >= reference) {
                rate = rate + 1
            }
            return rate
        }

        fun dividendPercent(champion: Boolean, relegated: Boolean): Int {
            // Relegation is checked first, so a relegated team pays no dividend even if it is
            // passed as champion.
            if (relegated) {
                return 0
            }
            if (champion) {
                return 8
            }
            return 4
        }

        fun bondDefaultReturn(amount: Int): Int {
            // A failed bond returns 75% of its principal: 100000 gives 75000.
            return amount * 3 / 4
        }

        /**
         * The rate applies to 34 weeks and is prorated by weeks held, capped at 34. Example:
         * 100000 at 10% held for 17 weeks gives 17 * 1000000 / 3400 = 5000.
         */
        fun bondInterest(amount: Int, ratePercent: Int, weeksHeld: Int): Int {
            val weeks = Math.min(34, weeksHeld)
            val product = amount.toLong() * ratePercent.toLong()
            return (weeks.toLong() * product / 3400L).toInt()
        }

        /**
         * The premium grows with the square of the number of stronger rivals. In an 18-team league
         * the denominator is 289: 17 stronger teams give 4 + 18 = 22, and 8 give 4 + 1152 / 289 =
         * 7. Negative capital adds 3, and the result is capped at bondMaxRate. A size below 2 is
         * treated as 2 so the denominator is never 0.
         */
        fun bondRateFor(strongerCount: Int, leagueSize: Int, negativeCapital: Boolean): Int {
            val size = maxOf(2, leagueSize)
            val denominator = (size - 1) * (size - 1)
            var rate = 4 + bondMaxPremium * strongerCount * strongerCount / denominator
            if (negativeCapital) {
                rate = rate + 3
            }
            return Math.min(bondMaxRate, rate)
        }

        /**
         * Falls back to the base rate of 4 when the debtor or its league cannot be found.
         */
        fun bondRate(game: GameState, debtorID: UUID): Int {
            val debtor = game.findTeam(debtorID)
            if (debtor == null) {
                return 4
            }
            if (debtor.leagueIndex >= game.leagues.count) {
                return 4
            }
            val league = game.leagues[debtor.leagueIndex]
            var stronger = 0
            // Counts only teams in the debtor's league with strictly greater strength, so equal
            // strength does not raise the rate.
            for (teamID in league.teamIDs) {
                if (teamID == debtorID) {
                    continue
                }
                val other = game.findTeam(teamID) ?: continue
                if (other.strength > debtor.strength) {
                    stronger = stronger + 1
                }
            }
            val negativeCapital = debtor.capital < 0
            return bondRateFor(stronger, league.teamIDs.count, negativeCapital)
        }

        /**
         * The only place in this file where history is appended for price moves. The list is
         * trimmed from the front to the newest historyLength entries.
         */
        internal fun setPrice(game: GameState, teamIndex: Int, price: Int) {
            game.teams[teamIndex].sharePrice = price
            val history = game.teams[teamIndex].sharePriceHistory.sref()
            history.append(price)
            while (history.count > historyLength) {
                history.remove(at = 0)
            }
            game.teams[teamIndex].sharePriceHistory = history
        }

        internal fun recordPortfolios(game: GameState) {
            for (index in game.teams.indices) {
                // Teams that never had investments are skipped. Once a team has a history it keeps
                // getting entries, which can be 0 after all positions are sold.
                if (game.teams[index].investments.isEmpty && game.teams[index].portfolioHistory.isEmpty) {
                    continue
                }
                val history = game.teams[index].portfolioHistory.sref()
                history.append(portfolioValue(game, game.teams[index].id))
                while (history.count > portfolioHistoryLength) {
                    history.remove(at = 0)
                }
                game.teams[index].portfolioHistory = history
            }
        }

        /**
         * Only fills prices that are 0 or negative, and resets that team's history to the single
         * starting price. Teams that already have a price are left alone.
         */
        fun ensurePrices(game: GameState) {
            for (index in game.teams.indices) {
                if (game.teams[index].sharePrice > 0) {
                    continue
                }
                val startPrice = initialPrice(game.teams[index].strength, game.teams[index].leagueIndex)
                game.teams[index].sharePrice = startPrice
                game.teams[index].sharePriceHistory = arrayOf(startPrice)
            }
        }

        /**
         * Checks in this order: team, term, minimum order, size cap, capital, number of deposits.
         * The rate is fixed when the deposit opens and is paid out only at maturity in
         * processWeek.
         */
        fun openDeposit(game: GameState, teamID: UUID, amount: Int, weeks: Int): String? {
            val index = game.findTeamIndex(teamID)
            if (index == null) {
                return "Verein nicht gefunden."
            }
            if (!depositTerms.contains(weeks)) {
                return "Ungültige Laufzeit."
            }
            if (amount < minOrder(game)) {
                return "Betrag zu klein."
            }
            val reference = depositReference(game, game.teams[index].leagueIndex)
            if (amount > reference * 2) {
                return "Höchstens ${reference * 2} anlegbar."
            }
            if (game.teams[index].capital < amount) {
                return "Nicht genug Kapital."
            }
            // Only open fixed deposits count toward maxDeposits; matured ones are already removed
            // by processWeek.
            var count = 0
            for (investment in game.teams[index].investments) {
                if (investment.kind != InvestmentKind.fixedDeposit) {
                    continue
                }
                count = count + 1
            }
            if (count >= maxDeposits) {
                return "Höchstens $maxDeposits Festgelder gleichzeitig."
            }
            val rate = fixedDepositRate(weeks, amount, reference)
            val capital = game.teams[index].capital
            game.teams[index].capital = capital - amount
            val deposit = Investment(kind = InvestmentKind.fixedDeposit, amount = amount, ratePercent = rate, weeksTotal = weeks)
            game.teams[index].investments.append(deposit)
            return null
        }

        /**
         * Early closing credits only the stored principal and removes the entry, so no interest is
         * paid.
         */
        fun closeDeposit(game: GameState, teamID: UUID, investmentID: UUID): String? {
            val index = game.findTeamIndex(teamID)
            if (index == null) {
                return "Festgeld nicht gefunden."
            }
            val slot = game.teams[index].investments.firstIndex(where = { it.id == investmentID })
            if (slot == null) {
                return "Festgeld nicht gefunden."
            }
            if (game.teams[index].investments[slot].kind != InvestmentKind.fixedDeposit) {
                return "Festgeld nicht gefunden."
            }
            val value = game.teams[index].investments[slot]
            val capital = game.teams[index].capital
            game.teams[index].capital = capital + value.amount
            game.teams[index].investments.remove(at = slot)
            return null
        }

        /**
         * Price holes are filled first, so a target that was never priced does not trade at 0.
         */
        fun buyShares(game: GameState, teamID: UUID, targetID: UUID, amount: Int): String? {
            ensurePrices(game)
            val buyerIndex = game.findTeamIndex(teamID)
            if (buyerIndex == null) {
                return "Verein nicht gefunden."
            }
            if (targetID == teamID) {
                return "Keine Aktien des eigenen Vereins."
            }
            val target = game.findTeam(targetID)
            if (target == null) {
                return "Verein nicht gefunden."
            }
            val buyer = game.teams[buyerIndex].sref()
            if (amount < minOrder(game)) {
                return "Betrag zu klein."
            }
            if (buyer.capital < amount) {
                return "Nicht genug Kapital."
            }
            // Guarded to at least 1 so the share count division below can never divide by zero.
            val price = Math.max(1, target.sharePrice)
            // Buys as many whole shares as fit once the 2% fee is included. Example: 102000 at
            // price 200 gives 102000 * 1000 / 1020 / 200 = 500 shares, a cost of 100000 and a fee
            // of 2000.
            val shares = (amount.toLong() * 1000L / (1000 + feePermille).toLong() / price.toLong()).toInt()
            if (shares <= 0) {
                return "Betrag reicht für keine Aktie."
            }
            val cost = shares * price
            val fee = cost * feePermille / 1000
            val total = cost + fee
            val loaded = sharesValue(game, buyer)
            val assets = buyer.capital + loaded
            // The quota counts the cost without the fee. Example: capital 1000000 and no holdings
            // allows up to 500000 in shares.
            if ((loaded + cost) * 100 > assets * maxShareQuotaPercent) {
                return "Höchstens $maxShareQuotaPercent % des Vermögens in Aktien und Turbos."
            }
            val updatedBuyer = game.teams[buyerIndex]
            updatedBuyer.capital = updatedBuyer.capital - total
            // Keeps a single clubShares position per target. Further buys add shares and add the
            // fee-inclusive total to amount, which serves as the cost basis.
            val existingIndex = game.teams[buyerIndex].investments.firstIndex(where = { it.kind == InvestmentKind.clubShares && it.targetTeamID == targetID })
            if (existingIndex != null) {
                val existing = game.teams[buyerIndex].investments[existingIndex]
                existing.shares = existing.shares + shares
                val updatedExisting = game.teams[buyerIndex].investments[existingIndex]
                updatedExisting.amount = updatedExisting.amount + total
                return null
            }
            val holding = Investment(kind = InvestmentKind.clubShares, amount = total, targetTeamID = targetID, shares = shares)
            game.teams[buyerIndex].investments.append(holding)
            return null
        }

        /**
         * Sells the whole position at the current price minus the 2% fee. Example: 500 shares at
         * 215 are worth 107500; minus a fee of 2150, the club gets 105350.
         */
        fun sellShares(game: GameState, teamID: UUID, investmentID: UUID): String? {
            val index = game.findTeamIndex(teamID)
            if (index == null) {
                return "Position nicht gefunden."
            }
            val slot = game.teams[index].investments.firstIndex(where = { it.id == investmentID })
            if (slot == null) {
                return "Position nicht gefunden."
            }
            if (game.teams[index].investments[slot].kind != InvestmentKind.clubShares) {
                return "Position nicht gefunden."
            }
            val value = currentValue(game, game.teams[index].investments[slot])
            val fee = feePermille * value / 1000
            val capital = game.teams[index].capital
            game.teams[index].capital = capital + value - fee
            game.teams[index].investments.remove(at = slot)
            return null
        }

        /**
         * Unlike shares and turbos, no fee is charged; the full amount is the principal. The rate
         * is fixed at purchase from the debtor's current standing.
         */
        fun buyBond(game: GameState, teamID: UUID, debtorID: UUID, amount: Int): String? {
            val buyerIndex = game.findTeamIndex(teamID)
            if (buyerIndex == null) {
                return "Verein nicht gefunden."
            }
            if (debtorID == teamID) {
                return "Keine Anleihe beim eigenen Verein."
            }
            if (game.findTeam(debtorID) == null) {
                return "Schuldner nicht gefunden."
            }
            val buyer = game.teams[buyerIndex].sref()
            if (amount < minOrder(game)) {
                return "Betrag zu klein."
            }
            // The size cap follows the buyer's league, not the debtor's.
            val reference = depositMaxAmount(game, buyer.leagueIndex)
            if (amount > reference) {
                return "Höchstens $reference je Anleihe."
            }
            if (buyer.capital < amount) {
                return "Nicht genug Kapital."
            }
            var count = 0
            for (investment in buyer.investments) {
                if (investment.kind != InvestmentKind.clubBond) {
                    continue
                }
                count = count + 1
            }
            if (count >= maxBonds) {
                return "Höchstens $maxBonds Anleihen gleichzeitig."
            }
            val capital = game.teams[buyerIndex].capital
            game.teams[buyerIndex].capital = capital - amount
            val bond = Investment(kind = InvestmentKind.clubBond, amount = amount, targetTeamID = debtorID, ratePercent = bondRate(game, debtorID))
            game.teams[buyerIndex].investments.append(bond)
            return null
        }

        /**
         * Example: 100000 bought at 200. Long at 210 is a move of 50, giving factor 1500 and value
         * 150000. Short at 210 gives factor 500 and value 50000. A -100 move gives factor 0, and
         * the value is floored at 0 so it never turns negative.
         */
        fun turboValue(amount: Int, entry: Int, price: Int, isShort: Boolean): Int {
            val move = turboMovePermille(entry, price, isShort)
            val factor = 1000 + turboLeverage * move
            return Math.max(0, (factor.toLong() * amount.toLong() / 1000L).toInt())
        }

        /**
         * The divisor is clamped to at least 1; a short simply reverses the sign, so a positive
         * result always means a gain for the holder.
         */
        fun turboMovePermille(entry: Int, price: Int, isShort: Boolean): Int {
            val entryPrice = maxOf(1, entry)
            val raw = ((price - entry).toLong() * 1000L / entryPrice.toLong()).toInt()
            if (isShort) {
                return -raw
            }
            return raw
        }

        /**
         * Example: entry 200 gives a barrier of 184 for a long and 216 for a short, with integer
         * truncation.
         */
        fun turboBarrierPrice(entry: Int, isShort: Boolean): Int {
            if (isShort) {
                return entry * (1000 + turboBarrierPermille) / 1000
            }
            return entry * (1000 - turboBarrierPermille) / 1000
        }

        /**
         * Long from 200 at 184 gives (184 - 200) * 1000 / 200 = -80, which already counts as
         * knocked out because the test uses less than or equal.
         */
        fun turboKnockedOut(entry: Int, price: Int, isShort: Boolean): Boolean {
            return turboMovePermille(entry, price, isShort) <= -turboBarrierPermille
        }

        fun buyTurbo(game: GameState, teamID: UUID, targetID: UUID, amount: Int, isShort: Boolean): String? {
            ensurePrices(game)
            val buyerIndex = game.findTeamIndex(teamID)
            if (buyerIndex == null) {
                return "Verein nicht gefunden."
            }
            if (targetID == teamID) {
                return "Kein Turbo auf den eigenen Verein."
            }
            val target = game.findTeam(targetID)
            if (target == null) {
                return "Verein nicht gefunden."
            }
            val buyer = game.teams[buyerIndex].sref()
            if (amount < minOrder(game)) {
                return "Betrag zu klein."
            }
            if (buyer.capital < amount) {
                return "Nicht genug Kapital."
            }
            // Only turbos that are still active count toward maxTurbos; knocked-out ones stay in
            // the list until sold but free up a slot.
            var count = 0
            for (investment in buyer.investments) {
                if (investment.kind != InvestmentKind.turbo) {
                    continue
                }
                if (investment.knockedOut == true) {
                    continue
                }
                count = count + 1
            }
            if (count >= maxTurbos) {
                return "Höchstens $maxTurbos Turbos gleichzeitig."
            }
            // The entry price is locked at the target's current price, at least 1.
            val price = Math.max(1, target.sharePrice)
            // Amount left after the order fee
            val net = (amount.toLong() * 1000L / (1000 + feePermille).toLong()).toInt()
            val loaded = sharesValue(game, buyer)
            val assets = buyer.capital + loaded
            if ((loaded + net) * 100 > assets * maxShareQuotaPercent) {
                return "Höchstens $maxShareQuotaPercent % des Vermögens in Aktien und Turbos."
            }
            val updatedBuyer = game.teams[buyerIndex]
            updatedBuyer.capital = updatedBuyer.capital - amount
            val turbo = Investment(kind = InvestmentKind.turbo, amount = net, targetTeamID = targetID, entryPrice = price, isShort = isShort)
            game.teams[buyerIndex].investments.append(turbo)
            return null
        }

        /**
         * A knocked-out turbo is worth 0, so selling it credits nothing and only removes the
         * entry.
         */
        fun sellTurbo(game: GameState, teamID: UUID, investmentID: UUID): String? {
            val index = game.findTeamIndex(teamID)
            if (index == null) {
                return "Turbo nicht gefunden."
            }
            val slot = game.teams[index].investments.firstIndex(where = { it.id == investmentID })
            if (slot == null) {
                return "Turbo nicht gefunden."
            }
            if (game.teams[index].investments[slot].kind != InvestmentKind.turbo) {
                return "Turbo nicht gefunden."
            }
            val value = currentValue(game, game.teams[index].investments[slot])
            val fee = feePermille * value / 1000
            val capital = game.teams[index].capital
            game.teams[index].capital = capital + value - fee
            game.teams[index].investments.remove(at = slot)
            return null
        }

        /**
         * Current market value of shares and active turbos; both order quotas compare against
         * this.
         */
        internal fun sharesValue(game: GameState, club: Team): Int {
            var total = 0
            for (investment in club.investments.sref()) {
                if (investment.kind != InvestmentKind.clubShares && investment.kind != InvestmentKind.turbo) {
                    continue
                }
                total = total + currentValue(game, investment)
            }
            return total
        }

        /**
         * The flag is one-way: it is set only when the move against the current price crosses the
         * barrier, and never cleared. A missing entry price means a move of 0, so no knockout.
         */
        internal fun markKnockOut(game: GameState, investment: InOut<Investment>) {
            if (investment.value.kind != InvestmentKind.turbo) {
                return
            }
            if (investment.value.knockedOut == true) {
                return
            }
            val teamID = investment.value.targetTeamID ?: return
            val club = game.findTeam(teamID) ?: return
            val entry = investment.value.entryPrice ?: club.sharePrice
            if (turboKnockedOut(entry, club.sharePrice, investment.value.isShort ?: false)) {
                investment.value.knockedOut = true
            }
        }

        fun emergencyReleaseText(money: String): String {
            return "Das Vereinskonto war im Minus. Die Bank hat Festgeld über $money vorzeitig aufgelöst, die Zinsen dafür verfallen."
        }

        // Breaks up fixed deposits, longest remaining term first, until the capital is no longer negative
        internal fun emergencyRelease(game: GameState) {
            // Teams with non-negative capital are untouched. Capital can stay negative when no
            // deposits remain.
            for (index in game.teams.indices) {
                if (game.teams[index].capital >= 0) {
                    continue
                }
                var released = 0
                while (game.teams[index].capital < 0) {
                    var farthest = -1
                    var longestWeeks = -1
                    for ((position, investment) in game.teams[index].investments.enumerated()) {
                        if (investment.kind != InvestmentKind.fixedDeposit) {
                            continue
                        }
                        val remaining = investment.weeksTotal - investment.weeksHeld
                        // The strict comparison keeps the first deposit in list order when
                        // remaining terms tie.
                        if (remaining > longestWeeks) {
                            longestWeeks = remaining
                            farthest = position
                        }
                    }
                    if (farthest < 0) {
                        break
                    }
                    val deposit = game.teams[index].investments[farthest]
                    val capital = game.teams[index].capital
                    // Only the principal is returned, and the entry is removed, so the interest is
                    // lost.
                    game.teams[index].capital = capital + deposit.amount
                    released = released + deposit.amount
                    game.teams[index].investments.remove(at = farthest)
                }
                // One announcement per team carrying the total released this week. The subscript
                // with a default creates the team's list if it has none yet.
                if (released > 0) {
                    game.announcements[game.teams[index].id, { arrayOf() }]
                        .append(Game.PendingAnnouncement(message = emergencyReleaseText(game.formatMoney(released)), kind = Game.PendingAnnouncement.Kind.other))
                }
            }
        }

        /**
         * Does nothing unless the edition has the exchange. Order matters: prices move first, then
         * positions settle against the new prices, then debts are covered, and history is recorded
         * last so it shows end-of-week values.
         */
        fun processWeek(game: GameState) {
            if (!game.edition.hasFootballExchange) {
                return
            }
            ensurePrices(game)
            // A single event draw applies to every club this week.
            val event = marketEventPermille(Math.random())
            val weekResults = SeasonEngine.lastPlayedDayResults(game)
            val tablePositions = dictionaryOf<UUID, Int>()
            val leagueSizes = dictionaryOf<UUID, Int>()
            var totalPrice = 0
            var totalInitial = 0
            for (leagueIndex in game.leagues.indices) {
                val leagueTeams = game.getLeagueTeams(leagueIndex)
                // A team's table position is its index in the order getLeagueTeams returns, plus
                // 1. Totals for the market level cover only teams listed in a league.
                for (position in leagueTeams.indices) {
                    tablePositions[leagueTeams[position].id] = position + 1
                    leagueSizes[leagueTeams[position].id] = leagueTeams.count
                    val team = game.findTeam(leagueTeams[position].id) ?: continue
                    totalPrice = totalPrice + team.sharePrice
                    totalInitial = totalInitial + initialPrice(team.strength, team.leagueIndex)
                }
            }
            val level = marketLevelPermille(totalPrice, totalInitial)
            val pendingIndex = arrayOf<Int>()
            val pendingPrice = arrayOf<Int>()
            val pendingChange = arrayOf<Int>()
            // Each played match yields a change for both clubs. Clubs without a result this week
            // keep their price.
            for (result in weekResults.sref()) {
                for (side in arrayOf(true, false)) {
                    val clubID = if (side) result.homeTeamID else result.awayTeamID
                    val clubIndex = game.findTeamIndex(clubID) ?: continue
                    val club = game.teams[clubIndex].sref()
                    val strength = club.strength
                    val leagueIndex = club.leagueIndex
                    val tablePosition = tablePositions[clubID] ?: 1
                    val tableTotal = leagueSizes[clubID] ?: 1
                    val anchor = anchorPrice(strength, leagueIndex, tablePosition, tableTotal)
                    val guideline = marketAnchor(anchor, level)
                    val goalsFor = if (side) result.homeGoals else result.awayGoals
                    val goalsAgainst = if (side) result.awayGoals else result.homeGoals
                    val raw = weeklyChangePermille(goalsFor, goalsAgainst, club.sharePrice, guideline, Math.random(), Math.random())
                    pendingIndex.append(clubIndex)
                    pendingPrice.append(club.sharePrice)
                    pendingChange.append(raw)
                }
            }
            // All changes are collected before any price is set, because the offset needs every
            // change at the original prices.
            val neutral = neutralOffsetPermille(pendingPrice, pendingChange)
            for (entry in pendingIndex.indices) {
                val clubIndex = pendingIndex[entry]
                // Example: raw 75, neutral -5, no event, drift 10 gives 90, so a price of 200
                // becomes 218.
                val permille = pendingChange[entry] - neutral + event + marketDriftPermille
                val newPrice = applyChange(game.teams[clubIndex].sharePrice, permille)
                setPrice(game, clubIndex, newPrice)
            }
            // Every investment list is rebuilt: a branch that hits continue drops the entry, and
            // everything else is appended to kept with its updated weeksHeld or knockout flag.
            for (index in game.teams.indices) {
                if (game.teams[index].investments.isEmpty) {
                    continue
                }
                val kept = arrayOf<Investment>()
                for (investment in game.teams[index].investments.sref()) {
                    var entry = investment.sref()
                    when (entry.kind) {
                        InvestmentKind.fixedDeposit -> {
                            entry.weeksHeld = entry.weeksHeld + 1
                            // Maturity pays principal plus interest for the weeks actually held
                            // and removes the deposit.
                            if (entry.weeksHeld >= entry.weeksTotal) {
                                val capital = game.teams[index].capital
                                game.teams[index].capital = capital + entry.amount + interest(entry.amount, entry.ratePercent, entry.weeksHeld)
                                continue
                            }
                        }
                        InvestmentKind.clubBond -> {
                            entry.weeksHeld = entry.weeksHeld + 1
                            val debtorID = entry.targetTeamID
                            if (debtorID != null) {
                                val debtor = game.findTeam(debtorID)
                                // A debtor whose capital is negative after this week's price step
                                // ends the bond at once with a 75% return, before emergencyRelease
                                // has run for that debtor.
                                if (debtor != null && debtor.capital < 0) {
                                    val capital = game.teams[index].capital
                                    game.teams[index].capital = capital + bondDefaultReturn(entry.amount)
                                    continue
                                }
                            }
                        }
                        InvestmentKind.clubShares -> {
                        }
                        InvestmentKind.turbo -> {
                            if (entry.knockedOut != true) {
                                markKnockOut(game, InOut({ entry }, { entry = it }))
                            }
                        }
                    }
                    kept.append(entry)
                }
                game.teams[index].investments = kept
            }
            // Runs after maturities have been paid, so matured deposits cover debts before any
            // others are broken.
            emergencyRelease(game)
            recordPortfolios(game)
        }

        /**
         * previousLeague must come from leagueSnapshot taken before league changes; teams missing
         * from it are not rebased. A higher league index counts as relegation throughout.
         */
        fun applySeasonEnd(game: GameState, previousLeague: Dictionary<UUID, Int>, championID: UUID?) {
            if (!game.edition.hasFootballExchange) {
                return
            }
            ensurePrices(game)
            for (index in game.teams.indices) {
                val old = previousLeague[game.teams[index].id] ?: continue
                val new = game.teams[index].leagueIndex
                if (new == old) {
                    continue
                }
                // Rebasing goes through setPrice, so the history shows the jump.
                val rebased = rebasedPrice(game.teams[index].sharePrice, old, new)
                setPrice(game, index, rebased)
            }
            for (index in game.teams.indices) {
                if (game.teams[index].investments.isEmpty) {
                    continue
                }
                // Dividends are a percentage of the current value after rebasing, and the capital
                // goes to the holder. Example: 107500 at 4% gives 4300; a champion earns 8% and a
                // relegated team 0%.
                for (investment in game.teams[index].investments.sref()) {
                    if (investment.kind != InvestmentKind.clubShares) {
                        continue
                    }
                    // A missing target becomes a fresh UUID, which matches no team and no snapshot
                    // entry, so both league lookups fall back to 0.
                    val teamID = investment.targetTeamID ?: UUID()
                    val newLeague = game.findTeam(teamID)?.leagueIndex ?: 0
                    val oldLeague = previousLeague[teamID] ?: 0
                    val relegated = newLeague > oldLeague
                    val percent = dividendPercent(teamID == championID, relegated)
                    val value = currentValue(game, investment)
                    val capital = game.teams[index].capital
                    game.teams[index].capital = capital + value * percent / 100
                }
            }
            for (index in game.teams.indices) {
                if (game.teams[index].investments.isEmpty) {
                    continue
                }
                // Shares and deposits carry over unchanged and turbos are rechecked against the
                // rebased prices. Bonds never reach kept, so every bond is settled here.
                val kept = arrayOf<Investment>()
                for (investment in game.teams[index].investments.sref()) {
                    if (investment.kind == InvestmentKind.turbo) {
                        var entry = investment.sref()
                        markKnockOut(game, InOut({ entry }, { entry = it }))
                        kept.append(entry)
                        continue
                    }
                    if (investment.kind != InvestmentKind.clubBond) {
                        kept.append(investment)
                        continue
                    }
                    val debtorID = investment.targetTeamID ?: UUID()
                    val newLeague = game.findTeam(debtorID)?.leagueIndex ?: 0
                    val oldLeague = previousLeague[debtorID] ?: 0
                    val relegated = newLeague > oldLeague
                    // A relegated debtor repays 75%; otherwise the bond returns principal plus
                    // interest for the weeks held, at most 34.
                    if (relegated) {
                        val capital = game.teams[index].capital
                        game.teams[index].capital = capital + bondDefaultReturn(investment.amount)
                    } else {
                        val back = investment.amount + bondInterest(investment.amount, investment.ratePercent, investment.weeksHeld)
                        val capital = game.teams[index].capital
                        game.teams[index].capital = capital + back
                    }
                }
                game.teams[index].investments = kept
            }
        }
    }
}
