/*
 * Builds one row of the team list as two composable lambdas. teamRowFrame gives the row a fixed
 * height, horizontal padding, a highlight tint, a 5-point leading bar and a 1-point bottom
 * divider, and fills its stack from ZoneBuilder. teamRowContent draws the row number, where index
 * 0 shows as 01, the team's shirt, its name and, for taken teams, a label. TributeTeamRowContent
 * picks one lambda by variant and exposes it as an untyped three-argument function.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import kicker.game.core.TeamEntry
import skip.lib.*
import skip.ui.*

/// Rahmen einer Team-Zeile: Hintergrund, Markierungsbalken links und Trennlinie unten.
internal fun teamRowFrame(
    index: Int,
    isTaken: Boolean,
    team: TeamEntry,
    rowHeight: Double,
    isHighlighted: Boolean
): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val rowContent = remember(index, isTaken, team, rowHeight, isHighlighted) {
        // Keyed on all five row parameters, so the same content object is reused across
        // recompositions and rebuilt only when one of them changes.
        ZoneBuilder(index, isTaken, team, rowHeight, isHighlighted, 1)
    }
    HStack(spacing = 16.0, content = rowContent)
        .padding(Edge.Set.horizontal, 24.0)
        .frame(maxWidth = Double.infinity, minHeight = rowHeight, maxHeight = rowHeight)
        .background(if (isHighlighted) Palette.highlight.opacity(0.12) else Color.clear)
        .overlay(
            Rectangle().fill(if (isHighlighted) Palette.highlight else Color.clear).frame(width = 5.0),
            Alignment.leading
        )
        .overlay(
            Rectangle().fill(Palette.divider.opacity(0.12)).frame(height = 1.0),
            Alignment.bottom
        )
        .Compose(composectx)
    ComposeResult.ok
}

/// Inhalt einer Team-Zeile: Nummer, Trikot, Name und ggf. der Hinweis auf ein belegtes Team.
internal fun teamRowContent(
    index: Int,
    isTaken: Boolean,
    team: TeamEntry,
    rowHeight: Double,
    isHighlighted: Boolean
): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    Text(String(format = "%02d", index + 1))
        .font(RetroFont.body(15.0))
        .foregroundColor(if (isTaken) Palette.secondaryText.opacity(0.3) else Palette.secondaryText.opacity(0.5))
        .frame(width = 30.0, alignment = Alignment.leading)
        .Compose(composectx)

    val primary = Palette.trikotColor(team.trikotColor1.rawValue)
    val secondary = Palette.trikotColor(team.trikotColor2.rawValue)
    TrikotShirtView(primary, secondary, CGSize(rowHeight * 0.55, rowHeight * 0.63)).Compose(composectx)

    val nameColor = if (isTaken) {
        // Taken is checked before highlight, so a taken row stays dimmed even while highlighted.
        // The name font scales with the row: rowHeight 30 gives min(21, 18.6) = 18.6.
        Palette.secondaryText.opacity(0.3)
    } else if (isHighlighted) {
        Palette.highlight
    } else {
        Palette.primaryText
    }
    Text(team.name)
        .font(RetroFont.bold(min(21.0, rowHeight * 0.62)))
        .foregroundColor(nameColor)
        .lineLimit(1)
        .minimumScaleFactor(0.6)
        .Compose(composectx)

    Spacer(minLength = 8.0).Compose(composectx)

    if (isTaken) {
        // Only taken rows get this label, and the spacer before it pushes it to the trailing edge.
        Text("(belegt)")
            .font(RetroFont.body(14.0))
            .foregroundColor(Palette.accent.opacity(0.8))
            .Compose(composectx)
    }
    ComposeResult.ok
}

/// A team row's composable (missing from the first commit; ZoneBuilder builds it): variant 0 the frame, any other the content.
internal class TributeTeamRowContent(val index: Int, val isTaken: Boolean, val team: TeamEntry, val rowHeight: Double, val isHighlighted: Boolean, val variant: Int) : (Any, Any, Any) -> ComposeResult {
    /**
     * Chosen once at construction: variant 0 yields the frame and every other value yields the
     * content.
     */
    private val content: @Composable (ComposeContext) -> ComposeResult =
        if (variant == 0) teamRowFrame(index, isTaken, team, rowHeight, isHighlighted) else teamRowContent(index, isTaken, team, rowHeight, isHighlighted)

    override fun invoke(context: Any, composer: Any, changed: Any): ComposeResult {
        @Suppress("UNCHECKED_CAST")
        val composable = content as Function3<ComposeContext, Composer, Int, ComposeResult>
        // The casts assume the caller passes a ComposeContext, a Composer and an Int, and any
        // other runtime type throws ClassCastException.
        return composable.invoke(context as ComposeContext, composer as Composer, changed as Int)
    }
}
