/*
 * Switches a game between real and fantasy team and player names, gated by a stored unlock flag.
 * effectiveFantasy and defaultFantasyNames force fantasy names whenever realNamesUnlocked, kept in
 * UserDefaults, is false. switchNames first finds the game's world with detectWorld. It then loads
 * that world's rating and player files for both name sets and builds slot-aligned maps from
 * current to target names. Finally it rewrites players, teams, promoted teams and the scenario
 * flag in the given GameState. Every mutation comes after all checks, so a false return leaves the
 * game untouched.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.dictionaryOf

/// Switching between real team/player names and the fantasy Kicker names.
///
/// Only the human-facing `name` fields and the scenario's fantasy-names flag change.
class NameLicense {
    companion object {

        /**
         * With real names unlocked the caller's choice stands; while locked the result is always
         * true, e.g. effectiveFantasy(false) gives true.
         */
        fun effectiveFantasy(requested: Boolean): Boolean {
            return if (realNamesUnlocked) requested else true
        }

        /**
         * New games start in fantasy mode unless real names have been unlocked.
         */
        val defaultFantasyNames: Boolean
            get() = !realNamesUnlocked

        /// Switch name mode in place. Team names are paired by their slot in the
        /// two rating files, player names by their slot in the two player files;
        /// every team and player name in the game is then rewritten from those
        /// pairings. Returns false when the world can't be detected or the files
        /// don't line up.
        fun switchNames(in_: GameState, toFantasy: Boolean): Boolean {
            // The name set the game currently shows.
            val currentlyFantasy = !toFantasy
            // Detection compares against the files of the set the game shows now; a null world
            // aborts before anything changes.
            val world = detectWorld(in_, fantasy = currentlyFantasy) ?: return false
            val from = KDTLoader.loadWorldWithInternational(world, fantasyNames = currentlyFantasy)
            val to = KDTLoader.loadWorldWithInternational(world, fantasyNames = toFantasy)

            // Groups are flattened in order with the extra entry appended last, the same way for
            // both sets, so index i in both arrays names the same slot.
            val fromRatings = arrayOf<TeamEntry>()
            for (group in from.leagues) {
                fromRatings.append(contentsOf = group)
            }
            fromRatings.append(contentsOf = from.internationalTeams)
            val toRatings = arrayOf<TeamEntry>()
            for (group in to.leagues) {
                toRatings.append(contentsOf = group)
            }
            toRatings.append(contentsOf = to.internationalTeams)
            // Empty or unequal lists make slot pairing meaningless, so the game is left as it is.
            if (fromRatings.isEmpty || fromRatings.count != toRatings.count) {
                return false
            }

            // Team name map by slot, plus team id -> current team name for
            // tagging the file players with their team.
            val teamMap = dictionaryOf<String, String>()
            val currentByID = dictionaryOf<Int, String>()
            for (index in 0 until fromRatings.count) {
                currentByID[fromRatings[index].id] = fromRatings[index].name
                // If a current team name appears in more than one slot, the first slot's target
                // name wins.
                if (teamMap[fromRatings[index].name] == null) {
                    teamMap[fromRatings[index].name] = toRatings[index].name
                }
            }

            val currentFiles = KDTLoader.loadPlayers(world.resourceFiles(fantasyNames = currentlyFantasy).playersFile)
            val targetFiles = KDTLoader.loadPlayers(world.resourceFiles(fantasyNames = toFantasy).playersFile)
            // Player files of different length cannot be paired by slot; then nothing is renamed,
            // teams included, and false is returned.
            if (currentFiles.count == targetFiles.count) {
                // Match key (name|position) -> candidates, one per slot in the
                // target file. A key may occur more than once; pairing by slot
                // and team keeps such players apart.
                val candidates = dictionaryOf<String, Array<NamedToggle>>()
                for (slot in 0 until currentFiles.count) {
                    val key = currentFiles[slot].name + "|" + currentFiles[slot].position.rawValue
                    // label carries this slot's target-file name, name the current name of the
                    // slot's team (empty if its id has no rating), and enabled marks a candidate
                    // as already claimed.
                    val toggle = NamedToggle(currentByID[currentFiles[slot].teamID] ?: "", targetFiles[slot].name, false)
                    val list = candidates[key] ?: arrayOf<NamedToggle>()
                    list.append(toggle)
                    candidates[key] = list
                }

                // Maps each player id to the team whose roster lists it; promoted teams are
                // scanned second, so their name wins for an id on both rosters.
                val currentTeamOf = dictionaryOf<UUID, String>()
                for (team in in_.teams) {
                    for (id in team.playerIDs) {
                        currentTeamOf[id] = team.name
                    }
                }
                for (team in in_.promotedTeams) {
                    for (id in team.playerIDs) {
                        currentTeamOf[id] = team.name
                    }
                }
                val gotHome = dictionaryOf<UUID, String>()

                // First pass: claim the first unclaimed candidate of the player's own team.
                for (player in in_.players) {
                    // Built exactly like the file keys, so a game player whose name and position
                    // equal a file entry finds that entry's candidates.
                    val key = "${player.name}|${player.position.rawValue}"
                    val list = candidates[key] ?: continue
                    val team = currentTeamOf[player.id] ?: ""
                    // Example: candidates are X for team T1 and Y for team T2; a player on T2
                    // skips X and claims Y, leaving X for the T1 player.
                    var start = -1
                    for (i in 0 until list.count) {
                        if (!list[i].enabled && list[i].name == team) {
                            start = i
                            break
                        }
                    }
                    if (start >= 0) {
                        list[start].enabled = true
                        // Stored back under its key so later lookups of this key see the claim.
                        candidates[key] = list
                        gotHome[player.id] = list[start].label
                    }
                }
                // Second pass: any unclaimed candidate, else the last one.
                for (player in in_.players) {
                    // Players already matched to a slot of their own team keep that result.
                    if (gotHome[player.id] != null) {
                        continue
                    }
                    val key = "${player.name}|${player.position.rawValue}"
                    val list = candidates[key]
                    if (list == null || list.isEmpty) {
                        continue
                    }
                    // The first unclaimed candidate is taken regardless of team; if all are
                    // claimed, the last one is reused. Example: three players share a key with two
                    // candidates, so the third also gets the second candidate's label.
                    var fallback = -1
                    for (i in 0 until list.count) {
                        if (!list[i].enabled) {
                            fallback = i
                            break
                        }
                    }
                    if (fallback < 0) {
                        fallback = list.count - 1
                    }
                    list[fallback].enabled = true
                    candidates[key] = list
                    gotHome[player.id] = list[fallback].label
                }
                // Players that found no candidate keep their current name.
                for (index in in_.players.indices) {
                    gotHome[in_.players[index].id]?.let { in_.players[index].name = it }
                }
                // Teams whose name is absent from the rating files keep their name.
                for (index in in_.teams.indices) {
                    teamMap[in_.teams[index].name]?.let { in_.teams[index].name = it }
                }
                for (index in in_.promotedTeams.indices) {
                    teamMap[in_.promotedTeams[index].name]?.let { in_.promotedTeams[index].name = it }
                }
                // The mode flag is updated only after all renames have been applied.
                in_.scenarioConfig.fantasyNames = toFantasy
                return true
            }
            return false
        }

        // MARK: - Internals

        /// The world whose team names best match the game's teams, if at least 10 match.
        private fun detectWorld(game: GameState, fantasy: Boolean): KickerWorld? {
            // Only the league teams are compared; promoted teams are not in the set.
            val teamNames = Set(game.teams.map { it.name })
            var best: KickerWorld? = null
            var bestHits = 0
            // Each candidate world is loaded in full, but only its groups are counted, not the
            // extra entry.
            for (world in arrayOf(KickerWorld.bundesliga91, KickerWorld.saison2026)) {
                val files = KDTLoader.loadWorldWithInternational(world, fantasyNames = fantasy)
                var hits = 0
                for (group in files.leagues) {
                    for (rating in group) {
                        if (teamNames.contains(rating.name)) {
                            hits += 1
                        }
                    }
                }
                // Strictly greater, so on a tie the earlier world in the list is kept.
                if (hits > bestHits) {
                    bestHits = hits
                    best = world
                }
            }
            // Example: 9 matching names gives null, 10 or more gives the best world.
            return if (bestHits >= 10) best else null
        }

        private val realNamesKey = "kicker.realNamesUnlocked"
        /**
         * Read and written through standard UserDefaults on every access; an unset key reads as
         * false, so fantasy names stay forced until it is set.
         */
        var realNamesUnlocked: Boolean
            get() = UserDefaults.standard.bool(forKey = realNamesKey)
            set(value) = UserDefaults.standard.set(value, forKey = realNamesKey)
    }
}
