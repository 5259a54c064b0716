/*
 * Composes the player-position screen through one class whose integer variant picks which piece to
 * draw, and pieces nest one another. Variant 1 lays out the whole screen, and its option list
 * creates variant 2 through the secondary constructor, which emits one ClassicButton per
 * PlayerPosition case that calls screen.selectPosition. Variant 0 draws a single player row, and
 * any other value wraps that row in a plain button that calls screen.selectPlayer. All actions and
 * sub-views come from the ClassicPositionView passed in.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable

import kicker.game.core.Player
import kicker.game.core.PlayerPosition

import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

// variant selects which part of the position screen is composed
internal class PositionScreenContent(private val variant: Int, private val screen: ClassicPositionView, private val player: Player) {

    /**
     * Fixes variant 2, the position-option list, and takes player and screen in the reverse order
     * of the primary constructor.
     */
    constructor(player: Player, screen: ClassicPositionView) : this(2, screen, player)

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        // There is no range check: any value other than 0, 1 or 2 falls to the else branch, the
        // tappable player row.
        when (variant) {
            0 -> {
                screen.playerRow(player).Compose(composectx)
            }
            1 -> {
                // Header
                Text("SPIELER POSITIONEN").Compose(composectx)
                screen.headerDecoration().Compose(composectx)

                // Selected player
                screen.playerRow(player).Compose(composectx)

                Spacer().frame(height = 30.0).Compose(composectx)

                // Instructions
                Text("Neue Position w\u00e4hlen")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(AppColors.TEAL.opacity(0.8))
                    .padding(Edge.Set.bottom, 12.0)
                    .Compose(composectx)

                // Position options
                VStack(spacing = 12.0) {
                    // Builds variant 2 through the two-argument constructor, so the options stack
                    // with 12-point spacing and horizontal padding.
                    ComposeBuilder { composectx: ComposeContext ->
                        PositionScreenContent(player, screen).invoke(composectx)
                    }
                }
                    .padding(Edge.Set.horizontal, 20.0)
                    .Compose(composectx)

                Text("Wechsel auf Torwart nimmt den Spieler aus der Aufstellung.")
                    .font(RetroFont.body(12.0))
                    .foregroundColor(AppColors.TEAL.opacity(0.55))
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.top, 12.0)
                    .Compose(composectx)

                Spacer().Compose(composectx)

                // Back button
                ClassicButton("Zur\u00fcck") { screen.goBack() }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 14.0)
                    .Compose(composectx)
            }
            2 -> {
                // Ids are the enum cases themselves, so each position appears once; the button
                // label is the case's string form.
                ForEach(PlayerPosition.allCases, id = { it }) { position ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ClassicButton("$position") { screen.selectPosition(player, position) }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            else -> {
                // Using variant 0 inside the label keeps the row layout in one place, and the
                // plain style leaves the row's own look unchanged.
                Button(action = { screen.selectPlayer(player) }, label = {
                    ComposeBuilder { composectx: ComposeContext ->
                        PositionScreenContent(0, screen, player).invoke(composectx)
                    }
                })
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
            }
        }
        // Returns ok whichever variant ran.
        return ComposeResult.ok
    }
}
