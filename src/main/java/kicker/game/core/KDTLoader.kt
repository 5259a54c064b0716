/*
 * Turns semicolon-separated text into clubs, players and other world data through stateless
 * companion functions. Bundled assets come from resource as UTF-8 text, and lines splits that text
 * into trimmed field lists. parseTeams, parsePlayers or rows then map those lists, with numbers
 * read through int. Imported texts bypass resource: classifyImportFiles sorts the pair,
 * validateImportedKDT checks it, and loadWorldFromContent parses it.
 */
package kicker.game.core

import skip.foundation.Bundle
import skip.foundation.String
import skip.foundation.StringEncoding
import skip.lib.Array
import skip.lib.arrayOf

/// One club of a KDT teams file: league 1..n, or 0 for an international club.
class TeamEntry(
    val id: Int,
    val name: String,
    val strength: Int,
    val trikotColor1: TrikotColor,
    val trikotColor2: TrikotColor,
    val nationIndex: Int
)

/// One player of a KDT players file, tied to a club by its team id.
class PlayerRecord(
    val teamID: Int,
    val name: String,
    val position: PlayerPosition,
    val skillGoalkeeping: Int,
    val skillDefense: Int,
    val skillMidfield: Int,
    val skillAttack: Int,
    val energy: Int
)

