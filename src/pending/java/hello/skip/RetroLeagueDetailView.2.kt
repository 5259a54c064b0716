package hello.skip

import skip.lib.MutableStruct
import skip.lib.isEmpty
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.NavigationLink
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * Builds the league detail screen from lg, detail and the view's own state flags. The flags
 * confirmLeave and busy drive the leave confirmation.
 */
class RetroLeagueDetailView: View, MutableStruct {

    /** Ligadetails: Modus, Countdowns, Einladung, Mitglieder, eigener Verein und Austritt. */
    private fun headerSection(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(alignment = VerticalAlignment.firstTextBaseline) { -> titleSection() }.Compose(composectx)
            // A missing memberCount is shown as 1. The member limit of 6 is fixed text, not read
            // from the league.
            Text("${modeLabel(lg.mode).uppercased()}  •  ASYNCHRON  •  MITGLIEDER ${lg.memberCount ?: 1}/6")
                .font(tb(13.0))
                .foregroundColor(Color.kickerCyan)
                .tracking(1.0)
                .Compose(composectx)
            if (lg.mode == "saisonliga") {
                // In der Aufstellungsphase läuft der Countdown bis zum Anpfiff, sonst bis zum Anmeldeschluss.
                val anpfiff = if (isLineupPhase) lineupDeadlineDate ?: startsAtDate else null
                // Shown only while the kickoff time is still ahead. Once it has passed, this
                // banner and hint disappear, and the registration branch below is tried instead.
                if (anpfiff != null && anpfiff.timeIntervalSince(now) > 0.0) {
                    countdownBanner(anpfiff, "BIS ANPFIFF — SPIELTAG 1").Compose(composectx)
                    Text("Liga ist gestartet — stelle deine Mannschaft für Spieltag 1 auf, bevor der Anpfiff-Countdown abläuft.")
                        .font(tr(13.0))
                        .foregroundColor(Color.kickerGreen)
                        .multilineTextAlignment(TextAlignment.leading)
                        .Compose(composectx)
                } else if (isPendingPhase) {
                    // In the pending phase startsAtDate is the registration deadline, not the
                    // kickoff.
                    val anmeldeschluss = startsAtDate.sref()
                    if (anmeldeschluss != null && anmeldeschluss.timeIntervalSince(now) > 0.0) {
                        countdownBanner(anmeldeschluss, "BIS ANMELDESCHLUSS").Compose(composectx)
                        val aufstellfrist = lineupDeadlineDate.sref()
                        // The lineup-deadline hint appears only when that deadline is also still
                        // ahead. It is nested here, so it never shows once registration has
                        // closed.
                        if (aufstellfrist != null && aufstellfrist.timeIntervalSince(now) > 0.0) {
                            Text("Danach Aufstellungsfrist, dann Anpfiff Spieltag 1.")
                                .font(tr(12.0))
                                .foregroundColor(Color.kickerYellow.opacity(0.8))
                                .Compose(composectx)
                        }
                    }
                }
            }
            val invite = lg.inviteToken
            // The invite row is built only when the league has an invite token.
            if (invite != null) {
                HStack(spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("🔗 Link zum Freund kopieren").Compose(composectx)
                        Spacer(minLength = 6.0).Compose(composectx)
                        Text("🔑 Invite-Code kopieren").Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.vertical, 10.0)
                    .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 2.0))
                    .Compose(composectx)
            }
            line().Compose(composectx)
            // The season length of 34 matchdays is fixed text. A null currentMatchday is shown as
            // 0.
            kv("Aktuelle Saison", "Spieltag ${lg.currentMatchday ?: 0}/34").Compose(composectx)
            val p = lg.commissionerName
            if (p != null) {
                kv("Liga-Pate", p).Compose(composectx)
            }
            kv("Schwierigkeit", difficultyLabel(lg.difficulty)).Compose(composectx)
            line().Compose(composectx)
            // The member list stays hidden until detail is loaded, even when memberCount is known.
            val members = detail?.members.sref()
            if (members != null) {
                Text("MITGLIEDER (${members.count})").font(tb(14.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                ForEach(members) { m -> kv(m.username, m.teamName ?: "—") }.Compose(composectx)
            }
            // The status line appears only when there is a message. statusError picks red over
            // green.
            if (!status.isEmpty) {
                Text(status).font(tr(12.0)).foregroundColor(if (statusError) Color.kickerRed else Color.kickerGreen).padding(Edge.Set.top, 4.0).Compose(composectx)
            }
            line().Compose(composectx)
            val team = ownTeam
            if (team != null) {
                kv("Dein Verein", team).Compose(composectx)
                Text("Du hast deinen Verein gewählt - viel Erfolg!")
                    .font(tr(12.0))
                    .foregroundColor(Color.kickerCyan)
                    .padding(Edge.Set.top, 2.0)
                    .Compose(composectx)
                // The lineup is not offered before registration closes, because the fixture list
                // is not fixed until then. Only "saisonliga" leagues have these phase hints.
                if (isPendingPhase && lg.mode == "saisonliga") {
                    Text("Aufstellen kannst du erst nach dem Anmeldeschluss — dann steht der Spielplan.")
                        .font(tr(12.0))
                        .foregroundColor(Color.kickerYellow.opacity(0.7))
                        .padding(Edge.Set.top, 6.0)
                        .Compose(composectx)
                } else if (isLineupPhase && lg.mode == "saisonliga" && ownSubmitted < (lg.currentMatchday ?: 0) + 1) {
                    // Lineup stays open while the user's submitted count is below the next
                    // matchday. With currentMatchday 3 the link shows until ownSubmitted reaches
                    // 4. With currentMatchday null it counts as 0, so one submission is enough.
                    NavigationLink(HubRoute(lg, true)) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("AUFSTELLEN")
                                .font(tb(14.0))
                                .foregroundColor(Color.kickerGreen)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .buttonStyle(ButtonStyle.plain)
                        .padding(Edge.Set.top, 10.0)
                        .Compose(composectx)
                    Text("Aufstellung, Taktik, Transfers — danach bist du „bereit“.")
                        .font(tr(12.0))
                        .foregroundColor(Color.kickerYellow.opacity(0.7))
                        .padding(Edge.Set.top, 2.0)
                        .Compose(composectx)
                } else if (isLineupPhase && lg.mode == "saisonliga") {
                    // Reached only once ownSubmitted is at least currentMatchday + 1, so the user
                    // has already submitted for the upcoming matchday.
                    Text("✔ Du bist bereit. Anstoß, sobald alle aufgestellt haben.")
                        .font(tr(12.0))
                        .foregroundColor(Color.kickerGreen)
                        .padding(Edge.Set.top, 6.0)
                        .Compose(composectx)
                }
            } else {
                Text("Du hast noch keinen Verein gewählt.")
                    .font(tr(13.0))
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                // Without a chosen club the user can only start the club choice, and
                // startIfAllowed decides whether that happens.
                Button(
                    action = { startIfAllowed() },
                    label = {
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("WAHL STARTEN")
                                .font(tb(14.0))
                                .foregroundColor(Color.kickerBlack)
                                .padding(Edge.Set.horizontal, 18.0)
                                .padding(Edge.Set.vertical, 8.0)
                                .background(Color.kickerGreen)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                )
                    .buttonStyle(ButtonStyle.plain)
                    .padding(Edge.Set.top, 8.0)
                    .Compose(composectx)
            }
            // Leaving is offered only after detail has loaded, and never to the commissioner.
            if (detail != null && !isCommissioner) {
                line().Compose(composectx)
                // Leaving takes two steps. The first tap only sets confirmLeave, and the request
                // is sent from the confirm row.
                if (confirmLeave) {
                    HStack(spacing = 10.0) { -> leaveConfirmSection() }
                        .padding(Edge.Set.top, 4.0)
                        .Compose(composectx)
                } else {
                    Button(
                        action = { confirmLeave = true },
                        label = {
                            ComposeBuilder { composectx: ComposeContext ->
                                Text("LIGA VERLASSEN")
                                    .font(tb(13.0))
                                    .foregroundColor(Color.kickerRed)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                    )
                        .buttonStyle(ButtonStyle.plain)
                        .padding(Edge.Set.top, 8.0)
                        .Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /** Titelzeile: Liganame und Status-Badge. */
    private fun titleSection(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(lg.name).font(tb(22.0)).foregroundColor(Color.kickerYellow).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
            Spacer().Compose(composectx)
            // A league without a status still gets a badge, showing "?".
            badge(lg.status ?: "?").Compose(composectx)
            ComposeResult.ok
        }
    }

    /** Bestätigungszeile zum Verlassen der Liga. */
    private fun leaveConfirmSection(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text("Liga wirklich verlassen?").font(tb(14.0)).foregroundColor(Color.kickerRed).Compose(composectx)
            Spacer().Compose(composectx)
            Button(action = { leaveLeagueConfirmed() }, label = { leaveButtonLabel() })
                .buttonStyle(ButtonStyle.plain)
                .Compose(composectx)
            Button(
                action = { confirmLeave = false },
                label = {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("NEIN").font(tb(14.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                        ComposeResult.ok
                    }
                }
            )
                .buttonStyle(ButtonStyle.plain)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun leaveLeagueConfirmed() {
        leaveLeagueNow()
    }

    private fun leaveButtonLabel(): View {
        // While busy is set, the confirm label shows "..." instead of "JA".
        return ComposeBuilder { composectx: ComposeContext ->
            Text(if (busy) "..." else "JA")
                .font(tb(14.0))
                .foregroundColor(Color.kickerBlack)
                .padding(Edge.Set.horizontal, 18.0)
                .padding(Edge.Set.vertical, 8.0)
                .background(Color.kickerRed)
                .Compose(composectx)
            ComposeResult.ok
        }
    }
}
