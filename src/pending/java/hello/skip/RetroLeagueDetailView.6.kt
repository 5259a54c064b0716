package hello.skip

import kicker.game.core.KickerWorld
import kicker.online.core.LeagueDetailDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.TributeActions
import kicker.tribute.ui.TributeLeagueView

import skip.foundation.Date
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.Int
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.max
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

class RetroLeagueDetailView: View, MutableStruct {
    private var isTablet: Boolean

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // Weiterreichung offen → Platzhalter; Tribute-Ligen → Tribute-Ansicht;
                    // sonst der klassische Body.
                    if (awaitingForwardDecision) {
                        // This check comes before the tribute check. An active league without a
                        // forwarding decision shows the placeholder even if it is a tribute
                        // league. The check reads the initial league's status, not lg.
                        forwardingPlaceholder.Compose(composectx)
                    } else if (isTributeLeague()) {
                        TributeLeagueView(tributeModel, tributeActions,
                            isTablet, busy).Compose(composectx)
                    } else {
                        classicBody.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .overlay { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (leagueEnded) {
                        // Drawn over whichever body branch is active, including the placeholder
                        // and the tribute view.
                        leagueEndedOverlay.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .fullScreenCover(isPresented = Binding({ _showTeamSelect.wrappedValue }, { it -> _showTeamSelect.wrappedValue = it })) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    teamSelect.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .fullScreenCover(item = Binding({ _hubCover.wrappedValue }, { it -> _hubCover.wrappedValue = it })) { route ->
                ComposeBuilder { composectx: ComposeContext ->
                    hubScreen(route).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .Compose(composectx)
        }
    }

}
