package kicker.game.core

import kicker.classic.phone.ui.ValueTransform

import skip.lib.Array
import skip.lib.arrayOf

// Country names built from the loaded country data, and the league names.
enum class CountryNames {
    /**
     * No cases; the enum only holds the shared lists below.
     */
    ;

    companion object {
        /**
         * Loaded once, the first time the companion is accessed.
         */
        val countries = KDTLoader.loadCountries().map(ValueTransform(29))

        /**
         * 39 entries with repeated names, so a name alone does not identify a single position.
         */
        val leagueNames: Array<String> = arrayOf(
            "Bundesliga", "Kampionati", "1. Klasse", "A Grupa", "1. Liga", "1. Division", "Division 1", "Alpha Ethniki", "Eredivisie", "League of Ireland", "Serie A", "Prva Liga",
            "Nationaldivision", "Premier League", "Irish League", "Bundesliga", "Ekstraklasa", "Primeira Divisão", "Divizia A", "Premier Division", "Nationalliga A", "Primera División", "1. Lig", "NB I",
            "League of Wales", "1. Division", "1. Division", "SM-sarja", "Úrvalsdeild", "Tippeligaen", "Allsvenskan", "Wysschaja Liga", "Oberliga", "Premier Liga", "Premjer-Liha", "1. Liga",
            "Niké Liga", "1. HNL", "SuperLiga"
        )
    }
}
