package kicker.game.core

import skip.foundation.Data
import skip.foundation.FileManager
import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.lib.sref

/// Rules of Kicker's resume auto-save: when it may be written, where it lives and what the
/// load menus show of it.
class AutosaveEngine {

    companion object {
        /// Arm the latch, so that the held game may maintain the resume auto-save.
        fun arm() {
            AutosaveState.resumeLoaded = true
        }

        /// Drop the latch and remove the resume auto-save.
        fun disarm() {
            AutosaveState.resumeLoaded = false
            // Disarming also deletes the file, so an unarmed game leaves no resume slot behind.
            clear()
        }

        /// Whether the held game has been armed.
        val isArmed: Boolean
            get() = AutosaveState.resumeLoaded

        /// The filename the resume auto-save lives under.
        val filename: String
            get() = SaveEngine.resumeFilename

        /// The slot name of the resume auto-save.
        val slotName: String
            get() = AutosaveState.resumeName

        /// Whether a resume auto-save exists.
        fun hasResume(): Boolean {
            val fileManager: FileManager = FileManager.default
            return fileManager.fileExists(SaveEngine.savesDirectory.appendingPathComponent(filename).path)
        }

        /// Whether the resume auto-save is active: armed, and not suspended.
        val isActive: Boolean
            get() = isArmed && AutosaveState.resumeCount == 0

        /// Suspend the auto-save; every call needs its own `resume()`.
        fun suspend() {
            // Each call adds one to the counter, and `isActive` needs it back at zero. Nested
            // suspends stay in force until every one has been matched by a `resume()`.
            AutosaveState.resumeCount = AutosaveState.resumeCount + 1
        }

        /// Undo one `suspend()`.
        fun resume() {
            // A `resume()` with nothing suspended is ignored. The counter never goes below zero,
            // so a stray call cannot cancel a later `suspend()` ahead of time.
            if (AutosaveState.resumeCount > 0) {
                AutosaveState.resumeCount = AutosaveState.resumeCount - 1
            }
        }

        /// Write the held game as the resume auto-save while active; else nothing.
        fun write(game: GameState): Boolean {
            // When inactive, returns false without touching the disk.
            if (!isActive) {
                return false
            }
            return forceWrite(game)
        }

        /// Write the held game as the resume auto-save regardless of whether it is active. The data
        /// goes to a `.part` file first, which then replaces the earlier save.
        fun forceWrite(game: GameState): Boolean {
            val save = SaveEngine.snapshot(game, slotName)
            // A failed encode returns false before any file is opened, so the earlier save stays
            // untouched.
            val data: Data? = try { JSONEncoder().encode(save) } catch (_: Throwable) { null }
            if (data == null) {
                return false
            }
            val directory = SaveEngine.savesDirectory.sref()
            val destination = directory.appendingPathComponent(filename)
            val partFile = directory.appendingPathComponent(filename + ".part")
            val fileManager: FileManager = FileManager.default
            return try {
                // Writing the full data to `.part` first means a failed write never damages the
                // existing save.
                data.write(partFile)
                // `FileManager.moveItem` throws if the destination exists, so the old save is
                // removed first. A failed removal is ignored here; the move then throws and lands
                // in the catch.
                if (fileManager.fileExists(destination.path)) {
                    try { fileManager.removeItem(destination) } catch (_: Throwable) {}
                }
                fileManager.moveItem(partFile, destination)
                true
            } catch (_: Throwable) {
                // Any failure removes the leftover `.part` file and reports false.
                try { fileManager.removeItem(partFile) } catch (_: Throwable) {}
                false
            }
        }

        /// Remove the resume auto-save. Best-effort: any failure is ignored.
        fun clear() {
            try {
                SaveEngine.deleteSave(filename)
            } catch (_: Throwable) {
            }
        }

        /// What the resume slot shows in the load menus, or nil when there is none or it cannot be read.
        fun resumeMetadata(): SaveMetadata? {
            val url = SaveEngine.savesDirectory.appendingPathComponent(filename)
            // A missing, unreadable or undecodable file yields nil rather than an error.
            val data = try { Data(contentsOf = url) } catch (_: Throwable) { null } ?: return null
            val save = try {
                JSONDecoder().decode(SaveEngine.GameSave::class, from = data)
            } catch (_: Throwable) {
                null
            } ?: return null

            var userName: String? = null
            var userClub: String? = null
            var userLeague: String? = null
            // The first manager is taken as the user. With no managers, name, club and league all
            // stay nil.
            val user = save.managers.first.sref()
            if (user != null) {
                userName = user.name
                val team = save.teams.first(where = { it.id == user.teamID })
                if (team != null) {
                    userClub = team.name
                    val leagueIndex = team.leagueIndex.sref()
                    // An out-of-range league index leaves the league nil instead of trapping.
                    if (leagueIndex >= 0 && leagueIndex < save.leagues.count) {
                        userLeague = save.leagues[leagueIndex].name
                    }
                }
            }

            // Same order as SaveEngine's metadata: file, title, date, solo flag, matchday,
            // manager, club, league; the resume slot shows no table position.
            return SaveMetadata(filename, save.name, save.timestamp, save.managers.count == 1, save.matchDay, userName, userClub, userLeague, null)
        }
    }
}
