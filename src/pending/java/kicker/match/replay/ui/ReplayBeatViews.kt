/*
 * Draws the event card of the replay overlay. The card shows the beat's caption, with the score
 * appended and the primary colour used for goal beats. Yellow and red beats add small card
 * rectangles, and card and injury beats add a player and team line. A scorer line appears when a
 * scorer name is present and not empty. Spacing, font sizes, padding and minimum width all come
 * from TributeReplayStyle and depend on isLive, and the card is framed by a stroked surface inside
 * an outer band.
 */
package kicker.match.replay.ui

import skip.lib.isEmpty
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

fun ReplayOverlayView.eventCard(): View = ComposeBuilder { composectx: ComposeContext ->
    VStack(spacing = TributeReplayStyle.gap(isLive)) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text(if (state.beat.kind == "goal") state.caption + "  " + scoreText else state.caption)
                .font(Font.system(
                    size = TributeReplayStyle.eventFont(isLive),
                    weight = Font.Weight.heavy,
                    design = Font.Design.monospaced))
                .foregroundStyle(
                    if (state.beat.kind == "goal") TributeReplayStyle.boardPrimary
                    else TributeReplayStyle.boardSecondary)
                .Compose(composectx)

            if (state.beat.kind == "yellow" || state.beat.kind == "red" || state.beat.kind == "injury") {
                // Injury beats skip the card rectangles but still show the player and team line.
                if (state.beat.kind != "injury") {
                    HStack(spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            if (state.withYellow) {
                                Rectangle()
                                    .fill(Color.yellowCard)
                                    .frame(width = 18.0, height = 26.0)
                                    .Compose(composectx)
                            }
                            Rectangle()
                                .fill(
                                    if (state.beat.kind == "red") Color.redCard
                                    else Color.yellowCard)
                                .frame(width = 18.0, height = 26.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                // A missing player or team name becomes an empty string, so the separator dot is
                // always shown on this line.
                Text("${state.beat.cardPlayerName ?: ""} · ${state.beat.cardTeamName ?: ""}")
                    .font(Font.system(
                        size = TributeReplayStyle.detailFont(isLive),
                        weight = Font.Weight.bold))
                    .foregroundStyle(TributeReplayStyle.boardSecondary)
                    .Compose(composectx)
            }

            // A null or empty scorer name adds no line at all.
            state.beat.scorerName?.let { scorer ->
                if (!scorer.isEmpty) {
                    Text(scorer)
                        .font(Font.system(
                            size = TributeReplayStyle.detailFont(isLive),
                            weight = Font.Weight.bold,
                            design = Font.Design.monospaced))
                        .foregroundStyle(TributeReplayStyle.boardSecondary)
                        .Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }
    .padding(TributeReplayStyle.eventPadding(isLive))
    .frame(minWidth = TributeReplayStyle.eventMinWidth(isLive))
    .background(TributeReplayStyle.boardSurface)
    .overlay(Rectangle()
        .stroke(TributeReplayStyle.boardStroke, lineWidth = TributeReplayStyle.strokeWidth))
    .padding(TributeReplayStyle.outerBand(isLive))
    .background(TributeReplayStyle.boardOuter)
    .Compose(composectx)
}
