package kicker.game.core

import java.io.IOException
import skip.foundation.Data
import skip.foundation.Date
import skip.foundation.FileManager
import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.foundation.URL
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.sref

class SaveEngine {
    companion object {
        val savesDirectory: URL get() = SaveFileHolder.savesDirectory
        val resumeFilename: String get() = SaveFileHolder.resumeFileName

        /**
         * Unlike save, this neither advances totalPlayTime nor resets lastUpdated, and it writes
         * no file.
         */
        fun snapshot(of: GameState, name: String): GameSave {
            // Spielplan in speicherbares Format umwandeln
            val schedule = dictionaryOf<Int, Array<Array<UUID>>>()
            of.schedule.forEach { (day, fixtures) ->
                schedule[day] = fixtures.map { arrayOf(it.element0, it.element1) }
            }

            return GameSave(
                of.season, of.week, of.matchDay, of.isFirstHalf, of.leagues, of.teams, of.players,
                of.results, of.managers, of.isTransferOpen, of.difficulty, Date(), name,
                of.lineups, of.tactics, of.currentManagerIndex,
                of.forfeitTeamIDs, of.dfbPokal, of.uefaCup, schedule, of.scheduleIndex, of.internationalTeams,
                of.playoffState, of.relegationState, of.scenario,
                of.totalPlayTime,
                of.lastSeasonBannerKey, of.lastTransferAnnouncementKey, of.edition,
                of.trainingCampsRemaining, of.toto)
        }

        @Throws(IOException::class)
        fun writeRestoredFromCloud(save: GameSave) {
            val base = save.name
            var target = "$base (Cloud)"
            var n = 2
            // Tries "(Cloud)", then "(Cloud 2)" up to "(Cloud 99)". The loop stops at the last
            // name tried even if that file exists. Existence is checked on the sanitized name, so
            // "Saison (Cloud 2)" is looked up as "SaisonCloud2.gam".
            while (FileManager.default.fileExists(atPath = savesDirectory.appendingPathComponent(sanitizeFilename(target) + ".gam").path) && n <= 99) {
                target = "$base (Cloud $n)"; n += 1
            }
            val restored = save.sref()
            restored.name = target
            restored.timestamp = Date()
            val enc = JSONEncoder(); enc.outputFormatting = JSONEncoder.OutputFormatting.prettyPrinted
            enc.encode(restored).write(savesDirectory.appendingPathComponent(sanitizeFilename(target) + ".gam"))
        }

        @Throws(IOException::class)
        fun save(game: GameState, name: String) {
            val now = Date()

            // Gesamtspielzeit fortschreiben: Zeitspanne seit dem letzten Tracking wird addiert.
            game.totalPlayTime += now.timeIntervalSince(game.lastUpdated)
            game.lastUpdated = now

            // Spielplan in speicherbares Format umwandeln
            val schedule = dictionaryOf<Int, Array<Array<UUID>>>()
            game.schedule.forEach { (day, fixtures) ->
                schedule[day] = fixtures.map { arrayOf(it.element0, it.element1) }
            }

            // Arguments are positional. Their order must match GameSave's parameters and the list
            // in snapshot.
            val save = GameSave(
                game.season, game.week, game.matchDay, game.isFirstHalf, game.leagues, game.teams,
                game.players, game.results, game.managers, game.isTransferOpen, game.difficulty,
                Date(), name, game.lineups, game.tactics,
                game.currentManagerIndex, game.forfeitTeamIDs, game.dfbPokal, game.uefaCup,
                schedule, game.scheduleIndex, game.internationalTeams,
                game.playoffState, game.relegationState, game.scenario,
                game.totalPlayTime, game.lastSeasonBannerKey, game.lastTransferAnnouncementKey, game.edition,
                game.trainingCampsRemaining, game.toto
            )
            val enc = JSONEncoder(); enc.outputFormatting = JSONEncoder.OutputFormatting.prettyPrinted
            val data = enc.encode(save)
            val safeName = sanitizeFilename(name)
            data.write(savesDirectory.appendingPathComponent("${safeName}.gam"))

            // Reached only if the write did not throw. The backup gets the unsanitized title.
            backup?.autoBackupAfterLocalSave(save, name)
        }

        /**
         * Keeps only ASCII letters, digits, "-" and "_". Spaces, umlauts and brackets are dropped,
         * so "Spielstand 3" and "Spielstand3" map to the same file and one overwrites the other.
         */
        fun sanitizeFilename(name: String): String {
            val allowed = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_"
            return name.filter { it in allowed }
        }

        var backup: AutoBackupHandler?
            get() = SaveFileHolder.saveCallback.sref({ backup = it })
            set(newValue) {
                SaveFileHolder.saveCallback = newValue.sref()
            }

        fun listSaves(): Array<Tuple3<String, Date, String>> =
            listSavesWithMetadata().map { Tuple3(it.title, it.savedAt, it.id) }

        fun listSavesWithMetadata(): Array<SaveMetadata> {
            // An unreadable directory yields an empty list instead of an error.
            val files = try {
                FileManager.default.contentsOfDirectory(atPath = savesDirectory.path)
            } catch (_: Throwable) {
                arrayOf<String>()
            }
            return files
                .map { savesDirectory.appendingPathComponent(it) }
                .filter { it.pathExtension == "gam" && it.lastPathComponent != resumeFilename }
                .compactMap { metadata(forFile = it) }
                .sorted { a, b -> a.savedAt.timeIntervalSince1970 > b.savedAt.timeIntervalSince1970 }
        }

        @Throws(IOException::class)
        fun deleteSave(filename: String) {
            val url = savesDirectory.appendingPathComponent(filename)
            FileManager.default.removeItem(url)
        }

        fun nextDefaultSaveName(): String {
            // Only titles that are "Spielstand" directly followed by digits count. toIntOrNull
            // yields null on overflow, so oversized numbers are ignored. For example,
            // "Spielstand2", "Spielstand7" and "Spielstand 3" give "Spielstand8", and no match
            // gives "Spielstand1".
            val nums = listSavesWithMetadata().mapNotNull { meta ->
                if (!meta.title.startsWith("Spielstand")) return@mapNotNull null
                val rest = meta.title.drop("Spielstand".length)
                if (rest.isEmpty() || rest.any { it !in "0123456789" }) return@mapNotNull null
                rest.toIntOrNull()
            }
            val next = (nums.maxOrNull() ?: 0) + 1
            return "Spielstand$next"
        }

        @Throws(IOException::class)
        fun load(filename: String, into: GameState) {
            val url = savesDirectory.appendingPathComponent(filename)
            val data = Data(url)
            // Decoding finishes before anything is copied, so a missing or malformed file throws
            // and leaves into untouched.
            val gs: GameSave = JSONDecoder().decode(GameSave::class, data)
            loadFromGameSave(gs, into = into)
        }

        private fun metadata(forFile: URL): SaveMetadata? {
            val data = try { Data(forFile) } catch (_: Throwable) { return null }
            val gs: GameSave = try { JSONDecoder().decode(GameSave::class, data) } catch (_: Throwable) { return null }
            val mgrs = gs.managers
            // Manager, team, league and position are filled only when there is exactly one
            // manager. Otherwise they stay null.
            val isSolo = mgrs.count == 1
            val mgr = if (isSolo) mgrs.firstOrNull() else null
            var managerName: String? = null
            var userTeamName: String? = null
            var leagueName: String? = null
            var pos: Int? = null
            mgr?.let {
                val team = gs.teams.firstOrNull { t -> t.id == it.teamID }
                team?.let { userTeam ->
                    managerName = it.name
                    userTeamName = userTeam.name
                    val idx = userTeam.leagueIndex
                    // Guards against a leagueIndex outside the stored leagues, which leaves league
                    // and position null.
                    if (idx >= 0 && idx < gs.leagues.count) {
                        val lg = gs.leagues[idx]
                        leagueName = lg.name
                        val lteams = gs.teams.filter { t -> t.leagueIndex == idx }
                        val ppw = gs.scenario?.pointsPerWin ?: ScenarioConfig.defaultBundesliga.pointsPerWin
                        // The position is 1-based within the user's league.
                        pos = lteams.sorted { a, b -> a.ranksAbove(ppw, b) }
                            .firstIndex { t -> t.id == userTeam.id }?.let { i -> i + 1 }
                    }
                }
            }
            return SaveMetadata(
                forFile.lastPathComponent,
                gs.name,
                gs.timestamp,
                isSolo,
                gs.matchDay,
                managerName,
                userTeamName,
                leagueName,
                pos
            )
        }

        fun loadFromGameSave(save: GameSave, into: GameState) {
            into.season        = save.season
            into.week          = save.week
            into.matchDay      = save.matchDay
            into.isFirstHalf   = save.isFirstHalf

            // Lade scheduleIndex direkt oder berechne ihn
            save.scheduleIndex?.let {
                into.scheduleIndex = it
            } ?: run {
                // Fallback: Berechne scheduleIndex basierend auf matchDay
                val scheduleIndex = SeasonScheduleHolder.shared.scheduleIndex(into.matchDay)
                scheduleIndex?.let {
                    into.scheduleIndex = it
                } ?: run {
                    into.scheduleIndex = 0
                }
            }
            into.leagues = save.leagues
            into.teams = save.teams
            into.players = save.players
            into.results = save.results
            into.internationalTeams = save.internationalTeams
            into.managers = save.managers
            into.isTransferOpen = save.isTransferOpen
            into.difficulty = save.difficulty
            into.lineups = save.lineups
            into.forfeitTeamIDs = save.forfeitTeamIDs
            into.tactics = save.tactics
            into.currentManagerIndex = save.currentManagerIndex
            into.dfbPokal = save.dfbPokal
            into.uefaCup = save.uefaCup
            into.playoffState = save.playoffState
            into.relegationState = save.relegationState
            // The consistency fixes below act on into.scenario, so the default must be applied
            // first.
            into.scenario = save.scenario ?: ScenarioConfig.defaultBundesliga

            // Stelle sicher, dass die Spielmodi konsistent sind
            if (into.scenario.spielmode == 1 && into.scenario.playmodus == 0) {
                into.scenario.spielmode = 0
            }
            // Alten Pokalnamen ersetzen
            if (into.scenario.internationalCupName == "UEFA-Pokal") {
                into.scenario.internationalCupName = "Europapokal"
            }

            // Fields missing in older saves fall back to these defaults.
            into.totalPlayTime = save.totalPlayTime ?: 0.0
            // Time the game was not loaded is never added, because the next save measures from
            // here.
            into.lastUpdated = Date() // Reset: Zeit startet beim Laden neu zu laufen
            into.lastSeasonBannerKey = save.lastSeasonBannerKey ?: 0
            into.lastTransferAnnouncementKey = save.lastTransferAnnouncementKey ?: 0
            into.edition = save.edition ?: Edition.tribute
            into.trainingCampsRemaining = save.trainingCampsRemaining ?: dictionaryOf()
            into.toto = save.toto ?: dictionaryOf()

            // Lade Schedule ODER generiere ihn
            if (!save.schedule.isEmpty()) {
                into.schedule = dictionaryOf()
                save.schedule.forEach { (index, pairs) ->
                    val fixtures = arrayOf<Tuple2<UUID, UUID>>()
                    pairs.forEach { pairArray ->
                        if (pairArray.count == 2) {
                            fixtures.append(Tuple2(pairArray[0], pairArray[1]))
                        }
                    }
                    into.schedule[index] = fixtures
                }
            } else {
                into.schedule = dictionaryOf()
                into.leagues.forEach { league ->
                    val fixtures = SeasonConstants.scheduleGenerator.generateSchedule(
                        league.teamIDs,
                        into.scenario.playmodus
                    )
                    // Fixtures of all leagues are merged under the same day key.
                    fixtures.forEach { (day, dayFixtures) ->
                        if (into.schedule[day] == null) {
                            into.schedule[day] = arrayOf()
                        }
                        into.schedule[day]!!.append(dayFixtures)
                    }
                }
            }
        }
    }
}

/**
 * Orders by points, then goal difference, then goals scored. Teams equal on all three return false
 * both ways.
 */
private fun Team.ranksAbove(pointsPerWin: Int, other: Team): Boolean {
    val p1 = points(pointsPerWin); val p2 = other.points(pointsPerWin)
    if (p1 != p2) return p1 > p2
    if ((goalsFor - goalsAgainst) != (other.goalsFor - other.goalsAgainst)) {
        return (goalsFor - goalsAgainst) > (other.goalsFor - other.goalsAgainst)
    }
    return goalsFor > other.goalsFor
}
