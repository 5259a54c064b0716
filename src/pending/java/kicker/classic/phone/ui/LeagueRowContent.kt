/*
 * Draws one league entry as a bordered label that opens the classic ranking for its league when
 * tapped. Kind 0 composes only the label. Any other kind composes a plain-styled button whose
 * label is a new LeagueRowContent of kind 0, so callers use the button kind.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text

/** Composable parts of a league row; [kind] 0 is the label, any other value the button. */
class LeagueRowContent(
    val leagueState: LeagueState,
    val leagueId: Int,
    val kind: Int,
) : (@Composable (ComposeContext) -> ComposeResult) {
    @Composable override operator fun invoke(composectx: ComposeContext): ComposeResult {
        @Composable fun Content_1(composectx: ComposeContext): ComposeResult {
            // For example, with selected set to 3, league 3 gets an accent fill with
            // background-coloured text, and league 4 gets a clear fill with accent text. The
            // 2-point accent border is drawn in both cases, and the name stays on one line,
            // shrinking to 60% before it is cut off.
            Text(leagueState.game.statsLeagueName(leagueId)).font(ClassicFonts.primary.bold(14.0))
                .foregroundColor((if ((leagueState.selected.wrappedValue as Number).toInt() == leagueId) Color.paletteBackground else Color.paletteAccent))
                .lineLimit(1).minimumScaleFactor(0.6)
                .frame(maxWidth = Double.infinity).padding(Edge.Set.vertical, 7.0)
                .background((if ((leagueState.selected.wrappedValue as Number).toInt() == leagueId) Color.paletteAccent else Color.clear) as ShapeStyle)
                .overlay(Rectangle().stroke(Color.paletteAccent, lineWidth = 2.0)).Compose(composectx)
            return ComposeResult.ok
        }
        @Composable fun Content_2(composectx: ComposeContext): ComposeResult {
            // The plain button style keeps the label's own colours rather than applying button
            // tinting.
            Button(action = { leagueState.openClassicRanking(leagueId) }, label = { ComposeBuilder(LeagueRowContent(leagueState, leagueId, 0)) }).buttonStyle(ButtonStyle.plain).Compose(composectx)
            return ComposeResult.ok
        }
        when (kind) {
            0 -> return Content_1(composectx)
            else -> return Content_2(composectx)
        }
    }
}
