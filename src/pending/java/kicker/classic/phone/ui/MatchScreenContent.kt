/*
 * Lays out a full-screen team-selection form from one TeamSelectView model, which is passed
 * unchanged down a chain of composable functions. TeamSelectScreen wraps MatchScorerView, which
 * stacks the title, an optional subtitle, a scrolling form, an optional status line and the
 * navigation buttons. FormSection and FormContent fill the scrolling part with the home and away
 * pickers, the name field, a page indicator and the row list. Each nested stack receives a fresh
 * ComposeContext from its ComposeBuilder lambda, and the helper inside must compose into that
 * context rather than the outer one.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.TextField
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility

/**
 * Each TitledView shows the binding's current team and writes the picked team straight back
 * through the same binding, so home and away live in the model rather than in local view state.
 */
@Composable
internal fun DisplayTeamSelection(composectx: ComposeContext, model: TeamSelectView): ComposeResult {
    TitledView("Heim", model.homeTeam.wrappedValue, { team -> model.homeTeam.wrappedValue = team }).Compose(composectx)
    TitledView("Auswärts", model.awayTeam.wrappedValue, { team -> model.awayTeam.wrappedValue = team }).Compose(composectx)
    return ComposeResult.ok
}

@Composable
internal fun TeamSelectDisplay(composectx: ComposeContext, model: TeamSelectView): ComposeResult {
    // Both the row list and each row's view come from the model: rows() supplies the entries and
    // rowView builds them, so this function adds no layout of its own.
    ForEach(model.rows(), { row -> model.rowView(row) }).Compose(composectx)
    return ComposeResult.ok
}

/**
 * Stretches to all available space with zero spacing, paints a transparent background that extends
 * under the safe areas and hides the navigation bar; unlike the other helpers it returns the
 * result of composing that stack.
 */
@Composable
internal fun TeamSelectScreen(composectx: ComposeContext, model: TeamSelectView): ComposeResult {
    return VStack(spacing = 0.0) { ComposeBuilder { context: ComposeContext -> MatchScorerView(context, model) } }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        .background(ClassicPhoneColors.TRANSPARENT.ignoresSafeArea())
        .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
        .Compose(composectx)
}

@Composable
internal fun MatchScorerView(composectx: ComposeContext, model: TeamSelectView): ComposeResult {
    // Status is read once into a local, so the null check and the text below use the same value.
    val status = model.status
    LabelView(model.title).Compose(composectx)
    val subtitle = model.subtitle
    // Without a subtitle neither the text nor its padding is composed, so the scroll area moves
    // up.
    if (subtitle != null) {
        Text(subtitle)
            .font(RetroFontHolder.body(13.0))
            .foregroundColor(ClassicPhoneColors.AMBER)
            .multilineTextAlignment(TextAlignment.center)
            .padding(Edge.Set.horizontal, 20.0)
            .padding(Edge.Set.bottom, 6.0)
            .Compose(composectx)
    }
    ScrollView { ComposeBuilder { context: ComposeContext -> FormSection(context, model) } }.Compose(composectx)
    // A null status composes nothing; longer messages are capped at two lines and may shrink to
    // 70% to fit the fixed 34-point height, and isError only chooses red over green.
    if (status != null) {
        // An empty status keeps its line so the layout does not jump
        Text(if (status.isEmpty) " " else status)
            .font(RetroFontHolder.bold(14.0))
            .foregroundColor(if (model.isError) ClassicPhoneColors.RED else ClassicPhoneColors.GREEN)
            .multilineTextAlignment(TextAlignment.center)
            .lineLimit(2)
            .minimumScaleFactor(0.7)
            .padding(Edge.Set.horizontal, 20.0)
            .frame(height = 34.0)
            .Compose(composectx)
    }
    HStack(spacing = 16.0) { ComposeBuilder { context: ComposeContext -> NavigationButtons(context, model) } }
        .padding(Edge.Set.horizontal, 24.0)
        .padding(Edge.Set.bottom, 24.0)
        .Compose(composectx)
    return ComposeResult.ok
}

