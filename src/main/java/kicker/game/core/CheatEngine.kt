/*
 * Applies typed cheat codes to a GameState. Some codes improve the players and capital of
 * manager-run teams. Others move the season to a chosen point, such as a cup round, playoff final,
 * relegation, promotion, title decider or table position, and invent a believable table on the
 * way. Entry text is split by extractCheat, built from parameter values by compose, normalized and
 * dispatched by apply, and classified by isScenarioJump. Cup and championship jumps first promote
 * and strengthen the manager's team; every jump except jumpToTablePosition then goes through
 * positionAt, and a final helper rewrites the cup, playoff or table rows. All helpers mutate the
 * passed GameState in place, and every change to a league's teamIDs is followed by
 * regenerateLeagueSchedule.
 */
package kicker.game.core

import skip.foundation.*
import skip.lib.*
import skip.lib.Array
import skip.lib.Set

/**
 * Positions-Cheats plausibilisieren die Tabelle statt echte Spiele zu simulieren.
 */
class CheatEngine {
    /**
     * One catalog entry: the code to type, a display name, a description and a category whose type
     * is left open as Any.
     */
    data class CheatInfo(val code: String, val displayName: String, val description: String, val category: Any) {
        companion object {
        }
    }

    /** A club by strength and name, for ordering a plausible table. */
    private data class RankedTeam(val id: UUID, val strength: Int, val name: String)

    /** One table line: games, wins, draws, losses and goals. */
    private data class TableRow(val played: Int, val won: Int, val drawn: Int, val lost: Int, val goalsFor: Int, val goalsAgainst: Int)

    /** Parameter eines Cheats mit Wertebereich und Vorgabewert; [value] benennt den Wert 0. */
    data class CheatParameter(
        val label: String,
        val value: String? = null,
        val min: Int,
        val max: Int,
        val default: Int,
    ) {
        companion object {
        }
    }

