// RetroFont.bold is internal to the UI modules whose content is composed here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.classic.phone.ui.CampSelectionView
import kicker.classic.phone.ui.ClassicCampBlock
import kicker.classic.phone.ui.ClassicTrainingView
import kicker.classic.phone.ui.ClassicUiBlock
import kicker.classic.phone.ui.ClassicUiThunk
import kicker.classic.phone.ui.LabelView
import kicker.classic.phone.ui.PhoneMenuThunk
import kicker.classic.phone.ui.RetroFont
import kicker.classic.phone.ui.formatThousands
import kicker.classic.phone.ui.phoneTitle
import kicker.classic.phone.ui.phoneValue
import kicker.game.core.OriginalTrainingCamp
import kicker.tribute.ui.CampListContent
import kicker.tribute.ui.ChartBarsContent
import kicker.tribute.ui.ExchangeRowContent
import kicker.tribute.ui.ScreenNavigationActions
import kicker.tribute.ui.TradeOrderAction
import kicker.tribute.ui.TributeExchangeInfo
import kicker.tribute.ui.TributeExchangeItem
import kicker.tribute.ui.TributeExchangeView
import kicker.tribute.ui.TributeStadiumView
import kicker.tribute.ui.TributeTrainingView
import kicker.tribute.ui.negativeColor
import kicker.tribute.ui.positiveColor
import kicker.tribute.ui.tributeTitle
import kicker.tribute.ui.RetroFont as TributeRetroFont
import kotlin.jvm.internal.Ref
import skip.lib.Array
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

