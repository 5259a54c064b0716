// Written from BallShadow's call BallSprite(scale, frame): the tribute scene's checkered ball, TributeReplayStyle.ballDiameter
// of the scene width `scale`, in the rolling phase `frame` (TributeBallCheckerShape's two variants).
package kicker.match.replay.ui

import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View
import skip.ui.ZStack

internal class BallSprite(val scale: Double, val frame: Int) : View {
    override fun body(): View {
        val cell = TributeReplayStyle.ballDiameter * scale / 9.0
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack(alignment = Alignment.topLeading) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    TributeBallCheckerShape(cell, frame % 2, false).fill(Color.white).Compose(composectx)
                    TributeBallCheckerShape(cell, frame % 2, true).fill(Color.black).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(width = 9.0 * cell, height = 9.0 * cell).Compose(composectx)
            ComposeResult.ok
        }
    }
}
