/*
 * Renders one indexed row or cell for many screens through a single three-argument function
 * object. A constructor stores a variant number, a position and a source object, and invoke later
 * casts the arguments and the source to the types that variant expects. For variants 1 to 19 the
 * arguments are a ComposeContext, the Compose Composer and change flags, and each branch composes
 * skip.ui views into that context. Variant 0 calls stored content with an item scope, and any
 * other number hands everything to skip.ui.a. Nothing checks that variant and source agree, so a
 * mismatch throws ClassCastException.
 */
package androidx.compose.foundation.lazy

import androidx.compose.ui.layout.q0
import hello.skip.ViewHelpers
import kicker.classic.phone.ui.ActionCallback
import kicker.classic.phone.ui.ActionDispatcher
import kicker.classic.phone.ui.ActionRow
import kicker.classic.phone.ui.ClassicBalanceView
import kicker.classic.phone.ui.ClassicPhoneColors
import kicker.classic.phone.ui.ComposeBuilderFactory
import kicker.classic.phone.ui.DeferredArrayAction
import kicker.classic.phone.ui.DifficultyPickerView
import kicker.classic.phone.ui.IntervalOptionContent
import kicker.classic.phone.ui.IntervalPickerView
import kicker.classic.phone.ui.LabeledScore
import kicker.classic.phone.ui.ManagerCountView
import kicker.classic.phone.ui.RetroFontHolder
import kicker.classic.phone.ui.ScenarioSummaryView
import kicker.classic.phone.ui.SelectableIndexLabel
import kicker.classic.phone.ui.SponsorBannerView
import kicker.classic.phone.ui.SponsorSlotLabel
import kicker.classic.phone.ui.ToggleRowBuilder
import kicker.game.core.PlayerPosition
import kicker.game.core.SponsorContract
import kicker.match.replay.ui.SoccerBallView
import kicker.tribute.ui.BalanceSummaryView
import kicker.tribute.ui.FieldResetAction
import kicker.tribute.ui.GameEntry
import kicker.tribute.ui.LeagueSetupView
import kicker.tribute.ui.ScoredEntry
import kicker.tribute.ui.ScreenState
import kicker.tribute.ui.TacticsOptionLabel
import kicker.tribute.ui.TacticsSelectorView
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeDifficultyView
import kicker.tribute.ui.TributeExchangeView
import kicker.tribute.ui.TributeIntervalOptionContent
import kicker.tribute.ui.TributeIntervalPickerView
import kicker.tribute.ui.TributeStateView
import kicker.tribute.ui.TrikotPickerView
import skip.lib.Double
import skip.lib.Int
import skip.lib.cos
import skip.lib.infinity
import skip.lib.joined
import skip.lib.pi
import skip.lib.rounded
import skip.lib.sin
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.RowColumnChildInfo
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

