/*
 * Carries a team choice as a Codable body: the team's index plus an optional display name and two
 * optional trikot values. The companion's init(from:) decodes by the key strings in CodingKeys,
 * and encode writes the same keys back, skipping nulls, so absent fields stay absent after a round
 * trip.
 */
package hello.skip

import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.RawRepresentable

/**
 * Anfrage zur Teamwahl: Index des Teams in der geladenen Team-Datei, optional mit
 * Anzeigename und Trikotfarben. null = Seite bleibt beim Standard.
 */
internal class ChooseTeamBody : Codable {
    /** Index in der geladenen Team-Datei. */
    internal val teamIndexInFile: Int
    /** Frei gewählter Anzeigename — null = Standard. */
    internal val displayName: String?
    /** Trikotfarben-Index — null = Standard. */
    internal val trikot1: Int?
    internal val trikot2: Int?

    constructor(
        teamIndexInFile: Int,
        displayName: String? = null,
        trikot1: Int? = null,
        trikot2: Int? = null,
    ) {
        this.teamIndexInFile = teamIndexInFile
        this.displayName = displayName
        this.trikot1 = trikot1
        this.trikot2 = trikot2
    }

    /**
     * Each case's rawValue is the exact key in the encoded form, so changing one string changes
     * the wire format and must be matched in init(rawValue:).
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        teamIndexInFile("teamIndexInFile"),
        displayName("displayName"),
        trikot1("trikot1"),
        trikot2("trikot2");

        companion object {
            /**
             * Unknown key strings give null rather than throwing.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "teamIndexInFile" -> CodingKeys.teamIndexInFile
                    "displayName" -> CodingKeys.displayName
                    "trikot1" -> CodingKeys.trikot1
                    "trikot2" -> CodingKeys.trikot2
                    else -> null
                }
            }
        }
    }

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // Only teamIndexInFile is required, so decoding fails if that key is missing; the three
        // optionals become null when their keys are absent.
        teamIndexInFile = container.decode(Int::class, forKey = CodingKeys.teamIndexInFile)
        displayName = container.decodeIfPresent(String::class, forKey = CodingKeys.displayName)
        trikot1 = container.decodeIfPresent(Int::class, forKey = CodingKeys.trikot1)
        trikot2 = container.decodeIfPresent(Int::class, forKey = CodingKeys.trikot2)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(teamIndexInFile, forKey = CodingKeys.teamIndexInFile)
        // ChooseTeamBody(3) encodes only teamIndexInFile, because null fields are left out.
        container.encodeIfPresent(displayName, forKey = CodingKeys.displayName)
        container.encodeIfPresent(trikot1, forKey = CodingKeys.trikot1)
        container.encodeIfPresent(trikot2, forKey = CodingKeys.trikot2)
    }

    companion object : DecodableCompanion<ChooseTeamBody> {
        /**
         * Lets generic decoding code build an instance through the companion.
         */
        override fun init(from: Decoder): ChooseTeamBody = ChooseTeamBody(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
