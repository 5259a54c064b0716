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

/**
 * Shows the contract list, a negotiation, or a result message, depending on the current phase.
 */
class SoloContractsView: View, MutableStruct {
    private val repo: GameRepository
    private var _phase: State<Phase>

    /**
     * All screen changes go through the State wrapper, so views that read the phase redraw.
     */
    private fun setPhase(newValue: Phase) {
        _phase.wrappedValue = newValue
    }

    private fun listScreen(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletListScreen().Compose(composectx)
        }
    }

    private fun tabletListInner(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletSummaryBar.Compose(composectx)
            tabletTableHeader.Compose(composectx)
            // Only the rows scroll. The summary bar and column header stay fixed above them.
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    LazyVStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(repo.state.expiringContractPlayers) { p -> tabletContractRow(p) }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            HStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Spacer().onTapGesture(perform = { setPhase(Phase.list) }).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.vertical, 18.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun tabletContractRow(p: Player): View {
        // Contracts with fewer than 20 weeks left are highlighted as expiring.
        val expiring = p.contractWeeks < 20
        // For example, 19 weeks shows in red and 20 weeks in the normal colours.
        val nameColor = if (expiring) Color.kickerRed else Color.kickerWhite
        val contractColor = if (expiring) Color.kickerRed else Color.kickerCyan
        return Button(action = { handleSelect(playerID = p.id) }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text(p.position.label).font(RetroFont.bold(20.0)).foregroundColor(if (expiring) Color.kickerRed else PlayerPos.color(p.position.rawValue)).frame(width = 56.0, alignment = Alignment.leading).Compose(composectx)
                        // The name is the only flexible column. The other six columns take 756
                        // points, plus 84 of spacing and 56 of horizontal padding, so the name
                        // gets whatever width remains beyond 896.
                        TextStyling.styled(RetroFont.Companion, 20.0, Text(p.name), nameColor).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        TextStyling.faded(Color.Companion, 0.6, Text(p.rating.rawValue).font(RetroFont.body(17.0))).frame(width = 170.0, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        TextStyling.styled(RetroFont.Companion, 19.0, Text("${p.contractWeeks} Wo."), contractColor).frame(width = 120.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        // Salary may shrink to half size, further than the other columns, so long
                        // money strings still fit in 150 points.
                        TextStyling.styled(RetroFont.Companion, 19.0, Text(repo.money(p.salary)), contractColor).frame(width = 150.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                        Text(if (expiring) "AUSL.!" else "OK").font(RetroFont.bold(18.0)).foregroundColor(if (expiring) Color.kickerRed else Color.kickerGreen).frame(width = 110.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        Text("Verhandeln ›").font(RetroFont.bold(17.0)).foregroundColor(Color.kickerYellow).frame(width = 150.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 16.0).frame(maxWidth = Double.infinity, minHeight = 56.0).background(if (expiring) Color.kickerRed.opacity(0.08) else Color.clear).overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), alignment = Alignment.bottom).Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * The two spacers centre the message box between the title bar and the button. The box is at
     * most 720 points wide.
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
                // A missing player or team draws only a black fill and moves back to the list from
                // onAppear, so the phase changes after this pass has been drawn rather than while
                // it is being built.
                val player = repo.playerById(playerID)
                if (player != null) {
                    val teamID = this.teamID
                    if (teamID != null) {
                        // Refusal records the player in the repository before leaving the screen,
                        // so the list and any later negotiation see it as refused. Backing out
                        // changes nothing in the repository and returns to the list.
                        return@l NegotiateScreen(repo, player, teamID, { setPhase(Phase.list) }, { term -> setPhase(Phase.accepted(player.name, term)) }, {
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
