// Stand-ins for the shootout scene's pieces that PenaltyReplayContent calls and the first commit holds nowhere
// (PenaltyFigure, PenaltyBall, kitColor, hintColor, Color.pitchGreen); ReplayPenaltyCircle and PenaltyShootoutLayout
// are the arc shape and ball-contact offsets under the names the scene uses.
package kicker.match.replay.ui

import skip.ui.Angle
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

internal typealias ReplayPenaltyCircle = PenaltyArcShape

internal typealias PenaltyShootoutLayout = ReplayBallContact

/// The kit colour of a team colour code (as the trikot codes of the club data).
internal fun kitColor(index: Int): Color = TeamColors.colorForCode(index)

/// The colour of the "Tippe für weiter" hint.
internal val hintColor: Color = Color.white

internal val Color.Companion.pitchGreen: Color
    get() = Color(red = 0.18, green = 0.55, blue = 0.24)

/// Behind the match replay's pitch (TableRow): the black around the scene.
internal val Color.Companion.replayBackground: Color
    get() = Color.black

/// The graphics toggle's "Grafik:" label (ToggleSectionContent), on the toggle's dark strip.
internal val Color.Companion.labelText: Color
    get() = Color.white

/// A figure of the penalty scene: shirt over shorts; the keeper is taller, a kicking shooter leans into
/// the shot and a cheering one raises his arms.
internal class PenaltyFigure(private val shirt: Color, private val shorts: Color, private val keeper: Boolean = false, private val kicking: Boolean = false, private val cheering: Boolean = false): View {
    override fun body(): View {
        val width = if (keeper) 12.0 else 14.0
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                if (cheering) {
                    Rectangle().fill(shirt).frame(width = width + 12.0, height = 4.0).offset(y = -14.0).Compose(composectx)
                }
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle().fill(shirt).frame(width = width, height = if (keeper) 18.0 else 12.0).Compose(composectx)
                        Rectangle().fill(shorts).frame(width = width, height = if (keeper) 10.0 else 7.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }.rotationEffect(Angle.degrees(if (kicking) -12.0 else 0.0))
    }
}

/// The ball of the penalty scene at the given diameter.
internal class PenaltyBall(private val diameter: Double): View {
    override fun body(): View = Circle().fill(Color.white).frame(width = diameter, height = diameter)
}
