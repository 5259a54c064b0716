/*
 * Records a pairing as just two team UUIDs, home and away. It round-trips them through Skip's
 * Codable encoder and decoder under keys named like the properties. Setters wrap each assignment
 * in willmutate and didmutate for the MutableStruct support. scopy yields a separate instance
 * through the private copy constructor.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

/**
 * Schlanker Snapshot einer Paarung: hält nur die UUIDs von Heim- und Auswärtsteam.
 */
class SnapshotFixture: Codable, MutableStruct {
    /// UUID des Heimteams.
    var homeTeamID: UUID
        get() {
            return field
        }
        set(newValue) {
            // Routing the write between willmutate and didmutate lets the MutableStruct support
            // notice a changed team ID.
            willmutate()
            field = newValue
            didmutate()
        }
    /// UUID des Auswärtsteams.
    var awayTeamID: UUID
        get() {
            return field
        }
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Nothing stops home and away from holding the same UUID; the pair is stored as given.
     */
    constructor(homeTeamID: UUID, awayTeamID: UUID) {
        this.homeTeamID = homeTeamID
        this.awayTeamID = awayTeamID
    }

    // MARK: - Codable

    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        homeTeamID("homeTeamID"),
        awayTeamID("awayTeamID");

        companion object {
            fun init(rawValue: String): CodingKeys? = when (rawValue) {
                "homeTeamID" -> CodingKeys.homeTeamID
                "awayTeamID" -> CodingKeys.awayTeamID
                else -> null
            }
        }
    }

    /**
     * Both IDs are decoded as UUID values and neither key is optional, so input lacking either one
     * cannot produce a fixture.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        homeTeamID = container.decode(UUID::class, forKey = CodingKeys.homeTeamID)
        awayTeamID = container.decode(UUID::class, forKey = CodingKeys.awayTeamID)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(homeTeamID, forKey = CodingKeys.homeTeamID)
        container.encode(awayTeamID, forKey = CodingKeys.awayTeamID)
    }

    // MARK: - MutableStruct

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    override fun scopy(): MutableStruct = SnapshotFixture(this)

    /**
     * Copies both UUID fields from the source, which must be a SnapshotFixture or the cast throws.
     */
    private constructor(copy: MutableStruct) {
        val copy = copy as SnapshotFixture
        this.homeTeamID = copy.homeTeamID
        this.awayTeamID = copy.awayTeamID
    }

    @Suppress("NAME_SHADOWING")
    companion object: DecodableCompanion<SnapshotFixture> {
        /**
         * Forwards to the decoder constructor so generic decoding code can create fixtures through
         * the companion.
         */
        override fun init(from: Decoder): SnapshotFixture = SnapshotFixture(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
}
