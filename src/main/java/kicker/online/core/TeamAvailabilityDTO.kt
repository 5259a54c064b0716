/*
 * Carries one team's availability record and converts it to and from a keyed container. Decoding
 * starts at the companion's init, which forwards to the Decoder constructor, and encode writes the
 * same fields back. Both directions take their key strings from the private CodingKeys enum. id is
 * derived from indexInFile, and isTaken from takenBy. Only takenBy may be absent; every other key
 * must be present or decoding fails.
 */
package kicker.online.core

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable

class TeamAvailabilityDTO: Codable, Identifiable<Int> {
    val indexInFile: Int
    val name: String
    val leagueTier: Int
    val leagueName: String
    val strength: Int
    val takenBy: String?
    val trikot1: Int
    val trikot2: Int

    constructor(indexInFile: Int, name: String, leagueTier: Int, leagueName: String, strength: Int, takenBy: String?, trikot1: Int, trikot2: Int) {
        this.indexInFile = indexInFile
        this.name = name
        this.leagueTier = leagueTier
        this.leagueName = leagueName
        this.strength = strength
        this.takenBy = takenBy
        this.trikot1 = trikot1
        this.trikot2 = trikot2
    }

    /**
     * Identity is indexInFile, so two records with the same indexInFile count as the same item
     * wherever Identifiable ids are compared.
     */
    override val id: Int
    	get() = indexInFile

    /**
     * Computed on each read and never stored, so it is not encoded and always agrees with takenBy.
     */
    val isTaken: Boolean
    	get() = takenBy != null

    private enum class CodingKeys(override val rawValue: String): CodingKey, skip.lib.RawRepresentable<String> {
        indexInFile("indexInFile"),
        /**
         * The case is named name_ but its raw value stays "name", so the serialized key is still
         * name.
         */
        name_("name"),
        leagueTier("leagueTier"),
        leagueName("leagueName"),
        strength("strength"),
        takenBy("takenBy"),
        trikot1("trikot1"),
        trikot2("trikot2");

        companion object {
            /**
             * Maps a raw key string back to its case and returns null for any string not listed;
             * branch order has no effect because each string matches at most one branch.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "takenBy" -> CodingKeys.takenBy
                    "trikot1" -> CodingKeys.trikot1
                    "trikot2" -> CodingKeys.trikot2
                    "name" -> CodingKeys.name_
                    "leagueName" -> CodingKeys.leagueName
                    "leagueTier" -> CodingKeys.leagueTier
                    "indexInFile" -> CodingKeys.indexInFile
                    "strength" -> CodingKeys.strength
                    else -> null
                }
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.indexInFile = container.decode(Int::class, forKey = CodingKeys.indexInFile)
        this.name = container.decode(String::class, forKey = CodingKeys.name_)
        this.leagueTier = container.decode(Int::class, forKey = CodingKeys.leagueTier)
        this.leagueName = container.decode(String::class, forKey = CodingKeys.leagueName)
        this.strength = container.decode(Int::class, forKey = CodingKeys.strength)
        // A missing takenBy key decodes as null, which isTaken then reports as false.
        this.takenBy = container.decodeIfPresent(String::class, forKey = CodingKeys.takenBy)
        this.trikot1 = container.decode(Int::class, forKey = CodingKeys.trikot1)
        this.trikot2 = container.decode(Int::class, forKey = CodingKeys.trikot2)
    }
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(indexInFile, forKey = CodingKeys.indexInFile)
        container.encode(name, forKey = CodingKeys.name_)
        container.encode(leagueTier, forKey = CodingKeys.leagueTier)
        container.encode(leagueName, forKey = CodingKeys.leagueName)
        container.encode(strength, forKey = CodingKeys.strength)
        // When takenBy is null the key is left out, so a round trip through encode and the Decoder
        // constructor gives back null.
        container.encodeIfPresent(takenBy, forKey = CodingKeys.takenBy)
        container.encode(trikot1, forKey = CodingKeys.trikot1)
        container.encode(trikot2, forKey = CodingKeys.trikot2)
    }

    companion object: DecodableCompanion<TeamAvailabilityDTO> {
        /**
         * Companion entry point for generic decoding; it only forwards to the Decoder constructor.
         */
        override fun init(from: Decoder): TeamAvailabilityDTO = TeamAvailabilityDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? {
            return CodingKeys.init(rawValue = rawValue)
        }
    }
}
