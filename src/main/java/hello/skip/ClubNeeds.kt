// Members the club screens (lineup, positions, training, contracts) call under other names, and SoloPlayerDetailView
// (hub's, missing from main) as SoloLineupView calls it.
package hello.skip

import kicker.game.core.GameState
import kicker.game.core.Player
import kicker.game.core.toggleLineupPlayer
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.*
import skip.ui.*

/// The current manager's team, as SoloPositionsView/SoloContractsView read it.
internal val GameRepository.currentTeamID: UUID?
    get() = ownTeamID()

/// Keeps value within lower...upper (argument order value, upper, lower, as SoloTrainingView and TributeTrainingView call it);
/// CodecHelpers.clamp is the same rule under the object's name.
fun clamp(value: Int, upper: Int, lower: Int): Int = skip.lib.max(lower, skip.lib.min(upper, value))

/// The game-core state the repository runs on, as SoloLineupView hands it on (toggles, the player detail).
internal fun GameRepository.engine(): GameState = state

/// GameState.toggleLineupPlayer under the name SoloLineupView calls.
internal fun GameState.toggleLineup(playerID: UUID, managerID: UUID) = toggleLineupPlayer(playerID, managerID)

/// SoloPlayerDetailView (hub's, not on main yet) as SoloLineupView calls it: the tapped player's figures and a way back.
class SoloPlayerDetailView(val engine: GameState, val player: Player, val onClose: () -> Unit) : View {
    override fun body(): View = ClassicScreen(player.name.uppercased()) { ->
        ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    for ((label, value) in listOf(
                        "Position" to player.position.fullName,
                        "Torwart / Abwehr" to "${player.skillGoalkeeping} / ${player.skillDefense}",
                        "Mittelfeld / Angriff" to "${player.skillMidfield} / ${player.skillAttack}",
                        "Energie / Form" to "${player.energy} / ${player.form}",
                        "Vertrag" to "${player.contractWeeks} Wochen, ${player.salary}",
                        "Tore" to "${player.goals}",
                        "Status" to player.status.rawValue)) {
                        Text("${label}: ${value}").font(RetroFont.bold(24.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                    }
                    Spacer(minLength = 0.0).Compose(composectx)
                    KickerBigButton("Zurück") { onClose() }.frame(maxWidth = 300.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 40.0).Compose(composectx)
            ComposeResult.ok
        }
    }
}
