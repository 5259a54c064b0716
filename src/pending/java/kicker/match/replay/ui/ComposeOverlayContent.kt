package kicker.match.replay.ui

import androidx.compose.runtime.Composable

import skip.lib.Array
import skip.lib.Tuple2
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.Text

// MARK: - TributeReplay inner views

/** Bold monospaced text drawn over a black copy offset by 2.5 points. */
internal fun shadowedTextContent(message: String, size: Double, color: Color): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    Text(verbatim = message)
        .font(Font.system(size, weight = Font.Weight.heavy, design = Font.Design.monospaced))
        .foregroundStyle(Color.black)
        .offset(x = 2.5, y = 2.5)
        .Compose(composectx)
    Text(verbatim = message)
        .font(Font.system(size, weight = Font.Weight.heavy, design = Font.Design.monospaced))
        .foregroundStyle(color)
        .Compose(composectx)
    ComposeResult.ok
}

/** One ball marker per penalty shot, identified by its position in the list. */
internal fun penaltyShotRowContent(shots: Array<Tuple2<Int, ReplayPenaltyShot>>, tally: PenaltyTallyView, size: Double): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    ForEach(Array(shots.enumerated()), id = { it.element0 }) { item ->
        ComposeBuilder(penaltyShotMarkerContent(item, tally, size))
    }.Compose(composectx)
    ComposeResult.ok
}

/** A ball for one shot; revealed shots are opaque and tinted by their result, the rest stay faded. */
internal fun penaltyShotMarkerContent(item: Tuple2<Int, Tuple2<Int, ReplayPenaltyShot>>, tally: PenaltyTallyView, size: Double): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val shot = item.element1
    val revealed = shot.element0 < tally.revealedCount
    val markerColor = if (revealed) {
        (if (shot.element1.scored) Color.penaltyScored else Color.penaltyMissed).opacity(0.55)
    } else {
        // An unrevealed shot gets a clear overlay, so its scored or missed colour stays hidden
        // until its index drops below revealedCount. Example: with revealedCount 3, shots 0–2 are
        // opaque and tinted at 0.55, while shot 3 onward stays untinted at 0.25 opacity.
        Color.clear
    }
    SoccerBallView(size)
        .opacity(if (revealed) 1.0 else 0.25)
        .overlay(Circle().fill(markerColor).frame(width = size, height = size))
        .Compose(composectx)
    ComposeResult.ok
}
