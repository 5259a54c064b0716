/*
 * Renders the league lobby screen as numbered sections. invoke maps sectionIndex to one private
 * builder, which reads the model's phase checks, busy flag, league data and bindings and composes
 * views into the given context. Sections nest by building new LeagueSectionContent instances with
 * other indices (4 adds 6; 8 adds 13, 14, 11 and 12; 22 adds 13; 24 adds 14, 11 and 12), and by
 * passing LeagueLobbyBlock with an index as stack, scroll or button content. Many indices produce
 * only styled button labels. The instance holds only model and sectionIndex, and every builder
 * returns ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.classic.phone.ui.ContentBlock
import skip.lib.filter
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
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
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.linvokeComposable

// Each index selects one composable part of the league lobby screen.
class LeagueSectionContent(
    val model: TributeLeagueLobbyView,
    val sectionIndex: Int
) : @Composable (ComposeContext) -> ComposeResult {
    /**
     * Composes exactly one section per call. The else branch covers every index outside 0 to 28,
     * including negative ones, so both 29 and -1 render the prepare-matchday label.
     */
    @Composable
    override operator fun invoke(context: ComposeContext): ComposeResult = when (sectionIndex) {
        0 -> buildCloseLabel(context)
        1 -> buildConfirmYesLabel(context)
        2 -> buildConfirmNoLabel(context)
        3 -> buildBackground(context)
        4 -> buildLobbyBody(context)
        5 -> buildHeaderSection(context)
        6 -> buildBottomBar(context)
        7 -> buildWideDetails(context)
        8 -> buildCompactDetails(context)
        9 -> buildActionBar(context)
        10 -> buildStartWarning(context)
        11 -> buildLeaveSection(context)
        12 -> buildPushTestSection(context)
        13 -> buildStatusMessage(context)
        14 -> buildInlineSection(context)
        15 -> buildStartMatchdayLabel(context)
        16 -> buildSeasonInfo(context)
        17 -> buildCloseRegistrationLabel(context)
        18 -> buildCodeButtons(context)
        19 -> buildTitleRow(context)
        20 -> buildOpenLeagueLabel(context)
        21 -> buildMemberList(context)
        22 -> buildMembersBlock(context)
        23 -> buildAdminButtons(context)
        24 -> buildSideColumn(context)
        25 -> buildLeaveLeagueLabel(context)
        26 -> buildCancelLabel(context)
        27 -> buildCloseRegistrationBusyLabel(context)
        28 -> buildCopyLabel(context)
        else -> buildPrepareMatchdayLabel(context)
    }

    /**
     * Draws a 30 by 30 square holding the close glyph, with the accent color on the danger
     * background.
     */
    @Composable
    private fun buildCloseLabel(context: ComposeContext): ComposeResult {
        Text("\u2715").font(model.displayFont(14.0))
            .foregroundColor(Color.kickerAccent)
            .frame(width = 30.0, height = 30.0)
            .background(Color.kickerDanger)
            .Compose(context)
        return ComposeResult.ok
    }

    /**
     * Shows "..." instead of "JA" while model.isBusy is true. Sections 15 and 17 use the same busy
     * swap.
     */
    @Composable
    private fun buildConfirmYesLabel(context: ComposeContext): ComposeResult {
        Text(if (!model.isBusy) "JA" else "...").font(model.displayFont(14.0))
            .foregroundColor(Color.kickerPaper)
            .padding(Edge.Set.horizontal, 16.0)
            .padding(Edge.Set.vertical, 7.0)
            .background(Color.kickerDanger)
            .Compose(context)
        return ComposeResult.ok
    }

    /**
     * Uses the same font and padding as the yes label, so the two choices differ only in text and
     * in the muted versus danger background.
     */
    @Composable
    private fun buildConfirmNoLabel(context: ComposeContext): ComposeResult {
        Text("NEIN").font(model.displayFont(14.0))
            .foregroundColor(Color.kickerPaper)
            .padding(Edge.Set.horizontal, 16.0)
            .padding(Edge.Set.vertical, 7.0)
            .background(Color.kickerMuted)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildBackground(context: ComposeContext): ComposeResult {
        // The paper color extends past the safe-area insets, and the block 1 stack is emitted
        // after it in the same context.
        Color.kickerPaper.ignoresSafeArea().Compose(context)
        VStack(spacing = 0.0, content = LeagueLobbyBlock(model, 1)).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildLobbyBody(context: ComposeContext): ComposeResult {
        // Registration is checked before lineup, so registration wins if both checks return true.
        // When neither is true, the generic details title is used.
        val title = if (model.isRegistrationPhase()) "ANMELDEPHASE" else if (model.isLineupPhase()) "AUFSTELLUNGSPHASE" else "LIGA-DETAILS"
        LobbyTitleBar(title, null).Compose(context)
        // The wide layout puts block 4 in a top-pinned, full-size VStack with 40 points of side
        // padding. The narrow layout wraps block 2 in a ScrollView, so only the narrow layout
        // scrolls.
        if (model.isWide) {
            VStack(alignment = HorizontalAlignment.leading, spacing = 14.0, content = LeagueLobbyBlock(model, 4))
                .padding(Edge.Set.horizontal, 40.0)
                .padding(Edge.Set.top, 16.0)
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.top)
                .Compose(context)
        } else {
            ScrollView(content = LeagueLobbyBlock(model, 2)).Compose(context)
        }
        // The bottom bar (section 6) is composed after the body in both layouts.
        ComposeBuilder(LeagueSectionContent(model, 6)).Compose(context)
        return ComposeResult.ok
    }

    /**
     * Stretches block 5 to the full available width with leading alignment and padding of 18 by
     * 12.
     */
    @Composable
    private fun buildHeaderSection(context: ComposeContext): ComposeResult {
        VStack(alignment = HorizontalAlignment.leading, spacing = 10.0, content = LeagueLobbyBlock(model, 5))
            .padding(Edge.Set.horizontal, 18.0)
            .padding(Edge.Set.vertical, 12.0)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildBottomBar(context: ComposeContext): ComposeResult {
        val isWide = model.isWide
        // The stacksBottomBar binding chooses between a vertical stack of block 6 and a horizontal
        // row of block 7.
        if (model.stacksBottomBar.wrappedValue) {
            VStack(spacing = 10.0, content = LeagueLobbyBlock(model, 6))
                .padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.bottom, 20.0)
                .padding(Edge.Set.top, 6.0)
                .Compose(context)
        } else {
            HStack(spacing = 10.0, content = LeagueLobbyBlock(model, 7))
                .padding(Edge.Set.horizontal, if (isWide) 40.0 else 16.0)
                .padding(Edge.Set.vertical, if (isWide) 22.0 else 12.0)
                .frame(maxWidth = if (isWide) 1180.0 else Double.infinity, alignment = Alignment.leading)
                .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                .Compose(context)
        }
        return ComposeResult.ok
    }

    /**
     * Lays out the title row of block 9 on a shared first text baseline, then the summary row,
     * then block 8 as columns 32 points apart.
     */
    @Composable
    private fun buildWideDetails(context: ComposeContext): ComposeResult {
        HStack(alignment = VerticalAlignment.firstTextBaseline, content = LeagueLobbyBlock(model, 9)).Compose(context)
        model.summaryRow().Compose(context)
        HStack(alignment = VerticalAlignment.top, spacing = 32.0, content = LeagueLobbyBlock(model, 8)).Compose(context)
        return ComposeResult.ok
    }

    /**
     * Repeats the wide header and then stacks, one column separated by dividers, what the wide
     * layout spreads out: countdown, banner, block 10, invite code, status message (13), inline
     * section (14), leave section (11) and push test (12).
     */
    @Composable
    private fun buildCompactDetails(context: ComposeContext): ComposeResult {
        HStack(alignment = VerticalAlignment.firstTextBaseline, content = LeagueLobbyBlock(model, 9)).Compose(context)
        model.summaryRow().Compose(context)
        // The countdown appears only when countdownDate is non-null. The lineup phase gets the
        // kickoff label, and any other phase gets the auto-start label.
        val date = model.countdownDate().sref()
        if (date != null) {
            val label = if (model.currentPhase() == LobbyPhase.lineup) "ANSTOSS IN" else "AUTO-START IN"
            ComposeBuilder(coil3.compose.u(date, model, label, 12)).Compose(context)
        }
        val banner = model.league.banner
        if (banner != null) {
            model.bannerView(banner).Compose(context)
        }
        TributeLeagueLobbyView.divider().Compose(context)
        VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = LeagueLobbyBlock(model, 10)).Compose(context)
        TributeLeagueLobbyView.divider().Compose(context)
        model.inviteCodeSection().Compose(context)
        // The status message is placed directly under the invite code section. Section 22 uses the
        // same order.
        ComposeBuilder(LeagueSectionContent(model, 13)).Compose(context)
        TributeLeagueLobbyView.divider().Compose(context)
        ComposeBuilder(LeagueSectionContent(model, 14)).Compose(context)
        ComposeBuilder(LeagueSectionContent(model, 11)).Compose(context)
        ComposeBuilder(LeagueSectionContent(model, 12)).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildActionBar(context: ComposeContext): ComposeResult {
        // The back button is capped at 160 points wide.
        LobbyNavButton("Zur\u00fcck", LeagueLobbyBlock(model, 12))
            .frame(maxWidth = 160.0)
            .Compose(context)
        val isRegistration = model.isRegistrationPhase()
        val isBusy = model.isBusy
        val league = model.league
        // There are three branches: registration, lineup, and everything else. In the first two,
        // only the godparent gets a button, which is disabled while busy; other members see a
        // waiting note instead. The button in the final branch has no disabled modifier.
        if (isRegistration) {
            if (league.isGodparent) {
                Button(LeagueLobbyBlock(model, 14), LeagueLobbyBlock(model, 15))
                    .buttonStyle(ButtonStyle.plain)
                    .disabled(isBusy)
                    .Compose(context)
            } else {
                Text("Warte auf Anmeldeschluss durch den Paten").font(model.bodyFont(13.0))
                    .foregroundColor(Color.kickerInk)
                    .frame(maxWidth = Double.infinity)
                    .Compose(context)
            }
        } else if (model.isLineupPhase()) {
            if (league.isGodparent) {
                Button(LeagueLobbyBlock(model, 16), LeagueLobbyBlock(model, 17))
                    .buttonStyle(ButtonStyle.plain)
                    .disabled(isBusy)
                    .Compose(context)
            } else {
                Text("Warte auf den Ansto\u00df durch den Paten").font(model.bodyFont(13.0))
                    .foregroundColor(Color.kickerInk)
                    .frame(maxWidth = Double.infinity)
                    .Compose(context)
            }
        } else {
            Button(LeagueLobbyBlock(model, 18), LeagueLobbyBlock(model, 19))
                .buttonStyle(ButtonStyle.plain)
                .Compose(context)
        }
        return ComposeResult.ok
    }

    @Composable
    private fun buildStartWarning(context: ComposeContext): ComposeResult {
        // Warns in centered multiline text before the registration phase is ended. The row of
        // block 3 follows it.
        Text("Achtung: Wenn du die Liga jetzt startest, endet die Anmeldephase. Neue Spieler k\u00f6nnen danach nur noch einen freien Verein aus deiner laufenden Liga \u00fcbernehmen \u2014 nicht mehr frei aus allen 4 Ligen w\u00e4hlen.")
            .font(model.bodyFont(13.0))
            .foregroundColor(Color.kickerInk)
            .multilineTextAlignment(TextAlignment.center)
            .frame(maxWidth = Double.infinity)
            .Compose(context)
        HStack(spacing = 10.0, content = LeagueLobbyBlock(model, 3)).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildLeaveSection(context: ComposeContext): ComposeResult {
        // Shown only to members who are not the godparent, and only when an onLeave callback
        // exists. While confirmLeave is true, the confirm row receives onLeave directly; otherwise
        // the initial leave button is shown.
        if (!model.league.isGodparent) {
            val onLeave = model.actions.onLeave
            if (onLeave != null) {
                TributeLeagueLobbyView.divider().Compose(context)
                if (model.confirmLeave.wrappedValue) {
                    HStack(spacing = 10.0, content = ContentBlock(27, model, onLeave))
                        .padding(Edge.Set.top, 4.0)
                        .Compose(context)
                } else {
                    Button(LeagueLobbyBlock(model, 23), LeagueLobbyBlock(model, 24))
                        .buttonStyle(ButtonStyle.plain)
                        .padding(Edge.Set.top, 8.0)
                        .Compose(context)
                }
            }
        }
        return ComposeResult.ok
    }

    @Composable
    private fun buildPushTestSection(context: ComposeContext): ComposeResult {
        // Appears only for the godparent, and only when an onPushTest callback is set. A divider
        // leads into it.
        if (model.league.isGodparent && model.actions.onPushTest != null) {
            TributeLeagueLobbyView.divider().Compose(context)
            HStack(spacing = 10.0, content = LeagueLobbyBlock(model, 26)).Compose(context)
        }
        return ComposeResult.ok
    }

    @Composable
    private fun buildStatusMessage(context: ComposeContext): ComposeResult {
        val league = model.league
        // A local feedback message takes precedence over the league's own status text.
        val displayedMessage = if (model.feedbackMessage.wrappedValue.isEmpty) league.statusText ?: "" else model.feedbackMessage.wrappedValue
        if (!displayedMessage.isEmpty) {
            // The error flag is taken from the same source as the message, so feedback text uses
            // feedbackIsError and league status text uses statusIsError. Errors use the danger
            // color and other messages the success color.
            val isError = if (model.feedbackMessage.wrappedValue.isEmpty) league.statusIsError else model.feedbackIsError.wrappedValue
            Text(displayedMessage).font(model.bodyFont(12.0))
                .foregroundColor(if (isError) Color.kickerDanger else Color.kickerSuccess)
                .padding(Edge.Set.top, 4.0)
                .Compose(context)
        }
        return ComposeResult.ok
    }

    @Composable
    private fun buildInlineSection(context: ComposeContext): ComposeResult {
        linvokeComposable(androidx.compose.foundation.a0(27, model, context))
        return ComposeResult.ok
    }

    @Composable
    private fun buildStartMatchdayLabel(context: ComposeContext): ComposeResult {
        val league = model.league
        val text = Text(if (!model.isBusy) "SPIELTAG 1 ANSTOSSEN" else "...").font(model.displayFont(15.0))
        // Both the label color and the fill check whether the filter-then-map chain over members
        // yields anything. An empty result gives full paper text on full ink. Otherwise the label
        // is dimmed to paper at 0.45 and the fill to ink at 0.4.
        val labelColor = if (league.members.filter(MemberSelector(27)).map(MemberSelector(28)).isEmpty) Color.kickerPaper else Color.kickerPaper.opacity(0.45)
        val framed = text.foregroundColor(labelColor).tracking(1.0)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 38.0)
        val fill = if (league.members.filter(MemberSelector(27)).map(MemberSelector(28)).isEmpty) Color.kickerInk else Color.kickerInk.opacity(0.4)
        framed.background(fill).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildSeasonInfo(context: ComposeContext): ComposeResult {
        val league = model.league
        // Builds the matchday progress from two fields. For example, currentMatchday 3 and
        // matchdayCount 34 display "Spieltag 3/34".
        model.infoRow("Aktuelle Saison", "Spieltag ${league.currentMatchday}/${league.matchdayCount}").Compose(context)
        val godparentName = league.godparentName
        // The godparent row is omitted when godparentName is null, while the difficulty row is
        // always shown.
        if (godparentName != null) {
            model.infoRow("Liga-Pate", godparentName).Compose(context)
        }
        model.infoRow("Schwierigkeit", league.difficulty).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildCloseRegistrationLabel(context: ComposeContext): ComposeResult {
        Text(if (!model.isBusy) "ANMELDUNG SCHLIESSEN" else "...").font(model.displayFont(15.0))
            .foregroundColor(Color.kickerPaper)
            .tracking(1.0)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 38.0)
            .background(Color.kickerInk)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildCodeButtons(context: ComposeContext): ComposeResult {
        // The first button (blocks 28 and 29) stays enabled while busy. The second, built from
        // LeagueLobbyButtonPart, is disabled while busy.
        Button(LeagueLobbyBlock(model, 28), LeagueLobbyBlock(model, 29))
            .buttonStyle(ButtonStyle.plain)
            .Compose(context)
        Button(LeagueLobbyButtonPart(model, 0), LeagueLobbyButtonPart(model, 1))
            .buttonStyle(ButtonStyle.plain)
            .disabled(model.isBusy)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildTitleRow(context: ComposeContext): ComposeResult {
        val league = model.league
        androidx.media3.common.util.e.o(1, Text(league.name).font(model.displayFont(22.0)).foregroundColor(Color.kickerInk), 0.6)
            .Compose(context)
        // The spacer pushes the status badge away from the league name, toward the far end of the
        // row.
        Spacer().Compose(context)
        model.badge(league.status).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildOpenLeagueLabel(context: ComposeContext): ComposeResult {
        Text("LIGA \u00d6FFNEN").font(model.displayFont(15.0))
            .foregroundColor(Color.kickerPaper)
            .tracking(1.0)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 38.0)
            .background(Color.kickerAccent)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildMemberList(context: ComposeContext): ComposeResult {
        val league = model.league
        // The header counts all members, so five members show "MITGLIEDER (5)". ForEach then
        // builds one LeagueMemberRow per member.
        Text("MITGLIEDER (${league.members.count})").font(model.displayFont(14.0))
            .foregroundColor(Color.kickerInk)
            .Compose(context)
        ForEach(league.members, LeagueMemberRow(model, 1)).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildMembersBlock(context: ComposeContext): ComposeResult {
        model.inviteCodeSection().Compose(context)
        ComposeBuilder(LeagueSectionContent(model, 13)).Compose(context)
        // A zero-minimum spacer fills any leftover space and can collapse completely when none
        // remains.
        Spacer(0.0).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildAdminButtons(context: ComposeContext): ComposeResult {
        val onPushTest = model.actions.onPushTest
        // The push-test button exists only when the onPushTest callback is set, and it is composed
        // without a separator here, unlike section 12.
        if (onPushTest != null) {
            Button(
                androidx.compose.foundation.pager.f0(16, onPushTest),
                androidx.compose.foundation.gestures.k0("Push-Test", model, Color.kickerMuted, 28)
            )
                .buttonStyle(ButtonStyle.plain)
                .Compose(context)
        }
        return ComposeResult.ok
    }

    /**
     * Uses the same countdown, banner, block 10 and sections 14, 11 and 12 as the compact layout,
     * but without dividers. The invite code and status message come from section 22 instead.
     */
    @Composable
    private fun buildSideColumn(context: ComposeContext): ComposeResult {
        val date = model.countdownDate().sref()
        if (date != null) {
            val label = if (model.currentPhase() == LobbyPhase.lineup) "ANSTOSS IN" else "AUTO-START IN"
            ComposeBuilder(coil3.compose.u(date, model, label, 12)).Compose(context)
        }
        val banner = model.league.banner
        if (banner != null) {
            model.bannerView(banner).Compose(context)
        }
        VStack(alignment = HorizontalAlignment.leading, spacing = 8.0, content = LeagueLobbyBlock(model, 10)).Compose(context)
        ComposeBuilder(LeagueSectionContent(model, 14)).Compose(context)
        ComposeBuilder(LeagueSectionContent(model, 11)).Compose(context)
        ComposeBuilder(LeagueSectionContent(model, 12)).Compose(context)
        Spacer(0.0).Compose(context)
        return ComposeResult.ok
    }

    /**
     * Both the leave and cancel labels are 40 points high. Leave uses the danger background and
     * cancel the muted one.
     */
    @Composable
    private fun buildLeaveLeagueLabel(context: ComposeContext): ComposeResult {
        Text("Liga verlassen").font(model.displayFont(15.0))
            .foregroundColor(Color.kickerPaper)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 40.0)
            .background(Color.kickerDanger)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildCancelLabel(context: ComposeContext): ComposeResult {
        Text("Abbrechen").font(model.displayFont(15.0))
            .foregroundColor(Color.kickerPaper)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 40.0)
            .background(Color.kickerMuted)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildCloseRegistrationBusyLabel(context: ComposeContext): ComposeResult {
        // The condition is inverted compared with section 17, but the result is the same: "..."
        // while busy. Compared with 17, this label uses mixed-case text, no letter tracking and a
        // minimum height of 40 instead of 38.
        Text(if (model.isBusy) "..." else "Anmeldung schlie\u00dfen").font(model.displayFont(15.0))
            .foregroundColor(Color.kickerPaper)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 40.0)
            .background(Color.kickerInk)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildCopyLabel(context: ComposeContext): ComposeResult {
        // The codeCopied binding swaps the text and colors: when copied, success-colored text sits
        // on paper; otherwise paper text sits on accent. The 1-point accent outline is drawn in
        // both states, so the button keeps its border when the fill turns to paper.
        val copied = model.codeCopied
        Text(if (copied.wrappedValue) "\u2714 KOPIERT" else "KOPIEREN").font(model.displayFont(12.0))
            .tracking(1.0)
            .foregroundColor(if (copied.wrappedValue) Color.kickerSuccess else Color.kickerPaper)
            .padding(Edge.Set.horizontal, 14.0)
            .padding(Edge.Set.vertical, 8.0)
            .background(if (copied.wrappedValue) Color.kickerPaper else Color.kickerAccent)
            .overlay(Rectangle().stroke(Color.kickerAccent, 1.0))
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun buildPrepareMatchdayLabel(context: ComposeContext): ComposeResult {
        // One color value is used for the text and also, at 40% opacity, for the 2-point outline,
        // so changing it changes both.
        val labelColor = Color.kickerPaper
        Text("\u25b6  SPIELTAG 1 VORBEREITEN").font(model.displayFont(16.0))
            .foregroundColor(labelColor)
            .tracking(1.0)
            .frame(maxWidth = Double.infinity)
            .frame(minHeight = 48.0)
            .background(Color.kickerInk)
            .overlay(Rectangle().stroke(labelColor.opacity(0.4), 2.0))
            .Compose(context)
        return ComposeResult.ok
    }
}
