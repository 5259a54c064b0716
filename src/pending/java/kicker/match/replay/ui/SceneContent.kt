/*
 * Renders many small composable content blocks through one function object that Compose calls with
 * a context, the composer and a changed mask. The kind field picks which body runs, and first and
 * second hold the two captured values that each body casts back to its own types. Kind 0 is by far
 * the largest body: it turns a replay frame and the available size into a PlayerReplayState by
 * choosing a motion branch, adds supporting players, and hands the result to a canvas. Most bodies
 * open a replace group with a fixed key and read remembered lambdas in a fixed order, rebuilding
 * them only when their keys change. Each body then composes its children, closes a group and
 * returns ComposeResult.ok.
 */
package kicker.match.replay.ui

import hello.skip.ComposeHelpers
import hello.skip.FieldLayoutContent
import hello.skip.ReplayCanvas
import hello.skip.ReplayMath
import kicker.classic.phone.ui.ClassicActions
import kicker.classic.phone.ui.ClassicTeamRanking
import kicker.game.core.Edition
import kicker.game.core.Manager
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.tribute.ui.ChartContent
import kicker.tribute.ui.ChartPointMapper
import kicker.tribute.ui.ClubIcon
import kicker.tribute.ui.ComparisonActions
import kicker.tribute.ui.ComparisonView
import kicker.tribute.ui.ContractListView
import kicker.tribute.ui.ContractRowLabel
import kicker.tribute.ui.EditionPickerView
import kicker.tribute.ui.EditionSettingsView
import kicker.tribute.ui.EventListView
import kicker.tribute.ui.FieldLayoutView
import kicker.tribute.ui.FilterTabsView
import kicker.tribute.ui.GridBoardContent
import kicker.tribute.ui.GridBoardView
import kicker.tribute.ui.HubDestination
import kicker.tribute.ui.HubDestinationParts
import kicker.tribute.ui.HubEditorView
import kicker.tribute.ui.HubTab
import kicker.tribute.ui.LeagueIcon
import kicker.tribute.ui.LeagueLobbyView
import kicker.tribute.ui.LineChartView
import kicker.tribute.ui.LinkButton
import kicker.tribute.ui.LobbyCodeAction
import kicker.tribute.ui.LobbyContent
import kicker.tribute.ui.ManagerProfileView
import kicker.tribute.ui.ManagerStatsColumn
import kicker.tribute.ui.MarketIcon
import kicker.tribute.ui.MatchEvent
import kicker.tribute.ui.MoreIcon
import kicker.tribute.ui.OutlinedLabelView
import kicker.tribute.ui.PositionFilterView
import kicker.tribute.ui.RankedListView
import kicker.tribute.ui.RiskMeterView
import kicker.tribute.ui.RowListContent
import kicker.tribute.ui.RowListView
import kicker.tribute.ui.RowMetrics
import kicker.tribute.ui.ScaledStageContent
import kicker.tribute.ui.ScaledStageTap
import kicker.tribute.ui.ScaledStageView
import kicker.tribute.ui.SectionListView
import kicker.tribute.ui.SectionModel
import kicker.tribute.ui.SectionRowBuilder
import kicker.tribute.ui.SelectableLabel
import kicker.tribute.ui.SelectableRowLabel
import kicker.tribute.ui.SquadGroups
import kicker.tribute.ui.SquadOverviewView
import kicker.tribute.ui.StandingsRow
import kicker.tribute.ui.StandingsView
import kicker.tribute.ui.TeamIcon
import kicker.tribute.ui.TributeFont
import kicker.tribute.ui.TributeOffsetKeys
import kicker.tribute.ui.TributeRowBuilders
import kicker.tribute.ui.TributeRowFactory
import kicker.tribute.ui.TributeRowKeys
import kicker.tribute.ui.TributeSelectors
import kicker.tribute.ui.WeekRowView
import kicker.tribute.ui.tributeAccent
import kicker.tribute.ui.tributeColor
import kicker.tribute.ui.tributeDefense
import kicker.tribute.ui.tributeKeeper
import kicker.tribute.ui.tributeMuted
import kicker.tribute.ui.tributePositive
import kicker.tribute.ui.tributeWarning

import skip.lib.Array
import skip.lib.Double
import skip.lib.Int
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.cos
import skip.lib.hypot
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.isFinite
import skip.lib.max
import skip.lib.min
import skip.lib.pi
import skip.lib.sin
import skip.lib.sref
import skip.lib.stride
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
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

// Bodies of several composable content lambdas in one function object; kind selects the body that runs.
class SceneContent : (Any?, Any?, Any?) -> Any {
    /**
     * Selects the body in invoke: 0 and 1 run inline, 2 through 28 map one-to-one to the private
     * helpers, and any other value, including a negative one, falls through to the squad position
     * groups.
     */
    @JvmField val kind: Int
    /**
     * First captured value; its runtime type depends on kind, for example a replay frame for 0, a
     * title string for 1 and 3, and an array for 2, 7, 13, 18, 28 and the default. A wrong type
     * for the chosen kind fails the cast inside invoke.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        // General constructor: the caller supplies both captured values in exactly the order the
        // chosen body casts them from first and second.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Bodies that read a GeometryProxy (kinds 0, 4, 16, 23, 24 and 26) cast it from second and
     * their view from first. This constructor therefore stores the two in the reverse of the
     * parameter order.
     */
    constructor(proxy: GeometryProxy, view: View, kind: Int) {
        this.kind = kind
        second = proxy
        first = view
    }

    /**
     * Bodies that iterate an array cast it from first, so the array goes there and the extra value
     * goes to second.
     */
    constructor(view: View, array: Array<*>, second: Any?, kind: Int) {
        this.kind = kind
        first = array
        this.second = second
    }

