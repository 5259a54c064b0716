package hello.skip

import kicker.online.core.LeagueMemberDTO
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.uppercased
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.UIPasteboard
import skip.ui.VStack
import skip.ui.View

internal class RetroLeagueDetailView: skip.ui.View, MutableStruct {

    private fun hideLeaveConfirmation() {
        confirmLeave = false
    }

    private fun leaveCancelButtonView(): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text("NEIN").font(tb(14.0)).foregroundColor(Color.kickerBlack).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.vertical, 8.0).background(Color.kickerCyan)
        view.Compose(composectx)
        ComposeResult.ok
    }

    private fun showLeaveConfirmation() {
        confirmLeave = true
    }

    private fun leaveConfirmButtonView(): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text("Liga verlassen").font(tb(15.0)).foregroundColor(Color.kickerBlack).frame(maxWidth = Double.infinity).frame(minHeight = 40.0).background(Color.kickerRed)
        view.Compose(composectx)
        ComposeResult.ok
    }

    private fun codeLabelView(code: String): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        var view = Text("BEITRITTS-CODE").font(tb(12.0)).foregroundColor(Color.kickerCyan).tracking(2.0)
        view.Compose(composectx)
        view = Text(code.uppercased()).font(tb(24.0)).foregroundColor(Color.kickerYellow).tracking(3.0)
        // Long codes stay on one line, shrinking to half size at most.
        view.lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
        Spacer(minLength = 8.0).Compose(composectx)
        Button(action = {
            copyCode(code)
        }, label = {
            copyButtonView()
        }).buttonStyle(ButtonStyle.plain).Compose(composectx)
        ComposeResult.ok
    }

    // Copies the join code and briefly shows the "copied" state
    private fun copyCode(code: String) {
        UIPasteboard.general.string = code
        codeCopied = true
        // The reset runs on the main actor after 1.5 s. Each copy starts its own timer, so an
        // earlier timer can clear the copied state while a later one is still waiting.
        Task(isMainActor = true) { ->
            Task.sleep(nanoseconds = 1_500_000_000L)
            codeCopied = false
        }
    }

    private fun copyButtonView(): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text(if (codeCopied) "✔ KOPIERT" else "KOPIEREN").font(tb(12.0)).tracking(1.0).foregroundColor(if (codeCopied) Color.kickerGreen else Color.kickerBlack).padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 8.0).background(if (codeCopied) Color.kickerBlack else Color.kickerWhite).overlay(Rectangle().stroke(Color.kickerWhite, 1.0))
        view.Compose(composectx)
        ComposeResult.ok
    }

    private fun memberView(dto: LeagueMemberDTO): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = VStack(spacing = 0.0) {
            memberStackView(dto)
        }
        view.Compose(composectx)
        ComposeResult.ok
    }

    private fun memberStackView(dto: LeagueMemberDTO): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = HStack(spacing = 12.0) {
            memberDetailView(dto)
        }.padding(Edge.Set.vertical, 5.0).padding(Edge.Set.horizontal, 8.0).background(Color.black.opacity(if (dto.managerID == managerID) 0.5 else 0.3)).overlay(Rectangle().stroke(if (dto.managerID == managerID) Color.kickerCyan else Color.kickerWhite.opacity(0.4), lineWidth = if (dto.managerID == managerID) 2.0 else 1.0))
        view.Compose(composectx)
        // The kick confirmation row appears only under the member whose ID matches
        // kickCandidateID, so at most one row shows it.
        if (kickCandidateID == dto.managerID) {
            val view_1 = HStack(spacing = 10.0) {
                kickConfirmView(dto)
            }.padding(Edge.Set.vertical, 4.0)
            view_1.Compose(composectx)
        }
        ComposeResult.ok
    }

    private fun memberDetailView(dto: LeagueMemberDTO): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        if (dto.isCommissioner) {
            val view_1 = Text("★ PATE").font(tb(11.0)).tracking(1.0).foregroundColor(Color.kickerMagenta).padding(Edge.Set.horizontal, 6.0).padding(Edge.Set.vertical, 2.0).overlay(Rectangle().stroke(Color.kickerMagenta, lineWidth = 1.0))
            view_1.Compose(composectx)
        }
        // A null club name means the member has not chosen a club yet. It drives both the
        // placeholder name and the "WÄHLT NOCH" badge.
        val clubName = clubNameByID[dto.managerID]
        val view = VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) {
            memberNameView(clubName, dto)
        }
        view.Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        // Lineup status badge, shown only for season leagues
        if (isPendingPhase || isLineupPhase) {
            // Matches the mode string exactly, so any other value shows no badge.
            if (lg.mode == "saisonliga") {
                // Next matchday to line up for. A missing currentMatchday counts as 0, so with
                // currentMatchday 3 the target is 4, and a member with 4 or more submitted lineups
                // counts as ready.
                val nextMD = (lg.currentMatchday ?: 0) + 1
                // Submitted count is looked up by manager ID first, then by display name, and
                // defaults to 0 when neither map has the member.
                val submitted = submittedByID[dto.managerID] ?: submittedByName[dto.displayName] ?: 0
                val isClub = clubName != null
                val ready = submitted >= nextMD
                val colorObj: Color
                // In the pending phase the badge shows only whether a club has been chosen. In the
                // lineup phase a member with a club also shows ready or not yet lined up.
                if (isPendingPhase) {
                    colorObj = if (isClub) Color.kickerGreen else Color.kickerYellow
                } else {
                    colorObj = if (isClub) (if (ready) Color.kickerGreen else Color.kickerCyan) else Color.kickerYellow
                }
                val text: String
                if (isPendingPhase) {
                    text = if (isClub) "✔ DABEI" else "WÄHLT NOCH"
                } else {
                    text = if (isClub) (if (ready) "✔ BEREIT" else "⋯ STELLT AUF") else "WÄHLT NOCH"
                }
                val view_2 = Text(text).font(tb(12.0)).tracking(1.0).foregroundColor(colorObj).padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 4.0).overlay(Rectangle().stroke(colorObj, lineWidth = 1.0))
                view_2.Compose(composectx)
            }
        }
        // The kick button appears only when the viewer is commissioner, and never on a
        // commissioner's row or the viewer's own row.
        if (isCommissioner) {
            if (!dto.isCommissioner) {
                if (dto.managerID != managerID) {
                    // Marks this member as the kick candidate, which shows the confirmation row
                    // under them.
                    val action: () -> Unit = {
                        kickCandidateID = dto.managerID
                    }
                    val buttonAction = action
                    val button: Button = Button(action = buttonAction, label = {
                        closeButtonView()
                    }).buttonStyle(ButtonStyle.plain)
                    button.Compose(composectx)
                }
            }
        }
        ComposeResult.ok
    }

    private fun memberNameView(clubName: String?, dto: LeagueMemberDTO): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text(if (clubName != null) clubName else "— noch nicht gewählt —").font(tb(17.0)).foregroundColor(if (clubName != null) Color.kickerYellow else Color.kickerWhite.opacity(0.45)).lineLimit(1).minimumScaleFactor(0.6)
        view.Compose(composectx)
        val view_1 = Text(if (dto.managerID == managerID) "DU — ${dto.displayName}" else dto.displayName).font(tr(13.0)).foregroundColor(if (dto.managerID == managerID) Color.kickerCyan else Color.kickerWhite).lineLimit(1).minimumScaleFactor(0.6)
        view_1.Compose(composectx)
        ComposeResult.ok
    }

    private fun closeButtonView(): skip.ui.View = ComposeBuilder { composectx: ComposeContext ->
        val view = Text("✕").font(tb(14.0)).foregroundColor(Color.kickerWhite).frame(width = 30.0, height = 30.0).background(Color.kickerRed)
        view.Compose(composectx)
        ComposeResult.ok
    }
}