/// Reads the world files (assets `NAME.KDT`): lines of fields split by `;`, `#` starts a comment.
///   teams:     league;id;name;strength;trikot1;trikot2;nation   (league 0 = international club)
///   players:   teamID;name;position(0-3);goalkeeping;defense;midfield;attack;energy
///   SPONSOREN: name;weight   TRAININGSLAGER: name;weeks;cost;energy;form;recovery;skill (0/1)
///   EREIGNISSE: country;type;text   LAENDER: name
/// Imported worlds (ImportedWorldStore) are texts in the same teams/players format.
class KDTLoader {
    companion object {
        val leagueNames: Array<String> = LeagueConfig.leagueNames

        fun loadWorld(world: KickerWorld, fantasyNames: Boolean): Array<Array<TeamEntry>> =
            loadWorldWithInternational(world, fantasyNames = fantasyNames).leagues

        fun loadWorldWithInternational(world: KickerWorld, fantasyNames: Boolean): WorldTeams {
            // A missing or unreadable asset becomes an empty text, so the world loads with no
            // leagues instead of failing.
            val parsed = parseTeams(resource(world.resourceFiles(fantasyNames).teamsFile) ?: "")
            return WorldTeams(leagues = parsed.leagues, internationalTeams = parsed.internationalTeams)
        }

        /// Null when the text holds no league club.
        fun loadWorldFromContent(teamsKDT: String, balancePlayersKDT: String): WorldTeamsPlayers? {
            val parsed = parseTeams(teamsKDT)
            // Leagues padded by parseTeams count as present, so a single club in league 3 still
            // passes this check.
            if (parsed.leagues.isEmpty) return null
            return WorldTeamsPlayers(leagues = parsed.leagues, internationalTeams = parsed.internationalTeams, players = parsePlayers(balancePlayersKDT))
        }

        fun loadPlayers(kdtName: String): Array<PlayerRecord> = parsePlayers(resource(kdtName) ?: "")

        fun loadSponsors(): Array<OriginalSponsor> =
            rows("SPONSOREN", 2).map { OriginalSponsor(name = it[0], weight = int(it[1])) }

        fun loadTrainingCamps(): Array<OriginalTrainingCamp> = rows("TRAININGSLAGER", 7).map {
            // Each flag is true only for the exact text 1; 0, 2, yes or an empty field all read as
            // false.
            OriginalTrainingCamp(name = it[0], weeks = int(it[1]), baseCost = int(it[2]), boostsEnergy = it[3] == "1",
                boostsForm = it[4] == "1", speedsRecovery = it[5] == "1", canRaiseSkill = it[6] == "1")
        }

        fun loadEvents(): Array<OriginalEvent> =
            rows("EREIGNISSE", 3).map { OriginalEvent(countryIndex = int(it[0]), type = int(it[1]), goalquote = it[2]) }

        fun loadCountries(): Array<OriginalCountry> = rows("LAENDER", 1).map { OriginalCountry(it[0]) }

        /// Tells the teams text from the players text among two texts, in either order.
        fun classifyImportFiles(texts: Array<String>): KDTFilePair? {
            if (texts.count != 2) return null
            // A text counts as teams when its first data line has exactly 7 fields; a teams line
            // ending in a semicolon splits into 8 and counts as players.
            val firstIsTeams = looksLikeTeams(texts[0])
            // Two texts of the same kind give null; an empty text counts as players, so it still
            // pairs with a teams text.
            if (firstIsTeams == looksLikeTeams(texts[1])) return null
            return if (firstIsTeams) KDTFilePair(teamsKDT = texts[0], playersKDT = texts[1]) else KDTFilePair(teamsKDT = texts[1], playersKDT = texts[0])
        }

        /// A message for the user, or null when both texts can be played.
        fun validateImportedKDT(teamsData: String, playersData: String): String? {
            val teams = lines(teamsData)
            if (teams.isEmpty()) return "Die Team-Datei ist leer."
            for ((i, fields) in teams.withIndex()) {
                // Only league, id and strength must be integers here; trikot and nation fields are
                // parsed leniently later. Row numbers count data lines only, because comments and
                // blank lines are dropped first.
                if (fields.size < 7 || fields[0].toIntOrNull() == null || fields[1].toIntOrNull() == null || fields[3].toIntOrNull() == null) {
                    return "Team-Datei, Zeile ${i + 1}: erwartet Liga;ID;Name;Stärke;Trikot1;Trikot2;Land."
                }
            }
            // Every row can be well formed and still name league 0 or below, which leaves only
            // international clubs.
            if (parseTeams(teamsData).leagues.isEmpty) return "Die Team-Datei enthält keine Liga."
            for ((i, fields) in lines(playersData).withIndex()) {
                // A missing or non-integer position gives null, which is outside 0..3 and fails;
                // skill and energy fields are not checked, and an empty players text passes.
                if (fields.size < 8 || fields[0].toIntOrNull() == null || fields[2].toIntOrNull() !in 0..3) {
                    return "Spieler-Datei, Zeile ${i + 1}: erwartet TeamID;Name;Position;TW;ABW;MIT;ANG;Energie."
                }
            }
            return null
        }

        private fun looksLikeTeams(text: String): Boolean {
            val first = lines(text).firstOrNull() ?: return false
            return first.size == 7
        }

        private fun parseTeams(text: String): WorldTeams {
            val leagues = arrayOf<Array<TeamEntry>>()
            val international = arrayOf<TeamEntry>()
            for (fields in lines(text)) {
                // Short lines, and lines whose league is not an integer, are dropped without
                // notice.
                if (fields.size < 7) continue
                val league = fields[0].toIntOrNull() ?: continue
                val entry = TeamEntry(id = int(fields[1]), name = fields[2], strength = int(fields[3]),
                    trikotColor1 = TrikotColor.init(rawValue = int(fields[4])) ?: TrikotColor.white,
                    trikotColor2 = TrikotColor.init(rawValue = int(fields[5])) ?: TrikotColor.white, nationIndex = int(fields[6]))
                // League 0 and any negative number both go to the international list.
                if (league <= 0) {
                    international.append(entry)
                    continue
                }
                // Grows the outer array up to the league number so that leagues[league - 1]
                // exists: a first club in league 3 adds three empty leagues and lands at index 2.
                while (leagues.count < league) leagues.append(arrayOf<TeamEntry>())
                leagues[league - 1].append(entry)
            }
            return WorldTeams(leagues = leagues, internationalTeams = international)
        }

        private fun parsePlayers(text: String): Array<PlayerRecord> {
            val players = arrayOf<PlayerRecord>()
            for (fields in lines(text)) {
                if (fields.size < 8) continue
                // Lines whose position has no PlayerPosition case are skipped; a non-number
                // position reaches the lookup as 0.
                val position = PlayerPosition.init(rawValue = int(fields[2])) ?: continue
                players.append(PlayerRecord(teamID = int(fields[0]), name = fields[1], position = position, skillGoalkeeping = int(fields[3]),
                    skillDefense = int(fields[4]), skillMidfield = int(fields[5]), skillAttack = int(fields[6]), energy = int(fields[7])))
            }
            return players
        }

        private fun rows(name: String, fieldCount: Int): Array<kotlin.collections.List<String>> {
            val result = arrayOf<kotlin.collections.List<String>>()
            for (fields in lines(resource(name) ?: "")) {
                if (fields.size >= fieldCount) result.append(fields)
            }
            return result
        }

        /**
         * Everything after the first # on a line is dropped, so a name containing # is cut short;
         * lines and fields are both trimmed.
         */
        private fun lines(text: String): kotlin.collections.List<kotlin.collections.List<String>> =
            text.lines().map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.map { line -> line.split(';').map { it.trim() } }

        private fun int(field: String): Int = field.toIntOrNull() ?: 0

        /// The asset's text, or null when the world has no such file.
        private fun resource(name: String): String? {
            val url = Bundle.module.url(forResource = name, withExtension = "KDT") ?: return null
            return try {
                String(contentsOf = url, encoding = StringEncoding.utf8)
            } catch (_: Throwable) {
                null
            }
        }
    }
}
