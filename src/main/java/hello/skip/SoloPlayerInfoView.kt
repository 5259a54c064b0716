// Written from SoloHubView's call SoloPlayerInfoView(game, onClose) (the first commit holds only its lowered
// lambdas): "Spielerinfo" of the classic tablet menu, the current club's squad with skills, energy, form and contract.
package hello.skip

import kicker.game.core.GameState
import kicker.game.core.PlayerPosition
import skip.lib.arrayOf
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.View

/**
 * Lists the current club's squad, one row per player under a header row, inside hubListScreen,
 * with onClose as its way back.
 */
internal class SoloPlayerInfoView: View {
    private val game: GameState
    private val onClose: () -> Unit

    constructor(game: GameState, onClose: () -> Unit) {
        this.game = game
        this.onClose = onClose
    }

    override fun body(): View {
        val teamID = game.currentTeamId
        // Without a current team the list is empty; otherwise players are ordered by the ordinal
        // of their PlayerPosition.
        val players = if (teamID == null) arrayOf() else game.getTeamPlayers(teamID).sorted(by = { a, b -> a.position.ordinal < b.position.ordinal })
        return hubListScreen("Spielerinfo", onClose = onClose) { composectx ->
            hubValueRow("NAME", "TW ABW MIT ANG  E  F  WO", Color.kickerYellow).Compose(composectx)
            ForEach(players, id = { it.id }) { p ->
                ComposeBuilder { composectx: ComposeContext ->
                    val color = when (p.position) {
                        PlayerPosition.goalkeeper -> Color.kickerMagenta
                        PlayerPosition.defender -> Color.kickerGreen
                        PlayerPosition.midfielder -> Color.kickerCyan
                        PlayerPosition.forward -> Color.kickerRed
                    }
                    hubValueRow(p.name, "${p.skillGoalkeeping} ${p.skillDefense} ${p.skillMidfield} ${p.skillAttack}  ${p.energy}  ${p.form}  ${p.contractWeeks}", color).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
