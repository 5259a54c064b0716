/*
 * Builds the German display texts for game setup from SetupGuidanceData and a ScenarioConfig. Each
 * helper falls back to a numbered or fixed text when an index is out of range or a list is empty.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.min
import skip.lib.sref

/// Texter och namn för uppsättningsflödet.
class SetupGuidance {
    companion object {

        val difficultyNames: Array<String> = SetupGuidanceData.levelNames
        /// Namnen på svårighetsnivåerna.

        val quickStartDifficulty: Int = SetupGuidanceData.defaultLevel
        /// Svårighetsnivå för snabbstart.

        fun difficultyName(level: Int): String {
            /// Läsbart namn för en 0-baserad nivå; okänd nivå faller tillbaka på numret.
            if (level >= 0 && level < difficultyNames.count) {
                return difficultyNames[level]
            }
            // Levels are 0-based, but the fallback shows them 1-based: with three names, level 5
            // gives "Stufe 6".
            return "Stufe " + (level + 1)
        }

        fun startLeagueName(scenario: ScenarioConfig): String {
            /// Ligan man börjar i: den fjärde, eller den sista om det finns färre.
            val names = scenario.leagueNames.sref()
            if (names.isEmpty) {
                return "untersten Liga"
            }
            // Index 3 is the fourth league, clamped to the last one; six names pick index 3, and
            // two names pick index 1.
            return names[min(3, names.count - 1)]
        }

        fun startLeagueHint(scenario: ScenarioConfig): String {
            return "Wie im Original beginnst du mit jedem Verein in der " + startLeagueName(scenario) + " und arbeitest dich hoch."
        }

        fun longLeagueName(scenario: ScenarioConfig, index: Int): String {
            /// Ligans namn, med Bundesliga-namnen i full form; okänt index faller tillbaka på numret.
            val names = scenario.leagueNames.sref()
            if (index >= 0 && index < names.count) {
                var name = names[index]
                // Short league names from the scenario are rewritten to their full form; other
                // names pass through unchanged.
                if (name == "Bundesliga") {
                    name = "1. Bundesliga"
                }
                if (name == "2.Bundesliga") {
                    name = "2. Bundesliga"
                }
                return name
            }
            return "Liga " + (index + 1)
        }

        fun missingHint(nameEmpty: Boolean, clubTaken: Boolean): String? {
            /// Första uppgiften som saknas, eller null.
            if (nameEmpty) {
                // The name check comes first, so when both are missing only the name hint is
                // returned.
                return "Es fehlt noch dein Name."
            }
            if (clubTaken) {
                return "Dieser Verein ist schon vergeben."
            }
            return null
        }

        fun quickStartSummary(edition: Edition, worldName: String, managers: Int, difficulty: Int): String {
            // One manager yields "1 Manager"; any other count, including zero, is prefixed as a
            // number, so 3 gives "3 Manager".
            val mgr = if (managers == 1) "1 Manager" else "" + managers + " Manager"
            val diff = difficultyName(difficulty)
            return edition.shortLabel + " · " + worldName + " · " + mgr + " · " + diff
        }
    }
}
