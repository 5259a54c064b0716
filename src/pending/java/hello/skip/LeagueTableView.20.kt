/*
 * Runs a league screen whose Compose-rendered steps are driven by shared state fields on the view.
 * `prepareCupReplay` resets the cup replay state and fetches either the UEFA or the DFB cup for
 * the league. It builds a replay adapter for the user's own fixture and then picks either the cup
 * replay flow or an immediate finish. `pushSeen` reports a viewed matchday in the background.
 * `questionStep` renders the prompt asking whether to play the next matchday live.
 */
package hello.skip

import kicker.online.core.OnlineCupReplayAdapter
import kicker.online.core.OnlineCupReplayDay
import kicker.online.core.OnlineLeagueDTO
import skip.foundation.UserDefaults
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.joined
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

class LeagueTableView: View, MutableStruct {
    private fun questionStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Spacer().Compose(composectx)
                            Text("Willst Du den nächsten Spieltag live sehen?")
                                .font(Font.title3.weight(Font.Weight.semibold))
                                .multilineTextAlignment(TextAlignment.center).Compose(composectx)
                            // When `next` is null, both names fall back to empty strings and only
                            // " vs. " is shown.
                            Text((next?.home ?: "") + " vs. " + (next?.away ?: ""))
                                .font(Font.title.weight(Font.Weight.bold)).Compose(composectx)
                            // A locked wager shows its multiplier and pick. Otherwise a footnote
                            // explains that the squad is used.
                            val w = next?.lockedWager
                            if (w != null) {
                                Text("Deine Wette: " + w.multiplier + "x " + w.pick)
                                    .font((font ?: Font.title2).weight(Font.Weight.semibold)).Compose(composectx)
                            } else {
                                Text("Ohne Wette spielst Du aus Deinem Kader.")
                                    .font(Font.footnote)
                                    .multilineTextAlignment(TextAlignment.center).Compose(composectx)
                            }
                            Spacer().Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 24.0)
                    .frame(maxWidth = DeviceCompat.shared.preferredMaxContentWidth()).Compose(composectx)
                    // Declining calls `declineLive` and accepting calls `watchLive`.
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            SKButton("Nein, später", action = { declineLive() }).Compose(composectx)
                            SKPrimaryButton("Ja, live spielen!", action = { watchLive() }).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding().Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
