/*
 * Builds Compose content for replay event labels and the pitch layer. Each composable emits its
 * children into the given ComposeContext, with MinuteLabelContent delegating card icons to
 * ReplayMarkerPreview. PitchGeometryContent measures its container and passes the derived metrics
 * and pitch lift to the pitch layer.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import skip.lib.isEmpty
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text

/**
 * Goal beats append the tag after two spaces and use the primary color, so label "45'" with tag
 * "1:0" reads "45'  1:0".
 */
@Composable
internal fun MinuteLabelContent(composectx: ComposeContext, beat: ReplayRenderedBeat, compact: Boolean, tag: String): ComposeResult {
    val label = if (beat.sceneBeat.kind == "goal") "${beat.label}  ${tag}" else beat.label
    Text(label).font(Font.system(TributeReplayStyle.eventFont(compact), weight = Font.Weight.heavy, design = Font.Design.monospaced)).foregroundStyle(if (beat.sceneBeat.kind == "goal") TributeReplayStyle.boardPrimary else TributeReplayStyle.boardSecondary).Compose(composectx)
    // Card and injury beats add a "player · team" line, and a missing name becomes an empty string
    // on its side of the dot.
    if (beat.sceneBeat.kind == "yellow" || beat.sceneBeat.kind == "red" || beat.sceneBeat.kind == "injury") {
        // Injuries show no card icons
        if (beat.sceneBeat.kind != "injury") HStack(spacing = 4.0) { ComposeBuilder { composectx: ComposeContext -> ReplayMarkerPreview(composectx, beat) } }.Compose(composectx)
        Text("${beat.sceneBeat.cardPlayerName ?: ""} · ${beat.sceneBeat.cardTeamName ?: ""}").font(Font.system(size = TributeReplayStyle.detailFont(compact), weight = Font.Weight.bold)).foregroundStyle(TributeReplayStyle.boardSecondary).Compose(composectx)
    }
    val scorerName = beat.sceneBeat.scorerName
    // The scorer line appears only for a non-null, non-empty scorerName, whatever the beat's kind.
    if (scorerName != null && !scorerName.isEmpty) Text(scorerName).font(Font.system(TributeReplayStyle.detailFont(compact), weight = Font.Weight.bold, design = Font.Design.monospaced)).foregroundStyle(TributeReplayStyle.boardSecondary).Compose(composectx)
    return ComposeResult.ok
}

/**
 * A highlighted beat stacks an extra white rectangle before the card rectangle, which is red for
 * kind "red" and white for any other kind.
 */
@Composable
internal fun ReplayMarkerPreview(composectx: ComposeContext, beat: ReplayRenderedBeat): ComposeResult {
    if (beat.highlighted) Rectangle().fill(TeamColors.white).frame(width = 18.0, height = 26.0).Compose(composectx)
    Rectangle().fill(if (beat.sceneBeat.kind == "red") TeamColors.red else TeamColors.white).frame(width = 18.0, height = 26.0).Compose(composectx)
    return ComposeResult.ok
}

@Composable
internal fun PitchGeometryContent(composectx: ComposeContext, compact: Boolean): ComposeResult {
    // The metrics are rebuilt from the reader's current size on each layout pass, so the pitch
    // follows container resizes.
    return GeometryReader { geometry ->
        val scene = MatchReplaySceneLayout.makeMetrics(containerSize = geometry.size, compact = compact)
        PitchLayerView(metrics = scene.metrics, pitchLift = scene.pitchLift)
    }.Compose(composectx)
}
