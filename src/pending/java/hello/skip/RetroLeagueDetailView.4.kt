package hello.skip

import androidx.compose.runtime.Composable
import kicker.online.core.LeagueMemberDTO
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DismissAction
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.NavigationLink
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View

class RetroLeagueDetailView: View, MutableStruct {
    /**
     * Being lateinit, reading dismiss before it is assigned throws
     * UninitializedPropertyAccessException, so the Zurück button depends on it being set before
     * that button is tapped.
     */
    private lateinit var dismiss: DismissAction

    @Composable
    private fun kickConfirmContent(dto: LeagueMemberDTO, view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("${dto.displayName} entfernen?").font(view.tb(13.0))
            .foregroundColor(Color.kickerRed)
            .Compose(context)
        Spacer().Compose(context)
        // JA sends the kick by managerID; the displayName above is only for the prompt. While
        // busy, its label shows "..." instead of JA.
        Button(action = {
            view.kickMember(mid = dto.managerID)
        }) {
            ComposeBuilder { ctx ->
                view.yesButtonContent(view, ctx)
            }
        }.buttonStyle(ButtonStyle.plain).Compose(context)
        // NEIN only clears kickCandidateID and sends nothing.
        Button(action = {
            view.kickCandidateID = null
        }) {
            ComposeBuilder { ctx ->
                view.noButtonContent(view, ctx)
            }
        }.buttonStyle(ButtonStyle.plain).Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun yesButtonContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text(if (view.busy) "..." else "JA").font(view.tb(14.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.Companion.horizontal, 16.0)
            .padding(Edge.Set.Companion.vertical, 7.0)
            .background(Color.kickerRed)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun noButtonContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("NEIN").font(view.tb(14.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.Companion.horizontal, 16.0)
            .padding(Edge.Set.Companion.vertical, 7.0)
            .background(Color.kickerCyan)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun startLabelContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        // The 40% black stroke sits on the label's edge, while the -3 padding pushes the yellow
        // frame 3 points out on every side. A label 48 high gets a frame about 54 high, so the
        // label needs that much room around it.
        Text("▶  SPIELTAG 1 VORBEREITEN").font(view.tb(16.0))
            .foregroundColor(Color.kickerBlack)
            .tracking(1.0)
            .frame(maxWidth = Double.infinity).frame(minHeight = 48.0)
            .background(Color.kickerYellow)
            .overlay(Rectangle().stroke(Color.kickerBlack.opacity(0.4), lineWidth = 2.0))
            // Outer frame drawn slightly outside the label
            .overlay(Rectangle().stroke(
                Color.kickerYellow,
                lineWidth = 1.0
            ).padding(-3.0))
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    private fun openTeamSelect(view: RetroLeagueDetailView) {
        view.showTeamSelect = true
    }

    @Composable
    private fun teamSelectContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("Verein wählen").font(view.tb(16.0))
            .foregroundColor(Color.kickerBlack)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 40.0)
            .background(Color.kickerWhite)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun confirmBodyContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("Achtung: Wenn du die Liga jetzt startest, endet die Anmeldephase. Neue Spieler können danach nur noch einen freien Verein aus deiner laufenden Liga übernehmen — nicht mehr frei aus allen 4 Ligen wählen.").font(view.tr(13.0))
            .foregroundColor(Color.kickerYellow)
            .multilineTextAlignment(TextAlignment.center)
            .frame(maxWidth = Double.infinity)
            .Compose(context)
        HStack(spacing = 10.0) {
            ComposeBuilder { ctx ->
                view.confirmButtonsContent(view, ctx)
            }
        }.Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun confirmButtonsContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Button(action = {
            view.confirmStart = false
        }) {
            ComposeBuilder { ctx ->
                view.cancelContent(view, ctx)
            }
        }.buttonStyle(ButtonStyle.plain).Compose(context)
        // Order matters: the dialog flag and the old error are cleared before startLeagueNow runs,
        // so a failure during the new start can set statusError again without being wiped
        // afterwards. The button is disabled while busy, which blocks a second start request from
        // a repeated tap.
        Button(action = {
            view.confirmStart = false
            view.statusError = false
            view.startLeagueNow()
        }) {
            ComposeBuilder { ctx ->
                view.startButtonContent(view, ctx)
            }
        }.buttonStyle(ButtonStyle.plain).disabled(view.busy).Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun cancelContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        Text("Abbrechen").font(view.tb(15.0))
            .foregroundColor(Color.kickerBlack)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 40.0)
            .background(Color.kickerCyan)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun startButtonContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        // While the start request is busy, the label shows "..." instead of the action text.
        Text(if (view.busy) "..." else "Anmeldung schließen").font(view.tb(15.0))
            .foregroundColor(Color.kickerBlack)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 40.0)
            .background(Color.kickerYellow)
            .Compose(context)
        return ComposeResult.Companion.ok
    }

    @Composable
    private fun bottomBarContent(view: RetroLeagueDetailView, context: ComposeContext): ComposeResult {
        KickerBigButton("Zurück") {
            view.dismiss.invoke()
        }.frame(maxWidth = 160.0)
            .Compose(context)
        // The pending phase is checked before the lineup phase, so if both flags are true the
        // registration controls are shown. Any other phase falls through to the hub link.
        if (view.isPendingPhase) {
            // Only the commissioner may close the registration
            if (view.isCommissioner) {
                // This button only raises confirmStart. The league is started from the confirm
                // buttons after the warning text is shown, never directly from here.
                Button(action = {
                    view.confirmStart = true
                }) {
                    ComposeBuilder { ctx ->
                        view.closeRegistrationLabelContent(view, ctx)
                    }
                }.buttonStyle(ButtonStyle.plain).disabled(view.busy).Compose(context)
            } else {
                Text("Warte auf Anmeldeschluss durch den Paten").font(view.tr(13.0))
                    .foregroundColor(Color.kickerYellow)
                    .frame(maxWidth = Double.infinity)
                    .Compose(context)
            }
        } else if (view.isLineupPhase) {
            // Only the commissioner may start the match day
            if (view.isCommissioner) {
                // As with closing registration, only the commissioner gets this button; everyone
                // else sees a waiting message.
                Button(action = {
                    view.kickOffAction(view)
                }) {
                    ComposeBuilder { ctx ->
                        view.kickOffLabelContent(view, ctx)
                    }
                }.buttonStyle(ButtonStyle.plain).disabled(view.busy).Compose(context)
            } else {
                Text("Warte auf den Anstoß durch den Paten").font(view.tr(13.0))
                    .foregroundColor(Color.kickerYellow)
                    .frame(maxWidth = Double.infinity)
                    .Compose(context)
            }
        } else {
            NavigationLink(value = HubRoute(view.lg)) {
                ComposeBuilder { ctx ->
                    view.hubLinkLabelContent(view, ctx)
                }
            }.buttonStyle(ButtonStyle.plain).Compose(context)
        }
        return ComposeResult.Companion.ok
    }

}
