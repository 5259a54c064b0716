/*
 * Renders a league lobby card: a header with the league code, the member count and a status badge,
 * then a thin divider. Below that, while a phase start or end still lies ahead, it shows an hours,
 * minutes and seconds countdown to it. Evaluate swaps every State field for the instance kept by
 * rememberSaveable before the body is built, so the values last across recomposition. The
 * countdown is measured from the currentDate state, not from the clock at draw time, so it only
 * moves when that state changes. The isLargeText flag scales fonts by 1.6 and widens spacing and
 * column widths.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.Date
import skip.lib.Task
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class TributeLeagueLobbyView(val league: TributeLobbyConfig, detail: LeagueLobbyActions, val isLargeText: Boolean, val isCountdownEnabled: Boolean): View {
    internal var showDetails: State<Boolean> = State(false)
    private var selectedItem: State<Any?> = State(null)
    private var isLoading: State<Boolean> = State(false)
    private var isRefreshing: State<Boolean> = State(false)
    private var searchText: State<String> = State("")
    private var isSelected: State<Boolean> = State(false)
    /**
     * Reference point for the countdown and for deciding whether a phase date is still ahead. It
     * starts as the time the view was created.
     */
    internal var currentDate: State<Date> = State(Date())
    /**
     * Switches the countdown colons between full and faded colour.
     */
    internal var isHighlighted: State<Boolean> = State(false)
    val detail: LeagueLobbyActions = detail.sref()

    private val subtitleText: Text
        get() {
            // The member count is shown against a fixed maximum of 6. The text uses boldFont, so
            // it grows with isLargeText.
            return Text("${league.code.uppercased()}  \u2022  ASYNCHRON  \u2022  MITGLIEDER ${league.memberCount}/6").font(boldFont(13.0)).foregroundColor(TributeColors.accentColor).tracking(1.0)
        }

    // Ended leagues are shown in the active phase.
    internal val status: LobbyPhase
        get() = when (league.status) {
            "active", "ended" -> LobbyPhase.active
            "lineup" -> LobbyPhase.lineup
            else -> LobbyPhase.pending
        }

    /**
     * Both flags derive from status. An unknown raw status counts as pending, and an ended league
     * counts as neither.
     */
    private val isLineup: Boolean
        get() = status == LobbyPhase.lineup

    private val isPending: Boolean
        get() = status == LobbyPhase.pending

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each State field is replaced by the instance that rememberSaveable keeps through the
        // context's saver, so later reads in body see the remembered value. These calls must run
        // in the same order on every composition, because rememberSaveable identifies its slot by
        // position.
        val rememberedShowDetails by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(showDetails) }
        showDetails = rememberedShowDetails
        val rememberedSelectedItem by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Any?>, Any>) { mutableStateOf(selectedItem) }
        selectedItem = rememberedSelectedItem
        val rememberedIsLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isLoading) }
        isLoading = rememberedIsLoading
        val rememberedIsRefreshing by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isRefreshing) }
        isRefreshing = rememberedIsRefreshing
        val rememberedSearchText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(searchText) }
        searchText = rememberedSearchText
        val rememberedIsSelected by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isSelected) }
        isSelected = rememberedIsSelected
        val rememberedCurrentDate by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date>, Any>) { mutableStateOf(currentDate) }
        currentDate = rememberedCurrentDate
        // The clock (ClockTicker's tick) runs while the countdown is enabled, as a task of its own.
        LaunchedEffect(isCountdownEnabled) {
            if (isCountdownEnabled) Task.runAsCurrent { tick() }
        }
        val rememberedIsHighlighted by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(isHighlighted) }
        isHighlighted = rememberedIsHighlighted

        // Called only after every State field above has been rebound.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    HStack {
                        ComposeBuilder { composectx: ComposeContext ->
                            subtitleText.Compose(composectx)
                            Spacer().Compose(composectx)
                            // Passes the raw status, not the mapped phase, so an ended league
                            // still shows its own label here.
                            badge(league.status).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The divider comes from the companion object and does not scale with
                    // isLargeText.
                    divider().Compose(composectx)
                    contentColumn().Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    /**
     * Holds nothing but the countdown, so the column stays empty when upcomingDate is null.
     */
    private fun contentColumn(): VStack = VStack(alignment = HorizontalAlignment.leading, spacing = if (isLargeText) 10.0 else 6.0) {
        ComposeBuilder { composectx: ComposeContext ->
            val date = upcomingDate
            if (date != null) {
                // Whole seconds left until the next phase starts
                val remaining = date.timeIntervalSince(currentDate.wrappedValue).toInt()
                // Hours are not capped at 24. For example, 3725 seconds shows 1 STD, 2 MIN, 5 SEK,
                // and 90000 seconds shows 25 STD, 0 MIN, 0 SEK.
                HStack(spacing = 4.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        listColumn(remaining / 3600, "STD").Compose(composectx)
                        colonSeparator().Compose(composectx)
                        listColumn((remaining / 60) % 60, "MIN").Compose(composectx)
                        colonSeparator().Compose(composectx)
                        listColumn(remaining % 60, "SEK").Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    private fun labelRow(label: String, icon: String): HStack {
        return HStack {
            ComposeBuilder { composectx: ComposeContext ->
                Image(systemName = icon).foregroundColor(TributeColors.accentColor).Compose(composectx)
                Text(label).font(bodyFont(12.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Shows the value over its unit label, with a minimum width of 46, or 64 for large text. Short
     * values such as 5 still take the full column width.
     */
    private fun listColumn(value: Int, label: String): View = VStack(spacing = 2.0) {
        ComposeBuilder { composectx: ComposeContext ->
            Text("$value").font(boldFont(24.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
            Text(label).font(bodyFont(9.0)).foregroundColor(TributeColors.accentColor).Compose(composectx)
            ComposeResult.ok
        }
    }.frame(minWidth = if (isLargeText) 64.0 else 46.0)

    private fun colonSeparator(): Text = Text(":").font(boldFont(24.0)).foregroundColor(if (isHighlighted.wrappedValue) TributeColors.accentColor else TributeColors.accentColor.opacity(0.25))

    private fun statPill(label: String): View = HStack(spacing = 14.0) {
        ComposeBuilder { composectx: ComposeContext ->
            Text(label).font(boldFont(11.0)).foregroundColor(TributeColors.accentColor).tracking(1.0).Compose(composectx)
            ComposeResult.ok
        }
    }.padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 10.0)
        .overlay(Rectangle().stroke(TributeColors.highlightColor, lineWidth = 2.0))

    /**
     * Returns the start date while the league is pending and the end date while it is in lineup.
     * Either date counts only if league.isActive is true and the date is strictly after
     * currentDate. Otherwise it returns null, which hides the countdown. A league in the active
     * phase, which includes an ended one, never gets a date here.
     */
    private val upcomingDate: Date?
        get() {
            if (league.isActive) {
                if (isPending) {
                    val date = league.startDate.sref()
                    if (date != null && date.timeIntervalSince(currentDate.wrappedValue.sref({ currentDate.wrappedValue = it })) > 0.0) {
                        return date
                    }
                }
                if (isLineup) {
                    val date = league.endDate.sref()
                    if (date != null && date.timeIntervalSince(currentDate.wrappedValue.sref({ currentDate.wrappedValue = it })) > 0.0) {
                        return date
                    }
                }
            }
            return null
        }

    /**
     * Only the exact raw value "active" is relabelled and drawn in the positive colour. Any other
     * status is shown uppercased in the accent colour, inside the same two-point frame.
     */
    fun badge(badgeText: String): View {
        val isActive = badgeText == "active"
        val badgeColor = if (isActive) TributeColors.positiveColor else TributeColors.accentColor
        return Text(if (isActive) "AKTIV" else badgeText.uppercased()).font(boldFont(12.0)).foregroundColor(badgeColor).padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 3.0)
            .overlay(Rectangle().stroke(badgeColor, lineWidth = 2.0))
    }

    /**
     * With large text, a size of 13 becomes 20.8 points. bodyFont below applies the same factor.
     */
    private fun boldFont(size: Double): Font = RetroFont.bold(if (isLargeText) size * 1.6 else size)

    private fun bodyFont(size: Double): Font = RetroFont.body(if (isLargeText) size * 1.6 else size)

    companion object {
        private fun divider(): View = Rectangle().fill(TributeColors.accentColor.opacity(0.3)).frame(height = 1.0).padding(Edge.Set.vertical, 4.0)
    }
}
