/*
 * Saves the game to pretty-printed JSON files with the .gam extension in a saves folder, and reads
 * them back into a running game. GameSave holds the saved fields of GameState. Its own encode and
 * decode turn the lineups and the schedule into flat rows and back. snapshot and save build a
 * GameSave from GameState, and save also advances play time, writes the file and then calls the
 * optional backup hook. Listing decodes every file to build metadata. load and loadFromGameSave
 * copy a decoded save into an existing GameState, fill defaults for absent optional fields, and
 * generate a schedule when none was stored. ranksAbove orders teams to find a league position.
 */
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
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Dictionary
import skip.lib.Encoder
import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.filter
import skip.lib.sref

class SaveEngine {

    /**
     * One saved game (a .gam file): the fields of GameState that a save restores, in the order
     * snapshot and save pass them. lineups and schedule are stored as lists of rows (manager id
     * then player ids; day then home and away id).
     */
    class GameSave(
        val season: Int,
        val week: Int,
        val matchDay: Int,
        val isFirstHalf: Boolean,
        val leagues: Array<League>,
        val teams: Array<Team>,
        val players: Array<Player>,
        val results: Array<MatchResult>,
        val managers: Array<Manager>,
        val isTransferOpen: Boolean,
        val difficulty: Int,
        var timestamp: Date,
        var name: String,
        val lineups: Dictionary<UUID, Set<UUID>>,
        val tactics: Dictionary<UUID, Int>,
        val currentManagerIndex: Int,
        val forfeitTeamIDs: Set<UUID>,
        val dfbPokal: CupCompetition?,
        val uefaCup: CupCompetition?,
        val schedule: Dictionary<Int, Array<Array<UUID>>>,
        val scheduleIndex: Int?,
        val internationalTeams: Array<Team>,
        val playoffState: PlayoffState?,
        val relegationState: RelegationState?,
        val scenario: ScenarioConfig?,
        val totalPlayTime: Double?,
        val lastSeasonBannerKey: Int?,
        val lastTransferAnnouncementKey: Int?,
        val edition: Edition?,
        val trainingCampsRemaining: Dictionary<UUID, Int>?,
        val toto: Dictionary<UUID, TotoTicket>?
    ) : Codable {

        /**
         * Writes every key of GameSaveKey. The optional fields use encodeIfPresent, so a nil value
         * leaves its key out of the JSON entirely.
         */
        override fun encode(to: Encoder) {
            val c = to.container(keyedBy = GameSaveKey::class)
            c.encode(season, forKey = GameSaveKey.season)
            c.encode(week, forKey = GameSaveKey.week)
            c.encode(matchDay, forKey = GameSaveKey.matchDay)
            c.encode(isFirstHalf, forKey = GameSaveKey.isFirstHalf)
            c.encode(leagues, forKey = GameSaveKey.leagues)
            c.encode(teams, forKey = GameSaveKey.teams)
            c.encode(players, forKey = GameSaveKey.players)
            c.encode(results, forKey = GameSaveKey.results)
            c.encode(managers, forKey = GameSaveKey.managers)
            c.encode(isTransferOpen, forKey = GameSaveKey.isTransferOpen)
            c.encode(difficulty, forKey = GameSaveKey.difficulty)
            c.encode(timestamp, forKey = GameSaveKey.timestamp)
            c.encode(name, forKey = GameSaveKey.name_)
            // Each lineup becomes one row with the manager id first and then the player ids. The
            // companion's decoder relies on this layout, taking the first element as the
            // dictionary key.
            c.encode(lineups.map { (manager, ids) ->
                val row = arrayOf(manager)
                row.append(contentsOf = ids)
                row
            }, forKey = GameSaveKey.lineups)
            c.encode(tactics, forKey = GameSaveKey.tactics)
            c.encode(currentManagerIndex, forKey = GameSaveKey.currentManagerIndex)
            // The set is written as a JSON array, and the decoder wraps it back into a Set.
            c.encode(Array(forfeitTeamIDs), forKey = GameSaveKey.forfeitTeamIDs)
            c.encodeIfPresent(dfbPokal, forKey = GameSaveKey.dfbPokal)
            c.encodeIfPresent(uefaCup, forKey = GameSaveKey.uefaCup)
            // The schedule is written as string rows, one per fixture: the day number as text,
            // then the UUID strings. Example: day 3 with fixtures [A,B] and [C,D] gives the rows
            // ["3","A","B"] and ["3","C","D"].
            val rows = arrayOf<Array<String>>()
            for ((day, pairs) in schedule) {
                for (pair in pairs) {
                    val row = arrayOf(day.toString())
                    row.append(contentsOf = pair.map { it.uuidString })
                    rows.append(row)
                }
            }
            c.encode(rows, forKey = GameSaveKey.schedule)
            c.encodeIfPresent(scheduleIndex, forKey = GameSaveKey.scheduleIndex)
            // Always written, even when the list is empty. The decoder still treats the key as
            // optional and falls back to an empty array.
            c.encode(internationalTeams, forKey = GameSaveKey.internationalTeams)
            c.encodeIfPresent(playoffState, forKey = GameSaveKey.playoffState)
            c.encodeIfPresent(relegationState, forKey = GameSaveKey.relegationState)
            c.encodeIfPresent(scenario, forKey = GameSaveKey.scenario)
            c.encodeIfPresent(totalPlayTime, forKey = GameSaveKey.totalPlayTime)
            c.encodeIfPresent(lastSeasonBannerKey, forKey = GameSaveKey.lastSeasonBannerKey)
            c.encodeIfPresent(lastTransferAnnouncementKey, forKey = GameSaveKey.lastTransferAnnouncementKey)
            c.encodeIfPresent(edition, forKey = GameSaveKey.edition)
            c.encodeIfPresent(trainingCampsRemaining, forKey = GameSaveKey.trainingCampsRemaining)
            c.encodeIfPresent(toto, forKey = GameSaveKey.toto)
        }

        /**
         * Decoding rebuilds the dictionaries flattened by encode before it reads the plain keys.
         * lineups and schedule are read with nestedUnkeyedContainer rather than an IfPresent
         * variant, unlike the nullable fields.
         */
        companion object : DecodableCompanion<GameSave> {
            override fun init(from: Decoder): GameSave {
                val c = from.container(keyedBy = GameSaveKey::class)
                val lineups = dictionaryOf<UUID, Set<UUID>>()
                val lineupRows = c.nestedUnkeyedContainer(forKey = GameSaveKey.lineups)
                while (!lineupRows.isAtEnd) {
                    val row = lineupRows.decode(Array::class, elementType = UUID::class)
                    // Empty rows are skipped. If two rows share a manager id, the later row
                    // overwrites the earlier one, and duplicate player ids collapse in the Set.
                    if (!row.isEmpty) lineups[row[0]] = Set(row.dropFirst())
                }
                val schedule = dictionaryOf<Int, Array<Array<UUID>>>()
                val scheduleRows = c.nestedUnkeyedContainer(forKey = GameSaveKey.schedule)
                while (!scheduleRows.isAtEnd) {
                    val row = scheduleRows.decode(Array::class, elementType = String::class)
                    // A row whose first entry does not parse as an integer is skipped whole.
                    val day = row.first?.toIntOrNull() ?: continue
                    // Entries that are not valid UUID strings are silently dropped, so a row may
                    // come back with fewer than two ids. loadFromGameSave later discards such
                    // rows.
                    val ids = Array(row.dropFirst().compactMap { UUID(uuidString = it) })
                    val dayFixtures = schedule[day] ?: arrayOf()
                    // Rows are appended in file order, so fixtures for the same day keep the order
                    // in which encode wrote them.
                    dayFixtures.append(ids)
                    schedule[day] = dayFixtures
                }
                return GameSave(
                    season = c.decode(Int::class, forKey = GameSaveKey.season),
                    week = c.decode(Int::class, forKey = GameSaveKey.week),
                    matchDay = c.decode(Int::class, forKey = GameSaveKey.matchDay),
                    isFirstHalf = c.decode(Boolean::class, forKey = GameSaveKey.isFirstHalf),
                    leagues = c.decode(Array::class, elementType = League::class, forKey = GameSaveKey.leagues),
                    teams = c.decode(Array::class, elementType = Team::class, forKey = GameSaveKey.teams),
                    players = c.decode(Array::class, elementType = Player::class, forKey = GameSaveKey.players),
                    results = c.decode(Array::class, elementType = MatchResult::class, forKey = GameSaveKey.results),
                    managers = c.decode(Array::class, elementType = Manager::class, forKey = GameSaveKey.managers),
                    isTransferOpen = c.decode(Boolean::class, forKey = GameSaveKey.isTransferOpen),
                    difficulty = c.decode(Int::class, forKey = GameSaveKey.difficulty),
                    timestamp = c.decode(Date::class, forKey = GameSaveKey.timestamp),
                    name = c.decode(String::class, forKey = GameSaveKey.name_),
                    lineups = lineups,
                    tactics = c.decode(Dictionary::class, keyType = UUID::class, valueType = Int::class, forKey = GameSaveKey.tactics),
                    currentManagerIndex = c.decode(Int::class, forKey = GameSaveKey.currentManagerIndex),
                    forfeitTeamIDs = Set(c.decode(Array::class, elementType = UUID::class, forKey = GameSaveKey.forfeitTeamIDs)),
                    dfbPokal = c.decodeIfPresent(CupCompetition::class, forKey = GameSaveKey.dfbPokal),
                    uefaCup = c.decodeIfPresent(CupCompetition::class, forKey = GameSaveKey.uefaCup),
                    schedule = schedule,
                    scheduleIndex = c.decodeIfPresent(Int::class, forKey = GameSaveKey.scheduleIndex),
                    internationalTeams = c.decodeIfPresent(Array::class, elementType = Team::class, forKey = GameSaveKey.internationalTeams) ?: arrayOf(),
                    playoffState = c.decodeIfPresent(PlayoffState::class, forKey = GameSaveKey.playoffState),
                    relegationState = c.decodeIfPresent(RelegationState::class, forKey = GameSaveKey.relegationState),
                    scenario = c.decodeIfPresent(ScenarioConfig::class, forKey = GameSaveKey.scenario),
                    totalPlayTime = c.decodeIfPresent(Double::class, forKey = GameSaveKey.totalPlayTime),
                    lastSeasonBannerKey = c.decodeIfPresent(Int::class, forKey = GameSaveKey.lastSeasonBannerKey),
                    lastTransferAnnouncementKey = c.decodeIfPresent(Int::class, forKey = GameSaveKey.lastTransferAnnouncementKey),
                    edition = c.decodeIfPresent(Edition::class, forKey = GameSaveKey.edition),
                    trainingCampsRemaining = c.decodeIfPresent(Dictionary::class, keyType = UUID::class, valueType = Int::class, forKey = GameSaveKey.trainingCampsRemaining),
                    toto = c.decodeIfPresent(Dictionary::class, keyType = UUID::class, valueType = TotoTicket::class, forKey = GameSaveKey.toto)
                )
            }
        }
    }

