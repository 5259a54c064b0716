/*
 * Describes one imported world as an index entry: a display name plus the file names of its teams
 * and players texts, which ImportedWorldStore keeps beside index.json in its folder. Entries are
 * written and read with Codable through ImportedWorldKeys, so all four fields appear under fixed
 * JSON keys.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.KeyedDecodingContainer
import skip.lib.KeyedEncodingContainer

/** Importierte Welt: die Rohtexte liegen als Dateien im Dokumentenordner, der Index-Eintrag verweist darauf. */
class ImportedWorld : Codable, Identifiable<String> {
    /**
     * Unique within the index; ImportedWorldStore also uses it as the prefix of both file names
     * and as the key for delete.
     */
    override val id: String
    val name: String
    val teamsFile: String
    val playersFile: String

    constructor(id: String, name: String, teamsFile: String, playersFile: String) {
        this.id = id
        this.name = name
        this.teamsFile = teamsFile
        this.playersFile = playersFile
    }

    /**
     * All four keys are required, so an entry that lacks any one of them fails to decode.
     */
    constructor(from: Decoder) {
        val container: KeyedDecodingContainer<ImportedWorldKeys> = from.container(keyedBy = ImportedWorldKeys::class)
        this.id = container.decode(String::class, forKey = ImportedWorldKeys.id)
        this.name = container.decode(String::class, forKey = ImportedWorldKeys.name_)
        this.teamsFile = container.decode(String::class, forKey = ImportedWorldKeys.teamsFile)
        this.playersFile = container.decode(String::class, forKey = ImportedWorldKeys.playersFile)
    }

    override fun encode(to: Encoder) {
        val container: KeyedEncodingContainer<ImportedWorldKeys> = to.container(keyedBy = ImportedWorldKeys::class)
        container.encode(id, forKey = ImportedWorldKeys.id)
        container.encode(name, forKey = ImportedWorldKeys.name_)
        container.encode(teamsFile, forKey = ImportedWorldKeys.teamsFile)
        container.encode(playersFile, forKey = ImportedWorldKeys.playersFile)
    }

    /**
     * The companion lets generic decoders, such as the store's array decode, create instances.
     */
    companion object : DecodableCompanion<ImportedWorld> {
        override fun init(from: Decoder): ImportedWorld = ImportedWorld(from = from)

        private fun CodingKeys(rawValue: String): ImportedWorldKeys? = ImportedWorldKeys.init(rawValue = rawValue)
    }
}
