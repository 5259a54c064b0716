/*
 * Stores imported worlds in an ImportedWorlds folder under the documents directory: each world's
 * two texts are written as UTF-8 files and listed in index.json. save derives a unique id from the
 * name, writes both files and then rewrites the index; list, loadContent and delete read that
 * index back. Every call resolves the folder again through directory(). Apart from the file writes
 * in save, failures are swallowed and show up as an empty list, null or no change.
 */
package kicker.game.core

import java.io.IOException
import skip.foundation.Data
import skip.foundation.FileManager
import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.foundation.String
import skip.foundation.StringEncoding
import skip.foundation.URL
import skip.foundation.utf8
import skip.lib.Array
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.dropFirst
import skip.lib.dropLast
import skip.lib.hasPrefix
import skip.lib.hasSuffix
import skip.lib.isEmpty
import skip.lib.lowercased
import skip.lib.sref

class ImportedWorldStore {
    companion object {

        /**
         * If the documents lookup fails, the folder is built from an empty file path instead;
         * errors from creating the folder are ignored, so a URL is returned even when the folder
         * could not be made.
         */
        fun directory(): URL {
            var url: URL? = null
            try {
                url = FileManager.default.url(FileManager.SearchPathDirectory.documentDirectory, FileManager.SearchPathDomainMask.userDomainMask, null, true)
            } catch (_error: Throwable) {
            }
            val directory: URL = (url ?: URL(fileURLWithPath = "")).sref()
            val worldsDirectory: URL = directory.appendingPathComponent("ImportedWorlds")
            try {
                FileManager.default.createDirectory(at = worldsDirectory, withIntermediateDirectories = true)
            } catch (_error: Throwable) {
            }
            return worldsDirectory.sref()
        }

        /** Kleinbuchstaben und Ziffern bleiben, alles andere wird zu einem einzelnen Bindestrich. */
        private fun slug(s: String): String {
            val chars = "abcdefghijklmnopqrstuvwxyz0123456789"
            var slug = ""
            var lastDash = false
            // Runs of other characters, umlauts included, collapse into one dash: "Liga 3!"
            // becomes "liga-3-", and the trimming below turns it into "liga-3"; a name with no
            // letter or digit gives "welt".
            for (char in s.lowercased()) {
                if (chars.contains(char.toString())) {
                    slug += char.toString()
                    lastDash = false
                } else if (lastDash == false) {
                    slug += "-"
                    lastDash = true
                }
            }
            while (slug.hasPrefix("-")) {
                slug = slug.dropFirst()
            }
            while (slug.hasSuffix("-")) {
                slug = slug.dropLast()
            }
            if (slug.isEmpty) {
                return "welt"
            }
            return slug
        }

        private fun indexURL(): URL {
            return directory().appendingPathComponent("index.json")
        }

        fun list(): Array<ImportedWorld> {
            var indexData: Data? = null
            try {
                indexData = Data(contentsOf = indexURL())
            } catch (_error: Throwable) {
            }
            // A missing or unreadable index, or one that fails to decode, yields an empty list
            // rather than an error.
            if (indexData == null) {
                return arrayOf()
            }
            var worlds: Array<ImportedWorld>? = null
            try {
                worlds = JSONDecoder().decode(Array::class, elementType = ImportedWorld::class, from = (indexData!!))
            } catch (_error: Throwable) {
            }
            return (worlds ?: arrayOf()).sref()
        }

        @Throws(IOException::class)
        fun save(name: String, teamsKDT: String, playersKDT: String): ImportedWorld {
            val directory = directory()
            var worlds = list()
            // The id is the slug plus the character count of the teams text, for example
            // "liga-3-500". If that id is taken, the loop tries "liga-3-500-2", then "-3" and so
            // on, because counter is raised before its first use.
            val base = slug(name) + "-" + teamsKDT.count.toString()
            var id = base
            var counter = 1
            val used = Set(worlds.map { it.id })
            while (used.contains(id)) {
                counter++
                id = base + "-" + counter.toString()
            }
            val teamsFile = id + "_TEAMS.KDT"
            val playersFile = id + "_SPIELER.KDT"
            // Both files are written before the index, and these writes may throw out of save; if
            // they do, the index never receives the new entry.
            Data(teamsKDT.utf8).write(to = directory.appendingPathComponent(teamsFile))
            Data(playersKDT.utf8).write(to = directory.appendingPathComponent(playersFile))
            val world = ImportedWorld(id = id, name = name, teamsFile = teamsFile, playersFile = playersFile)
            worlds.append(world)
            // Rewrites the whole index from the list read at the start of save plus the new world.
            JSONEncoder().encode(worlds).write(to = indexURL())
            return world
        }

        /**
         * Encoding and write failures are dropped silently, so callers cannot tell whether the
         * index was stored.
         */
        private fun writeIndex(worlds: Array<ImportedWorld>) {
            var data: Data? = null
            try {
                data = JSONEncoder().encode(worlds)
            } catch (_error: Throwable) {
            }
            if (data != null) {
                try {
                    (data!!).write(to = indexURL())
                } catch (_error: Throwable) {
                }
            }
        }

        /**
         * Returns null if either file cannot be read as UTF-8 text; the teams file is read first.
         */
        fun loadContent(w: ImportedWorld): KDTFilePair? {
            val directory = directory()
            var teams: String? = null
            try {
                teams = String(contentsOf = directory.appendingPathComponent(w.teamsFile), encoding = StringEncoding.utf8)
            } catch (_error: Throwable) {
            }
            if (teams == null) {
                return null
            }
            var players: String? = null
            try {
                players = String(contentsOf = directory.appendingPathComponent(w.playersFile), encoding = StringEncoding.utf8)
            } catch (_error: Throwable) {
            }
            if (players == null) {
                return null
            }
            return KDTFilePair(teamsKDT = teams!!, playersKDT = players!!)
        }

        fun delete(id: String) {
            val worlds = list()
            // Only the first entry with this id has its files removed, and errors from removing
            // them are ignored.
            val world = worlds.first({ it.id == id })
            if (world != null) {
                val directory = directory()
                try {
                    FileManager.default.removeItem(at = directory.appendingPathComponent(world.teamsFile))
                } catch (_error: Throwable) {
                }
                try {
                    FileManager.default.removeItem(at = directory.appendingPathComponent(world.playersFile))
                } catch (_error: Throwable) {
                }
            }
            // All entries with the id are dropped, and the index is rewritten even when no entry
            // matched.
            worlds.removeAll({ it.id == id })
            writeIndex(worlds)
        }
    }
}
