// SoloTransferPlayerCard is missing from the first commit: written from its caller (the transfer bid detail):
// the player's card with his position's jersey, name, position, skills and value (in the world's currency).
package hello.skip

import kicker.game.core.Player
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.JerseyShape
import kicker.tribute.ui.money
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * Shows one player as a card. On the left is a jersey shape filled with his position's colour and
 * outlined in black. Beside it is a column with his upper-cased name, his position's full name,
 * his four skill values and his transfer value. The repository is only read to format that value
 * as money.
 */
internal class SoloTransferPlayerCard: View {
    internal val repo: GameRepository
    internal val player: Player

    constructor(repo: GameRepository, player: Player) {
        this.repo = repo
        this.player = player
    }

    /**
     * Formats an amount through repo.money. The card uses it only for the transfer value.
     */
    private fun dm(v: Int): String = repo.money(v)

    override fun body(): View {
        return HStack(spacing = 18.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                ZStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        JerseyShape().fill(soloPosColor(player.position)).Compose(composectx)
                        // The stroke is composed after the fill inside the ZStack, so the 2pt
                        // black outline draws over the coloured jersey instead of being partly
                        // covered by it.
                        JerseyShape().stroke(Color.kickerBlack, lineWidth = 2.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.frame(width = 90.0, height = 100.0).Compose(composectx)
                // Leading alignment lines the four text rows up on their left edge beside the
                // 90x100 jersey.
                VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(player.name.uppercased()).font(RetroFont.bold(22.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                        // Uses the same soloPosColor as the jersey fill, so the position name
                        // matches the jersey's colour.
                        Text(player.position.fullName).font(RetroFont.body(13.0)).foregroundColor(soloPosColor(player.position)).Compose(composectx)
                        // Skills appear in a fixed order (goalkeeping, defense, midfield, attack),
                        // separated by two spaces.
                        Text("TW ${player.skillGoalkeeping}  ABW ${player.skillDefense}  MIT ${player.skillMidfield}  ANG ${player.skillAttack}")
                            .font(RetroFont.body(13.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
                        // Cyan sets the value apart from the white skill line above it.
                        Text("Wert ${dm(player.transferValue)}").font(RetroFont.body(13.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
