/*
 * Handles the transfer market: placing and withdrawing buy offers, starting scout missions,
 * computing transfer budgets, and settling due offers into signings or refusals. Offers are stored
 * on each player's pendingOffers list, keyed by buyer team. placeBuyOffer checks them against
 * transferBudget. resolveBuyOffers later picks this team's due offer per player, asks
 * aiAcceptsBuyOffer for a decision, and either moves the player with applySigning or flags the
 * offer with markRejected. Outcomes are gathered in a BuyOfferResolution and turned into pending
 * announcements for the buying team. Scout missions live as four nullable fields on the team, set
 * by placeScoutRequest and cleared by cancelScoutRequest.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.InOut
import skip.lib.RandomNumberGenerator
import skip.lib.SystemRandomNumberGenerator
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.max
import skip.lib.min
import skip.lib.optionalmap
import skip.lib.random
import skip.lib.sref

// Transfer market logic: buy offers, scouting and transfer budgets.

internal class TransferEngine {

    companion object {

        /**
         * Percentage used by scoutCommission; it is read on every access rather than stored.
         */
        val scoutCommissionPercent: Int
            get() = TransferLimits.limit

        /** Queues notifications for the human manager from this resolution. */
        private fun appendAnnouncements(game: GameState, teamID: UUID, result: BuyOfferResolution) {
            // Refusals are announced first, then unaffordable signings, then completed signings;
            // each gets its own singular or plural sentence.
            if (!result.second.isEmpty) {
                val phrase = if (result.second.count == 1) {
                    "lehnt einen Wechsel zu Deiner Mannschaft ab."
                } else {
                    "lehnen einen Wechsel zu Deiner Mannschaft ab."
                }
                // The default closure creates an empty announcement list the first time this team
                // gets one.
                game.pendingAnnouncements[teamID, { arrayOf() }].append(
                    Game.PendingAnnouncement(
                        joinNames(result.second) + " " + phrase,
                        Game.PendingAnnouncement.Kind.transferRefused
                    ))
            }
            // These are players whose club accepted but whose fee, plus any commission, the buyer
            // could not pay without transfer credit.
            if (!result.third.isEmpty) {
                val phrase = if (result.third.count == 1) {
                    "h\u00e4tte unterschrieben, aber der Verein kann die Abl\u00f6se nicht mehr aufbringen."
                } else {
                    "h\u00e4tten unterschrieben, aber der Verein kann die Abl\u00f6sen nicht mehr aufbringen."
                }
                game.pendingAnnouncements[teamID, { arrayOf() }].append(
                    Game.PendingAnnouncement(
                        joinNames(result.third) + " " + phrase,
                        Game.PendingAnnouncement.Kind.transferRefused
                    ))
            }
            if (!result.first.isEmpty) {
                val phrase = if (result.first.count == 1) {
                    "wechselt zu Deiner Mannschaft."
                } else {
                    "wechseln zu Deiner Mannschaft."
                }
                var line = joinNames(result.first) + " " + phrase
                // The commission sentence is added only when a positive commission was actually
                // charged during this resolution.
                if (result.index > 0) {
                    line += " Dein Scout erh\u00e4lt " + game.formatCurrency(result.index) + " Provision."
                }
                game.pendingAnnouncements[teamID, { arrayOf() }].append(
                    Game.PendingAnnouncement(
                        line,
                        Game.PendingAnnouncement.Kind.transferSigned
                    ))
            }
        }

        /** Joins names with commas, using "und" before the last. */
        internal fun joinNames(names: Array<String>): String {
            if (names.isEmpty) return ""
            if (names.count == 1) return names.get(0)

            // e.g. "Antonio und Emmi"
            var joined = ""
            // Every name except the last is comma-joined, and the last is attached with " und ",
            // so ["A", "B", "C"] gives "A, B und C".
            for (index in 0 until names.count - 1) {
                if (index > 0) joined += ", "
                joined += names.get(index)
            }
            return joined + " und " + names.get(names.count - 1)
        }

        /** Scout fee: the mode's per-mille share of the league capital for the given tier. */
        fun scoutFee(mode: ScoutMode, leagueIndex: Int, modernEconomy: Boolean, moneyFactor: Double): Int {
            // The league index is clamped to 0…4 so the tier tables are never indexed out of
            // range; leagueIndex 7 uses tier 4 and -1 uses tier 0.
            val tier = max(0, min(4, leagueIndex))
            val capital = if (modernEconomy) FinanceEngine.modernAICapitalByTier[tier]
            else FinanceEngine.scaledMoney(FinanceEngine.leagueCapital[tier], moneyFactor)
            // Dividing before multiplying drops the part below 1,000; for example, a capital of
            // 2,345,678 with 10 per mille gives 2,345 × 10 = 23,450.
            return (capital / 1_000) * mode.feePerMille
        }

        /** Scout fee for a team, based on its league and the game's economy. */
        fun scoutFee(game: GameState, teamID: UUID, mode: ScoutMode): Int {
            // An unknown team is charged the tier-0 fee, because its league index falls back to 0.
            val team = game.findTeam(teamID)
            return scoutFee(
                mode = mode,
                leagueIndex = team?.leagueIndex ?: 0,
                modernEconomy = game.scenario.modernEconomy,
                moneyFactor = game.moneyFactor
            )
        }

        /** Places, replaces or (amount <= 0) withdraws a team's buy offer for a player. */
        fun placeBuyOffer(
            game: GameState,
            playerID: UUID,
            buyerTeamID: UUID,
            amount: Int,
            contractWeeks: Int,
            salary: Int
        ): PlaceBuyOfferOutcome {
            // Both an unknown buyer and an unknown player give the same outcome.
            if (!game.teams.contains { it.id == buyerTeamID }) return PlaceBuyOfferOutcome.unknownPlayerOrTeam
            val playerIndex = game.findPlayerIndex(playerID) ?: return PlaceBuyOfferOutcome.unknownPlayerOrTeam
            // The offer list is edited locally and then written back to the player.
            val offers = (game.players[playerIndex].pendingOffers ?: arrayOf()).sref()
            if (amount <= 0) {
                // Withdrawing removes only this team's open offers; a rejected one stays, so the
                // alreadyRefused check below still sees it. An emptied list is stored as null.
                offers.removeAll { it.buyerTeamID == buyerTeamID && !it.rejected }
                game.players[playerIndex].pendingOffers = if (!offers.isEmpty) offers else null
                return PlaceBuyOfferOutcome.withdrawn
            }
            // Once a player has refused this buyer, any new bid from it is turned away.
            if (offers.contains { it.buyerTeamID == buyerTeamID && it.rejected }) return PlaceBuyOfferOutcome.alreadyRefused
            // This player's existing offers are left out of the budget because the new bid
            // replaces them. With 1,000,000 available and an old 300,000 bid on this player, a
            // 900,000 rebid still passes.
            if (transferBudget(game, buyerTeamID, playerID) < amount) return PlaceBuyOfferOutcome.insufficientCapital
            // A player listed by no team is a free agent, so holderID is null and the offer is
            // never forwarded.
            val holderID = game.teams.first { it.playerIDs.contains(playerID) }?.id
            // Offers for players of another human-managed club are decided by that manager.
            val forwarded = holderID != null && game.managers.contains { it.teamID == holderID } && holderID != buyerTeamID
            // Any earlier bid by this buyer is replaced, so each team has at most one offer per
            // player.
            offers.removeAll { it.buyerTeamID == buyerTeamID }
            // The key packs season and matchday together; season 3, matchday 12 gives 312.
            // resolveBuyOffers compares it against the same formula.
            val placedAtKey = game.season * 100 + game.matchday
            offers.append(TransferOffer(
                buyerTeamID = buyerTeamID,
                amount = amount,
                contractWeeks = contractWeeks,
                salary = salary,
                placedAtKey = placedAtKey
            ))
            game.players[playerIndex].pendingOffers = offers
            // In both outcomes the offer is stored; the result only tells whether a human-managed
            // seller has to decide on it.
            return if (forwarded) PlaceBuyOfferOutcome.forwardedToHuman else PlaceBuyOfferOutcome.noted
        }

        /** Activates a scout mission and deducts the fee. */
        fun placeScoutRequest(
            game: GameState,
            teamID: UUID,
            position: PlayerPosition,
            maxPrice: Int,
            mode: ScoutMode = ScoutMode.quick
        ): ScoutRequestOutcome {
            // Checks run in this order, so a market without scouting reports notAvailable even
            // before the game has started.
            if (game.edition.usesOriginalTransferMarket) return ScoutRequestOutcome.notAvailable
            if (!game.hasStarted) return ScoutRequestOutcome.marketClosed
            val index = game.findTeamIndex(teamID) ?: return ScoutRequestOutcome.unknownTeam
            // A negative price ceiling is stored as 0.
            val ceiling = max(0, maxPrice)
            val fee = scoutFee(game, teamID, mode)
            // If the fee cannot be paid, nothing on the team is changed.
            if (game.teams.get(index).capital < fee) return ScoutRequestOutcome.insufficientFunds(fee)
            game.teams.get(index).capital -= fee
            game.transferExpense[teamID, { 0 }] += fee
            // These fields overwrite any mission already running, and the mission length restarts
            // from the mode's duration.
            game.teams.get(index).scoutPositionRaw = position.rawValue
            game.teams.get(index).scoutMaxPrice = ceiling
            game.teams.get(index).scoutModeRaw = mode.rawValue
            game.teams.get(index).scoutRemainingDays = mode.durationDays
            return ScoutRequestOutcome.placed(fee)
        }

        /** Money available for transfers: the capital plus, where credit is allowed, a
         *  league-dependent credit line, minus every still open offer of this team —
         *  optionally excluding one player (whose own offers are being rebid). */
        fun transferBudget(game: GameState, teamID: UUID, excludingPlayerID: UUID? = null): Int {
            // An unknown team has a budget of 0.
            val team = game.findTeam(teamID) ?: return 0
            // Without transfer credit the budget is the plain capital; open offers are not
            // subtracted here.
            if (!game.edition.allowsTransferCredit) return team.capital
            // Lower leagues get a smaller credit line.
            val tier = max(1, min(4, team.leagueIndex + 1))
            val allowance = (5 - tier) * if (game.scenario.modernEconomy) {
                FinanceEngine.modernManagerCapital(3, 2) / 2
            } else {
                FinanceEngine.scaledMoney(500_000, game.moneyFactor)
            }
            var budget = allowance + team.capital
            // Each open, unrejected offer by this team on any other player reduces the budget,
            // which can therefore become negative.
            for (candidate in game.players.sref()) {
                if (candidate.id == excludingPlayerID) continue
                for (offer in (candidate.pendingOffers ?: arrayOf()).sref()) {
                    if (offer.buyerTeamID == teamID && !offer.rejected) budget -= offer.amount
                }
            }
            return budget
        }

        /** Resolves this team's due buy offers for players of AI clubs and free agents. */
        fun <R : RandomNumberGenerator> resolveBuyOffers(
            game: GameState,
            teamID: UUID,
            using: InOut<R>
        ): BuyOfferResolution {
            val result = BuyOfferResolution(arrayOf(), arrayOf(), arrayOf(), 0)
            val buyerIndex = game.findTeamIndex(teamID) ?: return result.sref()
            // The squad size is counted once and increased on each signing, so the 18-player limit
            // also applies to signings later in this same loop.
            var squadSize = game.getTeamPlayers(teamID).count

            for (playerIndex in 0 until game.players.count) {
                val offers = (game.players[playerIndex].pendingOffers ?: arrayOf()).sref()
                if (offers.isEmpty) continue
                val player = game.players[playerIndex]
                val playerID = player.id
                val holderIndex = game.teams.firstIndex { it.playerIDs.contains(playerID) }
                // Players the buyer already owns are skipped; free agents have a null holderIndex
                // and continue past this check.
                if (holderIndex == game.findTeamIndex(teamID)) continue
                if (holderIndex != null) {
                    val holderID = game.teams.get(holderIndex).id
                    // Human-managed clubs decide on offers themselves.
                    if (game.managers.contains { it.teamID == holderID }) continue
                }

                // Only offers placed before the current matchday are due.
                val dueKey = game.season * 100 + game.matchday
                // Offers placed on the current matchday are not yet due, and an offer without a
                // key is never due. Only this team's first matching offer for the player is
                // considered.
                val offerIndex = offers.firstIndex {
                    it.buyerTeamID == teamID && !it.rejected && (it.placedAtKey ?: Int.max) < dueKey
                } ?: continue
                val managerOffer = offers[offerIndex].sref()
                // The highest bid is taken from all unrejected offers by any team, starting from
                // this team's own bid.
                val openOffers = offers.filter { !it.rejected }
                var highestBid = managerOffer.amount
                for (other in openOffers.sref()) {
                    if (other.amount > highestBid) highestBid = other.amount
                }
                // Bids within 5 % of the highest count as competitors, not counting this one.
                var competitorCount = 0
                for (other in openOffers.sref()) {
                    // A bid counts when it is above 95 % of the highest, computed in Long so large
                    // bids cannot overflow. With bids of 1,000,000, 960,000 and 900,000, two bids
                    // qualify, and after subtracting the manager's own bid competitorCount is 1.
                    if (other.amount.toLong() > highestBid.toLong() * 95 / 100) competitorCount += 1
                }
                competitorCount -= 1
                val aiAccepts = aiAcceptsBuyOffer(
                    offerAmount = managerOffer.amount,
                    transferValue = player.transferValue,
                    competitorCount = competitorCount,
                    buyerSquadSize = squadSize,
                    isHighestBid = managerOffer.amount >= highestBid,
                    playerHasNoClub = holderIndex == null,
                    using = InOut<RandomNumberGenerator>({ using.value }, { using.value = it as R })
                )
                // The commission is worked out before the affordability check, so the capital must
                // cover both fee and commission.
                val commission = scoutCommission(player, teamID, managerOffer.amount)
                // Capital is only checked when credit is not allowed; with credit, the signing
                // goes ahead even if capital drops below zero.
                if (aiAccepts && !game.edition.allowsTransferCredit &&
                    game.teams.get(buyerIndex).capital < managerOffer.amount + commission) {
                    result.third.append(player.name)
                    // offerIndex still matches the stored list, because nothing changed that list
                    // since it was read.
                    markRejected(game, playerIndex, offerIndex)
                } else if (aiAccepts) {
                    // applySigning clears all pending offers on the player, including those of
                    // other teams.
                    applySigning(game, playerIndex, buyerIndex, holderIndex, managerOffer)
                    if (commission > 0) {
                        game.teams.get(buyerIndex).capital -= commission
                        game.transferExpense[teamID, { 0 }] += commission
                        // Commissions add up in result.index across every player signed in this
                        // call.
                        result.index += commission
                    }
                    squadSize += 1
                    result.first.append(player.name)
                } else {
                    markRejected(game, playerIndex, offerIndex)
                    result.second.append(player.name)
                }
            }
            // Announcements are queued for the buying team whether or not a human manages it.
            appendAnnouncements(game, teamID, result)
            return result.sref()
        }

        /** Resolves buy offers using the system random number generator. */
        fun resolveBuyOffers(game: GameState, teamID: UUID): BuyOfferResolution {
            // Convenience overload that uses a fresh system generator and discards it after the
            // call.
            var generator = SystemRandomNumberGenerator()
            return resolveBuyOffers(game, teamID, InOut({ generator }, { generator = it }))
        }

        /** AI decision on a buy offer: below 18 squad players free agents always sign;
         *  otherwise only the highest bid above a random asking price of 65–80 % of the
         *  transfer value can win, and with competing bids only one in competitorCount does. */
        fun <R : RandomNumberGenerator> aiAcceptsBuyOffer(
            offerAmount: Int,
            transferValue: Int,
            competitorCount: Int,
            buyerSquadSize: Int,
            isHighestBid: Boolean,
            playerHasNoClub: Boolean,
            using: InOut<R>
        ): Boolean {
            // A buyer with 18 or more players is refused everything, free agents included.
            if (buyerSquadSize >= 18) return false
            if (playerHasNoClub) return true
            if (!isHighestBid) return false
            // Int.random(0 until 16) returns 0…15, so the asking percentage is 65…80.
            val percent = 65 + Int.random(0 until 16, InOut<RandomNumberGenerator>({ using.value }, { using.value = it as R }))
            // Dividing first truncates the value; for example, 1,234,567 at 72 % gives 12,345 × 72
            // = 888,840, and the offer must be strictly higher.
            val askingPrice = (transferValue / 100) * percent
            if (offerAmount <= askingPrice) return false
            // With 0 or 1 competitors the draw comes from 0 until 1 and always accepts; with 3
            // competitors the chance is one in three.
            return Int.random(0 until max(1, competitorCount), InOut<RandomNumberGenerator>({ using.value }, { using.value = it as R })) == 0
        }

        /**
         * Moves a player to the buyer: pays the seller if there is one, charges the buyer, applies
         * mood penalties to both clubs, resets transfer-related player fields and records the move
         * in the chronicle.
         */
        private fun applySigning(
            game: GameState,
            playerIndex: Int,
            buyerIndex: Int,
            sellerIndex: Int?,
            offer: TransferOffer
        ) {
            val playerID = game.players.get(playerIndex).id
            val buyerID = game.teams.get(buyerIndex).id
            if (sellerIndex != null) {
                val sellerID = game.teams.get(sellerIndex).id
                game.teams.get(sellerIndex).playerIDs.removeAll { it == playerID }
                game.teams.get(sellerIndex).capital += offer.amount
                game.transferIncome[sellerID, { 0 }] += offer.amount
                TeamMoodEngine.penalizeSale(sellerID, game)
            }
            // The player is removed from every lineup before joining the buyer, so no former
            // lineup still refers to them.
            game.removeFromLineups(playerID)
            game.teams.get(buyerIndex).playerIDs.append(playerID)
            game.teams.get(buyerIndex).capital -= offer.amount
            game.transferExpense[buyerID, { 0 }] += offer.amount
            game.players.get(playerIndex).teamIndex = buyerIndex
            game.players.get(playerIndex).contractWeeks = offer.contractWeeks
            game.players.get(playerIndex).salary = offer.salary
            game.players.get(playerIndex).purchasePrice = offer.amount
            game.players.get(playerIndex).onTransferList = false
            game.players.get(playerIndex).autoListedAtMatchday = null
            game.players.get(playerIndex).scoutedForTeamID = null
            game.players.get(playerIndex).pendingOffers = null
            TeamMoodEngine.penalizeSigning(buyerID, game)
            // A free agent is recorded with a null seller ID.
            SeasonChronicle.recordTransfer(game, game.players.get(playerIndex).name, offer.amount, buyerID, sellerIndex.optionalmap { game.teams.get(it).id })
        }

        /** Marks a single offer as rejected; out-of-range indices are ignored. */
        private fun markRejected(game: GameState, playerIndex: Int, offerIndex: Int) {
            val offers = (game.players[playerIndex].pendingOffers ?: arrayOf()).sref()
            // An offset past the stored list is ignored, which also covers a player without
            // pending offers.
            if (offerIndex >= offers.count) return
            offers[offerIndex].rejected = true
            game.players[playerIndex].pendingOffers = offers
        }

        fun scoutCommission(player: Player, buyerTeamID: UUID, amount: Int): Int {
            // A commission is charged only when the player was scouted for this buyer.
            if (player.scoutedForTeamID != buyerTeamID) return 0
            // Negative amounts are treated as 0, and the division truncates first, so 1,234,567
            // gives 12,345 × the percentage.
            return (max(0, amount) / 100) * scoutCommissionPercent
        }

        /**
         * Clears all four mission fields; the fee already paid is not refunded here.
         */
        fun cancelScoutRequest(game: GameState, teamID: UUID) {
            val index = game.findTeamIndex(teamID) ?: return
            game.teams.get(index).scoutPositionRaw = null
            game.teams.get(index).scoutMaxPrice = null
            game.teams.get(index).scoutModeRaw = null
            game.teams.get(index).scoutRemainingDays = null
        }
    }

    /** Result of resolving buy offers: signed (first), refused (second) and unaffordable
     *  (third) players, plus the scout commission paid (index). */
    internal data class BuyOfferResolution(
        val first: Array<String>,
        val second: Array<String>,
        val third: Array<String>,
        var index: Int
    ) {
        companion object
    }

    /** Outcome of placing or withdrawing a buy offer. */
    internal enum class PlaceBuyOfferOutcome {
        noted,
        /**
         * The offer is stored, but a human manager of the selling club decides on it.
         */
        forwardedToHuman,
        withdrawn,
        /**
         * The buyer already has a rejected offer for this player.
         */
        alreadyRefused,
        /**
         * The bid exceeds transferBudget for the buyer.
         */
        insufficientCapital,
        unknownPlayerOrTeam;

        companion object
    }

    /** Outcome of a scouting request. */
    internal sealed class ScoutRequestOutcome {

        /**
         * Carries the fee the team could not afford.
         */
        class InsufficientFundsCase(val fee: Int) : ScoutRequestOutcome()

        /**
         * Carries the fee that was deducted from the team's capital.
         */
        class PlacedCase(val fee: Int) : ScoutRequestOutcome()

        class MarketClosedCase : ScoutRequestOutcome()

        class NotAvailableCase : ScoutRequestOutcome()

        class UnknownTeamCase : ScoutRequestOutcome()

        companion object {

            /**
             * The cases without data are shared instances created once in the companion.
             */
            val marketClosed: ScoutRequestOutcome = MarketClosedCase()

            val notAvailable: ScoutRequestOutcome = NotAvailableCase()

            val unknownTeam: ScoutRequestOutcome = UnknownTeamCase()

            fun insufficientFunds(fee: Int): ScoutRequestOutcome {
                return InsufficientFundsCase(fee)
            }

            fun placed(fee: Int): ScoutRequestOutcome {
                return PlacedCase(fee)
            }
        }
    }
}