    /**
     * The folder and the name of the resume file come from SaveFileHolder and are read on each
     * access, never cached here.
     */
    companion object {
        val savesDirectory: URL get() = SaveFileHolder.savesDirectory
        val resumeFilename: String get() = SaveFileHolder.resumeFileName

        /// The KickerSaves folder under the documents directory, created when missing.
        fun makeSavesDirectory(): URL {
            // If the documents lookup throws, the folder is appended to a fallback URL instead.
            val documents = try {
                FileManager.default.url(FileManager.SearchPathDirectory.documentDirectory, FileManager.SearchPathDomainMask.userDomainMask, null, true)
            } catch (_: Throwable) {
                null
            }
            val url = (documents ?: URL(fileURLWithPath = "")).appendingPathComponent("KickerSaves")
            // Creation errors are swallowed, so the URL is returned even if the folder could not
            // be made. Later reads and writes then fail on their own.
            try {
                FileManager.default.createDirectory(at = url, withIntermediateDirectories = true)
            } catch (_: Throwable) {
            }
            return url
        }

        /**
         * Builds the same GameSave that save would build, stamped with the current time. Unlike
         * save, it neither updates totalPlayTime and lastUpdated on the game nor writes anything
         * to disk.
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

        /**
         * Stores a save fetched from the cloud under a new name beside the local saves. The name
         * keeps the spaces and parentheses, but the file name is sanitized: a save named "Liga A"
         * gets the title "Liga A (Cloud)" and the file LigaACloud.gam.
         */
        @Throws(IOException::class)
        fun writeRestoredFromCloud(save: GameSave) {
            val base = save.name
            var target = "$base (Cloud)"
            var n = 2
            // The loop tries "(Cloud)", then "(Cloud 2)" and upward while the sanitized file
            // exists. Once n passes 99 it stops, so if "(Cloud 99)" exists too, that file is
            // overwritten.
            while (FileManager.default.fileExists(atPath = savesDirectory.appendingPathComponent(sanitizeFilename(target) + ".gam").path) && n <= 99) {
                target = "$base (Cloud $n)"; n += 1
            }
            val restored = save.sref()
            restored.name = target
            restored.timestamp = Date()
            val enc = JSONEncoder(); enc.outputFormatting = JSONEncoder.OutputFormatting.prettyPrinted
            // Errors from encoding or writing propagate to the caller, and no backup hook is
            // called here.
            enc.encode(restored).write(savesDirectory.appendingPathComponent(sanitizeFilename(target) + ".gam"))
        }

        /**
         * Writes the game under the sanitized name, replacing any existing file with that name.
         */
        @Throws(IOException::class)
        fun save(game: GameState, name: String) {
            val now = Date()

            // Gesamtspielzeit fortschreiben: Zeitspanne seit dem letzten Tracking wird addiert.
            game.totalPlayTime += now.timeIntervalSince(game.lastUpdated)
            // lastUpdated is reset right after the interval is added, so each stretch of time is
            // counted once. Swapping the two steps would make every interval count as zero.
            game.lastUpdated = now

            // Spielplan in speicherbares Format umwandeln
            val schedule = dictionaryOf<Int, Array<Array<UUID>>>()
            game.schedule.forEach { (day, fixtures) ->
                schedule[day] = fixtures.map { arrayOf(it.element0, it.element1) }
            }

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
            // The display name inside the file keeps the user's text, while only the file name is
            // filtered. Different titles such as "Spiel 1" and "Spiel1" therefore map to the same
            // file.
            val safeName = sanitizeFilename(name)
            data.write(savesDirectory.appendingPathComponent("${safeName}.gam"))

            // Runs only after a successful write, because a throwing write exits first. The hook
            // receives the unsanitized name.
            backup?.autoBackupAfterLocalSave(save, name)
        }

        /**
         * Keeps only ASCII letters, digits, hyphen and underscore. Spaces, dots, umlauts and
         * everything else are removed: "Saison ü.2" becomes "Saison2".
         */
        fun sanitizeFilename(name: String): String {
            val allowed = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_"
            return name.filter { it in allowed }
        }

        /**
         * Backed by SaveFileHolder, so the hook set here is the one that save calls after writing.
         */
        var backup: AutoBackupHandler?
            get() = SaveFileHolder.saveCallback.sref({ backup = it })
            set(newValue) {
                SaveFileHolder.saveCallback = newValue.sref()
            }

        /**
         * Returns, for each save, its title, its save time and its file name, in the same
         * newest-first order.
         */
        fun listSaves(): Array<Tuple3<String, Date, String>> =
            listSavesWithMetadata().map { Tuple3(it.title, it.savedAt, it.id) }

        /**
         * A folder that cannot be listed yields an empty result. Files that fail to read or decode
         * are left out without an error, as metadata returns null for them.
         */
        fun listSavesWithMetadata(): Array<SaveMetadata> {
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

        /**
         * filename is the full file name including .gam, as given by the id in the metadata. It is
         * not sanitized here, and removal errors propagate.
         */
        @Throws(IOException::class)
        fun deleteSave(filename: String) {
            val url = savesDirectory.appendingPathComponent(filename)
            FileManager.default.removeItem(url)
        }

        /**
         * Decodes every save just to read the titles. Only titles of exactly "Spielstand" followed
         * by digits count. Example: Spielstand2, Spielstand7, "Spielstand 9" and Spielstand give
         * max 7, so the result is Spielstand8.
         */
        fun nextDefaultSaveName(): String {
            val nums = listSavesWithMetadata().mapNotNull { meta ->
                if (!meta.title.startsWith("Spielstand")) return@mapNotNull null
                val rest = meta.title.drop("Spielstand".length)
                // A title with nothing after the prefix, or with any non-digit such as a space, is
                // ignored.
                if (rest.isEmpty() || rest.any { it !in "0123456789" }) return@mapNotNull null
                rest.toIntOrNull()
            }
            // With no numbered saves, the name is Spielstand1. A digit run too long for Int gives
            // null from toIntOrNull and is skipped.
            val next = (nums.maxOrNull() ?: 0) + 1
            return "Spielstand$next"
        }

        /**
         * filename is resolved inside the saves folder. Read and decode errors propagate before
         * anything in the GameState is changed.
         */
        @Throws(IOException::class)
        fun load(filename: String, into: GameState) {
            val url = savesDirectory.appendingPathComponent(filename)
            val data = Data(url)
            val gs: GameSave = JSONDecoder().decode(GameSave::class, data)
            loadFromGameSave(gs, into = into)
        }

        /**
         * Returns null for unreadable or undecodable files, so callers can drop them.
         */
        private fun metadata(forFile: URL): SaveMetadata? {
            val data = try { Data(forFile) } catch (_: Throwable) { return null }
            val gs: GameSave = try { JSONDecoder().decode(GameSave::class, data) } catch (_: Throwable) { return null }
            val mgrs = gs.managers
            // Manager, team, league and position are filled only when the save has exactly one
            // manager. With several managers they stay null, and isSolo is false.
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
                    // An out-of-range leagueIndex leaves the league name and the position null,
                    // though the manager and team names stay set.
                    if (idx >= 0 && idx < gs.leagues.count) {
                        val lg = gs.leagues[idx]
                        leagueName = lg.name
                        val lteams = gs.teams.filter { t -> t.leagueIndex == idx }
                        val ppw = gs.scenario?.pointsPerWin ?: ScenarioConfig.defaultBundesliga.pointsPerWin
                        // The position is 1-based within the team's own league, sorted by
                        // ranksAbove with the scenario's points per win, or the default scenario's
                        // when the save has none.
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

        /**
         * Copies the save into an existing GameState field by field and supplies defaults where
         * older optional data is nil. The order matters: matchDay must be set before the
         * scheduleIndex fallback, and scenario before the mode fixes and the schedule generation.
         */
        fun loadFromGameSave(save: GameSave, into: GameState) {
            into.season        = save.season
            into.week          = save.week
            // matchDay is assigned before the scheduleIndex fallback below, which reads it back
            // from into.
            into.matchDay      = save.matchDay
            into.isFirstHalf   = save.isFirstHalf

            // Lade scheduleIndex direkt oder berechne ihn
            save.scheduleIndex?.let {
                into.scheduleIndex = it
            } ?: run {
                // Fallback: Berechne scheduleIndex basierend auf matchDay
                val scheduleIndex = SeasonSchedule.scheduleIndex(into.matchDay)
                scheduleIndex?.let {
                    into.scheduleIndex = it
                } ?: run {
                    // When neither the save nor SeasonSchedule yields an index, the game starts at
                    // index 0.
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
            // From here on, into.scenario is never nil in this method, and the fixes and the
            // schedule generation below read it.
            into.scenario = save.scenario ?: ScenarioConfig.defaultBundesliga

            // Stelle sicher, dass die Spielmodi konsistent sind
            if (into.scenario.spielmode == 1 && into.scenario.playmodus == 0) {
                // A spielmode of 1 combined with a playmodus of 0 is reset to 0. Other
                // combinations are kept as saved.
                into.scenario.spielmode = 0
            }
            // Alten Pokalnamen ersetzen
            if (into.scenario.internationalCupName == "UEFA-Pokal") {
                into.scenario.internationalCupName = "Europapokal"
            }

            // Absent play time starts from zero. Together with the lastUpdated reset below, time
            // that passed while the game was not loaded is not counted.
            into.totalPlayTime = save.totalPlayTime ?: 0.0
            into.lastUpdated = Date() // Reset: Zeit startet beim Laden neu zu laufen
            into.lastSeasonBannerKey = save.lastSeasonBannerKey ?: 0
            into.lastTransferAnnouncementKey = save.lastTransferAnnouncementKey ?: 0
            into.edition = save.edition ?: Edition.tribute
            into.trainingCampsRemaining = save.trainingCampsRemaining ?: dictionaryOf()
            into.toto = save.toto ?: dictionaryOf()

            // Lade Schedule ODER generiere ihn
            if (!save.schedule.isEmpty) {
                // The stored schedule replaces the current one entirely, with no merge with
                // fixtures already in the game.
                into.schedule = dictionaryOf()
                save.schedule.forEach { (index, pairs) ->
                    val fixtures = arrayOf<Tuple2<UUID, UUID>>()
                    // Only rows with exactly two ids become fixtures. A day whose rows are all
                    // invalid still gets an entry with an empty list.
                    pairs.forEach { pairArray ->
                        if (pairArray.count == 2) {
                            fixtures.append(Tuple2(pairArray[0], pairArray[1]))
                        }
                    }
                    into.schedule[index] = fixtures
                }
            } else {
                // With no stored schedule, fixtures are generated for each league from its team
                // ids using the scenario's playmodus.
                into.schedule = dictionaryOf()
                into.leagues.forEach { league ->
                    val fixtures = SeasonEngine.generateSchedule(
                        league.teamIDs,
                        into.scenario.playmodus
                    )
                    // Fixtures from all leagues are merged per day. If leagues A and B both have
                    // day 1, A's fixtures come first and B's are appended after them.
                    fixtures.forEach { (day, dayFixtures) ->
                        if (into.schedule[day] == null) {
                            into.schedule[day] = arrayOf()
                        }
                        into.schedule[day]!!.append(contentsOf = dayFixtures)
                    }
                }
            }
        }
    }
}

/**
 * Decides whether this team ranks above other: first by points at the given points per win, then
 * by goal difference, then by goals scored. Example: both have 40 points and +10, with 50 goals
 * against 45, so the first ranks above.
 */
internal fun Team.ranksAbove(pointsPerWin: Int, other: Team): Boolean {
    val p1 = points(pointsPerWin); val p2 = other.points(pointsPerWin)
    if (p1 != p2) return p1 > p2
    if ((goalsFor - goalsAgainst) != (other.goalsFor - other.goalsAgainst)) {
        return (goalsFor - goalsAgainst) > (other.goalsFor - other.goalsAgainst)
    }
    // A tie on all three criteria returns false in both directions, so the sort's order between
    // such teams is left undetermined.
    return goalsFor > other.goalsFor
}