// Composable bodies for indexed rows and cells; `variant` selects which body runs.
class k : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Two type-specific constructors fix it at 17 and 19, and the
     * others take it from the caller, so it must agree with what source holds.
     */
    @JvmField val variant: Int
    /**
     * Row or cell position. Most branches use it for lookups or to compare against a selection,
     * but variants 3 and 13 treat it as a signed balance and variant 17 shows it as the capital
     * figure.
     */
    @JvmField val index: Int
    /**
     * The chosen branch casts this to its own type, such as a picker view, a list entry or, for
     * variant 19, a column-content function.
     */
    @JvmField val source: Any?

    constructor(screen: ScreenState, entry: GameEntry, index: Int) {
        variant = 17
        source = entry
        this.index = index
    }

    /**
     * General constructor for callers that hold a view; only index, source and variant are kept.
     */
    constructor(index: Int, source: Any?, view: View, variant: Int) {
        this.variant = variant
        this.index = index
        this.source = source
    }

    /**
     * Stores the same three fields as the other general constructors; only the order of the
     * parameters tells these overloads apart.
     */
    constructor(source: Any?, index: Int, variant: Int) {
        this.variant = variant
        this.source = source
        this.index = index
    }

    /**
     * Index comes first here, source first in the overload above; both set the fields identically.
     */
    constructor(index: Int, source: Any?, variant: Int) {
        this.variant = variant
        this.index = index
        this.source = source
    }

    /**
     * Sets up the two-column body of variant 19, storing the column-content function as source.
     */
    constructor(picker: TrikotPickerView, index: Int, columnContent: Function1<*, *>) {
        variant = 19
        this.index = index
        source = columnContent
    }

    /**
     * Variants 1 to 19 pass only the first parameter's change bits (mask 0xe) on to every child
     * Compose call. A third argument that is not an Int, or a second that is not a Composer, fails
     * the cast before anything is composed.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // The Composer returns this sentinel for a slot that has never been written. Comparing by
        // identity detects the first composition, so remembered actions and labels get created
        // even when no input reports a change.
        val emptySlot = androidx.compose.runtime.Composer.Empty
        return when (variant) {
            0 -> {
                // Variant 0 returns Unit rather than ComposeResult and opens no replace group of
                // its own.
                val content = source as androidx.compose.runtime.internal.p
                val scope = first as d
                val composer = second as androidx.compose.runtime.Composer
                var changed = third as Int
                // Record whether the item scope changed unless the caller already did.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Trace: the caller passes 16 with no scope bits and the scope is unchanged, so
                // changed becomes 18; 18 and 0x13 is 18, which makes the second argument false. If
                // the scope changed, changed becomes 20, the masked value is 16 and the argument
                // is true.
                if (composer.X(changed and 1, (changed and 0x13) != 18)) {
                    content.invoke(scope, index, composer, changed and 0xe)
                } else {
                    composer.a0()
                }
                Unit
            }
            1 -> {
                val picker = source as IntervalPickerView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // The group opened here is closed just before returning. The two rememberedValue
                // reads below fill consecutive slots inside it, so their order must stay fixed, or
                // each read would get the other's stored object.
                composer.startReplaceGroup(-585934767)
                // The option value grows by 15 per position: index 0 gives 15 and index 3 gives
                // 60.
                val stepValue = index * 15 + 15
                val actionChanged = composer.changed(picker) or composer.changed(index)
                var action = composer.rememberedValue()
                // The action is rebuilt only when the picker or the index reports a change, or on
                // first composition; otherwise the Button keeps receiving the same stored
                // instance.
                if (actionChanged || action === emptySlot) {
                    action = androidx.compose.foundation.text.selection.y(picker, index, 2)
                    composer.updateRememberedValue(action)
                }
                // The label also depends on stepValue, which derives from index, so in practice it
                // is rebuilt in the same cases as the action.
                val labelChanged = composer.changed(picker) or composer.changed(index) or composer.changed(stepValue)
                var label = composer.rememberedValue()
                if (labelChanged || label === emptySlot) {
                    label = IntervalOptionContent(picker, index, stepValue, 0)
                    composer.updateRememberedValue(label)
                }
                // These casts rely on each slot holding exactly what was written into it above.
                Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
                    .Compose(context, composer, changed and 0xe)
                // ComposeResult.ok is read while the group is still open. endReplaceGroup must run
                // after every child Compose call of the branch.
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            2 -> {
                val picker = source as DifficultyPickerView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // Unlike variant 1, the action and label here are created anew on every
                // composition instead of being remembered.
                composer.startReplaceGroup(-1794556424)
                val selected = picker.selected == index
                // The index must lie within DifficultyPickerView.colors, or the lookup throws.
                val color = DifficultyPickerView.colors[index]
                Button(
                    androidx.compose.foundation.text.selection.y(picker, index, 3),
                    ToggleRowBuilder(selected, index, color, 0),
                ).buttonStyle(ButtonStyle.plain).Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            3 -> {
                val balanceView = source as ClassicBalanceView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // This branch calls startReplaceGroup nowhere itself. It passes the composer and a
                // key to this call, and the endReplaceGroup at its end is the only other group
                // call in the branch.
                val rectangle = androidx.media3.common.util.e.k(composer, -65931731)
                // A rule one unit high at half foreground opacity, padded 6 vertically, is
                // composed before the balance row.
                val divider = rectangle.fill(ClassicPhoneColors.foreground.opacity(0.5)).frame(height = 1.0)
                val flags = changed and 0xe
                divider.padding(Edge.Set.vertical, 6.0).Compose(context, composer, flags)
                val balance = index
                // Zero counts as non-negative: a balance of 0 is drawn in accent, and -1 in alert.
                val color = if (balance >= 0) ClassicPhoneColors.accent else ClassicPhoneColors.alert
                // The builder gets the label, balance, view and color with tag 1. Variant 13
                // builds the same kind of row with tag 7 and Tribute colors.
                HStack(content = ComposeBuilderFactory("Saldo", balance, balanceView, color, 1))
                    .padding(Edge.Set.vertical, 4.0).Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            4 -> {
                val countView = source as ManagerCountView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-1335641827)
                // Index 1 gets the single-player label. Every other index, 0 included, gets a
                // label built from the index and the " Mitspieler" suffix.
                val label = if (index == 1) {
                    "Solospiel"
                } else {
                    androidx.compose.material.icons.filled.a.e(index, " Mitspieler")
                }
                // The wrapped player count must be a Number. The row counts as selected when its
                // integer value equals index.
                val selected = index == (countView.playerCount.wrappedValue as Number).toInt()
                val actionChanged = composer.changed(countView) or composer.changed(index)
                var action = composer.rememberedValue()
                if (actionChanged || action === emptySlot) {
                    action = androidx.compose.foundation.text.selection.y(countView, index, 5)
                    composer.updateRememberedValue(action)
                }
                // The third argument is true for every count.
                ActionRow(label, selected, true, action as () -> Unit).Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            5 -> {
                val entry = source as LabeledScore
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(1211862921)
                // The rank text is built from index + 1, so the first row receives 1.
                val rankText = Text(androidx.compose.material.icons.filled.a.e(index + 1, "."))
                // The top row, index 0, uses the highlight color for both rank and name. Other
                // rows get a dimmed foreground rank and an accent name.
                val rankColor = if (index == 0) {
                    ClassicPhoneColors.highlight
                } else {
                    ClassicPhoneColors.foreground.opacity(0.6)
                }
                val flags = changed and 0xe
                rankText.foregroundColor(rankColor).frame(width = 32.0, alignment = Alignment.trailing)
                    .Compose(context, composer, flags)
                val nameColor = if (index == 0) ClassicPhoneColors.highlight else ClassicPhoneColors.accent
                // The name takes the remaining width, aligned to the leading edge, between the
                // 32-wide rank column and the 80-wide share column.
                ViewHelpers.scaleToFit(
                    0.7,
                    1,
                    Text(entry.name).foregroundColor(nameColor)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading),
                ).Compose(context, composer, flags)
                // Worked example: share 12.34 becomes 123.4, which rounds to 123, and the
                // formatter receives 12 and 3. For -1.26 the value rounds to -13, and truncating
                // integer division gives -1 and -3.
                val rounded = (entry.share * 10.0).rounded()
                val shareText = Text(ViewHelpers.formatFraction(".", " %", Int(rounded) / 10, Int(rounded) % 10))
                shareText.foregroundColor(ClassicPhoneColors.foreground)
                    .frame(width = 80.0, alignment = Alignment.trailing).Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            6 -> {
                val summary = source as ScenarioSummaryView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(1116153396)
                // summaryLines() is called again for each row and must return at least index + 1
                // lines.
                val text = Text(summary.summaryLines()[index]).font(RetroFontHolder.RetroFont.bold(19.0))
                ViewHelpers.scaleToFit(
                    0.85,
                    3,
                    text.foregroundColor(ClassicPhoneColors.foreground)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                        .multilineTextAlignment(TextAlignment.center),
                ).Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            7 -> {
                val banner = source as SponsorBannerView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(1621971501)
                // Each pair holds the slot in element0 and its display text in element1; index
                // must lie within the list.
                val slots = banner.slotLabels
                val slot: SponsorContract.SponsorSlot = slots[index].element0
                val label = slots[index].element1
                val contract = banner.sponsorFor(slot)
                // The offers are looked up in the sponsor store for each slot, and the result only
                // feeds the label.
                val hasOffers = !banner.sponsorStore.sponsorOffers(slot).isEmpty
                // The button is disabled once sponsorFor returns a contract for the slot, so only
                // empty slots accept taps. The contract is looked up a second time for this check.
                Button(ActionDispatcher(3, banner, slot), SponsorSlotLabel(contract, label, hasOffers, 0))
                    .buttonStyle(ButtonStyle.plain).disabled(banner.sponsorFor(slot) != null)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            8 -> {
                val ball = source as SoccerBallView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(1294318869)
                // The dots sit on a circle at 72-degree steps: index 0 gives the angle -pi/2 and
                // index 1 gives -pi/10. With diameter 100 each dot is 13 wide, and index 0 is
                // offset by about (0, -34).
                val step = Double(index) * 2.0
                val angle = Double.pi * step / 5.0 - Double.pi / 2.0
                Circle().fill(Color.black)
                    .frame(width = ball.diameter * 0.13, height = ball.diameter * 0.13)
                    .offset(
                        Double(cos(angle)) * ball.diameter * 0.34,
                        Double(sin(angle)) * ball.diameter * 0.34,
                    )
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            9 -> {
                val picker = source as TributeIntervalPickerView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-504041818)
                // Follows the same scheme as variant 1 with the Tribute picker and action tag 6,
                // and the same fixed order of the two remembered slots applies.
                val stepValue = index * 15 + 15
                val actionChanged = composer.changed(picker) or composer.changed(index)
                var action = composer.rememberedValue()
                if (actionChanged || action === emptySlot) {
                    action = androidx.compose.foundation.text.selection.y(picker, index, 6)
                    composer.updateRememberedValue(action)
                }
                val labelChanged = composer.changed(picker) or composer.changed(index) or composer.changed(stepValue)
                var label = composer.rememberedValue()
                if (labelChanged || label === emptySlot) {
                    label = TributeIntervalOptionContent(picker, index, stepValue, 0)
                    composer.updateRememberedValue(label)
                }
                Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            10 -> {
                val setup = source as LeagueSetupView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(2078781449)
                // An index that no PlayerPosition matches falls back to forward, so the label
                // always receives a position.
                val position = PlayerPosition.init(index) ?: PlayerPosition.forward
                // The wrapped selectedPosition must be a Number; it is compared with the raw
                // index, not with the resolved position.
                val selected = (setup.selectedPosition.wrappedValue as Number).toInt() == index
                // The action and the label are rebuilt on each composition rather than remembered.
                Button(FieldResetAction(setup, index, 1), ActionCallback(position, setup, selected, 5))
                    .buttonStyle(ButtonStyle.plain).Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            11 -> {
                val exchange = source as TributeExchangeView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(863515211)
                // The button text is the plain decimal index; 3 becomes "3".
                val label = index.toString()
                // selectedDepot() is called once per row on every composition.
                val selected = exchange.selectedDepot() == index
                val actionChanged = composer.changed(exchange) or composer.changed(index)
                var action = composer.rememberedValue()
                if (actionChanged || action === emptySlot) {
                    action = androidx.compose.foundation.text.selection.y(exchange, index, 8)
                    composer.updateRememberedValue(action)
                }
                exchange.actionButton(label, selected, action as () -> Unit)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            12 -> {
                val bar = source as com.google.android.gms.cloudmessaging.o
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                val rectangle = androidx.media3.common.util.e.k(composer, -2066288420)
                // Cells whose index is below the source's threshold take the source's color, which
                // must be a Color or the cast throws; the rest get a muted tint at 15 percent
                // opacity. With a threshold of 3, indexes 0 to 2 are filled.
                val fillColor = if (index < bar.a) {
                    bar.c as Color
                } else {
                    TributeColors.muted.opacity(0.15)
                }
                rectangle.fill(fillColor).frame(width = 14.0, height = 8.0)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            13 -> {
                val summary = source as BalanceSummaryView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // As in variant 3, no startReplaceGroup appears in this branch; the composer and a
                // key go into this call before anything is composed.
                val rectangle = androidx.media3.common.util.e.k(composer, -1220505788)
                val divider = rectangle.fill(TributeColors.foreground.opacity(0.5)).frame(height = 1.0)
                val flags = changed and 0xe
                divider.padding(Edge.Set.vertical, 6.0).Compose(context, composer, flags)
                val balance = index
                val color = if (balance >= 0) TributeColors.accent else TributeColors.alert
                HStack(content = ComposeBuilderFactory("Saldo", balance, summary, color, 7))
                    .padding(Edge.Set.vertical, 7.0).Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            14 -> {
                val stateView = source as TributeStateView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-182103171)
                // The wrapped selection must be a Number. The comparison result also keys the
                // remembered label below.
                val selected = index == (stateView.selection.wrappedValue as Number).toInt()
                val actionChanged = composer.changed(stateView) or composer.changed(index)
                var action = composer.rememberedValue()
                if (actionChanged || action === emptySlot) {
                    action = androidx.compose.foundation.text.selection.y(stateView, index, 10)
                    composer.updateRememberedValue(action)
                }
                // The label depends only on index and selected, not on the view, so it is rebuilt
                // when the selection moves onto or off this row.
                val labelChanged = composer.changed(index) or composer.changed(selected)
                var label = composer.rememberedValue()
                if (labelChanged || label === emptySlot) {
                    label = SelectableIndexLabel(index, selected, 2)
                    composer.updateRememberedValue(label)
                }
                Button(action as () -> Unit, label as () -> View).buttonStyle(ButtonStyle.plain)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            15 -> {
                val difficultyView = source as TributeDifficultyView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(1289561183)
                // difficultyOptions must hold at least index + 1 entries; element0 becomes the
                // title and element1 the detail text.
                val options = TributeDifficultyView.difficultyOptions
                val title = options[index].element0
                val detail = options[index].element1
                val levels = androidx.compose.ui.text.input.b0.n(index).joined("  \u00b7  ")
                // For detail "X" and levels "A · B" the subtitle reads "X — A · B", with two
                // spaces on each side of the dash.
                val subtitle = "$detail  \u2014  $levels"
                // The level passed to the row is one-based: index 0 passes 1.
                val level = index + 1
                val selected = difficultyView.settings.difficulty == index
                val actionChanged = composer.changed(difficultyView) or composer.changed(index)
                var action = composer.rememberedValue()
                if (actionChanged || action === emptySlot) {
                    action = androidx.compose.foundation.text.selection.y(difficultyView, index, 11)
                    composer.updateRememberedValue(action)
                }
                difficultyView.optionRow(title, subtitle, level, selected, action as () -> Unit)
                    .Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            16 -> {
                val entry = source as ScoredEntry
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-1076763565)
                val rankText = Text(androidx.compose.material.icons.filled.a.e(index + 1, "."))
                val foreground = TributeColors.foreground
                val flags = changed and 0xe
                // The columns are 46 wide for the rank, flexible for the name and 120 for the
                // score. Unlike variant 5, the rank always uses 60 percent foreground opacity and
                // gives the top row no special color.
                rankText.foregroundColor(foreground.opacity(0.6)).frame(width = 46.0, alignment = Alignment.trailing)
                    .Compose(context, composer, flags)
                ViewHelpers.scaleToFit(
                    0.7,
                    1,
                    Text(entry.name).foregroundColor(TributeColors.accent)
                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading),
                ).Compose(context, composer, flags)
                // The score goes through the difficulty view's shared amount formatter.
                Text(TributeDifficultyView.formatAmount(entry.score)).foregroundColor(foreground)
                    .frame(width = 120.0, alignment = Alignment.trailing).Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            17 -> {
                val entry = source as GameEntry
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-259788634)
                // Standing and seated places are formatted separately, and then their sum is shown
                // in the highlight color: 5000 and 3000 give a total of 8000.
                val standing = ScreenState.formatNumber(entry.standingPlaces)
                val foreground = TributeColors.foreground
                val flags = changed and 0xe
                ScreenState.statRow("STEHPL\u00c4TZE", standing, foreground).Compose(context, composer, flags)
                val seated = entry.seatedPlaces
                ScreenState.statRow("SITZPL\u00c4TZE", ScreenState.formatNumber(seated), foreground)
                    .Compose(context, composer, flags)
                ScreenState.statRow(
                    "PL\u00c4TZE INSG.",
                    ScreenState.formatNumber(entry.standingPlaces + seated),
                    TributeColors.highlight,
                ).Compose(context, composer, flags)
                // The capital figure comes from the stored index, not from a field of the entry.
                ScreenState.statRow("KAPITAL", ScreenState.formatNumber(index), TributeColors.accent)
                    .Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            18 -> {
                val selector = source as TacticsSelectorView
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-911201678)
                // The wrapped selection must be a Number. As in variant 2, the action and label
                // are rebuilt on every composition.
                val selected = (selector.selection.wrappedValue as Number).toInt() == index
                Button(
                    androidx.compose.foundation.text.selection.y(selector, index, 13),
                    TacticsOptionLabel(selected, selector, index, 0),
                ).buttonStyle(ButtonStyle.plain).Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            19 -> {
                val columnContent = source as Function1<*, *>
                val context = first as ComposeContext
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                composer.startReplaceGroup(-1666897687)
                val flags = changed and 0xe
                // Both columns share the same content function and index and differ only in the
                // tag passed to DeferredArrayAction: 0 for the first column and 4 for the second.
                VStack(HorizontalAlignment.leading, 8.0, DeferredArrayAction(0, columnContent, index))
                    .Compose(context, composer, flags)
                VStack(HorizontalAlignment.leading, 8.0, DeferredArrayAction(4, columnContent, index))
                    .Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            else -> skip.ui.a(
                index,
                source as kotlin.jvm.internal.b0,
                first as RowColumnChildInfo,
                second as q0,
                third as Int,
            )
        }
    }
}
