/*
 * Runs one of many small UI bodies through a single Function3, with caseId choosing the body and
 * state and payload holding the two values it captured. Cases 0, 2, 3 and 5 work with Compose
 * types: a context-menu scope, a press-handling pointer modifier, an animated magnifier modifier
 * and a navigation entry. Case 1 picks a pager snap target, and case 4 applies a typeface span.
 * The remaining cases draw game screens: each takes (ComposeContext, composer, flags), casts state
 * and payload to its own types, composes skip.ui views and returns ComposeResult.ok. Cases 18 and
 * 20 to 28 hand off to the private build methods, and a caseId that does not match the captured
 * types fails at the first cast.
 */
package androidx.compose.foundation.contextmenu

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.foundation.gestures.d3
import androidx.compose.foundation.gestures.k0
import androidx.compose.foundation.pager.e0
import androidx.compose.foundation.pager.f0
import androidx.compose.foundation.text.o1
import androidx.compose.foundation.text.q1
import androidx.compose.foundation.text.r1
import androidx.compose.foundation.text.u
import androidx.compose.material3.c1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b1
import androidx.compose.runtime.o2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.o
import androidx.compose.ui.r
import androidx.work.impl.model.n

import hello.skip.CampToggleAction
import hello.skip.ComposeHelpers
import hello.skip.PitchLayers
import hello.skip.SectionTitles

import kicker.classic.phone.ui.AdvertisingScreen
import kicker.classic.phone.ui.BankActions
import kicker.classic.phone.ui.BankViewModel
import kicker.classic.phone.ui.CampPlayerRow
import kicker.classic.phone.ui.ContractListView
import kicker.classic.phone.ui.ContractRowLabel
import kicker.classic.phone.ui.DepositActions
import kicker.classic.phone.ui.FinanceBuilder
import kicker.classic.phone.ui.GameMenuView
import kicker.classic.phone.ui.HistoryChartBuilder
import kicker.classic.phone.ui.InfoMessageView
import kicker.classic.phone.ui.LeagueTableView
import kicker.classic.phone.ui.LineupPlayerLabel
import kicker.classic.phone.ui.LineupToggleAction
import kicker.classic.phone.ui.LineupView
import kicker.classic.phone.ui.MenuAction
import kicker.classic.phone.ui.MenuCardBuilder
import kicker.classic.phone.ui.MenuSectionBuilder
import kicker.classic.phone.ui.OptionLambdas
import kicker.classic.phone.ui.OptionListView
import kicker.classic.phone.ui.RetroFont
import kicker.classic.phone.ui.RetroMetrics
import kicker.classic.phone.ui.RetroPalette
import kicker.classic.phone.ui.ScoreBarState
import kicker.classic.phone.ui.StatColumnBuilder
import kicker.classic.phone.ui.StatTableBuilder
import kicker.classic.phone.ui.StatsContentBuilder
import kicker.classic.phone.ui.StatsView
import kicker.classic.phone.ui.TapActions
import kicker.classic.phone.ui.TeamOfYearBuilder
import kicker.classic.phone.ui.ToggleRowView
import kicker.classic.phone.ui.TopListBuilder
import kicker.classic.phone.ui.TopListEntry
import kicker.classic.phone.ui.TrainingCampActions
import kicker.classic.phone.ui.TrainingCampView
import kicker.classic.phone.ui.TransferActions
import kicker.classic.phone.ui.ValueMappers
import kicker.classic.phone.ui.WeekStripBuilder
import kicker.classic.phone.ui.WeekStripView

import kicker.game.core.Player
import kicker.game.core.PlayerPosition

import kicker.match.replay.ui.GoalGeometry
import kicker.match.replay.ui.GoalOverlayBuilder
import kicker.match.replay.ui.GoalOverlayState
import kicker.match.replay.ui.ReplayFrameBuilder
import kicker.match.replay.ui.ReplayKeys
import kicker.match.replay.ui.ReplayLegend
import kicker.match.replay.ui.ReplayLegendOverlay
import kicker.match.replay.ui.ReplayPanelMatchers
import kicker.match.replay.ui.ReplayPanelState
import kicker.match.replay.ui.ReplayPitchView
import kicker.match.replay.ui.ReplayPreviewStyle
import kicker.match.replay.ui.ReplaySceneState
import kicker.match.replay.ui.ReplaySceneView
import kicker.match.replay.ui.ReplayStadiumRects
import kicker.match.replay.ui.ReplayTimeline
import kicker.match.replay.ui.TributeReplayGeometry

import kicker.tribute.ui.DepositInfo
import kicker.tribute.ui.LeagueStanding
import kicker.tribute.ui.MiscMenuItem
import kicker.tribute.ui.ScoreBarBuilder
import kicker.tribute.ui.SectionView
import kicker.tribute.ui.SelectionOption
import kicker.tribute.ui.SponsorOffer
import kicker.tribute.ui.StatColumnSpec
import kicker.tribute.ui.StatItem
import kicker.tribute.ui.TeamMember
import kicker.tribute.ui.TransferTarget
import kicker.tribute.ui.TributeStatKind

import kotlinx.coroutines.a0

import skip.lib.Array
import skip.lib.Double
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.min
import skip.lib.optionalmap
import skip.lib.sref
import skip.lib.uppercased

import skip.ui.Alignment
import skip.ui.Animation
import skip.ui.AnyView
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.Group
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * caseId selects the branch of invoke, and state and payload hold whatever that branch casts them
 * to. What invoke's three arguments mean also depends on caseId. Any caseId not listed in invoke's
 * when runs the goal-overlay branch at the end.
 */
