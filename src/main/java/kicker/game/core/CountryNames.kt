package kicker.game.core

import skip.lib.Array
import skip.lib.arrayOf

/// Country display names and the blended-team suffix.
class CountryNames {

    companion object {
        /**
         * Loaded once, the first time the companion is accessed.
         */
        val countries = KDTLoader.loadCountries().map { it.name }

        /**
         * 39 entries with repeated names, so a name alone does not identify a single position.
         */
        val leagueNames: Array<String> = arrayOf(
            "Bundesliga", "Kampionati", "1. Klasse", "A Grupa", "1. Liga", "1. Division", "Division 1", "Alpha Ethniki", "Eredivisie", "League of Ireland", "Serie A", "Prva Liga",
            "Nationaldivision", "Premier League", "Irish League", "Bundesliga", "Ekstraklasa", "Primeira Divisão", "Divizia A", "Premier Division", "Nationalliga A", "Primera División", "1. Lig", "NB I",
            "League of Wales", "1. Division", "1. Division", "SM-sarja", "Úrvalsdeild", "Tippeligaen", "Allsvenskan", "Wysschaja Liga", "Oberliga", "Premier Liga", "Premjer-Liha", "1. Liga",
            "Niké Liga", "1. HNL", "SuperLiga"
        )

        /// Every country, by index.
        val all: Array<String>
            get() = countries

        /// The top league of each country, index-aligned with `all`.
        val topLeagues: Array<String>
            get() = leagueNames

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
