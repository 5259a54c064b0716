/*
 * Builds a new game state from loaded league data: teams, players, sponsors, schedules, managers,
 * cups and cheats. Both public createNewGame overloads load leagues, international teams and
 * player records, then hand everything to populateNewGame. populateNewGame fills GameState in a
 * fixed order: leagues, clubs with rosters, international teams, a first schedule, manager team
 * placement, manager squads, a rebuilt schedule, then market, cups and cheats. The remaining
 * companion functions are helpers for that process or for callers elsewhere: squad drawing, salary
 * and transfer-value formulas, position fill-up, sponsor drawing, name matching and primary-skill
 * lookup.
 */
package kicker.game.core

import kotlin.math.abs
import kotlin.math.pow
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.InOut
import skip.lib.RandomNumberGenerator
import skip.lib.Set
import skip.lib.SystemRandomNumberGenerator
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.map
import skip.lib.random
import skip.lib.setOf
import skip.lib.sref

// MARK: - Spielaufbau (KDT-Import, Ligen, Teams, Spiele)
//
// Enthält: createNewGame (Multi-Manager Setup).

class GameSetup {
    companion object {
        /**
         * Loads the bundled files for the chosen world and scenario. The bundesliga91 flag decides
         * later whether the loader's fixed league names may be used as labels.
         */
        fun createNewGame(
            game: GameState,
            managerSetups: Array<ManagerSetup>,
            world: KickerWorld = KickerWorld.bundesliga91,
            scenario: ScenarioConfig = ScenarioConfig.defaultBundesliga
        ) {
            val loaded = KDTLoader.loadWorldWithInternational(world, fantasyNames = scenario.fantasyNames)
            // Player records come from the world's players file, picked by the scenario's
            // fantasyNames setting. They are loaded separately from the league and team data
            // above.
            val establishedPlayers = KDTLoader.loadPlayers(kdtName = world.resourceFiles(scenario.fantasyNames).playersFile)
            populateNewGame(
                game,
                managerSetups,
                loaded.leagues,
                loaded.internationalTeams,
                establishedPlayers,
                world == KickerWorld.bundesliga91,
                scenario,
                PlayerNamePool.forWorld(world, fantasyNames = scenario.fantasyNames)
            )
        }
        /**
         * Neue Welt direkt aus KDT-Inhalt bauen — für Importe.
         * Gibt `false` zurück, wenn der Inhalt nicht als KDT lesbar ist; das Spiel bleibt dann unverändert.
         *
         * @param importedTeamsKDT   Inhalt der Teams-Datei als KDT-String.
         * @param importedPlayersKDT Inhalt der Spieler-Datei als KDT-String.
         * @param managerSetups      Manager-Zuordnung wie bei `createNewGame`.
         */
        fun createNewGame(
            game: GameState,
            managerSetups: Array<ManagerSetup>,
            importedTeamsKDT: String,
            importedPlayersKDT: String,
            scenario: ScenarioConfig = ScenarioConfig.saison2026
        ): Boolean {
            val loaded = KDTLoader.loadWorldFromContent(
                teamsKDT = importedTeamsKDT,
                balancePlayersKDT = importedPlayersKDT
            ) ?: return false
            // Imported worlds are never treated as bundesliga91, so league labels come from the
            // scenario or are numbered. Generated filler players always draw from the real2026
            // name pool here.
            populateNewGame(game, managerSetups, loaded.leagues, loaded.internationalTeams, loaded.players, false, scenario, PlayerNamePool.real2026)
            return true
        }

        /**
         * The game is expected to be fresh: every collection below is appended to, not cleared,
         * except the schedule, which is rebuilt near the end.
         */
        private fun populateNewGame(
            game: GameState,
            managerSetups: Array<ManagerSetup>,
            leagues: Array<Array<TeamEntry>>,
            intlRoster: Array<TeamEntry>,
            originalPlayers: Array<PlayerRecord>,
            isBundesliga91: Boolean,
            scenario: ScenarioConfig,
            namePool: PlayerNamePool = PlayerNamePool.classic1991
        ) {
            game.scenario = scenario.sref()
            game.year = scenario.startYear
            // t is the money scale read after scenario and year are set. All classic-economy
            // amounts, prices and salaries below are passed through it.
            val t = game.moneyScale()

            // Cheat-Codes aus den Managernamen holen und den bereinigten Namen speichern
            val setups = managerSetups.sref()
            val cheats = arrayOf<String>()
            // Only setups whose name carries a cheat are rewritten. A name that is nothing but a
            // cheat becomes "Manager". Cheats are kept in setup order and applied at the very end,
            // once the game is fully built.
            for (i in setups.indices) {
                val (cleanName, cheat) = CheatEngine.extractCheat(setups[i].name)
                if (cheat.isNotEmpty()) {
                    setups[i].name = if (cleanName.isEmpty()) "Manager" else cleanName
                    cheats.append(cheat)
                }
            }
            val scenarioLabels = scenario.leagueNames.filter { it.isNotEmpty() }
            // Label source, in order of preference: the scenario's names if any is non-empty, then
            // the loader's fixed names for bundesliga91, otherwise generated numbers. For example,
            // scenario names ["Bundesliga", "", "Regionalliga"] are used as they are, and the
            // empty middle entry becomes "2. Liga".
            val leagueLabels = if (!scenarioLabels.isEmpty) scenario.leagueNames.sref() else if (isBundesliga91) KDTLoader.leagueNames.sref() else (0 until leagues.count).map { "${it + 1}. Liga" }
            for ((leagueIndex, name) in leagueLabels.enumerated()) {
                // A League is created only for label indices that also have loaded team data.
                // Surplus labels are dropped.
                if (leagueIndex >= leagues.count) continue
                game.leagues.append(League(if (name.isEmpty()) "${leagueIndex + 1}. Liga" else name, leagueIndex))
            }

            // Originalspieler nach Team-ID gruppieren
            val byTeamID = dictionaryOf<Int, Array<PlayerRecord>>()
            for (rec in originalPlayers.sref()) {
                // Groups records by their teamID from the data file, starting an empty list the
                // first time an ID appears. Records whose teamID matches no entry are never
                // assigned.
                byTeamID.get(rec.teamID) { arrayOf() }.append(rec)
            }

            // IDs der Originalspieler — Pool für die zufälligen Manager-Kader
            val originalPlayerIDs = setOf<UUID>()

            // Ligen mit realen Vereinen befüllen
            for ((leagueIndex, entries) in leagues.enumerated()) {
                // League indices past the end of the finance tables use the last tier. For
                // example, with a four-entry table, league 5 uses slot 3.
                val capitalSlot = minOf(leagueIndex, FinanceEngine.leagueCapital.count - 1)
                val baseCapital = FinanceEngine.leagueCapital[capitalSlot]
                val baseStadium = FinanceEngine.stadiumPrices[capitalSlot]

                for ((entryIndex, entry) in entries.enumerated()) {
                    // Start-Kapazitäten nach Spielstärke und Liga — als Stehplatz/Sitzplatz aufgeteilt
                    val stadium = FinanceEngine.splitStadium(FinanceEngine.computeStadiumCapacity(leagueIndex, entry.strength))
                    // Modernes Wirtschaftsmodell: stärkere Vereine starten finanziell deutlich besser.
                    val capital = if (scenario.modernEconomy)
                        // The modern capital is not passed through the money scale. Example:
                        // strength 600 plus a tier amount T gives 600000 + T + 0..500000. The
                        // classic branch adds strength*500, the tier capital and 0..200000, then
                        // scales the sum by t.
                        entry.strength * 1000 + FinanceEngine.modernAICapitalByTier[capitalSlot] + (0..500_000).random()
                    else
                        FinanceEngine.scaledMoney((0..200_000).random() + (entry.strength * 500 + baseCapital), scale = t)

                    val team = Team(
                        name = entry.name,
                        strength = entry.strength,
                        leagueIndex = leagueIndex,
                        trikotColor1 = entry.trikotColor1,
                        trikotColor2 = entry.trikotColor2,
                        capital = capital,
                        stadiumStanding = stadium.standing,
                        stadiumSeating = stadium.seating
                    )
                    // Ticket prices come from the league tier's price pair, with element0 for
                    // standing and element1 for seating.
                    team.standingPrice = FinanceEngine.scaledMoney(baseStadium.element0, scale = t)
                    team.seatingPrice  = FinanceEngine.scaledMoney(baseStadium.element1, scale = t)

                    // Originalspieler zuweisen
                    val candidates = byTeamID[entry.id] ?: arrayOf()
                    val localPlayers = candidates.sref()

                    for (rec in localPlayers.sref()) {
                        // teamIndex packs league and slot as leagueIndex*18 + entryIndex. For
                        // example, league 1, entry 3 gives 21.
                        val leagueBonus = leagueIndex * 18
                        val p = Player(
                            name = rec.name, position = rec.position,
                            skillGoalkeeping = rec.skillGoalkeeping, skillDefense = rec.skillDefense,
                            skillMidfield = rec.skillMidfield, skillAttack = rec.skillAttack,
                            fouler = (12..20).random(), form = (10..20).random(),
                            energy = rec.energy, contractWeeks = (20..75).random(),
                            transferValue = 0, salary = 0,
                            teamIndex = leagueBonus + entryIndex
                        )
                        // The transfer value must be set first, because the weekly salary is
                        // derived from it.
                        p.transferValue = originalTransferValue(for_ = p, isInternational = false, scale = t, modern = scenario.modernEconomy)
                        p.salary = FinanceEngine.originalWeeklySalary(p.transferValue, scale = t)
                        game.players.append(p)
                        team.playerIDs.append(p.id)
                        originalPlayerIDs.insert(p.id)
                    }

                    // Kader mit generierten Spielern auf 15 auffüllen
                    val missingPositions = fillUpPositions(localPlayers.map { it.position })
                    for (position in missingPositions.sref()) {
                        // Filler strength follows club strength, clamped to 2..8. Example:
                        // strength 550 gives base 5, so the main skill is 5 or 6 and the other
                        // skills are 0..2. Keeper skill for non-keepers is just 0 or 1.
                        val baseStrength = maxOf(2, minOf(8, entry.strength / 110))
                        val skill       = minOf((0..1).random() + baseStrength, 9)
                        val otherSkill  = maxOf(baseStrength / 2 - (0..2).random(), 0)
                        val physical    = (0..1).random()
                        val name = PlayerNameGenerator.random(namePool)
                        // Hauptposition mit voller Stärke, übrige Werte schwächer
                        val leagueBonus = leagueIndex * 18
                        val generated = Player(
                            name = name, position = position,
                            skillGoalkeeping = if (position == PlayerPosition.goalkeeper) skill else physical,
                            skillDefense =     if (position == PlayerPosition.defender)   skill else otherSkill,
                            skillMidfield =    if (position == PlayerPosition.midfielder)  skill else otherSkill,
                            skillAttack =      if (position == PlayerPosition.forward)   skill else otherSkill,
                            fouler = (12..20).random(), form = (10..20).random(), contractWeeks = (20..75).random(),
                            transferValue = 0, salary = 0,
                            teamIndex = leagueBonus + entryIndex
                        )
                        generated.transferValue = originalTransferValue(for_ = generated, isInternational = false, scale = t, modern = scenario.modernEconomy)
                        generated.salary = FinanceEngine.originalWeeklySalary(generated.transferValue, scale = t)
                        game.players.append(generated)
                        team.playerIDs.append(generated.id)
                    }

                    // Hauptsponsor (Trikotbrust) gewichtet zufällig aus dem Sponsorenpool
                    if (!sponsorPool.isEmpty) {
                        val s = pickWeightedSponsor()
                        team.sponsors.append(
                            SponsorContract(
                                sponsorName = s.name,
                                type = SponsorContract.SponsorSlot.jersey,
                                gamesRemaining = (18..34).random(),
                                totalPayment = 0
                            )
                        )
                    }

                    game.teams.append(team)
                    // The team's ID goes into the league in the same order it was appended to
                    // game.teams.
                    game.leagues[leagueIndex].teamIDs.append(team.id)
                }  // Ende for entry
            }

            // Internationale Teams anlegen — ohne Ligazugehörigkeit (leagueIndex -1)
            for (entry in intlRoster.sref()) {
                // International teams use top-league capacity and prices and start with zero
                // capital. No players are attached to them here.
                val stadium = FinanceEngine.splitStadium(FinanceEngine.computeStadiumCapacity(0, entry.strength))
                val team = Team(
                    name = entry.name, strength = entry.strength, leagueIndex = -1,
                    countryIndex = entry.nationIndex,
                    trikotColor1 = entry.trikotColor1, trikotColor2 = entry.trikotColor2, capital = 0,
                    stadiumStanding = stadium.standing, stadiumSeating = stadium.seating
                )
                team.standingPrice = FinanceEngine.scaledMoney(FinanceEngine.stadiumPrices[0].element0, scale = t)
                team.seatingPrice  = FinanceEngine.scaledMoney(FinanceEngine.stadiumPrices[0].element1, scale = t)
                if (!sponsorPool.isEmpty) {
                    val s = pickWeightedSponsor()
                    team.sponsors.append(
                        SponsorContract(sponsorName = s.name, type = SponsorContract.SponsorSlot.jersey, gamesRemaining = (18..34).random(), totalPayment = 0)
                    )
                }
                game.internationalTeams.append(team)
            }

            for (league in game.leagues.sref()) {
                // Schedules of all leagues are merged per matchday key. This first schedule is
                // thrown away and rebuilt after manager teams are moved between leagues.
                for ((matchday, matchdayMatches) in SeasonEngine.generateSchedule(teamIDs = league.teamIDs, playmodus = game.settings.playmodus)) {
                    if (game.schedule[matchday] == null) {
                        game.schedule[matchday] = arrayOf()
                    }
                    game.schedule[matchday]!!.append(contentsOf = matchdayMatches)
                }
            }

            // Manager-Teams aus Liga und Platz der Setups bestimmen
            val managerLeagueLimit = minOf(3, game.leagues.count - 1)
            val managerTeamIDs = arrayOf<UUID>()
            for (setup in setups.sref()) {
                val li = setup.leagueIndex
                // Setups pointing at a missing league or a slot past the league's size are
                // skipped. Two setups choosing the same team yield one entry.
                if (li >= 0 && li < game.leagues.count) {
                    val leagueTeamIDs = game.leagues[setup.leagueIndex].teamIDs.sref()
                    if (setup.teamIndex >= leagueTeamIDs.count) continue
                    val teamID = leagueTeamIDs[setup.teamIndex]
                    if (!managerTeamIDs.contains(teamID)) {
                        managerTeamIDs.append(teamID)
                    }
                }
            }

            if (!managerTeamIDs.isEmpty) {
                // All non-manager IDs are listed league by league. The manager IDs are then
                // inserted so they occupy the last places of the target league.
                val managerIDSet = Set(managerTeamIDs)
                val orderedIDs = arrayOf<UUID>()
                for (league in game.leagues.sref()) {
                    for (teamID in league.teamIDs.sref()) {
                        if (managerIDSet.contains(teamID)) continue
                        orderedIDs.append(teamID)
                    }
                }
                var totalSlots = 0
                if (managerLeagueLimit >= 0) {
                    for (leagueIndex in 0..managerLeagueLimit) {
                        totalSlots += game.leagues[leagueIndex].teamIDs.count
                    }
                }
                // Manager-Teams ans Ende der oberen Ligen setzen, danach die Ligen neu aufteilen
                orderedIDs.insert(contentsOf = managerTeamIDs, at = maxOf(0, minOf(orderedIDs.count, totalSlots - managerTeamIDs.count)))
                // Re-slices orderedIDs using each league's original size, so league sizes stay the
                // same and every team lands in exactly one league. The teams displaced by managers
                // move down one place in the chain.
                var cursor = 0
                for (leagueIndex in game.leagues.indices) {
                    val end = game.leagues[leagueIndex].teamIDs.count + cursor
                    val slice = Array(orderedIDs[cursor until end])
                    game.leagues[leagueIndex].teamIDs = slice
                    // leagueIndex der Teams neu setzen
                    for (id in slice.sref()) {
                        val idx = game.teamIndex(id) ?: continue
                        game.teams[idx].leagueIndex = leagueIndex
                    }
                    cursor = end
                }
            }

            // Manager anlegen
            for ((i, setup) in setups.enumerated()) {
                // Setups are matched to managerTeamIDs by position. A setup with no entry at that
                // index gets no manager.
                if (i >= managerTeamIDs.count) continue
                val teamID = managerTeamIDs[i]
                val teamIndex = game.teamIndex(teamID)
                if (teamIndex != null) {
                    game.teams[teamIndex].managerName = setup.name
                    game.teams[teamIndex].trikotColor1 = setup.trikotColor1
                    game.teams[teamIndex].trikotColor2 = setup.trikotColor2
                    // Manager teams start from the target league's price tier and a fixed initial
                    // stadium, whatever their loaded capacity was. Starting capital depends on
                    // difficulty and, for the modern economy, on that league.
                    val capitalLevel = minOf(managerLeagueLimit, FinanceEngine.leagueCapital.count - 1)
                    val managerStadium = FinanceEngine.stadiumPrices[capitalLevel]
                    game.teams[teamIndex].capital = if (scenario.modernEconomy)
                        FinanceEngine.modernManagerCapital(managerLeagueLimit, difficulty = game.level)
                    else
                        FinanceEngine.managerStartingCapital(difficulty = game.level, scale = t)
                    game.teams[teamIndex].stadiumStanding = FinanceEngine.managerInitialStadium.standing
                    game.teams[teamIndex].stadiumSeating  = FinanceEngine.managerInitialStadium.seating
                    game.teams[teamIndex].standingPrice   = FinanceEngine.scaledMoney(managerStadium.element0, scale = t)
                    game.teams[teamIndex].seatingPrice    = FinanceEngine.scaledMoney(managerStadium.element1, scale = t)
                }
                val mgr = Manager(setup.name, teamID)
                game.managers.append(mgr)
                game.watchlists[mgr.id] = setOf()
                // Squads are drawn one manager at a time. Each call excludes only the players of
                // managers appended before it, so earlier managers are served first.
                assignRandomManagerSquad(game, teamID, poolIDs = originalPlayerIDs)
            }

            // Spielstärken der Manager-Teams aktualisieren und den Spielplan neu erzeugen
            SeasonEngine.refreshManagerStrengths(game)
            // Rebuilt from scratch, because the league membership used by the first schedule
            // changed when managers were placed.
            game.schedule = dictionaryOf()
            for (league in game.leagues.sref()) {
                for ((matchday, matchdayMatches) in SeasonEngine.generateSchedule(teamIDs = league.teamIDs, playmodus = game.settings.playmodus)) {
                    if (game.schedule[matchday] == null) {
                        game.schedule[matchday] = arrayOf()
                    }
                    game.schedule[matchday]!!.append(contentsOf = matchdayMatches)
                }
            }

            // Spieltag auf 1 setzen: der erste Eintrag des Saisonablaufs ist Spieltag 1 (wie nach processSeasonEnd)
            game.matchday = 1

            for (mgr in game.managers.sref()) {
                game.totoTickets[mgr.id] = TotoTicket()
            }
            // Flags initialisieren
            for (mgr in game.managers.sref()) {
                // Every manager's team gets flag value 7.
                game.teamFlags[mgr.teamID] = 7
            }

            // Transfermarkt und Pokale initialisieren
            var rng = SystemRandomNumberGenerator()
            // Runs only after all teams, players and managers exist. Both cup inits follow the
            // market refresh.
            TransferMarketEngine.refresh(game, 0, InOut({ rng }, { rng = it }))
            CupEngine.initDFBPokal(game)
            CupEngine.initUEFACup(game)

            // Cheats anwenden: zuerst die Spieldaten-Cheats, danach alle übrigen
            val spieldaten = setOf("GELD", "ENERGIE", "FORM", "SKILL", "VERTRAG", "FIT", "ALLES")
            for (cheat in cheats.sref()) {
                if (spieldaten.contains(cheat)) CheatEngine.apply(cheat, game)
            }
            for (cheat in cheats.sref()) {
                if (!spieldaten.contains(cheat)) CheatEngine.apply(cheat, game)
            }
        }

        // Stellt für ein Manager-Team einen zufälligen 15er-Kader zusammen, dessen
        // Summe der Hauptstärken möglichst nahe bei 32 liegt.
        fun assignRandomManagerSquad(game: GameState, teamID: UUID, poolIDs: Set<UUID>? = null) {
            // An unknown teamID leaves everything unchanged. Otherwise the team loses all sponsors
            // and players first. The released players get teamIndex -1 and leave the transfer
            // list.
            val teamIndex = game.teamIndex(teamID) ?: return
            game.teams[teamIndex].sponsors.removeAll()
            val previousIDs = game.teams[teamIndex].playerIDs.sref()
            game.teams[teamIndex].playerIDs = arrayOf()
            for (id in previousIDs.sref()) {
                val playerIndex = game.playerIndex(id)
                if (playerIndex != null) {
                    game.players[playerIndex].teamIndex = -1
                    game.players[playerIndex].onTransferList = false
                }
            }
            // The formation has 2 keepers, 5 defenders, 5 midfielders and 3 forwards. Only a draw
            // that fills all 15 slots is scored.
            val formation = arrayOf(
                PlayerPosition.goalkeeper, PlayerPosition.goalkeeper,
                PlayerPosition.defender, PlayerPosition.defender, PlayerPosition.defender,
                PlayerPosition.defender, PlayerPosition.defender,
                PlayerPosition.midfielder, PlayerPosition.midfielder, PlayerPosition.midfielder,
                PlayerPosition.midfielder, PlayerPosition.midfielder,
                PlayerPosition.forward, PlayerPosition.forward, PlayerPosition.forward
            )
            var candidateSquad = arrayOf<Player>()
            var bestSquad = arrayOf<Player>()
            var bestDistance = Int.MAX_VALUE
            val leagueIndex = game.teams[teamIndex].leagueIndex

            // Spieler anderer Manager sind tabu
            val takenIDs = setOf<UUID>()
            // Players on other manager teams cannot be drawn. AI team players can be, and they are
            // taken out of their old team further down.
            for (manager in game.managers.sref()) {
                if (manager.teamID == teamID) continue
                val team = game.teamByID(manager.teamID)
                if (team != null) {
                    for (id in team.playerIDs.sref()) {
                        takenIDs.insert(id)
                    }
                }
            }

            val byPosition = dictionaryOf<PlayerPosition, Array<Player>>()
            for (player in game.players.sref()) {
                // Reads as (not in pool) or (taken): a player is skipped if a pool is given and
                // lacks them, or if another manager owns them.
                if (poolIDs != null && !poolIDs.contains(player.id) || takenIDs.contains(player.id)) continue
                val list = (byPosition[player.position] ?: arrayOf()).sref()
                list.append(player)
                byPosition[player.position] = list.sref()
            }

            for (attempt in 0 until 60) {
                candidateSquad.removeAll()
                // The main-skill cap tightens in lower leagues. League 0 allows 6, league 2 allows
                // 4, and league 3 and below allow 3. From attempt 31 on, the cap rises to 9.
                val skillCap = maxOf(6 - leagueIndex, 3)
                // Nach 30 Versuchen die Stärkegrenze lockern
                val relaxed = attempt > 30
                val picked = setOf<UUID>()
                for (position in formation.sref()) {
                    val options = byPosition[position] ?: arrayOf()
                    val player = options.filter { !picked.contains(it.id) && primarySkillValue(it) <= (if (relaxed) 9 else skillCap) }.randomElement()
                    if (player != null) {
                        candidateSquad.append(player)
                        picked.insert(player.id)
                    }
                }
                // The first full squad whose main-skill sum lies in 28..37 is taken at once.
                // Otherwise the full squad closest to 32 wins, and a tie keeps the earlier one. If
                // no attempt fills all 15 slots, bestSquad stays empty and the team is left with
                // no players.
                if (candidateSquad.count == 15) {
                    val total = candidateSquad.reduce(0) { sum, player -> primarySkillValue(player) + sum }
                    val distance = abs(total - 32)
                    if (total >= 28 && total <= 37) {
                        bestSquad = candidateSquad.sref()
                        break
                    }
                    if (distance < bestDistance) {
                        bestSquad = candidateSquad.sref()
                        bestDistance = distance
                    }
                }
            }

            for (player in bestSquad.sref()) {
                val playerIndex = game.playerIndex(player.id) ?: continue
                for (i in game.teams.indices) {
                    // The player is removed from whatever team held them, including AI teams,
                    // before joining this one.
                    game.teams[i].playerIDs.removeAll { it == player.id }
                }
                game.players[playerIndex].teamIndex = teamIndex
                game.players[playerIndex].onTransferList = false
                game.players[playerIndex].status = PlayerStatus.ok
                // Contracts are redrawn to 15..75 weeks, and salaries are recomputed from the
                // existing transfer value at the current money scale.
                game.players[playerIndex].contractWeeks = (0..60).random() + 15
                game.players[playerIndex].salary = FinanceEngine.originalWeeklySalary(game.players[playerIndex].transferValue, game.moneyScale())
                game.teams[teamIndex].playerIDs.append(player.id)
            }
        }

        /**
         * Quadratic in skill, falling with league depth, plus a tier base and -200..500 noise.
         * Example: league 0, skill 5 gives 5*25*200 + 3500 = 28500 before noise. From league 5
         * down, the skill term is zero or negative, and the base stays at the index-4 value.
         */
        fun computeSalary(primarySkill: Int, leagueIndex: Int): Int {
            val base = (5 - leagueIndex) * (primarySkill * primarySkill) * 200 + arrayOf(3500, 2400, 1500, 1000, 800)[minOf(leagueIndex, 4)]
            return (-200..500).random() + base
        }

        /**
         * Cubic in skill. Example: league 1, skill 4 gives 4*64*1500 + 50000 = 434000. There is no
         * randomness and no money scaling.
         */
        fun computeTransferValue(primarySkill: Int, leagueIndex: Int): Int {
            return (5 - leagueIndex) * (primarySkill * primarySkill * primarySkill) * 1500 +
                arrayOf(80000, 50000, 25000, 10000, 5000)[minOf(leagueIndex, 4)]
        }

        fun contractSalary(transferValue: Int, durationIndex: Int, scale: Double = 1.0): Int {
            // durationIndex is clamped to 0..4, so the divisor runs from 670 (index 0) down to 450
            // (index 4). Example: value 670000, index 0, scale 1 gives 1000 + 1000 = 2000. The
            // integer division by 10 then times 10 rounds down to tens.
            val divisor = (4 - maxOf(minOf(durationIndex, 4), 0)) * 55 + 450
            val bonus = (1000.toDouble() * scale).toInt()
            return (transferValue / divisor + bonus) / 10 * 10
        }

        // Fehlende Positionen bis zum regulären 15er-Kader ergänzen
        // (Torhüter, Abwehr, Mittelfeld, Sturm).
        fun fillUpPositions(existing: Array<PlayerPosition>): Array<PlayerPosition> {
            val template = arrayOf(
                PlayerPosition.goalkeeper, PlayerPosition.goalkeeper,
                PlayerPosition.defender, PlayerPosition.defender,
                PlayerPosition.defender, PlayerPosition.defender,
                PlayerPosition.midfielder, PlayerPosition.midfielder,
                PlayerPosition.midfielder, PlayerPosition.midfielder,
                PlayerPosition.forward, PlayerPosition.forward,
                PlayerPosition.forward, PlayerPosition.forward, PlayerPosition.forward
            )
            // missing is measured against 15. The template is then walked, cancelling one existing
            // entry per matching slot, and unmatched slots are kept in template order.
            val missing = 15 - existing.count
            var fillIndex = 0
            if (missing <= 0) {
                return arrayOf()
            }
            val remaining = existing.sref()
            val result = arrayOf<PlayerPosition>()
            for (position in template.sref()) {
                val index = remaining.firstIndex(of = position)
                if (index != null) {
                    remaining.remove(at = index)
                    continue
                }
                result.append(position)
            }
            // Rest reihum mit Feldspielern auffüllen
            while (result.count < missing) {
                // Runs when some positions were over-filled, so the template left too few gaps.
                // fillIndex % 13 + 2 cycles through template indices 2..14, field positions only.
                result.append(template[fillIndex % 13 + 2])
                fillIndex++
            }
            // Trims to exactly missing, dropping from the end of the template first. Example: an
            // input of three keepers gives missing 12. The third keeper matches nothing, result
            // holds the 13 field slots, and the last forward is cut.
            return Array(result.prefix(missing))
        }

        /**
         * Taken from FinanceEngine.sponsorPool when the companion object is initialized. Both
         * pickWeightedSponsor and populateNewGame read it.
         */
        val sponsorPool: Array<OriginalSponsor> = FinanceEngine.sponsorPool

        // MARK: - Namensabgleich

        fun originalNameMatches(a: String, b: String): Boolean {
            // Kleinschreibung, Umlaute ersetzen, nur Buchstaben und Ziffern behalten
            fun normalize(s: String): String {
                // Lowercasing comes first, so capital umlauts are mapped too. Characters outside
                // ASCII letters and digits, such as accents, spaces or dots, are removed
                // afterwards.
                val lowered = s.lowercase()
                    .replace("\u00df", "ss")
                    .replace("\u00fc", "u")
                    .replace("\u00f6", "o")
                    .replace("\u00e4", "a")
                var result = ""
                for (i in 0 until lowered.length) {
                    val ch = lowered[i]
                    if ("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".contains(ch.toString())) {
                        result = result + ch.toString()
                    }
                }
                return result
            }
            val normalizedA = normalize(a)
            val normalizedB = normalize(b)
            // Equality or containment in either direction counts as a match. Example: "1. FC Köln"
            // becomes "1fckoln", which contains "koln" from "Köln".
            return normalizedA == normalizedB || normalizedA.contains(normalizedB) || normalizedB.contains(normalizedA)
        }

        fun <R : RandomNumberGenerator> originalTransferValue(
            for_: Player,
            isInternational: Boolean,
            cappedAgainst: Int? = null,
            scale: Double = 1.0,
            modern: Boolean = false,
            using: InOut<R>
        ): Int {
            // Each skill is shifted by 0.5, and the primary skill is picked by the position's
            // rawValue as an index into goalkeeping, defense, midfield, attack.
            val goalkeeping = for_.skillGoalkeeping.toDouble() + 0.5
            val defense = for_.skillDefense.toDouble() + 0.5
            val midfield = for_.skillMidfield.toDouble() + 0.5
            val attack = for_.skillAttack.toDouble() + 0.5
            val primary = arrayOf(goalkeeping, defense, midfield, attack)[for_.position.rawValue]
            // Example: a defender with 0/6/2/1 gives a sum of 11, so 11/8 + 6.5/1.5 - 1 ≈ 4.71.
            // The result is floored at 0.1.
            var rating = (goalkeeping + defense + midfield + attack) / 8.0 + primary / 1.5 - 1.0
            if (rating < 0.1) {
                rating = 0.1
            }
            val energy = for_.energy
            @Suppress("UNCHECKED_CAST")
            val generator = InOut<RandomNumberGenerator>({ using.value }, { using.value = it as R })
            val base: Int
            val perEnergy: Int
            // There are three tiers. International players form one tier. Domestic players with a
            // primary skill of 8 or more (primary above 8.0) form another. The rest get a smaller
            // spread, exponent 1.1 and a lower base.
            if (isInternational) {
                val spread = Int.random(0 until 300_000, using = generator)
                val energyBonus = Int.random(0 until 15_000, using = generator)
                val factor = (spread + 100_000).toDouble()
                base = (rating.pow(1.2) * factor * 1.5).toInt() + 50_000
                perEnergy = energyBonus + 8_000
            } else if (primary > 8.0) {
                val spread = Int.random(0 until 200_000, using = generator)
                val energyBonus = Int.random(0 until 12_000, using = generator)
                val factor = (spread + 100_000).toDouble()
                base = (rating.pow(1.2) * factor * 1.5).toInt() + 50_000
                perEnergy = energyBonus + 5_000
            } else {
                val spread = Int.random(0 until 150_000, using = generator)
                val energyBonus = Int.random(0 until 12_000, using = generator)
                val factor = (spread + 75_000).toDouble()
                base = (rating.pow(1.1) * factor * 1.5).toInt() + 20_000
                perEnergy = energyBonus + 3_000
            }
            // Example for the lowest tier: rating 4.71 gives 4.71^1.1 ≈ 5.5. With factor 100000,
            // base ≈ 5.5*100000*1.5 + 20000 = 845000. Energy then adds perEnergy (3000..14999) per
            // point.
            var value = perEnergy * energy + base
            if (modern) {
                value = (FinanceEngine.modernValueMultiplier(rating) * value.toDouble()).toInt()
            }
            // Scaling happens after the modern multiplier and before the cap, so the cap is
            // compared with scaled money.
            var scaled = (value.toDouble() * scale).toInt()
            // Höchstens 25 % Abweichung vom Vergleichswert
            if (cappedAgainst != null) {
                val cap = cappedAgainst
                if (cap > 0) {
                    val difference = abs(scaled - cap)
                    val allowed = cap / 4
                    if (difference > allowed) {
                        // A positive cap clamps the value to within a quarter of it. Example: cap
                        // 400000 allows 300000..500000, so 600000 becomes 500000. A cap of zero or
                        // less is ignored.
                        scaled = if (scaled > cap) cap + allowed else cap - allowed
                    }
                }
            }
            // Integer division rounds the result down to hundreds for positive values.
            return scaled / 100 * 100
        }

        fun originalTransferValue(
            for_: Player,
            isInternational: Boolean,
            cappedAgainst: Int? = null,
            scale: Double = 1.0,
            modern: Boolean = false
        ): Int {
            var rng = SystemRandomNumberGenerator()
            // Convenience overload that draws from a fresh system generator on each call.
            return originalTransferValue(for_, isInternational, cappedAgainst, scale, modern, using = InOut({ rng }, { rng = it }))
        }

        fun pickWeightedSponsor(): OriginalSponsor {
            // Weights below 1 count as 1, so every sponsor can be drawn. Example: weights 3 and 1
            // give total 4, and rolls 0..2 pick the first while roll 3 picks the second.
            val total = sponsorPool.reduce(0) { sum, sponsor -> maxOf(1, sponsor.weight) + sum }
            var roll = (0 until maxOf(1, total)).random()
            for (sponsor in sponsorPool.sref()) {
                roll -= maxOf(1, sponsor.weight)
                if (roll < 0) {
                    return sponsor
                }
            }
            return sponsorPool.last!!
        }

        /**
         * Maps a loaded record to the skill matching its position. primarySkillValue does the same
         * for a Player.
         */
        fun primarySkill(for_: PlayerRecord): Int {
            return when (for_.position) {
                PlayerPosition.goalkeeper -> for_.skillGoalkeeping
                PlayerPosition.defender -> for_.skillDefense
                PlayerPosition.midfielder -> for_.skillMidfield
                PlayerPosition.forward -> for_.skillAttack
            }
        }

        fun primarySkillValue(player: Player): Int {
            return when (player.position) {
                PlayerPosition.goalkeeper -> player.skillGoalkeeping
                PlayerPosition.defender -> player.skillDefense
                PlayerPosition.midfielder -> player.skillMidfield
                PlayerPosition.forward -> player.skillAttack
            }
        }
    }
}