class ComposeLambda2(
    val caseId: Int,
    val state: Any?,
    val payload: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    // Magnifier modifier lambda: the position supplier is kept as payload, the modifier factory as state.
    constructor(centerProvider: Function0<*>, modifierFactory: Function1<*, *>) : this(3, modifierFactory, centerProvider)

    /**
     * Case 18. state is the stat kind and payload the StatsView, and the kind's ordinal picks one
     * layout. Only the 0x0E bits of intp1 reach the child views.
     */
    private fun buildStatsSection(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val spacing = 0.0
        val kind = state as TributeStatKind
        val stats = payload as StatsView
        val game = stats.game
        composer.startReplaceGroup(1860581038)
        // Ordinals 1 and 2 draw the same HistoryChartBuilder over different histories. Its third
        // argument tells them apart: 1 for the rank history and 0 for the capital history.
        when (kind.ordinal) {
            1 -> {
                composer.startReplaceGroup(1311986081)
                val history = game.statRankHistory.sref()
                Group(HistoryChartBuilder(history, stats, 1)).Compose(context, composer, intp1 and 0x0E)
                composer.endReplaceGroup()
            }

            2 -> {
                composer.startReplaceGroup(1311988705)
                val history = game.statCapitalHistory.sref()
                Group(HistoryChartBuilder(history, stats, 0)).Compose(context, composer, intp1 and 0x0E)
                composer.endReplaceGroup()
            }

            3 -> {
                composer.startReplaceGroup(1311991329)
                val balance = game.statFinanceBilanz()
                ScrollView(content = FinanceBuilder(stats, balance, 1))
                    .Compose(context, composer, intp1 and 0x0E)
                composer.endReplaceGroup()
            }

            9 -> {
                composer.startReplaceGroup(1311993889)
                val teamOfYear = game.statTeamOfYear()
                // optionalmap yields null when teamOfYear.members is null, and the elvis on the
                // next line turns that into an empty array, so the scroll view still builds with
                // zero rows.
                val members = optionalmap(teamOfYear.members, ValueMappers(21)) as Array<*>?
                val rows = (members ?: arrayOf<TeamMember>()).sref()
                val view = ScrollView(content = TeamOfYearBuilder(stats, rows, teamOfYear, 0))
                // The 0.06 opacity gives a faint highlight wash behind the whole team-of-the-year
                // list.
                view.background(Rectangle().fill(RetroPalette.highlight.opacity(0.06)))
                    .Compose(context, composer, intp1 and 0x0E)
                composer.endReplaceGroup()
            }

            10 -> {
                composer.startReplaceGroup(1311996513)
                VStack(spacing = spacing, content = StatsContentBuilder(stats, 9))
                    .Compose(context, composer, intp1 and 0x0E)
                composer.endReplaceGroup()
            }

            else -> {
                composer.startReplaceGroup(1311999393)
                // Every ordinal not listed above, including 0 and 4 to 8, is drawn as a table
                // built by game.statTable(kind, 0).
                val table = game.statTable(kind, 0)
                VStack(spacing = spacing, content = StatTableBuilder(table, stats, 1))
                    .Compose(context, composer, intp1 and 0x0E)
                composer.endReplaceGroup()
            }
        }
        // This r(false) closes the h0 made before the when, and each branch closes its own h0
        // inside, so the calls stay paired whichever branch runs.
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    /**
     * Case 20. Draws the caption as left-aligned, full-width body text. A button follows only when
     * the InfoMessageView has an onAction.
     */
    private fun buildInfoWithAction(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val caption = state as String
        val infoView = payload as InfoMessageView
        val text = androidx.media3.common.util.e.m(composer, -462490793, caption).font(RetroFont.body(15.0))
        val view = androidx.media3.common.util.e.o(2, text.foregroundColor(RetroPalette.text), 0.8)
            .multilineTextAlignment(TextAlignment.leading)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        val flags = intp1 and 0x0E
        view.Compose(context, composer, flags)
        val onAction = infoView.onAction
        // Both branches make one h0 call and one r(false) call, even the empty one, so the call
        // sequence has the same shape whether or not the button appears.
        if (onAction == null) {
            composer.startReplaceGroup(192302857)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(192302858)
            // The action lambda is rebuilt only when composer.g reports onAction as changed or
            // composer.rememberedValue() returned Composer.Empty. Otherwise the instance returned by
            // composer.rememberedValue() is used again.
            val actionChanged = composer.changed(onAction)
            var action = composer.rememberedValue()
            if (actionChanged || action == Composer.Empty) {
                action = f0(11, onAction)
                composer.updateRememberedValue(action)
            }
            // The label is checked only against Composer.Empty and depends on nothing, so it is
            // built on the first pass and never rebuilt.
            var label = composer.rememberedValue()
            if (label == Composer.Empty) {
                label = androidx.sqlite.db.framework.b(22)
                composer.updateRememberedValue(label)
            }
            val button = Button(action as Function0<Unit>, label as Function0<Any?>)
            ComposeHelpers.composeButton(ButtonStyle.Companion, button, context, composer, flags)
            composer.endReplaceGroup()
        }
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    /**
     * Case 21. Stacks a fixed header, spacers, the title in bold centered highlight text with 24
     * padding on each side, and an OK button capped at 220 wide with 16 below it.
     */
    private fun buildCampSheet(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val title = state as String
        val camp = payload as TrainingCampView
        val header = SectionTitles.header(composer, -375529042, "TRAININGSLAGER")
        val flags = intp1 and 0x0E
        header.Compose(context, composer, flags)
        val minLength = 0.0
        val spacer = Spacer(minLength)
        // The Spacer's $stable value is shifted left by 3 and ORed with the masked caller flags.
        // The same combination is used wherever a Spacer, Text, ForEach, HStack or ZStack gets
        // extra flags in this class.
        val spacerFlags = (Spacer.`$stable` shl 3) or flags
        val text = ComposeHelpers.composeSpacerAndText(spacer, context, composer, spacerFlags, title)
            .font(RetroFont.bold(18.0))
        val body = text.foregroundColor(RetroPalette.highlight).multilineTextAlignment(TextAlignment.center)
        ComposeHelpers.composeViewAndSpacer(body.padding(Edge.Set.horizontal, 24.0), context, composer, flags, minLength)
            .Compose(context, composer, spacerFlags)
        // The confirm lambda depends only on camp, so it is rebuilt when composer.changed(camp) reports
        // a change or nothing usable came back from composer.rememberedValue().
        val campChanged = composer.changed(camp)
        var confirm = composer.rememberedValue()
        if (campChanged || confirm == Composer.Empty) {
            confirm = TrainingCampActions(camp, 6)
            composer.updateRememberedValue(confirm)
        }
        MenuAction("OK", confirm as Function0<Unit>)
            .frame(maxWidth = 220.0)
            .padding(Edge.Set.bottom, 16.0)
            .Compose(context, composer, flags)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    /**
     * Case 22. Draws one plain-styled button per player in the camp list. The action and the row
     * both receive the three flags computed here.
     */
    private fun buildPlayerButton(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val camp = state as TrainingCampView
        val player = payload as Player
        composer.startReplaceGroup(6038088)
        val campWeeks = player.trainingCampWeeks
        // A player counts as available when trainingCampWeeks is null or not above zero. For
        // example, null or 0 gives true, while 3 gives false.
        val available = !((campWeeks ?: 0) > 0)
        val selected = camp.selectedPlayerIds().contains(player.id)
        // benched is true for a player whose id is missing from the game's own lineup.
        val benched = !camp.game.ownLineup.contains(player.id)
        // The action and the row are built fresh on every pass, with no reuse check.
        Button(
            CampToggleAction(available, selected, camp, player, 3),
            CampPlayerRow(available, selected, benched, camp, player, 0),
        ).buttonStyle(ButtonStyle.plain)
            .Compose(context, composer, intp1 and 0x0E)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    /**
     * Case 23. Draws a zero-length spacer followed by a button whose action calls onSelect with
     * option.
     */
    private fun buildActionButton(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val onSelect = state as Function1<*, *>
        val option = payload as SelectionOption
        composer.startReplaceGroup(1509379360)
        val spacer = Spacer(0.0)
        val flags = intp1 and 0x0E
        spacer.Compose(context, composer, (Spacer.`$stable` shl 3) or flags)
        // Kotlin's or on Booleans does not short-circuit, so composer.g and composer.i are both
        // called on every pass, whatever the first one returns.
        val actionChanged = composer.changed(onSelect) or composer.changed(option)
        var action = composer.rememberedValue()
        if (actionChanged || action == Composer.Empty) {
            action = OptionLambdas(onSelect, option, 0)
            composer.updateRememberedValue(action)
        }
        var label = composer.rememberedValue()
        if (label == Composer.Empty) {
            label = androidx.sqlite.db.framework.b(25)
            composer.updateRememberedValue(label)
        }
        val button = Button(action as Function0<Unit>, label as Function0<Any?>)
        ComposeHelpers.composeButton(ButtonStyle.Companion, button, context, composer, flags)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    /**
     * Case 24. Draws a toggle row for one option of an OptionListView. When that option is
     * expandable and selected, its detail content follows the row.
     */
    private fun buildLineupRow(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val option = state as SelectionOption
        val list = payload as OptionListView
        composer.startReplaceGroup(-770850585)
        val title = option.title
        val selectedId = list.selectedId.wrappedValue as String
        val optionId = option.id
        // Selection is a plain string comparison of the bound selectedId against the option's id.
        val isSelected = selectedId == optionId
        val selectChanged = composer.changed(list) or composer.changed(option)
        var select = composer.rememberedValue()
        if (selectChanged || select == Composer.Empty) {
            select = TapActions(8, list, option)
            composer.updateRememberedValue(select)
        }
        val row = ToggleRowView(title, isSelected, false, select as Function0<Unit>)
        val flags = intp1 and 0x0E
        row.Compose(context, composer, flags)
        val detail = list.detailContent
        // The detail area needs three things: a non-null detailContent, the option id listed in
        // expandableIds, and that option currently selected. When any is missing, an empty
        // h0/r(false) pair still runs, so the nesting of calls stays the same.
        if (detail == null) {
            composer.startReplaceGroup(780673526)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(780673527)
            // selectedId is read again here instead of reusing isSelected, but the comparison is
            // the same one.
            if (list.expandableIds.contains(optionId) && (list.selectedId.wrappedValue as String) == optionId) {
                composer.startReplaceGroup(463726436)
                val detailChanged = composer.changed(detail) or composer.changed(option)
                var content = composer.rememberedValue()
                if (detailChanged || content == Composer.Empty) {
                    content = OptionLambdas(detail, option, 1)
                    composer.updateRememberedValue(content)
                }
                HStack(content = content as Function0<Any?>)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.bottom, 4.0)
                    .Compose(context, composer, flags)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(465520623)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    /**
     * Case 25. Runs a ForEach over the value from i0(0, 7), using ReplayKeys(8) for row ids and
     * n(12, rows, timeline) for each row's content.
     */
    private fun buildForEachRows(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val rows = state as Array<*>
        val timeline = payload as ReplayTimeline
        composer.startReplaceGroup(102254377)
        val range = androidx.compose.ui.text.font.h.i0(0, 7)
        var rowId = composer.rememberedValue()
        // The id lambda takes no inputs, so only an empty read leads to building it.
        if (rowId == Composer.Empty) {
            rowId = ReplayKeys(8)
            composer.updateRememberedValue(rowId)
        }
        // The content lambda captures rows and timeline and is rebuilt when either of them
        // changes.
        val rowsChanged = composer.changed(rows) or composer.changed(timeline)
        var rowContent = composer.rememberedValue()
        if (rowsChanged || rowContent == Composer.Empty) {
            rowContent = n(12, rows, timeline)
            composer.updateRememberedValue(rowContent)
        }
        ForEach(range, rowId as Function1<Any?, Any?>, rowContent as Function1<Any?, Any?>)
            .Compose(context, composer, (intp1 and 0x0E) or (ForEach.`$stable` shl 3))
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    /**
     * Case 26. Lays out the replay frame for the proxy's current size and draws the resulting
     * layers in a clipped ZStack framed to that size.
     */
    private fun buildPitchOverlay(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val proxy = state as GeometryProxy
        val pitch = payload as ReplayPitchView
        composer.startReplaceGroup(-1717497183)
        val width = Double(proxy.size.width)
        val height = Double(proxy.size.height)
        // The layout is computed again on every pass. Only the layers lambda built from it is kept
        // between passes.
        val frameLayout = ReplayFrameBuilder(
            pitch.ball,
            pitch.homeOdd,
            pitch.homeEven,
            pitch.awayOdd,
            pitch.goalHome,
            pitch.goalAway,
            pitch.homeFormationIds,
            pitch.awayFormationIds,
            pitch.playersById,
        ).layout(width, height)
        // Width and height are checked separately, so a resize rebuilds the layers even when
        // frameLayout compares as unchanged.
        val layersChanged = composer.changed(frameLayout) or composer.changed(pitch) or composer.c(width) or composer.c(height)
        var layers = composer.rememberedValue()
        if (layersChanged || layers == Composer.Empty) {
            layers = PitchLayers(frameLayout, pitch, width, height, 2)
            composer.updateRememberedValue(layers)
        }
        // .clipped() stops anything the layers draw past the frame from showing outside the pitch
        // area.
        ZStack(content = layers as Function0<Any?>)
            .frame(width = ComposeHelpers.proxyWidth(proxy), height = proxy.size.height)
            .clipped()
            .Compose(context, composer, intp1 and 0x0E)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    /**
     * Case 27. Shows either the chosen legend entry with its overlay, or a padded preview stack
     * when there is no entry to show.
     */
    private fun buildReplayPanel(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val panel = state as ReplayPanelState
        val proxy = payload as GeometryProxy
        composer.startReplaceGroup(1016077484)
        val entries = ReplayLegend.entries(panel.replay)
        val panelChanged = composer.changed(panel)
        var matcher = composer.rememberedValue()
        if (panelChanged || matcher == Composer.Empty) {
            matcher = ReplayPanelMatchers(panel, 4)
            composer.updateRememberedValue(matcher)
        }
        // matcher depends only on panel, so it is rebuilt when panel changes. The first entry it
        // accepts becomes firstEntry.
        val firstEntry = entries.first(matcher as Function1<Any?, Boolean>)
        // When hidesLegend is set, no entry is shown even if one matched, and control goes to the
        // preview branch.
        val shownEntry = (if (panel.layoutState().hidesLegend) null else firstEntry).sref()
        if (shownEntry != null) {
            composer.startReplaceGroup(-964749616)
            val entry = shownEntry.sref()
            // compact is true when the shorter side is under 600. For example, an 800 by 500 proxy
            // gives a minimum of 500 and compact true, while 800 by 700 gives false.
            val compact = (min(ComposeHelpers.proxyWidth(proxy), proxy.size.height) as Number).toDouble() < 600.0
            // The view's id is tied to layoutState().revision, so a new revision gives the view a
            // new identity.
            val view = ComposeBuilder(r1(panel, entry, compact, 5))
                .id(panel.layoutState().revision)
                .frame(width = ComposeHelpers.proxyWidth(proxy), height = proxy.size.height)
            val alignment = Alignment.bottomLeading
            val overlayChanged = composer.changed(panel) or composer.changed(entry)
            var overlay = composer.rememberedValue()
            if (overlayChanged || overlay == Composer.Empty) {
                overlay = ReplayLegendOverlay(panel, entry, 1)
                composer.updateRememberedValue(overlay)
            }
            view.overlay(alignment, overlay as Function0<Any?>).Compose(context, composer, intp1 and 0x0E)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-962389121)
            val rowSpacing = ReplayPreviewStyle.rowSpacing
            // This branch still passes firstEntry, which may be a real match that hidesLegend kept
            // out of shownEntry.
            val contentChanged = composer.changed(panel) or composer.changed(firstEntry) or composer.changed(proxy)
            var content = composer.rememberedValue()
            if (contentChanged || content == Composer.Empty) {
                content = k0(panel, firstEntry, proxy, 18)
                composer.updateRememberedValue(content)
            }
            VStack(spacing = rowSpacing, content = content as Function0<Any?>)
                .padding(ReplayPreviewStyle.inset)
                .font(ReplayPreviewStyle.bodyFont)
                .background(ReplayPreviewStyle.background as ShapeStyle)
                .foregroundStyle(ReplayPreviewStyle.foreground)
                .Compose(context, composer, intp1 and 0x0E)
            composer.endReplaceGroup()
        }
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    /**
     * Case 28. Builds the stadium scene rectangles from the proxy size and the scene's ball,
     * player groups, goals and formation ids, then draws them with the fixed palette. Nothing here
     * is kept between passes.
     */
    private fun buildReplayScene(
        context: ComposeContext,
        composer: androidx.compose.runtime.Composer,
        intp1: Int,
    ): Any {
        val proxy = state as GeometryProxy
        val scene = payload as ReplaySceneState
        composer.startReplaceGroup(248910866)
        ReplaySceneView(
            ReplayStadiumRects.scene(
                proxy.size.width,
                proxy.size.height,
                scene.ball,
                scene.homeOdd,
                scene.homeEven,
                scene.awayOdd,
                scene.goalHome,
                scene.goalAway,
                scene.homeFormationIds,
                scene.awayFormationIds,
            ),
            ReplayStadiumRects.palette,
        ).Compose(context, composer, intp1 and 0x0E)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseId) {
            0 -> {
                val builder = state as Function1<Any?, Any?>
                val colors = payload as d
                first as androidx.compose.foundation.layout.d0
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // shouldRun is false only when the 0x11 bits of changed equal exactly 16. Together
                // with the low bit of changed, it decides between running the menu body and
                // calling composer.a0().
                val shouldRun = (changed and 0x11) != 16
                if (composer.X(changed and 1, shouldRun)) {
                    var scope = composer.rememberedValue()
                    if (scope == Composer.Empty) {
                        // The scope object f is created on the first pass and reused afterwards.
                        scope = f()
                        composer.updateRememberedValue(scope)
                    }
                    val menuScope = scope as f
                    // menuScope.a is cleared before builder runs on the reused scope, so a later
                    // run of builder does not add to what an earlier run left there.
                    menuScope.a.clear()
                    builder.invoke(menuScope)
                    // The scope is composed with colors only after builder has filled it on this
                    // pass.
                    menuScope.a(colors, composer, 0)
                } else {
                    composer.a0()
                }
                return Unit
            }

            1 -> {
                // Case 1 returns a snap target. first is a velocity, second a proposed target and
                // third an upper bound, and the result is the proposed target, the upper bound or
                // 0.
                val pagerState = state as e0
                val layoutDirection = payload as androidx.compose.ui.unit.m
                val velocity = first as Float
                var target = second as Float
                val upperBound = third as Float
                var isForward = kotlin.math.b.G(pagerState, velocity)
                // For any orientation other than vertical, a layout direction other than Ltr flips
                // the forward flag.
                if (pagerState.l().e != d3.Vertical && layoutDirection != androidx.compose.ui.unit.m.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.l().b
                // A page size of zero gives 0 here instead of dividing by zero.
                val offsetFraction = if (pageSize == 0) 0.0f else kotlin.math.b.i(pagerState) / pageSize
                // remainder is the fractional part of the offset. For example, 2.7 gives 0.7 and
                // -1.3 gives -0.3.
                val remainder = offsetFraction - offsetFraction.toInt()
                val direction = com.google.android.gms.common.wrappers.a.d(velocity, pagerState.n)
                if (direction == 0) {
                    // With direction 0 and a remainder whose absolute value is above 0.5, the
                    // upper bound is chosen only when moving forward. For example, 0.7 forward
                    // gives upperBound, while 0.7 backward keeps the proposed target.
                    if (Math.abs(remainder) > 0.5f) {
                        if (isForward) {
                            target = upperBound
                        }
                    } else {
                        val distance = Math.abs(offsetFraction)
                        val density = pagerState.n
                        // threshold is the absolute value of the smaller of density.f0(56.0f) and
                        // pagerState.n() / 2, divided by pagerState.n().
                        val threshold = Math.abs(Math.min(density.f0(56.0f), pagerState.n() / 2.0f) / pagerState.n())
                        // At or past the threshold, the upper bound is taken when not moving
                        // forward. Short of it, the upper bound is taken when the target's
                        // magnitude is at least the upper bound's.
                        if (if (distance >= threshold) !isForward else !(Math.abs(target) < Math.abs(upperBound))) {
                            target = upperBound
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        target = 0.0f
                    }
                } else {
                    target = upperBound
                }
                return target
            }

            2 -> {
                // Case 2 builds a pointer modifier. A coroutine scope and a b1 holder are made
                // once, a disposable keyed on the interaction source is registered, and a q1
                // handler joins them all.
                val textState = state as o1
                val interactionSource = payload as androidx.compose.foundation.interaction.k
                first as r
                val composer = second as androidx.compose.runtime.Composer
                third as Int
                composer.startReplaceGroup(-102778667)
                var scope = composer.rememberedValue()
                if (scope == Composer.Empty) {
                    scope = androidx.compose.runtime.g.n(composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as a0
                var press = composer.rememberedValue()
                if (press == Composer.Empty) {
                    press = androidx.compose.runtime.mutableStateOf(null)
                    composer.updateRememberedValue(press)
                }
                val pressState = press as b1
                // The handler captures the value returned by g.A(textState, composer), not
                // textState itself.
                val currentTextState = androidx.compose.runtime.g.A(textState, composer)
                val sourceChanged = composer.changed(interactionSource)
                var disposable = composer.rememberedValue()
                if (sourceChanged || disposable == Composer.Empty) {
                    // The disposable is rebuilt when the interaction source changes, and g.d
                    // receives the source together with this lambda.
                    disposable = u(2, pressState, interactionSource)
                    composer.updateRememberedValue(disposable)
                }
                androidx.compose.runtime.g.d(interactionSource, disposable as Function1<Any?, Any?>, composer)
                // pressState is not among the checks because it is made only on the first pass and
                // is the same object afterwards.
                val handlerChanged = composer.changed(coroutineScope) or composer.changed(interactionSource) or composer.changed(currentTextState)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler == Composer.Empty) {
                    handler = q1(coroutineScope, pressState, interactionSource, currentTextState)
                    composer.updateRememberedValue(handler)
                }
                // The result is o.b passed through pointer.h0.a with the source and the handler.
                // It is returned after the closing r(false).
                val modifier = androidx.compose.ui.input.pointer.h0.a(o.b, interactionSource, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                return modifier
            }

            3 -> {
                // Case 3. first is only cast, and the result is whatever modifier modifierFactory
                // produces.
                val centerProvider = payload as Function0<*>
                val modifierFactory = state as Function1<Any?, Any?>
                first as r
                val composer = second as androidx.compose.runtime.Composer
                third as Int
                composer.startReplaceGroup(759876635)
                var centerState = composer.rememberedValue()
                if (centerState == Composer.Empty) {
                    // g.q(centerProvider) is called only on the first pass, and later passes use
                    // the o2 it returned.
                    centerState = androidx.compose.runtime.g.q(centerProvider)
                    composer.updateRememberedValue(centerState)
                }
                val center = centerState as o2
                var animatable = composer.rememberedValue()
                if (animatable == Composer.Empty) {
                    // The animatable starts from the center's a value as it was when first
                    // created, with k0.b and k0.c as its other inputs.
                    val start = (center.value as androidx.compose.ui.geometry.b).a
                    animatable = androidx.compose.animation.core.e(
                        androidx.compose.ui.geometry.b(start),
                        androidx.compose.foundation.text.selection.k0.b,
                        androidx.compose.ui.geometry.b(androidx.compose.foundation.text.selection.k0.c),
                        8,
                    )
                    composer.updateRememberedValue(animatable)
                }
                val animation = animatable as androidx.compose.animation.core.e
                val animationChanged = composer.changed(animation)
                var effect = composer.rememberedValue()
                if (animationChanged || effect == Composer.Empty) {
                    // The effect lambda ties center to the animation. It is rebuilt when the
                    // animation instance changes and is handed to g.f with Unit as its key.
                    effect = androidx.compose.animation.f0(center, animation, null, 17)
                    composer.updateRememberedValue(effect)
                }
                androidx.compose.runtime.g.f(composer, Unit, effect as Function2<Any?, Any?, Any?>)
                val animationState = animation.c
                val stateChanged = composer.changed(animationState)
                var provider = composer.rememberedValue()
                if (stateChanged || provider == Composer.Empty) {
                    // The provider wraps animation.c and is rebuilt when that value changes, so
                    // modifierFactory always receives one tied to the current c.
                    provider = androidx.compose.foundation.text.selection.i0(animationState, 0)
                    composer.updateRememberedValue(provider)
                }
                val modifier = modifierFactory.invoke(provider as Function0<*>) as r
                composer.endReplaceGroup()
                return modifier
            }

            4 -> {
                // Case 4 applies a typeface span. first is the span style, and second and third
                // are the start and end offsets into state's Spannable.
                val spannable = state as Spannable
                val resolver = payload as androidx.compose.ui.text.platform.c
                val spanStyle = first as androidx.compose.ui.text.f0
                val start = second as Int
                val end = third as Int
                val fontFamily = spanStyle.f
                // A missing weight falls back to font.m.o, a missing style to 0 and missing
                // synthesis to 65535, so the resolver call always gets four values.
                val fontWeight = spanStyle.c ?: androidx.compose.ui.text.font.m.o
                val fontStyle = spanStyle.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val loader = resolver.b as androidx.compose.ui.text.platform.d
                val resolved = (loader.n as androidx.compose.ui.text.font.f).b(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // A u result already carries the typeface in a. Any other result is wrapped by j
                // together with the earlier loader.s, that wrapper replaces loader.s, and its d
                // supplies the typeface.
                if (resolved !is androidx.compose.ui.text.font.u) {
                    val previous = loader.s
                    val tracker = androidx.media3.ui.j(resolved, previous)
                    loader.s = tracker
                    typeface = tracker.d as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // The span covers start up to end with flags 33. The branch returns Unit, so
                // callers use it only for this side effect.
                spannable.setSpan(androidx.compose.ui.text.android.style.b(typeface, 1), start, end, 33)
                return Unit
            }

            5 -> {
                // Case 5 runs the entry content's b with the entry, the composer and 0, under the
                // same shouldRun test as case 0.
                val entryContent = state as androidx.navigation3.runtime.i
                val entry = payload as androidx.navigation3.runtime.h
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                val shouldRun = (changed and 0x11) != 16
                if (composer.X(changed and 1, shouldRun)) {
                    entryContent.b.invoke(entry, composer, 0)
                } else {
                    composer.a0()
                }
                return Unit
            }

            6 -> {
                // Case 6. Draws one plain-styled button per player in the contract list.
                val contractView = state as ContractListView
                val player = payload as Player
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(640193838)
                // Fewer than 20 contract weeks marks the row as expiring. For example, 19 is
                // expiring and 20 is not.
                val expiring = player.contractWeeks < 20
                // The action and the label are built on every pass, with no reuse check.
                val action = androidx.compose.animation.core.g(29, contractView, player)
                val label = ContractRowLabel(player, expiring, contractView, 0)
                Button(action, label).buttonStyle(ButtonStyle.plain)
                    .Compose(context, composer, changed and 0x0E)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            7 -> {
                // Case 7. Draws back and transfer buttons for a transfer target, each capped at
                // 160 wide by the shared width value.
                val bank = state as BankViewModel
                val target = payload as TransferTarget
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                val width = 160.0
                composer.startReplaceGroup(236785652)
                // The back action depends only on bank, while the transfer action depends on both
                // bank and target.
                val backChanged = composer.changed(bank)
                var back = composer.rememberedValue()
                if (backChanged || back == Composer.Empty) {
                    back = BankActions(bank, 9)
                    composer.updateRememberedValue(back)
                }
                val backButton = MenuAction("Zurück", back as Function0<Unit>).frame(maxWidth = width)
                val flags = changed and 0x0E
                backButton.Compose(context, composer, flags)
                val transferChanged = composer.changed(bank) or composer.changed(target)
                var transfer = composer.rememberedValue()
                if (transferChanged || transfer == Composer.Empty) {
                    transfer = TransferActions(bank, target, 0)
                    composer.updateRememberedValue(transfer)
                }
                MenuAction("Überweisen", transfer as Function0<Unit>).frame(maxWidth = width)
                    .Compose(context, composer, flags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            8 -> {
                // Case 8. Draws the fixed-term deposit form from top to bottom: header, current
                // capital, any running deposit, amount and week steppers, the expected return, any
                // error, and the action buttons.
                val bank = state as BankViewModel
                val deposit = payload as DepositInfo
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                val spacing = 14.0
                val padding = 16.0
                val header = SectionTitles.header(composer, 658466664, "TERMINGELD ANLEGEN")
                val flags = changed and 0x0E
                header.Compose(context, composer, flags)
                val game = bank.game
                val capitalText = androidx.compose.material.icons.filled.a.j(
                    "Aktuelles Kapital: ",
                    game.money(game.ownCapital),
                )
                val capitalLabel = Text(capitalText).font(RetroFont.bold(18.0))
                val accent = RetroPalette.accent
                val textFlags = (Text.`$stable` shl 3) or flags
                capitalLabel.foregroundColor(accent).Compose(context, composer, textFlags)
                // The running-deposit line appears only when deposit.amount is above zero. Zero or
                // less shows nothing there, but an empty h0/r(false) pair still runs.
                if (deposit.amount > 0) {
                    composer.startReplaceGroup(1265113651)
                    val current = "Aktuelle Anlage: " + game.money(deposit.amount) + " (" + deposit.weeksLeft + " Wo. Restlaufzeit)"
                    Text(current).font(RetroFont.body(18.0)).foregroundColor(RetroPalette.text)
                        .Compose(context, composer, textFlags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1265366394)
                    composer.endReplaceGroup()
                }
                val amountText = game.money(bank.depositAmount())
                // Each of the four stepper lambdas (DepositActions codes 14 to 17) depends only on
                // bank and has its own check.
                val increaseAmountChanged = composer.changed(bank)
                var increaseAmount = composer.rememberedValue()
                if (increaseAmountChanged || increaseAmount == Composer.Empty) {
                    increaseAmount = DepositActions(bank, 14)
                    composer.updateRememberedValue(increaseAmount)
                }
                val decreaseAmountChanged = composer.changed(bank)
                var decreaseAmount = composer.rememberedValue()
                if (decreaseAmountChanged || decreaseAmount == Composer.Empty) {
                    decreaseAmount = DepositActions(bank, 15)
                    composer.updateRememberedValue(decreaseAmount)
                }
                BankViewModel.stepperRow(
                    "Anlagebetrag",
                    amountText,
                    increaseAmount as Function0<Unit>,
                    decreaseAmount as Function0<Unit>,
                ).Compose(context, composer, flags)
                val weeksText = bank.depositWeeks().toString()
                val increaseWeeksChanged = composer.changed(bank)
                var increaseWeeks = composer.rememberedValue()
                if (increaseWeeksChanged || increaseWeeks == Composer.Empty) {
                    increaseWeeks = DepositActions(bank, 16)
                    composer.updateRememberedValue(increaseWeeks)
                }
                val decreaseWeeksChanged = composer.changed(bank)
                var decreaseWeeks = composer.rememberedValue()
                if (decreaseWeeksChanged || decreaseWeeks == Composer.Empty) {
                    decreaseWeeks = DepositActions(bank, 17)
                    composer.updateRememberedValue(decreaseWeeks)
                }
                BankViewModel.stepperRow(
                    "Laufzeit (Wo.)",
                    weeksText,
                    increaseWeeks as Function0<Unit>,
                    decreaseWeeks as Function0<Unit>,
                ).Compose(context, composer, flags)
                // depositAmount() and depositWeeks() are read again here, so the expected return
                // and rate follow the same values shown in the two steppers above.
                val expected = "Erwarteter Ertrag: " +
                    game.money(game.depositInterest(bank.depositAmount(), bank.depositWeeks())) + " (" +
                    game.depositRate(bank.depositAmount()) + " % p.a.)"
                Text(expected).font(RetroFont.bold(17.0)).foregroundColor(RetroPalette.highlight)
                    .Compose(context, composer, textFlags)
                // The error text appears only when the bound depositError string is not empty.
                if (!(bank.depositError.wrappedValue as String).isEmpty) {
                    composer.startReplaceGroup(1266256559)
                    val message = bank.depositError.wrappedValue as String
                    Text(message)
                        .font(RetroFont.body(18.0))
                        .foregroundColor(accent)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, padding)
                        .Compose(context, composer, flags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1266513146)
                    composer.endReplaceGroup()
                }
                Spacer(0.0).Compose(context, composer, (Spacer.`$stable` shl 3) or flags)
                val buttonsChanged = composer.changed(bank)
                var buttons = composer.rememberedValue()
                if (buttonsChanged || buttons == Composer.Empty) {
                    // The button row content is DepositActions code 18, also keyed only on bank.
                    // The spacing of 14 is used both between the buttons and below the row.
                    buttons = DepositActions(bank, 18)
                    composer.updateRememberedValue(buttons)
                }
                HStack(spacing = spacing, content = buttons as Function0<Any?>)
                    .padding(Edge.Set.horizontal, padding)
                    .padding(Edge.Set.bottom, spacing)
                    .Compose(context, composer, flags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            9 -> {
                // Case 9. Draws one league table row.
                val tableView = state as LeagueTableView
                val standing = payload as LeagueStanding
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-1401999815)
                val tinted = standing.tinted
                val highlighted = standing.highlighted
                // Tinted rows take their color from the division index, and other rows use the
                // plain text color. The text color also fills the builder's other two color slots.
                val rowColor = if (tinted) {
                    RetroPalette.divisionColor(standing.tintIndex)
                } else {
                    RetroPalette.text
                }
                val textColor = RetroPalette.text
                val spacing = 4.0
                val rowContent = c1(tableView, standing, rowColor, textColor, textColor, 3)
                val row = HStack(spacing = spacing, content = rowContent)
                // Highlighted rows get a 10% wash of the text color, and other rows a clear
                // background.
                val view = row.padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .frame(maxWidth = Double.infinity)
                    .background(if (highlighted) textColor.opacity(0.1) as ShapeStyle else Color.clear as ShapeStyle)
                // The 3-wide leading bar is always drawn but stays clear unless the row is
                // highlighted, so highlighting never changes the row's layout.
                val leadingBar = Rectangle().fill(if (highlighted) RetroPalette.accent else Color.clear)
                    .frame(width = 3.0)
                // A 1-high divider in the text color at 15% runs along the bottom of every row.
                view.overlay(leadingBar, Alignment.leading)
                    .overlay(Rectangle().fill(textColor.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context, composer, changed and 0x0E)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            10 -> {
                // Case 10. Draws a lineup toggle button colored by the player's position.
                val lineup = state as LineupView
                val player = payload as Player
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-590722242)
                val selected = lineup.selectedPlayerIds().contains(player.id)
                val eligible = player.isLineupEligible
                // The when covers all four positions, so roleColor is always set.
                var roleColor = when (player.position) {
                    PlayerPosition.goalkeeper -> RetroPalette.goalkeeperColor
                    PlayerPosition.defender -> RetroPalette.highlight
                    PlayerPosition.midfielder -> RetroPalette.midfieldColor
                    PlayerPosition.forward -> RetroPalette.forwardColor
                }
                // Unselected eligible players dim to 0.55 unless the edition uses the modern UI,
                // where they stay at 1.0. Unselected ineligible players drop to 0.35 in either
                // edition, and selected players keep full color.
                val opacity = if (lineup.game.edition.usesModernUI) 1.0 else 0.55
                if (!selected) {
                    roleColor = if (eligible) {
                        roleColor.opacity(opacity)
                    } else {
                        roleColor.opacity(0.35)
                    }
                }
                val action = LineupToggleAction(eligible, lineup, player, 0)
                val label = LineupPlayerLabel(eligible, selected, lineup, player, roleColor)
                Button(action, label).buttonStyle(ButtonStyle.plain)
                    .Compose(context, composer, changed and 0x0E)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            11 -> {
                // Case 11. Draws the body for one game menu item, chosen by the item's ordinal. An
                // ordinal past 7 reaches the thrown endGroupFailure.
                val item = state as MiscMenuItem
                val menu = payload as GameMenuView
                val game = menu.game
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(531998057)
                when (item.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(149030364)
                        val onClose = menu.onClose
                        SectionView(game, false, onClose)
                            .Compose(context, composer, (changed and 0x0E) or (SectionView.`$stable` shl 3))
                        composer.endReplaceGroup()
                    }

                    1 -> {
                        composer.startReplaceGroup(149032956)
                        // For the top list, real managers are mapped first and filler entries are
                        // appended after them.
                        val entries = game.topListManagers.map(ValueMappers(1))
                        // missing is how many rows short of eight the list is. For example, 5
                        // managers give 3, so up to 3 fillers are added, limited by the number of
                        // filler names. With 8 or more managers, missing is 0 or negative and the
                        // loop does not run.
                        val missing = 8 - entries.count
                        val fillerNames = GameMenuView.fillerManagerNames
                        val fillCount = (min(missing, fillerNames.count) as Number).toInt()
                        for (index in 0 until fillCount) {
                            val name = fillerNames[index] as String
                            // Filler scores are read at the same index as the names, so
                            // fillerManagerScores must have at least fillCount entries.
                            val points = (GameMenuView.fillerManagerScores[index] as Number).toDouble()
                            entries.append(TopListEntry(name, points))
                        }
                        // Real and filler entries are sorted together before the first eight are
                        // kept, so a filler can rank above a real manager.
                        val topEntries = entries.sorted(androidx.compose.ui.text.y(29)).prefix(8)
                        val rows = Array(topEntries).sref()
                        val content = TopListBuilder(rows, menu, 0)
                        ScrollView(content = content).Compose(context, composer, changed and 0x0E)
                        composer.endReplaceGroup()
                    }

                    2 -> {
                        composer.startReplaceGroup(149035356)
                        val content = MenuSectionBuilder(menu, 2)
                        // Items 2 and 5 also run a second MenuSectionBuilder code when their
                        // scroll view appears.
                        ScrollView(content = content).onAppear(MenuSectionBuilder(menu, 3))
                            .Compose(context, composer, changed and 0x0E)
                        composer.endReplaceGroup()
                    }

                    3 -> {
                        composer.startReplaceGroup(149038012)
                        val content = MenuSectionBuilder(menu, 4)
                        ScrollView(content = content).Compose(context, composer, changed and 0x0E)
                        composer.endReplaceGroup()
                    }

                    4 -> {
                        composer.startReplaceGroup(149040476)
                        val content = MenuSectionBuilder(menu, 1)
                        ScrollView(content = content).Compose(context, composer, changed and 0x0E)
                        composer.endReplaceGroup()
                    }

                    5 -> {
                        composer.startReplaceGroup(149042748)
                        val content = MenuSectionBuilder(menu, 5)
                        ScrollView(content = content).onAppear(MenuSectionBuilder(menu, 6))
                            .Compose(context, composer, changed and 0x0E)
                        composer.endReplaceGroup()
                    }

                    6 -> {
                        composer.startReplaceGroup(325420700)
                        val detail = menu.clubDetail ?: run {
                            val empty = EmptyView()
                            AnyView(empty)
                        }
                        detail.Compose(context, composer, changed and 0x0E)
                        composer.endReplaceGroup()
                    }

                    7 -> {
                        composer.startReplaceGroup(149047612)
                        val content = MenuCardBuilder(menu, 10)
                        ComposeBuilder(content).Compose(context, composer, changed and 0x0E)
                        composer.endReplaceGroup()
                    }

                    else -> throw ComposeHelpers.endGroupFailure(composer, 149026670, false)
                }
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            12 -> {
                // Case 12. Draws a card with the title uppercased in bold at
                // RetroMetrics.cardTitle size with 1.0 tracking, followed by the content.
                val title = state as String
                val content = payload as Function0<*>
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(215448134)
                val upperTitle = title.uppercased()
                val text = Text(upperTitle).font(RetroFont.bold(RetroMetrics.cardTitle))
                val header = androidx.media3.common.util.e.o(1, text.foregroundColor(RetroPalette.text).tracking(1.0), 0.6)
                val flags = changed and 0x0E
                // content is invoked on every pass, and its result must be a View, which is
                // composed right after the header with the same flags.
                header.Compose(context, composer, flags)
                (content.invoke() as View).Compose(context, composer, flags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            13 -> {
                // Case 13. Draws the week strip.
                val proxy = state as GeometryProxy
                val weekStrip = payload as WeekStripView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(878862072)
                // The 36 subtracted equals six gaps of the 6.0 spacing, so seven cells plus six
                // gaps fill the width exactly. For example, a 400-wide proxy gives 364 / 7 = 52
                // per cell.
                val cellWidth = (proxy.size.width - 36.0) / 7.0
                val spacing = 6.0
                // Checking cellWidth means a change in proxy width rebuilds the cells as well as a
                // change in weekStrip.
                val cellsChanged = composer.changed(weekStrip) or composer.c(cellWidth)
                var cells = composer.rememberedValue()
                if (cellsChanged || cells == Composer.Empty) {
                    cells = WeekStripBuilder(cellWidth, 1, weekStrip)
                    composer.updateRememberedValue(cells)
                }
                HStack(spacing = spacing, content = cells as Function0<Any?>)
                    .Compose(context, composer, (changed and 0x0E) or (HStack.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            14 -> {
                // Case 14. Draws the payment line of a sponsor offer: a fixed label, then the
                // amount in the accent color, both at size 12.
                val screen = state as AdvertisingScreen
                val offer = payload as SponsorOffer
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                val text = androidx.media3.common.util.e.m(composer, 1058404379, "Bezahlung : ")
                val label = text.font(RetroFont.body(12.0)).foregroundColor(RetroPalette.text)
                val flags = (changed and 0x0E) or (Text.`$stable` shl 3)
                label.Compose(context, composer, flags)
                val payment = screen.game.money(offer.payment)
                Text(payment).font(RetroFont.body(12.0)).foregroundColor(RetroPalette.accent)
                    .Compose(context, composer, flags)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            15 -> {
                // Case 15. Builds the column's title header here and hands it to StatColumnBuilder
                // together with the column and stats.
                val stats = state as StatsView
                val column = payload as StatColumnSpec
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(1178066448)
                val title = column.title
                val header = androidx.media3.common.util.e.o(1, Text(title).foregroundColor(RetroPalette.primary), 0.6)
                val content = StatColumnBuilder(column, header, stats, 0)
                Group(content).Compose(context, composer, changed and 0x0E)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            16 -> {
                // Case 16. Draws a full-width team-of-the-year member card, outlined in the
                // member's role color at half opacity.
                val member = state as TeamMember
                val stats = payload as StatsView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(2100086749)
                val spacing = 2.0
                // The card content captures both member and stats, so a change in either rebuilds
                // it.
                val contentChanged = composer.changed(member) or composer.changed(stats)
                var content = composer.rememberedValue()
                if (contentChanged || content == Composer.Empty) {
                    content = TapActions(4, member, stats)
                    composer.updateRememberedValue(content)
                }
                VStack(spacing = spacing, content = content as Function0<Any?>)
                    .padding(Edge.Set.vertical, 8.0)
                    .padding(Edge.Set.horizontal, 4.0)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(StatsView.roleColor(member.role).opacity(0.5), 1.0))
                    .Compose(context, composer, changed and 0x0E)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            17 -> {
                // Case 17 composes one stat row from stats.statRow, with false as its second
                // argument.
                val stats = state as StatsView
                val statItem = payload as StatItem
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-911048716)
                stats.statRow(statItem, false).Compose(context, composer, changed and 0x0E)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            18 -> return buildStatsSection(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)

            19 -> {
                // Case 19. Draws the animated score bar.
                val proxy = state as GeometryProxy
                val scoreBar = payload as ScoreBarState
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(832055216)
                val width = proxy.size.width
                val height = proxy.size.height
                // The bound value is truncated to an Int before becoming a Double. For example,
                // 3.7 becomes 3.0, so the bars rebuild only on whole-number changes.
                val value = Double((scoreBar.value.wrappedValue as Number).toInt())
                val barsChanged = composer.c(width) or composer.c(height) or composer.changed(scoreBar) or composer.c(value)
                var bars = composer.rememberedValue()
                if (barsChanged || bars == Composer.Empty) {
                    bars = ScoreBarBuilder(width, height, scoreBar, value)
                    composer.updateRememberedValue(bars)
                }
                ZStack(content = bars as Function0<Any?>)
                    .clipped()
                    .animation(Animation.easeInOut(0.35), (scoreBar.value.wrappedValue as Number).toInt())
                    .Compose(context, composer, changed and 0x0E)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }

            20 -> return buildInfoWithAction(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)
            21 -> return buildCampSheet(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)
            22 -> return buildPlayerButton(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)
            23 -> return buildActionButton(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)
            24 -> return buildLineupRow(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)
            25 -> return buildForEachRows(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)
            26 -> return buildPitchOverlay(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)
            27 -> return buildReplayPanel(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)
            28 -> return buildReplayScene(first as ComposeContext, second as androidx.compose.runtime.Composer, third as Int)

            else -> {
                // This is the fallback for any caseId not matched above, and it draws the goal
                // overlay.
                val proxy = state as GeometryProxy
                val overlay = payload as GoalOverlayState
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-559174885)
                val width = Double(proxy.size.width)
                val height = Double(proxy.size.height)
                val mirrored = overlay.mirrored
                val depthScale = overlay.depthScale
                val scale = overlay.scale
                val goalY = TributeReplayGeometry.goalY
                // goalY is flipped to 1 - goalY when not mirrored, then scaled about the vertical
                // center. For example, goalY 0.1, not mirrored, with scale 0.8 gives ((0.9 - 0.5)
                // * 0.8 + 0.5) = 0.82 of the height.
                val goalLineY = (((if (!mirrored) 1.0 - goalY else goalY) - 0.5) * scale + 0.5) * height
                // Goal width and depth scale with both scale and depthScale, while goalLineY and
                // inset use only scale.
                val goalWidth = TributeReplayGeometry.goalHalfWidth * 2.0 * width * scale * depthScale
                val goalDepth = TributeReplayGeometry.goalDepth * height * scale * depthScale
                // inset scales pitchInset about the horizontal center in the same way goalLineY is
                // scaled vertically.
                val inset = ((TributeReplayGeometry.pitchInset - 0.5) * scale + 0.5) * width
                val centerX = width / 2.0
                val halfGoal = goalWidth / 2.0
                val direction = if (mirrored) -1.0 else 1.0
                // The goal is centered on width / 2 and spans halfGoal on each side. direction is
                // -1 when mirrored and 1 otherwise.
                val goal = GoalGeometry(centerX - halfGoal, centerX + halfGoal, goalLineY, goalDepth, direction)
                // All six inputs of GoalOverlayBuilder are checked here, so a change in any of
                // them rebuilds the layers.
                val layersChanged = composer.c(inset) or composer.c(width) or composer.c(goalLineY) or
                    composer.c(height) or composer.changed(overlay) or composer.changed(goal)
                var layers = composer.rememberedValue()
                if (layersChanged || layers == Composer.Empty) {
                    layers = GoalOverlayBuilder(inset, width, goalLineY, height, overlay, goal)
                    composer.updateRememberedValue(layers)
                }
                ZStack(content = layers as Function0<Any?>)
                    .Compose(context, composer, (changed and 0x0E) or (ZStack.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
