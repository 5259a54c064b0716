// Stand-in for RetroPreMatchPitchView, which LeagueTableView's announcement step calls and the first commit holds nowhere: its plainest working form.
package hello.skip

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View
import skip.ui.Color

/**
 * Renders one pre-match step through PlainStepView. The title is built from matchday and tierName,
 * followed by two lines: the caption, then the pairing. It has a single "Anpfiff" action that
 * calls onContinue.
 */
class RetroPreMatchPitchView: View {
    internal val matchday: Int
    internal val tierName: String
    internal val homeName: String
    internal val awayName: String
    internal val homeColor: Color
    internal val homeColor2: Color
    internal val awayColor: Color
    internal val awayColor2: Color
    internal val homeSponsor: String
    internal val awaySponsor: String
    internal val caption: String
    internal val onContinue: () -> Unit

    constructor(matchday: Int, tierName: String, homeName: String, awayName: String, homeColor: Color, homeColor2: Color, awayColor: Color, awayColor2: Color, homeSponsor: String, awaySponsor: String, caption: String, onContinue: () -> Unit) {
        this.matchday = matchday
        this.tierName = tierName
        this.homeName = homeName
        this.awayName = awayName
        this.homeColor = homeColor
        this.homeColor2 = homeColor2
        this.awayColor = awayColor
        this.awayColor2 = awayColor2
        this.homeSponsor = homeSponsor
        this.awaySponsor = awaySponsor
        this.caption = caption
        this.onContinue = onContinue
    }

    /**
     * With matchday 5 and tierName "Oberliga", the title reads "5. Spieltag · Oberliga". The home
     * and away names are joined with " - " in the second line, and the colours and sponsors take
     * no part in this layout.
     */
    override fun body(): View = PlainStepView("${matchday}. Spieltag · ${tierName}", arrayOf(caption, "${homeName} - ${awayName}"), arrayOf(Pair("Anpfiff", onContinue)))
}
