/*
 * Builds Compose content and modifiers for many small three-argument callbacks. One class h
 * carries an integer kind and two captured values, and invoke casts bound, extra and its three
 * arguments to the types that kind expects. Most kinds take a ComposeContext, a Composer and an
 * Int of flags, open a replace group with a fixed key, compose skip.ui views for the classic phone
 * screens and the replay preview, close the group and return ComposeResult.ok. Kinds 0 to 5 return
 * Unit, a Float or a Modifier to lower-level code instead. Kinds 19 to 28 hand off to private
 * helpers, and every other kind draws the replay goal frame. Cached lambdas live in
 * composer.rememberedValue slots that are read in a fixed order, so reordering or skipping a
 * remember call changes which cached value each later call gets back.
 */
package androidx.compose.foundation.contextmenu

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.LayoutDirection
import hello.skip.GoalFrameContent
import hello.skip.SkipHelpers
import hello.skip.TitleHelpers
import hello.skip.TrainingToggleThunk
import kicker.classic.phone.ui.BankNavigationActions
import kicker.classic.phone.ui.BankView
import kicker.classic.phone.ui.BilanzContent
import kicker.classic.phone.ui.CardMetrics
import kicker.classic.phone.ui.ClassicContractsView
import kicker.classic.phone.ui.ClassicLineupView
import kicker.classic.phone.ui.ClassicMiscView
import kicker.classic.phone.ui.ClassicPhoneColors
import kicker.classic.phone.ui.ClassicSponsorView
import kicker.classic.phone.ui.ClassicStatsView
import kicker.classic.phone.ui.ClassicTrainingView
import kicker.classic.phone.ui.ClassicTributeView
import kicker.classic.phone.ui.ContractRowLabel
import kicker.classic.phone.ui.DepositActions
import kicker.classic.phone.ui.EntryMappers
import kicker.classic.phone.ui.HistoryChartContent
import kicker.classic.phone.ui.LabeledScore
import kicker.classic.phone.ui.OptionActions
import kicker.classic.phone.ui.OptionRow
import kicker.classic.phone.ui.PairedActions
import kicker.classic.phone.ui.PlayerRowLabel
import kicker.classic.phone.ui.PlayerTapAction
import kicker.classic.phone.ui.RankingContent
import kicker.classic.phone.ui.RetroButton
import kicker.classic.phone.ui.RetroFont
import kicker.classic.phone.ui.StatSectionContent
import kicker.classic.phone.ui.StatTableContent
import kicker.classic.phone.ui.StatisticsView
import kicker.classic.phone.ui.StatsContent
import kicker.classic.phone.ui.TabBarView
import kicker.classic.phone.ui.TeamOfYearContent
import kicker.classic.phone.ui.TrainingActions
import kicker.classic.phone.ui.TrainingRowLabel
import kicker.classic.phone.ui.TransferActions
import kicker.classic.phone.ui.TributeBuilderContent
import kicker.classic.phone.ui.TributeSectionContent
import kicker.classic.phone.ui.WeekGridRow
import kicker.classic.phone.ui.WeekGridView
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.match.replay.ui.PixelDigitView
import kicker.match.replay.ui.ReplayGoalGeometry
import kicker.match.replay.ui.ReplayGoalView
import kicker.match.replay.ui.ReplayIds
import kicker.match.replay.ui.ReplayMutableView
import kicker.match.replay.ui.ReplayPlaybackView
import kicker.match.replay.ui.ReplayPredicates
import kicker.match.replay.ui.ReplayPreviewEntries
import kicker.match.replay.ui.ReplayPreviewEntry
import kicker.match.replay.ui.ReplayPreviewStyle
import kicker.match.replay.ui.ReplaySceneCanvas
import kicker.match.replay.ui.ReplayStadiumRects
import kicker.match.replay.ui.TributeReplayGeometry
import kicker.tribute.ui.FinanceBalance
import kicker.tribute.ui.PreviewPitchContent
import kicker.tribute.ui.StatRecord
import kicker.tribute.ui.StatSection
import kicker.tribute.ui.TabItem
import kicker.tribute.ui.TeamOfYearEntry
import kicker.tribute.ui.TermDeposit
import kicker.tribute.ui.TransferRecipient
import kicker.tribute.ui.TributeMenuItem
import kicker.tribute.ui.TributeOverviewScreen
import kicker.tribute.ui.TributeSponsorOffer
import kicker.tribute.ui.TributeStatKind
import kicker.tribute.ui.TributeWorldOption
import kotlinx.coroutines.CoroutineScope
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
import skip.ui.LocalizedStringKey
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
 * Shared body of several three-argument lambdas; [kind] selects which one runs,
 * [bound] and [extra] hold the values it captured.
 */
