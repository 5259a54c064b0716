/*
 * Advances a multi-league season one schedule entry at a time and closes it out at season end.
 * playMatchDay first passes over entries that the scenario or cup state makes void, runs the
 * weekly transfer and strength steps, and plays a league day or a cup, playoff or relegation leg.
 * It then applies strength drift to every new result, moves dayIndex, weekNumber and matchday on
 * to the next real entry, and runs the weekly player upkeep before an autosave. processSeasonEnd
 * pays bonuses, swaps teams between adjacent leagues, clears season counters, builds a new
 * schedule with generateSchedule and reinstalls the cups, applying dismissals decided on the old
 * tables last. All mutable state lives in the GameState passed in, and random choices come from
 * the system generator or an injected RandomNumberGenerator.
 */
package kicker.game.core

import match.engine.MatchEngine
import skip.foundation.UUID
import skip.lib.*
import skip.lib.Array
import skip.lib.Set

/**
 * Holds no instance state: every member sits in the companion object and works on the GameState it
 * is given.
 */
class SeasonEngine {
    companion object {
        /**
         * Fixed pairings for an 18-team league: 17 rounds of 9 (home, away) pairs of 1-based
         * positions. generateSchedule maps these positions onto a freshly shuffled team list and
         * mirrors each round for the return leg, so the home and away pattern of the whole season
         * comes straight from this table.
         */
        val roundRobinSchedule: Array<Array<Tuple2<Int, Int>>> = arrayOf(
            arrayOf(Tuple2(6, 5), Tuple2(10, 9), Tuple2(14, 13), Tuple2(12, 11), Tuple2(18, 17), Tuple2(2, 1), Tuple2(8, 7), Tuple2(4, 3), Tuple2(16, 15)),
            arrayOf(Tuple2(3, 6), Tuple2(5, 8), Tuple2(17, 2), Tuple2(7, 10), Tuple2(15, 18), Tuple2(9, 12), Tuple2(1, 4), Tuple2(13, 16), Tuple2(11, 14)),
            arrayOf(Tuple2(14, 9), Tuple2(18, 13), Tuple2(15, 17), Tuple2(6, 1), Tuple2(12, 7), Tuple2(16, 11), Tuple2(4, 2), Tuple2(10, 5), Tuple2(8, 3)),
            arrayOf(Tuple2(7, 14), Tuple2(11, 18), Tuple2(9, 16), Tuple2(2, 6), Tuple2(17, 4), Tuple2(1, 8), Tuple2(3, 10), Tuple2(5, 12), Tuple2(13, 15)),
            arrayOf(Tuple2(18, 9), Tuple2(6, 4), Tuple2(13, 17), Tuple2(10, 1), Tuple2(8, 2), Tuple2(12, 3), Tuple2(15, 11), Tuple2(14, 5), Tuple2(16, 7)),
            arrayOf(Tuple2(3, 14), Tuple2(11, 13), Tuple2(5, 16), Tuple2(9, 15), Tuple2(7, 18), Tuple2(2, 10), Tuple2(4, 8), Tuple2(1, 12), Tuple2(17, 6)),
            arrayOf(Tuple2(12, 2), Tuple2(18, 5), Tuple2(15, 7), Tuple2(8, 6), Tuple2(14, 1), Tuple2(13, 9), Tuple2(10, 4), Tuple2(16, 3), Tuple2(11, 17)),
            arrayOf(Tuple2(17, 8), Tuple2(5, 15), Tuple2(2, 14), Tuple2(3, 18), Tuple2(9, 11), Tuple2(1, 16), Tuple2(7, 13), Tuple2(4, 12), Tuple2(6, 10)),
            arrayOf(Tuple2(16, 2), Tuple2(18, 1), Tuple2(9, 17), Tuple2(14, 4), Tuple2(13, 5), Tuple2(11, 7), Tuple2(15, 3), Tuple2(12, 6), Tuple2(10, 8)),
            arrayOf(Tuple2(3, 13), Tuple2(6, 14), Tuple2(5, 11), Tuple2(7, 9), Tuple2(17, 10), Tuple2(1, 15), Tuple2(8, 12), Tuple2(2, 18), Tuple2(4, 16)),
            arrayOf(Tuple2(14, 8), Tuple2(18, 4), Tuple2(15, 2), Tuple2(16, 6), Tuple2(11, 3), Tuple2(13, 1), Tuple2(12, 10), Tuple2(9, 5), Tuple2(7, 17)),
            arrayOf(Tuple2(6, 18), Tuple2(2, 13), Tuple2(3, 9), Tuple2(10, 14), Tuple2(1, 11), Tuple2(17, 12), Tuple2(8, 16), Tuple2(4, 15), Tuple2(5, 7)),
            arrayOf(Tuple2(14, 12), Tuple2(5, 17), Tuple2(18, 8), Tuple2(15, 6), Tuple2(13, 4), Tuple2(9, 1), Tuple2(16, 10), Tuple2(11, 2), Tuple2(7, 3)),
            arrayOf(Tuple2(17, 14), Tuple2(10, 18), Tuple2(12, 16), Tuple2(6, 13), Tuple2(3, 5), Tuple2(1, 7), Tuple2(2, 9), Tuple2(4, 11), Tuple2(8, 15)),
            arrayOf(Tuple2(9, 4), Tuple2(14, 16), Tuple2(18, 12), Tuple2(5, 1), Tuple2(17, 3), Tuple2(11, 6), Tuple2(7, 2), Tuple2(13, 8), Tuple2(15, 10)),
            arrayOf(Tuple2(16, 17), Tuple2(12, 15), Tuple2(8, 11), Tuple2(4, 7), Tuple2(10, 13), Tuple2(6, 9), Tuple2(14, 18), Tuple2(2, 5), Tuple2(1, 3)),
            arrayOf(Tuple2(7, 6), Tuple2(13, 12), Tuple2(15, 14), Tuple2(11, 10), Tuple2(5, 4), Tuple2(18, 16), Tuple2(3, 2), Tuple2(9, 8), Tuple2(17, 1))
        )

        val sessionCost: Int = 350

        /**
         * Also serves as the upper bound of a club's strength under drift, through
         * STRENGTH_CEILING.
         */
        val maxRatingPoints: Int = 1000

        val positionBonuses: Dictionary<Int, Int> = dictionaryOf(Tuple2(5, 1), Tuple2(10, 2), Tuple2(18, 3), Tuple2(24, 4), Tuple2(30, 5), Tuple2(34, 6))

        /**
         * Loaded once when the companion object initialises. A player's trainingCampIndex points
         * into this list, and both camp helpers check that index against its count before reading
         * it.
         */
        val trainingCamps = KDTLoader.loadTrainingCamps()

        /// Bounds of a club's strength under drift (applyStrengthDrift).
        private val STRENGTH_FLOOR: Int = 100
        private val STRENGTH_CEILING: Int = maxRatingPoints

        /// League day on which each DFB-Pokal round is played, as in the season's schedule table.
        private val CUP_ROUND_BY_MATCH_DAY: Dictionary<Int, Int> = dictionaryOf(Tuple2(2, 1), Tuple2(7, 2), Tuple2(12, 3), Tuple2(18, 4), Tuple2(23, 5), Tuple2(29, 6))

        /**
         * The season counts as over once dayIndex has moved past the last schedule entry, whether
         * that entry was played or skipped.
         */
        fun isSeasonOver(game: GameState): Boolean = game.dayIndex >= SeasonSchedule.count

        /**
         * Counts the entries from the current one to the end that isSkippedEntry would not void
         * under the present scenario and cup state. The count can drop without anything being
         * played, because later cup legs become skippable once a round is decided or its fixtures
         * run out.
         */
        fun remainingPlayableEntries(game: GameState): Int {
            var count = 0
            for (index in game.dayIndex until SeasonSchedule.count) {
                if (!isSkippedEntry(SeasonSchedule.ablauf[index], game)) count += 1
            }
            return count
        }

        /**
         * Plays exactly one non-skipped schedule entry per call. The order of steps matters:
         * skipping runs first so that lastDayResultStart and the pre-match steps belong to the
         * entry actually played; results are appended to game.matches before drift and the forfeit
         * reset; and the post-match upkeep receives the matchday that was current when the entry
         * started, not the one reached after advancing.
         */
        fun playMatchDay(game: GameState) {
            // Step over leading entries that are void, advancing dayIndex and weekNumber together
            // and taking over the league matchday whenever the new current entry is a league day.
            while (true) {
                val current = game.currentEntry
                if (current != null && isSkippedEntry(current, game)) {
                    game.dayIndex += 1
                    game.weekNumber += 1
                    val next = game.currentEntry
                    if (next is ScheduleMatchEntry) {
                        game.matchday = next.value
                    }
                } else {
                    break
                }
            }

            // Marks where this entry's results begin in game.matches; lastPlayedDayResults reads
            // from here. It is set even when the schedule is exhausted, so the last-day list then
            // comes back empty.
            game.lastDayResultStart = game.matches.count

            // A null entry means the schedule is finished; nothing further happens, not even an
            // autosave.
            val entry = game.currentEntry ?: return

            // Captured before advancing, because processPostMatchUpdates has to pick out results
            // by the day that was played rather than the next one.
            val matchdayForRotation = game.matchday
            // Index of the first result this entry will append; drift and the post-match pass only
            // look at results from here on.
            val matchesBeforeEntry = game.matches.count
            // Each human manager's bids placed before the matchday now current are decided before the entry is
            // played, so the fee is in this week's finances (and its report) with the signing.
            for (manager in game.managers.sref()) TransferEngine.resolveBuyOffers(game, manager.teamID)
            // Both transfer steps are keyed by season year and matchday, so several calls on the
            // same matchday, such as a run of cup entries between two league days, refresh the
            // market and create offers only once.
            rotateAutoTransferList(game)
            generateTransferOffers(game)
            // Recomputes every managed team's strength from its current roster before any match of
            // this entry is simulated.
            refreshManagerStrengths(game)

            when (entry) {
                is ScheduleMatchEntry -> {
                    // Only a league day settles toto and bets, runs the weekly finances and
                    // exchange and refreshes manager scores; cup, playoff and relegation entries
                    // do none of this.
                    playLeagueMatchDay(game)
                    evaluateTotoForMatchDay(game)
                    BettingEngine.settle(game)
                    FinanceEngine.processWeeklyFinances(game)
                    ExchangeEngine.processWeek(game)
                    // Scores are refreshed after the week's finances and exchange have been
                    // booked.
                    for (index in game.managers.indices.sref()) {
                        game.managers[index].score = ManagerScoreEngine.compute(game, game.managers[index]).toDouble()
                    }
                }
                is DfbHomeLegEntry -> {
                    val round = entry.value
                    // Round 6 of the national cup is played as a single final instead of a home
                    // leg; gate and prize money are still booked for it.
                    if (round == 6) {
                        val finalResult = CupEngine.playDFBFinal(game)
                        game.matches.append(contentsOf = finalResult)
                        FinanceEngine.creditCupGate(game, finalResult, false, 6)
                        FinanceEngine.creditDFBCupPrizes(game, finalResult, 6)
                    } else {
                        val result = CupEngine.playDFBHomeLeg(game)
                        game.matches.append(contentsOf = result)
                        // Cup prize money is credited on the home leg and the final only; the away
                        // leg below books gate income alone. The third argument is false for
                        // national-cup matches and true for international ones.
                        FinanceEngine.creditCupGate(game, result, false, round)
                        FinanceEngine.creditDFBCupPrizes(game, result, round)
                    }
                }
                is DfbAwayLegEntry -> {
                    val round = entry.value
                    val result = CupEngine.playDFBAwayLeg(game)
                    game.matches.append(contentsOf = result)
                    FinanceEngine.creditCupGate(game, result, false, round)
                }
                is FirstLegEntry -> {
                    val round = entry.value
                    // The international round-6 first leg becomes a one-off final when
                    // singleLegFinal is set; otherwise it is an ordinary home leg.
                    val result = if (round == 6 && game.singleLegFinal) {
                        CupEngine.playUEFASingleFinal(game)
                    } else {
                        CupEngine.playUEFAHomeLeg(game)
                    }
                    game.matches.append(contentsOf = result)
                    FinanceEngine.creditCupGate(game, result, true, round)
                }
                is SecondLegEntry -> {
                    val round = entry.value
                    val result = CupEngine.playUEFAAwayLeg(game)
                    game.matches.append(contentsOf = result)
                    FinanceEngine.creditCupGate(game, result, true, round)
                }
                is PlayoffEntry -> {
                    val round = entry.value
                    // Playoff and relegation matches book no gate or prize money here.
                    val result = CupEngine.playPlayoffMatchDay(game, round, entry.leg)
                    game.matches.append(contentsOf = result)
                }
                is RelegationEntry -> {
                    val leagueIndex = entry.value
                    // For relegation entries the value is a league index, not a round.
                    val result = CupEngine.playRelegationMatchDay(game, leagueIndex)
                    game.matches.append(contentsOf = result)
                }
            }

            // Only results added by this entry drift strength, including forfeits, cup matches and
            // international ties; earlier results were handled on their own day.
            if (game.matches.count > matchesBeforeEntry) {
                for (idx in matchesBeforeEntry until game.matches.count) {
                    applyStrengthDrift(game, game.matches[idx])
                }
            }

            // Forfeit flags last for a single entry and are cleared whether or not this entry was
            // a league day.
            game.forfeitingTeamIDs.removeAll()

            // Advance past the played entry; the loop below then passes over further void entries
            // so the state rests on the next entry that will really be played.
            game.dayIndex += 1
            game.weekNumber += 1
            val afterMatchStep = game.currentEntry
            if (afterMatchStep is ScheduleMatchEntry) {
                game.matchday = afterMatchStep.value
            }
            // Skipping again here lets isSeasonOver turn true straight after the last playable
            // entry, even when void entries follow it.
            while (true) {
                val current = game.currentEntry
                if (current != null && isSkippedEntry(current, game)) {
                    game.dayIndex += 1
                    game.weekNumber += 1
                    val next = game.currentEntry
                    if (next is ScheduleMatchEntry) {
                        game.matchday = next.value
                    }
                } else {
                    break
                }
            }

            // hasStarted is false only for matchdays 8 to 29, the same window in which
            // rotateAutoTransferList refuses to refresh the market. Example: matchday 7 gives
            // true, 8 gives false, 30 gives true again.
            game.hasStarted = !(game.matchday > 7 && game.matchday < 30)

            // The autosave comes last, so it stores the week with all upkeep applied.
            processPostMatchUpdates(game, matchdayForRotation, matchesBeforeEntry)
            AutosaveEngine.write(game)
        }

        /**
         * Weekly upkeep after one entry, run once per played entry so the countdowns tick on cup
         * weeks as well as league weeks. It first handles injuries from this entry's results, then
         * walks every player for countdowns, camps and the random performance counter, then walks
         * each national team for energy drain or recovery, and ends with the mood ticks. Status
         * set earlier in the pass affects later steps, for example the lineup picked for energy
         * drain.
         */
        private fun processPostMatchUpdates(game: GameState, playedDay: Int, firstResult: Int) {
            // Raises any own-position skill below 1 to 1 before this week's skill changes are
            // applied.
            repairMinimumPrimarySkill(game)

            // Only this entry's results: cup, playoff and relegation results carry the league matchday too.
            for (match in game.matches.dropFirst(firstResult)) {
                if (match.matchDay != playedDay) continue
                // Results without an injury are passed over, as is an injured player who cannot be
                // found in game.players.
                val injury = match.injury.sref() ?: continue
                val playerIdx = game.findPlayerIndex(injury.playerID) ?: continue
                game.players[playerIdx].status = PlayerStatus.injured
                // One week is added because the countdown further down runs in this same pass and
                // takes one off at once; an injury of 3 weeks leaves suspensionWeeks at 3 after
                // this call.
                game.players[playerIdx].suspensionWeeks = injury.weeks + 1
                // The injured player is dropped from every entry in game.cheats, as is done for
                // card suspensions.
                for (key in game.cheats.keys.sref()) {
                    game.cheats[key]?.remove(injury.playerID)
                }
                val teamID = if (injury.isHome) match.homeTeamID else match.awayTeamID
                // Only teams run by a manager get the announcement.
                if (game.findManager(teamID) != null) {
                    val text = "${injury.playerName} hat sich im Spiel verletzt und fällt ${injury.weeks} Spiele aus."
                    game.pendingAnnouncements.get(teamID, { arrayOf() })
                        .append(Game.PendingAnnouncement(text, Game.PendingAnnouncement.Kind.injury))
                }
            }

            for (i in game.players.indices.sref()) {
                // Contract weeks count down every week but stop at -4: a value of -3 becomes -4
                // and then stays there.
                if (game.players[i].contractWeeks > -4) {
                    game.players[i].contractWeeks -= 1
                }
                // Any non-ok status with weeks left counts down, and reaching zero restores ok. A
                // non-ok status with zero weeks is left alone.
                if (game.players[i].status != PlayerStatus.ok && game.players[i].suspensionWeeks > 0) {
                    game.players[i].suspensionWeeks -= 1
                    if (game.players[i].suspensionWeeks == 0) {
                        game.players[i].status = PlayerStatus.ok
                    }
                }
                // While a camp runs, each week applies its weekly effect; in the week the counter
                // reaches zero the skill-up roll is made and the camp fields are cleared. A 3-week
                // camp therefore gives three weekly effects and one skill-up roll.
                val trainingWeeksLeft = game.players[i].trainingCampWeeks
                if (trainingWeeksLeft != null && trainingWeeksLeft > 0) {
                    applyTrainingCampWeek(InOut({ game.players[i] }, { game.players[i] = it }))
                    val nextWeeks = trainingWeeksLeft - 1
                    if (nextWeeks == 0) {
                        // Has to run before trainingCampIndex is cleared below, because the
                        // skill-up reads the camp through that index.
                        applyTrainingCampSkillUp(InOut({ game.players[i] }, { game.players[i] = it }))
                        game.players[i].trainingCampWeeks = null
                        game.players[i].trainingCampIndex = null
                    } else {
                        game.players[i].trainingCampWeeks = nextWeeks
                    }
                }

                // Five coin flips per week drive the performance counter.
                var points = 0
                for (n in 0 until 5) if (Int.random(0..1) == 1) points += 1
                // Each week adds 0 to 5 points to the season total.
                game.players[i].seasonPoints10 += points

                // An unset counter starts at 4. Fewer than 2 heads lower it by one, more than 3
                // raise it by one, and 2 or 3 heads leave it. Example: counter 4 with 1 head
                // becomes 3.
                var counter = game.players[i].pleistungCounter ?: 4
                if (points < 2) counter -= 1
                if (points > 3) counter += 1
                // At 0, a player with primary skill above 1 loses skill through skillRunter and
                // the counter resets to 4; a player already at skill 1 is held at counter 1
                // instead.
                if (counter <= 0) {
                    if (game.players[i].primarySkill > 1) {
                        skillRunter(InOut({ game.players[i] }, { game.players[i] = it }))
                        counter = 4
                    } else counter = 1
                }
                // Mirror case at 8: below skill 9 the player gains through skillRauf and the
                // counter resets to 4, at skill 9 it is held at 7.
                if (counter >= 8) {
                    if (game.players[i].primarySkill < 9) {
                        skillRauf(InOut({ game.players[i] }, { game.players[i] = it }))
                        counter = 4
                    } else counter = 7
                }
                game.players[i].pleistungCounter = counter
                // Form follows the counter: counter times 2.6 minus 2, plus 0 to 4, truncated and
                // kept within 0 to 20. Example: counter 4 gives 8.4; a roll of 2 makes 10.4,
                // stored as 10. Counter 7 with a roll of 4 gives 20.2, capped at 20.
                val baseForm = (counter.toDouble() * 2.6 - 2.0) + Int.random(0..4).toDouble()
                game.players[i].form = maxOf(0, minOf(20, baseForm.toInt()))

                // Keep only the last six performance values.
                val history = game.players[i].performanceHistory.sref()
                // The counter, not the form, is what goes into the history.
                history.append(counter.toDouble())
                // Drops the oldest entries so six remain; with seven values, one is removed.
                if (history.count > 6) history.removeFirst(history.count - 6)
                game.players[i].performanceHistory = history
            }

            // A team counts as having played if any result of this entry involves it, league or
            // otherwise.
            val playedTeams = setOf<UUID>()
            for (match in game.matches.dropFirst(firstResult)) {
                if (match.matchDay != playedDay) continue
                playedTeams.insert(match.homeTeamID)
                playedTeams.insert(match.awayTeamID)
            }
            // Only teams in game.teams are visited, so players listed only under
            // game.internationalTeams get no energy change here.
            for (team in game.teams.sref()) {
                val playedThisWeek = playedTeams.contains(team.id)
                // The manager level plus 1 scales outfield energy drain below.
                val load = game.managerLevel(team.id) + 1
                // Starters are taken from the lineup the match engine would pick now from the
                // current roster, after this pass's status updates, not from the match that was
                // played.
                val startingElevenIDs = if (playedThisWeek) {
                    val roster = game.teamPlayers(team.id)
                    Set(MatchEngine.pickLineup(roster.map { it.asEnginePlayer }, game.lineupSettings(team.id)).map { it.id })
                } else setOf<UUID>()
                for (playerID in team.playerIDs.sref()) {
                    val playerIdx = game.findPlayerIndex(playerID) ?: continue
                    val player = game.players[playerIdx].sref()
                    val startedGame = playedThisWeek && startingElevenIDs.contains(playerID)
                    if (startedGame) {
                        game.players[playerIdx].appearances += 1
                        // The tribute edition scales drain by a difficulty factor; every other
                        // edition uses 1.0.
                        val factor = if (game.edition == Edition.tribute) MatchEngine.energyDrainFactor(game.difficulty) else 1.0
                        val saveDrain = (player.position == PlayerPosition.goalkeeper)
                        val drain: Int
                        if (saveDrain) {
                            // Goalkeepers lose 0 to 2 energy, times the factor.
                            drain = (Int.random(0..2).toDouble() * factor).toInt()
                        } else {
                            // Outfield drain is random(0 to load-1) divided by 1.5 to 2.0, plus
                            // load divided by 2 to 3, times the factor, truncated. Example with
                            // load 3, a roll of 2 and both randoms 0: 2/1.5 + 3/2 = 1.33 + 1.5 =
                            // 2.83, giving 2.
                            val firstRandom = Math.random()
                            val secondRandom = Math.random()
                            drain = ((Int.random(0 until load).toDouble() / (secondRandom / 2.0 + 1.5)
                                    + load.toDouble() / (firstRandom + 2.0)) * factor).toInt()
                        }
                        // Energy never goes below 0.
                        game.players[playerIdx].energy = maxOf(0, game.players[playerIdx].energy - drain)

                        // An exhausted player falls sick for a short time.
                        if (game.players[playerIdx].energy < 1) {
                            // Sickness lasts 2 or 3 weeks with no extra week added, because this
                            // week's countdown ran earlier in this pass; the first tick comes next
                            // week.
                            val recoveryWeeks = Int.random(2..3)
                            game.players[playerIdx].status = PlayerStatus.sick
                            game.players[playerIdx].suspensionWeeks = recoveryWeeks
                            // Only the managing manager's cheat entry is cleared here, whereas
                            // injuries and card suspensions clear the player from every entry.
                            val managerID = game.findManager(team.id)?.id
                            if (managerID != null) {
                                game.cheats[managerID]?.remove(playerID)
                            }
                            val sickText = "${player.name} fällt wegen Krankheit ${recoveryWeeks} Spiele aus."
                            game.pendingAnnouncements.get(team.id, { arrayOf() })
                                .append(Game.PendingAnnouncement(sickText, Game.PendingAnnouncement.Kind.illness))
                        }
                    } else {
                        // Players who did not start recover energy; more if the team had no match.
                        val smallBoost = Int.random(0 until 5) + 3
                        // The divisor is 2 after a match and 1 without one. Example: a boost of 5
                        // adds 2 energy to a non-starter of a team that played and 5 to a player
                        // whose team had no match; energy is capped at 20.
                        val divisor = 2 / (if (playedThisWeek) 1 else 2)
                        game.players[playerIdx].energy = minOf(20, game.players[playerIdx].energy + smallBoost / divisor)
                    }
                    // Recorded after the change for starters and non-starters alike, kept to six
                    // values like the performance history.
                    val energyHistory = game.players[playerIdx].energyHistory.sref()
                    energyHistory.append(game.players[playerIdx].energy)
                    if (energyHistory.count > 6) energyHistory.removeFirst(energyHistory.count - 6)
                    game.players[playerIdx].energyHistory = energyHistory
                }
            }

            // Mood ticks run once per entry, after all player updates.
            TeamMoodEngine.weeklyTeamworkTick(game)
            TeamMoodEngine.weeklyMoralDrift(game)
        }

        /**
         * Refreshes the transfer market at most once per matchday and never on matchdays 8 to 29.
         * The key is seasonYear times 100 plus matchday, so season 5 matchday 3 gives 503; when
         * the stored key already equals it the call returns without touching the generator.
         */
        fun <R : RandomNumberGenerator> rotateAutoTransferList(game: GameState, using: InOut<R>) {
            val day = game.matchday
            if (day > 7 && day < 30) return
            val key = game.seasonYear * 100 + day
            if (game.autoTransferKey == key) return
            game.autoTransferKey = key
            TransferMarketEngine.refresh(game, day, InOut({ using.value }, { using.value = it }))
        }

        /**
         * Same as above with the system random generator.
         */
        fun rotateAutoTransferList(game: GameState) {
            var generator = SystemRandomNumberGenerator()
            rotateAutoTransferList(game, InOut({ generator }, { generator = it }))
        }

        /**
         * Sets each managed team's strength to 1.6 times the sum of the seven aggregated values,
         * truncated; a sum of 300 gives 480. Cheat modifiers are passed only when the manager's
         * entry is non-empty, and missing moral and zusammenspiel default to 50. Teams without a
         * manager are not recomputed here.
         */
        fun refreshManagerStrengths(game: GameState) {
            for (manager in game.managers.sref()) {
                val teamIdx = game.findTeamIndex(manager.teamID) ?: continue
                val team = game.teams[teamIdx].sref()
                val modifier = game.cheats[manager.id].sref()?.takeIf { !it.isEmpty }
                val averages = MatchEngine.aggregateTeamSkills(
                    game.teamPlayers(team.id).map { it.asEnginePlayer },
                    modifier,
                    team.moral ?: 50,
                    team.zusammenspiel ?: 50
                )
                game.teams[teamIdx].strength =
                    ((averages.goalkeeping + averages.defense + averages.midfield + averages.attack
                            + averages.moral + averages.zusammenspiel + averages.energy).toDouble() * 1.6).toInt()
            }
        }

        /**
         * Plays the fixtures of game.matchday in every league. The stored day holds the fixtures
         * of all leagues together, so each league picks those whose home team belongs to it and
         * stamps its leagueIdx on the results. Table positions are captured once before any match,
         * so the mood update of every game compares against the standings at the start of the day.
         */
        private fun playLeagueMatchDay(game: GameState) {
            val matchdayIdx = game.matchday
            // A matchday without stored fixtures plays nothing and also skips the spielmode bonus
            // at the end.
            val fixtures = game.schedule[matchdayIdx].sref() ?: return
            val preMatchTablePositionsByLeague = TeamMoodEngine.tablePositionsSnapshot(game)

            for ((leagueIdx, league) in game.leagues.enumerated()) {
                val leagueTeamIDs = Set(league.teamIDs)
                // Only the home team is checked; the schedule is built per league, so both teams
                // of a fixture share a league.
                val leagueFixtures = fixtures.filter { leagueTeamIDs.contains(it.element0) }.sref()
                for ((homeID, awayID) in leagueFixtures) {
                    // A fixture naming a team that cannot be found is skipped.
                    val homeIdx = game.findTeamIndex(homeID) ?: continue
                    val awayIdx = game.findTeamIndex(awayID) ?: continue
                    val homeForfeits = game.forfeitingTeamIDs.contains(homeID)
                    val awayForfeits = game.forfeitingTeamIDs.contains(awayID)

                    // A forfeit needs no simulation: the forfeiting side loses 0:4, and if both
                    // forfeit the game counts as a 0:0 draw for each. It still counts in the
                    // table, mood and compensation, produces no cards, scorers or audience, and
                    // its 4 goals can earn the winner a goal bonus when the scenario threshold is
                    // 4 or lower.
                    if (homeForfeits || awayForfeits) {
                        val forfeit = MatchResult(homeID, awayID, matchdayIdx, leagueIdx)
                        if (homeForfeits && awayForfeits) {
                            forfeit.homeGoals = 0
                            forfeit.awayGoals = 0
                        } else if (homeForfeits) {
                            forfeit.homeGoals = 0
                            forfeit.awayGoals = 4
                        } else {
                            forfeit.homeGoals = 4
                            forfeit.awayGoals = 0
                        }
                        updateTeamStats(game, homeIdx, forfeit.homeGoals, forfeit.awayGoals)
                        updateTeamStats(game, awayIdx, forfeit.awayGoals, forfeit.homeGoals)
                        TeamMoodEngine.applyLeagueResult(game, homeID, awayID, forfeit.homeGoals, forfeit.awayGoals, preMatchTablePositionsByLeague)
                        FinanceEngine.creditForfeitCompensation(game, homeID, leagueIdx, homeForfeits, awayForfeits)
                        game.matches.append(forfeit)
                        continue
                    }

                    val homeRoster = game.teamPlayers(homeID)
                    val awayRoster = game.teamPlayers(awayID)
                    // The simulation works on copies carrying the CPU mood snapshot.
                    var homeTeam = game.teams[homeIdx].sref()
                    var awayTeam = game.teams[awayIdx].sref()
                    TeamMoodEngine.applyCPUMoodSnapshot(InOut({ homeTeam }, { homeTeam = it }), game)
                    TeamMoodEngine.applyCPUMoodSnapshot(InOut({ awayTeam }, { awayTeam = it }), game)
                    // Manager levels, the injury probability for the difficulty and the edition's
                    // red-card rule are passed in; the result carries the goals, scorers and cards
                    // handled below.
                    var result = MatchEngine.pickResult(
                        homeTeam,
                        awayTeam,
                        homeRoster,
                        awayRoster,
                        matchdayIdx,
                        leagueIdx,
                        game.lineupSettings(homeID),
                        game.lineupSettings(awayID),
                        game.managerLevel(homeID),
                        game.managerLevel(awayID),
                        null,
                        null,
                        false,
                        MatchEngine.injuryProbability(game.difficulty),
                        game.edition.redCardsWeakenTeam
                    )
                    // Attendance is written into the result before the table is updated and before
                    // the result is appended.
                    FinanceEngine.fillAudience(InOut({ result }, { result = it }), game)
                    updateTeamStats(game, homeIdx, result.homeGoals, result.awayGoals)
                    updateTeamStats(game, awayIdx, result.awayGoals, result.homeGoals)
                    TeamMoodEngine.applyLeagueResult(game, homeID, awayID, result.homeGoals, result.awayGoals, preMatchTablePositionsByLeague)

                    // Scorers are matched by name only, so the first player in game.players with
                    // that name gets the goal.
                    for (scorer in result.goalScorers.sref()) {
                        val playerIdx = game.players.firstIndex(where = { it.name == scorer.scorerName })
                        if (playerIdx != null) {
                            game.players[playerIdx].goals += 1
                            game.players[playerIdx].goalsLeague += 1
                        }
                    }
                    for (yellow in result.yellowCards.sref()) {
                        // Cards use the player ID when it is present and found, and fall back to
                        // the first player with a matching name otherwise.
                        val yellowPlayerIdx = yellow.playerID?.let { game.findPlayerIndex(it) }
                            ?: game.players.firstIndex(where = { it.name == yellow.playerName })
                        if (yellowPlayerIdx != null) {
                            game.players[yellowPlayerIdx].yellowCards += 1
                            val yellowSum = game.players[yellowPlayerIdx].yellowCards
                            // Suspension at the 4th yellow card and every 3rd after that.
                            if (yellowSum >= 4 && (yellowSum - 4) % 3 == 0) {
                                // Suspension comes at the 4th, 7th, 10th yellow and so on. Two
                                // weeks are stored because this entry's post-match pass takes one
                                // off at once, leaving the player out for the next match as
                                // announced.
                                game.players[yellowPlayerIdx].status = PlayerStatus.suspended
                                game.players[yellowPlayerIdx].suspensionWeeks = 2
                                val yellowPlayerID = game.players[yellowPlayerIdx].id
                                for (key in game.cheats.keys.sref()) game.cheats[key]?.remove(yellowPlayerID)
                                // A player not on a national team gets no announcement.
                                val yellowTeamID = teamIDFor(game.players[yellowPlayerIdx], game)
                                if (yellowTeamID != null) {
                                    val text = "${yellow.playerName} ist nach der ${yellowSum}. gelben Karte für das nächste Spiel gesperrt."
                                    game.pendingAnnouncements.get(yellowTeamID, { arrayOf() })
                                        .append(Game.PendingAnnouncement(text, Game.PendingAnnouncement.Kind.suspension))
                                }
                            }
                        }
                    }
                    for (red in result.redCards.sref()) {
                        val redPlayerIdx = red.playerID?.let { game.findPlayerIndex(it) }
                            ?: game.players.firstIndex(where = { it.name == red.playerName })
                        if (redPlayerIdx != null) {
                            game.players[redPlayerIdx].redCards += 1
                            val redTeamID = teamIDFor(game.players[redPlayerIdx], game)
                            // isForSelf is true when the carded player belongs to the home side:
                            // home players get 2 to 4 games, away players 3 to 5, and a second
                            // yellow always 1.
                            val isForSelf = (redTeamID == result.homeTeamID)
                            val isYellowRed = (red.isSecondYellow == true)
                            val suspensionLength = if (isYellowRed) 1 else if (isForSelf) Int.random(2..4) else Int.random(3..5)
                            game.players[redPlayerIdx].status = PlayerStatus.suspended
                            // One extra week offsets this entry's post-match countdown, so the
                            // announced number of games remains. Example: a straight red of 3
                            // games stores 4, which becomes 3 after this week.
                            game.players[redPlayerIdx].suspensionWeeks = suspensionLength + 1
                            val redPlayerID = game.players[redPlayerIdx].id
                            for (key in game.cheats.keys.sref()) game.cheats[key]?.remove(redPlayerID)
                            if (redTeamID != null) {
                                val text = if (isYellowRed) "${red.playerName} ist nach Gelb-Roter Karte für 1 Spiel gesperrt."
                                else "${red.playerName} ist nach roter Karte für ${suspensionLength} Spiele gesperrt."
                                game.pendingAnnouncements.get(redTeamID, { arrayOf() })
                                    .append(Game.PendingAnnouncement(text, Game.PendingAnnouncement.Kind.suspension))
                            }
                        }
                    }
                    // Appended only after all card and scorer handling.
                    game.matches.append(result)
                }
            }

            // With spielmode 1, each even matchday from 2 is treated as the return leg of the day
            // before, and a bonus point is awarded per pairing.
            if (game.scenario.spielmode == 1 && matchdayIdx >= 2 && matchdayIdx % 2 == 0) {
                applySpielmodeBonus(game, matchdayIdx)
            }
        }

        /**
         * Weekly effect of the camp at the player's trainingCampIndex; an absent or out-of-range
         * index does nothing. Energy gains 2 plus campIdx/2 plus 0 to campIdx/3+3, form gains 4
         * plus 0 to campIdx/3+3, both capped at 20. Example for camp 4: energy rises by 4 plus 0
         * to 4.
         */
        private fun applyTrainingCampWeek(player: InOut<Player>) {
            val campIdx = player.value.trainingCampIndex ?: return
            if (campIdx < 0 || campIdx >= trainingCamps.count) return
            val camp = trainingCamps[campIdx]
            if (camp.boostsEnergy) {
                player.value.energy = minOf(20, player.value.energy + 2 + campIdx / 2 + Int.random(0..(campIdx / 3 + 3)))
            }
            if (camp.boostsForm) {
                player.value.form = minOf(20, player.value.form + 4 + Int.random(0..(campIdx / 3 + 3)))
            }
            // Recovery only shortens sickness or injury, removing a third of the remaining weeks
            // rounded down: 6 weeks become 4, while 1 or 2 weeks are not shortened.
            if (camp.speedsRecovery && (player.value.status == PlayerStatus.sick || player.value.status == PlayerStatus.injured)) {
                if (player.value.suspensionWeeks > 0) {
                    player.value.suspensionWeeks -= player.value.suspensionWeeks / 3
                    if (player.value.suspensionWeeks == 0) player.value.status = PlayerStatus.ok
                }
            }
        }

        /**
         * Final roll at the end of a camp, only for camps that can raise skill and players below
         * skill 9. The chance is 1 minus 0.75 to the power of the camp's weeks, at least one week:
         * a 1-week camp gives 25%, a 3-week camp about 58%. On success only the own-position skill
         * rises by one, capped at 9, and form is reset to 8 to 12.
         */
        private fun applyTrainingCampSkillUp(player: InOut<Player>) {
            val campIdx = player.value.trainingCampIndex ?: return
            if (campIdx < 0 || campIdx >= trainingCamps.count) return
            val camp = trainingCamps[campIdx]
            if (!camp.canRaiseSkill) return
            if (player.value.primarySkill >= 9) return
            val skillUpChance = 1.0 - Math.pow(0.75, maxOf(1, camp.weeks).toDouble())
            if (Math.random() >= skillUpChance) return

            when (player.value.position) {
                PlayerPosition.goalkeeper -> player.value.skillGoalkeeping = minOf(9, player.value.skillGoalkeeping + 1)
                PlayerPosition.defender -> player.value.skillDefense = minOf(9, player.value.skillDefense + 1)
                PlayerPosition.midfielder -> player.value.skillMidfield = minOf(9, player.value.skillMidfield + 1)
                PlayerPosition.forward -> player.value.skillAttack = minOf(9, player.value.skillAttack + 1)
            }
            player.value.form = Int.random(8..12)
        }

        /**
         * For each league result on the given even day, finds the previous day's match between the
         * same two teams with home and away reversed and adds both legs from the view of this
         * day's home team. Example: a 1:2 on the first day and a 1:1 now give this home team 1+2 =
         * 3 against 1+1 = 2, so it gets the point. A level aggregate is decided by a coin flip,
         * and a pairing with no matching first leg earns nothing.
         */
        private fun applySpielmodeBonus(game: GameState, secondLegDay: Int) {
            val week1Day = secondLegDay - 1
            for (week2Result in game.matches.filter { it.matchDay == secondLegDay && it.leagueIndex >= 0 }.sref()) {
                val week1Result = game.matches.first(where = {
                    it.matchDay == week1Day && it.homeTeamID == week2Result.awayTeamID && it.awayTeamID == week2Result.homeTeamID
                }) ?: continue

                val team1Aggregate = week2Result.homeGoals + week1Result.awayGoals
                val team2Aggregate = week2Result.awayGoals + week1Result.homeGoals

                val winnerID = when {
                    team1Aggregate > team2Aggregate -> week2Result.homeTeamID
                    team2Aggregate > team1Aggregate -> week2Result.awayTeamID
                    else -> if (Math.random() < 0.5) week2Result.homeTeamID else week2Result.awayTeamID
                }

                game.findTeamIndex(winnerID)?.let { idx ->
                    game.teams[idx].bonusPoints += 1
                }
            }
        }

        /**
         * Settles each manager's toto ticket against the first nine top-league results of the
         * current matchday, in stored order. Fewer than nine such results settle nothing and leave
         * every ticket untouched. Six to nine hits multiply the stake by 2, 5, 12 or 28, capped at
         * 5,000,000 scaled by moneyFactor; for example a stake of 1,000 with 7 hits pays 5,000.
         */
        fun evaluateTotoForMatchDay(game: GameState) {
            val leagueMatches = game.matches.filter { it.matchDay == game.matchday && it.leagueIndex == 0 }
            if (leagueMatches.count < 9) return
            // 1 = home win, 2 = away win, 0 = draw
            val results = Array(leagueMatches.prefix(9)).map {
                when {
                    it.homeGoals > it.awayGoals -> 1
                    it.homeGoals < it.awayGoals -> 2
                    else -> 0
                }
            }

            for (manager in game.managers.sref()) {
                // Managers without a ticket or with a zero stake are skipped and keep their ticket
                // unchanged.
                val ticket = game.totoTickets[manager.id].sref() ?: continue
                val stake = ticket.stake
                if (stake <= 0) continue

                // zip stops at the shorter list, so a ticket with fewer than nine tips can only
                // score on the tips it has.
                val correct = zip(ticket.tips, results).filter { (tip, result) -> tip == result }.count
                val multiplier = when (correct) {
                    9 -> 28
                    8 -> 12
                    7 -> 5
                    6 -> 2
                    else -> 0
                }
                val payout = minOf(
                    FinanceEngine.scaledMoney(5_000_000, game.moneyFactor),
                    stake * multiplier
                )
                val currency = game.currencyName

                // On a loss nothing is credited; the ticket is still cleared below.
                val announcement: String = if (multiplier == 0) {
                    val correctText = when {
                        correct == 0 -> "keinen einzigen Tip richtig"
                        else -> "nur ${correct} richtige${if (correct == 1) "n Tip" else " Tips"}"
                    }
                    "Du hast beim Fussballtoto ${correctText} gehabt und verlierst Deinen gesamten Einsatz in Höhe von ${formatToto(stake)} ${currency}."
                } else {
                    val teamIdx = teamIndex(manager.teamID, game)
                    game.teams[teamIdx].capital += payout
                    // Winnings are also added to a running per-team total.
                    game.totoWinnings[manager.teamID] = (game.totoWinnings[manager.teamID] ?: 0) + payout
                    "Du hast beim Fussballtoto ${correct} richtige Tips gehabt und gewinnst ${formatToto(payout)} ${currency}."
                }
                game.pendingAnnouncements.get(manager.teamID, { arrayOf() })
                    .append(Game.PendingAnnouncement(announcement, Game.PendingAnnouncement.Kind.totoResult))

                // Every settled ticket, won or lost, goes back to a zero stake and nine zero tips
                // and is stored again.
                ticket.stake = 0
                ticket.tips = Array(repeating = 0, count = 9)
                game.totoTickets[manager.id] = ticket.sref()
            }
        }

        /**
         * Adds one game to a team's record from its own point of view; callers call it twice per
         * match with the goals swapped. A bonus point is earned when goalsFor reaches the scenario
         * threshold, so with threshold 4 a 4:0 win adds one point.
         */
        fun updateTeamStats(game: GameState, teamIndex: Int, goalsFor: Int, goalsAgainst: Int) {
            val team = game.teams[teamIndex]
            team.played += 1
            team.goalsFor += goalsFor
            team.goalsAgainst += goalsAgainst
            when {
                goalsFor > goalsAgainst -> team.won += 1
                goalsFor == goalsAgainst -> team.drawn += 1
                else -> team.lost += 1
            }
            // A threshold of 99 disables the goal bonus.
            val goalBonus = game.scenario.goalBonusThreshold
            if (goalBonus != 99 && goalsFor >= goalBonus) team.bonusPoints += 1
        }

        private fun formatToto(value: Int): String = FinanceEngine.groupedDecimal(value)

        private fun teamIndex(of: UUID, game: GameState): Int {
            // An unknown team falls back to index 0.
            return game.findTeamIndex(of) ?: 0
        }

        /**
         * Decides whether a schedule entry is void under the scenario and the current competition
         * state; league days are never skipped. National-cup home legs depend only on the scenario
         * switch, while away legs are also skipped once the cup has moved past their round or has
         * no fixtures left. International first legs are skipped for a later round, second legs
         * also for empty fixtures. Playoff entries are skipped once every pair of the current
         * round has a winner.
         */
        private fun isSkippedEntry(entry: ScheduleEntry, game: GameState): Boolean {
            when (entry) {
                is DfbHomeLegEntry -> return !game.scenario.nationalCupEnabled
                is DfbAwayLegEntry -> {
                    val round = entry.value
                    if (!game.scenario.nationalCupEnabled) return true
                    val nc = game.nationalCup
                    // A cup round higher than the entry's round means this round is already past.
                    if (nc != null && nc.round > round) return true
                    val nc2 = game.nationalCup
                    return nc2 != null && nc2.fixtures.isEmpty
                }
                is FirstLegEntry -> {
                    val round = entry.value
                    if (!game.scenario.internationalCupEnabled) return true
                    val cup = game.internationalCup
                    return cup != null && cup.round > round
                }
                is SecondLegEntry -> {
                    val round = entry.value
                    if (!game.scenario.internationalCupEnabled) return true
                    val cup = game.internationalCup
                    if (cup != null && cup.round > round) return true
                    val cup2 = game.internationalCup
                    return cup2 != null && cup2.fixtures.isEmpty
                }
                is PlayoffEntry -> {
                    val round = entry.value
                    if (!game.scenario.playoffEnabled) return true
                    val st = game.playoffState
                    return st != null && st.round == round && !st.pairs.isEmpty
                            && st.pairs.allSatisfy { it.winnerID != null }
                }
                is RelegationEntry -> {
                    if (game.scenario.relegation != 1) return true
                    // Relegation entries are played while no relegation state or no pairs exist
                    // yet, and skipped once every pair has a decided upperStaysUp.
                    val st = game.relegationState ?: return false
                    if (st.pairs.isEmpty) return false
                    return st.pairs.allSatisfy { it.upperStaysUp != null }
                }
                else -> return false
            }
        }

        /**
         * Only the skill of the player's own position is raised to 1; the other skills may stay at
         * 0.
         */
        fun repairMinimumPrimarySkill(game: GameState) {
            for (i in game.players.indices.sref()) {
                when (game.players[i].position) {
                    PlayerPosition.goalkeeper -> if (game.players[i].skillGoalkeeping < 1) game.players[i].skillGoalkeeping = 1
                    PlayerPosition.defender -> if (game.players[i].skillDefense < 1) game.players[i].skillDefense = 1
                    PlayerPosition.midfielder -> if (game.players[i].skillMidfield < 1) game.players[i].skillMidfield = 1
                    PlayerPosition.forward -> if (game.players[i].skillAttack < 1) game.players[i].skillAttack = 1
                }
            }
        }

        /**
         * Adds to the fraction field of the given position, treating a missing value as 0.0;
         * skillKontrolle later turns whole units into skill points.
         */
        private fun addSkillFraction(player: InOut<Player>, position: PlayerPosition, delta: Double) {
            when (position) {
                PlayerPosition.goalkeeper -> player.value.skillFracT = (player.value.skillFracT ?: 0.0) + delta
                PlayerPosition.defender -> player.value.skillFracV = (player.value.skillFracV ?: 0.0) + delta
                PlayerPosition.midfielder -> player.value.skillFracM = (player.value.skillFracM ?: 0.0) + delta
                PlayerPosition.forward -> player.value.skillFracA = (player.value.skillFracA ?: 0.0) + delta
            }
        }

        /**
         * The team is looked up in game.teams first and only then among international teams; an
         * unknown ID changes nothing.
         */
        private fun adjustStrength(game: GameState, teamID: UUID, delta: Int) {
            val teamIdx = game.findTeamIndex(teamID)
            if (teamIdx != null) {
                game.teams[teamIdx].strength = clampStrength(game.teams[teamIdx].strength + delta, game.teams[teamIdx].strength)
                return
            }
            val foreignIdx = game.internationalTeams.firstIndex(where = { it.id == teamID })
            if (foreignIdx != null) {
                game.internationalTeams[foreignIdx].strength =
                    clampStrength(game.internationalTeams[foreignIdx].strength + delta, game.internationalTeams[foreignIdx].strength)
            }
        }

        // A team already below the floor may not drop any further.
        private fun clampStrength(v: Int, from: Int): Int {
            // Example: from 120 down to 95 gives 100; from 90 down to 87 gives 90, so a team
            // already below 100 keeps its value; a rise to 1003 gives 1000.
            val floor = minOf(STRENGTH_FLOOR, from)
            return maxOf(floor, minOf(STRENGTH_CEILING, v))
        }

        /**
         * Writes each dismissal notice to its team, skipping dismissals whose team is missing. If
         * every manager is dismissed at once, the teams are marked careerEnded and the managers
         * are kept; otherwise the dismissed managers are removed together with their cheat and
         * toto entries, their teams lose managerName, and the active manager index goes back to 0.
         */
        internal fun applyDismissals(dismissals: Array<ManagerDismissal>, game: GameState) {
            if (dismissals.isEmpty) return
            val dismissedIDs = Set(dismissals.map { it.managerID })
            val allDismissed = game.managers.allSatisfy { dismissedIDs.contains(it.id) }
            for (dismissal in dismissals.sref()) {
                val teamIdx = game.findTeamIndex(dismissal.teamID) ?: continue
                game.teams[teamIdx].dismissalNotice = dismissal.notice
                if (allDismissed) {
                    game.teams[teamIdx].careerEnded = true
                    continue
                }
                game.teams[teamIdx].managerName = null
            }
            if (!allDismissed) {
                game.managers.removeAll(where = { dismissedIDs.contains(it.id) })
                for (managerID in dismissedIDs.sref()) {
                    game.cheats[managerID] = null
                    game.totoTickets[managerID] = null
                }
                game.activeManagerIndex = 0
            }
        }

        /**
         * Draws change nothing. Otherwise the winner gains 0 to 3 and the loser loses 0 to 3,
         * drawn independently and clamped by clampStrength; a 2:1 can move the home side from 500
         * to 503 while the away side stays at 480.
         */
        fun applyStrengthDrift(game: GameState, result: MatchResult) {
            if (result.homeGoals == result.awayGoals) return
            val homeWon = result.homeGoals > result.awayGoals
            val winnerID = if (homeWon) result.homeTeamID else result.awayTeamID
            val loserID = if (homeWon) result.awayTeamID else result.homeTeamID
            adjustStrength(game, winnerID, Int.random(0..3))
            adjustStrength(game, loserID, -Int.random(0..3))
        }

        fun debtDismissalLimit(leagueIndex: Int, game: GameState): Int {
            // The tier is leagueIndex plus 1 kept within 1 to 4, so the unscaled limit is
            // 2,000,000 for league 0, 1,500,000 for league 1, 1,000,000 for league 2 and 500,000
            // for league 3 and below, before scaling by moneyFactor.
            val tier = minOf(maxOf(leagueIndex + 1, 1), 4)
            return FinanceEngine.scaledMoney(2_500_000 - tier * 500_000, game.moneyFactor)
        }

        /**
         * Builds a double round robin keyed by matchday. Fewer than two teams or an odd count give
         * an empty dictionary. Teams are shuffled with the given generator; exactly 18 teams use
         * the fixed table, any other even count the circle method. Every return leg swaps home and
         * away of its first leg, and slot decides on which day it lands.
         */
        fun <R : RandomNumberGenerator> generateSchedule(
            teamIDs: Array<UUID>,
            playmodus: Int = 0,
            using: InOut<R>
        ): Dictionary<Int, Array<Tuple2<UUID, UUID>>> {
            // Matchday of a round: interleaved legs when playmodus is 1, otherwise second legs follow all first legs.
            fun slot(round: Int, leg: Int, roundsPerLeg: Int): Int {
                // With playmodus 1, round 3 is played on days 5 and 6; otherwise, with 17 rounds
                // per leg, round 3 is on days 3 and 20.
                if (playmodus == 1) return round * 2 - 1 + leg
                if (leg == 0) return round
                return round + roundsPerLeg
            }

            val count = teamIDs.count
            if (count < 2 || count % 2 != 0) return dictionaryOf()
            val shuffled = teamIDs.shuffled(InOut({ using.value }, { using.value = it }))
            if (count == 18) {
                val schedule = dictionaryOf<Int, Array<Tuple2<UUID, UUID>>>()
                for ((roundIdx, pairings) in roundRobinSchedule.enumerated()) {
                    val round = roundIdx + 1
                    // roundRobinSchedule holds 1-based positions into the shuffled list.
                    val fixtures = pairings.map { (home, away) -> Tuple2(shuffled[home - 1], shuffled[away - 1]) }
                    schedule[slot(round, 0, 17)] = fixtures.sref()
                    schedule[slot(round, 1, 17)] = fixtures.map { Tuple2(it.element1.sref(), it.element0.sref()) }
                }
                return schedule.sref()
            }

            // Circle method: the first team stays fixed, the others rotate.
            val schedule = dictionaryOf<Int, Array<Tuple2<UUID, UUID>>>()
            val rotation = shuffled.sref()
            // n teams give n-1 rounds of n/2 fixtures each.
            val rounds = count - 1
            val half = count / 2
            var round = 0
            while (round < rounds) {
                val fixtures = arrayOf<Tuple2<UUID, UUID>>()
                // The fixed first team meets the team at the last position, hosting in even rounds
                // and visiting in odd ones.
                if (round % 2 == 0) {
                    fixtures.append(Tuple2(rotation[0], rotation[rounds]))
                } else {
                    fixtures.append(Tuple2(rotation[rounds], rotation[0]))
                }
                for (pos in 1 until half) {
                    val first = rotation[pos]
                    val second = rotation[rounds - pos]
                    // The parity of round + pos + round/2 alternates home rights for the other
                    // pairs. Example: round 0, pos 1 gives 1, odd, so the team at the mirrored
                    // position hosts.
                    if ((round + pos + round / 2) % 2 == 0) {
                        fixtures.append(Tuple2(first, second))
                    } else {
                        fixtures.append(Tuple2(second, first))
                    }
                }
                // round is raised before slot is called, so rounds and days are numbered from 1.
                round += 1
                schedule[slot(round, 0, rounds)] = fixtures.sref()
                schedule[slot(round, 1, rounds)] = fixtures.map { Tuple2(it.element1, it.element0) }
                // Moving the last team to index 1 rotates everyone but the first: four teams A, B,
                // C, D become A, D, B, C.
                rotation.insert(rotation.removeLast(), at = 1)
            }
            return schedule.sref()
        }

        /**
         * Same as above with the system random generator.
         */
        fun generateSchedule(teamIDs: Array<UUID>, playmodus: Int = 0): Dictionary<Int, Array<Tuple2<UUID, UUID>>> {
            var generator = SystemRandomNumberGenerator()
            return generateSchedule(teamIDs, playmodus, InOut({ generator }, { generator = it }))
        }

        /**
         * Once per season-year and matchday key, adds new buyer offers for players of national
         * teams and then recomputes every player's transfer value. A player is offered for only if
         * he already has open offers, or is on the transfer list of a managed team. All randomness
         * goes through the passed generator.
         */
        fun <R : RandomNumberGenerator> generateTransferOffers(game: GameState, using: InOut<R>) {
            val key = game.seasonYear * 100 + game.matchday
            if (game.transferOfferKey == key) return
            game.transferOfferKey = key
            val managedTeamIDs = Set(game.managers.map { it.teamID })
            val nationalTeams = game.teams.sref()
            val intlTeams = game.internationalTeams.sref()
            for (playerIdx in game.players.indices.sref()) {
                val player = game.players[playerIdx].sref()
                val team = nationalTeams.first(where = { it.playerIDs.contains(player.id) }) ?: continue
                val offers = (player.pendingOffers ?: arrayOf()).sref()
                val openOffers = offers.filter { !it.rejected }
                val onTransferList = player.onTransferList
                val managed = managedTeamIDs.contains(team.id)
                if (openOffers.isEmpty && (!onTransferList || !managed)) continue

                val skill = player.primarySkill
                // The new offer count is drawn from 0 to skill/3+1 and redrawn until open plus new
                // offers stay within 8. Example: skill 6 with 5 open offers draws from 0 to 3;
                // with 8 or more open offers only 0 is accepted.
                val maxNewOffers = maxOf(0, 8 - openOffers.count)
                var newOfferCount: Int
                do {
                    newOfferCount = Int.random(0 until skill / 3 + 2, InOut({ using.value }, { using.value = it }))
                } while (newOfferCount > maxNewOffers)
                if (newOfferCount <= 0) continue

                // Existing buyers include those whose offers were rejected, so they are not picked
                // again; the selling team and all managed teams are excluded as well.
                val existingBuyers = Set(offers.map { it.buyerTeamID })
                val newOffers = arrayOf<TransferOffer>()
                for (n in 0 until newOfferCount) {
                    val buyer = pickWeightedBuyer(
                        skill,
                        nationalTeams,
                        intlTeams,
                        existingBuyers.union(newOffers.map { it.buyerTeamID }).union(arrayOf(team.id)).union(managedTeamIDs),
                        InOut({ using.value }, { using.value = it })
                    ) ?: break
                    // The fee is 50 up to skill*2+104 hundredths of the transfer value. Example:
                    // value 1,000,000, skill 5 and a roll of 20 give a unit of 10,000 and a fee of
                    // 700,000; a sick or injured player's fee is divided by 1.7, giving 411,764.
                    val valueUnit = player.transferValue / 100
                    var fee = (Int.random(0 until skill * 2 + 55, InOut({ using.value }, { using.value = it })) + 50) * valueUnit
                    if (player.status == PlayerStatus.sick || player.status == PlayerStatus.injured) {
                        fee = (fee.toDouble() / 1.7).toInt()
                    }
                    // Rounded down to whole hundreds: 411,764 becomes 411,700.
                    val roundedFee = fee / 100 * 100
                    val contractTier = Int.random(0..3, InOut({ using.value }, { using.value = it }))
                    // Salary is transferValue divided by 670 for tier 0 down to 505 for tier 3,
                    // plus 1,000, rounded down to tens: a value of 1,000,000 at tier 0 gives
                    // 2,490. Contract length is 15, 30, 45 or 60.
                    val salary = (player.transferValue / ((4 - contractTier) * 55 + 450) + 1000) / 10 * 10
                    newOffers.append(TransferOffer(UUID(), buyer.id, roundedFee, contractTier * 15 + 15, salary))
                }
                if (!newOffers.isEmpty) {
                    val updatedOffers = offers.sref()
                    updatedOffers.append(contentsOf = newOffers)
                    game.players[playerIdx].pendingOffers = updatedOffers
                }
            }

            // Every player's value is recomputed from its value before this call, with foreign
            // players flagged, even when no offer was made.
            val foreignPlayerIDs = Set(game.internationalTeams.flatMap { it.playerIDs })
            for (playerIdx in game.players.indices.sref()) {
                val player = game.players[playerIdx].sref()
                val isForeign = foreignPlayerIDs.contains(player.id)
                game.players[playerIdx].transferValue = GameSetup.originalTransferValue(
                    player,
                    isForeign,
                    player.transferValue,
                    game.moneyFactor,
                    game.scenario.modernEconomy,
                    InOut({ using.value }, { using.value = it })
                )
            }
        }

        fun generateTransferOffers(game: GameState) {
            var generator = SystemRandomNumberGenerator()
            generateTransferOffers(game, InOut({ generator }, { generator = it }))
        }

        // Weaker players mostly attract lower-ranked teams; sometimes a foreign team bids instead.
        private fun <R : RandomNumberGenerator> pickWeightedBuyer(
            skill: Int,
            nationalTeams: Array<Team>,
            intlTeams: Array<Team>,
            excludeIDs: Set<UUID>,
            using: InOut<R>
        ): Team? {
            val count = nationalTeams.count
            if (count <= 0) return null
            for (attempt in 0 until 50) {
                // The spread is (9 - skill) times 7 plus 0 to 23, at least 1, and the index is
                // drawn below it; an index past the team count is retried. Example: skill 8 gives
                // a spread of 7 to 30, so only the first 30 entries of nationalTeams can be drawn.
                val spread = maxOf(1, (9 - skill) * 7 + Int.random(0 until 24, InOut({ using.value }, { using.value = it })))
                val index = Int.random(0 until spread, InOut({ using.value }, { using.value = it }))
                if (index >= count) continue
                var candidate = nationalTeams[index].sref()
                // When foreign teams exist, a random one replaces the candidate with a chance of 1
                // in max(1, 20 - 2*skill): skill 5 gives 1 in 10, skill 9 gives 1 in 2.
                if (!intlTeams.isEmpty
                    && Int.random(0 until maxOf(1, 20 - skill * 2), InOut({ using.value }, { using.value = it })) == 0
                ) {
                    val foreign = intlTeams.randomElement(InOut({ using.value }, { using.value = it }))
                    if (foreign != null) {
                        candidate = foreign.sref()
                    }
                }
                if (!excludeIDs.contains(candidate.id)) {
                    return candidate.sref()
                }
            }
            // Null once 50 attempts found no team outside the excluded set.
            return null
        }

        private fun hasTeam(playerID: UUID, game: GameState): Boolean {
            return game.teams.contains(where = { it.playerIDs.contains(playerID) })
        }

        /**
         * Applies only when more than one league exists and the team plays in league min(3, last
         * league index). If a league still lies below that one, seasonOutcome decides; otherwise
         * the table rank does: the bottom three with relegation mode 0, the bottom two in any
         * other mode. Example: 18 teams in mode 0 means rank 16 or lower.
         */
        fun isRelegatedFromLowestLeague(teamID: UUID, game: GameState): Boolean {
            val team = game.findTeam(teamID) ?: return false
            if (game.leagues.count <= 1 || team.leagueIndex != minOf(3, game.leagues.count - 1)) return false
            if (team.leagueIndex < game.leagues.count - 1) {
                val outcome = seasonOutcome(teamID, game)
                return outcome == SeasonOutcome.relegatedDirect || outcome == SeasonOutcome.relegatedViaRelegation
            }
            val table = game.leagueTable(team.leagueIndex)
            val position = table.firstIndex(where = { it.id == teamID }) ?: return false
            val rank = position + 1
            val count = table.count
            if (game.scenario.relegation == 0) {
                return rank >= count - 2
            }
            return rank >= count - 1
        }

        fun lastPlayedDayResult(game: GameState, teamID: UUID): MatchResult? {
            // The last result of the last played entry that involves the team, or null.
            return lastPlayedDayResults(game).last(where = { it.homeTeamID == teamID || it.awayTeamID == teamID })
        }

        /**
         * Copies game.matches from lastDayResultStart to the end; an index outside the list,
         * including one equal to its count, gives an empty list.
         */
        fun lastPlayedDayResults(game: GameState): Array<MatchResult> {
            var index = game.lastDayResultStart
            if (index < 0 || index >= game.matches.count) return arrayOf()
            val results = arrayOf<MatchResult>()
            while (index < game.matches.count) {
                results.append(game.matches[index])
                index += 1
            }
            return results.sref()
        }

        /**
         * Debt is checked first: capital below minus debtDismissalLimit dismisses whatever the
         * table says, and only otherwise does relegation from the lowest league count. Example:
         * with a scaled limit of 1,500,000, capital of -1,600,000 leads to dismissal.
         */
        fun pendingDismissals(game: GameState): Array<ManagerDismissal> {
            val dismissals = arrayOf<ManagerDismissal>()
            for (manager in game.managers.sref()) {
                val team = game.findTeam(manager.teamID) ?: continue
                val notice: String
                if (team.capital < -debtDismissalLimit(team.leagueIndex, game)) {
                    notice = "Wegen zu großer Schulden beschließt der Vorstand des Vereins ${team.name} geschlossen zurückzutreten. Als Mitverantwortlicher für diese Misere verliert ${manager.name} seinen Posten als Trainer und Manager beim Verein."
                } else {
                    if (!isRelegatedFromLowestLeague(team.id, game)) continue
                    notice = "Der Verein ${team.name} muss wieder in die Landesliga absteigen. Wegen dieses sportlichen Misserfolges wird ${manager.name} fristlos entlassen und beendet somit seine Karriere als Manager und Trainer."
                }
                dismissals.append(ManagerDismissal(manager.id, manager.name, team.id, team.name, notice))
            }
            return dismissals.sref()
        }

        private fun playCupRoundsIfScheduled(game: GameState, matchDay: Int) {
            if (CUP_ROUND_BY_MATCH_DAY[matchDay] == null || !game.scenario.nationalCupEnabled) return
            if (game.nationalCup == null) {
                CupEngine.initDFBPokal(game)
            }
            val cup = game.nationalCup.sref() ?: return
            if (cup.fixtures.isEmpty) return
            var workingCup = cup.sref()
            val results = CupEngine.playCupRound(game, InOut({ workingCup }, { workingCup = it }))
            game.nationalCup = workingCup
            game.matches.append(contentsOf = results)
        }

        /**
         * Order matters: the top-league order, the exchange snapshot and the dismissals are taken
         * from the finished tables before any team moves or counter resets. Dismissals are applied
         * at the very end, after new toto tickets and countdowns were created for every manager.
         */
        fun processSeasonEnd(game: GameState) {
            val topLeagueOrder = game.leagueTable(0).map { it.id }
            val leagueSnapshot = ExchangeEngine.leagueSnapshot(game)
            val dismissals = pendingDismissals(game)

            // The placement bonus uses the team's league index kept within 0 to 4, the promotion
            // bonus the index of the league above, also kept within 0 to 4. Both are computed from
            // the unchanged tables and added to the team's capital.
            if (game.scenario.modernEconomy) {
                for (teamID in game.managers.map { it.teamID }) {
                    val team = game.findTeam(teamID) ?: continue
                    val teamIdx = game.findTeamIndex(teamID) ?: continue
                    val leagueIndex = team.leagueIndex
                    val table = game.leagueTable(leagueIndex)
                    val rank = table.firstIndex(where = { it.id == teamID })?.let { it + 1 } ?: continue
                    val outcome = seasonOutcome(teamID, game)
                    val promotionBonus = if (outcome != SeasonOutcome.promotedDirect && outcome != SeasonOutcome.promotedViaRelegation) {
                        0
                    } else {
                        FinanceEngine.modernPromotionBonusByTier[maxOf(0, minOf(4, leagueIndex - 1))]
                    }
                    val bonus = FinanceEngine.modernPlacementBonus(maxOf(0, minOf(4, leagueIndex)), rank, table.count) + promotionBonus
                    game.teams[teamIdx].capital += bonus
                }
            }

            val lastUpper = game.leagues.count - 1
            // All tables are taken before any swap, so a relegated team cannot drop a second league.
            val finalTables = (0 until game.leagues.count).map { game.leagueTable(it) }
            for (upper in 0 until lastUpper) {
                val upperTable = finalTables[upper]
                val lower = upper + 1
                val lowerTable = finalTables[lower]
                // A league pair where either table has fewer than two teams exchanges nobody.
                if (upperTable.count < 2 || lowerTable.count < 2) continue
                val upperCount = upperTable.count
                val lowerCount = lowerTable.count
                val relegated: Array<UUID>
                val promoted: Array<UUID>
                // Mode 0 moves up to three teams each way, mode 1 two each plus the
                // relegation-playoff swap, any other mode two each.
                when (game.scenario.relegation) {
                    0 -> {
                        relegated = arrayOf(upperTable[upperCount - 1].id, upperTable[upperCount - 2].id)
                        if (upperCount >= 3) {
                            relegated.append(upperTable[upperCount - 3].id)
                        }
                        promoted = arrayOf(lowerTable[0].id, lowerTable[1].id)
                        if (lowerCount >= 3) {
                            promoted.append(lowerTable[2].id)
                        }
                    }
                    1 -> {
                        relegated = arrayOf(upperTable[upperCount - 1].id, upperTable[upperCount - 2].id)
                        promoted = arrayOf(lowerTable[0].id, lowerTable[1].id)
                        // The relegation playoff loser of the upper league swaps places with the lower league's third.
                        val state = game.relegationState.sref()
                        // The playoff swap uses rank 16 of the upper table, so it needs at least
                        // 16 teams, and happens only when this league's pair has upperStaysUp
                        // false.
                        if (state != null && upper < state.pairs.count && upperCount >= 16 && lowerCount >= 3
                            && state.pairs[upper].sref().upperStaysUp == false
                        ) {
                            relegated.append(upperTable[15].id)
                            promoted.append(lowerTable[2].id)
                        }
                    }
                    else -> {
                        relegated = arrayOf(upperTable[upperCount - 1].id, upperTable[upperCount - 2].id)
                        promoted = arrayOf(lowerTable[0].id, lowerTable[1].id)
                    }
                }
                // The league lists and each team's leagueIndex are changed together, so the two
                // stay in step.
                for (teamID in relegated.sref()) {
                    game.leagues[upper].teamIDs.removeAll(where = { it == teamID })
                    game.leagues[lower].teamIDs.append(teamID)
                    game.findTeamIndex(teamID)?.let { idx ->
                        game.teams[idx].leagueIndex = lower
                    }
                }
                for (teamID in promoted.sref()) {
                    game.leagues[lower].teamIDs.removeAll(where = { it == teamID })
                    game.leagues[upper].teamIDs.append(teamID)
                    game.findTeamIndex(teamID)?.let { idx ->
                        game.teams[idx].leagueIndex = upper
                    }
                }
            }

            // Capital is kept; income and expense restart with four and six zero slots.
            for (i in game.teams.indices.sref()) {
                game.teams[i].played = 0
                game.teams[i].won = 0
                game.teams[i].drawn = 0
                game.teams[i].lost = 0
                game.teams[i].goalsFor = 0
                game.teams[i].goalsAgainst = 0
                game.teams[i].bonusPoints = 0
                game.teams[i].capitalHistory = arrayOf()
                game.teams[i].seasonTransfers = arrayOf()
                game.teams[i].seasonCupSteps = arrayOf()
                game.teams[i].seasonIncome = arrayOf(0, 0, 0, 0)
                game.teams[i].seasonExpense = arrayOf(0, 0, 0, 0, 0, 0)
                game.teams[i].homeAttendanceTotal = 0
                game.teams[i].homeAttendanceCount = 0
                game.teams[i].boardWarnedRelegation = false
                game.teams[i].boardWarnedDebt = false
            }
            for (i in game.players.indices.sref()) {
                game.players[i].appearances = 0
                game.players[i].goals = 0
                game.players[i].goalsLeague = 0
                game.players[i].goalsCup = 0
                game.players[i].goalsUEFA = 0
                game.players[i].yellowCards = 0
                game.players[i].redCards = 0
                // The new season's baseline is ten times the current primary skill; skill 6 gives
                // 60.
                game.players[i].seasonStartSkill10 = game.players[i].primarySkill * 10
                game.players[i].seasonPoints10 = 0
                game.players[i].contractRefusedThisSeason = false
            }

            // Receives the leader taken from the old top-league table before any promotion.
            ExchangeEngine.applySeasonEnd(game, leagueSnapshot, topLeagueOrder.first)
            FinanceEngine.migrateClassicToEuroIfCrossing(game)
            // The new schedule is built per league from the post-swap team lists and merged day by
            // day, which is why playLeagueMatchDay filters each day's fixtures by league.
            game.seasonYear += 1
            game.matchday = 1
            game.weekNumber = 1
            game.dayIndex = 0
            game.matches = arrayOf()
            game.hasStarted = true
            game.schedule = dictionaryOf()
            for (league in game.leagues.sref()) {
                for ((day, fixtures) in generateSchedule(league.teamIDs, game.scenario.playmodus).sref()) {
                    if (game.schedule[day] == null) {
                        game.schedule[day] = arrayOf()
                    }
                    game.schedule[day]!!.append(contentsOf = fixtures)
                }
            }
            if (game.scenario.nationalCupEnabled) {
                CupEngine.initDFBPokal(game)
            } else {
                game.nationalCup = null
            }
            if (game.scenario.internationalCupEnabled) {
                // The international cup is seeded from the previous season's top-league order.
                CupEngine.initUEFACup(game, topLeagueOrder)
            } else {
                game.internationalCup = null
            }
            game.playoffState = null
            game.relegationState = null
            for (manager in game.managers.sref()) {
                game.totoTickets[manager.id] = TotoTicket()
            }
            BettingEngine.resetSeason(game)
            for (manager in game.managers.sref()) {
                game.teamCountdowns[manager.teamID] = 7
            }
            TeamMoodEngine.applySeasonStart(game)
            // Dismissals were decided on the old tables; unless every manager was dismissed, this
            // also removes the new toto tickets of the dismissed managers.
            applyDismissals(dismissals, game)
        }

        /**
         * Checks in this order: playoff champion, leader of league 0, relegation from any league
         * with one below it, then promotion into any league above. In relegation mode 1, rank 16
         * of an upper league depends on the pair at that league's index and rank 3 of a lower
         * league on the pair at index leagueIndex-1; without a relegation state those ranks give
         * none. Example with 18 teams in mode 0: ranks 16 to 18 are relegatedDirect, and in a
         * lower league ranks 1 to 3 are promotedDirect.
         */
        fun seasonOutcome(forTeam: UUID, game: GameState): SeasonOutcome {
            if (game.playoffState?.championID == forTeam) {
                return SeasonOutcome.champion
            }
            val team = game.findTeam(forTeam) ?: return SeasonOutcome.none
            val leagueIndex = team.leagueIndex
            if (leagueIndex == 0) {
                val leader = game.leagueTable(0).first.sref()
                if (leader != null && leader.id == forTeam) {
                    return SeasonOutcome.champion
                }
            }
            val relegation = game.scenario.relegation
            if (leagueIndex < game.leagues.count - 1) {
                val table = game.leagueTable(leagueIndex)
                val rank = table.firstIndex(where = { it.id == forTeam })?.let { it + 1 }
                if (rank != null) {
                    val count = table.count
                    when (relegation) {
                        0 -> if (rank >= count - 2) return SeasonOutcome.relegatedDirect
                        1 -> {
                            if (rank >= count - 1) return SeasonOutcome.relegatedDirect
                            // A fixed rank, matching the upperTable[15] swap in processSeasonEnd.
                            if (rank == 16) {
                                val state = game.relegationState.sref()
                                if (state != null && leagueIndex < state.pairs.count) {
                                    if (state.pairs[leagueIndex].upperStaysUp == false) {
                                        return SeasonOutcome.relegatedViaRelegation
                                    }
                                    return SeasonOutcome.stayedUpViaRelegation
                                }
                            }
                        }
                        else -> if (rank >= count - 1) return SeasonOutcome.relegatedDirect
                    }
                }
            }
            if (leagueIndex > 0) {
                val rank = game.leagueTable(leagueIndex).firstIndex(where = { it.id == forTeam })?.let { it + 1 }
                if (rank != null) {
                    when (relegation) {
                        0 -> if (rank <= 3) return SeasonOutcome.promotedDirect
                        1 -> {
                            if (rank <= 2) return SeasonOutcome.promotedDirect
                            if (rank == 3) {
                                val state = game.relegationState.sref()
                                if (state != null) {
                                    val pairIdx = leagueIndex - 1
                                    if (pairIdx < state.pairs.count) {
                                        if (state.pairs[pairIdx].upperStaysUp == false) {
                                            return SeasonOutcome.promotedViaRelegation
                                        }
                                        return SeasonOutcome.none
                                    }
                                }
                            }
                        }
                        else -> if (rank <= 2) return SeasonOutcome.promotedDirect
                    }
                }
            }
            return SeasonOutcome.none
        }

        // Moves accumulated skill fractions into whole skill points, keeping the primary skill at least 1.
        private fun skillKontrolle(player: InOut<Player>) {
            // Whole units move from the fraction into the skill, capped at 9 going up and at floor
            // going down; the fraction keeps only the part between -1 and 1. Example: a fraction
            // of 1.3 on skill 9 leaves 0.3 and skill 9, so that unit is lost.
            fun commit(fraction: InOut<Double>, skill: InOut<Int>, floor: Int) {
                while (fraction.value >= 1.0) {
                    fraction.value = fraction.value - 1.0
                    skill.value = minOf(9, skill.value + 1)
                }
                while (fraction.value <= -1.0) {
                    fraction.value = fraction.value + 1.0
                    skill.value = maxOf(floor, skill.value - 1)
                }
            }

            // The floor is 1 for the player's own position and 0 for every other skill.
            val position = player.value.position
            var fracT = player.value.skillFracT ?: 0.0
            commit(
                InOut({ fracT }, { fracT = it }),
                InOut({ player.value.skillGoalkeeping }, { player.value.skillGoalkeeping = it }),
                if (position == PlayerPosition.goalkeeper) 1 else 0
            )
            player.value.skillFracT = fracT
            var fracV = player.value.skillFracV ?: 0.0
            commit(
                InOut({ fracV }, { fracV = it }),
                InOut({ player.value.skillDefense }, { player.value.skillDefense = it }),
                if (position == PlayerPosition.defender) 1 else 0
            )
            player.value.skillFracV = fracV
            var fracM = player.value.skillFracM ?: 0.0
            commit(
                InOut({ fracM }, { fracM = it }),
                InOut({ player.value.skillMidfield }, { player.value.skillMidfield = it }),
                if (position == PlayerPosition.midfielder) 1 else 0
            )
            player.value.skillFracM = fracM
            var fracA = player.value.skillFracA ?: 0.0
            commit(
                InOut({ fracA }, { fracA = it }),
                InOut({ player.value.skillAttack }, { player.value.skillAttack = it }),
                if (position == PlayerPosition.forward) 1 else 0
            )
            player.value.skillFracA = fracA

            // Final guard for an own-position skill that was already below 1 before this call.
            when (position) {
                PlayerPosition.goalkeeper -> if (player.value.skillGoalkeeping < 1) player.value.skillGoalkeeping = 1
                PlayerPosition.defender -> if (player.value.skillDefense < 1) player.value.skillDefense = 1
                PlayerPosition.midfielder -> if (player.value.skillMidfield < 1) player.value.skillMidfield = 1
                PlayerPosition.forward -> if (player.value.skillAttack < 1) player.value.skillAttack = 1
            }
        }

        /**
         * Adds 0.75 to 1.25 to the own-position fraction, 0.15 to 0.65 to goalkeeping for outfield
         * players, and 0.35 to 0.85 to each other outfield skill, then commits whole points.
         * Example: an own fraction of 0.4 plus 0.8 becomes 1.2, raising the skill by one and
         * leaving 0.2.
         */
        fun skillRauf(player: InOut<Player>) {
            addSkillFraction(InOut({ player.value }, { player.value = it }), player.value.position, Math.random() * 0.5 + 0.75)
            if (player.value.position != PlayerPosition.goalkeeper) {
                addSkillFraction(InOut({ player.value }, { player.value = it }), PlayerPosition.goalkeeper, Math.random() * 0.5 + 0.15)
            }
            for (position in arrayOf(PlayerPosition.defender, PlayerPosition.midfielder, PlayerPosition.forward)) {
                if (position == player.value.position) continue
                addSkillFraction(InOut({ player.value }, { player.value = it }), position, Math.random() * 0.5 + 0.35)
            }
            skillKontrolle(InOut({ player.value }, { player.value = it }))
        }

        /**
         * Mirror of skillRauf with negative amounts: a skill drops only once its fraction reaches
         * -1, and never below 1 for the own position or 0 for the others.
         */
        fun skillRunter(player: InOut<Player>) {
            addSkillFraction(InOut({ player.value }, { player.value = it }), player.value.position, -(Math.random() * 0.5 + 0.75))
            if (player.value.position != PlayerPosition.goalkeeper) {
                addSkillFraction(InOut({ player.value }, { player.value = it }), PlayerPosition.goalkeeper, -(Math.random() * 0.5 + 0.15))
            }
            for (position in arrayOf(PlayerPosition.defender, PlayerPosition.midfielder, PlayerPosition.forward)) {
                if (position == player.value.position) continue
                addSkillFraction(InOut({ player.value }, { player.value = it }), position, -(Math.random() * 0.5 + 0.35))
            }
            skillKontrolle(InOut({ player.value }, { player.value = it }))
        }

        /**
         * Searches national teams only, so a player found on no team in game.teams gives null and
         * no announcement is queued for him.
         */
        private fun teamIDFor(player: Player, game: GameState): UUID? {
            return game.teams.first(where = { it.playerIDs.contains(player.id) })?.id
        }
    }
}
