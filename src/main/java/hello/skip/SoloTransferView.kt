package hello.skip

import kicker.game.core.PlayerPosition
import skip.ui.Color

/**
 * Unlike the stats view, midfielders are shown in blue here.
 */
private fun soloPosColor(pos: PlayerPosition): Color = when (pos) {
    PlayerPosition.goalkeeper -> Color.kickerMagenta
    PlayerPosition.defender -> Color.kickerGreen
    PlayerPosition.midfielder -> Color.kickerBlue
    PlayerPosition.forward -> Color.kickerRed
}
