/*
 * Shows a confirmation screen for a game scenario. It holds a title, the scenario settings and
 * three callbacks for confirm, cancel and dismiss. Rendering is handed to ScenarioConfirmContent.
 * summaryLines turns the numeric codes in the settings into German description lines, one per
 * setting.
 */
package kicker.classic.phone.ui

import kicker.game.core.ScenarioConfig

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.View

class ClassicScenarioConfirmView(
    val title: String,
    config: ScenarioConfig,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
) : View {
    val config: ScenarioConfig = config.sref()

    override fun body(): View {
        // The body passes this view to ScenarioConfirmContent with kind 1, so that content reads
        // title, config, summaryLines and the callbacks from here.
        return ComposeBuilder(ScenarioConfirmContent(this, 1))
    }

    // One descriptive line per scenario setting.
    val summaryLines: Array<String>
        get() {
            // relegation code 0 gives the top-three/bottom-three text and 1 gives relegation
            // matches. Every other value, including negatives, falls to the top-two/bottom-two
            // text.
            val relegation = when (config.relegation) {
                0 -> "Aufstieg 1.-3. Platz / Abstieg 16.-18. Platz"
                1 -> "Relegationsspiele um den Abstieg/Aufstieg"
                else -> "Aufstieg 1.-2. Platz / Abstieg 17.-18. Platz"
            }
            // Eight lines in fixed order. The mode line falls back to Hin- und Rückrunde for any
            // unlisted pair (spielmode 1 with playmodus 0 gives that text). The playoff line needs
            // both playoffEnabled and at least one win (enabled with 0 reads as none). A
            // goalBonusThreshold of 99 means no bonus point.
            return arrayOf(
                if (config.spielmode == 0 && config.playmodus == 0) "Hin- und Rückrunde" else if (config.spielmode == 0 && config.playmodus == 1) "Hin- und Rückspiel hintereinander" else if ((config.spielmode == 1) && config.playmodus == 1) "Hin- und Rückspiel mit Zusatzpunkt für Sieger" else "Hin- und Rückrunde",
                if (config.playoffWinsNeeded >= 1 && config.playoffEnabled) "Meisterschaftsspiele / " + config.playoffWinsNeeded + " Siege nötig" else "keine Meisterschaftsspiele",
                config.pointsPerWin.toString() + " Punkte für jeden Sieg in der Liga",
                if (config.goalBonusThreshold == 99) "kein Zusatzpunkt für geschossene Tore" else "Zusatzpunkt für " + config.goalBonusThreshold + " geschossene Tore",
                relegation,
                "Beginn der ersten Saison:  " + config.startYear,
                if (!config.nationalCupEnabled) "kein nationaler Pokal" else "nationaler Pokal:  " + config.nationalCupName,
                if (!config.internationalCupEnabled) "kein internationaler Pokal" else "Internationaler Pokal:  " + config.internationalCupName
            )
        }

    companion object
}
