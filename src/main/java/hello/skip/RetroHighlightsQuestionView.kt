// Stand-in for RetroHighlightsQuestionView, which LeagueTableView's question step calls before the scenes and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.Color
import skip.ui.View

/**
 * Asks whether to watch the match scenes: one line with both club names and a button for each
 * callback passed in. Trikot colours, sponsors and tributeMode are accepted by the constructor but
 * not kept.
 */
class RetroHighlightsQuestionView: View {
    internal val homeName: String
    internal val awayName: String
    internal val ownBannerMode: Boolean
    /**
     * Each callback is optional; a null one leaves its button out.
     */
    internal val onOwnScenes: (() -> Unit)?
    internal val onAllScenes: (() -> Unit)?
    internal val onSkipScenes: (() -> Unit)?
    internal val onConfirm: (() -> Unit)?
    internal val onContinue: (() -> Unit)?

    constructor(homeName: String, awayName: String, homeTrikot: Color, awayTrikot: Color, homeTrikot2: Color, awayTrikot2: Color, homeSponsor: String, awaySponsor: String, ownBannerMode: Boolean = false, onOwnScenes: (() -> Unit)? = null, onAllScenes: (() -> Unit)? = null, onSkipScenes: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null, onContinue: (() -> Unit)? = null, tributeMode: Boolean = false) {
        this.homeName = homeName
        this.awayName = awayName
        this.ownBannerMode = ownBannerMode
        this.onOwnScenes = onOwnScenes
        this.onAllScenes = onAllScenes
        this.onSkipScenes = onSkipScenes
        this.onConfirm = onConfirm
        this.onContinue = onContinue
    }

    override fun body(): View {
        // Buttons follow a fixed order (own, all, confirm, skip, continue), so with only onConfirm
        // and onSkipScenes set the view shows "Szenen ansehen" then "Ohne Szenen weiter"; with all
        // null it shows none.
        val choices: Array<Pair<String, () -> Unit>> = arrayOf()
        onOwnScenes?.let { choices.append(Pair("Eigene Szenen", it)) }
        onAllScenes?.let { choices.append(Pair("Alle Szenen", it)) }
        onConfirm?.let { choices.append(Pair("Szenen ansehen", it)) }
        onSkipScenes?.let { choices.append(Pair("Ohne Szenen weiter", it)) }
        onContinue?.let { choices.append(Pair("Zum Ergebnis", it)) }
        return PlainStepView("SPIELSZENEN ANSEHEN?", arrayOf("${homeName} - ${awayName}"), choices)
    }
}