// Shared content builder; caseSelector picks which screen section is composed.
class ComposeSwitchLambda : @Composable (ComposeContext) -> ComposeResult {
    /**
     * Composes one screen section chosen by caseSelector, reading the three untyped arguments and
     * two integers that the constructor stored; branches 0 and 1 hand off to static composers and
     * return their result, while every other branch emits its views in order into the same context
     * and returns ComposeResult.ok.
     */
    @Composable
    override operator fun invoke(context: ComposeContext): ComposeResult {
        // Each branch casts the stored arguments to the types it expects, so a selector paired
        // with arguments of the wrong type fails with a ClassCastException during composition, not
        // at construction.
        when (caseSelector) {
            0 -> {
                // Delegates entirely; the argument order passed differs from the field order, with
                // selectedIndex placed between the callback and the view.
                return SoloStadiumView.TrainingHub(primaryArg as String, secondaryArg as (Int) -> Unit, selectedIndex, tertiaryArg as SoloStadiumView, otherIndex, context)
            }
            1 -> {
                // Unlike branch 0, both integers are passed after the camp array.
                return SoloTrainingView.majorTrainingContent(primaryArg as SoloTrainingView, secondaryArg as OriginalTrainingCamp, tertiaryArg as Array<OriginalTrainingCamp>, selectedIndex, otherIndex, context)
            }
            2 -> {
                // Branch 2 lays out a title, a left button, the formatted current value and a
                // right button, all emitted into the caller's layout in that order.
                val title = primaryArg as String
                val onChange = secondaryArg as (Int) -> Unit
                val campView = tertiaryArg as CampSelectionView
                // With lineLimit(1) and minimumScaleFactor(0.7), a long title shrinks down to 70%
                // of 14 points before it is cut off.
                Text(title).font(RetroFont.bold(14.0)).foregroundColor(Color.phoneTitle).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.7).Compose(context)
                val value = selectedIndex
                // remember keys the action on the callback, value and view, so the same action
                // object is reused across recompositions until one of those changes.
                val leadingAction = remember(onChange, value, campView) { ClassicUiThunk(onChange, value, campView, 1) }
                val leadingLabel = remember(campView) { PhoneMenuThunk(campView, 13) }
                Button(leadingAction, leadingLabel).buttonStyle(ButtonStyle.plain).Compose(context)
                // The fixed 78-point width keeps both buttons in place as the number of digits
                // changes.
                Text(formatThousands(value)).font(RetroFont.bold(14.0)).foregroundColor(Color.phoneValue).frame(width = 78.0, alignment = Alignment.center).Compose(context)
                val step = otherIndex
                // Unlike the leading action, the trailing action also depends on the step, so
                // otherIndex is part of its remember key.
                val trailingAction = remember(onChange, step, value, campView) { ClassicUiBlock(onChange, step, value, campView, 0) }
                val trailingLabel = remember(campView) { PhoneMenuThunk(campView, 14) }
                Button(trailingAction, trailingLabel).buttonStyle(ButtonStyle.plain).Compose(context)
                return ComposeResult.ok
            }
            3 -> {
                // A nil camp is allowed here and only affects the header text.
                val camp = primaryArg as OriginalTrainingCamp?
                val trainingView = secondaryArg as ClassicTrainingView
                val camps = tertiaryArg as Array<OriginalTrainingCamp>
                // With no camp selected the header falls back to the literal "LAGER", upper-cased
                // like real camp names.
                LabelView((camp?.name ?: "LAGER").uppercased()).Compose(context)
                val value = selectedIndex
                // The list content is rebuilt only when the view, camp, camp array or
                // selectedIndex changes.
                val listContent = remember(trainingView, camp, camps, value) { ClassicCampBlock(trainingView, camp, camps, value, 0) }
                ScrollView(content = listContent).Compose(context)
                // This block is built with otherIndex in place of selectedIndex and with a
                // different parameter order, which picks a different ClassicCampBlock constructor
                // than the list above.
                val rowContent = remember(trainingView, camp, otherIndex, camps) { ClassicCampBlock(trainingView, camp, otherIndex, camps) }
                HStack(spacing = 12.0, content = rowContent).padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 12.0).Compose(context)
                return ComposeResult.ok
            }
            4 -> {
                // Branch 4 shows one exchange item as a bar row, a knock-out price row, two ±10 %
                // scenario rows and a buy button.
                val exchangeView = primaryArg as TributeExchangeView
                val info = secondaryArg as TributeExchangeInfo
                val item = tertiaryArg as TributeExchangeItem
                exchangeView.barRow(info, info.symbol).Compose(context)
                val game = exchangeView.game
                // selectedIndex is formatted through game.money as the knock-out price.
                exchangeView.row("Knock-out bei Kurs", game.money(selectedIndex), Color.negativeColor).Compose(context)
                // The two scenario rows swap labels on exchangeView.expanded: when false, "Kurs
                // +10 %" carries "+" and "Kurs −10 %" carries "−"; when true, the gain is shown on
                // the −10 % row, matching the short-turbo title below.
                exchangeView.row((if (exchangeView.expanded) "Kurs −10 %" else "Kurs +10 %"), "+" + game.money(otherIndex), Color.positiveColor).Compose(context)
                exchangeView.row((if (!exchangeView.expanded) "Kurs −10 %" else "Kurs +10 %"), "−" + game.money(otherIndex), Color.negativeColor).Compose(context)
                val buyTitle = if (exchangeView.expanded) "Short-Turbo kaufen" else "Long-Turbo kaufen"
                // The buy action is remembered on the view and item only, so a change in expanded
                // reuses the same action object.
                val buyAction = remember(exchangeView, item) { TradeOrderAction(exchangeView, item, 1) }
                TributeExchangeView.fullWidthRow(buyTitle, buyAction).Compose(context)
                return ComposeResult.ok
            }
            5 -> {
                // Branch 5 shows an exchange header, an optional positions row and a price chart
                // built from info.history.
                val exchangeView = primaryArg as TributeExchangeView
                val info = secondaryArg as TributeExchangeInfo
                // The position count arrives as a shared mutable Ref.IntRef, so its element is
                // read at composition time.
                val positionCount = tertiaryArg as Ref.IntRef
                val headerContent = remember(exchangeView, info) { ExchangeRowContent(exchangeView, info, 4) }
                HStack(VerticalAlignment.top, 8.0, headerContent).Compose(context)
                // The positions row appears only when the count is positive.
                if (positionCount.element > 0) {
                    HStack(spacing = 6.0, content = ClassicUiBlock(exchangeView, positionCount, selectedIndex, otherIndex)).Compose(context)
                }
                // A chart needs at least two history points; with fewer, a hint is shown instead,
                // but only if a position is held.
                if (info.history.count >= 2) {
                    val values = info.history
                    val minValue = Ref.IntRef()
                    // Starting the minimum at Int.max lets the first history value replace it; the
                    // maximum starts at 0.
                    minValue.element = Int.max
                    var maxValue = 0
                    for (value in values.sref()) {
                        minValue.element = min(minValue.element, value)
                        maxValue = max(maxValue, value)
                    }
                    // The range is floored at 1 to keep it non-zero: history [10, 40, 25] gives
                    // min 10, max 40, range 30, while [50, 50] gives 0 raised to 1.
                    val range = max(maxValue - minValue.element, 1)
                    val compact = exchangeView.compact
                    // Compact mode shrinks the chart from 60 to 46 points tall and the bars from 9
                    // to 6 points wide.
                    val height = if (compact) 46.0 else 60.0
                    val barWidth = if (!compact) 9.0 else 6.0
                    // minValue is passed as the Ref itself, so the bar content reads the computed
                    // minimum through the same holder.
                    HStack(VerticalAlignment.bottom, 2.0, ChartBarsContent(barWidth, height, range, exchangeView, minValue, values)).frame(height = height, alignment = Alignment.bottom).Compose(context)
                } else if (positionCount.element > 0) {
                    exchangeView.label("Der Verlauf erscheint nach dem nächsten Spieltag.").Compose(context)
                }
                return ComposeResult.ok
            }
            6 -> {
                // Branch 6 mirrors branch 2 for the tribute stadium view, with larger fonts, a
                // 160-point value column and different action and label tags.
                val title = primaryArg as String
                val onChange = secondaryArg as (Int) -> Unit
                val stadiumView = tertiaryArg as TributeStadiumView
                // The tribute font is the aliased RetroFont from the tribute UI package, not the
                // classic one used in branch 2.
                Text(title).font(TributeRetroFont.bold(24.0)).foregroundColor(Color.tributeTitle).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
                val value = selectedIndex
                val leadingAction = remember(onChange, value, stadiumView) { ClassicUiThunk(onChange, value, stadiumView, 15) }
                val leadingLabel = remember(stadiumView) { ScreenNavigationActions(stadiumView, 12) }
                Button(leadingAction, leadingLabel).buttonStyle(ButtonStyle.plain).Compose(context)
                Text(TributeStadiumView.formatThousands(value)).font(TributeRetroFont.bold(30.0)).foregroundColor(Color.positiveColor).frame(width = 160.0, alignment = Alignment.center).Compose(context)
                val step = otherIndex
                val trailingAction = remember(onChange, step, value, stadiumView) { ClassicUiBlock(onChange, step, value, stadiumView, 2) }
                val trailingLabel = remember(stadiumView) { ScreenNavigationActions(stadiumView, 14) }
                Button(trailingAction, trailingLabel).buttonStyle(ButtonStyle.plain).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // The fallback branch handles every selector outside 0 to 6, including negative
                // ones, and mirrors branch 3 without a header label.
                val camp = primaryArg as OriginalTrainingCamp?
                val trainingView = secondaryArg as TributeTrainingView
                val camps = tertiaryArg as Array<OriginalTrainingCamp>
                val value = selectedIndex
                val listContent = remember(camp, trainingView, camps, value) { CampListContent(camp, trainingView, camps, value, 0) }
                ScrollView(content = listContent).Compose(context)
                val step = otherIndex
                // Same content class as the list, but built with otherIndex and tag 1 for the
                // padded column below it.
                val columnContent = remember(camp, trainingView, step, camps) { CampListContent(camp, trainingView, step, camps, 1) }
                VStack(spacing = 12.0, content = columnContent).padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 18.0).Compose(context)
                return ComposeResult.ok
            }
        }
    }

    /**
     * Selects the branch in invoke; it is fixed at construction and never changes.
     */
    @JvmField val caseSelector: Int
    /**
     * The three argument fields are untyped so one class can carry the inputs of every branch;
     * their meaning depends on caseSelector.
     */
    @JvmField val primaryArg: Any?
    @JvmField val secondaryArg: Any?
    @JvmField val tertiaryArg: Any?
    @JvmField val selectedIndex: Int
    /**
     * Used as a step or secondary value depending on the branch, such as the scenario amount in
     * branch 4.
     */
    @JvmField val otherIndex: Int

    /**
     * This constructor always sets caseSelector to 4, so it only fits the exchange-item branch.
     */
    constructor(exchangeView: TributeExchangeView, info: TributeExchangeInfo, selectedIndex: Int, otherIndex: Int, item: TributeExchangeItem) {
        caseSelector = 4
        primaryArg = exchangeView
        secondaryArg = info
        this.selectedIndex = selectedIndex
        this.otherIndex = otherIndex
        tertiaryArg = item
    }

    /**
     * Matches the branches that take a title, an Int callback and a view, such as 0, 2 and 6; the
     * caller must still pass the matching selector.
     */
    constructor(title: String, onChange: (Int) -> Unit, selectedIndex: Int, view: View, otherIndex: Int, caseSelector: Int) {
        this.caseSelector = caseSelector
        primaryArg = title
        secondaryArg = onChange
        this.selectedIndex = selectedIndex
        tertiaryArg = view
        this.otherIndex = otherIndex
    }

    /**
     * General form for the remaining branches; the arguments are stored unchecked, so type
     * mismatches surface only when invoke casts them.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, selectedIndex: Int, otherIndex: Int, caseSelector: Int) {
        this.caseSelector = caseSelector
        primaryArg = primary
        secondaryArg = secondary
        tertiaryArg = tertiary
        this.selectedIndex = selectedIndex
        this.otherIndex = otherIndex
    }

}
