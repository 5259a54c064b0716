/*
 * Decides from a season snapshot whether the own club takes part in the relegation, which match
 * day is next ready to play, and whether a waiting notice is shown. All functions sit in the
 * companion and keep no state. waitingNotice calls ownClubPlays, which builds on the small tier
 * predicates, while readyMatchDay works on its own.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Set
import skip.lib.filter
import skip.lib.sref

/** Saison-Zustandslogik rund um die Relegation: ob der eigene Verein an ihr teilnimmt und welcher Hinweis sonst
 *  angezeigt wird. */
class RelegationParticipation {
    companion object {
        /**
         * Tier numbers rise downward, so the tier below i is i + 1 and the one above is i - 1.
         */
        private fun isOneTierBelow(i: Int, dto: SeasonClubDTO): Boolean = dto.leagueTier == i + 1

        private fun isInTier(i: Int, dto: SeasonClubDTO): Boolean = dto.leagueTier == i

        private fun isOneTierAbove(i: Int, dto: SeasonClubDTO): Boolean = dto.leagueTier == i - 1

        private fun isOwnClub(dto: SeasonClubDTO): Boolean = dto.isOwn

        private val leagueTierOf: (SeasonClubDTO) -> Int = { dto -> dto.leagueTier }

        /** Nur Vereine mit einer Ligastufe ab 1 zaehlen. */
        private fun isNotTopTier(dto: SeasonClubDTO): Boolean = dto.leagueTier >= 1

        /** Hinweistext, solange die Relegation ohne den eigenen Verein laeuft. */
        val waitingText: String = RelegationParticipationHolder.message

        /**
         * Counts the clubs in the own tier and in the tiers just below and above it. Example: the
         * own club is 16th in tier 1, and tiers 1 and 2 have 18 clubs each. Then tier 1 < lastTier
         * 2, inTier is 18 and below is 18, so the result is true. A 3rd place in tier 1 gives
         * false, because the second rule needs a tier greater than topTier.
         */
        fun ownClubPlays(clubs: Array<SeasonClubDTO>): Boolean {
            val byTier = clubs.filter { isNotTopTier(it) }
            val own = byTier.first { isOwnClub(it) }
            if (own == null) { return false }
            // The distinct tiers are sorted ascending, so first is the top tier and last is the
            // lowest.
            val tiers = Array(Set(byTier.map(leagueTierOf))).sorted()
            val topTier = tiers.first
            if (topTier == null) { return false }
            val lastTier = tiers.last
            if (lastTier == null) { return false }
            val tier = own.leagueTier
            val inTier = byTier.filter { isInTier(tier, it) }.count
            val below = byTier.filter { isOneTierBelow(tier, it) }.count
            val above = byTier.filter { isOneTierAbove(tier, it) }.count
            // 16. der oberen Liga gegen den 3. der unteren Liga
            if (tier < lastTier && own.position == 16 && inTier >= 16 && below >= 3) { return true }
            if (tier > topTier && own.position == 3 && above >= 16 && inTier >= 3) { return true }
            return false
        }

        /** Naechster spielbereiter Spieltag; bei anstehender Relegation zaehlt deren Runde nach den 34
         *  Liga-Spieltagen. */
        fun readyMatchDay(season: SeasonDTO): Int {
            val nextEntry = season.nextEntry.sref()
            // Relegation rounds are numbered after match day 34, so primary 1 gives 35. Without a
            // relegation entry, currentMatchday 12 gives 13.
            if (nextEntry != null && nextEntry.kind == "relegation") {
                val primary = nextEntry.primary
                if (primary != null) { return primary.toInt() + 34 }
            }
            return season.currentMatchday + 1
        }

        /** Wartehinweis fuer eine aktive Saison mit anstehender Relegation, an der der eigene Verein nicht
         *  teilnimmt; sonst null. */
        fun waitingNotice(season: SeasonDTO): String? {
            // A null status counts as active.
            if (season.status != null && season.status != "active") { return null }
            if (season.nextEntry?.kind != "relegation") { return null }
            if (ownClubPlays(season.clubs)) { return null }
            return waitingText
        }
    }
}
