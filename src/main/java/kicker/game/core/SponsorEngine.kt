/*
 * Produces sponsor offers for a team from a seed. offerSeed hashes the team ID, the slot and a
 * combined season and match-day number, and generateOffers seeds SeededRandom with the result.
 * Equal inputs therefore reach the generator with the same seed. Every offer value comes from
 * successive draws of that one generator, so adding or reordering draws changes all later offers
 * for existing seeds.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.foundation.utf8
import skip.lib.Array
import skip.lib.Double
import skip.lib.Int
import skip.lib.Long
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.max
import skip.lib.min
import skip.lib.pow
import skip.lib.setOf
import skip.lib.sqrt
import skip.lib.sref

class SponsorEngine {
    companion object {
        fun offerSeed(teamID: UUID, slot: SponsorContract.SponsorSlot, season: Int, matchDay: Int): Long {
            // The last part is season * 100 + matchDay; for example, season 3 and match day 12
            // give 312, so the key ends in "-312".
            val key = teamID.uuidString + "-" + slot.rawValue + "-" + (season * 100 + matchDay)
            // FNV-1a over the UTF-8 bytes of the key
            var hash = -3750763034362895579L
            for (byte in key.utf8.sref()) {
                hash = hash xor Long(byte)
                // Long multiplication wraps on overflow, which the hash relies on; the result can
                // be negative.
                hash *= 1099511628211L
            }
            return hash
        }

        fun generateOffers(for_: SponsorContract.SponsorSlot, team: Team, seed: Long, moneyFactor: Double = 1.0): Array<SponsorOffer> {
            // A slot that already holds a contract gets no offers at all.
            if (team.sponsors.contains { it.type == for_ }) {
                return arrayOf()
            }

            // A zero seed is replaced by 1 before seeding.
            val gen = SeededRandom(if (seed == 0L) 1L else seed)
            val teamTier = team.leagueIndex + 1
            val isJersey = for_ == SponsorContract.SponsorSlot.jersey
            val tierScore = if (isJersey) {
                Int(sqrt(Double(gen.next(15)))) + gen.next(1)
            } else {
                max(1, Int(sqrt(Double(gen.next(8)))) + 3 - Int(sqrt(Double(gen.next(15)))))
            }
            // Clamps the count to between 1 and 4, so a tierScore of 0 still gives one offer and a
            // tierScore of 6 gives four.
            val offerCount = min(4, max(tierScore, 1))

            val offers = arrayOf<SponsorOffer>()
            var usedNames = setOf<String>()
            val names = (if (sponsorNames.isEmpty) arrayOf("Sponsor") else sponsorNames).sref()
            repeat(offerCount) {
                // Names already used in this call are skipped until all are taken; after that, any
                // name may repeat. An empty catalog leaves only the single fallback name.
                val availableNames = names.filter { !usedNames.contains(it) }
                val name = if (availableNames.isEmpty) {
                    names[gen.next(names.count - 1)]
                } else {
                    availableNames[gen.next(availableNames.count - 1)]
                }
                usedNames.insert(name)

                val duration: Int
                val perGame: Int
                if (isJersey) {
                    duration = 10 * (2 + gen.next(10))
                    val base = Double(3500 + gen.next(5500))
                    val divisionFactor = pow(Double(5 - teamTier), 1.3)
                    val value = Int(divisionFactor * base) + 1000
                    // Evaluated left to right in integers: value times 7, divided by the drawn
                    // divisor, times duration, then truncated to a multiple of 100.
                    perGame = value * 7 / (5 + gen.next(6)) * duration / 100 * 100
                } else {
                    duration = 5 * (1 + gen.next(4))
                    val base = 400 + gen.next(1200)
                    // A lower league index raises the value: tier 1 (league index 0) multiplies by
                    // 4, and tier 4 multiplies by 1.
                    val value = base * 2 * (5 - teamTier) + 200
                    // Same as jersey, but truncated to multiples of 50. For example, tier 2, base
                    // 600, divisor 8 and duration 5 give value 3800, then 26600 / 8 = 3325, times
                    // 5 is 16625, which becomes 16600.
                    perGame = value * 7 / (5 + gen.next(6)) * duration / 50 * 50
                }

                // The floor of 50 applies before the money-factor scaling.
                offers.append(SponsorOffer(name, duration, FinanceEngine.scaledMoney(perGame.coerceAtLeast(50), moneyFactor)))
            }
            return offers.sref()
        }

        val sponsorNames: Array<String>
            get() = SponsorCatalog.sponsors
    }
}
