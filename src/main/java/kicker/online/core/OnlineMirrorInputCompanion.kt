/*
 * Picks a list of five league names for a world. The string TEAMS_2026 selects the first list, and
 * any other value, including null, selects the second.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.arrayOf

internal object OnlineMirrorInputCompanion {
    fun leagueNames(world: String?): Array<String> = if (world == "TEAMS_2026") {
        arrayOf("Bundesliga", "2. Bundesliga", "3. Liga", "Regionalliga", "Oberliga")
    } else {
        arrayOf("Bundesliga", "2. Bundesliga", "Oberliga", "Verbandsliga", "Landesliga")
    }
}
