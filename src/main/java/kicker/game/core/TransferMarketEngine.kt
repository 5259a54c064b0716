package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.InOut
import skip.lib.RandomNumberGenerator
import skip.lib.String
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.max
import skip.lib.min
import skip.lib.random
import skip.lib.setOf
import skip.lib.sref
import skip.lib.stride

class TransferMarketEngine {

    companion object {

        // MARK: - Candidate engine

        /// Players available to bid on: transfer-listed players that do not belong to the buyer and for which the buyer holds no rejected offer.
        /// The original market sorts by position, then most-valuable-first; otherwise most-valuable-first only.
        fun buyList(game: GameState, forTeamID: UUID?): Array<Player> {
            var playerTeams = dictionaryOf<UUID, UUID>()
            for (team in game.teams.sref()) {
                for (playerId in team.playerIDs.sref()) {
                    playerTeams[playerId] = team.id
                }
            }

            val buyables = game.players.filter { player: Player ->
                if (!player.onTransferList) {
                    return@filter false
                }

                // Rejected offers are only checked when a buyer is given.
                if (forTeamID != null) {
                    // A rejected offer from this buyer keeps the player off its list.
                    val hasRejectedOffer = (player.pendingOffers ?: arrayOf()).contains(where = { it.buyerTeamID == forTeamID && it.rejected })
                    if (hasRejectedOffer) {
                        return@filter false
                    }
                }
                // The buyer's own players are never offered to it.
                val owningTeamId = playerTeams[player.id]
                // A player on no team's roster is always included. When `forTeamID` is null, every
                // owned player is included too.
                if (owningTeamId != null) {
                    return@filter owningTeamId != forTeamID
                }
                true
            }

            return if (game.edition.usesOriginalTransferMarket) {
                // Position raw values ascend, and within a position the highest transfer value
                // comes first.
                buyables.sorted { a: Player, b: Player ->
                    if (a.position.rawValue != b.position.rawValue) {
                        a.position.rawValue < b.position.rawValue
                    } else {
                        a.transferValue > b.transferValue
                    }
                }
            } else {
                buyables.sorted { a: Player, b: Player -> a.transferValue > b.transferValue }
            }
        }

        /// Whether the player has at least one offer that has not been rejected.
        internal fun hasLiveOffers(player: Player): Boolean {
            val offers = player.pendingOffers
            // A null offer list counts as no live offers.
            return offers?.any { !it.rejected } ?: false
        }

        /// Resolves due scout requests: matching players go on the transfer list, are marked as scouted for the requesting team, and the team gets a scout report.
        internal fun <R : RandomNumberGenerator> runScoutRequests(game: GameState, day: Int, using: InOut<R>) {
            for (index in game.teams.indices.sref()) {
                // A team without a complete request is skipped and its countdown is left
                // unchanged.
                val positionRaw = game.teams[index].scoutPositionRaw ?: continue
                val maxPrice = game.teams[index].scoutMaxPrice ?: continue
                val position = PlayerPosition.init(rawValue = positionRaw) ?: continue

                // A missing day count is treated as 1, so the request resolves on this call.
                // Example: 3 stored days become 2 and the request waits.
                val remaining = (game.teams[index].scoutRemainingDays ?: 1) - 1
                if (remaining > 0) {
                    // Not due yet: count down the remaining days.
                    game.teams[index].scoutRemainingDays = remaining
                    continue
                }

                // A missing mode reads as raw value 0, and an unknown raw value falls back to
                // quick.
                val mode = ScoutMode.init(rawValue = game.teams[index].scoutModeRaw ?: 0) ?: ScoutMode.quick
                val teamId = game.teams[index].id
                val leagueIndex = game.teams[index].leagueIndex

                // Consume the request: the report is issued exactly once.
                game.teams[index].scoutPositionRaw = null
                game.teams[index].scoutMaxPrice = null
                game.teams[index].scoutModeRaw = null
                game.teams[index].scoutRemainingDays = null

                val eligibility = TransferEligibility(game)
                val candidates = game.players.indices.filter {
                    val player = game.players[it].sref()
                    if (player.position != position || player.transferValue > maxPrice) {
                        return@filter false
                    }
                    if (mode == ScoutMode.thorough) {
                        // In thorough mode, only free agents on no roster qualify. Quick mode
                        // takes anyone signable into the requesting team's league.
                        eligibility.isFreeAgent(player) && !eligibility.rosterPlayerIDs.contains(player.id)
                    } else {
                        eligibility.isSignable(leagueIndex, player)
                    }
                }.shuffled(using = InOut<R>({ using.value }, { using.value = it }))
                // Order by primary skill from 9 (and above) down to 0, then cap to the mode's maximum hits.
                val ordered = arrayOf<Int>()
                // Skills above 9 fall into the 9 bucket, and a skill below 0 matches no bucket and
                // is dropped. Within a bucket the shuffled order is kept.
                for (skill in stride(from = 9, through = 0, by = -1)) {
                    for (candidate in candidates.sref()) {
                        if (min(9, game.players[candidate].primarySkill) != skill) {
                            continue
                        }
                        ordered.append(candidate)
                    }
                }
                val reported = Array(ordered.prefix(mode.maxHits))

                // Scouted players are listed as automatic on `day`, so in the hybrid model they
                // expire like other automatic listings.
                list(reported, game, day)
                for (scoutedIndex in reported.sref()) {
                    game.players[scoutedIndex].scoutedForTeamID = teamId
                }

                val subject = "${scoutNoun(position)} bis ${game.formatCurrency(maxPrice)}"
                val message = if (reported.isEmpty()) {
                    "Dein Scout hat keinen $subject gefunden."
                } else {
                    val names = arrayOf<String>()
                    for (reportedIndex in reported.sref()) {
                        names.append(game.players[reportedIndex].name)
                    }
                    // A single hit uses singular wording in the report.
                    val stand = if (reported.count == 1) " steht" else " stehen"
                    val approach = if (reported.count == 1) "Kaufst Du ihn" else "Kaufst Du einen"
                    "Dein Scout ($subject): ${TransferEngine.joinNames(names)}$stand jetzt auf der Transferliste. $approach, bekommt er ${String(TransferEngine.scoutCommissionPercent)} % Provision."
                }
                // This creates the team's announcement list on first use.
                game.teamCapitals[teamId, { arrayOf() }].append(Game.PendingAnnouncement(message, Game.PendingAnnouncement.Kind.scoutReport))
            }
        }

        // MARK: - Ant workers (hybrid model)

        /// Target size of the automatically listed transfer market: 5 to 12 players, plus a random share for every manager beyond the first, plus one.
        fun <R : RandomNumberGenerator> originalListSize(managerCount: Int, using: InOut<R>): Int {
            val supervisors = max(managerCount - 1, 0)
            val summerOnly = Int.random(in_ = 0 until 8, using = InOut<R>({ using.value }, { using.value = it })) + 5
            return (if (supervisors > 0) summerOnly + Int.random(in_ = 0 until supervisors * 2, using = InOut<R>({ using.value }, { using.value = it })) else summerOnly) + 1
        }

        /// Draws up to `count` players from `from`, preferring weak players (primary skill below a random threshold of 5 to 12).
        /// With `relaxed`, remaining slots are filled with any not yet drawn candidates.
        internal fun <R : RandomNumberGenerator> drawWeak(from: Array<Int>, count: Int, game: GameState, relaxed: Boolean, using: InOut<R>): Array<Int> {
            // The result never exceeds `count` and holds no duplicates. Without `relaxed` it may
            // be shorter than `count`, or even empty.
            if (count <= 0 || from.isEmpty()) {
                return arrayOf()
            }
            // Shuffle first: equal-skill ties must not fall to player-array order.
            val shuffled = from.shuffled(using = InOut<R>({ using.value }, { using.value = it }))
            val drawn = arrayOf<Int>()
            val drawnSet = setOf<Int>()
            for (candidate in shuffled.sref()) {
                if (drawn.count >= count) {
                    break
                }
                // The threshold is drawn again for every candidate. A primary skill of 4 or less
                // always passes, and 12 or more never passes this first loop, so only `relaxed`
                // can pick such players.
                val threshold = Int.random(in_ = 0 until 8, using = InOut<R>({ using.value }, { using.value = it })) + 5
                if (game.players[candidate].primarySkill < threshold) {
                    drawn.append(candidate)
                    drawnSet.insert(candidate)
                }
            }
            if (relaxed) {
                for (candidate in shuffled.sref()) {
                    if (drawn.count >= count) {
                        break
                    }
                    if (!drawnSet.contains(candidate)) {
                        drawn.append(candidate)
                        drawnSet.insert(candidate)
                    }
                }
            }
            return drawn.sref()
        }

        /// Puts the given players on the transfer list as automatically listed on `day`.
        internal fun list(indices: Array<Int>, game: GameState, day: Int) {
            for (index in indices.sref()) {
                game.players[index].onTransferList = true
                game.players[index].autoListedAtMatchday = day
            }
        }

        /// Rebuilds the original market: drops all automatic listings without live offers, then lists a fresh draw of free agents.
        internal fun <R : RandomNumberGenerator> rebuildOriginal(game: GameState, day: Int, using: InOut<R>) {
            for (index in game.players.indices.sref()) {
                val player = game.players[index].sref()
                // Only automatic listings are cleared. Manually listed players (no
                // `autoListedAtMatchday`) and players with open offers stay on the list.
                if (player.onTransferList && player.autoListedAtMatchday != null && !hasLiveOffers(player)) {
                    game.players[index].onTransferList = false
                    game.players[index].autoListedAtMatchday = null
                    game.players[index].scoutedForTeamID = null
                }
            }
            val eligibility = TransferEligibility(game)
            // Without `relaxed`, the market may end up smaller than the drawn target.
            list(drawWeak(game.players.indices.filter { eligibility.isFreeAgent(game.players[it]) },
                originalListSize(game.managers.count, InOut<R>({ using.value }, { using.value = it })), game, false,
                InOut<R>({ using.value }, { using.value = it })), game, day)
        }

        /// Updates the transfer market for `day` using the model of the current edition.
        fun <R : RandomNumberGenerator> refresh(game: GameState, day: Int, using: InOut<R>) {
            // The original model resolves no scout requests. Those run only in the hybrid path.
            if (game.edition.usesOriginalTransferMarket) {
                rebuildOriginal(game, day, InOut<R>({ using.value }, { using.value = it }))
                return
            }
            rotateHybrid(game, day, InOut<R>({ using.value }, { using.value = it }))
        }

        /// Hybrid market: automatic listings expire after 4 matchdays unless they have live offers, scout requests are resolved,
        /// every manager is topped up with affordable listings, and the automatic listings are refilled up to the target size.
        internal fun <R : RandomNumberGenerator> rotateHybrid(game: GameState, day: Int, using: InOut<R>) {
            for (index in game.players.indices.sref()) {
                val player = game.players[index].sref()
                if (!player.onTransferList) {
                    continue
                }
                val listedSince = player.autoListedAtMatchday
                // Example: a player listed on matchday 10 drops off on matchday 14 unless an offer
                // on him is still open.
                if (listedSince != null && day - listedSince >= 4 && !hasLiveOffers(player)) {
                    game.players[index].onTransferList = false
                    game.players[index].autoListedAtMatchday = null
                    game.players[index].scoutedForTeamID = null
                }
            }

            runScoutRequests(game, day, InOut<R>({ using.value }, { using.value = it }))

            val target = originalListSize(game.managers.count, InOut<R>({ using.value }, { using.value = it }))
            // Each manager should see about a third of the target size within budget.
            val perManager = (target + 2) / 3

            for (manager in game.managers.sref()) {
                val teamIndex = game.findTeamIndex(manager.teamID) ?: continue
                val team = game.teams[teamIndex].sref()
                val limit = TransferEngine.transferBudget(game, team.id)
                val eligibility = TransferEligibility(game)
                var t1Count = 0
                for (player in game.players.sref()) {
                    // Manual listings count toward the manager's supply as well, and so do players
                    // listed for earlier managers in this loop.
                    if (player.onTransferList && player.transferValue <= limit
                        && eligibility.playerTeams[player.id] != team.id) {
                        t1Count++
                    }
                }
                // The draw uses `relaxed`, so the shortfall is filled even with strong players
                // when enough signable ones exist.
                val need = perManager - t1Count
                if (need <= 0) {
                    continue
                }
                list(drawWeak(game.players.indices.filter { playerIndex ->
                    val player = game.players[playerIndex].sref()
                    player.transferValue <= limit && eligibility.isSignable(team.leagueIndex, player)
                }, need, game, true, InOut<R>({ using.value }, { using.value = it })), game, day)
            }

            val eligibility = TransferEligibility(game)
            // This counts everything listed automatically so far, including this call's scout hits
            // and per-manager top-ups. The refill may therefore be zero.
            var autoListedCount = 0
            for (player in game.players.sref()) {
                if (player.onTransferList && player.autoListedAtMatchday != null) {
                    autoListedCount++
                }
            }
            val missing = target - autoListedCount
            if (missing <= 0) {
                return
            }
            // Refill with players signable in at least one league that has a manager.
            val managedLeagues = game.managers.compactMap { existingManager -> game.findTeam(existingManager.teamID)?.leagueIndex }
            list(drawWeak(game.players.indices.filter { playerIndex ->
                val player = game.players[playerIndex].sref()
                for (leagueIndex in managedLeagues.sref()) {
                    if (eligibility.isSignable(leagueIndex, player)) {
                        return@filter true
                    }
                }
                false
            }, missing, game, false, InOut<R>({ using.value }, { using.value = it })), game, day)
        }

        /**
         * This gives the German noun used in scout report messages.
         */
        fun scoutNoun(position: PlayerPosition): String {
            return when (position) {
                PlayerPosition.goalkeeper -> {
                    "Torwart"
                }

                PlayerPosition.defender -> {
                    "Verteidiger"
                }

                PlayerPosition.midfielder -> {
                    "Mittelfeldspieler"
                }

                PlayerPosition.forward -> {
                    "Stürmer"
                }
            }
        }
    }
}
