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
    private val baseURL: String
    private val token: String
    internal val league: OnlineLeagueDTO

    /**
     * Hops onto the main actor so that `pollLobbyStep` mutates view state there.
     */
    private suspend fun pollLobby(): Unit = MainActor.run {
        pollLobbyStep()
    }

    /**
     * Every replay field is cleared before the fetch, so a notice or adapter from an earlier day
     * cannot survive a failed load. The day is also stored under `pendingCupKey` before any
     * network call.
     */
    private suspend fun prepareCupReplay(day: OnlineCupReplayDay): Unit = MainActor.run {
        cupReplayDay = day
        UserDefaults.standard.set(day.day, forKey = pendingCupKey)
        cupReplayLoaded = false
        cupIsUEFA = day.competition == "uefa"
        dfbPlayedRound = day.round
        dfbOutcomeSoundPlayed = false
        cupReplay = null
        cupReplayNotice = ""
        try {
            // A competition of exactly "uefa" selects the UEFA endpoint. Any other value,
            // including an empty one, loads the DFB cup.
            if (cupIsUEFA) {
                uefaCupDTO = api.cupUEFA(league.id)
            } else {
                cupDTO = api.cupDFB(league.id)
            }
            // This is set to true only once the fetch has returned without throwing.
            cupReplayLoaded = true
            val dto = activeCupDTO.sref()
            if (dto != null) {
                val own = dfbOwnFixture(day.round)
                if (own != null) {
                    // The last argument is true only when the edition is "tribute" and the world
                    // is "TEAMS_2026" together.
                    cupReplay = OnlineCupReplayAdapter.build(dto, own, day, league.edition == "tribute" && league.world == "TEAMS_2026")
                    val adapter = cupReplay
                    if (adapter != null) {
                        cupReplayNotice = adapter.notices.joined("\n")
                    } else if (day.isFinal) {
                        cupReplayNotice = "Für Deinen Verein wurde an diesem Termin kein Rückspiel ausgetragen."
                    }
                }
            }
        } catch (error: Throwable) {
            @Suppress("NAME_SHADOWING") val error = error.aserror()
            // Any fetch failure replaces the notice and leaves `cupReplay` null, so control falls
            // through to `finishCupScenes`.
            cupReplayNotice = "Pokaldaten konnten nicht geladen werden. Bitte die Liga erneut öffnen."
        }
        val r = cupReplay
        if (r != null) {
            // The replay flow is entered only if at least one scene list has content. For example,
            // empty intro, match and outro lists finish the scenes at once.
            if (!r.introScenes.isEmpty || !r.matchScenes.isEmpty || !r.outroScenes.isEmpty) {
                flow = MatchFlow.cupReplay
            } else {
                finishCupScenes()
            }
        } else {
            finishCupScenes()
        }
        // Both calls run on every path, after the flow has been chosen.
        startLivePausePoll()
        animateFlowIn()
    }

    /**
     * A new `KickerAPI` is built from the stored credentials and the league id is copied before
     * the `Task` starts. The call is fire-and-forget, and its outcome is never awaited.
     */
    private fun pushSeen(matchday: Int?, scheduleIndex: Int?) {
        val api = KickerAPI(baseURL, token)
        val id = league.id
        Task {
            api.pushSeen(id, matchday, scheduleIndex)
        }
    }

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
