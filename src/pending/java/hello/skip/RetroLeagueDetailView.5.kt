package hello.skip

import androidx.compose.runtime.Composable
import kicker.online.core.LeagueMemberDTO
import kicker.tribute.ui.TributeMemberRow
import skip.foundation.Date
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.joined
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DismissAction
import skip.ui.Edge
import skip.ui.Group
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.UIPasteboard
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility

class RetroLeagueDetailView: View, MutableStruct {
    /**
     * Reading dismiss before it has been assigned throws UninitializedPropertyAccessException, so
     * it must be set before any button that calls it can fire.
     */
    private lateinit var dismiss: DismissAction

    @Composable
    private fun closeRegistrationLabel(composectx: ComposeContext): ComposeResult {
        // While busy, the label shows "..." so a running request is visible.
        Text(if (busy) "..." else "ANMELDUNG SCHLIESSEN")
            .font(tb(15.0))
            .foregroundColor(Color.kickerBlack)
            .tracking(1.0)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 38.0)
            .background(Color.kickerYellow)
            .Compose(composectx)
        return ComposeResult.ok
    }

    // Matchday 1 may only kick off once every member has submitted a lineup.
    private fun startMatchdayOne() {
        if (allMembersReady) {
            // This clears any earlier not-ready error so it does not linger once the start goes
            // ahead.
            statusError = false
            startLeagueNow()
        } else {
            // Names are joined with ", ", so two missing members read as "A, B" in the message.
            status = "Noch nicht bereit: " + notReadyMemberNames.joined(separator = ", ") + ". Spieltag 1 kann erst ansto\u00dfen, wenn alle aufgestellt haben."
            statusError = true
        }
    }

    private fun startMatchdayLabel(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(if (busy) "..." else "SPIELTAG 1 ANSTOSSEN")
                .font(tb(15.0))
                .foregroundColor(if (allMembersReady) Color.kickerBlack else Color.kickerBlack.opacity(0.45))
                .tracking(1.0)
                .frame(maxWidth = Double.infinity)
                .frame(minHeight = 38.0)
                .background(if (allMembersReady) Color.kickerYellow else Color.kickerYellow.opacity(0.4))
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun openLeagueLabel(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text("LIGA \u00d6FFNEN")
                .font(tb(15.0))
                .foregroundColor(Color.kickerBlack)
                .tracking(1.0)
                .frame(maxWidth = Double.infinity)
                .frame(minHeight = 38.0)
                .background(Color.kickerWhite)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun testPushAction() {
        runTestPush()
    }

    private fun testPushLabel(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(if (busy) "..." else "PUSH-TEST AN DIESES GER\u00c4T")
                .font(tb(13.0))
                .foregroundColor(Color.kickerCyan)
                .tracking(1.0)
                .frame(maxWidth = Double.infinity)
                .frame(minHeight = 34.0)
                .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 1.0))
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    // Write-back for mutated struct copies.
    private fun updateClubNameByID(dictionary: Dictionary<String, String>) {
        clubNameByID = dictionary
    }

    private fun loadingPlaceholder(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Color.kickerBlack.ignoresSafeArea().Compose(composectx)
            Text("Lade Liga \u2026")
                .font(tr(15.0))
                .foregroundColor(Color.kickerWhite)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun updateHubCover(route: HubRoute?) {
        hubCover = route
    }

    private fun isOwnMember(dto: LeagueMemberDTO): Boolean {
        return dto.managerID == managerID
    }

    private fun leagueEndedBackdrop(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Color.kickerBlack.ignoresSafeArea().Compose(composectx)
            VStack(spacing = 22.0) { leagueEndedMessage() }.Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun leagueEndedMessage(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text("Liga beendet")
                .font(tb(28.0))
                .foregroundColor(Color.kickerRed)
                .Compose(composectx)
            Text("Der Liga-Pate hat diese Liga beendet. Sie ist nicht mehr verf\u00fcgbar.")
                .font(tr(16.0))
                .foregroundColor(Color.kickerYellow)
                .multilineTextAlignment(TextAlignment.center)
                .padding(Edge.Set.horizontal, 40.0)
                .Compose(composectx)
            // This leaves the detail screen, because the ended league can no longer be used.
            KickerBigButton("Zur Liga-Liste", { dismiss() })
                .frame(maxWidth = 320.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    // Submissions are looked up by manager ID first, then by display name.
    private fun notReadyMemberName(required: Int, dto: LeagueMemberDTO): String? {
        // A member found in neither map counts as zero submissions, so with required = 1 they are
        // listed as not ready; with required = 0 nobody is.
        val submitted = submittedByID[dto.managerID] ?: submittedByName[dto.displayName] ?: 0
        if (submitted >= required) {
            return null
        }
        return dto.displayName
    }

    private fun updateNow(date: Date) {
        now = date
    }

    private fun updateSubmittedByID(dictionary: Dictionary<String, Int>) {
        submittedByID = dictionary
    }

    private fun updateSubmittedByName(dictionary: Dictionary<String, Int>) {
        submittedByName = dictionary
    }

    private fun teamSelectChosen() {
        teamChosen()
    }

    private fun teamSelectCancelled() {
        showTeamSelect = false
    }

    private fun tributeDismiss() {
        dismiss()
    }

    private fun tributeCopy(text: String) {
        // This replaces whatever the general pasteboard held before.
        UIPasteboard.general.string = text
    }

    private fun tributeKick(managerID: String) {
        kickMember(managerID)
    }

    private fun tributeLeave() {
        leaveLeagueNow()
    }

    private fun tributeShowTeamSelect() {
        showTeamSelect = true
    }

    private fun tributeOpenHubEnabled() {
        hubCover = HubRoute(lg, true)
    }

    private fun tributeOpenHub() {
        hubCover = HubRoute(lg)
    }

    private fun tributeStart() {
        startLeagueNow()
    }

    private fun tributeTestPush() {
        runTestPush()
    }

    private fun tributeMemberRow(required: Int, dto: LeagueMemberDTO): TributeMemberRow {
        val clubName = clubNameByID[dto.managerID]
        // This uses the same lookup and fallback as notReadyMemberName, so a row shows ready
        // exactly when that member is left out of the not-ready list.
        val submitted = submittedByID[dto.managerID] ?: submittedByName[dto.displayName] ?: 0
        val isMe = dto.managerID == managerID
        val ready = submitted >= required
        // Only the commissioner may kick, and never another commissioner or themselves.
        val canKick = isCommissioner && !dto.isCommissioner && dto.managerID != managerID
        return TributeMemberRow(dto.managerID, dto.displayName, clubName, dto.isCommissioner, isMe, ready, canKick)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group { rootContent() }
                .overlay { leagueEndedOverlay }
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                .fullScreenCover(isPresented = Binding({ showTeamSelect }, { it -> showTeamSelect = it })) { teamSelect }
                .fullScreenCover(item = Binding({ hubCover }, { it -> hubCover = it })) { route -> hubScreen(route) }
                .task { loadLeague() }
                .task { runClock() }
                .Compose(composectx)
        }
    }

    private fun rootContent(): View {
        return ComposeBuilder { composectx: ComposeContext -> composeRootContent(composectx) }
    }
}