class h(@JvmField val kind: Int, @JvmField val bound: Any?, @JvmField val extra: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Always yields kind 3 and stores the arguments crosswise: modifierFactory goes into bound and
     * magnifierCenter into extra. That is the order in which kind 3 reads them back in invoke.
     */
    constructor(magnifierCenter: Function0<*>, modifierFactory: Function1<*, *>) : this(3, modifierFactory, magnifierCenter)

    /**
     * Takes the TributeStatKind from bound and the StatisticsView from extra, and picks a branch
     * by the enum ordinal. Each branch opens its own replace group with a distinct key, so
     * switching kinds never reuses another branch's slots. Ordinals 1 and 2 chart rank and capital
     * history (HistoryChartContent mode 1 versus 0). Ordinal 3 shows the finance balance in a
     * ScrollView, 9 the team of the year and 10 a stats VStack. Every other ordinal, 0 included,
     * shows a table from game.statTable(statKind, 0).
     */
    private fun composeStatsSection(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        // A single zero spacing is shared by the VStack in branch 10 and the one in the default
        // branch.
        val spacing = 0.0
        val statKind = bound as TributeStatKind
        val view = extra as StatisticsView
        val game = view.game
        composer.startReplaceGroup(1860581038)
        when (statKind.ordinal) {
            1 -> {
                composer.startReplaceGroup(1311986081)
                val history = game.statRankHistory.sref()
                Group(HistoryChartContent(history, view, 1)).Compose(context, composer, invalid and 0xe)
                composer.endReplaceGroup()
            }
            2 -> {
                composer.startReplaceGroup(1311988705)
                val history = game.statCapitalHistory.sref()
                Group(HistoryChartContent(history, view, 0)).Compose(context, composer, invalid and 0xe)
                composer.endReplaceGroup()
            }
            3 -> {
                composer.startReplaceGroup(1311991329)
                val balance: FinanceBalance = game.statFinanceBilanz()
                // statFinanceBilanz is evaluated fresh on every composition of this branch and is
                // not remembered.
                ScrollView(content = BilanzContent(view, balance, 1)).Compose(context, composer, invalid and 0xe)
                composer.endReplaceGroup()
            }
            9 -> {
                composer.startReplaceGroup(1311993889)
                val teamOfYear = game.statTeamOfYear()
                // optionalmap may yield null, and the nullable cast keeps that. The next line then
                // falls back to an empty TeamOfYearEntry array, so TeamOfYearContent always
                // receives an array.
                val mapped = optionalmap(teamOfYear.entries, EntryMappers(21)) as Array<*>?
                val entries = (mapped ?: arrayOf<TeamOfYearEntry>()).sref()
                val scrollView = ScrollView(content = TeamOfYearContent(view, entries, teamOfYear, 0))
                val rectangle = Rectangle()
                // Only the team-of-year branch gets a background: a Rectangle filled with the
                // accent color at 0.06 opacity behind the scroll view.
                scrollView.background(rectangle.fill(ClassicPhoneColors.accent.opacity(0.06)))
                    .Compose(context, composer, invalid and 0xe)
                composer.endReplaceGroup()
            }
            10 -> {
                composer.startReplaceGroup(1311996513)
                VStack(spacing = spacing, content = StatsContent(view, 9)).Compose(context, composer, invalid and 0xe)
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(1311999393)
                // Any ordinal not matched above lands here, so a newly added stat kind shows as a
                // table unless it gets its own branch.
                val table = game.statTable(statKind, 0)
                VStack(spacing = spacing, content = StatTableContent(table, view, 1)).Compose(context, composer, invalid and 0xe)
                composer.endReplaceGroup()
            }
        }
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Lays out preview content in a ZStack sized from the GeometryProxy in bound, clips it, and
     * animates it against the tick held by the ClassicStatsView in extra. The content lambda is
     * rebuilt only when one of the four change checks reports true, or when the slot is still
     * empty on first composition.
     */
    private fun composeAnimatedClip(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        val proxy = bound as GeometryProxy
        val view = extra as ClassicStatsView
        composer.startReplaceGroup(832055216)
        val width = proxy.size.width
        val height = proxy.size.height
        // The tick is read as a Number, narrowed to Int and wrapped in skip's Double, so a tick of
        // 3 becomes 3.0. The same state is read again below as a plain Int for the animation
        // value, so every change of the tick runs the 0.35 second easeInOut animation.
        val tick = Double((view.animPreviewTick.wrappedValue as Number).toInt())
        val changed = composer.c(width) or composer.c(height) or composer.changed(view) or composer.c(tick)
        var content = composer.rememberedValue()
        // Identity comparison with Composer.Empty detects a slot that has never been written. This
        // guarantees a PreviewPitchContent exists on first composition even when no input changed.
        if (changed || content === androidx.compose.runtime.Composer.Empty) {
            content = PreviewPitchContent(width, height, view, tick)
            composer.updateRememberedValue(content)
        }
        // clipped keeps the preview inside the proxy's bounds. The animation modifier applies to
        // everything composed inside the stack.
        ZStack(content = content as Function0<*>).clipped()
            .animation(Animation.easeInOut(0.35), (view.animPreviewTick.wrappedValue as Number).toInt())
            .Compose(context, composer, invalid and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Shows a section title, the message string from bound in bold 18 accent text centered with 24
     * points of horizontal padding, and an OK button capped at 220 points wide. The button's
     * action comes from the ClassicTrainingView in extra. This body calls endReplaceGroup without
     * a startReplaceGroup of its own, and the key passed to sectionTitle is the only other group
     * key in it.
     */
    private fun composeTrainingCampNotice(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        val message = bound as String
        val view = extra as ClassicTrainingView
        val titleView = TitleHelpers.sectionTitle(composer, -375529042, "TRAININGSLAGER")
        val flags = invalid and 0xe
        titleView.Compose(context, composer, flags)
        val spacerHeight = 0.0
        val spacer = Spacer(spacerHeight)
        // Spacer.$stable is shifted left by 3 and merged with the masked flags. The result is used
        // for the first spacer and again for the final Compose of the message chain.
        val spacerFlags = (Spacer.`$stable` shl 3) or flags
        val text = SkipHelpers.composeThenText(spacer, context, composer, spacerFlags, message).font(RetroFont.bold(18.0))
        val messageView = text.foregroundColor(ClassicPhoneColors.accent).multilineTextAlignment(TextAlignment.center)
        SkipHelpers.composeThenSpacer(messageView.padding(Edge.Set.horizontal, 24.0), context, composer, flags, spacerHeight)
            .Compose(context, composer, spacerFlags)
        val changed = composer.changed(view)
        var onConfirm = composer.rememberedValue()
        // TrainingActions code 6 is cached per view, so recompositions with the same view reuse
        // one lambda instead of handing RetroButton a new instance.
        if (changed || onConfirm === androidx.compose.runtime.Composer.Empty) {
            onConfirm = TrainingActions(view, 6)
            composer.updateRememberedValue(onConfirm)
        }
        RetroButton("OK", onConfirm as Function0<*>).frame(maxWidth = 220.0)
            .padding(Edge.Set.bottom, 16.0).Compose(context, composer, flags)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Renders one plain-styled Button for the Player in extra. Its action and label both receive
     * three booleans computed from the ClassicTrainingView in bound. Neither lambda is remembered,
     * so both are rebuilt on every composition.
     */
    private fun composeRosterButton(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        val view = bound as ClassicTrainingView
        val player = extra as Player
        composer.startReplaceGroup(6038088)
        val campWeeks = player.trainingCampWeeks
        // A null campWeeks counts as 0, so notInCamp is true for null, 0 or negative weeks and
        // false for 1 or more. For example, campWeeks 3 gives false and null gives true.
        val notInCamp = !((campWeeks ?: 0) > 0)
        val selected = view.selectedPlayerIds().contains(player.id)
        // benched is true whenever the player's id is absent from game.ownLineup, independent of
        // selection.
        val benched = !view.game.ownLineup.contains(player.id)
        Button(TrainingToggleThunk(notInCamp, selected, view, player, 3), TrainingRowLabel(notInCamp, selected, benched, view, player, 0))
            .buttonStyle(ButtonStyle.plain).Compose(context, composer, invalid and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Composes a zero-height spacer and then a plain button for the TributeWorldOption in extra.
     * The button's action calls back into the Function1 in bound.
     */
    private fun composeActionButton(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        val onSelect = bound as Function1<*, *>
        val option = extra as TributeWorldOption
        composer.startReplaceGroup(1509379360)
        val spacer = Spacer(0.0)
        val flags = invalid and 0xe
        spacer.Compose(context, composer, (Spacer.`$stable` shl 3) or flags)
        val changed = composer.changed(onSelect) or composer.changed(option)
        var action = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The action is cached against both onSelect and option, so a new callback or a different
        // option rebuilds it.
        if (changed || action === empty) {
            action = OptionActions(onSelect, option, 0)
            composer.updateRememberedValue(action)
        }
        var label = composer.rememberedValue()
        // The label slot has no change keys. Its lambda is created once on first composition and
        // kept for the life of this slot.
        if (label === empty) {
            label = androidx.sqlite.db.framework.b(25)
            composer.updateRememberedValue(label)
        }
        val button = Button(action as Function0<*>, label as Function0<*>)
        SkipHelpers.composePlainButton(ButtonStyle.Companion, button, context, composer, flags)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Draws an OptionRow for the TributeWorldOption in bound, marked selected when the
     * ClassicMiscView's selectedId equals the option's id. Under the row, an HStack of extra
     * actions can appear. The tap lambda PairedActions(7, view, option) is cached against both the
     * view and the option.
     */
    private fun composeLineupRow(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        val option = bound as TributeWorldOption
        val view = extra as ClassicMiscView
        composer.startReplaceGroup(-770850585)
        val title = option.title
        val selectedId = view.selectedId.wrappedValue
        val optionId = option.id
        val isSelected = selectedId == optionId
        val changed = composer.changed(view) or composer.changed(option)
        var onTap = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (changed || onTap === empty) {
            onTap = PairedActions(7, view, option)
            composer.updateRememberedValue(onTap)
        }
        val row: View = OptionRow(title, isSelected, false, onTap as Function0<*>)
        val flags = invalid and 0xe
        row.Compose(context, composer, flags)
        val onOptionAction = view.onOptionAction
        // With no onOptionAction, an empty group is still opened and closed, so the slot layout
        // after this point keeps the same shape in both branches.
        if (onOptionAction == null) {
            composer.startReplaceGroup(780673526)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(780673527)
            // The action strip needs three things: onOptionAction must be non-null, detailIds must
            // contain the option, and the option must still be the selected one. selectedId is
            // read again here rather than reusing isSelected.
            if (view.detailIds.contains(optionId) && view.selectedId.wrappedValue == optionId) {
                composer.startReplaceGroup(463726436)
                val changedAction = composer.changed(onOptionAction) or composer.changed(option)
                var content = composer.rememberedValue()
                if (changedAction || content === empty) {
                    // OptionActions mode 1 wraps onOptionAction for this option. The row's own
                    // button above uses mode 0 only in composeActionButton, not here.
                    content = OptionActions(onOptionAction, option, 1)
                    composer.updateRememberedValue(content)
                }
                HStack(content = content as Function0<*>)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.bottom, 4.0).Compose(context, composer, flags)
                composer.endReplaceGroup()
            } else {
                // The not-shown case also opens an empty group with its own key, matching the
                // shown case's group so the composer sees a stable structure.
                composer.startReplaceGroup(465520623)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Repeats content seven times with a ForEach over indices 0 through 6 (0 until 7 excludes 7).
     * The segment array in bound and the PixelDigitView in extra feed each repetition.
     */
    private fun composeSlotRow(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        val segments = bound as Array<*>
        val digit = extra as PixelDigitView
        composer.startReplaceGroup(102254377)
        val range = 0 until 7
        var id = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The id function ReplayIds(3) has no inputs from this call, so it is remembered once
        // without keys.
        if (id === empty) {
            id = ReplayIds(3)
            composer.updateRememberedValue(id)
        }
        val changed = composer.changed(segments) or composer.changed(digit)
        var content = composer.rememberedValue()
        // The per-index content is rebuilt only when segments or digit changes identity or value
        // as judged by composer.changed.
        if (changed || content === empty) {
            content = androidx.work.impl.model.n(12, segments, digit)
            composer.updateRememberedValue(content)
        }
        ForEach(range, id as Function1<*, *>, content as Function1<*, *>)
            .Compose(context, composer, (invalid and 0xe) or (ForEach.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Builds the replay preview panel. It takes the preview entries for the playback settings and
     * finds the current entry with a predicate. It then composes a styled VStack whose content
     * depends on the playback, that entry and the GeometryProxy in extra.
     */
    private fun composeReplayPanel(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        val playback = bound as ReplayPlaybackView
        val proxy = extra as GeometryProxy
        composer.startReplaceGroup(1016077484)
        val entries: Array<ReplayPreviewEntry> = ReplayPreviewEntries.entries(playback.settings)
        val changed = composer.changed(playback)
        var predicate = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (changed || predicate === empty) {
            // ReplayPredicates(playback, 4) is cached per playback instance. A new playback view
            // yields a new predicate.
            predicate = ReplayPredicates(playback, 4)
            composer.updateRememberedValue(predicate)
        }
        // current is the first entry the predicate accepts. Its change check on the next lines
        // means selecting a different entry rebuilds the panel content.
        val current = entries.first(predicate as Function1<ReplayPreviewEntry, Boolean>)
        val spacing = ReplayPreviewStyle.rowSpacing
        val changedContent = composer.changed(playback) or composer.changed(current) or composer.changed(proxy)
        var content = composer.rememberedValue()
        if (changedContent || content === empty) {
            content = androidx.compose.foundation.gestures.k0(playback, current, proxy, 18)
            composer.updateRememberedValue(content)
        }
        // Padding, font, background and foreground style all come from ReplayPreviewStyle, so
        // changing that style changes every panel built here.
        VStack(spacing = spacing, content = content as Function0<*>)
            .padding(ReplayPreviewStyle.inset).font(ReplayPreviewStyle.bodyFont)
            .background(ReplayPreviewStyle.background as ShapeStyle)
            .foregroundStyle(ReplayPreviewStyle.foreground).Compose(context, composer, invalid and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Lays out one row of filter controls. A goal label comes first, followed by three goal option
     * buttons and a crowd label, then three crowd option buttons and a trailing spacer. The
     * selection key string in extra is passed to every button.
     */
    private fun composeFilterLegend(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        val playback = bound as ReplayPlaybackView
        val selectionKey = extra as String
        composer.startReplaceGroup(1041735776)
        val text = Text(LocalizedStringKey("Tor:"))
        val flags = invalid and 0xe
        text.Compose(context, composer, (Text.`$stable` shl 3) or flags)
        // The goal buttons carry null, true and false as their option values. The first of these
        // stands for following the match rather than a fixed side.
        playback.goalOptionButton("Wie im Spiel", selectionKey, null).Compose(context, composer, flags)
        playback.goalOptionButton("Oben", selectionKey, true).Compose(context, composer, flags)
        playback.goalOptionButton("Unten", selectionKey, false).Compose(context, composer, flags)
        // This second label is pushed away from the goal buttons by ReplayPreviewStyle.rowSpacing
        // on its leading edge.
        Text(LocalizedStringKey("Zuschauer:"))
            .padding(Edge.Set.leading, ReplayPreviewStyle.rowSpacing)
            .Compose(context, composer, flags)
        // The crowd buttons pass fill levels 1.0, 0.5 and 0.0 together with the same selection
        // key.
        playback.crowdOptionButton("Voll", 1.0, selectionKey).Compose(context, composer, flags)
        playback.crowdOptionButton("Halb", 0.5, selectionKey).Compose(context, composer, flags)
        playback.crowdOptionButton("Leer", 0.0, selectionKey).Compose(context, composer, flags)
        Spacer(0.0).Compose(context, composer, flags or (Spacer.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Draws the stadium scene into a ReplaySceneCanvas sized from the GeometryProxy in bound. The
     * scene is rebuilt from every field of the ReplayMutableView on each composition with no
     * remembered cache. Changing any of those fields therefore shows up on the next recomposition.
     */
    private fun composeReplayScene(context: ComposeContext, composer: androidx.compose.runtime.Composer, invalid: Int): ComposeResult {
        val proxy = bound as GeometryProxy
        val scene = extra as ReplayMutableView
        composer.startReplaceGroup(248910866)
        ReplaySceneCanvas(
            ReplayStadiumRects.scene(proxy.size.width, proxy.size.height, scene.state, scene.frame, scene.ball, scene.players,
                scene.homeKit, scene.awayKit, scene.crowd, scene.goalSide),
            ReplayStadiumRects.palette
        ).Compose(context, composer, invalid and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Every kind casts bound and extra to fixed types before doing anything, so a kind paired with
     * the wrong captured values fails with a ClassCastException at the cast rather than later.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty is read once and compared by identity against each rememberedValue to
        // tell an unwritten slot from a stored value.
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                val content = bound as Function1<Any?, Any?>
                val menuState = extra as d
                val flags = p3 as Int
                val composer = p2 as androidx.compose.runtime.Composer
                // The content runs only when composer.X returns true for the low bit of flags and
                // the 0x11 test. Otherwise composer.a0 is called and nothing is composed. Kind 5
                // uses the same test.
                if (composer.X(flags and 1, (flags and 0x11) != 16)) {
                    var scope = composer.rememberedValue()
                    if (scope === empty) {
                        // A single f instance is created on first composition and kept in this
                        // slot, so every recomposition hands content the same object.
                        scope = f()
                        composer.updateRememberedValue(scope)
                    }
                    val menuScope = scope as f
                    // Because the f instance is reused, its a is cleared before content is invoked
                    // with it. menuScope.a(menuState, composer, 0) then runs only after content
                    // has had its turn.
                    menuScope.a.clear()
                    content.invoke(menuScope)
                    menuScope.a(menuState, composer, 0)
                } else {
                    composer.a0()
                }
                return Unit
            }
            1 -> {
                // Chooses between the two snap bounds from the fling direction and the current page offset.
                val pagerState = bound as androidx.compose.foundation.pager.e0
                val layoutDirection = extra as LayoutDirection
                val velocity = p1 as Float
                var snapTarget = p2 as Float
                val alternative = p3 as Float
                // forward starts from kotlin.math.b.G(pagerState, velocity). It is inverted when
                // the pager's orientation is not vertical and the layout direction is not Ltr, so
                // right-to-left horizontal layouts read the direction mirrored.
                var forward = kotlin.math.b.G(pagerState, velocity)
                if (pagerState.l().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.l().b
                // A page size of 0 gives an offset fraction of 0 instead of dividing by zero.
                val offsetFraction = if (pageSize == 0) 0.0f else kotlin.math.b.i(pagerState) / pageSize
                // toInt truncates toward zero, so the fraction keeps the sign of the offset. For
                // example, 2.7 gives 0.7 and -2.7 gives -0.7, which is why the checks below take
                // Math.abs.
                val fraction = offsetFraction - offsetFraction.toInt()
                val direction = com.google.android.gms.common.wrappers.a.d(velocity, pagerState.n)
                // Direction code 0 decides from the offset, 1 always takes alternative, 2 keeps
                // snapTarget unchanged, and any other value forces 0.0f.
                if (direction == 0) {
                    // When more than half a page has passed, alternative is taken only when moving
                    // forward. With fraction 0.7 going backward, snapTarget stays.
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            snapTarget = alternative
                        }
                    } else {
                        val absOffset = Math.abs(offsetFraction)
                        val density = pagerState.n
                        // The whole-page offset is compared against |min(density.e0(56), n()/2) /
                        // n()|. At or past that threshold, alternative is taken only when not
                        // moving forward. Below it, the bound with the smaller magnitude wins, and
                        // ties go to alternative. For example, snapTarget -120 and alternative 80
                        // gives 80.
                        if (if (absOffset >= Math.abs(Math.min(density.e0(56.0f), pagerState.n() / 2.0f) / pagerState.n())) !forward
                            else !(Math.abs(snapTarget) < Math.abs(alternative))) {
                            snapTarget = alternative
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        snapTarget = 0.0f
                    }
                } else {
                    snapTarget = alternative
                }
                return snapTarget
            }
            2 -> {
                // Builds a Modifier from the field state in bound and the interaction source in
                // extra. All cached values sit in fixed slots between one replace group's start
                // and end.
                val fieldState = bound as androidx.compose.foundation.text.o1
                val interactionSource = extra as androidx.compose.foundation.interaction.k
                val composer = p2 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-102778667)
                var scope = composer.rememberedValue()
                if (scope === empty) {
                    // The CoroutineScope comes from g.n(composer) on first composition and then
                    // stays fixed. As a result, the scope's change check below never fires on its
                    // own.
                    scope = androidx.compose.runtime.g.n(composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as CoroutineScope
                var pressHolder = composer.rememberedValue()
                if (pressHolder === empty) {
                    // One mutableStateOf(null) holder is created once and shared by the effect and
                    // the pointer handler, so both see the same press value.
                    pressHolder = androidx.compose.runtime.mutableStateOf(null)
                    composer.updateRememberedValue(pressHolder)
                }
                val pressState = pressHolder as androidx.compose.runtime.b1
                // g.A wraps the current fieldState on every composition. Its change check is one
                // of the three keys for the handler.
                val currentState = androidx.compose.runtime.g.A(fieldState, composer)
                val changedSource = composer.changed(interactionSource)
                var effect = composer.rememberedValue()
                // The effect lambda is rebuilt only for a new interactionSource and is then
                // registered with g.d under that same source.
                if (changedSource || effect === empty) {
                    effect = androidx.compose.foundation.text.u(2, pressState, interactionSource)
                    composer.updateRememberedValue(effect)
                }
                androidx.compose.runtime.g.d(interactionSource, effect as Function1<*, *>, composer)
                val changed = composer.changed(coroutineScope) or composer.changed(interactionSource) or composer.changed(currentState)
                var handler = composer.rememberedValue()
                // A new scope, interaction source or wrapped state rebuilds the handler. Otherwise
                // the same PointerInputEventHandler instance goes to h0.a.
                if (changed || handler === empty) {
                    handler = androidx.compose.foundation.text.q1(coroutineScope, pressState, interactionSource, currentState)
                    composer.updateRememberedValue(handler)
                }
                val modifier: Modifier = androidx.compose.ui.input.pointer.h0.a(Modifier, interactionSource, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                return modifier
            }
            3 -> {
                val magnifierCenter = extra as Function0<*>
                val modifierFactory = bound as Function1<Any?, Any?>
                val composer = p2 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(759876635)
                var derived = composer.rememberedValue()
                if (derived === empty) {
                    // g.q(magnifierCenter) is remembered with no keys. It is computed on first
                    // composition, and later magnifierCenter instances reaching this slot are not
                    // read.
                    derived = androidx.compose.runtime.g.q(magnifierCenter)
                    composer.updateRememberedValue(derived)
                }
                val targetState = derived as androidx.compose.runtime.o2
                var animatable = composer.rememberedValue()
                if (animatable === empty) {
                    // The animatable starts from the packed value of targetState as it stands at
                    // first composition. It is created only once, so later target values must
                    // arrive through the effect rather than through this initial value.
                    val packed = (targetState.value as androidx.compose.ui.geometry.b).a
                    animatable = androidx.compose.animation.core.e(
                        androidx.compose.ui.geometry.b(packed),
                        androidx.compose.foundation.text.selection.k0.b,
                        androidx.compose.ui.geometry.b(androidx.compose.foundation.text.selection.k0.c),
                        8
                    )
                    composer.updateRememberedValue(animatable)
                }
                val animation = animatable as androidx.compose.animation.core.e
                val changedAnimation = composer.changed(animation)
                var effect = composer.rememberedValue()
                if (changedAnimation || effect === empty) {
                    // The effect is keyed on the animatable and launched through g.f with Unit as
                    // its key.
                    effect = androidx.compose.animation.f0(targetState, animation, null, 17)
                    composer.updateRememberedValue(effect)
                }
                androidx.compose.runtime.g.f(composer, Unit, effect as Function2<*, *, *>)
                val animationState = animation.c
                val changedState = composer.changed(animationState)
                var center = composer.rememberedValue()
                if (changedState || center === empty) {
                    // The center lambda reads animation.c and is rebuilt when that value changes.
                    // modifierFactory then turns it into the Modifier returned to the caller.
                    center = androidx.compose.foundation.text.selection.i0(animationState, 0)
                    composer.updateRememberedValue(center)
                }
                val modifier = modifierFactory.invoke(center as Function0<*>) as Modifier
                composer.endReplaceGroup()
                return modifier
            }
            4 -> {
                val spannable = bound as Spannable
                val paint = extra as androidx.compose.ui.text.platform.c
                val spanStyle = p1 as androidx.compose.ui.text.f0
                val start = p2 as Int
                val end = p3 as Int
                // Null style fields are given fixed values before lookup. A null weight becomes
                // font.m.o, a null style becomes 0 and a null synthesis becomes 65535, so the
                // resolver always receives four values.
                val fontFamily = spanStyle.f
                val fontWeight = spanStyle.c ?: androidx.compose.ui.text.font.m.o
                val fontStyle = spanStyle.d
                val styleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.a else 65535
                val platformPaint = paint.b as androidx.compose.ui.text.platform.d
                val result = (platformPaint.n as androidx.compose.ui.text.font.f).b(fontFamily, fontWeight, styleValue, synthesisValue)
                val typeface: Typeface
                // Unless the result is a font.u, it is wrapped with the previous tracker by
                // media3.ui.j. That wrapper is stored back in platformPaint.s before its d is
                // taken as the typeface, so the next span sees this one as its predecessor.
                if (result !is androidx.compose.ui.text.font.u) {
                    val previous = platformPaint.s
                    val tracker = androidx.media3.ui.j(result, previous)
                    platformPaint.s = tracker
                    typeface = tracker.d as Typeface
                } else {
                    typeface = result.a as Typeface
                }
                // The span is built from the resolved typeface and applied to the Spannable in
                // bound over start until end, with flag 33.
                spannable.setSpan(androidx.compose.ui.text.android.style.b(typeface, 1), start, end, 33)
                return Unit
            }
            5 -> {
                val entry = bound as androidx.navigation3.runtime.i
                val key = extra as androidx.navigation3.runtime.h
                val flags = p3 as Int
                val composer = p2 as androidx.compose.runtime.Composer
                if (composer.X(flags and 1, (flags and 0x11) != 16)) {
                    // entry.b is called with the key from extra, the composer and 0 only when the
                    // check above passes.
                    entry.b.invoke(key, composer, 0)
                } else {
                    composer.a0()
                }
                return Unit
            }
            6 -> {
                // Lays out a label on the left, a value beside it and a trailing spacer. The label
                // is body 18 in the secondary color, fixed at 120 points wide and aligned to the
                // leading edge. The value is bold 16 in the highlight color, passed through e.o
                // with 1 and 0.6. This body calls endReplaceGroup with no startReplaceGroup of its
                // own, and the key passed to e.m is the only other group key in it.
                val label = bound as String
                val value = extra as String
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                val text = androidx.media3.common.util.e.m(composer, -1852619080, label)
                val labelText = text.font(RetroFont.body(18.0))
                val view = labelText.foregroundColor(ClassicPhoneColors.secondary).frame(width = 120.0, alignment = Alignment.leading)
                val contentFlags = flags and 0xe
                androidx.media3.common.util.e.o(
                    1,
                    androidx.media3.common.util.e.n(view, context, composer, contentFlags, value)
                        .font(RetroFont.bold(16.0)).foregroundColor(ClassicPhoneColors.highlight),
                    0.6
                ).Compose(context, composer, contentFlags)
                Spacer(0.0).Compose(context, composer, contentFlags or (Spacer.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            7 -> {
                val contractsView = bound as ClassicContractsView
                val player = extra as Player
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(640193838)
                // Fewer than 20 contract weeks marks the contract as expiring. For example, 19
                // gives true and 20 gives false.
                val expiring = player.contractWeeks < 20
                // Neither the action nor the label is remembered, so both are rebuilt on every
                // composition.
                val action = androidx.compose.animation.core.g(29, contractsView, player)
                val label = ContractRowLabel(player, expiring, contractsView, 0)
                Button(action, label).buttonStyle(ButtonStyle.plain).Compose(context, composer, flags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            8 -> {
                val bankView = bound as BankView
                val recipient = extra as TransferRecipient
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // Both buttons share this 160 point maximum width.
                val buttonWidth = 160.0
                composer.startReplaceGroup(236785652)
                val changedView = composer.changed(bankView)
                var onBack = composer.rememberedValue()
                // The back action depends only on bankView, so changing the recipient keeps it
                // cached.
                if (changedView || onBack === empty) {
                    onBack = BankNavigationActions(bankView, 5)
                    composer.updateRememberedValue(onBack)
                }
                val backButton = RetroButton("Zur\u00fcck", onBack as Function0<*>).frame(maxWidth = buttonWidth)
                val contentFlags = flags and 0xe
                backButton.Compose(context, composer, contentFlags)
                // The transfer action depends on both bankView and recipient, so a different
                // recipient rebuilds it.
                val changed = composer.changed(bankView) or composer.changed(recipient)
                var onTransfer = composer.rememberedValue()
                if (changed || onTransfer === empty) {
                    onTransfer = TransferActions(bankView, recipient, 0)
                    composer.updateRememberedValue(onTransfer)
                }
                RetroButton("\u00dcberweisen", onTransfer as Function0<*>).frame(maxWidth = buttonWidth)
                    .Compose(context, composer, contentFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            9 -> {
                val bankView = bound as BankView
                val deposit = extra as TermDeposit
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // The value 14 serves as both the button row's spacing and its bottom padding.
                val spacing = 14.0
                val horizontalPadding = 16.0
                val titleView = TitleHelpers.sectionTitle(composer, 658466664, "TERMINGELD ANLEGEN")
                val contentFlags = flags and 0xe
                titleView.Compose(context, composer, contentFlags)
                val game = bankView.game
                // The capital line is built from game.money(game.ownCapital) and shown in bold 18
                // highlight on every composition.
                val capitalText = androidx.compose.material.icons.filled.a.j("Aktuelles Kapital: ", game.money(game.ownCapital))
                val highlight = ClassicPhoneColors.highlight
                val textFlags = (Text.`$stable` shl 3) or contentFlags
                Text(capitalText).font(RetroFont.bold(18.0)).foregroundColor(highlight).Compose(context, composer, textFlags)
                // The current deposit line appears only for an amount above 0. Zero or less still
                // opens and closes an empty group with its own key.
                if (deposit.amount > 0) {
                    composer.startReplaceGroup(1265113651)
                    // For example, weeksLeft 4 ends the line with " (4 Wo. Restlaufzeit)" after
                    // the formatted amount.
                    val currentText = "Aktuelle Anlage: " + game.money(deposit.amount) + " (" + deposit.weeksLeft + " Wo. Restlaufzeit)"
                    Text(currentText).font(RetroFont.body(18.0)).foregroundColor(ClassicPhoneColors.secondary)
                        .Compose(context, composer, textFlags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1265366394)
                    composer.endReplaceGroup()
                }
                val amountText = game.money(bankView.depositAmount())
                // Four stepper lambdas, DepositActions codes 8 to 11, each take their own slot
                // keyed on bankView. Codes 8 and 9 go to the amount row and 10 and 11 to the weeks
                // row, as that row's third and fourth arguments.
                val changedDecrease = composer.changed(bankView)
                var decreaseAmount = composer.rememberedValue()
                if (changedDecrease || decreaseAmount === empty) {
                    decreaseAmount = DepositActions(bankView, 8)
                    composer.updateRememberedValue(decreaseAmount)
                }
                val changedIncrease = composer.changed(bankView)
                var increaseAmount = composer.rememberedValue()
                if (changedIncrease || increaseAmount === empty) {
                    increaseAmount = DepositActions(bankView, 9)
                    composer.updateRememberedValue(increaseAmount)
                }
                BankView.stepperRow("Anlagebetrag", amountText, decreaseAmount as Function0<*>, increaseAmount as Function0<*>)
                    .Compose(context, composer, contentFlags)
                val weeksText = bankView.depositWeeks().toString()
                val changedShorter = composer.changed(bankView)
                var decreaseWeeks = composer.rememberedValue()
                if (changedShorter || decreaseWeeks === empty) {
                    decreaseWeeks = DepositActions(bankView, 10)
                    composer.updateRememberedValue(decreaseWeeks)
                }
                val changedLonger = composer.changed(bankView)
                var increaseWeeks = composer.rememberedValue()
                if (changedLonger || increaseWeeks === empty) {
                    increaseWeeks = DepositActions(bankView, 11)
                    composer.updateRememberedValue(increaseWeeks)
                }
                BankView.stepperRow("Laufzeit (Wo.)", weeksText, decreaseWeeks as Function0<*>, increaseWeeks as Function0<*>)
                    .Compose(context, composer, contentFlags)
                // The expected return comes from depositInterest with the current amount and
                // weeks, followed by depositRate for the same amount. depositAmount() is evaluated
                // three times in this composition.
                val returnText = "Erwarteter Ertrag: " + game.money(game.depositInterest(bankView.depositAmount(), bankView.depositWeeks())) +
                    " (" + game.depositRate(bankView.depositAmount()) + " % p.a.)"
                Text(returnText).font(RetroFont.bold(17.0)).foregroundColor(ClassicPhoneColors.accent)
                    .Compose(context, composer, textFlags)
                // The message row is composed only when the view's message string is non-empty. An
                // empty message leaves an empty group in its place.
                if (!(bankView.message.wrappedValue as String).isEmpty) {
                    composer.startReplaceGroup(1266256559)
                    val message = bankView.message.wrappedValue as String
                    Text(message).font(RetroFont.body(18.0)).foregroundColor(highlight)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, horizontalPadding).Compose(context, composer, contentFlags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1266513146)
                    composer.endReplaceGroup()
                }
                Spacer(0.0).Compose(context, composer, (Spacer.`$stable` shl 3) or contentFlags)
                val changedButtons = composer.changed(bankView)
                var buttons = composer.rememberedValue()
                if (changedButtons || buttons === empty) {
                    // The button row's content, DepositActions code 12, is cached per bankView
                    // like the steppers.
                    buttons = DepositActions(bankView, 12)
                    composer.updateRememberedValue(buttons)
                }
                val stack = HStack(spacing = spacing, content = buttons as Function0<*>)
                stack.padding(Edge.Set.horizontal, horizontalPadding).padding(Edge.Set.bottom, spacing)
                    .Compose(context, composer, contentFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            10 -> {
                val tabBar = bound as TabBarView
                val tab = extra as TabItem
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(-1401999815)
                val hasTint = tab.hasTint
                val isSelected = tab.isSelected
                // Tabs with a tint use ClassicPhoneColors.colorFor(tab.tint). Tabs without one
                // fall back to the secondary color that also feeds the content builder twice.
                val color: Color = if (hasTint) {
                    ClassicPhoneColors.colorFor(tab.tint)
                } else {
                    ClassicPhoneColors.secondary
                }
                val secondary = ClassicPhoneColors.secondary
                val spacing = 4.0
                val content = androidx.compose.material3.c1(tabBar, tab, color, secondary, secondary, 3)
                val stack = HStack(spacing = spacing, content = content)
                val view = stack.padding(Edge.Set.horizontal, 12.0).padding(Edge.Set.vertical, 6.0)
                    .frame(maxWidth = Double.infinity)
                    .background(if (isSelected) secondary.opacity(0.1) as ShapeStyle else Color.clear as ShapeStyle)
                // A 3 point bar on the leading edge is filled with the highlight color when
                // selected and clear otherwise. A 1 point divider at 0.15 opacity is always drawn
                // along the bottom.
                val marker = Rectangle().fill(if (isSelected) ClassicPhoneColors.highlight else Color.clear).frame(width = 3.0)
                view.overlay(marker, Alignment.leading)
                    .overlay(Rectangle().fill(secondary.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context, composer, flags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            11 -> {
                val lineupView = bound as ClassicLineupView
                val player = extra as Player
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(-590722242)
                val selected = lineupView.selectedPlayerIds().contains(player.id)
                val available = player.isAvailable
                // The when covers the four PlayerPosition cases, with no else branch.
                val positionColor: Color = when (player.position) {
                    PlayerPosition.goalkeeper -> ClassicPhoneColors.goalkeeperColor
                    PlayerPosition.defender -> ClassicPhoneColors.accent
                    PlayerPosition.midfielder -> ClassicPhoneColors.midfielderColor
                    PlayerPosition.forward -> ClassicPhoneColors.forwardColor
                }
                // A selected player always gets the full position color. An unselected one gets
                // 0.55 opacity when available and 0.35 when not.
                val color = if (!selected) positionColor.opacity(if (available) 0.55 else 0.35) else positionColor
                // The tap action and the label are rebuilt on every composition, and the action
                // receives the player's availability.
                val action = PlayerTapAction(available, lineupView, player, 0)
                val label = PlayerRowLabel(available, selected, lineupView, player, color)
                Button(action, label).buttonStyle(ButtonStyle.plain).Compose(context, composer, flags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            12 -> {
                val item = bound as TributeMenuItem
                val homeView = extra as ClassicTributeView
                val game = homeView.game
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(531998057)
                // The menu item's ordinal selects one of eight screens, 0 to 7, and each opens its
                // own group key. Any other ordinal throws from SkipHelpers.unexpectedGroup.
                when (item.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(149030364)
                        val onBack = homeView.onBack
                        TributeOverviewScreen(game, false, onBack)
                            .Compose(context, composer, (flags and 0xe) or (TributeOverviewScreen.`$stable` shl 3))
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(149032956)
                        // Every manager is mapped to a ranking row first. The loop below then pads
                        // the list with filler rows.
                        val ranking = game.allManagers.map(EntryMappers(1))
                        // missing is 8 minus the manager count. It is zero or negative when there
                        // are eight or more managers, and then the loop runs no times.
                        val missing = 8 - ranking.count
                        val names = ClassicTributeView.fillerNames
                        // At most as many fillers as fillerNames holds are added. For example, 5
                        // managers and 10 filler names add 3, and 5 managers with 2 names add only
                        // 2.
                        val fillCount = min(missing, names.count)
                        for (i in 0 until fillCount) {
                            val name = names[i] as String
                            // Filler scores are read by the same index as filler names, so
                            // fillerScores needs at least fillCount entries.
                            val score = (ClassicTributeView.fillerScores[i] as Number).toDouble()
                            ranking.append(LabeledScore(name, score))
                        }
                        // The padded list is sorted with comparator y(29) and cut to the first 8
                        // rows.
                        val top = ranking.sorted(androidx.compose.ui.text.y(29)).prefix(8)
                        val rows = Array(top).sref()
                        val content = RankingContent(rows, homeView, 0)
                        ScrollView(content = content).Compose(context, composer, flags and 0xe)
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(149035356)
                        val content = TributeSectionContent(homeView, 2)
                        // Screens 2 and 5 also run a second TributeSectionContent action when the
                        // scroll view appears, modes 3 and 6 respectively.
                        ScrollView(content = content).onAppear(TributeSectionContent(homeView, 3))
                            .Compose(context, composer, flags and 0xe)
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(149038012)
                        val content = TributeSectionContent(homeView, 4)
                        ScrollView(content = content).Compose(context, composer, flags and 0xe)
                        composer.endReplaceGroup()
                    }
                    4 -> {
                        composer.startReplaceGroup(149040476)
                        val content = TributeSectionContent(homeView, 1)
                        ScrollView(content = content).Compose(context, composer, flags and 0xe)
                        composer.endReplaceGroup()
                    }
                    5 -> {
                        composer.startReplaceGroup(149042748)
                        val content = TributeSectionContent(homeView, 5)
                        ScrollView(content = content).onAppear(TributeSectionContent(homeView, 6))
                            .Compose(context, composer, flags and 0xe)
                        composer.endReplaceGroup()
                    }
                    6 -> {
                        composer.startReplaceGroup(325420700)
                        // With no detail view set, an AnyView wrapping EmptyView is composed, so
                        // this branch always composes exactly one view.
                        val detail: View = homeView.detail ?: AnyView(EmptyView())
                        detail.Compose(context, composer, flags and 0xe)
                        composer.endReplaceGroup()
                    }
                    7 -> {
                        composer.startReplaceGroup(149047612)
                        val content = TributeBuilderContent(homeView, 10)
                        ComposeBuilder(content).Compose(context, composer, flags and 0xe)
                        composer.endReplaceGroup()
                    }
                    else -> throw SkipHelpers.unexpectedGroup(composer, 149026670, false)
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            13 -> {
                val title = bound as String
                val content = extra as Function0<*>
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(215448134)
                // The title is shown in upper case with 1 point of tracking and the card title
                // size. The content lambda in extra is composed below it with the same flags.
                val upper = title.uppercased()
                val text = Text(upper).font(RetroFont.bold(CardMetrics.cardTitle))
                val view = androidx.media3.common.util.e.o(1, text.foregroundColor(ClassicPhoneColors.secondary).tracking(1.0), 0.6)
                val contentFlags = flags and 0xe
                view.Compose(context, composer, contentFlags)
                (content.invoke() as View).Compose(context, composer, contentFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            14 -> {
                val proxy = bound as GeometryProxy
                val weekGrid = extra as WeekGridView
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(878862072)
                // Cell width is the proxy width minus 36, split seven ways. For example, a width
                // of 330 gives 294 / 7 = 42 points per cell.
                val cellWidth = (proxy.size.width - 36.0) / 7.0
                val spacing = 6.0
                // The row content is rebuilt when the week grid changes or when the computed cell
                // width changes, for example after a rotation.
                val changed = composer.changed(weekGrid) or composer.c(cellWidth)
                var content = composer.rememberedValue()
                if (changed || content === empty) {
                    content = WeekGridRow(cellWidth, 0, weekGrid)
                    composer.updateRememberedValue(content)
                }
                HStack(spacing = spacing, content = content as Function0<*>)
                    .Compose(context, composer, (flags and 0xe) or (HStack.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            15 -> {
                val sponsorView = bound as ClassicSponsorView
                val offer = extra as TributeSponsorOffer
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                // Composes a "Bezahlung : " label in body 12 secondary, followed by the offer's
                // payment formatted through game.money in body 12 highlight. This body calls
                // endReplaceGroup with no start of its own, and the key passed to e.m is the only
                // other group key in it.
                val text = androidx.media3.common.util.e.m(composer, 1058404379, "Bezahlung : ")
                val labelText = text.font(RetroFont.body(12.0)).foregroundColor(ClassicPhoneColors.secondary)
                val textFlags = (flags and 0xe) or (Text.`$stable` shl 3)
                labelText.Compose(context, composer, textFlags)
                val payment = sponsorView.game.money(offer.payment)
                Text(payment).font(RetroFont.body(12.0)).foregroundColor(ClassicPhoneColors.highlight)
                    .Compose(context, composer, textFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            16 -> {
                val statsView = bound as StatisticsView
                val section = extra as StatSection
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(1178066448)
                val title = section.title
                // The section header is the title in the primary color passed through e.o(1, ...,
                // 0.6). StatSectionContent receives it together with the section and the view.
                val header = androidx.media3.common.util.e.o(1, Text(title).foregroundColor(ClassicPhoneColors.primary), 0.6)
                val content = StatSectionContent(section, header, statsView, 0)
                Group(content).Compose(context, composer, flags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            17 -> {
                val entry = bound as TeamOfYearEntry
                val statsView = extra as StatisticsView
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(2100086749)
                val spacing = 2.0
                // The card's content lambda, PairedActions mode 4, is cached against both the
                // entry and the stats view.
                val changed = composer.changed(entry) or composer.changed(statsView)
                var content = composer.rememberedValue()
                if (changed || content === empty) {
                    content = PairedActions(4, entry, statsView)
                    composer.updateRememberedValue(content)
                }
                val stack = VStack(spacing = spacing, content = content as Function0<*>)
                stack.padding(Edge.Set.vertical, 8.0).padding(Edge.Set.horizontal, 4.0)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(StatisticsView.roleColor(entry.role).opacity(0.5), 1.0))
                    .Compose(context, composer, flags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            18 -> {
                val statsView = bound as StatisticsView
                val record = extra as StatRecord
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(-911048716)
                // recordView is always called with false as its second argument here.
                statsView.recordView(record, false).Compose(context, composer, flags and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            // Kinds 19 to 28 go to the private helpers above. Each helper reads bound and extra
            // itself, after the three arguments are cast the same way as in the inline kinds.
            19 -> return composeStatsSection(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            20 -> return composeAnimatedClip(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            21 -> return composeTrainingCampNotice(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            22 -> return composeRosterButton(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            23 -> return composeActionButton(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            24 -> return composeLineupRow(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            25 -> return composeSlotRow(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            26 -> return composeReplayPanel(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            27 -> return composeFilterLegend(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            28 -> return composeReplayScene(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> {
                // Every kind not listed above, including values above 28 and negative values,
                // lands here.
                val proxy = bound as GeometryProxy
                val goalView = extra as ReplayGoalView
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = p3 as Int
                composer.startReplaceGroup(-559174885)
                val width = Double(proxy.size.width)
                val height = Double(proxy.size.height)
                val mirrored = goalView.mirrored
                val goalScale = goalView.goalScale
                val scale = goalView.scale
                val goalY = TributeReplayGeometry.goalY
                // The goal line is scaled about the vertical center and flipped when not mirrored.
                // For example, goalY 0.1 unmirrored gives 0.9. With scale 1 and height 400 that is
                // 360, and with scale 0.8 it is (0.4 * 0.8 + 0.5) * 400 = 328.
                val goalLineY = (((if (!mirrored) 1.0 - goalY else goalY) - 0.5) * scale + 0.5) * height
                // The full goal width is twice the half width, scaled by the view width and both
                // scales. goalDepth is scaled the same way by height.
                val goalWidth = TributeReplayGeometry.goalHalfWidth * 2.0 * width * scale * goalScale
                val goalDepth = TributeReplayGeometry.goalDepth * height * scale * goalScale
                // The pitch's left edge uses the same centered scaling on x. For example, an inset
                // of 0.05 with scale 1 and width 300 gives 15.
                val pitchLeft = ((TributeReplayGeometry.pitchInset - 0.5) * scale + 0.5) * width
                val centerX = width / 2.0
                val halfGoalWidth = goalWidth / 2.0
                // A mirrored view gets direction -1, so the goal depth extends the opposite way
                // from the unmirrored case.
                val direction = if (mirrored) -1.0 else 1.0
                // The goal spans halfGoalWidth on each side of the horizontal center, so it stays
                // centered whatever the scale.
                val goalFrame = ReplayGoalGeometry(centerX - halfGoalWidth, centerX + halfGoalWidth, goalLineY, goalDepth, direction)
                // The cached frame content is rebuilt when any of the four geometry values, the
                // goal view or the computed goal frame reports a change.
                val changed = composer.c(pitchLeft) or composer.c(width) or composer.c(goalLineY) or composer.c(height) or
                    composer.changed(goalView) or composer.changed(goalFrame)
                var content = composer.rememberedValue()
                if (changed || content === empty) {
                    content = GoalFrameContent(pitchLeft, width, goalLineY, height, goalView, goalFrame)
                    composer.updateRememberedValue(content)
                }
                ZStack(content = content as Function0<*>).Compose(context, composer, (flags and 0xe) or (ZStack.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
