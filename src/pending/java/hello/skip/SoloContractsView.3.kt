/*
 * Renders the screens of a contracts flow for the enclosing view, which relies on its own repo,
 * teamID and setPhase. listScreen hands off to the tablet list. messageScreen shows a framed
 * message with a continue button. negotiateScreen resolves the player and team, then hosts
 * NegotiateScreen. Its callbacks move the phase to list, accepted or refusedOnTerms.
 */
package hello.skip

import kicker.game.core.Player
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.LazyVStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.linvokeComposable

class SoloContractsView: View, MutableStruct {
    /**
     * Wraps tabletListScreen in a ComposeBuilder so it can be returned as a View.
     */
    private fun listScreen(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletListScreen().Compose(composectx)
        }
    }

    /**
     * The title bar sits at the top and the two Spacers centre the message box vertically. The
     * button sits at the bottom with 28 points of padding. The color argument tints both the text
     * and the border, which is drawn at half opacity.
     */
    private fun messageScreen(text: String, color: Color, buttonTitle: String, onContinue: () -> Unit): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("VERTRÄGE").Compose(composectx)
                    Spacer().Compose(composectx)
                    TextStyling.styled(RetroFont.Companion, 24.0, Text(text), color).multilineTextAlignment(TextAlignment.center).padding(40.0).frame(maxWidth = 720.0).background(Color(red = 0.059, green = 0.086, blue = 0.078)).overlay(Rectangle().stroke(color.opacity(0.5), lineWidth = 1.5)).Compose(composectx)
                    Spacer().Compose(composectx)
                    KickerBigButton(buttonTitle, { onContinue() }).frame(maxWidth = 280.0).padding(Edge.Set.bottom, 28.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.kickerBlack).Compose(composectx)
        }
    }

    private fun negotiateScreen(playerID: UUID): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                // playerById may return null. Both a missing player and a missing team fall
                // through to a black fill whose onAppear resets the phase to list.
                val player = repo.playerById(playerID)
                if (player != null) {
                    // Copying teamID into a local lets the null check smart-cast it for the
                    // NegotiateScreen call.
                    val teamID = this.teamID
                    if (teamID != null) {
                        // The callbacks are, in order: cancel returns to list, and accept records
                        // the player's name with the chosen term.
                        return@l NegotiateScreen(repo, player, teamID, { setPhase(Phase.list) }, { term -> setPhase(Phase.accepted(player.name, term)) }, {
                            // The refusal is recorded in the repository before the phase switches
                            // to refusedOnTerms.
                            repo.markContractRefused(playerID)
                            setPhase(Phase.refusedOnTerms(player.name))
                        }).Compose(composectx)
                    }
                    // No team to negotiate for: fall back to the list.
                    return@l Color.kickerBlack.ignoresSafeArea().onAppear { setPhase(Phase.list) }.Compose(composectx)
                }
                // Unknown player: fall back to the list.
                return@l Color.kickerBlack.ignoresSafeArea().onAppear { setPhase(Phase.list) }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}
