/*
 * Builds one Function3 object that, when invoked with a ComposeContext, a composer and an Int of
 * change flags, composes one of thirty small view bodies for the replay canvas, betting, league
 * lobby, charts, standings, contracts and hub navigation. The integer kind picks the body, and the
 * untyped slots first and second carry that body's two inputs, which it casts to the types it
 * expects. Nearly every body follows the same routine: call h0 with a fixed constant, fetch stored
 * builder lambdas with S, rebuild them when a change check on their captured inputs is true or S
 * returns the l.a sentinel, compose the child views with the forwarded flag bits, call r(false)
 * and return ComposeResult.ok. Kinds 20 to 28 are handled by private methods and the rest inline
 * in invoke.
 */
package kicker.match.replay.ui

import hello.skip.CanvasContent
import hello.skip.ComposeHelpers
import hello.skip.NumberHelpers
import kicker.classic.phone.ui.PhoneAction
import kicker.classic.phone.ui.StatListColumn
import kicker.game.core.ConstantContent
import kicker.game.core.Edition
import kicker.game.core.Manager
import kicker.game.core.MatchOdds
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.ScoreOdds
import kicker.tribute.ui.AssetState
import kicker.tribute.ui.BadgeShape
import kicker.tribute.ui.BarChartModel
import kicker.tribute.ui.BettingAction
import kicker.tribute.ui.BettingScreen
import kicker.tribute.ui.CanvasScreen
import kicker.tribute.ui.ChartBuilderFactory
import kicker.tribute.ui.ChartContent
import kicker.tribute.ui.ChartPointBuilder
import kicker.tribute.ui.ContractListScreen
import kicker.tribute.ui.ContractRowLabel
import kicker.tribute.ui.CreditDialogModel
import kicker.tribute.ui.DestinationButtonPart
import kicker.tribute.ui.EditionOptionLabel
import kicker.tribute.ui.EditionPicker
import kicker.tribute.ui.EditionSettingsScreen
import kicker.tribute.ui.GoalEntry
import kicker.tribute.ui.GoalListScreen
import kicker.tribute.ui.HubDestination
import kicker.tribute.ui.HubRouter
import kicker.tribute.ui.HubSection
import kicker.tribute.ui.HubTab
import kicker.tribute.ui.IndexKey
import kicker.tribute.ui.IntMapping
import kicker.tribute.ui.LeagueLobbyScreen
import kicker.tribute.ui.LineChartScreen
import kicker.tribute.ui.LinkListScreen
import kicker.tribute.ui.LinkRow
import kicker.tribute.ui.LinkRowAction
import kicker.tribute.ui.LobbyButtonPart
import kicker.tribute.ui.LobbyCodeAction
import kicker.tribute.ui.ManagerInfoScreen
import kicker.tribute.ui.ManagerStatsColumn
import kicker.tribute.ui.PairAction
import kicker.tribute.ui.PanelHeader
import kicker.tribute.ui.PlayerCard
import kicker.tribute.ui.RankingScreen
import kicker.tribute.ui.ResultsLayout
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.RiskScreen
import kicker.tribute.ui.RowBuilder
import kicker.tribute.ui.ScreenTabLabel
import kicker.tribute.ui.SectionListScreen
import kicker.tribute.ui.SectionModel
import kicker.tribute.ui.SectionRowBuilder
import kicker.tribute.ui.SectionSwitcher
import kicker.tribute.ui.StandingRow
import kicker.tribute.ui.StandingsPanel
import kicker.tribute.ui.TabHomeShape
import kicker.tribute.ui.TabListShape
import kicker.tribute.ui.TabMoreShape
import kicker.tribute.ui.TabOutlineShape
import kicker.tribute.ui.WeekGridScreen
import kicker.tribute.ui.tributeAccent
import kicker.tribute.ui.tributeAlert
import kicker.tribute.ui.tributeInk
import kicker.tribute.ui.tributeMuted
import kicker.tribute.ui.tributeTeamColor
import skip.lib.Array
import skip.lib.Double
import skip.lib.Tuple2
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.min
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.AnyView
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * Composable content lambdas of several tribute and replay views; [kind] selects the body that [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ReplayContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the body that invoke runs: 0 to 19 are inline branches, 20 to 28 call the private
     * compose methods, and every other value, including negatives, falls into the else branch that
     * treats first as a PlayerCard and second as a PlayerPosition.
     */
    @JvmField val kind: Int
    /**
     * First input of the selected body. The bodies cast first and second without checks, so a
     * value of the wrong type for the kind throws ClassCastException only when the lambda is
     * invoked, not when it is constructed.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    // Only the two stat columns are kept; the panel itself is not needed by the content.
    constructor(@Suppress("UNUSED_PARAMETER") panel: StandingsPanel, offense: Array<*>, defense: Array<*>) {
        // This constructor always selects the two-column stat body, which casts both slots to
        // Array and builds the offensive column from first and the defensive column from second.
        this.kind = 16
        this.first = offense
        this.second = defense
    }

    /**
     * General form: the caller pairs kind with the two inputs its body casts, and nothing here
     * checks that they agree.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The arguments are swapped on storage: view goes into first and proxy into second. This
     * matches bodies 0, 7, 19, 26 and 27, which read the GeometryProxy from second and cast first
     * to their own model type.
     */
    constructor(proxy: GeometryProxy, view: View, kind: Int) {
        this.kind = kind
        this.second = proxy
        this.first = view
    }

    /**
     * Kind 20: composes the image from first inside a 38 by 38 frame, then the subtitle from
     * second in bold 22-point accent text, then a zero-length Spacer that takes the remaining
     * room.
     */
    private fun composeCaption(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val image = this.first as AnyView
        val subtitle = this.second as String
        composer.startReplaceGroup(-1569797175)
        val framedImage = image.frame(width = 38.0, height = 38.0)
        // Only the bits selected by 0xE are forwarded to children. For example, changed = 22
        // (binary 10110) is forwarded as 6 (binary 00110), and every other body applies the same
        // mask.
        val mask = changed and 0xE
        val text = ComposeHelpers.composeThenText(framedImage, context, composer, mask, subtitle).font(RetroFont.bold(22.0))
        androidx.media3.common.util.d.m(1, text.foregroundColor(Color.tributeAccent), 0.6).Compose(context, composer, mask)
        // Spacer flags combine the forwarded bits with Spacer.$stable shifted left by 3. ForEach,
        // VStack, ZStack, HStack, ScrollView and Text use the same layout elsewhere.
        Spacer(0.0).Compose(context, composer, mask or (Spacer.`$stable` shl 3))
        val ok = ComposeResult.ok
        // Every h0 a body makes is matched by r(false) before it returns. An early return placed
        // between them would leave the two calls unbalanced.
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 21: lists the elements of first together with their positions and builds each row
     * through a RowBuilder bound to the ManagerInfoScreen in second.
     */
    private fun composeItemList(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val items = this.first as Array<*>
        val screen = this.second as ManagerInfoScreen
        composer.startReplaceGroup(655874385)
        // Wrapping enumerated() in Array hands ForEach a concrete sequence of index and element
        // pairs instead of the bare items.
        val rows = Array(items.enumerated())
        var keyFunction = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The key function captures nothing from this object. It is created only when S returns
        // the l.a sentinel and is then reused on every later pass.
        if (keyFunction === empty) {
            keyFunction = IndexKey(20)
            composer.updateRememberedValue(keyFunction)
        }
        val key = keyFunction as (Any?) -> Any?
        val changedScreen = composer.changedInstance(screen)
        var rowBuilder = composer.rememberedValue()
        // The row builder captures screen, so it is replaced when the i check on screen is true.
        // Otherwise the stored instance is reused and keeps the screen it was built with.
        if (changedScreen || rowBuilder === empty) {
            rowBuilder = RowBuilder(screen, 15)
            composer.updateRememberedValue(rowBuilder)
        }
        ForEach(rows, key, rowBuilder as (Any?) -> View).Compose(context, composer, (changed and 0xE) or (ForEach.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 22: lays out a 56-point ink badge, a leading column of manager details, a flexible
     * Spacer, and a trailing statistics column built from both the screen and the manager.
     */
    private fun composeManagerPanel(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val manager = this.first as Manager
        val screen = this.second as ManagerInfoScreen
        composer.startReplaceGroup(780409578)
        val avatar = BadgeShape().fill(Color.tributeInk).frame(width = 56.0, height = 56.0)
        val mask = changed and 0xE
        avatar.Compose(context, composer, mask)
        val leading = HorizontalAlignment.leading
        val spacing = 4.0
        val changedManager = composer.changedInstance(manager)
        var infoContent = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The info column captures only manager, so a change to screen alone keeps the stored
        // ContentBuilder.
        if (changedManager || infoContent === empty) {
            infoContent = ContentBuilder(manager, 11)
            composer.updateRememberedValue(infoContent)
        }
        val infoStack = VStack(leading, spacing, infoContent as () -> View)
        // Both columns are composed with this same flag value, which is VStack.$stable shifted by
        // 3 combined with the forwarded bits.
        val stackFlags = (VStack.`$stable` shl 3) or mask
        infoStack.Compose(context, composer, stackFlags)
        Spacer(0.0).Compose(context, composer, mask or (Spacer.`$stable` shl 3))
        val trailing = HorizontalAlignment.trailing
        // Kotlin's or on Booleans does not short-circuit, so both change checks run on every pass
        // and the stats column is rebuilt when either input changed.
        val changedBoth = composer.changedInstance(screen) or composer.changedInstance(manager)
        var statsContent = composer.rememberedValue()
        if (changedBoth || statsContent === empty) {
            statsContent = ManagerStatsColumn(screen, manager)
            composer.updateRememberedValue(statsContent)
        }
        VStack(trailing, spacing, statsContent as () -> View).Compose(context, composer, stackFlags)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 23: composes an optional header for the SectionModel in first, followed by one row per
     * section item built through the SectionListScreen in second.
     */
    private fun composeTeamSection(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val section = this.first as SectionModel
        val screen = this.second as SectionListScreen
        composer.startReplaceGroup(412865685)
        val titleEmpty = section.title.isEmpty
        val empty = androidx.compose.runtime.Composer.Empty
        // The header appears only for a non-empty title. A section titled "" shows its rows with
        // no header and no divider line above them.
        if (!titleEmpty) {
            composer.startReplaceGroup(-1104617404)
            val changedSection = composer.changedInstance(section)
            var header = composer.rememberedValue()
            if (changedSection || header === empty) {
                header = ContentBuilder(section, 12)
                composer.updateRememberedValue(header)
            }
            val stack = HStack(content = header as () -> View)
            // The header is padded 16 points horizontally and 5 vertically and stretched to full
            // width, so the bottom divider overlaid next spans the whole row.
            val view = stack.padding(Edge.Set.horizontal, 16.0)
                .padding(Edge.Set.vertical, 5.0)
                .frame(maxWidth = Double.infinity)
            view.overlay(Rectangle().fill(Color.tributeInk.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
                .Compose(context, composer, changed and 0xE)
            composer.endReplaceGroup()
        } else {
            // The empty-title branch still makes its own h0 and r(false) pair with a different
            // constant, so both branches issue the same sequence of calls.
            composer.startReplaceGroup(-1103932211)
            composer.endReplaceGroup()
        }
        val items = section.items
        // The row builder depends only on screen. Changes to the section reach ForEach through the
        // items array passed directly.
        val changedScreen = composer.changedInstance(screen)
        var rowBuilder = composer.rememberedValue()
        if (changedScreen || rowBuilder === empty) {
            rowBuilder = SectionRowBuilder(screen, 1)
            composer.updateRememberedValue(rowBuilder)
        }
        ForEach(items, rowBuilder as (Any?) -> View).Compose(context, composer, (changed and 0xE) or (ForEach.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 24: composes one bold ink text line for the goal in first, using a font size taken from
     * the GoalListScreen in second.
     */
    private fun composeScoreLabel(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val goal = this.first as GoalEntry
        val screen = this.second as GoalListScreen
        composer.startReplaceGroup(269740875)
        val playerName = goal.playerName
        val teamName = goal.teamName
        val minute = goal.minute
        val stoppage = goal.stoppageMinute
        // The safe call turns a null stoppage minute into null. Null, zero and negative extra
        // minutes therefore all fall back to the plain minute. For example, minute 45 with
        // stoppage 2 goes through joinNumbers(45, 2, "+"), while stoppage 0 yields "45".
        val extraMinutes = stoppage?.toInt()
        val minuteText = if (extraMinutes != null && extraMinutes > 0) {
            ComposeHelpers.joinNumbers(minute, extraMinutes, "+")
        } else {
            minute.toString()
        }
        val label = androidx.compose.material.icons.filled.a.m(playerName, "   ", teamName, " (", minuteText).append("')").toString()
        val text = Text(label).font(RetroFont.bold(screen.rowFontSize()))
        androidx.media3.common.util.d.m(1, text.foregroundColor(Color.tributeInk), 0.6).Compose(context, composer, changed and 0xE)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 25: composes one option row of the edition settings. Second is a pair whose element0 is
     * compared with the current edition and whose element1 is the row label.
     */
    private fun composeEditionButton(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val screen = this.first as EditionSettingsScreen
        val option = this.second as Tuple2<*, *>
        composer.startReplaceGroup(978559916)
        val label = option.element1 as String
        // The comparison uses ==, so any edition value equal to the stored setting marks the row
        // as selected.
        val selected = screen.settings.edition == option.element0
        // The tap action captures both screen and option, so a change to either rebuilds it. The
        // row itself gets an empty second string and null as its third argument.
        val changedAny = composer.changedInstance(screen) or composer.changedInstance(option)
        var action = composer.rememberedValue()
        if (changedAny || action === androidx.compose.runtime.Composer.Empty) {
            action = PairAction(5, screen, option)
            composer.updateRememberedValue(action)
        }
        screen.optionRow(label, "", null, selected, action as () -> Unit).Compose(context, composer, changed and 0xE)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 26: sizes a bar chart to the proxy and passes every derived measure to a single
     * ChartBuilderFactory drawn inside a ZStack.
     */
    private fun composeBarChart(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val proxy = this.second as GeometryProxy
        val chart = this.first as BarChartModel
        val minimum = 1.0
        composer.startReplaceGroup(1580143650)
        val width = Double(proxy.size.width)
        val height = Double(proxy.size.height)
        val isWide = chart.isWide
        val rowCount = chart.rowCount
        // Wide charts reserve 40 points of side padding and use a 48-point minimum row height.
        // Other charts use 26 and 36.
        val sidePadding = if (isWide) 40.0 else 26.0
        val minRowHeight = if (isWide) 48.0 else 36.0
        // The width handed to spanAtLeast subtracts twice the side padding, which is 80 points
        // when wide and 52 otherwise. The height loses a fixed 10 points before its minimum
        // applies.
        val plotWidth = (NumberHelpers.spanAtLeast(width - sidePadding * 2.0, minimum, minimum) as Number).toDouble()
        val plotHeight = (NumberHelpers.spanAtLeast(height - 10.0, minRowHeight, minimum) as Number).toDouble()
        val rowStep = plotHeight / Double(ComposeHelpers.positiveDifference(rowCount, 1, 1) as Number)
        // Row label count is derived from the plot height and a slot of the bar label height plus
        // 2. Column label count uses 26-point slots when wide and 20-point slots otherwise.
        val rowLabelCount = androidx.compose.ui.text.platform.extensions.a.G(plotHeight, Double(chart.barLabelHeight()) + 2.0, rowCount)
        val columnLabelCount = androidx.compose.ui.text.platform.extensions.a.G(plotWidth, if (isWide) 26.0 else 20.0, chart.columnCount())
        // Every value given to the factory appears in this check list. A new factory argument must
        // be added here as well, or the stored factory keeps its old value.
        val changedAny = composer.changedInstance(chart) or composer.changed(rowStep) or composer.changed(sidePadding) or composer.changed(plotWidth) or
            composer.changed(plotHeight) or composer.changed(rowLabelCount) or composer.changed(columnLabelCount) or composer.changed(height)
        var content = composer.rememberedValue()
        if (changedAny || content === androidx.compose.runtime.Composer.Empty) {
            val builder = ChartBuilderFactory(chart, rowStep, sidePadding, plotWidth, plotHeight, rowLabelCount, columnLabelCount, height)
            composer.updateRememberedValue(builder)
            content = builder
        }
        ZStack(content = content as () -> View).Compose(context, composer, (changed and 0xE) or (ZStack.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 27: composes a ScrollView whose content is built from the AssetState in first with a
     * row height derived from the proxy height.
     */
    private fun composeScrollList(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val assets = this.first as AssetState
        val proxy = this.second as GeometryProxy
        composer.startReplaceGroup(219914596)
        // Taking the max with 1 keeps the divisor positive. With no rows at all, the whole height
        // becomes the candidate row height before clamping.
        val rowCount = max(1, assets.rows().count)
        val rowHeight = Double(proxy.size.height) / Double(rowCount)
        // The row height is first raised to ResultsLayout.rowMinHeight minus 6 and then capped at
        // 46, so the cap wins if the two bounds cross. For example, height 300 over 10 rows gives
        // 30, kept when rowMinHeight minus 6 is at most 30, while 4 rows give 75, which is cut to
        // 46.
        val clampedRowHeight = Double(min(46.0, max(Double(ResultsLayout.rowMinHeight) - 6.0, rowHeight)))
        val changedAny = composer.changedInstance(assets) or composer.changed(clampedRowHeight)
        var content = composer.rememberedValue()
        if (changedAny || content === androidx.compose.runtime.Composer.Empty) {
            content = CreditDialogModel(assets, clampedRowHeight, 1)
            composer.updateRememberedValue(content)
        }
        ScrollView(content = content as () -> View).Compose(context, composer, (changed and 0xE) or (ScrollView.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 28: composes the message in first as 17-point ink body text, then an 8-point Spacer,
     * then a plain button only when the AssetState in second has an onAction.
     */
    private fun composeLabelWithButton(context: ComposeContext, composer: androidx.compose.runtime.Composer, changed: Int): ComposeResult {
        val message = this.first as String
        val assets = this.second as AssetState
        val text = androidx.media3.common.util.d.l(composer, 184124202, message).font(RetroFont.body(17.0))
        val view = androidx.media3.common.util.d.m(1, text.foregroundColor(Color.tributeInk), 0.7)
        val mask = changed and 0xE
        view.Compose(context, composer, mask)
        Spacer(8.0).Compose(context, composer, (Spacer.`$stable` shl 3) or mask)
        val action = assets.onAction
        // With no action, the branch still makes an empty h0 and r(false) pair under its own
        // constant. This keeps both paths' call sequences parallel.
        if (action == null) {
            composer.startReplaceGroup(571204086)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(571204087)
            // The tap wrapper captures action and is rebuilt when the g check on it is true.
            val changedAction = composer.changed(action)
            var buttonAction = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (changedAction || buttonAction === empty) {
                buttonAction = androidx.compose.foundation.pager.f0(19, action)
                composer.updateRememberedValue(buttonAction)
            }
            val onTap = buttonAction as () -> Unit
            var buttonLabel = composer.rememberedValue()
            // The button label captures nothing, so it is built on the first pass and reused
            // afterwards.
            if (buttonLabel === empty) {
                buttonLabel = ConstantContent(19)
                composer.updateRememberedValue(buttonLabel)
            }
            val label = buttonLabel as () -> View
            val button = Button(onTap, label)
            ComposeHelpers.composePlainButton(ButtonStyle.Companion, button, context, composer, mask)
            composer.endReplaceGroup()
        }
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * The three parameters arrive untyped and are cast to the context, the composer and the Int
     * change flags. A non-Int third argument fails the cast. The when expression's value is
     * returned, and every branch yields ComposeResult.ok unless a body throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        // The bodies compare what S returns against this sentinel by identity (===) to decide
        // whether a stored builder must be created for the first time.
        val empty = androidx.compose.runtime.Composer.Empty
        return when (this.kind) {
            0 -> {
                val frame = this.first as ReplayFrame
                val proxy = this.second as GeometryProxy
                composer.startReplaceGroup(-993036173)
                val scene = frame.scene
                val isPhone = frame.isPhone
                val snapsToContacts = frame.snapsToContacts
                var time = frame.time
                if (snapsToContacts) {
                    // Hold the replay on the last contact point that has been reached.
                    time = if (time >= TributeReplayTiming.outcomeContact) {
                        TributeReplayTiming.outcomeContact
                    } else if (time >= TributeReplayTiming.shotContact) {
                        TributeReplayTiming.shotContact
                    } else {
                        0.0
                    }
                }
                // Phones scale the goal by phoneGoalScale, while tablets draw it at 1.0.
                val goalScale = if (isPhone) TributeReplayGeometry.phoneGoalScale else 1.0
                // The proxy width feeds the snapshot twice: once for the corner inset and once,
                // together with height and the phone flag, for the viewport.
                val snapshot = scene.snapshotAt(
                    time,
                    goalScale,
                    TributeReplayGeometry.cornerInset(Double(proxy.size.width), isPhone),
                    ReplayViewport(Double(proxy.size.width), Double(proxy.size.height), frame.isPhone)
                )
                // Camera scale and pixel size follow the same phone flag as the goal scale, so all
                // three switch together.
                val cameraScale = if (isPhone) TributeReplayGeometry.phoneCameraScale else TributeReplayGeometry.tabletCameraScale
                val pixelSize = if (isPhone) TributeReplayGeometry.phonePixelSize else TributeReplayGeometry.tabletPixelSize
                val width = Double(proxy.size.width)
                val height = Double(proxy.size.height)
                // The canvas is rebuilt when the frame, either scale, the snapshot or the proxy
                // size changes. Because the snapshot is computed anew on each pass, its i check
                // decides whether a fresh snapshot counts as a change.
                val changedAny = composer.changedInstance(frame) or composer.changed(cameraScale) or composer.changed(pixelSize) or
                    composer.changedInstance(snapshot) or composer.changed(width) or composer.changed(height)
                var content = composer.rememberedValue()
                if (changedAny || content === empty) {
                    val canvas = ReplayCanvas(frame, cameraScale, pixelSize, snapshot, width, height)
                    composer.updateRememberedValue(canvas)
                    content = canvas
                }
                // clipped confines the canvas drawing to the proxy's bounds.
                ZStack(content = content as () -> View).clipped().Compose(context, composer, changed and 0xE)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 1: composes two link rows. The first is titled with the String in first, and
            // the second with links.model.secondLabel.
            1 -> {
                val title = this.first as String
                val links = this.second as LinkListScreen
                composer.startReplaceGroup(1214299424)
                val changedLinks = composer.changedInstance(links)
                var firstAction = composer.rememberedValue()
                if (changedLinks || firstAction === empty) {
                    // Each row has its own stored LinkRowAction with a different code. Each is
                    // rebuilt when the i check on links is true, and that check runs once per
                    // action.
                    firstAction = LinkRowAction(links, 12)
                    composer.updateRememberedValue(firstAction)
                }
                val view = LinkRow(title, firstAction as () -> Unit)
                val mask = changed and 0xE
                view.Compose(context, composer, mask)
                val secondTitle = links.model.secondLabel
                val changedAgain = composer.changedInstance(links)
                var secondAction = composer.rememberedValue()
                if (changedAgain || secondAction === empty) {
                    secondAction = LinkRowAction(links, 13)
                    composer.updateRememberedValue(secondAction)
                }
                LinkRow(secondTitle, secondAction as () -> Unit).Compose(context, composer, mask)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 2: composes one cell for each element returned by i0(0, 7), keyed through a
            // stored IntMapping that is created only once.
            2 -> {
                val values = this.first as Array<*>
                val grid = this.second as WeekGridScreen
                composer.startReplaceGroup(-681335191)
                val days = (0 until 7)
                var keyFunction = composer.rememberedValue()
                if (keyFunction === empty) {
                    keyFunction = IntMapping(20)
                    composer.updateRememberedValue(keyFunction)
                }
                val key = keyFunction as (Any?) -> Any?
                val changedAny = composer.changedInstance(values) or composer.changedInstance(grid)
                var cell = composer.rememberedValue()
                if (changedAny || cell === empty) {
                    cell = androidx.work.impl.model.n(15, values, grid)
                    composer.updateRememberedValue(cell)
                }
                ForEach(days, key, cell as (Any?) -> View).Compose(context, composer, (changed and 0xE) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 3: composes the title in bold accent text, 14-point when the header is compact
            // and 16-point otherwise. It is stretched to full width with a minimum height of 44
            // and outlined by a 2-point accent stroke.
            3 -> {
                val title = this.first as String
                val header = this.second as PanelHeader
                val text = androidx.media3.common.util.d.l(composer, -597624544, title)
                    .font(RetroFont.bold(if (!header.isCompact) 16.0 else 14.0))
                val accent = Color.tributeAccent
                text.foregroundColor(accent)
                    .frame(maxWidth = Double.infinity, minHeight = 44.0)
                    .overlay(Rectangle().stroke(accent, 2.0))
                    .Compose(context, composer, changed and 0xE)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 4: composes the three odds buttons for the match in second, followed by a
            // toggle that shows or hides the score odds.
            4 -> {
                val betting = this.first as BettingScreen
                val match = this.second as MatchOdds
                composer.startReplaceGroup(-1908641858)
                // Outcome indices 0, 1 and 2 pair with the labels "1", "X" and "2" and with the
                // home, draw and away odds.
                val view = betting.oddsButton(match, 0, "1", match.homeOdds)
                val mask = changed and 0xE
                view.Compose(context, composer, mask)
                betting.oddsButton(match, 1, "X", match.drawOdds).Compose(context, composer, mask)
                betting.oddsButton(match, 2, "2", match.awayOdds).Compose(context, composer, mask)
                // The arrow points up only while expandedMatchId equals match.id. A null expanded
                // id never equals a non-null match id, so the arrow then points down.
                val toggleTitle = if ((betting.expandedMatchId.wrappedValue as String?) == match.id) "Ergebnis \u25b2" else "Ergebnis \u25bc"
                val changedAny = composer.changedInstance(betting) or composer.changedInstance(match)
                var toggle = composer.rememberedValue()
                if (changedAny || toggle === empty) {
                    toggle = BettingAction(betting, match, 1)
                    composer.updateRememberedValue(toggle)
                }
                betting.toggleButton(toggleTitle, toggle as () -> Unit).Compose(context, composer, mask)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 5: composes the uppercased title bold at betting.fontSize in the accent colour,
            // padded 4 points vertically and 10 horizontally inside a 1-point accent outline.
            5 -> {
                val title = this.first as String
                val betting = this.second as BettingScreen
                composer.startReplaceGroup(-731280381)
                val text = Text(title.uppercased()).font(RetroFont.bold(betting.fontSize()))
                val accent = Color.tributeAccent
                val tinted = text.foregroundColor(accent)
                tinted.padding(Edge.Set.vertical, 4.0)
                    .padding(Edge.Set.horizontal, 10.0)
                    .overlay(Rectangle().stroke(accent, 1.0))
                    .Compose(context, composer, changed and 0xE)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 6: composes a score and its odds. The score is set in body font one point below
            // betting.fontSize, and the formatted odds in bold at the full size.
            6 -> {
                val score = this.first as ScoreOdds
                val betting = this.second as BettingScreen
                composer.startReplaceGroup(190812349)
                val text = Text(ComposeHelpers.joinNumbers(score.homeGoals, score.awayGoals, ":"))
                val styled = text.font(RetroFont.body(betting.fontSize() - 1.0))
                // Both Text views are composed with this one flag value.
                val flags = (changed and 0xE) or (Text.`$stable` shl 3)
                styled.Compose(context, composer, flags)
                Text(BettingScreen.formatOdds(score.odds)).font(RetroFont.bold(betting.fontSize())).Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 7: sizes a line chart to the proxy, maps each value to a chart point and draws
            // all parts in a ZStack.
            7 -> {
                val proxy = this.second as GeometryProxy
                val chart = this.first as LineChartScreen
                val minimum = 1.0
                composer.startReplaceGroup(1938711551)
                val width = Double(proxy.size.width)
                val height = Double(proxy.size.height)
                val labelHeight = chart.labelHeight()
                val points = chart.values
                // The top inset leaves room for labels above the plot. For example, a label height
                // of 10 gives 22 points.
                val topInset = Double(labelHeight) * 2.2
                val isTablet = chart.isTablet
                val minPlotHeight = if (isTablet) 48.0 else 36.0
                // Width loses 8 points before spanAtLeast applies its 8-point floor. Height loses
                // the top inset before spanAtLeast applies its 48-point or 36-point floor.
                val plotWidth = (NumberHelpers.spanAtLeast(width - 8.0, 8.0, minimum) as Number).toDouble()
                val plotHeight = (NumberHelpers.spanAtLeast(height - topInset, minPlotHeight, minimum) as Number).toDouble()
                // The baseline sits halfway down the plot, shifted by the top inset. For example,
                // plotHeight 100 and topInset 22 give 72.
                val baseline = plotHeight / 2.0 + topInset
                val minimumPeak = 1
                var valueOf = composer.rememberedValue()
                if (valueOf === empty) {
                    valueOf = IntMapping(24)
                    composer.updateRememberedValue(valueOf)
                }
                // When points is empty, max() yields null, which the next line replaces with 1.
                val highest = points.map(valueOf as (Any?) -> Int).max() as Int?
                val peak = Double(max(minimumPeak, highest ?: 1))
                // At least two slots are used even for zero or one point.
                val slotCount = max(2, points.count)
                val enumerated = points.enumerated()
                // The point builder captures only layout numbers, not the chart itself. The points
                // are mapped again on every pass, whether or not the builder was reused.
                val changedLayout = composer.changed(plotWidth) or composer.changed(slotCount) or composer.changed(baseline) or
                    composer.changed(plotHeight) or composer.changed(peak)
                var pointBuilder = composer.rememberedValue()
                if (changedLayout || pointBuilder === empty) {
                    pointBuilder = ChartPointBuilder(plotWidth, slotCount, baseline, plotHeight, peak)
                    composer.updateRememberedValue(pointBuilder)
                }
                val chartPoints = enumerated.map(pointBuilder as (Any?) -> Any?)
                // Label count uses 30-point slots on tablets and 22-point slots otherwise.
                val labelCount = androidx.compose.ui.text.platform.extensions.a.G(plotWidth, if (isTablet) 30.0 else 22.0, slotCount)
                val changedAll = composer.changed(topInset) or composer.changed(plotHeight) or composer.changed(baseline) or
                    composer.changed(plotWidth) or composer.changedInstance(chart) or composer.changed(peak) or composer.changed(slotCount) or
                    // chartPoints is a fresh array on each pass. Its i check, together with the
                    // numeric checks, decides whether ChartContent is rebuilt.
                    composer.changed(labelCount) or composer.changed(height) or composer.changedInstance(chartPoints)
                var content = composer.rememberedValue()
                if (changedAll || content === empty) {
                    content = ChartContent(topInset, plotHeight, baseline, plotWidth, chart, peak, slotCount, labelCount, height, chartPoints)
                    composer.updateRememberedValue(content)
                }
                ZStack(content = content as () -> View).Compose(context, composer, (changed and 0xE) or (ZStack.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 8: composes a plain button for one player's contract row, tapping through a
            // PhoneAction.
            8 -> {
                val contracts = this.first as ContractListScreen
                val player = this.second as Player
                composer.startReplaceGroup(-1430990824)
                // The threshold is fewer than 20 weeks. At 19 weeks both label and value use the
                // alert colour. At 20 weeks the label is muted and the value is ink.
                val expiring = player.contractWeeks < 20
                val labelColor = if (expiring) Color.tributeAlert else Color.tributeMuted
                val valueColor = if (expiring) Color.tributeAlert else Color.tributeInk
                // Unlike most bodies, the action and label here are constructed on every call
                // rather than stored and reused.
                Button(PhoneAction(21, contracts, player), ContractRowLabel(player, expiring, contracts, labelColor, valueColor, 0))
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(context, composer, changed and 0xE)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 9: composes a plain button for one edition in the picker, marked when it equals
            // the picker's selected edition.
            9 -> {
                val picker = this.first as EditionPicker
                val edition = this.second as Edition
                composer.startReplaceGroup(868813686)
                val selected = picker.selectedEdition() == edition
                // The edition takes part in change checks through its ordinal, so two editions
                // with the same ordinal count as unchanged.
                val changedAction = composer.changedInstance(picker) or composer.changed(edition.ordinal)
                var action = composer.rememberedValue()
                if (changedAction || action === empty) {
                    action = PhoneAction(23, picker, edition)
                    composer.updateRememberedValue(action)
                }
                val onTap = action as () -> Unit
                // The label additionally depends on selected through the h check, so a selection
                // change rebuilds the label while the action can stay.
                val changedLabel = composer.changed(selected) or composer.changedInstance(picker) or composer.changed(edition.ordinal)
                var label = composer.rememberedValue()
                if (changedLabel || label === empty) {
                    label = EditionOptionLabel(selected, picker, edition, 1)
                    composer.updateRememberedValue(label)
                }
                val content = label as () -> View
                Button(onTap, content).buttonStyle(ButtonStyle.plain).Compose(context, composer, changed and 0xE)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 10: composes the RankingScreen entries with their positions, in the same way as
            // composeItemList but with a different IndexKey and RowBuilder code.
            10 -> {
                val entries = this.first as Array<*>
                val ranking = this.second as RankingScreen
                composer.startReplaceGroup(-967812298)
                val rows = Array(entries.enumerated())
                var keyFunction = composer.rememberedValue()
                if (keyFunction === empty) {
                    keyFunction = IndexKey(0)
                    composer.updateRememberedValue(keyFunction)
                }
                val key = keyFunction as (Any?) -> Any?
                val changedRanking = composer.changedInstance(ranking)
                var rowBuilder = composer.rememberedValue()
                if (changedRanking || rowBuilder === empty) {
                    rowBuilder = RowBuilder(ranking, 11)
                    composer.updateRememberedValue(rowBuilder)
                }
                ForEach(rows, key, rowBuilder as (Any?) -> View).Compose(context, composer, (changed and 0xE) or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 11: composes cells over the elements returned by i0(0, 5), then a caption line
            // for the RiskScreen in second.
            11 -> {
                val risk = this.first as com.google.android.gms.cloudmessaging.o
                val screen = this.second as RiskScreen
                composer.startReplaceGroup(528489471)
                val levels = (0 until 5)
                var keyFunction = composer.rememberedValue()
                if (keyFunction === empty) {
                    keyFunction = IndexKey(3)
                    composer.updateRememberedValue(keyFunction)
                }
                val key = keyFunction as (Any?) -> Any?
                val changedRisk = composer.changedInstance(risk)
                var cell = composer.rememberedValue()
                if (changedRisk || cell === empty) {
                    cell = RowBuilder(risk, 12)
                    composer.updateRememberedValue(cell)
                }
                val each = ForEach(levels, key, cell as (Any?) -> View)
                val mask = changed and 0xE
                each.Compose(context, composer, (ForEach.`$stable` shl 3) or mask)
                // The caption is "RISIKO " followed by risk.b cast to String. It is tinted with
                // risk.c cast to Color, set one point below riskFontSize, and inset 6 points from
                // the leading edge.
                Text("RISIKO " + (risk.b as String))
                    .font(RetroFont.bold(screen.riskFontSize() - 1.0))
                    .foregroundColor(risk.c as Color)
                    .padding(Edge.Set.leading, 6.0)
                    .Compose(context, composer, mask)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 12: composes one tab of the section switcher as a plain button whose label
            // reflects whether its section is selected.
            12 -> {
                val switcher = this.first as SectionSwitcher
                val option = this.second as Tuple2<*, *>
                composer.startReplaceGroup(-149773035)
                var selected = true
                // The test is by identity (!==), so the option is selected only when element0 is
                // the very same HubSection object held in selectedSection.
                if ((switcher.selectedSection.wrappedValue as HubSection) !== option.element0) {
                    selected = false
                }
                val changedAction = composer.changedInstance(switcher) or composer.changedInstance(option)
                var action = composer.rememberedValue()
                if (changedAction || action === empty) {
                    action = PhoneAction(27, switcher, option)
                    composer.updateRememberedValue(action)
                }
                val onTap = action as () -> Unit
                // The label depends on selected and on option but not on switcher, while the
                // action depends on switcher and option.
                val changedLabel = composer.changed(selected) or composer.changedInstance(option)
                var label = composer.rememberedValue()
                if (changedLabel || label === empty) {
                    label = ScreenTabLabel(selected, option, 0)
                    composer.updateRememberedValue(label)
                }
                val content = label as () -> View
                Button(onTap, content).buttonStyle(ButtonStyle.plain).Compose(context, composer, changed and 0xE)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 13: composes a plain button for a hub destination. The button is disabled while
            // the destination is already among router.activeDestinations.
            13 -> {
                val router = this.first as HubRouter
                val destination = this.second as HubDestination
                composer.startReplaceGroup(-14081450)
                // contains is computed once and shared by the action part, the label part and
                // disabled, so all three agree within a pass.
                val contains = router.activeDestinations.contains(destination)
                Button(DestinationButtonPart(contains, router, destination), DestinationButtonPart(router, destination, contains, 1))
                    .disabled(contains)
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(context, composer, changed and 0xE)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 14: composes the icon shape for a hub tab in the colour from second.
            14 -> {
                val tab = this.first as HubTab
                val color = this.second as Color
                composer.startReplaceGroup(1357587004)
                val index = tab.ordinal
                // Ordinals 0 to 4 select the home, outline, badge, list and more shapes. Only the
                // outline is stroked, at 2 points, and the rest are filled. Any other ordinal
                // reaches unmatchedBranch, whose result is thrown.
                when (index) {
                    0 -> {
                        // Each case adds its own h0 and r(false) pair inside the outer one, so the
                        // inner constants differ per tab.
                        composer.startReplaceGroup(-1028943377)
                        TabHomeShape().fill(color).Compose(context, composer, changed and 0xE)
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(-1028940017)
                        TabOutlineShape().stroke(color, 2.0).Compose(context, composer, changed and 0xE)
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(-1028937521)
                        BadgeShape().fill(color).Compose(context, composer, changed and 0xE)
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(-1028935089)
                        TabListShape().fill(color).Compose(context, composer, changed and 0xE)
                        composer.endReplaceGroup()
                    }
                    4 -> {
                        composer.startReplaceGroup(-1028932561)
                        TabMoreShape().fill(color).Compose(context, composer, changed and 0xE)
                        composer.endReplaceGroup()
                    }
                    else -> throw ComposeHelpers.unmatchedBranch(composer, -1028945288, false)
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 15: composes one standings row, padded 28 points horizontally and 3 vertically
            // and stretched to full width.
            15 -> {
                val panel = this.first as StandingsPanel
                val row = this.second as StandingRow
                composer.startReplaceGroup(1003416485)
                val hasTeamColor = row.hasTeamColor
                val highlighted = row.isHighlighted
                // Rows with a team colour show the name in tributeTeamColor of that colour.
                // Otherwise the name uses ink.
                val nameColor = if (hasTeamColor) tributeTeamColor(row.teamColor) else Color.tributeInk
                val ink = Color.tributeInk
                val stack = HStack(spacing = 8.0, content = androidx.compose.material3.c1(panel, row, nameColor, ink, ink, 6))
                // Highlighted rows get a 10 percent ink background, and other rows a clear one.
                val rowBackground: ShapeStyle = if (highlighted) ink.opacity(0.1) else Color.clear
                val view = stack.padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, 3.0)
                    .frame(maxWidth = Double.infinity)
                    .background(rowBackground)
                // A 4-point marker is overlaid on the leading edge, accent-coloured for
                // highlighted rows and clear otherwise. A 1-point 15 percent ink divider is
                // overlaid along the bottom.
                val marker = Rectangle().fill(if (highlighted) Color.tributeAccent else Color.clear).frame(width = 4.0)
                view.overlay(marker, Alignment.leading)
                    .overlay(Rectangle().fill(ink.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context, composer, changed and 0xE)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 16: composes the offensive and defensive columns as leading-aligned VStacks
            // spaced 8, followed by a zero-length Spacer. StatListColumn receives true for the
            // offensive list and false for the defensive one.
            16 -> {
                val offense = this.first as Array<*>
                val defense = this.second as Array<*>
                composer.startReplaceGroup(-454360862)
                val spacing = 8.0
                val view = VStack(HorizontalAlignment.leading, spacing, StatListColumn("BESTE OFFENSIVE", offense, true, 11))
                val mask = changed and 0xE
                view.Compose(context, composer, mask)
                VStack(HorizontalAlignment.leading, spacing, StatListColumn("BESTE DEFENSIVE", defense, false, 11))
                    .Compose(context, composer, mask)
                Spacer(0.0).Compose(context, composer, mask or (Spacer.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 17: composes a caption, the uppercased join code in 24-point accent lettering,
            // an 8-point Spacer and a plain copy button.
            17 -> {
                val lobby = this.first as LeagueLobbyScreen
                val code = this.second as String
                val text = androidx.media3.common.util.d.l(composer, 1403430200, "BEITRITTS-CODE").font(lobby.lobbyFont(12.0))
                val label = text.foregroundColor(Color.tributeInk).tracking(2.0)
                val mask = changed and 0xE
                label.Compose(context, composer, (Text.`$stable` shl 3) or mask)
                androidx.media3.common.util.d.m(
                    1,
                    Text(androidx.work.z.p(code.uppercased(), " ")).font(lobby.lobbyFont(24.0))
                        .foregroundColor(Color.tributeAccent).tracking(3.0),
                    0.5
                ).padding(Edge.Set.trailing, 4.0).Compose(context, composer, mask)
                Spacer(8.0).Compose(context, composer, (Spacer.`$stable` shl 3) or mask)
                // The copy action captures both lobby and code, so a change to either rebuilds it.
                // The copy label captures only lobby.
                val changedCopy = composer.changedInstance(lobby) or composer.changed(code)
                var copyAction = composer.rememberedValue()
                if (changedCopy || copyAction === empty) {
                    copyAction = LobbyCodeAction(lobby, code, 1)
                    composer.updateRememberedValue(copyAction)
                }
                val onCopy = copyAction as () -> Unit
                val changedLobby = composer.changedInstance(lobby)
                var copyLabel = composer.rememberedValue()
                if (changedLobby || copyLabel === empty) {
                    copyLabel = LobbyButtonPart(lobby, 7)
                    composer.updateRememberedValue(copyLabel)
                }
                val copyContent = copyLabel as () -> View
                val button = Button(onCopy, copyContent)
                ComposeHelpers.composePlainButton(ButtonStyle.Companion, button, context, composer, mask)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 18: composes a leave confirmation made of an alert-coloured question, a Spacer,
            // a confirm button that wraps the leave function from second, and a cancel button.
            18 -> {
                val lobby = this.first as LeagueLobbyScreen
                val leave = this.second as Function0<*>
                val text = androidx.media3.common.util.d.l(composer, -1815209360, "Liga wirklich verlassen?").font(lobby.lobbyFont(14.0))
                val warning = text.foregroundColor(Color.tributeAlert)
                val mask = changed and 0xE
                warning.Compose(context, composer, (Text.`$stable` shl 3) or mask)
                Spacer().Compose(context, composer, (Spacer.`$stable` shl 3) or mask)
                // The confirm wrapper is rebuilt when the g check on leave is true, and its label
                // when lobby changes.
                val changedLeave = composer.changed(leave)
                var confirmAction = composer.rememberedValue()
                if (changedLeave || confirmAction === empty) {
                    confirmAction = androidx.compose.foundation.pager.f0(16, leave)
                    composer.updateRememberedValue(confirmAction)
                }
                val onConfirm = confirmAction as () -> Unit
                val changedLobby = composer.changedInstance(lobby)
                var confirmLabel = composer.rememberedValue()
                if (changedLobby || confirmLabel === empty) {
                    confirmLabel = LobbyButtonPart(lobby, 8)
                    composer.updateRememberedValue(confirmLabel)
                }
                val confirmContent = confirmLabel as () -> View
                val button = Button(onConfirm, confirmContent)
                val buttonStyles = ButtonStyle.Companion
                ComposeHelpers.composePlainButton(buttonStyles, button, context, composer, mask)
                // The cancel action and the cancel label are separate LobbyButtonPart instances
                // with their own codes, and each is rebuilt when lobby changes.
                val changedForCancel = composer.changedInstance(lobby)
                var cancelAction = composer.rememberedValue()
                if (changedForCancel || cancelAction === empty) {
                    cancelAction = LobbyButtonPart(lobby, 9)
                    composer.updateRememberedValue(cancelAction)
                }
                val onCancel = cancelAction as () -> Unit
                val changedForCancelLabel = composer.changedInstance(lobby)
                var cancelLabel = composer.rememberedValue()
                if (changedForCancelLabel || cancelLabel === empty) {
                    cancelLabel = LobbyButtonPart(lobby, 10)
                    composer.updateRememberedValue(cancelLabel)
                }
                val cancelContent = cancelLabel as () -> View
                ComposeHelpers.composePlainButton(buttonStyles, Button(onCancel, cancelContent), context, composer, mask)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 19: draws the CanvasScreen in a ZStack sized by the proxy.
            19 -> {
                val proxy = this.second as GeometryProxy
                val canvasScreen = this.first as CanvasScreen
                composer.startReplaceGroup(-1221669627)
                // Width and height are passed as read from the proxy, without the Double
                // conversion the other bodies apply.
                val width = proxy.size.width
                val height = proxy.size.height
                // The content is rebuilt when either dimension or the screen changes.
                val changedAny = composer.changed(width) or composer.changed(height) or composer.changedInstance(canvasScreen)
                var content = composer.rememberedValue()
                if (changedAny || content === empty) {
                    content = CanvasContent(width, height, canvasScreen)
                    composer.updateRememberedValue(content)
                }
                ZStack(content = content as () -> View).Compose(context, composer, (changed and 0xE) or (ZStack.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            20 -> {
                // Kinds 20 to 28 delegate to private methods that receive the same three cast
                // arguments and return their own ComposeResult.
                composeCaption(context, composer, changed)
            }
            21 -> {
                composeItemList(context, composer, changed)
            }
            22 -> {
                composeManagerPanel(context, composer, changed)
            }
            23 -> {
                composeTeamSection(context, composer, changed)
            }
            24 -> {
                composeScoreLabel(context, composer, changed)
            }
            25 -> {
                composeEditionButton(context, composer, changed)
            }
            26 -> {
                composeBarChart(context, composer, changed)
            }
            27 -> {
                composeScrollList(context, composer, changed)
            }
            28 -> {
                composeLabelWithButton(context, composer, changed)
            }
            else -> {
                // Default body: composes a 12-point-spaced HStack whose content is built by a
                // PairAction from the PlayerCard and PlayerPosition.
                val card = this.first as PlayerCard
                val position = this.second as PlayerPosition
                composer.startReplaceGroup(1060881345)
                val spacing = 12.0
                // The position takes part in the change check through its ordinal, and the content
                // is rebuilt when it or the card changes.
                val changedAny = composer.changedInstance(card) or composer.changed(position.ordinal)
                var content = composer.rememberedValue()
                if (changedAny || content === empty) {
                    content = PairAction(8, card, position)
                    composer.updateRememberedValue(content)
                }
                HStack(spacing = spacing, content = content as () -> View).Compose(context, composer, (changed and 0xE) or (HStack.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
        }
    }
}
