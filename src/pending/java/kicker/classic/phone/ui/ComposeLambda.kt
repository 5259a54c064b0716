/*
 * Turns a kind number, an index and three untyped slots into one row or section of the phone
 * screens, as a three-argument function that is called with a ComposeContext, a Composer and an
 * Int of changed flags. A constructor fixes `kind`, `index` and the slots. invoke passes each call
 * to the kind switch, which casts the slots to the types that branch expects and emits its views
 * inside one replace group. Button actions, ForEach id functions and row builders are cached in
 * the composer's remembered slots, so each branch must read and write those slots in the same
 * order on every pass. Every branch closes its group and returns ComposeResult.ok.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import kicker.game.core.Manager
import kicker.game.core.ManagerScoreEngine
import kicker.tribute.ui.AssetState
import kicker.tribute.ui.CreditButtonLabel
import kicker.tribute.ui.CreditDialogModel
import kicker.tribute.ui.CreditStepAction
import kicker.tribute.ui.ExchangeInfo
import kicker.tribute.ui.GameState
import kicker.tribute.ui.InvestmentExchangeView
import kicker.tribute.ui.NamedScoreEntry
import kicker.tribute.ui.SignedAmountFormatter
import kicker.tribute.ui.StatColumnSpec
import kicker.tribute.ui.StatEntry
import kicker.tribute.ui.TransferTarget
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeStadiumView
import kicker.tribute.ui.TributeStatCellContent
import kicker.tribute.ui.TributeStatTable
import kicker.tribute.ui.TributeStatsView
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import skip.lib.Array
import skip.lib.abs
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

// Composable row and section content for both phone UIs. `kind` selects the content;
// `index` and the three slots carry the values it was built with.
class ComposeLambda: Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch of the kind switch. Values 0 to 12 each have their own branch. Any other
     * value falls to the stat-cell branch, which expects a TributeStatTable, a TributeStatsView
     * and a StatColumnSpec in the slots.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: a row position shown as "N.", a signed amount whose sign and
     * magnitude are shown apart, a share count, a row index into a stat table, or a value that is
     * only handed on to actions and row builders.
     */
    val index: Int
    /**
     * The slots are untyped and each branch casts them. If a kind is paired with values of other
     * types, invoke throws ClassCastException when that content is first composed, not at
     * construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: String, second: String, third: Color, formatter: SignedAmountFormatter, index: Int) {
        // Always selects kind 9, the sign-and-amount row. first is the label text, second is the
        // sign text and third is the color used for both sign and amount.
        this.kind = 9
        this.first = first
        this.second = second
        this.third = third
        this.index = index
    }

    /**
     * The three generic overloads store the same fields and take kind from the caller. They differ
     * only in where index sits among the parameters, which gives each one its own signature.
     */
    constructor(first: Any?, index: Int, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.index = index
        this.second = second
        this.third = third
    }

    /**
     * Index comes third here. Kind still comes from the caller, so it must name a branch whose
     * casts fit the values passed.
     */
    constructor(first: Any?, second: Any?, index: Int, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.index = index
        this.third = third
    }

    constructor(index: Int, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Always selects kind 6, the four summary chips. index is the signed gain or loss, and field a
     * of the second slot is read as the amount shown under "Angelegt".
     */
    constructor(first: InvestmentExchangeView, second: kotlin.jvm.internal.c0, third: ExchangeInfo, index: Int) {
        this.kind = 6
        this.first = first
        this.second = second
        this.third = third
        this.index = index
    }

    /**
     * Always selects kind 5, the per-column ForEach. The length of the array in second sets the
     * range of column positions.
     */
    constructor(second: Array<*>, first: InvestmentExchangeView, third: kotlin.jvm.internal.c0, index: Int) {
        this.kind = 5
        this.second = second
        this.first = first
        this.third = third
        this.index = index
    }

    /**
     * Takes kind from the caller. It fits branches 3 and 12, which read a view in first, an array
     * in second and a one-argument callback in third.
     */
    constructor(second: Array<*>, first: View, index: Int, third: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.index = index
        this.third = third
    }

    // Lambdas handed to buttons and ForEach are kept in the composition and rebuilt only when
    // one of their captured values has changed.
    @Suppress("UNCHECKED_CAST")
    private fun `$kindSwitch`(kind: Int, p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Transfer recipient picker: a label, a previous button, the recipient name and a next
        // button. Both actions are rebuilt when bank, index or tributes change, so neither button
        // acts on stale values. The previous action gets final argument 0 and the next action gets
        // 2.
        0 -> {
            val bank = first as BankViewModel
            val tributes = second as Array<*>
            val dialog = third as TransferTarget
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(1368877783)
                // ANDing with 14 (binary 1110) keeps only bits 1 to 3 of the incoming flags.
                // Shifting Text's stability value left by 3 places it in the next field, following
                // Compose's changed-flag layout.
                Text("An:").font(RetroFont.body(17.0)).foregroundColor(AppColors.palette).Compose(rule, composer, anon_set and 14 or (Text.`$stable` shl 3))
                val previousChanged = composer.changed(bank) or composer.changed(index) or composer.changed(tributes)
                // rememberedValue reads the composer's next slot in call order. These four
                // remember blocks must keep their order and run on every pass, or later reads land
                // on the wrong slot.
                var previousAction = composer.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the action is also built
                // on the first composition, not only when a key changed.
                if (previousChanged || previousAction === Composer.Empty) {
                    previousAction = TransferStepAction(bank, index, tributes, 0)
                    composer.updateRememberedValue(previousAction)
                }
                var previousLabel = composer.rememberedValue()
                // This label has no keys, so it is created once on first composition and then
                // reused unchanged.
                if (previousLabel === Composer.Empty) {
                    previousLabel = androidx.sqlite.db.framework.b(16)
                    composer.updateRememberedValue(previousLabel)
                }
                Button(previousAction as Function0<Unit>, previousLabel as Function0<View>).buttonStyle(ButtonStyle.plain).Compose(rule, composer, anon_set and 14)
                // The fixed 180-point width keeps both buttons in place whatever the name's
                // length. Long names shrink to as little as 60% of the font size and stay on one
                // line.
                Text(dialog.name).font(RetroFont.bold(18.0)).foregroundColor(AppColors.secondary).frame(width = 180.0, alignment = Alignment.center).minimumScaleFactor(0.6).lineLimit(1).Compose(rule, composer, anon_set and 14)
                val nextChanged = composer.changed(bank) or composer.changed(index) or composer.changed(tributes)
                var nextAction = composer.rememberedValue()
                if (nextChanged || nextAction === Composer.Empty) {
                    nextAction = TransferStepAction(bank, index, tributes, 2)
                    composer.updateRememberedValue(nextAction)
                }
                var nextLabel = composer.rememberedValue()
                if (nextLabel === Composer.Empty) {
                    nextLabel = androidx.sqlite.db.framework.b(17)
                    composer.updateRememberedValue(nextLabel)
                }
                Button(nextAction as Function0<Unit>, nextLabel as Function0<View>).buttonStyle(ButtonStyle.plain).Compose(rule, composer, anon_set and 14)
                val result = ComposeResult.ok
                // Each startReplaceGroup needs this matching end before the branch returns, or the
                // groups that follow would nest inside this one.
                composer.endReplaceGroup()
                result
            }
        }
        // Match row with a signed points amount. index is the amount: its sign picks the prefix
        // and its magnitude goes through replay.formatAmount. For index -35 the text is "- " plus
        // the formatted 35. For 0 the prefix is "+ ".
        1 -> {
            val match = first as String
            val replay = second as ReplayFieldState
            val pointsColor = third as Color
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(-945350424)
                Text(match).font(RetroFont.bold(ClassicPhoneType.rowValue + 2.0)).foregroundColor(AppColors.secondary).Compose(rule, composer, anon_set and 14 or (Text.`$stable` shl 3))
                // The spacer pushes the amount to the far edge, with the match name at the start.
                Spacer().Compose(rule, composer, anon_set and 14 or (Spacer.`$stable` shl 3))
                Text((if (index >= 0) "+ " else "- ") + replay.formatAmount(abs(index))).font(RetroFont.bold(ClassicPhoneType.rowValue + 2.0)).foregroundColor(pointsColor).Compose(rule, composer, anon_set and 14 or (Text.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Ranking row for the manager points screen. It shows the position, the upper-cased name,
        // the current score and the average score, with both scores as percent text. Fixed widths
        // of 34, 74 and 74 keep the columns aligned across rows, and the name takes the remaining
        // width.
        2 -> {
            val rowTextColor = first as Color
            val manager = second as Manager
            val vm = third as ManagerPointsScreen
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(1785595934)
                Text("${index}.").frame(width = 34.0, alignment = Alignment.trailing).foregroundColor(rowTextColor).Compose(rule, composer, anon_set and 14)
                Text(manager.name.uppercased()).foregroundColor(rowTextColor).frame(maxWidth = Double.infinity, alignment = Alignment.leading).minimumScaleFactor(0.6).lineLimit(1).Compose(rule, composer, anon_set and 14)
                Text(ManagerScoreEngine.percentText(manager.score)).foregroundColor(AppColors.positive).frame(width = 74.0, alignment = Alignment.trailing).Compose(rule, composer, anon_set and 14)
                // The average is fetched from vm.game on every composition. Nothing in this branch
                // caches it.
                Text(ManagerScoreEngine.percentText(vm.game.managerAverageScore(manager))).foregroundColor(AppColors.accent).frame(width = 74.0, alignment = Alignment.trailing).Compose(rule, composer, anon_set and 14)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Stadium tribute list: a ForEach over the array in which each element serves as its own
        // id, so two equal elements get the same id. The id function has no keys and is created
        // once.
        3 -> {
            val tributes = second as Array<Any?>
            val viewModel = first as StadiumScreen
            val onOpen = third as Function1<*, *>
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(-534475071)
                var idOf = composer.rememberedValue()
                if (idOf === Composer.Empty) {
                    idOf = { element: Any? -> element }
                    composer.updateRememberedValue(idOf)
                }
                // viewModel and index are compared with changed. onOpen is compared with
                // changedInstance, which uses identity, so a new callback object forces a new row
                // builder even if it behaves the same.
                val contentChanged = composer.changed(viewModel) or composer.changed(index) or composer.changedInstance(onOpen)
                var rowContent = composer.rememberedValue()
                if (contentChanged || rowContent === Composer.Empty) {
                    rowContent = androidx.compose.foundation.a2(viewModel, index, onOpen, 3)
                    composer.updateRememberedValue(rowContent)
                }
                ForEach(tributes, idOf as (Any?) -> Any?, rowContent as (Any?) -> View).Compose(rule, composer, anon_set and 14 or (ForEach.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Stat cell for a replay table. It takes the row at index, or a blank StatEntry("", 0.0,
        // false) when index is at or past the row count, so a short table gives empty cells
        // instead of an out-of-range read. With 3 rows, index 2 reads the last row and index 3
        // gets the blank entry.
        4 -> {
            val multiplierLabelSpec = first as TributeStatTable
            val viewModel = second as ReplayEventState
            val multiplierColumnSpec = third as StatColumnSpec
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(-1461877638)
                val entry = if (index < multiplierLabelSpec.rows.count) multiplierLabelSpec.rows[index] as StatEntry else StatEntry("", 0.0, false)
                // The column header is built from the column spec's title and tint and handed to
                // ClassicStatCellContent together with the entry and the view model.
                val header = Text(multiplierColumnSpec.title).font(RetroFont.bold(12.0)).foregroundColor(ReplayEventState.uiColor(multiplierColumnSpec.tint)).lineLimit(1).minimumScaleFactor(0.6)
                Group(ClassicStatCellContent(entry, header, viewModel, 1)).Compose(rule, composer, anon_set and 14)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // ForEach over the column positions 0 until columns.count, with each position as its own
        // id. For 4 columns it yields 0, 1, 2 and 3. An empty array yields nothing.
        5 -> {
            val columns = second as Array<*>
            val view = first as InvestmentExchangeView
            val invested = third as kotlin.jvm.internal.c0
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(294876890)
                val columnIndices = 0 until columns.count
                var idOf = composer.rememberedValue()
                if (idOf === Composer.Empty) {
                    idOf = { columnIndex: Int -> columnIndex }
                    composer.updateRememberedValue(idOf)
                }
                // The row builder here is built anew on each composition rather than remembered,
                // and it captures index, view, columns and invested.
                ForEach(columnIndices, idOf as (Int) -> Any?, androidx.compose.foundation.layout.u1(index, view, columns, invested, 4) as (Int) -> View).Compose(rule, composer, anon_set and 14 or (ForEach.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Four chips. The invested amount comes from invested.a, today's value and the balance
        // come from pointInfo, and index is the signed gain or loss. The gain chip is limeGreen
        // when index is zero or more and seaGreen below zero, so break-even shows in the gain
        // color.
        6 -> {
            val view = first as InvestmentExchangeView
            val invested = second as kotlin.jvm.internal.c0
            val pointInfo = third as ExchangeInfo
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(339758936)
                val exchange = view.exchange
                view.chipRow("Angelegt", exchange.money(invested.a), TributeColors.skyBlue).Compose(rule, composer, anon_set and 14)
                view.chipRow("Wert heute", exchange.money(pointInfo.currentValue), TributeColors.gold).Compose(rule, composer, anon_set and 14)
                view.chipRow("Gewinn/Verlust", view.formatSignedMoney(index), if (index >= 0) TributeColors.limeGreen else TributeColors.seaGreen).Compose(rule, composer, anon_set and 14)
                view.chipRow("Kontostand", exchange.money(pointInfo.balance), TributeColors.skyBlue).Compose(rule, composer, anon_set and 14)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Holding panel: an account header with the balance, a chip with index shares at the
        // holding's price, and a buy button.
        7 -> {
            val view = first as InvestmentExchangeView
            val pointInfo = second as ExchangeInfo
            val holding = third as NamedScoreEntry
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(-372989289)
                view.accountHeader(pointInfo, pointInfo.balance).Compose(rule, composer, anon_set and 14)
                // For index 5 the chip text is "5 zu je " followed by view.exchange.money of the
                // holding price.
                view.chipRow("Stückzahl", "${index} zu je ${view.exchange.money(holding.price)}", TributeColors.skyBlue).Compose(rule, composer, anon_set and 14)
                // The buy action is rebuilt when view, holding or index changes, so it is always
                // built from the share count shown above it.
                val buyChanged = composer.changed(view) or composer.changed(holding) or composer.changed(index)
                var buyAction = composer.rememberedValue()
                if (buyChanged || buyAction === Composer.Empty) {
                    buyAction = StockTradeAction(view, holding, index, 9)
                    composer.updateRememberedValue(buyAction)
                }
                InvestmentExchangeView.actionButton("Aktien kaufen", buyAction as Function0<Unit>).Compose(rule, composer, anon_set and 14)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Credit recipient picker: a label, a previous button, the recipient name and a next
        // button. Its actions are keyed the same way as in kind 0 but use final arguments 0 and 1.
        8 -> {
            val summary = first as CreditDialogModel
            val participants = second as Array<*>
            val dialog = third as TransferTarget
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(-1003296334)
                Text("An").font(kicker.tribute.ui.RetroFont.body(16.0)).foregroundColor(TributeColors.winnerColor).Compose(rule, composer, anon_set and 14 or (Text.`$stable` shl 3))
                val previousChanged = composer.changed(summary) or composer.changed(index) or composer.changed(participants)
                var previousAction = composer.rememberedValue()
                if (previousChanged || previousAction === Composer.Empty) {
                    previousAction = CreditStepAction(summary, index, participants, 0)
                    composer.updateRememberedValue(previousAction)
                }
                // Unlike kind 0, each button label is keyed on summary, so it is rebuilt whenever
                // the dialog model changes. The four remembered values are read in this fixed
                // order on every pass.
                val previousLabelChanged = composer.changed(summary)
                var previousLabel = composer.rememberedValue()
                if (previousLabelChanged || previousLabel === Composer.Empty) {
                    previousLabel = CreditButtonLabel(2, summary)
                    composer.updateRememberedValue(previousLabel)
                }
                Button(previousAction as Function0<Unit>, previousLabel as Function0<View>).buttonStyle(ButtonStyle.plain).Compose(rule, composer, anon_set and 14)
                // An infinite maxWidth lets the name fill the space between the two buttons. The
                // minimum scale factor of 0.6 and the one-line limit keep long names from
                // wrapping.
                Text(dialog.name).font(kicker.tribute.ui.RetroFont.bold(20.0)).foregroundColor(TributeColors.gold).frame(maxWidth = Double.infinity).minimumScaleFactor(0.6).lineLimit(1).Compose(rule, composer, anon_set and 14)
                val nextChanged = composer.changed(summary) or composer.changed(index) or composer.changed(participants)
                var nextAction = composer.rememberedValue()
                if (nextChanged || nextAction === Composer.Empty) {
                    nextAction = CreditStepAction(summary, index, participants, 1)
                    composer.updateRememberedValue(nextAction)
                }
                val nextLabelChanged = composer.changed(summary)
                var nextLabel = composer.rememberedValue()
                if (nextLabelChanged || nextLabel === Composer.Empty) {
                    nextLabel = CreditButtonLabel(3, summary)
                    composer.updateRememberedValue(nextLabel)
                }
                Button(nextAction as Function0<Unit>, nextLabel as Function0<View>).buttonStyle(ButtonStyle.plain).Compose(rule, composer, anon_set and 14)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Sign-and-amount row: the label at the start, a spacer, then the sign and the magnitude
        // of index in the given color. The amount sits in a 240-wide trailing-aligned frame so
        // digits line up across rows. For index -1200 the sign text comes from second and the
        // amount shown is formatAmount(1200).
        9 -> {
            val method = first as String
            val sign = second as String
            val methodColor = third as Color
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(2017860370)
                Text(method).font(kicker.tribute.ui.RetroFont.body(24.0)).foregroundColor(TributeColors.winnerColor).Compose(rule, composer, anon_set and 14 or (Text.`$stable` shl 3))
                Spacer().Compose(rule, composer, anon_set and 14 or (Spacer.`$stable` shl 3))
                Text(sign).font(kicker.tribute.ui.RetroFont.body(24.0)).foregroundColor(methodColor).Compose(rule, composer, anon_set and 14 or (Text.`$stable` shl 3))
                Text(SignedAmountFormatter.formatAmount(abs(index))).font(kicker.tribute.ui.RetroFont.body(24.0)).foregroundColor(methodColor).frame(width = 240.0, alignment = Alignment.trailing).Compose(rule, composer, anon_set and 14)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Manager ranking row for the tribute screens. The column order matches kind 2, but the
        // widths are 70, 150 and 170, the position is left-aligned, and the scores use limeGreen
        // and seaGreen.
        10 -> {
            val rowHighlightColor = first as Color
            val manager = second as Manager
            val state = third as GameState
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(1473531021)
                Text("${index}.").frame(width = 70.0, alignment = Alignment.leading).foregroundColor(rowHighlightColor).Compose(rule, composer, anon_set and 14)
                Text(manager.name.uppercased()).frame(maxWidth = Double.infinity, alignment = Alignment.leading).foregroundColor(rowHighlightColor).minimumScaleFactor(0.6).lineLimit(1).Compose(rule, composer, anon_set and 14)
                val score = manager.score
                Text(ManagerScoreEngine.percentText(score)).frame(width = 150.0, alignment = Alignment.trailing).foregroundColor(TributeColors.limeGreen).Compose(rule, composer, anon_set and 14)
                Text(ManagerScoreEngine.percentText(state.game.managerAverageScore(manager))).frame(width = 170.0, alignment = Alignment.trailing).foregroundColor(TributeColors.seaGreen).Compose(rule, composer, anon_set and 14)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Sponsor slot row. The label's font and width depend on sponsors.isCompact: 17 and 80
        // when compact, 20 and 110 otherwise. Then come exactly eight slots, 0 through 7, each its
        // own id, and a trailing spacer with minimum length 0.
        11 -> {
            val label = first as String
            val sponsors = second as AssetState
            val onOpen = third as Function1<*, *>
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(-793489116)
                val isCompact = sponsors.isCompact
                Text(label).font(kicker.tribute.ui.RetroFont.bold(if (isCompact) 17.0 else 20.0)).foregroundColor(TributeColors.skyBlue).lineLimit(1).minimumScaleFactor(0.8).frame(width = if (isCompact) 80.0 else 110.0, alignment = Alignment.leading).Compose(rule, composer, anon_set and 14)
                val slots = 0 until 8
                var idOf = composer.rememberedValue()
                if (idOf === Composer.Empty) {
                    idOf = { slot: Int -> slot }
                    composer.updateRememberedValue(idOf)
                }
                // The slot builder is rebuilt when index or sponsors change, or when onOpen is a
                // different instance.
                val contentChanged = composer.changed(index) or composer.changedInstance(onOpen) or composer.changed(sponsors)
                var slotContent = composer.rememberedValue()
                if (contentChanged || slotContent === Composer.Empty) {
                    slotContent = androidx.compose.foundation.a2(index, onOpen, sponsors)
                    composer.updateRememberedValue(slotContent)
                }
                ForEach(slots, idOf as (Int) -> Any?, slotContent as (Int) -> View).Compose(rule, composer, anon_set and 14 or (ForEach.`$stable` shl 3))
                Spacer(0.0).Compose(rule, composer, anon_set and 14 or (Spacer.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        // Same ForEach shape as kind 3, but for TributeStadiumView. The row builder is created
        // with final argument 7 instead of 3, and it follows the same id and rebuild rules.
        12 -> {
            val tributes = second as Array<Any?>
            val viewModel = first as TributeStadiumView
            val onOpen = third as Function1<*, *>
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(518252613)
                var idOf = composer.rememberedValue()
                if (idOf === Composer.Empty) {
                    idOf = { element: Any? -> element }
                    composer.updateRememberedValue(idOf)
                }
                val contentChanged = composer.changed(viewModel) or composer.changed(index) or composer.changedInstance(onOpen)
                var rowContent = composer.rememberedValue()
                if (contentChanged || rowContent === Composer.Empty) {
                    rowContent = androidx.compose.foundation.a2(viewModel, index, onOpen, 7)
                    composer.updateRememberedValue(rowContent)
                }
                ForEach(tributes, idOf as (Any?) -> Any?, rowContent as (Any?) -> View).Compose(rule, composer, anon_set and 14 or (ForEach.`$stable` shl 3))
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
        else -> {
            // Fallback for every kind not listed above. It uses the same out-of-range guard as
            // kind 4 but builds no header: the entry, column and stats view go straight into
            // TributeStatCellContent, wrapped in ComposeBuilder.
            val table = first as TributeStatTable
            val statsView = second as TributeStatsView
            val column = third as StatColumnSpec
            val rule = p1 as ComposeContext
            val composer = p2 as Composer
            val anon_set = p3 as Int
            rule.run {
                composer.startReplaceGroup(-363594223)
                val entry = if (index < table.rows.count) table.rows[index] as StatEntry else StatEntry("", 0.0, false)
                ComposeBuilder(TributeStatCellContent(entry, column, statsView)).Compose(rule, composer, anon_set and 14)
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                result
            }
        }
    }

    /**
     * Called by the composition with the context, the composer and the changed flags as p1 to p3.
     * kind is read from the field, so a given instance always renders the same branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = `$kindSwitch`(kind, p1, p2, p3)
}
