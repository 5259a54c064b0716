/*
 * Holds one placed bet and moves it through Codable. encode writes each of the eleven stored
 * fields under its CodingKeys entry, and the Decoder constructor reads them back as positional
 * arguments in the primary constructor's order. The companion is the DecodableCompanion entry
 * point and only forwards to that constructor. payout is never stored: it is worked out from stake
 * and oddsTenths on each read, and the integer division truncates, so a stake of 41 at odds 25
 * pays 1025 / 10 = 102.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.KeyedDecodingContainer
import skip.lib.RawRepresentable

/**
 * A placed bet. pick is 0 home win, 1 draw, 2 away win, 3 the exact score homeGoals:awayGoals;
 * oddsTenths is the quote stored at placement.
 */
class Bet(val id: UUID = UUID(), val matchDay: Int, val homeID: UUID, val awayID: UUID, val homeName: String, val awayName: String, val pick: Int, val homeGoals: Int, val awayGoals: Int, val stake: Int, val oddsTenths: Int): Codable {
    /** Stake times quote; multiplied in Long so it cannot overflow midway. Odds 25 on 40 pay 100. */
    val payout: Int
        get() = (stake.toLong() * oddsTenths / 10L).toInt()

    /**
     * The container comes from the default argument, taken once from the Decoder. The arguments go
     * in by position, so their order must follow the primary constructor. id is decoded, so a
     * loaded bet keeps its own id instead of getting a fresh UUID.
     */
    constructor(from: Decoder, c: KeyedDecodingContainer<CodingKeys> = from.container(CodingKeys::class)) : this(
        c.decode(UUID::class, forKey = CodingKeys.id), c.decode(Int::class, forKey = CodingKeys.matchDay),
        c.decode(UUID::class, forKey = CodingKeys.homeID), c.decode(UUID::class, forKey = CodingKeys.awayID),
        c.decode(String::class, forKey = CodingKeys.homeName), c.decode(String::class, forKey = CodingKeys.awayName),
        c.decode(Int::class, forKey = CodingKeys.pick), c.decode(Int::class, forKey = CodingKeys.homeGoals),
        c.decode(Int::class, forKey = CodingKeys.awayGoals), c.decode(Int::class, forKey = CodingKeys.stake),
        c.decode(Int::class, forKey = CodingKeys.oddsTenths))

    /**
     * Values are matched to fields by key, not by the order in which they are written.
     */
    override fun encode(to: Encoder) {
        val c = to.container(CodingKeys::class)
        c.encode(id, forKey = CodingKeys.id)
        c.encode(matchDay, forKey = CodingKeys.matchDay)
        c.encode(homeID, forKey = CodingKeys.homeID)
        c.encode(awayID, forKey = CodingKeys.awayID)
        c.encode(homeName, forKey = CodingKeys.homeName)
        c.encode(awayName, forKey = CodingKeys.awayName)
        c.encode(pick, forKey = CodingKeys.pick)
        c.encode(homeGoals, forKey = CodingKeys.homeGoals)
        c.encode(awayGoals, forKey = CodingKeys.awayGoals)
        c.encode(stake, forKey = CodingKeys.stake)
        c.encode(oddsTenths, forKey = CodingKeys.oddsTenths)
    }

    /**
     * The raw strings are what gets stored; changing one means data written under the old string
     * no longer decodes.
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        id("id"), matchDay("matchDay"), homeID("homeID"), awayID("awayID"), homeName("homeName"), awayName("awayName"),
        pick("pick"), homeGoals("homeGoals"), awayGoals("awayGoals"), stake("stake"), oddsTenths("oddsTenths");

        companion object {
            /**
             * Looks a key up by its stored string. For example, init("stake") gives stake, and a
             * string that no entry has gives null.
             */
            fun init(rawValue: String): CodingKeys? = entries.firstOrNull { it.rawValue == rawValue }
        }
    }

    companion object: DecodableCompanion<Bet> {
        /**
         * Only forwards to the Decoder constructor.
         */
        override fun init(from: Decoder): Bet = Bet(from = from)
    }
}