    /**
     * Kind 25: lays out one position filter row in an HStack with 12 points of spacing. The row
     * builder is remembered and rebuilt only when the view instance changes or the position's
     * ordinal changes, so comparing enum ordinals is enough to notice a different position.
     */
    private fun positionRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as PositionFilterView
        val position = second as PlayerPosition
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        // The fixed key marks this body's slot group, so its remembered values stay apart from
        // those of neighbouring groups; each body uses its own key.
        composer.startReplaceGroup(1060881345)
        val inputsChanged = composer.changedInstance(view) or composer.changed(position.ordinal)
        var content = composer.rememberedValue()
        if (inputsChanged || content == androidx.compose.runtime.Composer.Empty) {
            content = TributeRowBuilders(4, view, position)
            composer.updateRememberedValue(content)
        }
        HStack(spacing = 12.0, content = content as () -> View)
            .Compose(context, composer, changed and 0xe or (HStack.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 26: scales the stage by width against a 760-point reference, clamped to the range 1.0
     * to 2.4. A width of 380 gives 1.0, 1140 gives 1.5 and 2000 gives 2.4, so narrow screens are
     * never shrunk below their natural size.
     */
    private fun scaledStage(p1: Any?, p2: Any?, p3: Any?): Any {
        val proxy = second as GeometryProxy
        val view = first as ScaledStageView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-1537237434)
        val scale = max(1.0, min(2.4, proxy.size.width / 760.0))
        // The content depends on the scale as well as on the view, so a resize that changes the
        // scale rebuilds it. The tap handler below depends on the view alone.
        val scaleChanged = composer.changed(view) or composer.changed(scale)
        var content = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (scaleChanged || content == empty) {
            content = ScaledStageContent(view, scale, 0)
            composer.updateRememberedValue(content)
        }
        val stack = ZStack(content = content as () -> View)
        val viewChanged = composer.changed(view)
        // Second remembered slot in this group. Slots are handed back in the order they are read,
        // so the content slot must always be read before the tap slot or the two would swap.
        var tap = composer.rememberedValue()
        if (viewChanged || tap == empty) {
            tap = ScaledStageTap(view, 0)
            composer.updateRememberedValue(tap)
        }
        stack.onTapGesture(perform = tap as (Any?) -> Unit).Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 27: one selectable section button in the squad overview. The selection is derived by
     * comparing the bound selectedSection with the tuple's first element, so the label slot is
     * keyed on that boolean and rebuilds whenever the selection moves to or away from this entry.
     */
    private fun sectionButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as SquadOverviewView
        val entry = second as Tuple2<*, *>
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-39502631)
        val isSelected = view.selectedSection.wrappedValue == entry.element0
        val actionChanged = composer.changedInstance(view) or composer.changedInstance(entry)
        var action = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The action needs only the view and the entry, so a change of selection alone does not
        // rebuild it.
        if (actionChanged || action == empty) {
            action = TributeRowBuilders(5, view, entry)
            composer.updateRememberedValue(action)
        }
        val labelChanged = composer.changed(isSelected) or composer.changedInstance(entry)
        var label = composer.rememberedValue()
        if (labelChanged || label == empty) {
            label = SelectableLabel(isSelected, entry, 2)
            composer.updateRememberedValue(label)
        }
        Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
            .Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 28: walks the rows two at a time. The indices are even start positions from 0, so 5
     * rows give 0, 2 and 4, and 4 rows give 0 and 2.
     */
    private fun pairedRows(p1: Any?, p2: Any?, p3: Any?): Any {
        val rows = first as Array<*>
        val view = second as SquadOverviewView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(1881930399)
        val indices = Array(stride(0, rows.count, 2))
        var id = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The id selector captures nothing, so it is created only on the first composition and
        // reused afterwards.
        if (id == empty) {
            id = TributeOffsetKeys(1)
            composer.updateRememberedValue(id)
        }
        // The row content is rebuilt when either the view or the rows array instance changes, and
        // a new array with equal elements still counts as changed because changedInstance is used.
        val inputsChanged = composer.changedInstance(view) or composer.changedInstance(rows)
        var content = composer.rememberedValue()
        if (inputsChanged || content == empty) {
            content = androidx.work.impl.model.n(20, view, rows)
            composer.updateRememberedValue(content)
        }
        ForEach(indices, id as (Any?) -> Any, content as (Any?) -> View)
            .Compose(context, composer, changed and 0xe or (ForEach.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 2: seven cells with indices 0 through 6. Their ids come from a selector that captures
     * nothing and is remembered once, and the cells are rebuilt when either the rows array or the
     * view instance changes.
     */
    private fun weekRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val rows = first as Array<*>
        val view = second as WeekRowView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-681335191)
        val range = (0 until 7)
        var id = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (id == empty) {
            id = TributeSelectors(5)
            composer.updateRememberedValue(id)
        }
        val inputsChanged = composer.changedInstance(rows) or composer.changedInstance(view)
        var content = composer.rememberedValue()
        if (inputsChanged || content == empty) {
            content = androidx.work.impl.model.n(15, rows, view)
            composer.updateRememberedValue(content)
        }
        ForEach(range, id as (Any?) -> Any, content as (Any?) -> View)
            .Compose(context, composer, changed and 0xe or (ForEach.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 3: a full-width bold title, 14 points when the view is compact and 16 otherwise. It is
     * drawn in the accent color with a 2-point accent outline and is at least 44 points tall.
     */
    private fun outlinedLabel(p1: Any?, p2: Any?, p3: Any?): Any {
        val title = first as String
        val view = second as OutlinedLabelView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val text = androidx.media3.common.util.e.m(composer, -597624544, title)
            .font(TributeFont.bold(if (view.compact) 14.0 else 16.0))
        val accent = Color.tributeAccent
        text.foregroundColor(accent)
            .frame(maxWidth = Double.infinity, minHeight = 44.0)
            .overlay(Rectangle().stroke(accent, lineWidth = 2.0))
            .Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 4: derives the plot area from the proxy: 8 points off each side, a top band of 2.2
     * label sizes, and a bottom band of 48 points on phones or 36 elsewhere.
     */
    private fun lineChart(p1: Any?, p2: Any?, p3: Any?): Any {
        val proxy = second as GeometryProxy
        val chart = first as LineChartView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(1938711551)
        val width = Double(proxy.size.width)
        val height = Double(proxy.size.height)
        val labelSize = chart.labelSize()
        val values = chart.values
        val topInset = Double(labelSize) * 2.2
        val isPhone = chart.isPhone
        val bottomInset = if (isPhone) 48.0 else 36.0
        // Both plot dimensions floor at 1, so a zero-size proxy still produces a positive area.
        // For 300 by 200 on a phone with label size 10, the top band is 22, the plot width 284,
        // the plot height 130 and the midline 87.
        val plotWidth = max(1.0, width - 8.0 - 8.0)
        val plotHeight = max(1.0, height - topInset - bottomInset)
        val midY = plotHeight / 2.0 + topInset
        var mapping = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (mapping == empty) {
            mapping = TributeSelectors(8)
            composer.updateRememberedValue(mapping)
        }
        // Values are reduced to integers by a mapping that captures nothing and is remembered
        // once; the maximum is then taken over those integers. An empty list gives null, and the
        // scale then falls back to 1; a largest value below 1 is also raised to 1.
        val largest = values.map(mapping as (Any?) -> Int).max()
        val scaleMax = Double(max(1, largest ?: 1))
        // The count is at least 2 even for zero or one values. It feeds the point mapper, the
        // label stride and the content.
        val count = max(2, values.count)
        val points = values.enumerated()
        val mapperChanged = composer.changed(plotWidth) or composer.changed(count) or composer.changed(midY) or
            composer.changed(plotHeight) or composer.changed(scaleMax)
        var mapper = composer.rememberedValue()
        // The mapper is rebuilt whenever any geometry input or the scale changes. The mapped
        // points themselves are recomputed on every composition from the enumerated values.
        if (mapperChanged || mapper == empty) {
            mapper = ChartPointMapper(plotWidth, count, midY, plotHeight, scaleMax)
            composer.updateRememberedValue(mapper)
        }
        val mapped = points.map(mapper as (Any?) -> Any)
        val labelStride = androidx.compose.ui.text.platform.extensions.a.G(plotWidth, if (isPhone) 30.0 else 22.0, count)
        // Every value the content captures is also a key here, so a change to any of them,
        // including the newly mapped array instance, rebuilds the chart content.
        val contentChanged = composer.changed(topInset) or composer.changed(plotHeight) or composer.changed(midY) or
            composer.changed(plotWidth) or composer.changedInstance(chart) or composer.changed(scaleMax) or composer.changed(count) or
            composer.changed(labelStride) or composer.changed(height) or composer.changedInstance(mapped)
        var content = composer.rememberedValue()
        if (contentChanged || content == empty) {
            content = ChartContent(topInset, plotHeight, midY, plotWidth, chart, scaleMax, count, labelStride, height, mapped)
            composer.updateRememberedValue(content)
        }
        ZStack(content = content as () -> View)
            .Compose(context, composer, changed and 0xe or (ZStack.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 5: a contract counts as expiring below 20 weeks. At 19 weeks both the tint and the
     * label use the warning color; at 20 the tint is positive and the label is muted. The action
     * and the label are built fresh on every composition rather than remembered.
     */
    private fun contractButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as ContractListView
        val player = second as Player
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-1430990824)
        val expiring = player.contractWeeks < 20
        val tint = if (expiring) Color.tributeWarning else Color.tributePositive
        val labelColor = if (expiring) Color.tributeWarning else Color.tributeMuted
        Button(ClassicActions(18, view, player), ContractRowLabel(player, expiring, view, tint, labelColor, 0))
            .buttonStyle(ButtonStyle.plain).Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 6: the edition is selected when it equals the picker's current edition. The action and
     * label are remembered with the edition's ordinal as part of the key, and the label also
     * rebuilds when the selection flag flips.
     */
    private fun editionButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as EditionPickerView
        val edition = second as Edition
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(868813686)
        val isSelected = view.selectedEdition() == edition
        val actionChanged = composer.changedInstance(view) or composer.changed(edition.ordinal)
        var action = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (actionChanged || action == empty) {
            action = ClassicActions(19, view, edition)
            composer.updateRememberedValue(action)
        }
        val labelChanged = composer.changed(isSelected) or composer.changedInstance(view) or composer.changed(edition.ordinal)
        var label = composer.rememberedValue()
        if (labelChanged || label == empty) {
            label = SelectableRowLabel(isSelected, view, edition, 1)
            composer.updateRememberedValue(label)
        }
        Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
            .Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 7: feeds index and value pairs from the enumerated rows to ForEach. The id selector
     * captures nothing and is remembered once; the row factory is rebuilt only when the list view
     * instance changes.
     */
    private fun rankedRows(p1: Any?, p2: Any?, p3: Any?): Any {
        val rows = first as Array<*>
        val view = second as RankedListView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-967812298)
        val entries = Array(rows.enumerated())
        var id = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (id == empty) {
            id = TributeSelectors(15)
            composer.updateRememberedValue(id)
        }
        val viewChanged = composer.changedInstance(view)
        var content = composer.rememberedValue()
        if (viewChanged || content == empty) {
            content = TributeRowFactory(view, 4)
            composer.updateRememberedValue(content)
        }
        ForEach(entries, id as (Any?) -> Any, content as (Any?) -> View)
            .Compose(context, composer, changed and 0xe or (ForEach.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 8: five indicator slots followed by a caption. The caption puts RISIKO in front of the
     * risk value's b string, uses its c color, is sized one point below the view's font size and
     * gets 6 points of leading padding.
     */
    private fun riskMeter(p1: Any?, p2: Any?, p3: Any?): Any {
        val risk = first as com.google.android.gms.cloudmessaging.o
        val view = second as RiskMeterView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(528489471)
        val range = (0 until 5)
        var id = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (id == empty) {
            id = TributeSelectors(19)
            composer.updateRememberedValue(id)
        }
        // The dot content depends only on the risk value, so a change to the meter view alone
        // keeps the remembered dots.
        val riskChanged = composer.changedInstance(risk)
        var content = composer.rememberedValue()
        if (riskChanged || content == empty) {
            content = TributeRowFactory(risk, 5)
            composer.updateRememberedValue(content)
        }
        val dots = ForEach(range, id as (Any?) -> Any, content as (Any?) -> View)
        val flags = changed and 0xe
        dots.Compose(context, composer, (ForEach.`$stable` shl 3) or flags)
        Text("RISIKO " + (risk.b as String)).font(TributeFont.bold(view.fontSize() - 1.0))
            .foregroundColor(risk.c as Color).padding(Edge.Set.leading, 6.0)
            .Compose(context, composer, flags)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 9: one filter tab. It is selected when the filter view's selection binding equals the
     * tuple's first element; the action is keyed on the view and entry, and the label on the
     * selection flag and entry.
     */
    private fun filterTabButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as FilterTabsView
        val entry = second as Tuple2<*, *>
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-149773035)
        val isSelected = view.selection.wrappedValue == entry.element0
        val actionChanged = composer.changedInstance(view) or composer.changedInstance(entry)
        var action = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (actionChanged || action == empty) {
            action = ClassicActions(24, view, entry)
            composer.updateRememberedValue(action)
        }
        val labelChanged = composer.changed(isSelected) or composer.changedInstance(entry)
        var label = composer.rememberedValue()
        if (labelChanged || label == empty) {
            label = SelectableLabel(isSelected, entry, 0)
            composer.updateRememberedValue(label)
        }
        Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
            .Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 10: a destination that is already pinned is shown disabled. The pinned flag is computed
     * once and passed to both the action part and the label part, and nothing here is remembered,
     * so both parts are rebuilt on every composition.
     */
    private fun hubDestinationButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as HubEditorView
        val destination = second as HubDestination
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-14081450)
        val isPinned = view.pinned.contains(destination)
        Button(HubDestinationParts(isPinned, view, destination), HubDestinationParts(view, destination, isPinned, 1))
            .disabled(isPinned).buttonStyle(ButtonStyle.plain).Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 11: draws the icon for a hub tab. Filled shapes use the given color, except the market
     * icon, which is stroked at 2 points. Each case opens its own inner group with a distinct key,
     * so switching tabs replaces the slot content instead of reusing it; a tab value not listed
     * goes to the helper's throw.
     */
    private fun hubTabIcon(p1: Any?, p2: Any?, p3: Any?): Any {
        val tab = first as HubTab
        val color = second as Color
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(1357587004)
        when (tab) {
            HubTab.mannschaft -> {
                composer.startReplaceGroup(-1028943377)
                TeamIcon().fill(color).Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
            }
            HubTab.markt -> {
                composer.startReplaceGroup(-1028940017)
                MarketIcon().stroke(color, lineWidth = 2.0).Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
            }
            HubTab.verein -> {
                composer.startReplaceGroup(-1028937521)
                ClubIcon().fill(color).Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
            }
            HubTab.liga -> {
                composer.startReplaceGroup(-1028935089)
                LeagueIcon().fill(color).Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
            }
            HubTab.mehr -> {
                composer.startReplaceGroup(-1028932561)
                MoreIcon().fill(color).Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
            }
            else -> throw ComposeHelpers.unmatchedBranch(composer, -1028945288, false)
        }
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 12: a standings row uses its kit color when it has one and the muted color otherwise.
     */
    private fun standingsRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as StandingsView
        val row = second as StandingsRow
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(1003416485)
        val hasKitColor = row.hasKitColor
        val highlighted = row.isHighlighted
        val color: Color
        if (hasKitColor) {
            color = tributeColor(row.kitColor)
        } else {
            color = Color.tributeMuted
        }
        val muted = Color.tributeMuted
        val stack = HStack(spacing = 8.0, content = androidx.compose.material3.c1(view, row, color, muted, muted, 7))
        // A highlighted row gets a muted background at 10% opacity and a 4-point accent bar on its
        // leading edge. Other rows get clear fills in both places, so the layout is identical
        // either way.
        val background = stack.padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 3.0)
            .frame(maxWidth = Double.infinity)
            .background(if (highlighted) muted.opacity(0.1) else Color.clear)
        val marker = Rectangle().fill(if (highlighted) Color.tributeAccent else Color.clear).frame(width = 4.0)
        // A 1-point divider in muted color at 15% opacity sits along the bottom of every row,
        // above the leading marker overlay.
        background.overlay(marker, Alignment.leading)
            .overlay(Rectangle().fill(muted.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
            .Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 13: two ranking columns, offense first with the flag true and defense second with
     * false, followed by a spacer with zero minimum length. Both columns and the spacer share the
     * flags masked from changed.
     */
    private fun bestTeams(p1: Any?, p2: Any?, p3: Any?): Any {
        val offense = first as Array<*>
        val defense = second as Array<*>
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-454360862)
        val column = VStack(HorizontalAlignment.leading, 8.0, ClassicTeamRanking("BESTE OFFENSIVE", offense, true, 8))
        val flags = changed and 0xe
        column.Compose(context, composer, flags)
        VStack(HorizontalAlignment.leading, 8.0, ClassicTeamRanking("BESTE DEFENSIVE", defense, false, 8))
            .Compose(context, composer, flags)
        Spacer(0.0).Compose(context, composer, flags or (Spacer.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 14: a muted caption with 2 points of tracking, then the uppercased code in 24-point
     * accent type with 3 points of tracking, then an 8-point spacer and a plain button.
     */
    private fun joinCode(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as LeagueLobbyView
        val code = second as String
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val text = androidx.media3.common.util.e.m(composer, 1403430200, "BEITRITTS-CODE").font(view.font(12.0))
        val label = text.foregroundColor(Color.tributeMuted).tracking(2.0)
        val flags = changed and 0xe
        label.Compose(context, composer, (Text.`$stable` shl 3) or flags)
        androidx.media3.common.util.e.o(
            1,
            Text(androidx.work.z.p(code.uppercased(), " ")).font(view.font(24.0)).foregroundColor(Color.tributeAccent)
                .tracking(3.0),
            0.5,
        ).padding(Edge.Set.trailing, 4.0).Compose(context, composer, flags)
        Spacer(8.0).Compose(context, composer, (Spacer.`$stable` shl 3) or flags)
        // The button action captures both the view and the code, so a new code rebuilds it. The
        // label depends on the view only.
        val actionChanged = composer.changedInstance(view) or composer.changed(code)
        var action = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (actionChanged || action == empty) {
            action = LobbyCodeAction(view, code, 1)
            composer.updateRememberedValue(action)
        }
        val viewChanged = composer.changedInstance(view)
        var buttonLabel = composer.rememberedValue()
        if (viewChanged || buttonLabel == empty) {
            buttonLabel = LobbyContent(view, 7)
            composer.updateRememberedValue(buttonLabel)
        }
        val button = Button(action as () -> Unit, buttonLabel as () -> View)
        ComposeHelpers.composePlain(ButtonStyle.Companion, button, context, composer, flags)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 15: a 14-point warning prompt, a flexible spacer, then two plain buttons. The leave
     * action is keyed on the onLeave function, so a new closure from the parent replaces it; the
     * leave label, the cancel action and the cancel label are keyed on the view.
     */
    private fun leaveLeagueConfirmation(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as LeagueLobbyView
        val onLeave = second as Function0<*>
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        val text = androidx.media3.common.util.e.m(composer, -1815209360, "Liga wirklich verlassen?").font(view.font(14.0))
        val prompt = text.foregroundColor(Color.tributeWarning)
        val flags = changed and 0xe
        prompt.Compose(context, composer, (Text.`$stable` shl 3) or flags)
        Spacer().Compose(context, composer, (Spacer.`$stable` shl 3) or flags)
        val leaveChanged = composer.changed(onLeave)
        var leaveAction = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (leaveChanged || leaveAction == empty) {
            leaveAction = androidx.compose.foundation.pager.f0(15, onLeave)
            composer.updateRememberedValue(leaveAction)
        }
        val leaveLabelChanged = composer.changedInstance(view)
        var leaveLabel = composer.rememberedValue()
        if (leaveLabelChanged || leaveLabel == empty) {
            leaveLabel = LobbyContent(view, 8)
            composer.updateRememberedValue(leaveLabel)
        }
        val leaveButton = Button(leaveAction as () -> Unit, leaveLabel as () -> View)
        val buttonStyle = ButtonStyle.Companion
        ComposeHelpers.composePlain(buttonStyle, leaveButton, context, composer, flags)
        // The cancel action and the cancel label each take their own slot even though both use the
        // same key. All four slots must stay in this order on every composition.
        val cancelActionChanged = composer.changedInstance(view)
        var cancelAction = composer.rememberedValue()
        if (cancelActionChanged || cancelAction == empty) {
            cancelAction = LobbyContent(view, 9)
            composer.updateRememberedValue(cancelAction)
        }
        val cancelLabelChanged = composer.changedInstance(view)
        var cancelLabel = composer.rememberedValue()
        if (cancelLabelChanged || cancelLabel == empty) {
            cancelLabel = LobbyContent(view, 10)
            composer.updateRememberedValue(cancelLabel)
        }
        ComposeHelpers.composePlain(
            buttonStyle,
            Button(cancelAction as () -> Unit, cancelLabel as () -> View),
            context,
            composer,
            flags,
        )
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 16: the field content captures the proxy's width and height, so any resize rebuilds it,
     * as does a new view instance.
     */
    private fun fieldLayout(p1: Any?, p2: Any?, p3: Any?): Any {
        val proxy = second as GeometryProxy
        val view = first as FieldLayoutView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-1221669627)
        val width = proxy.size.width
        val height = proxy.size.height
        val inputsChanged = composer.changed(width) or composer.changed(height) or composer.changedInstance(view)
        var content = composer.rememberedValue()
        if (inputsChanged || content == androidx.compose.runtime.Composer.Empty) {
            val layout = FieldLayoutContent(width, height, view)
            composer.updateRememberedValue(layout)
            content = layout
        }
        ZStack(content = content as () -> View)
            .Compose(context, composer, changed and 0xe or (ZStack.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 17: frames the icon at 38 by 38 points and gives the title bold 22-point accent text,
     * followed by a spacer with zero minimum length.
     */
    private fun iconTitle(p1: Any?, p2: Any?, p3: Any?): Any {
        val icon = first as AnyView
        val title = second as String
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(-1569797175)
        val framed = icon.frame(width = 38.0, height = 38.0)
        val flags = changed and 0xe
        val text = androidx.media3.common.util.e.n(framed, context, composer, flags, title)
            .font(TributeFont.bold(22.0))
        androidx.media3.common.util.e.o(1, text.foregroundColor(Color.tributeAccent), 0.6)
            .Compose(context, composer, flags)
        Spacer(0.0).Compose(context, composer, flags or (Spacer.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 18: profile rows are enumerated into index and value pairs. The id selector is
     * remembered once, and the row factory is rebuilt when the profile view changes.
     */
    private fun profileRows(p1: Any?, p2: Any?, p3: Any?): Any {
        val rows = first as Array<*>
        val view = second as ManagerProfileView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(655874385)
        val entries = Array(rows.enumerated())
        var id = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (id == empty) {
            id = TributeRowKeys(7)
            composer.updateRememberedValue(id)
        }
        val viewChanged = composer.changedInstance(view)
        var content = composer.rememberedValue()
        if (viewChanged || content == empty) {
            content = TributeRowFactory(view, 8)
            composer.updateRememberedValue(content)
        }
        ForEach(entries, id as (Any?) -> Any, content as (Any?) -> View)
            .Compose(context, composer, changed and 0xe or (ForEach.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 19: a 56-point muted club crest, a leading details column keyed on the manager, a
     * spacer, then a trailing stats column keyed on both the view and the manager. Both columns
     * use the same stack flags.
     */
    private fun managerHeader(p1: Any?, p2: Any?, p3: Any?): Any {
        val manager = first as Manager
        val view = second as ManagerProfileView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(780409578)
        val crest = ClubIcon()
        val icon = crest.fill(Color.tributeMuted).frame(width = 56.0, height = 56.0)
        val flags = changed and 0xe
        icon.Compose(context, composer, flags)
        val leading = HorizontalAlignment.leading
        val managerChanged = composer.changedInstance(manager)
        var details = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (managerChanged || details == empty) {
            details = HeaderContent(manager, 10)
            composer.updateRememberedValue(details)
        }
        val detailsStack = VStack(leading, 4.0, details as () -> View)
        val stackFlags = (VStack.`$stable` shl 3) or flags
        detailsStack.Compose(context, composer, stackFlags)
        Spacer(0.0).Compose(context, composer, flags or (Spacer.`$stable` shl 3))
        val trailing = HorizontalAlignment.trailing
        val statsChanged = composer.changedInstance(view) or composer.changedInstance(manager)
        var stats = composer.rememberedValue()
        if (statsChanged || stats == empty) {
            stats = ManagerStatsColumn(view, manager)
            composer.updateRememberedValue(stats)
        }
        VStack(trailing, 4.0, stats as () -> View).Compose(context, composer, stackFlags)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 20: draws a header only when the section title is non-empty.
     */
    private fun section(p1: Any?, p2: Any?, p3: Any?): Any {
        val section = first as SectionModel
        val view = second as SectionListView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(412865685)
        val noTitle = section.title.isEmpty
        val empty = androidx.compose.runtime.Composer.Empty
        // The empty branch still opens and closes its own group under a different key. Showing or
        // hiding the title therefore swaps groups cleanly instead of shifting the remembered row
        // builder that follows.
        if (!noTitle) {
            composer.startReplaceGroup(-1104617404)
            val sectionChanged = composer.changedInstance(section)
            var header = composer.rememberedValue()
            if (sectionChanged || header == empty) {
                header = HeaderContent(section, 11)
                composer.updateRememberedValue(header)
            }
            val stack = HStack(content = header as () -> View)
            val framed = stack.padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 5.0)
                .frame(maxWidth = Double.infinity)
            // The header is padded 16 points horizontally and 5 vertically, spans the full width
            // and has a 1-point muted divider at 25% opacity along its bottom.
            framed.overlay(Rectangle().fill(Color.tributeMuted.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
                .Compose(context, composer, changed and 0xe)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1103932211)
            composer.endReplaceGroup()
        }
        val rows = section.rows
        val viewChanged = composer.changedInstance(view)
        var row = composer.rememberedValue()
        if (viewChanged || row == empty) {
            row = SectionRowBuilder(view, 1)
            composer.updateRememberedValue(row)
        }
        // Unlike the other list bodies, this ForEach gets no id selector; only the row builder is
        // remembered.
        ForEach(rows, row as (Any?) -> View).Compose(context, composer, changed and 0xe or (ForEach.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 21: builds a single line of text in bold muted type at the view's font size.
     */
    private fun eventLine(p1: Any?, p2: Any?, p3: Any?): Any {
        val event = first as MatchEvent
        val view = second as EventListView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(269740875)
        val title = event.title
        val detail = event.detail
        val minute = event.minute
        val addedTime = event.addedTime
        val extra = addedTime?.toInt()
        // Added time counts only when it is present and greater than 0; otherwise the plain minute
        // is used. Minute 45 with no added time gives the title, three spaces, the detail and
        // (45').
        val minuteText = if (extra != null && extra > 0) {
            ComposeHelpers.minuteWithExtra(minute, extra, "+")
        } else {
            minute.toString()
        }
        val line = title + "   " + detail + " (" + minuteText + "')"
        val text = Text(line).font(TributeFont.bold(view.fontSize()))
        androidx.media3.common.util.e.o(1, text.foregroundColor(Color.tributeMuted), 0.6)
            .Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 22: the tuple carries the edition in element0 and its title in element1. The row is
     * selected when that edition equals the store's edition, and it is drawn with an empty
     * subtitle and null as its third argument.
     */
    private fun editionRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as EditionSettingsView
        val entry = second as Tuple2<*, *>
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(978559916)
        val title = entry.element1 as String
        val isSelected = view.store.edition == entry.element0
        val inputsChanged = composer.changedInstance(view) or composer.changedInstance(entry)
        var action = composer.rememberedValue()
        if (inputsChanged || action == androidx.compose.runtime.Composer.Empty) {
            action = TributeRowBuilders(2, view, entry)
            composer.updateRememberedValue(action)
        }
        view.row(title, "", null, isSelected, action as () -> Unit).Compose(context, composer, changed and 0xe)
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 23: margins depend on the device: 40 at the sides and 48 at the bottom on phones, 26
     * and 36 otherwise, plus 10 reserved at the top. A 400 by 300 phone proxy gives a 320 by 242
     * board, and both dimensions floor at 1.
     */
    private fun gridBoard(p1: Any?, p2: Any?, p3: Any?): Any {
        val proxy = second as GeometryProxy
        val board = first as GridBoardView
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(1580143650)
        val width = Double(proxy.size.width)
        val height = Double(proxy.size.height)
        val isPhone = board.isPhone
        val rowCount = board.rowCount
        val sideInset = if (isPhone) 40.0 else 26.0
        val bottomInset = if (isPhone) 48.0 else 36.0
        val boardWidth = max(1.0, width - sideInset * 2.0)
        val boardHeight = max(1.0, height - 10.0 - bottomInset)
        val rowHeight = boardHeight / Double(ComposeHelpers.clampedDifference(rowCount, 1, 1) as Number)
        val rowStride = androidx.compose.ui.text.platform.extensions.a.G(boardHeight, Double(board.labelSize()) + 2.0, rowCount)
        val columnStride = androidx.compose.ui.text.platform.extensions.a.G(
            boardWidth,
            if (isPhone) 26.0 else 20.0,
            board.columnCount(),
        )
        // Every derived dimension, including the raw height, is a key for the board content, so
        // changing any one of them rebuilds it.
        val inputsChanged = composer.changedInstance(board) or composer.changed(rowHeight) or composer.changed(sideInset) or
            composer.changed(boardWidth) or composer.changed(boardHeight) or composer.changed(rowStride) or composer.changed(columnStride) or
            composer.changed(height)
        var content = composer.rememberedValue()
        if (inputsChanged || content == androidx.compose.runtime.Composer.Empty) {
            val boardContent = GridBoardContent(board, rowHeight, sideInset, boardWidth, boardHeight, rowStride, columnStride, height)
            composer.updateRememberedValue(boardContent)
            content = boardContent
        }
        ZStack(content = content as () -> View)
            .Compose(context, composer, changed and 0xe or (ZStack.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Kind 24: spreads the proxy height over at least one row, so an empty list behaves like a
     * single row.
     */
    private fun rowList(p1: Any?, p2: Any?, p3: Any?): Any {
        val view = first as RowListView
        val proxy = second as GeometryProxy
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        composer.startReplaceGroup(219914596)
        val rowCount = max(1, view.rows().count)
        val available = Double(proxy.size.height) / Double(rowCount)
        // Each row is clamped between rowMinHeight minus 6 and 46 points. With 400 points and 10
        // rows the share is 40; with 4 rows the share is 100 and the 46 cap applies; with 40 rows
        // the share is 10 and the floor applies.
        val rowHeight = Double(min(46.0, max(Double(RowMetrics.rowMinHeight) - 6.0, available)))
        val inputsChanged = composer.changedInstance(view) or composer.changed(rowHeight)
        var content = composer.rememberedValue()
        if (inputsChanged || content == androidx.compose.runtime.Composer.Empty) {
            content = RowListContent(view, rowHeight, 1)
            composer.updateRememberedValue(content)
        }
        ScrollView(content = content as () -> View)
            .Compose(context, composer, changed and 0xe or (ScrollView.`$stable` shl 3))
        val ok = ComposeResult.ok
        composer.endReplaceGroup()
        return ok
    }

    /**
     * Dispatches on kind. Every branch expects p1 to be the ComposeContext, p2 the Composer and p3
     * the changed mask as an Int; any other type fails its cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Sentinel the composer returns for a slot that has never been written; the inline
        // branches compare remembered values against it.
        val empty = androidx.compose.runtime.Composer.Empty
        return when (kind) {
            0 -> {
                // Kind 0: computes every actor's position and pose at frame.time, then draws the
                // result on a clipped canvas.
                val frame = first as TributeGoalFrame
                val proxy = second as GeometryProxy
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-993036173)
                val scene = frame.scene
                val isPhone = frame.isPhone
                val snapToKeyFrames = frame.snapToKeyFrames
                var time = frame.time
                // Snap to the latest key moment already reached.
                if (snapToKeyFrames) {
                    // The later moment is tested first, so a time past outcomeContact snaps to it.
                    // A time before shotContact, including a negative time or NaN, becomes 0.
                    if (time >= TributeReplayTiming.outcomeContact) {
                        time = TributeReplayTiming.outcomeContact
                    } else if (time >= TributeReplayTiming.shotContact) {
                        time = TributeReplayTiming.shotContact
                    } else {
                        time = 0.0
                    }
                }
                // On phones the goal is shrunk by phoneGoalScale. The corner inset and the camera
                // both depend on the proxy width and the device flag.
                val goalScale = if (isPhone) TributeReplayGeometry.phoneGoalScale else 1.0
                val cornerInset = TributeReplayGeometry.cornerInset(Double(proxy.size.width), isPhone)
                val camera = ReplayCameraGeometry(Double(proxy.size.width), Double(proxy.size.height), frame.isPhone)
                val side = scene.side
                val beat = scene.beat
                val state: PlayerReplayState
                // Motion kinds are compared as strings. Streaker, dog and sprinkler are built
                // here; storm, balloon and moles come from the scene; every other kind except
                // openPlay goes to the set-piece builder; openPlay is built in the last branch.
                if (scene.motionKind() == "streaker") {
                    // Non-finite times become 0, and finite times are clamped between 0 and the
                    // scene's duration; each inline branch repeats this clamp.
                    val clamped = if (time.isFinite) min(max(time, 0.0), scene.duration()) else 0.0
                    // The streaker runs between points 0.05 beyond each pitch inset. It starts on
                    // the near side when side is negative and on the far side otherwise, so with
                    // an inset of 0.1 a negative side runs from x 0.05 to 0.95.
                    var endX = TributeReplayGeometry.pitchInset - 0.05
                    val farX = 1.0 - TributeReplayGeometry.pitchInset + 0.05
                    val startX = if (side < 0.0) endX else farX
                    if (side < 0.0) {
                        endX = farX
                    }
                    val run = TributeState.progress(
                        clamped,
                        TributeReplayTiming.streakerStart,
                        TributeReplayTiming.streakerEnd,
                    )
                    val dx = endX - startX
                    // While x moves, y falls linearly from 0.8 to 0.34. The bob adds three full
                    // sine waves over the run with an amplitude of 0.035.
                    val bob = sin(Double.pi * run * 6.0) * 0.035
                    val streaker = PitchPoint(dx * run + startX, -0.46 * run + 0.8 + bob)
                    // The straight-line length of the run turns progress into a distance, which
                    // then picks the running pose. The pose moves only after streakerStart and
                    // before the run completes; otherwise it is stand.
                    val distance = hypot(dx, -0.46)
                    val streakerPose = if (clamped > TributeReplayTiming.streakerStart && run < 1.0) {
                        androidx.work.z.l(
                            Int(run * distance / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount,
                            "run",
                        )
                    } else {
                        "stand"
                    }
                    // The stewards run on a window that ends 0.4 after the streaker's, cover only
                    // 97% of the streaker's path and never reach its end point.
                    val chase = TributeState.progress(
                        clamped,
                        TributeReplayTiming.stewardsStart,
                        TributeReplayTiming.streakerEnd + 0.4,
                    )
                    val stewardRun = 0.97 * chase
                    val stewardX = dx * stewardRun + startX
                    val stewardY = stewardRun * -0.46 + 0.8
                    // The two stewards are offset 0.03 above and below the chase point, and the
                    // second one trails by 5% of the run's x distance.
                    val stewards = arrayOf(
                        PitchPoint(stewardX, stewardY - 0.03),
                        PitchPoint(stewardX - dx * 0.05, stewardY + 0.03),
                    )
                    val stewardPose = if (clamped > TributeReplayTiming.stewardsStart && chase < 1.0) {
                        androidx.work.z.l(
                            Int(chase * distance / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount,
                            "run",
                        )
                    } else {
                        "stand"
                    }
                    // The streaker faces right exactly when it runs toward larger x, which happens
                    // only for a negative side.
                    val facing = if (endX > startX) "right" else "left"
                    val goalY = TributeReplayGeometry.goalY
                    // All match players stand at fixed spots during this interruption, and only
                    // the streaker and stewards move; the outcome flag still follows the clamped
                    // time.
                    state = PlayerReplayState(
                        attacker = PitchPoint(0.46, 0.56),
                        passer = PitchPoint(TributeReplayGeometry.passerX, TributeReplayGeometry.passerY),
                        defender = PitchPoint(0.6, 0.44),
                        attackerPose = "stand",
                        passerPose = "stand",
                        defenderPose = "stand",
                        keeper = PitchPoint(0.5, goalY),
                        ball = PitchPoint(0.5, 0.52),
                        ballHeight = 0.0,
                        runFrame = 0,
                        keeperPose = "ready",
                        outcomeReached = clamped >= TributeReplayTiming.outcomeContact,
                        streaker = streaker,
                        streakerPose = streakerPose,
                        streakerFacing = facing,
                        stewards = stewards,
                        stewardPose = stewardPose,
                    )
                } else if (scene.motionKind() == "dog") {
                    val clamped = if (time.isFinite) min(max(time, 0.0), scene.duration()) else 0.0
                    val nearX = TributeReplayGeometry.pitchInset - 0.05
                    var exitX = 1.0 - TributeReplayGeometry.pitchInset + 0.05
                    // The dog enters from the near side and leaves on the far side when side is
                    // negative, and does the reverse otherwise. The ball's x lies 0.14 from the
                    // centre, on the side opposite to side's sign.
                    val startX = if (side < 0.0) nearX else exitX
                    var ball = PitchPoint(0.5, 0.52)
                    val ballX = 0.5 - side * 0.14
                    if (!(side < 0.0)) {
                        exitX = nearX
                    }
                    val approach = TributeState.progress(clamped, TributeReplayTiming.dogStart, TributeReplayTiming.dogAtBall)
                    val exit = TributeState.progress(clamped, TributeReplayTiming.dogAtBall, TributeReplayTiming.dogExit)
                    var heading = 0.5 - startX
                    // During the approach the dog moves from its entry x at y 0.62 to the ball at
                    // (0.5, 0.52). At approach 0.5 from an entry at 0.05 it stands at (0.275,
                    // 0.57).
                    var dog = PitchPoint(heading * approach + startX, -0.09999999999999998 * approach + 0.62)
                    // Once the dog reaches the ball, the exit progress is split into two legs,
                    // each doubled into the range 0 to 1. In the first leg y goes from 0.52 to
                    // 0.38, and in the second from 0.38 to 0.30.
                    if (clamped >= TributeReplayTiming.dogAtBall) {
                        if (exit < 0.5) {
                            val leg = exit * 2.0
                            val dogX = androidx.compose.material.icons.filled.a.a(ballX, 0.5, leg, 0.5)
                            dog = PitchPoint(dogX, leg * -0.14 + 0.52)
                        } else {
                            val leg = (exit - 0.5) * 2.0
                            val dogX = androidx.compose.material.icons.filled.a.a(exitX, ballX, leg, ballX)
                            dog = PitchPoint(dogX, -0.08000000000000002 * leg + 0.38)
                        }
                        // In the first leg the ball's fraction is the dog's plus 0.08, capped at
                        // 1, and the ball follows the same y formula. At exit 0.25 the dog is at
                        // leg 0.5 and the ball at 0.58.
                        if (exit < 0.5) {
                            val carry = min(1.0, exit * 2.0 + 0.08)
                            val carriedX = androidx.compose.material.icons.filled.a.a(ballX, 0.5, carry, 0.5)
                            ball = PitchPoint(carriedX, -0.14 * carry + 0.52)
                        } else {
                            val carry = min(1.0, androidx.compose.material.icons.filled.a.a(exit, 0.5, 2.0, 0.08))
                            val carriedX = androidx.compose.material.icons.filled.a.a(exitX, ballX, carry, ballX)
                            ball = PitchPoint(carriedX, -0.08000000000000002 * carry + 0.38)
                        }
                    }
                    // Heading is recomputed after the ball is reached, so the facing follows the
                    // current leg's x direction. Before that it points from the entry toward the
                    // centre.
                    if (!(clamped < TributeReplayTiming.dogAtBall)) {
                        if (exit < 0.5) {
                            heading = ballX - 0.5
                        } else {
                            heading = exitX - ballX
                        }
                    }
                    // The dog counts as running from dogStart until the exit finishes. While
                    // running, its frame switches between 0 and 1 every eighth of a time unit.
                    val running = clamped > TributeReplayTiming.dogStart && exit < 1.0
                    val goalY = TributeReplayGeometry.goalY
                    // The keeper reacts on a window from dogAtBall to 0.6 past dogExit, eased out.
                    // Its pose is step only while that window is strictly in progress.
                    val chase = TributeState.progress(
                        clamped,
                        TributeReplayTiming.dogAtBall,
                        TributeReplayTiming.dogExit + 0.6,
                    )
                    val lookX = androidx.compose.material.icons.filled.a.a(0.5, dog.x, 0.35, dog.x)
                    val lookY = androidx.compose.material.icons.filled.a.a(goalY, dog.y, 0.35, dog.y)
                    val ease = TributeState.easeOut(chase)
                    val keeperX = androidx.compose.material.icons.filled.a.a(lookX, 0.5, ease, 0.5)
                    val keeperY = androidx.compose.material.icons.filled.a.a(lookY, goalY, ease, goalY)
                    val keeper = PitchPoint(keeperX, keeperY)
                    val attacker = PitchPoint(0.42, 0.6)
                    val passer = PitchPoint(TributeReplayGeometry.passerX, TributeReplayGeometry.passerY)
                    val defender = PitchPoint(0.62, 0.46)
                    val keeperPose = if (chase > 0.0 && chase < 1.0) "step" else "ready"
                    val outcomeReached = clamped >= TributeReplayTiming.outcomeContact
                    val dogFrame = if (running) Int(clamped * 8.0) % 2 else 0
                    val dogFacing = if (heading >= 0.0) "right" else "left"
                    state = PlayerReplayState(
                        attacker = attacker,
                        passer = passer,
                        defender = defender,
                        attackerPose = "stand",
                        passerPose = "stand",
                        defenderPose = "stand",
                        keeper = keeper,
                        ball = ball,
                        ballHeight = 0.0,
                        runFrame = 0,
                        keeperPose = keeperPose,
                        outcomeReached = outcomeReached,
                        dog = dog,
                        dogFrame = dogFrame,
                        dogFacing = dogFacing,
                    )
                } else if (scene.motionKind() == "sprinkler") {
                    val clamped = if (time.isFinite) min(max(time, 0.0), scene.duration()) else 0.0
                    val sprinklers = TributeState.sprinklers.sref()
                    val drops = arrayOf<PitchPoint>()
                    val dropSizes = arrayOf<Double>()
                    // Drops exist only from sprinklerOn onward; before that both drop arrays stay
                    // empty.
                    if (clamped >= TributeReplayTiming.sprinklerOn) {
                        val elapsed = clamped - TributeReplayTiming.sprinklerOn
                        // The jets grow to full reach over 0.6 time units, so 0.3 units after
                        // sprinklerOn the spread is 0.5.
                        val spread = min(1.0, elapsed / 0.6)
                        val count = sprinklers.count
                        for (i in 0 until count) {
                            val sprinkler = sprinklers[i]
                            for (jet in 0 until 3) {
                                // Each sprinkler starts 1.1 radians further round than the
                                // previous one, and all of them rotate 2.6 radians per time unit.
                                // The three jets sit 2.094 radians apart, about a third of a turn
                                // each.
                                val base = Double(i) * 1.1 + 2.6 * elapsed
                                val angle = Double(jet) * 2.094 + base
                                val dropCount = TributeReplayTiming.sprinklerDrops
                                for (drop in 1..dropCount) {
                                    // Drops sit at equal fractions along the jet, ending at the
                                    // full jet length. With 4 drops at full spread, the outermost
                                    // lies 0.075 from the sprinkler in x, and y is squashed by
                                    // 0.7.
                                    val along = Double(drop) / Double(TributeReplayTiming.sprinklerDrops)
                                    val reach = 0.075 * along * spread
                                    val dropX = cos(angle) * reach + sprinkler.x
                                    val dropY = sin(angle) * reach * 0.7 + sprinkler.y
                                    drops.append(PitchPoint(dropX, dropY))
                                    // The size peaks mid-jet and is zero at the tip. With 4 drops
                                    // at full spread the sizes are 0.02625, 0.035, 0.02625 and 0.
                                    dropSizes.append((1.0 - along) * (along * 0.14) * spread)
                                }
                            }
                        }
                    }
                    // Players dodge on a smoothed window from 0.1 to 1.2 after sprinklerOn. The
                    // same window is computed again later for the supporting players.
                    val dodge = TributeState.smooth(
                        TributeState.progress(
                            clamped,
                            TributeReplayTiming.sprinklerOn + 0.1,
                            TributeReplayTiming.sprinklerOn + 1.2,
                        ),
                    )
                    val dodging = dodge > 0.0 && dodge < 1.0
                    val goalY = TributeReplayGeometry.goalY
                    val attacker = scene.dodgeSprinkler(PitchPoint(0.46, 0.56), dodge)
                    val passer = scene.dodgeSprinkler(
                        PitchPoint(TributeReplayGeometry.passerX, TributeReplayGeometry.passerY),
                        dodge,
                    )
                    val defender = scene.dodgeSprinkler(PitchPoint(0.6, 0.44), dodge)
                    // Running poses are shown only while the dodge is strictly in progress. The +4
                    // and +2 frame offsets keep the passer and defender on different frames from
                    // each other.
                    val attackerPose = if (dodging) {
                        androidx.work.z.l(ReplayMath.frameIndex(clamped, 10.0) % TributeReplayTiming.runPoseCount, "run")
                    } else {
                        "stand"
                    }
                    val passerPose = if (dodging) {
                        androidx.work.z.l(Int(clamped * 10.0 + 4.0) % TributeReplayTiming.runPoseCount, "run")
                    } else {
                        "stand"
                    }
                    val defenderPose = if (dodging) {
                        androidx.work.z.l(Int(clamped * 10.0 + 2.0) % TributeReplayTiming.runPoseCount, "run")
                    } else {
                        "stand"
                    }
                    val keeper = PitchPoint(0.5, goalY)
                    val ball = PitchPoint(0.5, 0.52)
                    val outcomeReached = clamped >= TributeReplayTiming.outcomeContact
                    state = PlayerReplayState(
                        attacker = attacker,
                        passer = passer,
                        defender = defender,
                        attackerPose = attackerPose,
                        passerPose = passerPose,
                        defenderPose = defenderPose,
                        keeper = keeper,
                        ball = ball,
                        ballHeight = 0.0,
                        runFrame = 0,
                        keeperPose = "ready",
                        outcomeReached = outcomeReached,
                        sprinklers = sprinklers,
                        sprinklerDrops = drops,
                        dropSizes = dropSizes,
                    )
                } else if (scene.motionKind() == "storm") {
                    // These kinds build their whole state in the scene; only the moles kind also
                    // needs the camera.
                    state = scene.stormState(time)
                } else if (scene.motionKind() == "balloon") {
                    state = scene.balloonState(time)
                } else if (scene.motionKind() == "moles") {
                    state = scene.molesState(time, camera)
                } else if (scene.motionKind() != "openPlay") {
                    // Every remaining kind except openPlay, including corner, throwIn and penalty,
                    // which are tested further down, is built by the set-piece builder with the
                    // goal scale, corner inset and camera.
                    state = scene.setPieceState(time, goalScale, cornerInset, camera)
                } else {
                    val clamped = if (time.isFinite) min(max(time, 0.0), scene.duration()) else 0.0
                    val run = TributeState.progress(clamped, 0.0, TributeReplayTiming.shotContact)
                    // One of five lanes is drawn from the scene. The attacker starts halfway to
                    // the lane, so lane −0.11 runs from x 0.445 to a shot at 0.39.
                    val laneOffset = arrayOf(-0.11, -0.05, 0.0, 0.05, 0.11)[scene.variant(5, 41L)]
                    val startY = TributeReplayGeometry.attackerStartY
                    val shotX = laneOffset + 0.5
                    val shotYs = arrayOf(0.43, 0.48, 0.52)
                    val startX = laneOffset * 0.5 + 0.5
                    val shotY = shotYs[scene.variant(3, 43L)]
                    // The attacker's position follows an eased fraction of the run, which lasts
                    // until shotContact.
                    val eased = TributeState.easeInOut(run)
                    val dx = shotX - startX
                    val attackerX = dx * eased + startX
                    val dy = shotY - startY
                    val attackerY = eased * dy + startY
                    val attacker = PitchPoint(attackerX, attackerY)
                    // The draw variant(2, 47L) puts the passer on one side or mirrors it. The same
                    // draw later sets the defender's mirror and the support mirroring, so the
                    // three always agree.
                    val passerX = if (scene.variant(2, 47L) == 0) {
                        TributeReplayGeometry.passerX
                    } else {
                        1.0 - TributeReplayGeometry.passerX
                    }
                    val passerStartY = TributeReplayGeometry.passerY
                    val passRun = TributeState.progress(clamped, 0.0, TributeReplayTiming.passContact)
                    // The passer advances by passerApproach from its start y, with a smoothed
                    // fraction over the time from 0 to passContact.
                    val passerEndY = TributeReplayGeometry.passerApproach + passerStartY
                    val passEase = TributeState.smooth(passRun)
                    val passerPosX = androidx.compose.material.icons.filled.a.a(passerX, passerX, passEase, passerX)
                    val passerPosY = androidx.compose.material.icons.filled.a.a(passerStartY, passerEndY, passEase, passerEndY)
                    val passer = PitchPoint(passerPosX, passerPosY)
                    // The receive point lies on the attacker's path at an eased fraction; the pass
                    // aims there plus the camera's ball offset.
                    val receive = TributeState.easeInOut(
                        TributeState.progress(TributeReplayTiming.passArrival, 0.0, TributeReplayTiming.shotContact),
                    )
                    val receiveX = dx * receive + startX
                    val receiveY = dy * receive + startY
                    val reboundsIn = scene.reboundsIn()
                    // A post that does not rebound in aims exactly at the goal's half width; every
                    // other beat uses the scene's shot offset. The offset is signed by side and
                    // scaled by the goal scale.
                    var targetX = (
                        if (beat.kind == "post" && !reboundsIn) TributeReplayGeometry.goalHalfWidth else scene.shotOffset()
                        ) * side * goalScale + 0.5
                    val goalWidth = TributeReplayGeometry.goalHalfWidth * 2.0 * goalScale
                    // The crossbar height in pitch units is the goal's height ratio times its
                    // scaled width times the camera aspect.
                    val crossbar = ReplayGoal.goalHeightRatio * goalWidth * camera.aspect
                    // A wide shot is moved beyond the post by wideClearance, on the same side as
                    // the shot.
                    if (beat.kind == "wide") {
                        val halfWidth = TributeReplayGeometry.goalHalfWidth * goalScale
                        targetX = (TributeReplayGeometry.wideClearance + halfWidth) * side + 0.5
                    }
                    val goalY = TributeReplayGeometry.goalY
                    var keeperTarget = PitchPoint(targetX, goalY)
                    var ball: PitchPoint
                    // On a save, the ball's target is where the keeper holds it at the dive target
                    // rather than the dive target itself.
                    if (beat.kind == "save") {
                        ball = ReplayKeeper.held(keeperTarget)
                    } else {
                        ball = keeperTarget
                    }
                    val passStart = camera.project(passer)
                    var ballHeight: Double
                    // After outcomeContact the ball follows one of three outcomes over the time
                    // until reboundEnd.
                    if (clamped >= TributeReplayTiming.outcomeContact) {
                        val after = TributeState.progress(
                            clamped,
                            TributeReplayTiming.outcomeContact,
                            TributeReplayTiming.reboundEnd,
                        )
                        // A post that rebounds in starts at crossbar height and drops until after
                        // reaches 0.35; at a drop fraction of 0.5 the height is 0.75 of the
                        // crossbar. It then makes a bounce that peaks at reboundHeight midway
                        // through.
                        if (beat.kind == "post" && reboundsIn) {
                            val reboundY = TributeReplayGeometry.reboundY
                            val bouncedX = androidx.compose.material.icons.filled.a.a(0.04 * side + targetX, ball.x, after, ball.x)
                            val bouncedY = androidx.compose.material.icons.filled.a.a(reboundY, ball.y, after, ball.y)
                            ball = PitchPoint(bouncedX, bouncedY)
                            val drop = TributeState.progress(after, 0.0, 0.35)
                            val bounce = TributeState.progress(after, 0.35, 1.0)
                            if (after < 0.35) {
                                ballHeight = (1.0 - drop * drop) * crossbar
                            } else {
                                ballHeight = TributeReplayGeometry.reboundHeight * 4.0 * bounce * (1.0 - bounce)
                            }
                        } else if (beat.kind != "post") {
                            if (beat.kind == "goal" || beat.kind == "wide") {
                                val netY = TributeReplayGeometry.goalY - TributeReplayGeometry.goalDepth * goalScale
                                val netX = androidx.compose.material.icons.filled.a.a(targetX, ball.x, after, ball.x)
                                val netBallY = androidx.compose.material.icons.filled.a.a(netY, ball.y, after, ball.y)
                                ball = PitchPoint(netX, netBallY)
                            }
                            ballHeight = 0.0
                        } else {
                            // A post that does not rebound in bounces out by reboundSideOffset on
                            // the shot's side, in an arc that peaks at reboundHeight at after 0.5.
                            val reboundX = TributeReplayGeometry.reboundSideOffset * side + targetX
                            val reboundY = TributeReplayGeometry.reboundY
                            val bouncedX = androidx.compose.material.icons.filled.a.a(reboundX, ball.x, after, ball.x)
                            val bouncedY = androidx.compose.material.icons.filled.a.a(reboundY, ball.y, after, ball.y)
                            ball = PitchPoint(bouncedX, bouncedY)
                            ballHeight = TributeReplayGeometry.reboundHeight * 4.0 * after * (1.0 - after)
                        }
                    } else {
                        val shotAt = TributeReplayTiming.shotContact
                        val offset = camera.ballOffset
                        // In flight the ball starts from the shot point plus the camera's ball
                        // offset.
                        if (clamped >= shotAt) {
                            val flight = TributeState.progress(
                                clamped,
                                TributeReplayTiming.shotContact,
                                TributeReplayTiming.outcomeContact,
                            )
                            val fromX = shotX + offset.x
                            val fromY = shotY + offset.y
                            val flightX = androidx.compose.material.icons.filled.a.a(ball.x, fromX, flight, fromX)
                            val flightY = androidx.compose.material.icons.filled.a.a(ball.y, fromY, flight, fromY)
                            ball = PitchPoint(flightX, flightY)
                            // The arc peaks at shotArc when flight is 0.5. For a post that
                            // rebounds in, crossbar × flight² is added, so the ball arrives at
                            // exactly crossbar height, where the rebound branch takes over.
                            ballHeight = scene.shotArc() * 4.0 * flight * (1.0 - flight)
                            if (beat.kind == "post" && reboundsIn) {
                                ballHeight = crossbar * flight * flight + ballHeight
                            }
                        } else if (clamped >= TributeReplayTiming.passArrival) {
                            ball = camera.project(attacker)
                            ballHeight = 0.0
                        } else if (!(clamped >= TributeReplayTiming.passContact)) {
                            ballHeight = 0.0
                            ball = passStart
                        } else {
                            val from = camera.project(passer)
                            val toX = receiveX + offset.x
                            val toY = receiveY + offset.y
                            // While the pass travels, the ball goes from the projected passer
                            // toward the receive point plus the camera's ball offset.
                            val pass = TributeState.progress(
                                clamped,
                                TributeReplayTiming.passContact,
                                TributeReplayTiming.passArrival,
                            )
                            val passX = androidx.compose.material.icons.filled.a.a(toX, from.x, pass, from.x)
                            val passY = androidx.compose.material.icons.filled.a.a(toY, from.y, pass, from.y)
                            ball = PitchPoint(passX, passY)
                            ballHeight = 0.0
                        }
                    }
                    // The keeper's dive is eased out between keeperTakeoff and outcomeContact.
                    val dive = TributeState.easeOut(
                        TributeState.progress(
                            clamped,
                            TributeReplayTiming.keeperTakeoff,
                            TributeReplayTiming.outcomeContact,
                        ),
                    )
                    // On any beat except a save, the keeper dives to keeperMissOffset on the
                    // shot's side instead of to the ball.
                    if (beat.kind != "save") {
                        val missX = TributeReplayGeometry.keeperMissOffset * side * goalScale + 0.5
                        val missY = TributeReplayGeometry.goalY
                        keeperTarget = PitchPoint(missX, missY)
                    }
                    val keeperHomeY = TributeReplayGeometry.goalY
                    val keeperX = androidx.compose.material.icons.filled.a.a(keeperTarget.x, 0.5, dive, 0.5)
                    val keeperY = androidx.compose.material.icons.filled.a.a(keeperTarget.y, keeperHomeY, dive, keeperHomeY)
                    val keeper = PitchPoint(keeperX, keeperY)
                    val runDistance = hypot(attackerX - startX, attackerY - startY)
                    val runFrame: Int
                    // The running frame counts pose steps by distance covered and resets to 0 once
                    // the run ends. With a pose distance of 0.03 and 4 poses, 0.1 of distance
                    // gives frame 3.
                    if (run >= 1.0) {
                        runFrame = 0
                    } else {
                        runFrame = Int(runDistance / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount
                    }
                    val keeperPose: String
                    // Keeper poses are tested from the latest threshold down, and from
                    // keeperRecovery on the keeper is back to ready.
                    if (!(clamped >= TributeReplayTiming.keeperRecovery)) {
                        keeperPose = when {
                            clamped >= TributeReplayTiming.keeperLanding -> "recover"
                            clamped >= TributeReplayTiming.outcomeContact -> "land"
                            clamped >= TributeReplayTiming.keeperFlight -> "dive"
                            clamped >= TributeReplayTiming.keeperTakeoff -> "takeoff"
                            clamped >= TributeReplayTiming.keeperStep -> "step"
                            else -> "ready"
                        }
                    } else {
                        keeperPose = "ready"
                    }
                    // The attacker's pose is a running frame until shotWindup. After that the
                    // latest threshold reached wins: windup, contact, follow, then stand from
                    // shotRecovery.
                    var attackerPose = androidx.work.z.l(runFrame, "run")
                    if (clamped >= TributeReplayTiming.shotRecovery) {
                        attackerPose = "stand"
                    } else if (clamped >= TributeReplayTiming.shotFollowThrough) {
                        attackerPose = "follow"
                    } else if (clamped >= TributeReplayTiming.shotContact) {
                        attackerPose = "contact"
                    } else if (clamped >= TributeReplayTiming.shotWindup) {
                        attackerPose = "windup"
                    }
                    val mirror: Double
                    if (scene.variant(2, 47L) == 0) {
                        mirror = 1.0
                    } else {
                        mirror = -1.0
                    }
                    // The defender ends at its base offset from the centre, flipped by mirror and
                    // moved onto the shot's x. Its y shifts by however far this shot's y lies from
                    // the base shotY.
                    val defenderEndX = (TributeReplayGeometry.defenderEndX - 0.5) * mirror + shotX
                    val defenderEndY = shotY - TributeReplayGeometry.shotY + TributeReplayGeometry.defenderEndY
                    // The start keeps its base distance from the end, also flipped by mirror, so a
                    // mirrored play moves the defender along the reflected path.
                    val defenderStartX = (TributeReplayGeometry.defenderStartX - TributeReplayGeometry.defenderEndX) *
                        mirror + defenderEndX
                    val defenderStartY = TributeReplayGeometry.defenderStartY
                    val defenderEase = TributeState.easeInOut(run)
                    val defenderX = androidx.compose.material.icons.filled.a.a(defenderEndX, defenderStartX, defenderEase, defenderStartX)
                    val defenderY = androidx.compose.material.icons.filled.a.a(defenderEndY, defenderStartY, defenderEase, defenderStartY)
                    val defender = PitchPoint(defenderX, defenderY)
                    val defenderDistance = hypot(defenderX - defenderStartX, defenderY - defenderStartY)
                    // The defender's running frame comes from the distance already covered and
                    // becomes stand once the attacker's run completes.
                    val defenderPose = if (run >= 1.0) {
                        "stand"
                    } else {
                        androidx.work.z.l(
                            Int(defenderDistance / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount,
                            "run",
                        )
                    }
                    val approach = TributeReplayGeometry.passerApproach
                    val passerDistance = TributeState.smooth(passRun) * approach
                    // The passer runs before passContact, shows contact while the ball travels and
                    // stands after passArrival.
                    val passerRunPose = if (clamped < TributeReplayTiming.passContact) {
                        androidx.work.z.l(
                            Int(passerDistance / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount,
                            "run",
                        )
                    } else {
                        "stand"
                    }
                    val passerPose = if (clamped >= TributeReplayTiming.passContact &&
                        clamped < TributeReplayTiming.passArrival
                    ) {
                        "contact"
                    } else {
                        passerRunPose
                    }
                    val outcomeReached = clamped >= TributeReplayTiming.outcomeContact
                    state = PlayerReplayState(
                        attacker = attacker,
                        passer = passer,
                        defender = defender,
                        attackerPose = attackerPose,
                        passerPose = passerPose,
                        defenderPose = defenderPose,
                        keeper = keeper,
                        ball = ball,
                        ballHeight = ballHeight,
                        runFrame = runFrame,
                        keeperPose = keeperPose,
                        outcomeReached = outcomeReached,
                    )
                }
                // The shared part runs for every motion kind, again using a clamped time
                // independent of the branch.
                val clamped = if (time.isFinite) min(max(time, 0.0), scene.duration()) else 0.0
                val motion = scene.motionKind()
                val seed = scene.seed
                val variation = ReplayVariation(seed, motion)
                val slots = ReplayVariation.slots(scene.motionKind())
                val isPenalty = scene.motionKind() == "penalty"
                // Supporting players move during the time from 0 to supportRunEnd. They do not
                // move at all on penalties, and each scene eases them either out or in and out.
                val supportRun = TributeState.progress(clamped, 0.0, TributeReplayTiming.supportRunEnd)
                val support: Double
                if (isPenalty) {
                    support = 0.0
                } else if (scene.supportEasesOut()) {
                    support = TributeState.easeOut(supportRun)
                } else {
                    support = TributeState.easeInOut(supportRun)
                }
                // Support positions are mirrored for corners on a negative side, throw-ins on a
                // positive side, and open play whenever the passer was mirrored.
                val mirrored = scene.motionKind() == "corner" && side < 0.0 ||
                    scene.motionKind() == "throwIn" && side > 0.0 ||
                    scene.motionKind() == "openPlay" && scene.variant(2, 47L) != 0
                // Two attackers are already in the state, so only the remaining count is added
                // from the slots; a count of 2 or fewer adds none.
                val attackerSlots = variation.attackerCount - 2
                for (i in 0 until attackerSlots) {
                    state.attackers().append(slots.attackers[i].position(support, mirrored))
                }
                // One defender and any extras already in the state are subtracted, floored at 0. A
                // count of 5 with 1 extra adds 3; with 5 extras it adds none.
                val defenderSlots = max(0, variation.defenderCount - 1 - state.extras().count)
                for (i in 0 until defenderSlots) {
                    state.defenders().append(slots.defenders[i].position(support, mirrored))
                }
                val supportPose: String
                if (!isPenalty) {
                    // Support players show a running frame based on 0.17 times their progress
                    // until supportRunEnd, and stand after that or on penalties.
                    if (!(clamped >= TributeReplayTiming.supportRunEnd)) {
                        supportPose = androidx.work.z.l(
                            Int(support * 0.17 / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount,
                            "run",
                        )
                    } else {
                        supportPose = "stand"
                    }
                } else {
                    supportPose = "stand"
                }
                state.setSupportPose(supportPose)
                // Sprinkler scenes move the supporting players by the same dodge as the main
                // players. The pose is overridden only while dodging or after it ends, so at 0 the
                // earlier pose stands.
                if (scene.motionKind() == "sprinkler") {
                    val dodge = TributeState.smooth(
                        TributeState.progress(
                            clamped,
                            TributeReplayTiming.sprinklerOn + 0.1,
                            TributeReplayTiming.sprinklerOn + 1.2,
                        ),
                    )
                    val attackerCount = state.attackers().count
                    for (i in 0 until attackerCount) {
                        state.attackers()[i] = scene.dodgeSprinkler(state.attackers()[i], dodge)
                    }
                    val defenderCount = state.defenders().count
                    for (i in 0 until defenderCount) {
                        state.defenders()[i] = scene.dodgeSprinkler(state.defenders()[i], dodge)
                    }
                    if (dodge > 0.0 && dodge < 1.0) {
                        state.setSupportPose(
                            "run" + ReplayMath.frameIndex(clamped, 10.0) % TributeReplayTiming.runPoseCount,
                        )
                    } else if (dodge >= 1.0) {
                        state.setSupportPose("stand")
                    }
                }
                if (scene.motionKind() == "storm") {
                    // In storm scenes the supporting players flee on a smoothed window that starts
                    // 0.15 after the bolt and ends at stormFleeEnd. Their pose follows the same
                    // rule as in the sprinkler case.
                    val flee = TributeState.smooth(
                        TributeState.progress(
                            clamped,
                            0.15 + TributeReplayTiming.stormBolt,
                            TributeReplayTiming.stormFleeEnd,
                        ),
                    )
                    val attackerCount = state.attackers().count
                    for (i in 0 until attackerCount) {
                        state.attackers()[i] = TributeState.fleeStorm(state.attackers()[i], flee)
                    }
                    val defenderCount = state.defenders().count
                    for (i in 0 until defenderCount) {
                        state.defenders()[i] = TributeState.fleeStorm(state.defenders()[i], flee)
                    }
                    if (flee > 0.0 && flee < 1.0) {
                        state.setSupportPose(
                            "run" + ReplayMath.frameIndex(clamped, 10.0) % TributeReplayTiming.runPoseCount,
                        )
                    } else if (flee >= 1.0) {
                        state.setSupportPose("stand")
                    }
                }
                // The finished state is passed to the composer's change check and to the canvas.
                val frozen = state.sref()
                // The camera scale and pixel size switch as a pair between phone and tablet
                // values.
                val cameraScale = if (isPhone) {
                    TributeReplayGeometry.phoneCameraScale
                } else {
                    TributeReplayGeometry.tabletCameraScale
                }
                val pixelSize = if (isPhone) {
                    TributeReplayGeometry.phonePixelSize
                } else {
                    TributeReplayGeometry.tabletPixelSize
                }
                val width = Double(proxy.size.width)
                val height = Double(proxy.size.height)
                // The canvas is rebuilt when the frame, the state instance, either size or either
                // device constant changes.
                val inputsChanged = composer.changedInstance(frame) or composer.changed(cameraScale) or composer.changed(pixelSize) or
                    composer.changedInstance(frozen) or composer.changed(width) or composer.changed(height)
                var content = composer.rememberedValue()
                if (inputsChanged || content == empty) {
                    val canvas = ReplayCanvas(frame, cameraScale, pixelSize, frozen, width, height)
                    composer.updateRememberedValue(canvas)
                    content = canvas
                }
                // Clipping keeps actors placed outside the proxy's bounds from drawing over
                // neighbouring views.
                ZStack(content = content as () -> View).clipped().Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            // Kind 1: two link buttons, the first with the given title and the second with the
            // comparison model's subtitle. Each action is remembered in its own slot keyed on the
            // view.
            1 -> {
                val title = first as String
                val view = second as ComparisonView
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1214299424)
                val firstChanged = composer.changedInstance(view)
                var firstAction = composer.rememberedValue()
                if (firstChanged || firstAction == empty) {
                    firstAction = ComparisonActions(view, 12)
                    composer.updateRememberedValue(firstAction)
                }
                val firstButton: View = LinkButton(title, firstAction as () -> Unit)
                val flags = changed and 0xe
                firstButton.Compose(context, composer, flags)
                val secondTitle = view.model.subtitle
                val secondChanged = composer.changedInstance(view)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction == empty) {
                    secondAction = ComparisonActions(view, 13)
                    composer.updateRememberedValue(secondAction)
                }
                LinkButton(secondTitle, secondAction as () -> Unit).Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            2 -> weekRow(p1, p2, p3)
            3 -> outlinedLabel(p1, p2, p3)
            4 -> lineChart(p1, p2, p3)
            5 -> contractButton(p1, p2, p3)
            6 -> editionButton(p1, p2, p3)
            7 -> rankedRows(p1, p2, p3)
            8 -> riskMeter(p1, p2, p3)
            9 -> filterTabButton(p1, p2, p3)
            10 -> hubDestinationButton(p1, p2, p3)
            11 -> hubTabIcon(p1, p2, p3)
            12 -> standingsRow(p1, p2, p3)
            13 -> bestTeams(p1, p2, p3)
            14 -> joinCode(p1, p2, p3)
            15 -> leaveLeagueConfirmation(p1, p2, p3)
            16 -> fieldLayout(p1, p2, p3)
            17 -> iconTitle(p1, p2, p3)
            18 -> profileRows(p1, p2, p3)
            19 -> managerHeader(p1, p2, p3)
            20 -> section(p1, p2, p3)
            21 -> eventLine(p1, p2, p3)
            22 -> editionRow(p1, p2, p3)
            23 -> gridBoard(p1, p2, p3)
            24 -> rowList(p1, p2, p3)
            25 -> positionRow(p1, p2, p3)
            26 -> scaledStage(p1, p2, p3)
            27 -> sectionButton(p1, p2, p3)
            28 -> pairedRows(p1, p2, p3)
            else -> {
                // Default kind: four position groups in a fixed order, each with its own color:
                // goalkeepers from first, then defenders, midfielders and forwards taken from the
                // groups object.
                val keepers = first as Array<*>
                val groups = second as SquadGroups
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                composer.startReplaceGroup(766706798)
                val goal = SquadOverviewView.positionGroup(keepers, Color.tributeKeeper, "Tor")
                val flags = changed and 0xe
                goal.Compose(context, composer, flags)
                SquadOverviewView.positionGroup(groups.defenders, Color.tributeDefense, "Abwehr")
                    .Compose(context, composer, flags)
                SquadOverviewView.positionGroup(groups.midfielders, Color.tributeMuted, "Mittelfeld")
                    .Compose(context, composer, flags)
                SquadOverviewView.positionGroup(groups.forwards, Color.tributeWarning, "Sturm")
                    .Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
        }
    }
}
