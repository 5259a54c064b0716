/*
 * Runs the knockout competitions of a season on a shared GameState: the domestic cup, the
 * international cup, the first-division playoffs and the relegation ties between neighbouring
 * divisions. Each competition is set up by an init method that picks the field and stores it
 * through a GameState setter. The play methods then advance it one match day at a time: they read
 * the stored state, simulate each open tie, record results and team statuses, and write the state
 * back. Scores come from MatchEngine, using skills built from a managed squad or generated for
 * computer sides, and results are passed through fillCupExtras for audience figures. Forfeits,
 * voided manager matches and penalty shootouts are settled here before winners are paired into the
 * next round.
 */
package kicker.game.core

import match.engine.Competition
import match.engine.MatchEngine
import match.engine.TeamSkills
import skip.foundation.UUID
import skip.lib.*
import skip.lib.Array
import skip.lib.InOut
import skip.lib.Set
import skip.lib.SystemRandomNumberGenerator
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.arrayOf

/**
 * Holds no state of its own. Every method sits in the companion object and works on the GameState
 * passed in, so callers use calls such as CupEngine.initDFBPokal(game) without an instance.
 */
open class CupEngine {
    companion object {

        /**
         * Builds a 64-team domestic cup field and draws its first round. Entry order sets
         * priority: managed teams first, then the top three divisions (leagueIndex 0 to 2), then
         * random fourth-division teams, then any remaining teams at random. Example: with 54 teams
         * qualified after the first two loops, slotsNeeded is 10, so ten fourth-division teams are
         * drawn. The set ignores duplicates, so a managed team that is also in the top three
         * divisions counts once.
         */
        fun initDFBPokal(game: GameState) {
                var qualified = setOf<UUID>()
                // All managed teams automatically qualify
                for (mgr in game.managers.sref()) {
                    qualified.insert(mgr.teamID)
                }
                // Every team of the top three divisions qualifies
                for (t in game.teams.sref()) {
                    if (t.leagueIndex <= 2) qualified.insert(t.id)
                }

                // Remaining slots are drawn at random from the fourth division
                val lowerDiv = game.teams.filter { it.leagueIndex == 3 && !qualified.contains(it.id) }
                // Clamped at zero, so when the first two loops already passed 64 nobody is added
                // and the set keeps its larger size.
                val slotsNeeded = max(0, 64 - qualified.count)
                // prefix takes at most slotsNeeded, so a small fourth division hands over all it
                // has and the gap is filled below.
                val additional = lowerDiv.shuffled().prefix(slotsNeeded)
                for (t in additional) { qualified.insert(t.id) }

                // Top up to 64 from all other teams if still short
                if (qualified.count < 64) {
                    // Any team not yet in the set is eligible here, whatever its division.
                    val others = game.teams.filter { !qualified.contains(it.id) }
                    val otherAdditional = others.shuffled().prefix(64 - qualified.count)
                    for (t in otherAdditional) { qualified.insert(t.id) }
                }

                // Update DFB Pokal status for all qualified teams
                for (i in game.teams.indices.sref()) {
                    // Status 2 marks a qualified team and 1 a team left out. The best-ever value
                    // and its season are raised only when 2 beats the stored best, so an earlier
                    // deeper run is kept.
                    if (qualified.contains(game.teams[i].id)) {
                        game.teams[i].dfbCupCurrentStatus = 2
                        if (game.teams[i].dfbCupBestStatus < 2) {
                            game.teams[i].dfbCupBestStatus = 2
                            game.teams[i].dfbCupBestYear = game.seasonYear
                        }
                    } else {
                        // Teams not taking part in the Pokal
                        game.teams[i].dfbCupCurrentStatus = 1
                    }
                }

                // Set up first round (32 pairs for 64 teams)
                val cup = CupCompetition("DFB-Pokal", true, 6)
                // Round 1 of six: 64 teams halve to a single final in six rounds, which matches
                // the round 6 that advanceCupStatus and playDFBFinal treat as the final.
                cup.round = 1
                // Array(qualified) takes the set's order, which drawDFBPairs shuffles anyway
                // before pairing.
                cup.fixtures = drawDFBPairs(Array(qualified), game)
                game.setCup(cup)
        }

        /**
         * Builds the international cup field. Up to six domestic entrants are chosen by rank, with
         * free places for last season's winners, and the rest up to 64 are picked at random from
         * the promoted pool with stronger teams favoured. When firstDivisionRanking is given, it
         * sets the order for the domestic places, and IDs not found in game.teams are dropped from
         * it.
         */
        fun initUEFACup(game: GameState, firstDivisionRanking: Array<UUID>? = null) {
                // Top 6 of the first division, excluding last season's UEFA Cup winner
                var qualifiers = arrayOf<Team>()
                if (firstDivisionRanking != null) {
                    for (id in firstDivisionRanking.sref()) {
                        val t = game.findTeamById(id)
                        if (t != null) qualifiers.append(t)
                    }
                } else {
                    // Fallback: current league table order
                    qualifiers = game.getLeagueTeams(0)
                }
                var cupIDs = arrayOf<UUID>()
                // The holder is the team whose best status is 9, the value advanceUEFACupStatus
                // gives a final winner, set in the previous season. first returns null when no
                // team matches.
                val uefaCupHolder = game.teams.first(where = { t -> t.uefaCupBestStatus == 9 && t.uefaCupBestYear == (game.seasonYear - 1) })
                for (q in qualifiers.sref()) {
                    // Caps the ranked places at six. The holder is skipped here so it does not use
                    // up a ranked place.
                    if (cupIDs.count >= 6) break
                    val holder = uefaCupHolder.sref()
                    if (holder != null && q.id == holder.id) continue
                    cupIDs.append(q.id)
                }
                // Last season's UEFA Cup winner takes a free place
                if (uefaCupHolder != null && cupIDs.count < 6) {
                    // The holder enters only if fewer than six places are taken, so when six other
                    // ranked teams fill the list the holder is left out.
                    cupIDs.append(uefaCupHolder.sref().id)
                }
                // The DFB Cup winner gets a place if the edition awards one
                if (game.edition.awardsCupWinnerEuropeanSpot) {
                    // Uses the same rule as for the holder: a best status of 9 set last season
                    // marks the domestic cup winner.
                    val dfbCupWinner = game.teams.first(where = { t -> t.dfbCupBestStatus == 9 && t.dfbCupBestYear == (game.seasonYear - 1) })
                    if (dfbCupWinner != null && !cupIDs.contains(dfbCupWinner.id)) {
                        // When the list is full, the last ranked entrant gives up its place: with
                        // six IDs, the sixth is removed and the cup winner becomes the sixth.
                        if (cupIDs.count >= 6) cupIDs.removeLast()
                        cupIDs.append(dfbCupWinner.id)
                    }
                }
                // Fill remaining places from the second division
                if (cupIDs.count < 6) {
                    // Second-division teams fill any gap in table order, skipping IDs already
                    // entered. This runs only when the first division and the winners gave fewer
                    // than six.
                    val secondQualifiers = game.getLeagueTeams(1)
                    for (q in secondQualifiers.sref()) {
                        if (cupIDs.count >= 6) break
                        if (!cupIDs.contains(q.id)) cupIDs.append(q.id)
                    }
                }
                // Rest of the field from the promoted pool, weighted by strength
                val promotedPool = game.promotedTeams.sref()
                // A set, so an ID drawn twice is never added twice. These IDs come from
                // game.promotedTeams and need not appear in game.teams.
                var extra = setOf<UUID>()
                // Example: six domestic entrants leave 58 slots, and maxAttempts is then max(200,
                // 3480) = 3480 random draws.
                val slotsNeeded = max(0, 64 - cupIDs.count)
                var attempts = 0
                val maxAttempts = max(200, slotsNeeded * 60)
                while (extra.count < slotsNeeded && attempts < maxAttempts) {
                    attempts += 1
                    // An empty pool returns null and ends the loop at once.
                    val t = promotedPool.randomElement() ?: break
                    // A repeat draw still uses up an attempt, since attempts was raised before
                    // this check.
                    if (extra.contains(t.id)) continue
                    val threshold = Int.random(0..40000)
                    // The square root of 0..40000 lies in 0..200, so needed lies between 700 and
                    // 900. A team with strength above 900 is always taken, and one at 700 or below
                    // never is. A team at 800 is taken when Int(sqrt(threshold)) is below 100,
                    // that is when threshold is below 10000, about one draw in four.
                    val needed = Int(sqrt(Double(threshold))) + 700
                    if (t.strength > needed) extra.insert(t.id)
                }
                // Runs when the random loop ran out of attempts or kept rejecting weak teams. The
                // strongest unpicked pool teams then fill the rest in descending strength; a pool
                // smaller than the gap leaves the field short.
                if (extra.count < slotsNeeded) {
                    val remaining = promotedPool.filter { t -> !extra.contains(t.id) }.sorted(by = { a, b -> a.strength > b.strength })
                    for (t in remaining.sref()) {
                        if (extra.count >= slotsNeeded) break
                        extra.insert(t.id)
                    }
                }
                // Domestic entrants come first, then the pool picks in the set's iteration order.
                // The draw shuffles them anyway.
                cupIDs.append(contentsOf = extra)

                // Update UEFA Cup status
                for (i in game.teams.indices.sref()) {
                    // Only teams in game.teams get a status, since pool-only IDs in cupIDs have no
                    // entry to update. Values follow the domestic cup: 2 for entered, 1 for left
                    // out.
                    if (cupIDs.contains(game.teams[i].id)) {
                        game.teams[i].uefaCupCurrentStatus = 2
                        if (game.teams[i].uefaCupBestStatus < 2) {
                            game.teams[i].uefaCupBestStatus = 2
                            game.teams[i].uefaCupBestYear = game.seasonYear
                        }
                    } else {
                        // Teams not taking part in the UEFA Cup
                        game.teams[i].uefaCupCurrentStatus = 1
                    }
                }

                val cup = CupCompetition("UEFA-Cup", true, 6)
                cup.round = 1
                // drawUEFAPairs pairs purely at random with no home rule, and an odd count leaves
                // the last ID unpaired.
                cup.fixtures = drawUEFAPairs(cupIDs)
                game.setInternationalCup(cup)
        }

        // MARK: - Relegation Playoffs

        fun initRelegation(game: GameState) {
                var pairs = arrayOf<RelegationPair>()
                // lastIndex is the number of adjacent division pairs that get a tie, at most four.
                // Example: three leagues give lastIndex 2, so ties are built for leagues 0/1 and
                // 1/2. A single league gives 0 and no ties.
                val lastIndex = min(4, max(0, game.leagues.count - 1))
                for (li in 0 until lastIndex) {
                    val higherTeams = game.getLeagueTeams(li)
                    val lowerTeams = game.getLeagueTeams(li + 1)
                    // Pairs the 16th of the higher table (index 15) with the 3rd of the lower one
                    // (index 2). Leagues too small for those positions get no tie, and the other
                    // ties are unaffected.
                    if (higherTeams.count >= 16 && lowerTeams.count >= 3) {
                        pairs.append(RelegationPair(
                            upperID = higherTeams[15].id,
                            lowerID = lowerTeams[2].id
                        ))
                    }
                }
                // Stored even when empty, so playRelegationMatchDay finds a non-null state and
                // does not rebuild it.
                game.setRelegationState(RelegationState(pairs))
        }

        // MARK: - Playoffs

        fun initPlayoffs(game: GameState) {
                // With no leagues there are no playoffs, and the playoff state stays null.
                if (game.leagues.isEmpty) return
                val firstDiv = game.getLeagueTeams(0)
                // Takes the first eight of the first-division table. With fewer than eight teams
                // no state is stored, and playPlayoffMatchDay then returns no results.
                val top8IDs = Array(firstDiv.prefix(8)).map { it.id }
                if (top8IDs.count == 8) {
                    val state = PlayoffState()
                    state.top8IDs = top8IDs
                    state.round = 1
                    state.pairs = buildPlayoffPairs(top8IDs, 1)
                    game.setPlayoffState(state)
                }
        }

        /**
         * Pairs the highest remaining seed with the lowest, with list order standing for the seed.
         * upperCount is the last index and lowerCount the number of pairs. Round 1 gives 7 and 4,
         * pairing indices 0–7, 1–6, 2–5 and 3–4. Round 2 gives 3 and 2 (0–3, 1–2), and round 3
         * gives 1 and 1 (0–1).
         */
        private fun buildPlayoffPairs(top8: Array<UUID>, round: Int): Array<PlayoffPair> {
                // pairCount works out to the number of teams a round needs (8, 4 or 2). Too few
                // IDs return no pairs rather than reading past the end of the list.
                val pairCount = max(1, 8 / Int(pow(2.0, Double(round - 1))))
                if (top8.count < pairCount) return arrayOf()
                var pairs = arrayOf<PlayoffPair>()
                val upperCount = Int(pow(2.0, Double(4 - round))) - 1
                val lowerCount = Int(pow(2.0, Double(3 - round)))
                for (i in 0 until lowerCount) {
                    val homeIdx = top8[i]
                    val awayIdx = top8[upperCount - i]
                    pairs.append(PlayoffPair(team0ID = homeIdx, team1ID = awayIdx))
                }
                return pairs.sref()
        }

        /**
         * Moves the series on to the given round. Winners are collected in pair order, which keeps
         * the seeding that buildPlayoffPairs relies on, and the finished pairs are archived in
         * completedRounds before being replaced. compactMap drops pairs still without a winner, so
         * fewer winners than the next round needs produce an empty pair list.
         */
        private fun advancePlayoffRound(state: InOut<PlayoffState>, to: Int) {
            val winners = state.value.pairs.compactMap { it.winnerID }
            state.value.completedRounds.append(state.value.pairs)
            state.value.round = to
            state.value.pairs = buildPlayoffPairs(winners, to)
        }

        /**
         * At least one win is always needed, so a setting of zero or below still lets the first
         * won game decide a series.
         */
        private fun playoffWinsNeeded(game: GameState): Int {
            return max(1, game.settings.playoffWinsNeeded)
        }

        /**
         * Plays one game of every open playoff series. round is the stage (1 to 3) and gameNr the
         * game within it (1 to 5). Odd games give team0 home advantage and even games team1. The
         * state is built on the first call and written back at the end. The stored round moves
         * forward only when a call with gameNr 1 names a later round.
         */
        fun playPlayoffMatchDay(game: GameState, round: Int, gameNr: Int): Array<MatchResult> {
            if (game.playoffState == null) {
                initPlayoffs(game)
            }
            val current = game.playoffState.sref() ?: return arrayOf()
            var state = current.sref()
            // Only game 1 moves the stage on, so later games of the same stage keep playing the
            // current pairs.
            if (round > state.round && gameNr == 1) {
                advancePlayoffRound(InOut({ state }, { state = it }), round)
            }
            var results = arrayOf<MatchResult>()
            for (i in state.pairs.indices.sref()) {
                // A decided series is skipped: with winsNeeded 3, a 3:0 series plays no fourth or
                // fifth game.
                if (state.pairs[i].winnerID != null) continue
                val pair = state.pairs[i].sref()
                val homeID: UUID
                val awayID: UUID
                if (gameNr % 2 == 1) {
                    homeID = pair.team0ID
                    awayID = pair.team1ID
                } else {
                    homeID = pair.team1ID
                    awayID = pair.team0ID
                }
                // Uses the ID-based simulation with the domestic-cup context and tie-break on, and
                // returns just the two goal counts.
                val (homeGoals, awayGoals) = simulateCupMatch(game, homeID, awayID, CupKind.dfb, round, true)
                state.pairs[i].games.append(PlayoffPair.GameResult(homeID, homeGoals, awayID, awayGoals))
                // Wins are credited by team, not by home side, so a home win in an even game
                // counts for team1. A draw credits nobody.
                if (homeGoals > awayGoals) {
                    if (homeID == pair.team0ID) {
                        state.pairs[i].team0Wins += 1
                    } else {
                        state.pairs[i].team1Wins += 1
                    }
                } else if (awayGoals > homeGoals) {
                    if (awayID == pair.team0ID) {
                        state.pairs[i].team0Wins += 1
                    } else {
                        state.pairs[i].team1Wins += 1
                    }
                }
                val winsNeeded = playoffWinsNeeded(game)
                // Example: with winsNeeded 3, team0 reaching 3 wins after game 4 is fixed as
                // winner, and later games skip this pair.
                if (state.pairs[i].team0Wins >= winsNeeded) {
                    state.pairs[i].winnerID = pair.team0ID
                } else if (state.pairs[i].team1Wins >= winsNeeded) {
                    state.pairs[i].winnerID = pair.team1ID
                }
                // fillCupExtras gets no round here, so round falls back to 0 and the game is never
                // flagged as a final.
                var mr = MatchResult(homeID, awayID, game.matchday, -3)
                mr.homeGoals = homeGoals
                mr.awayGoals = awayGoals
                fillCupExtras(InOut({ mr }, { mr = it }), game)
                results.append(mr)
            }
            // After the last game undecided series go to the team with more wins
            if (gameNr == 5) {
                // After game 5 every open series is closed. The team with more wins takes it, and
                // level wins, which draws can cause, go to team0.
                for (i in state.pairs.indices.sref()) {
                    if (state.pairs[i].winnerID != null) continue
                    val pair = state.pairs[i].sref()
                    state.pairs[i].winnerID = if (pair.team0Wins >= pair.team1Wins) pair.team0ID else pair.team1ID
                }
                // The final is round 3 with a single pair, so the first pair's winner is the
                // champion. Earlier stages never set championID.
                if (round == 3) {
                    val winnerID = state.pairs.first?.winnerID
                    if (winnerID != null) {
                        state.championID = winnerID
                    }
                }
            }
            game.setPlayoffState(state)
            return results.sref()
        }

        /**
         * Plays one game of each undecided relegation tie. gameNr runs from 1 to 3, with the
         * upper-division team at home in odd games. Game 1 never decides a tie, game 2 decides it
         * if the aggregate differs, and game 3 always decides it, with a level aggregate keeping
         * the upper team up.
         */
        fun playRelegationMatchDay(game: GameState, gameNr: Int): Array<MatchResult> {
            if (game.relegationState == null) {
                initRelegation(game)
            }
            val state = game.relegationState.sref() ?: return arrayOf()
            var results = arrayOf<MatchResult>()
            for (i in state.pairs.indices.sref()) {
                if (state.pairs[i].upperStaysUp != null) continue
                val pair = state.pairs[i].sref()
                val homeID = if (gameNr % 2 == 1) pair.upperID else pair.lowerID
                val awayID = if (gameNr % 2 == 1) pair.lowerID else pair.upperID
                // The tie-break flag is on only for game 3, the game that must produce a decision.
                // Round 1 and the league context feed the generated skills for computer sides.
                val (homeGoals, awayGoals) = simulateCupMatch(game, homeID, awayID, CupKind.liga, 1, gameNr == 3)
                state.pairs[i].games.append(RelegationPair.GameResult(homeID, homeGoals, awayID, awayGoals))
                // Goals are added to each club's aggregate whichever side was at home.
                if (homeID == pair.upperID) {
                    state.pairs[i].aggregateUpper += homeGoals
                    state.pairs[i].aggregateLower += awayGoals
                } else {
                    state.pairs[i].aggregateUpper += awayGoals
                    state.pairs[i].aggregateLower += homeGoals
                }
                val aggUpper = state.pairs[i].aggregateUpper
                val aggLower = state.pairs[i].aggregateLower
                // Reads as (gameNr >= 2 && aggUpper != aggLower) || gameNr == 3. Example: the
                // upper team wins 1:0 at home, then loses 1:2 away, giving 2:2 after game 2, so a
                // third game follows. If the aggregate is still level after game 3, the upper team
                // stays up.
                if (gameNr >= 2 && aggUpper != aggLower || gameNr == 3) {
                    state.pairs[i].upperStaysUp = aggUpper >= aggLower
                }
                var mr = MatchResult(homeID, awayID, game.matchday, -4)
                mr.homeGoals = homeGoals
                mr.awayGoals = awayGoals
                fillCupExtras(InOut({ mr }, { mr = it }), game)
                results.append(mr)
            }
            // Written back through setRelegationState so later game days see the updated
            // aggregates and decisions.
            game.setRelegationState(state)
            return results.sref()
        }

        // MARK: - Cup Logic

        fun playCupRound(game: GameState, cup: InOut<CupCompetition>): Array<MatchResult> {
                // Plays every fixture of the cup's current round directly through MatchEngine and
                // updates the cup in place through the InOut. In a two-leg round, the first call
                // plays the first legs and replaces the fixtures with return matches. The next
                // call plays those and then pairs the winners. The final round is always a single
                // match.
                var results = arrayOf<MatchResult>()
                var winners = arrayOf<UUID>()
                var completedRoundFixtures = arrayOf<CupFixture>()
                val isFinalRound = cup.value.round == cup.value.totalRounds
                val playTwoLegs = cup.value.isTwoLeg && !isFinalRound
                // Worked out before the loop, because the loop fills firstLegHome. A round counts
                // as a first-leg round while any fixture still lacks a first-leg score.
                val firstLegRound = playTwoLegs && cup.value.fixtures.first(where = { fixture -> fixture.firstLegHome == null }) != null

                for (fixture in cup.value.fixtures.sref()) {
                    // A fixture whose teams are not in game.teams is skipped entirely: it gets no
                    // result, no winner and no entry in the completed list.
                    val homeIdx = game.findTeamIndex(fixture.homeTeamID) ?: continue
                    val awayIdx = game.findTeamIndex(fixture.awayTeamID) ?: continue

                    val homePlayers = game.getTeamPlayers(fixture.homeTeamID)
                    val awayPlayers = game.getTeamPlayers(fixture.awayTeamID)
                    var homeSkills = MatchEngine.buildTeamSkills(homePlayers, game.getManagerLineup(fixture.homeTeamID))
                    var awaySkills = MatchEngine.buildTeamSkills(awayPlayers, game.getManagerLineup(fixture.awayTeamID))
                    MatchEngine.applyTactic(InOut({ homeSkills }, { homeSkills = it }), game.getManagerTactic(fixture.homeTeamID))
                    MatchEngine.applyTactic(InOut({ awaySkills }, { awaySkills = it }), game.getManagerTactic(fixture.awayTeamID))
                    // Regular-time call; the extra-time call below reuses the same skills.
                    val matchResult = MatchEngine.ermittleErgebnis(homeSkills, awaySkills, 32, 0)
                    var homeGoals = matchResult.home
                    var awayGoals = matchResult.away
                    var extraTime = false
                    var penalties = false
                    var penaltyShots = arrayOf<PenaltyShot>()

                    if (playTwoLegs && fixture.firstLegHome == null) {
                        // First leg
                        fixture.firstLegHome = homeGoals
                        fixture.firstLegAway = awayGoals
                    } else {
                        // Second leg or single match: a tie goes to extra time
                        val aggHome = homeGoals + (fixture.firstLegAway ?: 0)
                        // The current home side was away in the first leg, so its first-leg goals
                        // are in firstLegAway. Example: A beats B 2:1 at home, then B wins the
                        // return 1:0. That gives aggHome = 1 + 1 = 2 and aggAway = 0 + 2 = 2, a
                        // tie, so extra time follows.
                        val aggAway = awayGoals + (fixture.firstLegHome ?: 0)
                        val aggregateTied = if (playTwoLegs) (aggHome == aggAway) else (homeGoals == awayGoals)
                        if (aggregateTied) {
                            extraTime = true
                            // Extra time
                            val et = MatchEngine.ermittleErgebnis(homeSkills, awaySkills, 12, 90)
                            homeGoals += et.home
                            awayGoals += et.away
                            // Checks for a level score after extra time on the same aggregate
                            // basis. Shootout goals are added to the match score, so homeGoals and
                            // awayGoals include them from here on.
                            val etHome = if (playTwoLegs) ((fixture.firstLegAway ?: 0) + homeGoals) else homeGoals
                            val etAway = if (playTwoLegs) ((fixture.firstLegHome ?: 0) + awayGoals) else awayGoals
                            if (etHome == etAway) {
                                penalties = true
                                val shootout = penaltyShootout(homeSkills, awaySkills)
                                homeGoals += shootout.element0
                                awayGoals += shootout.element1
                                penaltyShots = shootout.element2
                            }
                        }
                    }

                    // Written onto the loop's fixture, the same object completedRoundFixtures
                    // collects, so first-leg scores reach the replays built below.
                    fixture.homeGoals = homeGoals
                    fixture.awayGoals = awayGoals
                    fixture.extraTime = extraTime
                    fixture.penalties = penalties

                    // Determine winner (for two-leg: aggregate known only after 2nd leg)
                    if (!firstLegRound) {
                        val aggHome = if (playTwoLegs) ((fixture.firstLegAway ?: 0) + homeGoals) else homeGoals
                        val aggAway = if (playTwoLegs) ((fixture.firstLegHome ?: 0) + awayGoals) else awayGoals
                        if (aggHome > aggAway) {
                            fixture.winnerID = fixture.homeTeamID
                            winners.append(fixture.homeTeamID)
                        } else {
                            fixture.winnerID = fixture.awayTeamID
                            winners.append(fixture.awayTeamID)
                        }
                    }

                    completedRoundFixtures.append(fixture)

                    // The round number is passed to fillCupExtras, so round 6 or later is flagged
                    // as a final.
                    var mr = MatchResult(fixture.homeTeamID, fixture.awayTeamID, game.matchday, -1)
                    mr.homeGoals = homeGoals
                    mr.awayGoals = awayGoals
                    mr.extraTime = extraTime
                    mr.penalties = penalties
                    mr.penaltyShots = penaltyShots
                    fillCupExtras(InOut({ mr }, { mr = it }), game, cup.value.round)
                    results.append(mr)
                }

                // Every played fixture is archived, first legs included, before the round changes.
                cup.value.completedFixtures.append(contentsOf = completedRoundFixtures)

                // Only advance to the next round after both legs in a two-leg round.
                if (firstLegRound) {
                    // The replays swap home and away and carry the first-leg score, where
                    // firstLegHome is the first leg's home side, now playing away. Returning here
                    // leaves round unchanged, so the next call plays the second legs.
                    cup.value.fixtures = completedRoundFixtures.map { fixture ->
                        val replay = CupFixture(homeTeamID = fixture.awayTeamID, awayTeamID = fixture.homeTeamID)
                        replay.firstLegHome = fixture.homeGoals
                        replay.firstLegAway = fixture.awayGoals
                        replay
                    }
                    return results.sref()
                }

                // Next round
                cup.value.round += 1
                // Fixtures are cleared before pairing so the winners go into an empty list. After
                // the final, winners has one entry and the list stays empty.
                cup.value.fixtures.removeAll()
                // Pair up winners
                for (i in stride(from = 0, to = winners.count - 1, by = 2)) {
                    // Winners are paired in play order, 1st with 2nd and 3rd with 4th, without a
                    // new draw. An odd count leaves the last winner without a fixture.
                    cup.value.fixtures.append(CupFixture(homeTeamID = winners[i], awayTeamID = winners[i + 1]))
                }

                return results.sref()
        }

        /**
         * Returns only the shootout goals plus every kick in order, home before away; callers add
         * the goals to the match score. Each kick scores when Int.random(0..4) is above 0, four of
         * the five values. Five kicks per side come first, stopping as soon as one side cannot be
         * caught. Sudden-death rounds follow until the counts differ, so the result is never
         * level.
         */
        private fun penaltyShootout(homeSkills: TeamSkills, awaySkills: TeamSkills): Tuple3<Int, Int, Array<PenaltyShot>> {
                var hGoals = 0
                var aGoals = 0
                var shots = arrayOf<PenaltyShot>()
                var hShot = 0
                var aShot = 0

                // True once one side can no longer be caught within the regular shots
                fun isDecided(maxShots: Int): Boolean {
                    val homeRemaining = max(0, maxShots - hShot)
                    val awayRemaining = max(0, maxShots - aShot)
                    // Example: home has 3 goals from 3 kicks and away 0 from 3. Away has 2 kicks
                    // left, and 3 > 0 + 2, so the shootout ends early.
                    if (hGoals > aGoals + awayRemaining) return true
                    if (aGoals > hGoals + homeRemaining) return true
                    return false
                }

                // The check runs after every single kick, so the away side may not take its fifth
                // kick once the home lead is out of reach.
                while (hShot < 5 || aShot < 5) {
                    if (hShot < 5) {
                        val scored = Int.random(0..4) > 0
                        shots.append(PenaltyShot(true, scored))
                        if (scored) { hGoals += 1 }
                        hShot += 1
                        if (isDecided(5)) { break }
                    }
                    if (aShot < 5) {
                        val scored = Int.random(0..4) > 0
                        shots.append(PenaltyShot(false, scored))
                        if (scored) { aGoals += 1 }
                        aShot += 1
                        if (isDecided(5)) { break }
                    }
                }

                // Sudden death
                while (hGoals == aGoals) {
                    // Both sides always kick in each sudden-death round before the scores are
                    // compared.
                    val hScored = Int.random(0..4) > 0
                    shots.append(PenaltyShot(true, hScored))
                    if (hScored) { hGoals += 1 }
                    val aScored = Int.random(0..4) > 0
                    shots.append(PenaltyShot(false, aScored))
                    if (aScored) { aGoals += 1 }
                }
                return Tuple3(hGoals, aGoals, shots.sref())
        }

        /**
         * Shuffles the IDs and pairs them off two at a time; an odd count leaves the last shuffled
         * ID out. The second team of a pair moves to home when its division index is 2 or higher
         * and greater than the first team's. If either team cannot be found, the drawn order
         * stands.
         */
        internal fun drawDFBPairs(from: Array<UUID>, game: GameState): Array<CupFixture> {
            var pool = from.shuffled()
            var pairs = arrayOf<CupFixture>()
            while (pool.count >= 2) {
                var home = pool.removeFirst()
                var away = pool.removeFirst()
                val awayTeam = game.findTeamById(away)
                // A lower-division team gets home advantage
                if (awayTeam != null && awayTeam.leagueIndex >= 2) {
                    val homeTeam = game.findTeamById(home)
                    if (homeTeam != null && homeTeam.leagueIndex < awayTeam.leagueIndex) {
                        // Example: a first-division club (0) drawn at home against a
                        // third-division club (2) is swapped. Against a second-division club (1)
                        // the draw stands, because the away side's index is below 2.
                        swap(InOut({ home }, { home = it }), InOut({ away }, { away = it }))
                    }
                }
                pairs.append(CupFixture(homeTeamID = home, awayTeamID = away))
            }
            return pairs.sref()
        }

        /**
         * Pairs the shuffled IDs purely at random. The first of each two plays at home, and an odd
         * last ID is dropped.
         */
        internal fun drawUEFAPairs(from: Array<UUID>): Array<CupFixture> {
            var pool = from.shuffled()
            var pairs = arrayOf<CupFixture>()
            while (pool.count >= 2) {
                val home = pool.removeFirst()
                val away = pool.removeFirst()
                pairs.append(CupFixture(homeTeamID = home, awayTeamID = away))
            }
            return pairs.sref()
        }

        /**
         * Moves the stored domestic cup on by one round and draws the given winners. Once the
         * round passes totalRounds the fixture list is emptied, which the play methods treat as
         * nothing left to play.
         */
        fun drawNextDFBRound(game: GameState, winners: Array<UUID>) {
            // With no cup stored there is nothing to advance.
            val cup = game.cup.sref() ?: return
            cup.round += 1
            if (cup.round > cup.totalRounds) {
                cup.fixtures = arrayOf()
            } else {
                cup.fixtures = drawDFBPairs(winners, game)
            }
            game.setCup(cup)
        }

        fun drawNextUEFARound(game: GameState, winners: Array<UUID>) {
            val cup = game.internationalCup.sref() ?: return
            cup.round += 1
            if (cup.round > cup.totalRounds) {
                cup.fixtures = arrayOf()
            } else {
                cup.fixtures = drawUEFAPairs(winners)
            }
            game.setInternationalCup(cup)
        }

        /**
         * Round r of the 64-team cup has 2^(6-r) ties: 32 in round 1, 16 in round 2 and 1 in round
         * 6. Each round's decided fixtures are appended after the earlier rounds', so the last
         * that many completed fixtures belong to this round, whether they were decided in the
         * first or the second leg.
         */
        private fun winnersOfCurrentDFBRound(cup: CupCompetition): Array<UUID> {
            val fixturesInRound = Int(pow(2.0, Double(max(0, 6 - cup.round))))
            return cup.completedFixtures.suffix(fixturesInRound).compactMap { it.winnerID }
        }

        /**
         * Mood effects are applied first, then statuses. Winning round r stores r + 2 for the
         * winner, so winning round 2 gives 4. In round 6 the winner gets 9 and the loser 8. In
         * earlier rounds the loser keeps the status it already had.
         */
        private fun advanceCupStatus(game: GameState, winnerID: UUID, loserID: UUID, winnerWasHome: Boolean, round: Int) {
            TeamMoodEngine.applyDFBResult(game, winnerID, loserID, winnerWasHome, round)
            val winnerStatus: Int
            val loserStatus: Int?
            if (round == 6) {
                loserStatus = 8
                winnerStatus = 9
            } else {
                winnerStatus = round + 2
                loserStatus = null
            }
            setDFBCupStatus(game, winnerID, winnerStatus)
            if (loserStatus != null) {
                setDFBCupStatus(game, loserID, loserStatus)
            }
        }

        /**
         * Uses the same status scheme as the domestic cup, written to the international-cup
         * fields.
         */
        private fun advanceUEFACupStatus(game: GameState, winnerID: UUID, loserID: UUID, round: Int) {
            TeamMoodEngine.applyUEFAResult(game, winnerID, loserID, round)
            setUEFACupStatus(game, winnerID, if (round == 6) 9 else round + 2)
            if (round == 6) {
                setUEFACupStatus(game, loserID, 8)
            }
        }

        /**
         * Works out the competition from the cup name. The tie counts as international only when
         * cupName matches the stored international cup and not the domestic one, so a name shared
         * by both counts as domestic.
         */
        private fun announceCupOutcome(game: GameState, winnerID: UUID, loserID: UUID, round: Int, cupName: String, totalRounds: Int) {
            val isUEFA = game.internationalCup?.name == cupName && game.cup?.name != cupName
            SeasonChronicle.recordCupTie(game, winnerID, loserID, round, totalRounds, isUEFA)
        }

        /**
         * Always sets the current status, but raises the best status only upward and stamps it
         * with the current season. An ID not in game.teams, such as a promoted-pool team, is
         * skipped.
         */
        private fun setDFBCupStatus(game: GameState, teamID: UUID, status: Int) {
            val idx = game.findTeamIndex(teamID) ?: return
            game.teams[idx].dfbCupCurrentStatus = status
            if (game.teams[idx].dfbCupBestStatus < status) {
                game.teams[idx].dfbCupBestStatus = status
                game.teams[idx].dfbCupBestYear = game.seasonYear
            }
        }

        /**
         * Applies the same rule to the international-cup fields.
         */
        private fun setUEFACupStatus(game: GameState, teamID: UUID, status: Int) {
            val idx = game.findTeamIndex(teamID) ?: return
            game.teams[idx].uefaCupCurrentStatus = status
            if (game.teams[idx].uefaCupBestStatus < status) {
                game.teams[idx].uefaCupBestStatus = status
                game.teams[idx].uefaCupBestYear = game.seasonYear
            }
        }

        /**
         * Maps an achieved status to the round it leads into: 3, reached by winning round 1, gives
         * "die 2. Runde", and 7 gives the final. Other values fall back to a generic label.
         */
        private fun nextRoundLabelDFB(achievedStatus: Int): String {
            return when (achievedStatus) {
                3 -> "die 2. Runde"
                4 -> "das Achtelfinale"
                5 -> "das Viertelfinale"
                6 -> "das Halbfinale"
                7 -> "das Finale"
                else -> "die n\u00e4chste Runde"
            }
        }

        /**
         * teamsLeft halves each round: with 64 teams, round 1 has 64 ("1. Hauptrunde") and round 6
         * has 2 ("Finale"). Team counts that are not powers of two fall through to the numbered
         * label, so 48 teams in round 1 give "1. Runde".
         */
        fun roundName(round: Int, totalTeams: Int): String {
            val teamsLeft = totalTeams / Int(pow(2.0, Double(round - 1)))
            return when (teamsLeft) {
                2 -> "Finale"
                4 -> "Halbfinale"
                8 -> "Viertelfinale"
                16 -> "Achtelfinale"
                32 -> "Sechzehntelfinale"
                64 -> "1. Hauptrunde"
                else -> "$round. Runde"
            }
        }

        /**
         * Plays the first match of every domestic cup tie. Extra time is flagged when regular-time
         * goals (minute 90 or earlier) were level and nobody forfeited, and if the score is still
         * level a shootout is added. A tie decided here is finished at once, while a level one
         * gets a return match with home rights swapped. When no return match is needed, the next
         * round is drawn straight away.
         */
        fun playDFBHomeLeg(game: GameState): Array<MatchResult> {
            val cup = game.cup.sref()
            if (cup == null || cup.fixtures.isEmpty) return arrayOf()
            var results = arrayOf<MatchResult>()
            var secondLegs = arrayOf<CupFixture>()
            var decided = arrayOf<CupFixture>()
            for (fixture in cup.fixtures.sref()) {
                // game.cup?.round is the same round as cup.round here. extraTimeOnDraw is passed
                // as true.
                val mr = simulateCupMatch(game, fixture, true, game.cup?.round)
                val regularGoals = mr.goalScorers.filter { it.minute <= 90 }
                val homeRegular = regularGoals.filter { it.isHome }.count
                val awayRegular = regularGoals.filter { !it.isHome }.count
                // Extra time is inferred from the scorer list, not from the final score: a game at
                // 1:1 after 90 minutes that ends 2:1 still counts as extra time.
                val extraTime = !fixtureHasForfeit(game, fixture) && homeRegular == awayRegular
                mr.extraTime = extraTime
                // Only a score still level after extra time gets a shootout. A level score without
                // extra time stays level, for example 0:0 when both teams forfeit.
                if (extraTime && mr.homeGoals == mr.awayGoals) {
                    val (homeSkills, awaySkills) = teamSkills(game, fixture)
                    val shootout = penaltyShootout(homeSkills, awaySkills)
                    mr.homeGoals = shootout.element0 + mr.homeGoals
                    mr.awayGoals = shootout.element1 + mr.awayGoals
                    mr.penaltyShots = shootout.element2
                    mr.penalties = true
                }
                results.append(mr)
                // A draw leads to a second leg with swapped home rights
                if (mr.homeGoals == mr.awayGoals) {
                    // The return match carries this score as its first leg. No status or chronicle
                    // update happens until the return match decides the tie.
                    secondLegs.append(CupFixture(homeTeamID = fixture.awayTeamID, awayTeamID = fixture.homeTeamID, firstLegHome = mr.homeGoals, firstLegAway = mr.awayGoals))
                    TeamMoodEngine.applyDFBDraw(game, fixture.homeTeamID, fixture.awayTeamID, cup.round)
                    continue
                }
                val homeWon = mr.homeGoals > mr.awayGoals
                val winnerID = if (homeWon) fixture.homeTeamID else fixture.awayTeamID
                val loserID = if (homeWon) fixture.awayTeamID else fixture.homeTeamID
                val played = fixture.sref()
                played.homeGoals = mr.homeGoals
                played.awayGoals = mr.awayGoals
                played.extraTime = extraTime
                played.penalties = mr.penalties
                played.winnerID = winnerID
                decided.append(played)
                // Decided ties update status, mood and chronicle immediately, in the home leg
                // itself.
                advanceCupStatus(game, winnerID, loserID, winnerID == fixture.homeTeamID, cup.round)
                announceCupOutcome(game, winnerID, loserID, cup.round, cup.name, cup.totalRounds)
            }
            cup.completedFixtures.append(contentsOf = decided)
            // The fixture list now holds only the return matches, which playDFBAwayLeg plays next.
            cup.fixtures = secondLegs
            game.setCup(cup)
            // The next round is not drawn while return matches are pending, nor when nothing was
            // decided at all.
            if (secondLegs.isEmpty && !decided.isEmpty) {
                drawNextDFBRound(game, winnersOfCurrentDFBRound(cup))
            }
            return results.sref()
        }

        /**
         * Plays the return matches left by playDFBHomeLeg and settles each tie on aggregate. A
         * level aggregate goes straight to a shootout, whose goals are added to this match's
         * score. Afterwards the fixture list is emptied and the next round is drawn from the
         * winners of both legs.
         */
        fun playDFBAwayLeg(game: GameState): Array<MatchResult> {
            val cup = game.cup.sref()
            if (cup == null || cup.fixtures.isEmpty) return arrayOf()
            var results = arrayOf<MatchResult>()
            var completed = arrayOf<CupFixture>()
            for (fixture in cup.fixtures.sref()) {
                val mr = simulateCupMatch(game, fixture, true, game.cup?.round)
                var homeGoals = mr.homeGoals
                var awayGoals = mr.awayGoals
                val regularGoals = mr.goalScorers.filter { it.minute <= 90 }
                val homeRegular = regularGoals.filter { it.isHome }.count
                val awayRegular = regularGoals.filter { !it.isHome }.count
                val extraTime = !fixtureHasForfeit(game, fixture) && homeRegular == awayRegular
                val firstLegHome = fixture.firstLegHome ?: 0
                // The home side here was away in the first leg. Example: a 1:1 first leg and a 2:2
                // return give aggHome = 1 + 2 = 3 and aggAway = 1 + 2 = 3, so a shootout follows.
                val aggHome = (fixture.firstLegAway ?: 0) + homeGoals
                val aggAway = firstLegHome + awayGoals
                val winnerID: UUID
                val penalties: Boolean
                if (aggHome > aggAway) {
                    winnerID = fixture.homeTeamID
                    penalties = false
                } else if (aggAway <= aggHome) {
                    val (homeSkills, awaySkills) = teamSkills(game, fixture)
                    val shootout = penaltyShootout(homeSkills, awaySkills)
                    homeGoals += shootout.element0
                    awayGoals += shootout.element1
                    mr.homeGoals = homeGoals
                    mr.awayGoals = awayGoals
                    mr.penaltyShots = shootout.element2
                    // The winner comes from the shootout goals alone, since the aggregate is
                    // level.
                    winnerID = if (shootout.element0 > shootout.element1) fixture.homeTeamID else fixture.awayTeamID
                    penalties = true
                } else {
                    winnerID = fixture.awayTeamID
                    penalties = false
                }
                mr.extraTime = extraTime
                mr.penalties = penalties
                val loserID = if (winnerID == fixture.homeTeamID) fixture.awayTeamID else fixture.homeTeamID
                advanceCupStatus(game, winnerID, loserID, winnerID == fixture.homeTeamID, cup.round)
                announceCupOutcome(game, winnerID, loserID, cup.round, cup.name, cup.totalRounds)
                val played = fixture.sref()
                played.homeGoals = homeGoals
                played.awayGoals = awayGoals
                played.extraTime = extraTime
                played.penalties = penalties
                played.winnerID = winnerID
                completed.append(played)
                results.append(mr)
            }
            cup.completedFixtures.append(contentsOf = completed)
            cup.fixtures = arrayOf()
            game.setCup(cup)
            // winnersOfCurrentDFBRound reads the cup just stored, so winners from both the home
            // leg and the away leg of this round are included.
            drawNextDFBRound(game, winnersOfCurrentDFBRound(cup))
            return results.sref()
        }

        /**
         * Plays the domestic cup's one-match final on the first fixture only, then closes the cup
         * by setting round past totalRounds. A voided manager final is reset to 0:0 without
         * scorers. Unless a team forfeited, that flags extra time, so the final ends in a
         * shootout.
         */
        fun playDFBFinal(game: GameState): Array<MatchResult> {
            // The flag is read once here and cleared at the end, after the final is settled.
            val voidFlag = game.voidManagerCupMatches
            val cup = game.cup.sref() ?: return arrayOf()
            val fixture = cup.fixtures.first.sref() ?: return arrayOf()
            val mr = simulateCupMatch(game, fixture, true, 6)
            if (voidFlag.wrappedValue && isManagerFixture(fixture, game)) {
                mr.homeGoals = 0
                mr.awayGoals = 0
                mr.goalScorers.removeAll()
            }
            var homeGoals = mr.homeGoals
            var awayGoals = mr.awayGoals
            val regularGoals = mr.goalScorers.filter { it.minute <= 90 }
            val homeRegular = regularGoals.filter { it.isHome }.count
            val awayRegular = regularGoals.filter { !it.isHome }.count
            val extraTime = !fixtureHasForfeit(game, fixture) && homeRegular == awayRegular
            val penalties: Boolean
            if (extraTime && homeGoals == awayGoals) {
                val (homeSkills, awaySkills) = teamSkills(game, fixture)
                val shootout = penaltyShootout(homeSkills, awaySkills)
                homeGoals += shootout.element0
                awayGoals += shootout.element1
                mr.homeGoals = homeGoals
                mr.awayGoals = awayGoals
                mr.penaltyShots = shootout.element2
                penalties = true
            } else {
                penalties = false
            }
            mr.extraTime = extraTime
            mr.penalties = penalties
            val winnerID = if (homeGoals > awayGoals) fixture.homeTeamID else fixture.awayTeamID
            val loserID = if (winnerID == fixture.homeTeamID) fixture.awayTeamID else fixture.homeTeamID
            advanceCupStatus(game, winnerID, loserID, winnerID == fixture.homeTeamID, 6)
            announceCupOutcome(game, winnerID, loserID, 6, cup.name, cup.totalRounds)
            val played = fixture.sref()
            played.homeGoals = homeGoals
            played.awayGoals = awayGoals
            played.extraTime = extraTime
            played.penalties = penalties
            played.winnerID = winnerID
            cup.completedFixtures.append(played)
            cup.fixtures = arrayOf()
            // Setting round past totalRounds marks the cup as finished without drawing a new
            // round.
            cup.round = cup.totalRounds + 1
            game.setCup(cup)
            voidFlag.wrappedValue = false
            return arrayOf(mr)
        }

        // MARK: - UEFA Cup

        fun playUEFAHomeLeg(game: GameState): Array<MatchResult> {
            // Plays the first legs of the international cup. No tie is decided here, so every
            // fixture becomes a return match with home rights swapped that carries this score.
            // extraTimeOnDraw is false, so a draw stands.
            val cup = game.internationalCup.sref()
            if (cup == null || cup.fixtures.isEmpty) return arrayOf()
            var results = arrayOf<MatchResult>()
            var secondLegs = arrayOf<CupFixture>()
            for (fixture in cup.fixtures.sref()) {
                val mr = simulateCupMatch(game, fixture, false, game.internationalCup?.round, true)
                mr.leagueIndex = -2
                // A voided manager match counts as 0:0 for the first leg. The flag stays set, so
                // the return leg is voided too, and it is cleared only after that leg.
                if (game.voidManagerCupMatches.wrappedValue && isManagerFixture(fixture, game)) {
                    mr.homeGoals = 0
                    mr.awayGoals = 0
                    mr.goalScorers.removeAll()
                }
                val homeGoals = mr.homeGoals
                val awayGoals = mr.awayGoals
                secondLegs.append(CupFixture(homeTeamID = fixture.awayTeamID, awayTeamID = fixture.homeTeamID, firstLegHome = homeGoals, firstLegAway = awayGoals))
                results.append(mr)
            }
            cup.fixtures = secondLegs
            game.setInternationalCup(cup)
            return results.sref()
        }

        /**
         * Settles each international tie over two legs. The order is aggregate, then away goals,
         * then extra time followed by the same two checks, then a shootout. Winners are archived,
         * get status and mood updates and are drawn into the next round, and the void flag is
         * cleared at the end.
         */
        fun playUEFAAwayLeg(game: GameState): Array<MatchResult> {
            val voidFlag = game.voidManagerCupMatches
            val cup = game.internationalCup.sref()
            if (cup == null || cup.fixtures.isEmpty) return arrayOf()
            var results = arrayOf<MatchResult>()
            var winners = arrayOf<UUID>()
            var completed = arrayOf<CupFixture>()
            for (fixture in cup.fixtures.sref()) {
                val mr = simulateCupMatch(game, fixture, false, game.internationalCup?.round, true)
                mr.leagueIndex = -2
                val voided = voidFlag.wrappedValue && isManagerFixture(fixture, game)
                if (voided) {
                    mr.homeGoals = 0
                    mr.awayGoals = 0
                    mr.goalScorers.removeAll()
                }
                var homeGoals = mr.homeGoals
                var awayGoals = mr.awayGoals
                val firstLegHome = fixture.firstLegHome ?: 0
                val firstLegAway = fixture.firstLegAway ?: 0

                // Aggregate winner; on a level aggregate away goals count double
                fun aggregateWinnerWithAwayGoals(): UUID? {
                    // Reads homeGoals and awayGoals as they are when called, so the second call
                    // sees any extra-time goals. On a level aggregate, goals each side scored away
                    // count twice. Example: a 2:1 first leg and a 3:2 return to the home side make
                    // the aggregate 4:4. The weighted counts are 1*2 + 3 = 5 against 2*2 + 2 = 6,
                    // so the away side goes through.
                    val homeAgg = homeGoals + firstLegAway
                    val awayAgg = awayGoals + firstLegHome
                    if (homeAgg > awayAgg) return fixture.homeTeamID
                    if (homeAgg < awayAgg) return fixture.awayTeamID
                    val homeWeighted = firstLegAway * 2 + homeGoals
                    val awayWeighted = awayGoals * 2 + firstLegHome
                    if (homeWeighted > awayWeighted) return fixture.homeTeamID
                    if (homeWeighted < awayWeighted) return fixture.awayTeamID
                    // null means the teams are level on both counts, which triggers extra time.
                    return null
                }

                var winnerID = aggregateWinnerWithAwayGoals()
                val extraTime: Boolean
                val penalties: Boolean
                if (winnerID != null) {
                    extraTime = false
                    penalties = false
                } else {
                    val (homeSkills, awaySkills) = teamSkillsUEFA(game, fixture)
                    // A voided match gets no extra time, so its 0:0 is settled by the away-goals
                    // check or by a shootout.
                    if (!voided) {
                        var rng = SystemRandomNumberGenerator()
                        val et = MatchEngine.ermittleErgebnis(homeSkills, awaySkills, 12, 90, using = InOut({ rng }, { rng = it }))
                        homeGoals += et.home
                        awayGoals += et.away
                        // The running score starts from this leg's regular score, so each
                        // extra-time goal's scoreAtTime continues the shown scoreline. These
                        // scorers are listed under the fixed name "Spieler".
                        var runningHome = mr.homeGoals
                        var runningAway = mr.awayGoals
                        for (goal in et.goals.sorted(by = { a, b -> a.minute < b.minute })) {
                            if (goal.isHome) {
                                runningHome += 1
                            } else {
                                runningAway += 1
                            }
                            mr.goalScorers.append(GoalEvent(scorerName = "Spieler", minute = goal.minute, scoreAtTime = "$runningHome:$runningAway", isHome = goal.isHome))
                        }
                    }
                    winnerID = aggregateWinnerWithAwayGoals()
                    if (winnerID != null) {
                        extraTime = true
                        penalties = false
                    } else {
                        // Shootout goals are added to the leg score, and the winner comes from the
                        // shootout goals alone.
                        val shootout = penaltyShootout(homeSkills, awaySkills)
                        homeGoals = shootout.element0 + homeGoals
                        awayGoals = shootout.element1 + awayGoals
                        mr.penaltyShots = shootout.element2
                        winnerID = if (shootout.element0 > shootout.element1) fixture.homeTeamID else fixture.awayTeamID
                        extraTime = true
                        penalties = true
                    }
                }
                mr.homeGoals = homeGoals
                mr.awayGoals = awayGoals
                mr.extraTime = extraTime
                mr.penalties = penalties
                val loserID = if (winnerID == fixture.homeTeamID) fixture.awayTeamID else fixture.homeTeamID
                // Winners are collected in fixture order, and drawNextUEFARound shuffles them for
                // a fresh draw.
                winners.append(winnerID)
                advanceUEFACupStatus(game, winnerID, loserID, cup.round)
                announceCupOutcome(game, winnerID, loserID, cup.round, cup.name, cup.totalRounds)
                val played = fixture.sref()
                played.homeGoals = homeGoals
                played.awayGoals = awayGoals
                played.extraTime = extraTime
                played.penalties = penalties
                played.winnerID = winnerID
                completed.append(played)
                results.append(mr)
            }
            cup.completedFixtures.append(contentsOf = completed)
            game.setInternationalCup(cup)
            drawNextUEFARound(game, winners)
            voidFlag.wrappedValue = false
            return results.sref()
        }

        /**
         * Plays the international final as one match on the first fixture, with extraTimeOnDraw on
         * and round 6. It is settled like the domestic final, including a shootout after a voided
         * 0:0. The winner goes to drawNextUEFARound, which leaves no fixtures either way: past
         * totalRounds the list is cleared, and a single ID cannot be paired.
         */
        fun playUEFASingleFinal(game: GameState): Array<MatchResult> {
            val voidFlag = game.voidManagerCupMatches
            val cup = game.internationalCup.sref() ?: return arrayOf()
            val fixture = cup.fixtures.first.sref() ?: return arrayOf()
            val mr = simulateCupMatch(game, fixture, true, 6, true)
            mr.leagueIndex = -2
            if (voidFlag.wrappedValue && isManagerFixture(fixture, game)) {
                mr.homeGoals = 0
                mr.awayGoals = 0
                mr.goalScorers.removeAll()
            }
            var homeGoals = mr.homeGoals
            var awayGoals = mr.awayGoals
            val regularGoals = mr.goalScorers.filter { it.minute <= 90 }
            val homeRegular = regularGoals.filter { it.isHome }.count
            val awayRegular = regularGoals.filter { !it.isHome }.count
            val extraTime = !fixtureHasForfeit(game, fixture) && homeRegular == awayRegular
            val penalties: Boolean
            if (extraTime && homeGoals == awayGoals) {
                val (homeSkills, awaySkills) = teamSkillsUEFA(game, fixture)
                val shootout = penaltyShootout(homeSkills, awaySkills)
                homeGoals += shootout.element0
                awayGoals += shootout.element1
                mr.homeGoals = homeGoals
                mr.awayGoals = awayGoals
                mr.penaltyShots = shootout.element2
                penalties = true
            } else {
                penalties = false
            }
            mr.extraTime = extraTime
            mr.penalties = penalties
            val winnerID = if (homeGoals > awayGoals) fixture.homeTeamID else fixture.awayTeamID
            val loserID = if (winnerID == fixture.homeTeamID) fixture.awayTeamID else fixture.homeTeamID
            advanceUEFACupStatus(game, winnerID, loserID, 6)
            announceCupOutcome(game, winnerID, loserID, 6, cup.name, cup.totalRounds)
            val played = fixture.sref()
            played.homeGoals = homeGoals
            played.awayGoals = awayGoals
            played.extraTime = extraTime
            played.penalties = penalties
            played.winnerID = winnerID
            cup.completedFixtures.append(played)
            cup.fixtures = arrayOf()
            game.setInternationalCup(cup)
            drawNextUEFARound(game, arrayOf(winnerID))
            voidFlag.wrappedValue = false
            return arrayOf(mr)
        }

        /**
         * Adds audience data through FinanceEngine. Nothing happens if either team is missing from
         * both game.teams and the promoted pool. A missing round counts as 0, so only round 6 or
         * later marks a final.
         */
        private fun fillCupExtras(mr: InOut<MatchResult>, game: GameState, round: Int? = null, isUEFA: Boolean = false) {
            if (findTeam(mr.value.homeTeamID, game) == null || findTeam(mr.value.awayTeamID, game) == null) {
                return
            }
            val isFinal = (round ?: 0) >= 6
            FinanceEngine.fillAudience(InOut({ mr.value }, { mr.value = it }), game, isFinal, round, isUEFA)
        }

        // MARK: - Forfeit (Spielabbruch / Nichtantreten)

        private fun fixtureHasForfeit(game: GameState, fixture: CupFixture): Boolean {
            // True when either side is in game.forfeitedTeamIDs. The leg and final methods use it
            // so forfeits are never flagged as extra time.
            return game.forfeitedTeamIDs.contains(fixture.homeTeamID) || game.forfeitedTeamIDs.contains(fixture.awayTeamID)
        }

        /**
         * Returns null when neither side forfeits. Otherwise it gives a fixed score without
         * running a simulation: 4:0 for the side that turned up, or 0:0 when both forfeit.
         */
        private fun cupForfeitResult(game: GameState, fixture: CupFixture): MatchResult? {
            val homeForfeits = game.forfeitedTeamIDs.contains(fixture.homeTeamID)
            val awayForfeits = game.forfeitedTeamIDs.contains(fixture.awayTeamID)
            if (!homeForfeits && !awayForfeits) return null
            var mr = MatchResult(fixture.homeTeamID, fixture.awayTeamID, game.matchday, -1)
            if (homeForfeits && awayForfeits) {
                mr.homeGoals = 0
                mr.awayGoals = 0
            } else if (homeForfeits) {
                mr.homeGoals = 0
                mr.awayGoals = 4
            } else {
                mr.homeGoals = 4
                mr.awayGoals = 0
            }
            mr.extraTime = false
            mr.penalties = false
            fillCupExtras(InOut({ mr }, { mr = it }), game)
            return mr.sref()
        }

        /**
         * Builds the set of managed team IDs on each call and checks both sides. It decides which
         * matches are voided when game.voidManagerCupMatches is set.
         */
        private fun isManagerFixture(fixture: CupFixture, game: GameState): Boolean {
            val managedIDs = Set(game.managers.map { it.teamID })
            return managedIDs.contains(fixture.homeTeamID) || managedIDs.contains(fixture.awayTeamID)
        }

        /**
         * Produces a full MatchResult for a fixture, and a forfeit returns early with the fixed
         * score. Teams are looked up in game.teams, then in the promoted pool. If either is
         * missing, goals come from plain skill calculations, with extra time on a level score when
         * extraTimeOnDraw is set. Otherwise MatchEngine.simulateMatch plays the match using
         * lineups, tactics, injury odds from the difficulty and the edition's red-card rule.
         */
        fun simulateCupMatch(game: GameState, fixture: CupFixture, extraTimeOnDraw: Boolean, round: Int? = null, isUEFA: Boolean = false): MatchResult {
            val forfeit = cupForfeitResult(game, fixture)
            if (forfeit != null) {
                return forfeit.sref()
            }
            val homeTeam = (game.findTeamById(fixture.homeTeamID) ?: game.promotedTeams.first(where = { it.id == fixture.homeTeamID })).sref()
            val awayTeam = (game.findTeamById(fixture.awayTeamID) ?: game.promotedTeams.first(where = { it.id == fixture.awayTeamID })).sref()
            val home = homeTeam.sref()
            val away = awayTeam.sref()
            // Unknown team: plain skill-based simulation
            if (home == null || away == null) {
                val (homeSkills, awaySkills) = teamSkills(game, fixture)
                val regular = MatchEngine.ermittleErgebnis(homeSkills, awaySkills, 32, 0)
                var homeGoals = regular.home
                var awayGoals = regular.away
                if (extraTimeOnDraw && homeGoals == awayGoals) {
                    val et = MatchEngine.ermittleErgebnis(homeSkills, awaySkills, 12, 90)
                    homeGoals += et.home
                    awayGoals += et.away
                }
                var mr = MatchResult(fixture.homeTeamID, fixture.awayTeamID, game.matchday, -1)
                mr.homeGoals = homeGoals
                mr.awayGoals = awayGoals
                fillCupExtras(InOut({ mr }, { mr = it }), game, round, isUEFA)
                return mr.sref()
            }
            val homePlayers = game.getTeamPlayers(fixture.homeTeamID)
            val awayPlayers = game.getTeamPlayers(fixture.awayTeamID)
            // Generated skills apply only while an international cup exists and a promoted-pool
            // team is involved. A side with no players then gets cpuTeamSkills in the
            // international context, and any other side is passed null.
            val promotedInvolved = game.internationalCup != null && (game.promotedTeams.contains(where = { it.id == fixture.homeTeamID }) || game.promotedTeams.contains(where = { it.id == fixture.awayTeamID }))
            // Falls back to round 1 when no international cup is stored.
            val cupRound = game.internationalCup?.round ?: 1
            // Promoted-pool teams without a squad play with generated skills
            val homeSkills = if (promotedInvolved && homePlayers.isEmpty) cpuTeamSkills(game, fixture.homeTeamID, CupKind.uefa, cupRound) else null
            val awaySkills = if (promotedInvolved && awayPlayers.isEmpty) cpuTeamSkills(game, fixture.awayTeamID, CupKind.uefa, cupRound) else null
            var mr = MatchEngine.simulateMatch(
                home, away, homePlayers, awayPlayers, game.matchday, -1,
                game.getManagerLineup(fixture.homeTeamID), game.getManagerLineup(fixture.awayTeamID),
                game.getManagerTactic(fixture.homeTeamID), game.getManagerTactic(fixture.awayTeamID),
                homeSkills, awaySkills, extraTimeOnDraw,
                MatchEngine.injuryProbability(game.difficulty),
                game.edition.redCardsWeakenTeam
            )
            fillCupExtras(InOut({ mr }, { mr = it }), game, round, isUEFA)
            return mr.sref()
        }

        /**
         * Lighter ID-based variant used by the playoffs and relegation ties. Forfeits give the
         * same scores as cupForfeitResult. Otherwise one knockout leg is played through
         * playKnockoutLeg with tieBreak passed on, and only the goals are returned.
         */
        private fun simulateCupMatch(game: GameState, homeID: UUID, awayID: UUID, context: CupKind, round: Int, tieBreak: Boolean): Tuple2<Int, Int> {
            val homeForfeits = game.forfeitedTeamIDs.contains(homeID)
            val awayForfeits = game.forfeitedTeamIDs.contains(awayID)
            if (!homeForfeits && !awayForfeits) {
                val homeSkills = skillsForPlayoffTeam(game, homeID, context, round)
                val awaySkills = skillsForPlayoffTeam(game, awayID, context, round)
                var rng = SystemRandomNumberGenerator()
                val leg = MatchEngine.playKnockoutLeg(homeSkills, awaySkills, tieBreak, InOut({ rng }, { rng = it }))
                return Tuple2(leg.homeGoals, leg.awayGoals)
            }
            if (homeForfeits && awayForfeits) {
                return Tuple2(0, 0)
            }
            if (homeForfeits) {
                return Tuple2(0, 4)
            }
            return Tuple2(4, 0)
        }

        /**
         * Regular-time goals only, with squad-based skills for both sides.
         */
        private fun simulate90(game: GameState, fixture: CupFixture): Tuple2<Int, Int> {
            val (homeSkills, awaySkills) = teamSkills(game, fixture)
            val outcome = MatchEngine.ermittleErgebnis(homeSkills, awaySkills, 32, 0)
            return Tuple2(outcome.home, outcome.away)
        }

        /**
         * Regular-time goals only, using the international skill rules of teamSkillsUEFA.
         */
        private fun simulate90UEFA(game: GameState, fixture: CupFixture): Tuple2<Int, Int> {
            val (homeSkills, awaySkills) = teamSkillsUEFA(game, fixture)
            val outcome = MatchEngine.ermittleErgebnis(homeSkills, awaySkills, 32, 0)
            return Tuple2(outcome.home, outcome.away)
        }

        // MARK: - Team lookup helper (managed + promoted)
        internal fun findTeam(id: UUID, game: GameState): Team? {
            // Looks in game.teams first, so a team present in both lists resolves to its league
            // entry; the promoted pool is the fallback.
            val t = game.findTeamById(id)
            if (t != null) { return t.sref() }
            return game.promotedTeams.first(where = { it.id == id })
        }

        /**
         * Builds both sides from their squads, lineups and tactics, whether or not a manager runs
         * them.
         */
        private fun teamSkills(game: GameState, fixture: CupFixture): Tuple2<TeamSkills, TeamSkills> {
            val homePlayers = game.getTeamPlayers(fixture.homeTeamID)
            val awayPlayers = game.getTeamPlayers(fixture.awayTeamID)
            var homeSkills = MatchEngine.buildTeamSkills(homePlayers, game.getManagerLineup(fixture.homeTeamID))
            var awaySkills = MatchEngine.buildTeamSkills(awayPlayers, game.getManagerLineup(fixture.awayTeamID))
            MatchEngine.applyTactic(InOut({ homeSkills }, { homeSkills = it }), game.getManagerTactic(fixture.homeTeamID))
            MatchEngine.applyTactic(InOut({ awaySkills }, { awaySkills = it }), game.getManagerTactic(fixture.awayTeamID))
            return Tuple2(homeSkills.sref(), awaySkills.sref())
        }

        private fun teamSkillsUEFA(game: GameState, fixture: CupFixture): Tuple2<TeamSkills, TeamSkills> {
            return Tuple2(skillsForUEFATeam(game, fixture.homeTeamID), skillsForUEFATeam(game, fixture.awayTeamID))
        }

        /**
         * Only a managed team with a league index of 0 or above plays with its own squad. Every
         * other team, including unmanaged league teams, gets generated skills for the current
         * international round.
         */
        private fun skillsForUEFATeam(game: GameState, teamID: UUID): TeamSkills {
            val team = game.findTeamById(teamID)
            if (team != null && team.leagueIndex >= 0 && game.findManager(teamID) != null) {
                val players = game.getTeamPlayers(teamID)
                var skills = MatchEngine.buildTeamSkills(players, game.getManagerLineup(teamID))
                MatchEngine.applyTactic(InOut({ skills }, { skills = it }), game.getManagerTactic(teamID))
                return skills.sref()
            }
            return cpuTeamSkills(game, teamID, CupKind.uefa, game.internationalCup?.round ?: 1)
        }

        /**
         * Uses the same rule as skillsForUEFATeam, passing on the caller's competition and round.
         */
        private fun skillsForPlayoffTeam(game: GameState, teamID: UUID, context: CupKind, round: Int): TeamSkills {
            val team = game.findTeamById(teamID)
            if (team != null && team.leagueIndex >= 0 && game.findManager(teamID) != null) {
                val players = game.getTeamPlayers(teamID)
                var skills = MatchEngine.buildTeamSkills(players, game.getManagerLineup(teamID))
                MatchEngine.applyTactic(InOut({ skills }, { skills = it }), game.getManagerTactic(teamID))
                return skills.sref()
            }
            return cpuTeamSkills(game, teamID, context, round)
        }

        /**
         * Generates skills for computer sides from strength and table position. Position defaults
         * to 9. A league team that has played takes its 1-based table place, and a team missing
         * from its own table gets 8 + 1 = 9. Teams outside game.teams take their strength from the
         * promoted pool, and unknown IDs get MatchEngine.unknownTeamSkills.
         */
        fun cpuTeamSkills(game: GameState, teamID: UUID, context: CupKind, round: Int): TeamSkills {
            var strength = 0
            var leaguePosition = 9
            // A foreign club is in neither list and is not looked up: findTeamById's miss rebuilds the
            // observed team cache, a State write that recomposes the Bewertung endlessly.
            val team = if (game.internationalTeams.contains(where = { it.id == teamID })) null else game.findTeamById(teamID)
            if (team != null) {
                strength = team.strength
                if (team.leagueIndex >= 0 && team.played > 0) {
                    val leagueTeams = game.getLeagueTeams(team.leagueIndex)
                    leaguePosition = (leagueTeams.firstIndex(where = { it.id == team.id }) ?: 8) + 1
                }
            } else {
                val promoted = game.promotedTeams.first(where = { it.id == teamID })
                if (promoted == null) {
                    return MatchEngine.unknownTeamSkills()
                }
                strength = promoted.strength
            }
            // Maps the local CupKind one to one onto the engine's Competition.
            val matchContext: Competition = when (context) {
                CupKind.liga -> Competition.liga
                CupKind.dfb -> Competition.dfb
                CupKind.uefa -> Competition.uefa
            }
            var rng = SystemRandomNumberGenerator()
            return MatchEngine.cpuTeamSkills(strength, leaguePosition, matchContext, round, InOut({ rng }, { rng = it }))
        }
    }
}
