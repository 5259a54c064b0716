package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import skip.lib.abs
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle

/** Ground shadow under the ball, then the ball lifted by its height. */
internal fun ballShadowComposable(
    scale: Double,
    x: Double,
    y: Double,
    spin: Int,
    ball: ReplayPlayerState,
    heightFactor: Double,
    shadowOffset: Double
): @Composable (ComposeContext) -> ComposeResult = { context ->
    Rectangle().fill(TributeReplayStyle.groundShadow)
        .frame(width = TributeReplayStyle.ballDiameter * scale, height = 3.0 * scale)
        .position(x = x, y = y)
        .Compose(context)
    ReplayBallView(scale, abs(spin)).position(x = x, y = y - ball.height * heightFactor * shadowOffset).Compose(context)
    ComposeResult.ok
}