    /**
     * The engine keeps no state of its own: isUnlocked forwards to CheatCatalog, and everything
     * else works on the GameState passed in, so callers use CheatEngine without an instance.
     */
    companion object {
        var isUnlocked: Boolean
            get() = CheatCatalog.cheatsEnabled
            set(newValue) { CheatCatalog.cheatsEnabled = newValue }

        /**
         * Read from CheatCatalog.cheats on every access; nothing is cached here.
         */
        val catalog: Array<kicker.game.core.CheatInfo>
            get() = CheatCatalog.cheats

        /**
         * Describes the numeric arguments a code accepts, in the order apply reads them. Only
         * AUFSTIEG, PLATZ and SAISONENDE have any; every other code gets an empty list. A
         * parameter with a value label, here the Liga entries labelled "aktuelle", defaults to 0,
         * which apply treats as the current league, while its range starts at 1 or 2. The PLATZ
         * ranges match apply's checks: place 1 to 18, matchday 1 to 33 with 32 as fallback, and
         * league 1 to 4.
         */
        fun parameters(for_: String): Array<CheatParameter> {
            return when (for_) {
                "AUFSTIEG" -> arrayOf(
                    CheatParameter("Platz", min = 1, max = 2, default = 1),
                    CheatParameter("Liga", "aktuelle", min = 2, max = 4, default = 0),
                )
                "PLATZ" -> arrayOf(
                    CheatParameter("Platz", min = 1, max = 18, default = 1),
                    CheatParameter("nach Spieltag", min = 1, max = 33, default = 32),
                    CheatParameter("Liga", "aktuelle", min = 1, max = 4, default = 0),
                )
                "SAISONENDE" -> arrayOf(
                    CheatParameter("Spiele vor Schluss", min = 1, max = 10, default = 1),
                )
                else -> arrayOf()
            }
        }

        /**
         * Builds a code string from parameter values. Missing values fall back to each parameter's
         * default, extra values are ignored, and values are not checked against min and max. Zeros
         * of labelled parameters are held back and dropped if nothing follows. So compose("PLATZ",
         * [3]) gives "PLATZ 3 32": 3 is written, the missing matchday takes its default 32, and
         * the league default 0 stays in the buffer and is discarded. A code without parameters
         * comes back alone.
         */
        fun compose(code: String, values: Array<Int>): String {
            val parameters = parameters(code)
            val parts = arrayOf(code)
            var buffer = arrayOf<String>()
            for (index in 0 until parameters.count) {
                val value = if (index < values.count) values[index] else parameters[index].default
                // Nullwerte optionaler Parameter nur ausgeben, wenn noch ein späterer Wert folgt
                if (value == 0 && parameters[index].value != null) {
                    // A held zero is written only if a later value needs its position.
                    buffer.append("0")
                } else {
                    // Pending zeros are flushed before a real value, so each argument keeps the
                    // position apply reads it from.
                    parts.append(contentsOf = buffer)
                    buffer = arrayOf()
                    parts.append(value.toString())
                }
            }
            return parts.joined(separator = " ")
        }

        /** Trennt einen Eintrag "#CODE [Zahlen] Name" in Managername und Cheat-Code. */
        fun extractCheat(from: String): Tuple2<String, String> {
            // Splits a name entry into the manager name and a cheat code. Without a leading "#",
            // the whole trimmed text is the name and the code is empty. Otherwise the first word,
            // uppercased, is the code, and the directly following words that parse as integers are
            // its arguments; the rest is the name, or "Manager" when empty. Example: "#platz 3 32
            // Der Boss" gives ("Der Boss", "PLATZ 3 32"); "#" alone gives ("Manager", ""), and
            // "#elfer" gives ("Manager", "ELFER").
            val trimmed = from.trimmingCharacters(CharacterSet.whitespaces)
            if (!trimmed.hasPrefix("#")) return Tuple2(trimmed, "")
            val body = String(trimmed.dropFirst())
            val words = body.split(separator = " ", omittingEmptySubsequences = true).map { String(it) }
            val firstWord = words.first ?: return Tuple2("Manager", "")
            val cheatParts = arrayOf(firstWord.uppercased())
            var index = 1
            // Argument collection stops at the first non-numeric word, so a number later in the
            // name stays part of the name.
            while (index < words.count && Int(words[index]) != null) {
                cheatParts.append(words[index])
                index++
            }
            val name = Array(words.dropFirst(index)).joined(separator = " ").trimmingCharacters(CharacterSet.whitespaces)
            return Tuple2(if (!name.isEmpty) name else "Manager", cheatParts.joined(separator = " "))
        }

        /** Führt einen Cheat auf [GameState] aus. true = erfolgreich. */
        fun apply(rawCode: String, to: GameState, isOnline: Boolean = false): Boolean {
            // Online games refuse every cheat before the code is looked at.
            if (isOnline) return false
            // Uppercases and trims whitespace, then trims "#" at both ends, so "#energie" and
            // "ENERGIE" reach the same case. Whitespace left behind a removed "#" is dropped by
            // the split below, since empty parts are omitted.
            val trimmed = rawCode.uppercased().trimmingCharacters(CharacterSet.whitespaces).trimmingCharacters(CharacterSet("#"))
            val parts = trimmed.split(separator = " ", omittingEmptySubsequences = true).map { String(it) }
            // An empty input has no parts, so the code becomes the empty string and falls to the
            // else branch, which returns false.
            val code = parts.first ?: trimmed
            val arguments = Array(parts.dropFirst())

            // Player cheats change only players of manager-run teams (see setAllPlayers) and
            // report success; jump cheats return their helper's result.
            when (code) {
                "ENERGIE" -> return setAllPlayers(to) { it.value.energy = 20 }
                "FORM" -> return setAllPlayers(to) { it.value.form = 20 }
                "VERTRAG" -> return setAllPlayers(to) { it.value.contractWeeks = 75 }
                "FIT" -> return setAllPlayers(to) { player ->
                    player.value.status = PlayerStatus.ok
                    player.value.suspensionWeeks = 0
                }
                "PENALTY", "ELFER" -> {
                    // Same jump as DFBFINALE, but on success the state is also flagged as loaded
                    // and dirty.
                    val ok = jumpToDFBFinal(to)
                    if (ok) { to.isLoaded = true; to.isDirty = true }
                    return ok
                }
                "SKILL" -> return boostAllSkills(to)
                "GELD" -> return addMoney(to, to.scenario.moneyScale * 10_000_000)
                "ALLES" -> {
                    // Runs the energy, form, skill, contract and fitness changes and the money
                    // bonus in sequence. Their results are ignored, and this cheat reports success
                    // in every case.
                    setAllPlayers(to) { it.value.energy = 20 }
                    setAllPlayers(to) { it.value.form = 20 }
                    boostAllSkills(to)
                    setAllPlayers(to) { it.value.contractWeeks = 75 }
                    setAllPlayers(to) { player ->
                        player.value.status = PlayerStatus.ok
                        player.value.suspensionWeeks = 0
                    }
                    addMoney(to, to.scenario.moneyScale * 10_000_000)
                    return true
                }
                "PREPOKAL", "DFB1" -> return jumpToDFBRound(to, 1)
                "DFB2" -> return jumpToDFBRound(to, 2)
                "DFB3" -> return jumpToDFBRound(to, 3)
                "DFB4" -> return jumpToDFBRound(to, 4)
                "DFB5" -> return jumpToDFBRound(to, 5)
                "DFB6" -> return jumpToDFBRound(to, 6)
                "DFBFINALE" -> return jumpToDFBFinal(to)
                "UEFA1" -> return jumpToUEFARound(to, 1)
                "UEFA2" -> return jumpToUEFARound(to, 2)
                "UEFA3" -> return jumpToUEFARound(to, 3)
                "UEFA4" -> return jumpToUEFARound(to, 4)
                "UEFA5" -> return jumpToUEFARound(to, 5)
                "UEFAFINALE" -> return jumpToUEFAFinal(to)
                "PLAYOFF" -> return jumpToPlayoffFinal(to)
                "RELEGATION", "RELEGATIONAB" -> return jumpToRelegationDown(to)
                "RELEGATIONAUF" -> return jumpToRelegationUp(to)
                "MEISTER" -> return jumpToChampionship(to)
                "SAISONENDE" -> {
                    // A missing or non-numeric argument means one entry before the end.
                    val left = arguments.first?.let { Int(it) } ?: 1
                    return jumpToSeasonFinale(to, left)
                }
                "PLATZ", "TABELLE" -> {
                    // Int yields null for a missing or non-numeric place, which fails the range
                    // check below.
                    val position = Int(arguments.first ?: "")
                    // A matchday outside 1 to 33, or one that is not a number, falls back to 32.
                    val day = if (arguments.count >= 2) Int(arguments[1]).let { if (it != null && it in 1..33) it else 32 } else 32
                    // The league is typed 1-based and stored 0-based; anything outside 1 to 4
                    // becomes null, which keeps the current league. Example: "PLATZ 5 40 2" jumps
                    // to place 5 after matchday 32 in league index 1.
                    val leagueIndex = if (arguments.count >= 3) Int(arguments[2])?.let { if (it in 1..4) it - 1 else null } else null
                    if (position != null && position in 1..18) return jumpToTablePosition(to, position, day, leagueIndex)
                    return false
                }
                "AUFSTIEG" -> {
                    // Place defaults to 1 if missing or non-numeric; jumpToPromotion rejects
                    // anything but 1 or 2.
                    val position = arguments.first?.let { Int(it) } ?: 1
                    // A 1-based league number, or null to use the manager's current league.
                    val leagueNumber = if (arguments.count >= 2) Int(arguments[1]) else null
                    return jumpToPromotion(to, position, leagueNumber)
                }
                else -> return false
            }
        }

        /**
         * Tells whether a code moves the season or a cup rather than changing players or money.
         * Every code that apply sends to a jump helper is listed; player and money cheats and
         * unknown codes give false. Unlike apply, it removes every "#" anywhere in the text and
         * splits on single spaces without dropping empty parts.
         */
        fun isScenarioJump(rawCode: String): Boolean {
            var code = rawCode.uppercased().trimmingCharacters(CharacterSet.whitespaces).replacingOccurrences("#", "")
            val parts = code.split(separator = " ")
            if (!parts.isEmpty) code = String(parts[0])
            return when (code) {
                "RELEGATION", "RELEGATIONAUF", "RELEGATIONAB", "PREPOKAL", "DFBFINALE", "PENALTY", "ELFER", "PLATZ",
                "PLAYOFF", "SAISONENDE", "MEISTER", "UEFAFINALE", "AUFSTIEG", "TABELLE",
                "DFB1", "DFB2", "DFB3", "DFB4", "DFB5", "DFB6",
                "UEFA1", "UEFA2", "UEFA3", "UEFA4", "UEFA5" -> true
                else -> false
            }
        }

        // MARK: - interne Ausführung

        private fun setAllPlayers(game: GameState, transform: (InOut<Player>) -> Unit): Boolean {
            // Collects the player IDs of all manager-run teams, then hands each matching player to
            // transform through an InOut whose setter writes straight back into game.players. Only
            // players listed on manager-run teams are changed. With no managers nothing changes,
            // and the result is still true.
            val managerTeamIDs = Set(game.managers.map { it.teamID })
            val managerPlayerIDs = Set(game.teams.filter { managerTeamIDs.contains(it.id) }.flatMap { it.playerIDs })
            for (index in game.players.indices.sref()) {
                if (!managerPlayerIDs.contains(game.players[index].id)) continue
                transform(InOut<Player>({ game.players[index] }, { game.players[index] = it }))
            }
            return true
        }

        /**
         * Adds amount to the capital of every team a manager runs, with no upper limit, and
         * returns true.
         */
        private fun addMoney(game: GameState, amount: Int): Boolean {
            val managerTeamIDs = Set(game.managers.map { it.teamID })
            for (index in game.teams.indices.sref()) {
                if (!managerTeamIDs.contains(game.teams[index].id)) continue
                game.teams[index].capital = game.teams[index].capital + amount
            }
            return true
        }

        /**
         * Raises all four skills by 2, capped at 9: 5 becomes 7, 8 becomes 9, and a value above 9
         * comes out as 9.
         */
        private fun boostAllSkills(game: GameState) = setAllPlayers(game) { player ->
            player.value.skillGoalkeeping = minOf(9, player.value.skillGoalkeeping + 2)
            player.value.skillDefense = minOf(9, player.value.skillDefense + 2)
            player.value.skillMidfield = minOf(9, player.value.skillMidfield + 2)
            player.value.skillAttack = minOf(9, player.value.skillAttack + 2)
        }

        /**
         * Weight for handing out invented goals: the position factor (forward 8, midfielder 4,
         * defender 1, goalkeeper 0) times skillAttack, with skillAttack floored at 1. A forward
         * with attack 5 weighs 40, a defender with attack 0 weighs 1, and a goalkeeper always
         * weighs 0, so keepers never receive goals.
         */
        private fun scorerWeight(player: Player): Int {
            val base = when (player.position) {
                PlayerPosition.forward -> 8
                PlayerPosition.midfielder -> 4
                PlayerPosition.defender -> 1
                PlayerPosition.goalkeeper -> 0
            }
            return maxOf(1, player.skillAttack) * base
        }

        /**
         * Clears the table statistics of every team and the goal tallies of every player, so
         * fillPlausibleTable and the scorer distribution start from zero.
         */
        private fun resetAllTables(game: GameState) {
            for (index in game.teams.indices.sref()) {
                game.teams[index].played = 0
                game.teams[index].won = 0
                game.teams[index].drawn = 0
                game.teams[index].lost = 0
                game.teams[index].goalsFor = 0
                game.teams[index].goalsAgainst = 0
            }
            for (index in game.players.indices.sref()) {
                game.players[index].goals = 0
                game.players[index].goalsLeague = 0
            }
        }

        /** Rückt den Spielplan um einen Eintrag vor. */
        private fun advanceScheduleQuickly(game: GameState) {
            game.dayIndex = game.dayIndex + 1
            game.round = game.round + 1
            val entry = game.currentEntry
            if (entry is ScheduleMatchEntry) game.matchday = entry.value
        }

        /**
         * Counts the league matchday entries among the schedule entries before dayIndex, capped at
         * the schedule length. This is the number of games each team is shown as having played.
         */
        private fun completedLeagueDays(game: GameState): Int {
            var days = 0
            for (index in 0 until minOf(game.dayIndex, SeasonSchedule.count)) {
                if (SeasonSchedule.ablauf[index] is ScheduleMatchEntry) days++
            }
            return days
        }

        /**
         * Writes a made-up table for every league from the completed matchdays. Teams are ranked
         * by strength, with ties broken by name, and the rank sets points, draws and goals.
         * Example with 10 days, 3 points per win and 18 teams: first place gets quota 21, 5 draws,
         * 5 wins, 0 losses and 21:9 goals. Last place gets quota 7, 4 draws, 1 win, 5 losses and
         * 13:20 goals.
         */
        private fun fillPlausibleTable(game: GameState) {
            val completedDays = completedLeagueDays(game)
            // Before the first league matchday, the tables stay at the zeros set by
            // resetAllTables.
            if (completedDays <= 0) return
            val days = completedDays
            // Draws start from this base, at most 4, and add 0 to 2 depending on the rank.
            val baseDraws = minOf(4, completedDays)
            val pointsPerWin = game.scenario.pointsPerWin

            for (league in game.leagues.sref()) {
                val ranked = arrayOf<RankedTeam>()
                for (id in league.teamIDs.sref()) {
                    val team = game.team(id) ?: continue
                    ranked.append(RankedTeam(id, team.strength, team.name))
                }
                ranked.sort(by = { lhs, rhs ->
                    if (lhs.strength != rhs.strength) lhs.strength > rhs.strength else lhs.name < rhs.name
                })
                if (ranked.isEmpty) continue

                // Punkte laufen linear von 70 % (Erster) bis 25 % (Letzter) der möglichen Punkte
                val totalPoints = days * pointsPerWin
                val pointsQuota = totalPoints * 70 / 100
                val lowestQuota = totalPoints * 25 / 100
                // Divisor for the linear slope; at least 1, so a one-team league does not divide
                // by zero.
                val lastPlace = maxOf(1, ranked.count - 1)
                for ((position, item) in ranked.enumerated()) {
                    // Interpolates between the two quotas: rank 0 gets pointsQuota, and the last
                    // rank gets lowestQuota.
                    val quota = pointsQuota - ((pointsQuota - lowestQuota) * position) / lastPlace
                    // Draws cycle through base+1, base+2 and base as the rank rises, and never
                    // exceed the days played.
                    val drawn = minOf(days, maxOf(0, (position + 1) % 3 + baseDraws))
                    // Converts the quota left after draws into wins, capped so wins plus draws do
                    // not exceed the days played; losses fill the rest.
                    val won = minOf(days - drawn, maxOf(0, (quota - drawn) / pointsPerWin))
                    val lost = maxOf(0, days - won - drawn)
                    val teamIndex = game.teamIndex(item.id) ?: continue
                    game.teams[teamIndex].played = days
                    game.teams[teamIndex].won = won
                    game.teams[teamIndex].drawn = drawn
                    game.teams[teamIndex].lost = lost
                    // Goals for start at 2.1 per game and drop by 0.05 per game for each rank, but
                    // never below one per game. Goals against start at 0.9 per game and grow by
                    // about 0.067 per game for each rank.
                    val goalsFor = maxOf(days, days * 21 / 10 - (position * days) / 20)
                    game.teams[teamIndex].goalsFor = goalsFor
                    game.teams[teamIndex].goalsAgainst = (position * days) / 15 + days * 9 / 10
                    distributeGoalsToScorers(game, teamIndex, goalsFor)
                }
            }
        }

        /**
         * Overwrites goals and goalsLeague of the team's players so they share totalGoals in
         * proportion to scorerWeight, rounding down. Example: weights 40, 8 and 0 with 21 goals
         * give 17, 3 and 0; the missing goal goes to the first player with weight 40, who ends
         * with 18. Player IDs not found in game.players are skipped. With no goals, no players or
         * a zero weight sum, nothing is written.
         */
        private fun distributeGoalsToScorers(game: GameState, teamIndex: Int, totalGoals: Int) {
            val teamPlayerIDs = game.teams[teamIndex].playerIDs.sref()
            if (totalGoals <= 0 || teamPlayerIDs.isEmpty) return
            val scorerIndexes = teamPlayerIDs.compactMap { game.playerIndex(it) }
            val weights = scorerIndexes.map { scorerWeight(game.players[it]) }
            val weightSum = weights.reduce(0) { result, weight -> result + weight }
            if (weightSum <= 0) return
            var assigned = 0
            for ((offset, playerIndex) in scorerIndexes.enumerated()) {
                val goals = (totalGoals * weights[offset]) / weightSum
                game.players[playerIndex].goals = goals
                game.players[playerIndex].goalsLeague = goals
                assigned += goals
            }
            // Rundungsrest geht an den Spieler mit dem höchsten Gewicht
            if (assigned < totalGoals) {
                // The weights cannot be empty here, since their sum is positive.
                val bestOffset = weights.firstIndex(of = weights.max() ?: 0) ?: return
                val playerIndex = scorerIndexes[bestOffset]
                game.players[playerIndex].goals += totalGoals - assigned
                game.players[playerIndex].goalsLeague += totalGoals - assigned
            }
        }

        /**
         * Moves the game to the first schedule index for which the predicate holds and rebuilds a
         * fresh state there. Matches, playoff and relegation state and watched teams are cleared,
         * and round is dayIndex + 1. Matchday is the value of the last league entry up to dayIndex
         * (1 if none), and auto-simulation is on while matchday is 17 or lower. Tables are reset
         * and refilled, and team capitals are cleared. Managed players with contracts of 4 weeks
         * or less get 30, and all managed players are made fit. Without a match, it still does all
         * this at index 0 and returns false.
         */
        private fun positionAt(game: GameState, index: (Int) -> Boolean): Boolean {
            // Autosave is suspended during the rewrite and resumed only after the last change,
            // followed by a single write of the finished state.
            AutosaveEngine.suspend()
            game.matches = arrayOf()
            game.playoffState = null
            game.relegationState = null
            game.watchedTeams = setOf()
            var target: Int? = null
            for (candidate in 0 until SeasonSchedule.count) {
                // dayIndex is set before the predicate runs, so predicates that read the game, as
                // in jumpToSeasonFinale, see the candidate position.
                game.dayIndex = candidate
                if (index(candidate)) {
                    target = candidate
                    break
                }
            }
            val dayIndex = target ?: 0
            game.dayIndex = dayIndex
            game.round = dayIndex + 1
            var matchday = 1
            for (entryIndex in 0..dayIndex) {
                val entry = SeasonSchedule.ablauf[entryIndex]
                if (entry is ScheduleMatchEntry) matchday = entry.value
            }
            game.matchday = matchday
            game.isAutoSimulating = matchday <= 17
            resetAllTables(game)
            fillPlausibleTable(game)
            game.teamCapitals.removeAll()
            val allManagerPlayerIDs = Set(game.managers.flatMap { manager -> game.team(manager.teamID)?.playerIDs ?: arrayOf() })
            for (playerIndex in game.players.indices.sref()) {
                if (!allManagerPlayerIDs.contains(game.players[playerIndex].id)) continue
                if (game.players[playerIndex].contractWeeks <= 4) game.players[playerIndex].contractWeeks = 30
                game.players[playerIndex].status = PlayerStatus.ok
                game.players[playerIndex].suspensionWeeks = 0
            }
            AutosaveEngine.resume()
            AutosaveEngine.write(game)
            return target != null
        }

        /**
         * Same as positionAt, with the predicate applied to the schedule entry at each candidate
         * index.
         */
        private fun positionAtEntry(game: GameState, entry: (ScheduleEntry) -> Boolean): Boolean {
            return positionAt(game) { entry(SeasonSchedule.ablauf[it]) }
        }

        /**
         * Puts a team at a given place in its league by handing out the existing table rows again.
         * The rows keep the order getLeagueTeams returns, the other teams keep their relative
         * order, the team is inserted at position, and each team takes the row at its new index.
         * Returns false if the team is missing or the place is outside the league; on success the
         * state is autosaved.
         */
        private fun forceLeaguePosition(game: GameState, teamID: UUID, position: Int, leadOverNext: Int): Boolean {
            val team = game.team(teamID) ?: return false
            val leagueTeams = game.getLeagueTeams(team.leagueIndex)
            if (position !in 1..leagueTeams.count) return false
            // Bisherige Tabellenzeilen in aktueller Reihenfolge
            val rows = arrayOf<TableRow>()
            for (leagueTeam in leagueTeams.sref()) {
                rows.append(TableRow(leagueTeam.played, leagueTeam.won, leagueTeam.drawn, leagueTeam.lost, leagueTeam.goalsFor, leagueTeam.goalsAgainst))
            }
            // Team an Zielposition einsortieren; jede Mannschaft übernimmt die Zeile ihres neuen Platzes
            val others = arrayOf<UUID>()
            for (leagueTeam in leagueTeams.sref()) {
                if (leagueTeam.id == teamID) continue
                others.append(leagueTeam.id)
            }
            others.insert(teamID, at = position - 1)

            // Eigene Punkte für den geforderten +leadOverNext-Punkte-Vorsprung (0 = kein Mindestabstand)
            val pointsPerWin = game.scenario.pointsPerWin
            val myRow = rows[position - 1]
            var targetWinGap = 0
            // When a lead is required and a team sits below, the wins needed are the missing
            // points divided by points per win, rounded up, counting a draw as one point. Example:
            // 3 points per win and a lead of 4; own row 20 wins and 5 draws (65 points), next row
            // 20 wins and 4 draws (64). The deficit of 3 needs one win, so every team below turns
            // one win into a loss, and the next team drops to 61.
            if (leadOverNext > 0 && position < rows.count) {
                val myPoints = myRow.won * pointsPerWin + myRow.drawn
                val rivalRow = rows[position]
                val rivalPoints = rivalRow.won * pointsPerWin + rivalRow.drawn
                val deficit = leadOverNext - (myPoints - rivalPoints)
                val needed = if (deficit > 0) (deficit + pointsPerWin - 1) / pointsPerWin else 0
                targetWinGap = needed
            }
            for ((index, currentID) in others.enumerated()) {
                val targetIndex = game.teamIndex(currentID) ?: continue
                val row = rows[index]
                // Teams hinter der Zielposition geben Siege als Niederlagen ab
                val extraWon = if (index >= position) minOf(targetWinGap, row.won) else 0
                game.teams[targetIndex].played = row.played
                game.teams[targetIndex].won = row.won - extraWon
                game.teams[targetIndex].drawn = row.drawn
                game.teams[targetIndex].lost = row.lost + extraWon
                game.teams[targetIndex].goalsFor = row.goalsFor
                game.teams[targetIndex].goalsAgainst = row.goalsAgainst
                // Scorer goals are recomputed from the row's goalsFor, since rows move between
                // teams.
                distributeGoalsToScorers(game, targetIndex, row.goalsFor)
            }
            AutosaveEngine.write(game)
            return true
        }

        /**
         * Stops at the entry of league matchday 34 itself, so that matchday is still to be played.
         */
        private fun positionBeforeLastLeagueDay(game: GameState) = positionAtEntry(game) { entry ->
            entry is ScheduleMatchEntry && entry.value == 34
        }

        /**
         * Stops at the first entry directly after matchday 34, so the league season is over; index
         * 0 has no predecessor and never matches.
         */
        private fun positionAfterLeagueSeason(game: GameState): Boolean = positionAt(game) { index ->
            if (index <= 0) {
                false
            } else {
                val entry = SeasonSchedule.ablauf[index - 1]
                entry is ScheduleMatchEntry && entry.value == 34
            }
        }

        /** Tauscht Managerteams gegen das schwächste Computerteam der ersten Liga. */
        private fun promoteManagerForUEFA(game: GameState) {
            // For each manager whose team is not in league 0, swaps it with the weakest
            // computer-run team of league 0 (the first one on equal strength), exchanging league
            // slots and leagueIndex. The team's capital is raised to at least moneyScale *
            // 5,000,000. Its strength is raised to one above the sixth strongest other top-league
            // team, or above the weakest if there are fewer than six. Example: with others at 90,
            // 85, 80, 78, 75, 70 and below, strength becomes at least 71. The schedule is rebuilt
            // once after all swaps.
            if (game.leagues.isEmpty) return

            var changedSchedule = false
            for (manager in game.managers.sref()) {
                val teamIndex = game.teamIndex(manager.teamID)
                // Teams already in league 0, or not found, are left alone.
                if (teamIndex == null || game.teams[teamIndex].leagueIndex == 0) continue

                val managerLeague = game.teams[teamIndex].leagueIndex
                var replacementID: UUID? = null
                // Starts at the maximum, so the first eligible team always wins the comparison.
                var replacementStrength = Int.MAX_VALUE
                for (teamID in game.leagues[0].teamIDs.sref()) {
                    val candidate = game.team(teamID)
                    if (candidate == null || candidate.isHumanManaged || candidate.strength >= replacementStrength) continue
                    replacementStrength = candidate.strength
                    replacementID = teamID
                }
                val chosenReplacementID = replacementID ?: continue

                val replacementIndex = game.teamIndex(chosenReplacementID)
                // The manager's league index must exist before it is given to the replacement.
                if (replacementIndex == null || managerLeague >= game.leagues.count) continue

                val leagueSlot = game.leagues[0].teamIDs.firstIndex(of = chosenReplacementID) ?: continue
                val managerLeagueSlot = game.leagues[managerLeague].teamIDs.firstIndex(of = manager.teamID)
                if (managerLeagueSlot != null) {
                    game.leagues[managerLeague].teamIDs[managerLeagueSlot] = chosenReplacementID
                }
                game.leagues[0].teamIDs[leagueSlot] = manager.teamID
                game.teams[teamIndex].leagueIndex = 0
                game.teams[replacementIndex].leagueIndex = managerLeague
                game.teams[teamIndex].capital = maxOf(game.teams[teamIndex].capital, game.scenario.moneyScale * 5_000_000)

                val topStrengths = arrayOf<Int>()
                for (teamID in game.leagues[0].teamIDs.sref()) {
                    val leagueTeam = game.team(teamID)
                    if (leagueTeam != null && leagueTeam.id != manager.teamID) {
                        topStrengths.append(leagueTeam.strength)
                    }
                }
                topStrengths.sort(by = { lhs, rhs -> lhs > rhs })
                val minimumStrength = if (topStrengths.count >= 6) topStrengths[5] else (topStrengths.last ?: game.teams[replacementIndex].strength)
                game.teams[teamIndex].strength = maxOf(game.teams[teamIndex].strength, minimumStrength + 1)
                changedSchedule = true
            }
            if (changedSchedule) regenerateLeagueSchedule(game)
        }

        /**
         * Raises the skills of every player on a manager-run team in squad order, cycling the
         * target level over seven ranks: 9, 8, 8, 7, 7, 7, 6. The skill of the player's own
         * position is raised to that level, the other outfield skills to half of it (at least 1),
         * and goalkeeping only for keepers; skills are never lowered. Energy and form are set
         * outright: energy is 13 + (rank*3 mod 8), form 11 or 16. Example: a second player who is
         * a defender gets defense at least 8, midfield and attack at least 4, and energy and form
         * 16.
         */
        private fun boostManagerSquadForUEFA(game: GameState) {
            val managerTeamIDs = Set(game.managers.map { it.teamID })
            for (team in game.teams.sref()) {
                if (!managerTeamIDs.contains(team.id)) continue
                var rank = 0
                for (playerID in team.playerIDs.sref()) {
                    val playerIndex = game.playerIndex(playerID) ?: continue
                    val skill = when (rank % 7) {
                        0 -> 9
                        1, 2 -> 8
                        3, 4, 5 -> 7
                        else -> 6
                    }
                    val floorSkill = maxOf(1, skill / 2)
                    val position = game.players[playerIndex].position
                    game.players[playerIndex].skillGoalkeeping = maxOf(game.players[playerIndex].skillGoalkeeping, if (position == PlayerPosition.goalkeeper) skill else 0)
                    game.players[playerIndex].skillDefense = maxOf(game.players[playerIndex].skillDefense, if (position == PlayerPosition.defender) skill else floorSkill)
                    game.players[playerIndex].skillMidfield = maxOf(game.players[playerIndex].skillMidfield, if (position == PlayerPosition.midfielder) skill else floorSkill)
                    game.players[playerIndex].skillAttack = maxOf(game.players[playerIndex].skillAttack, if (position == PlayerPosition.forward) skill else floorSkill)
                    game.players[playerIndex].energy = 13 + (rank * 3 % 8)
                    game.players[playerIndex].form = 11 + (rank * 5 % 10)
                    // Rank advances only for players found in game.players, so missing IDs do not
                    // shift the cycle.
                    rank += 1
                }
            }
        }

        /**
         * Maps a league index into the range a promotion or relegation jump can use: league 1 up
         * to at most league 3, never the top league. With four leagues, index 0 becomes 1 and 5
         * becomes 3. With fewer than two leagues it returns -1, which callers reject.
         */
        private fun clampToPromotionLeague(index: Int, game: GameState): Int {
            val topIndex = minOf(3, game.leagues.count - 1)
            if (topIndex < 1) return -1
            return index.coerceIn(1, topIndex)
        }

        /**
         * Swaps a team into another league with a computer-run team there. Moving up (to a lower
         * index) takes the weakest; moving down takes the strongest; ties go to the first one
         * found. Slots and leagueIndex are exchanged, and the schedule is rebuilt. It returns
         * without change for an unknown team, an invalid or unchanged league, or no eligible
         * partner.
         */
        private fun moveManager(game: GameState, teamID: UUID, toLeague: Int) {
            val teamIndex = game.teamIndex(teamID) ?: return
            if (!game.leagues.indices.contains(toLeague)) return
            val currentLeague = game.teams[teamIndex].leagueIndex
            if (currentLeague == toLeague || !game.leagues.indices.contains(currentLeague)) return

            // Nach oben wird mit dem schwächsten, nach unten mit dem stärksten Computerteam getauscht
            val swapFastest = toLeague < currentLeague
            var replacementID: UUID? = null
            var replacementStrength = 0
            for (candidateID in game.leagues[toLeague].teamIDs.sref()) {
                val candidate = game.team(candidateID) ?: continue
                if (candidate.isHumanManaged) continue
                if (replacementID == null || if (swapFastest) candidate.strength < replacementStrength else candidate.strength > replacementStrength) {
                    replacementID = candidateID
                    replacementStrength = candidate.strength
                }
            }
            val chosenReplacementID = replacementID ?: return
            val replacementIndex = game.teamIndex(chosenReplacementID) ?: return
            val targetSlot = game.leagues[toLeague].teamIDs.firstIndex(of = chosenReplacementID) ?: return
            val currentSlot = game.leagues[currentLeague].teamIDs.firstIndex(of = teamID) ?: return

            game.leagues[currentLeague].teamIDs[currentSlot] = chosenReplacementID
            game.leagues[toLeague].teamIDs[targetSlot] = teamID
            game.teams[teamIndex].leagueIndex = toLeague
            game.teams[replacementIndex].leagueIndex = currentLeague
            regenerateLeagueSchedule(game)
        }

        /**
         * Promotion and the squad boost run before positioning, so the refilled table ranks the
         * manager by the raised strength. Stops on the sixth cup day itself and rebuilds the
         * final. The positioning result is not checked, so this fails only without a manager or
         * when rebuildDFBCup finds fewer than two teams.
         */
        private fun jumpToDFBFinal(game: GameState): Boolean {
            promoteManagerForUEFA(game)
            boostManagerSquadForUEFA(game)
            positionAtEntry(game) { entry -> entry is ScheduleDayEntry && entry.value == 6 }
            val managerTeamID = game.managers.first?.teamID ?: return false
            return rebuildDFBCup(game, 6, managerTeamID)
        }

        /**
         * Other rounds return false before any change. The predicate checks the entry after each
         * index, so dayIndex stops one entry before the cup day of that round.
         */
        private fun jumpToDFBRound(game: GameState, round: Int): Boolean {
            if (round !in 1..6) return false
            promoteManagerForUEFA(game)
            boostManagerSquadForUEFA(game)
            positionAt(game) { index ->
                val entry = SeasonSchedule.entry(index + 1)
                entry is ScheduleDayEntry && entry.value == round
            }
            val managerTeamID = game.managers.first?.teamID ?: return false
            return rebuildDFBCup(game, round, managerTeamID)
        }

        /**
         * Stops one entry before the sixth UEFA first leg. initUEFACup runs before rebuildUEFACup,
         * which takes its opponents from the international cup's fixtures.
         */
        private fun jumpToUEFAFinal(game: GameState): Boolean {
            promoteManagerForUEFA(game)
            boostManagerSquadForUEFA(game)
            positionAt(game) { index ->
                val entry = SeasonSchedule.entry(index + 1)
                entry is FirstLegEntry && entry.index == 6
            }
            val managerTeamID = game.managers.first?.teamID ?: return false
            CupEngine.initUEFACup(game)
            return rebuildUEFACup(game, 6, managerTeamID)
        }

        /**
         * Same steps as jumpToUEFAFinal for rounds 1 to 5; other rounds return false before any
         * change.
         */
        private fun jumpToUEFARound(game: GameState, round: Int): Boolean {
            if (round !in 1..5) return false
            promoteManagerForUEFA(game)
            boostManagerSquadForUEFA(game)
            positionAt(game) { index ->
                val entry = SeasonSchedule.entry(index + 1)
                entry is FirstLegEntry && entry.index == round
            }
            val managerTeamID = game.managers.first?.teamID ?: return false
            CupEngine.initUEFACup(game)
            return rebuildUEFACup(game, round, managerTeamID)
        }

        /**
         * Stops at the first game of playoff round 3, initializes the playoffs and reduces them to
         * one pair: the manager against the first other team in top8IDs, with wins, games and
         * winner reset. Returns false without a manager, or if no playoff state or pair exists
         * afterwards.
         */
        private fun jumpToPlayoffFinal(game: GameState): Boolean {
            positionAtEntry(game) { entry -> entry is ScheduleSlotPair && entry.round == 3 && entry.gameNr == 1 }
            CupEngine.initPlayoffs(game)
            val playoff = game.playoffState.sref()
            playoff?.let { state ->
                game.managers.first?.teamID?.let { managerTeamID ->
                    val opponentID = state.top8IDs.first(where = { it != managerTeamID }) ?: return@let
                    state.round = 3
                    state.pairs = arrayOf(
                        PlayoffPair(team0ID = managerTeamID, team1ID = opponentID),
                    )
                    game.playoffState = state
                }
            }
            val managerTeamID = game.managers.first?.teamID ?: return false
            val state = game.playoffState.sref() ?: return false
            if (state.pairs.isEmpty) return false
            // Runs even when the block above left the pairs from initPlayoffs in place, so the
            // first pair gets the manager as team 0 either way.
            state.pairs[0].team0ID = managerTeamID
            state.pairs[0].team0Wins = 0
            state.pairs[0].team1Wins = 0
            state.pairs[0].games = arrayOf()
            state.pairs[0].winnerID = null
            game.playoffState = state
            return true
        }

        /**
         * Puts the manager's team 16th after the league season in league min(3, leagueCount - 2),
         * moving it up there first if it plays lower; a team already higher stays. With four
         * leagues that is index 2. When scenario.relegation is 1, the relegation round is started.
         * Fails with fewer than two leagues, with no manager, or if positioning fails.
         */
        private fun jumpToRelegationDown(game: GameState): Boolean {
            val managerTeamID = game.managers.first?.teamID ?: return false
            val team = game.team(managerTeamID) ?: return false
            val targetLeague = minOf(3, game.leagues.count - 2)
            if (targetLeague < 0) return false
            if (team.leagueIndex > targetLeague) moveManager(game, managerTeamID, targetLeague)
            if (!positionAfterLeagueSeason(game)) return false
            if (!forceLeaguePosition(game, managerTeamID, 16, 0)) return false
            if (game.scenario.relegation == 1) CupEngine.initRelegation(game)
            return true
        }

        /**
         * Same pattern as jumpToRelegationDown, but the league is clamped by
         * clampToPromotionLeague and the team is forced to 3rd place.
         */
        private fun jumpToRelegationUp(game: GameState): Boolean {
            val managerTeamID = game.managers.first?.teamID ?: return false
            val team = game.team(managerTeamID) ?: return false
            val targetLeague = clampToPromotionLeague(team.leagueIndex, game)
            if (targetLeague < 1) return false
            if (team.leagueIndex != targetLeague) moveManager(game, managerTeamID, targetLeague)
            if (!positionAfterLeagueSeason(game)) return false
            if (!forceLeaguePosition(game, managerTeamID, 3, 0)) return false
            if (game.scenario.relegation == 1) CupEngine.initRelegation(game)
            return true
        }

        /**
         * Places the manager 1st or 2nd before the last matchday with a lead of one point more
         * than a win. The team below then cannot overtake even if it wins and the manager loses;
         * for example, 3 points per win gives a 4-point lead. The league comes from the 1-based
         * leagueNumber or the current league and is clamped away from the top league.
         */
        private fun jumpToPromotion(game: GameState, position: Int, leagueNumber: Int?): Boolean {
            if (position !in 1..2) return false
            val managerTeamID = game.managers.first?.teamID ?: return false
            val team = game.team(managerTeamID) ?: return false
            val targetLeague = clampToPromotionLeague(leagueNumber?.let { it - 1 } ?: team.leagueIndex, game)
            if (targetLeague < 1) return false
            if (team.leagueIndex != targetLeague) moveManager(game, managerTeamID, targetLeague)
            if (!positionBeforeLastLeagueDay(game)) return false
            return forceLeaguePosition(game, managerTeamID, position, game.scenario.pointsPerWin + 1)
        }

        /**
         * Like jumpToPromotion, but after promoteManagerForUEFA and the squad boost, forcing 1st
         * place with the same lead.
         */
        private fun jumpToChampionship(game: GameState): Boolean {
            promoteManagerForUEFA(game)
            boostManagerSquadForUEFA(game)
            val managerTeamID = game.managers.first?.teamID ?: return false
            if (!positionBeforeLastLeagueDay(game)) return false
            return forceLeaguePosition(game, managerTeamID, 1, game.scenario.pointsPerWin + 1)
        }

        /**
         * Stops at the first index where SeasonEngine reports at most stepsBefore playable entries
         * left (minimum 1). It reports success even if no index matched.
         */
        private fun jumpToSeasonFinale(game: GameState, stepsBefore: Int = 1): Boolean {
            val position = maxOf(1, stepsBefore)
            positionAt(game) { _ -> SeasonEngine.remainingPlayableEntries(game) <= position }
            return true
        }

        /**
         * Sets the table directly, without positionAt. The first manager team in the set's order
         * can first swap league with the alphabetically first other team of the target league. The
         * other teams are then ordered by name, and the manager is inserted at position. Points
         * start at (afterMatchDay - 4) * pointsPerWin + 4 and drop by 2 per rank, with 4 draws
         * each. Example for matchday 32 and 3 points per win: rank 1 has 88 points, 28 wins, 0
         * losses and 80:25 goals; rank 18 has 54 points, 16 wins, 12 losses and 32:76 goals.
         */
        private fun jumpToTablePosition(game: GameState, position: Int, afterMatchDay: Int, targetLeagueIndex: Int? = null): Boolean {
            val managerTeamIDs = game.managers.map { it.teamID }
            val managerTeamID = Set(managerTeamIDs).first ?: return false
            val team = game.team(managerTeamID) ?: return false
            val managerTeamIndex = game.teamIndex(managerTeamID) ?: return false

            // Optional in eine andere Liga wechseln: Tausch mit dem alphabetisch ersten Team dort
            if (targetLeagueIndex != null && targetLeagueIndex != team.leagueIndex &&
                game.leagues.indices.contains(targetLeagueIndex) && game.leagues.indices.contains(team.leagueIndex)) {
                val originalLeague = team.leagueIndex
                val targetTeam = game.leagues[targetLeagueIndex].teamIDs
                    .compactMap { game.team(it) }
                    .filter { it.id != managerTeamID }
                    .sorted(by = { lhs, rhs -> lhs.name < rhs.name })
                    .first.sref() ?: return false
                val targetTeamID = targetTeam.id
                val targetTeamIndex = game.teamIndex(targetTeamID) ?: return false
                game.teams[managerTeamIndex].leagueIndex = targetLeagueIndex
                game.teams[targetTeamIndex].leagueIndex = originalLeague
                // Removing and appending moves both teams to the end of their league lists.
                game.leagues[originalLeague].teamIDs.removeAll(where = { it == managerTeamID })
                game.leagues[originalLeague].teamIDs.append(targetTeamID)
                game.leagues[targetLeagueIndex].teamIDs.removeAll(where = { it == targetTeamID })
                game.leagues[targetLeagueIndex].teamIDs.append(managerTeamID)
                // The partner team gets a third of the games as wins and a third as draws, the
                // rest as losses, and equal goals: after matchday 32 that is 10, 10 and 12 with
                // 32:32.
                val managerWins = afterMatchDay / 3
                game.teams[targetTeamIndex].played = afterMatchDay
                game.teams[targetTeamIndex].won = managerWins
                game.teams[targetTeamIndex].drawn = managerWins
                game.teams[targetTeamIndex].lost = afterMatchDay - managerWins * 2
                game.teams[targetTeamIndex].goalsFor = afterMatchDay
                game.teams[targetTeamIndex].goalsAgainst = afterMatchDay
                regenerateLeagueSchedule(game)
            }

            val leagueIndex = game.teams[managerTeamIndex].leagueIndex
            if (!game.leagues.indices.contains(leagueIndex)) return false
            val league = game.leagues[leagueIndex].sref()
            val leagueSize = league.teamIDs.count
            // The place is checked against the real league size, which can be smaller than the 18
            // that apply allows.
            if (position !in 1..leagueSize) return false

            val otherIDs = league.teamIDs
                .filter { it != managerTeamID }
                .sorted(by = { lhs, rhs ->
                    val lhsName = game.team(lhs)?.name ?: ""
                    val rhsName = game.team(rhs)?.name ?: ""
                    lhsName < rhsName
                })
            val orderedIDs = arrayOf<UUID>()
            var otherIndex = 0
            for (rank in 1..leagueSize) {
                if (rank == position) {
                    orderedIDs.append(managerTeamID)
                } else {
                    orderedIDs.append(otherIDs[otherIndex])
                    otherIndex += 1
                }
            }

            val pointsPerWin = game.scenario.pointsPerWin
            val targetPoints = (afterMatchDay - 4) * pointsPerWin + 4
            for ((rankIndex, teamID) in orderedIDs.enumerated()) {
                val pointsAtRank = maxOf(4, targetPoints - rankIndex * 2)
                val managerWon = maxOf(0, (pointsAtRank - 4) / pointsPerWin)
                val managerLost = maxOf(0, afterMatchDay - managerWon - 4)
                val goalsFor = maxOf(afterMatchDay, 80 - rankIndex * 3)
                val goalsAgainst = rankIndex * 3 + 25
                val row = game.teamIndex(teamID) ?: continue
                // Scorer goals are not redistributed here, unlike in the other table paths.
                game.teams[row].played = afterMatchDay
                game.teams[row].won = managerWon
                game.teams[row].drawn = 4
                game.teams[row].lost = managerLost
                game.teams[row].goalsFor = goalsFor
                game.teams[row].goalsAgainst = goalsAgainst
            }

            // The game is set up before the next matchday: matchday becomes afterMatchDay + 1, and
            // dayIndex moves to that entry if the schedule has it; otherwise dayIndex stays.
            game.matchday = afterMatchDay + 1
            SeasonSchedule.ablauf.firstIndex(where = { it is ScheduleMatchEntry && it.value == afterMatchDay + 1 })?.let { game.dayIndex = it }
            game.teamCapitals.removeAll()
            return true
        }

        /**
         * Needed after any change to a league's teamIDs; called after the swaps in
         * promoteManagerForUEFA, moveManager and jumpToTablePosition. Each league gets its
         * fixtures from SeasonEngine.generateSchedule using the scenario's playmodus.
         */
        fun regenerateLeagueSchedule(game: GameState) {
            // The schedule is rebuilt from scratch and holds the matches of all leagues merged per
            // matchday.
            game.schedule = dictionaryOf()
            for (league in game.leagues.sref()) {
                for ((matchday, matches) in SeasonEngine.generateSchedule(league.teamIDs, game.scenario.playmodus).sref()) {
                    // Creates the list for the first league that uses a matchday, which the force
                    // unwrap below relies on.
                    if (game.schedule[matchday] == null) game.schedule[matchday] = arrayOf()
                    game.schedule[matchday]!!.append(contentsOf = matches)
                }
            }
        }

        /**
         * Rebuilds the national cup at a given round with the manager and the 2^(7 - round) - 1
         * best other teams, ordered by league (top first), then strength, then name. Round 1 takes
         * 64 teams, round 5 takes 4 and the final 2. The final is one fixture with the manager at
         * home against the first of them; other rounds are drawn by CupEngine.drawDFBPairs. An
         * existing cup is reused with its round set; otherwise a two-leg cup of 6 rounds is
         * created. Every included team gets dfbCupCurrentStatus round + 1; fewer than two teams
         * fails.
         */
        private fun rebuildDFBCup(game: GameState, round: Int, managerTeamID: UUID): Boolean {
            val teams = game.teams.filter { it.id != managerTeamID }
            teams.sort(by = { lhs, rhs ->
                if (lhs.leagueIndex != rhs.leagueIndex) {
                    lhs.leagueIndex < rhs.leagueIndex
                } else if (lhs.strength != rhs.strength) {
                    lhs.strength > rhs.strength
                } else {
                    lhs.name < rhs.name
                }
            })
            val conferenceTeamIDs = arrayOf(managerTeamID)
            for (team in teams.prefix((1 shl (7 - round)) - 1)) conferenceTeamIDs.append(team.id)
            if (conferenceTeamIDs.count < 2) return false
            val cup = (game.cup ?: CupCompetition("DFB-Pokal", isTwoLeg = true, totalRounds = 6)).sref()
            cup.round = round
            cup.fixtures = if (round == 6) {
                arrayOf(CupFixture(homeTeamID = managerTeamID, awayTeamID = conferenceTeamIDs[1]))
            } else {
                CupEngine.drawDFBPairs(conferenceTeamIDs, game)
            }
            game.cup = cup
            val candidateTeamIDs = Set(conferenceTeamIDs)
            for (index in game.teams.indices.sref()) {
                if (!candidateTeamIDs.contains(game.teams[index].id)) continue
                game.teams[index].dfbCupCurrentStatus = round + 1
            }
            return true
        }

        /**
         * Rebuilds the international cup from the teams already in its fixtures. Distinct teams
         * other than the manager are looked up, ranked by strength then name, and the best 2^(7 -
         * round) - 1 join the manager. So round 5 uses 4 teams, and round 6 one fixture with the
         * manager at home. Fewer teams are used if the fixtures hold fewer, and it fails with no
         * cup or no opponent. Included teams get uefaCupCurrentStatus round + 1.
         */
        private fun rebuildUEFACup(game: GameState, round: Int, managerTeamID: UUID): Boolean {
            val uefaCup = game.internationalCup.sref() ?: return false
            val ranking = 1 shl (7 - round)
            val rankedContenders = arrayOf<UUID>()
            for (fixture in uefaCup.fixtures.sref()) {
                for (teamID in arrayOf(fixture.homeTeamID, fixture.awayTeamID)) {
                    if (teamID != managerTeamID && !rankedContenders.contains(teamID)) rankedContenders.append(teamID)
                }
            }
            val contenders = arrayOf<RankedTeam>()
            for (teamID in rankedContenders.sref()) {
                val team = CupEngine.findTeam(teamID, game) ?: continue
                contenders.append(RankedTeam(teamID, team.strength, team.name))
            }
            contenders.sort(by = { lhs, rhs ->
                if (lhs.strength != rhs.strength) lhs.strength > rhs.strength else lhs.name < rhs.name
            })
            val rankedTeamIDs = arrayOf(managerTeamID)
            for (item in contenders.prefix(ranking - 1)) rankedTeamIDs.append(item.id)
            if (rankedTeamIDs.count < 2) return false

            uefaCup.round = round
            uefaCup.fixtures = if (round == 6) {
                arrayOf(CupFixture(homeTeamID = managerTeamID, awayTeamID = rankedTeamIDs[1]))
            } else {
                CupEngine.drawUEFAPairs(rankedTeamIDs)
            }
            game.internationalCup = uefaCup
            val candidateTeamIDs = Set(rankedTeamIDs)
            for (index in game.teams.indices.sref()) {
                if (!candidateTeamIDs.contains(game.teams[index].id)) continue
                game.teams[index].uefaCupCurrentStatus = round + 1
            }
            return true
        }
    }
}
