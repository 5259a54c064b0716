/*
 * Draws a stretcher scene from back to front. The order is a ground shadow at the centre, the left
 * pole figure, then the bar and cloth at baseY. The injured limb figure lies across them when
 * shown, and the right pole figure comes last. Both pole figures share one PoleGeometry and sit
 * offset to either side of centerX.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import skip.ui.Angle
import skip.ui.ComposeContext
import skip.ui.Rectangle
import skip.ui.View
import skip.ui.ZStack

class StretcherCompose(
    val width: Double,
    val unit: Double,
    val centerX: Double,
    val centerY: Double,
    val player: TributeGoalFrame,
    val offset: Double,
    val pole: PoleGeometry,
    val baseY: Double,
    val injury: PlayerReplayState,
    val stretcher: PoleGeometry,
    val fieldWidth: Double
) : View {

    @Composable
    override fun ComposeContent(context: ComposeContext) {
        // The shadow is as wide as the stretcher and 3 units tall. It is drawn first so that
        // everything else covers it.
        Rectangle()
            .fill(TributeReplayStyle.groundShadow)
            .frame(width = width, height = 3.0 * unit)
            .position(x = centerX, y = centerY)
            .Compose(context)

        ZStack {
            StretcherPoleContent(
                unit = unit,
                cx = centerX - offset,
                cy = centerY,
                pole = pole
            )
        }.Compose(context)

        Rectangle()
            .fill(TributeReplayStyle.stretcherPole)
            .frame(width = width, height = 6.0 * unit)
            .position(x = centerX, y = baseY)
            .Compose(context)
        // The cloth is 6 units narrower than the bar, which leaves 3 units of bar showing at each
        // end. It sits 1 unit higher than the bar.
        Rectangle()
            .fill(TributeReplayStyle.stretcherCloth)
            .frame(width = width - 6.0 * unit, height = 4.0 * unit)
            .position(x = centerX, y = baseY - 1.0 * unit)
            .Compose(context)

        // The limb figure appears only while injury.sprinting is set. It is rotated -90 degrees on
        // the left half of the field and 90 degrees on the right, so centerX 100 with fieldWidth
        // 400 gives -90.
        if (injury.sprinting) {
            StretcherLimbContent(
                pole = stretcher,
                from = player.kitColors().primary,
                to = player.kitColors().secondary,
                unit = unit
            )
                .rotationEffect(Angle.degrees(
                    if (centerX < fieldWidth / 2.0) -90.0 else 90.0
                ))
                .position(x = centerX, y = baseY - TributeReplayStyle.injuredOnStretcherLift * unit)
                .Compose(context)
        }

        // This second figure is composed after the stretcher, so it is drawn over it, while the
        // first figure lies under it.
        ZStack {
            StretcherPoleContent(
                unit = unit,
                cx = centerX + offset,
                cy = centerY,
                pole = pole
            )
        }.Compose(context)
    }
}