@Composable
internal fun PageIndicator(composectx: ComposeContext, model: TeamSelectView): ComposeResult {
    // Each indicator is identified by its own index, so with three items the ForEach yields ids 0,
    // 1 and 2 and asks indicatorView for each.
    ForEach(0 until model.items.count, id = { it }) { index -> model.indicatorView(index) }.Compose(composectx)
    return ComposeResult.ok
}

@Composable
internal fun NavigationButtons(composectx: ComposeContext, model: TeamSelectView): ComposeResult {
    val onBack = model.onBack
    // The back button appears only when the model supplies a handler.
    if (onBack != null) {
        ActionButton("Zurück", { onBack() }).Compose(composectx)
    }
    // When canConfirm() is false the button both ignores taps and is dimmed to 45% opacity;
    // canConfirm() is called separately for each of those two modifiers.
    ActionButton("OK", { model.confirm() })
        .disabled(!model.canConfirm())
        .opacity(if (model.canConfirm()) 1.0 else 0.45)
        .Compose(composectx)
    return ComposeResult.ok
}

@Composable
internal fun FormSection(composectx: ComposeContext, model: TeamSelectView): ComposeResult {
    // Adds the outer padding around the form; the ScrollView in MatchScorerView scrolls this whole
    // stack.
    VStack(spacing = 12.0) { ComposeBuilder { context: ComposeContext -> FormContent(context, model) } }
        .padding(Edge.Set.horizontal, 16.0)
        .padding(Edge.Set.vertical, 12.0)
        .Compose(composectx)
    return ComposeResult.ok
}

@Composable
internal fun FormContent(composectx: ComposeContext, model: TeamSelectView): ComposeResult {
    VStack(spacing = 10.0) { ComposeBuilder { context: ComposeContext -> DisplayTeamSelection(context, model) } }
        .Compose(composectx)
    HStack(spacing = 8.0) { ComposeBuilder { context: ComposeContext -> TransferInputView(context, model) } }
        .Compose(composectx)
    // With zero or one item the page indicator is skipped entirely.
    if (model.items.count > 1) {
        HStack(spacing = 4.0) { ComposeBuilder { context: ComposeContext -> PageIndicator(context, model) } }
            .Compose(composectx)
    }
    // The row list sits inside a 1-point teal outline, with 6 points of vertical padding inside
    // the border.
    VStack(spacing = 2.0) { ComposeBuilder { context: ComposeContext -> TeamSelectDisplay(context, model) } }
        .padding(Edge.Set.vertical, 6.0)
        .overlay(Rectangle().stroke(ClassicPhoneColors.TEAL, lineWidth = 1.0))
        .Compose(composectx)
    return ComposeResult.ok
}

@Composable
internal fun TransferInputView(composectx: ComposeContext, model: TeamSelectView): ComposeResult {
    Rectangle().fill(ClassicPhoneColors.BRIGHT_RED).frame(width = 10.0, height = 22.0).Compose(composectx)
    val accent = ClassicPhoneColors.TEAL
    // The getter reads model.playerName on each composition and the setter writes every edit back,
    // so the model holds the typed name; with an empty label, only the half-transparent prompt
    // shows while the field is empty.
    TextField(
        LocalizedStringKey(""),
        text = Binding({ model.playerName }, { newValue -> model.playerName = newValue }),
        prompt = Text("Fussballgott").foregroundColor(accent.opacity(0.5))
    )
        .font(RetroFontHolder.bold(20.0))
        .foregroundColor(ClassicPhoneColors.AMBER)
        .autocorrectionDisabled(true)
        .padding(Edge.Set.horizontal, 8.0)
        .padding(Edge.Set.vertical, 6.0)
        .frame(maxWidth = Double.infinity)
        .overlay(Rectangle().stroke(accent, lineWidth = 2.0))
        .Compose(composectx)
    return ComposeResult.ok
}
