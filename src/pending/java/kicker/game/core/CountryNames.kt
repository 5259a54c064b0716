package kicker.game.core

import skip.lib.Array

/// Country display names and the blended-team suffix.
class CountryNames {

    companion object {
        /// Every country, by index.
        val all: Array<String>
            get() = LeagueNameTable.countries

        /// The top league of each country, index-aligned with `all`.
        val topLeagues: Array<String>
            get() = LeagueNameTable.leagueNames

        /// The "(Country)" suffix naming the country a blended team belongs to, or empty for an
        /// unknown index. Tribute adds the country's top league: "(Country · League)".
        ///
        /// - Parameters:
        ///   - countryIndex: the country's index.
        ///   - edition: the edition of the caller.
        /// - Returns: the suffix, or "".
        fun internationalSuffix(countryIndex: Int, edition: Edition): String {
            // An unknown index returns "" whatever the edition.
            val country = name(countryIndex) ?: return ""
            if (edition == Edition.tribute) {
                // If Tribute has no league at this index, the suffix falls back to "(Country)".
                topLeague(countryIndex)?.let { league ->
                    return "($country · $league)"
                }
            }
            return "($country)"
        }

        /// The display name for a country index, or nil for an index outside the table.
        fun name(for_: Int): String? {
            // A negative or too-large index gives nil instead of trapping.
            if (for_ !in all.indices) {
                return null
            }
            return all[for_]
        }

        /// The name of a country's top league, or nil for an index outside the table.
        fun topLeague(for_: Int): String? {
            if (for_ !in topLeagues.indices) {
                return null
            }
            return topLeagues[for_]
        }
    }
}
