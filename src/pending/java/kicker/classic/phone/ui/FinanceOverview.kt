/*
 * Builds the finance overview screen from four variants of one class that differ only in the
 * integer passed with the model. Variant 2 is composed directly from variant 1 through
 * ComposeBuilder, while the other nesting goes through remembered FinanceOverviewContent objects
 * keyed on the model instance. Variant 2 asks the model's game controller for the last matchday
 * and current week reports. It shows a centered hint when both are missing and otherwise a scroll
 * view of sections built from the capital and both reports. The outermost variant hides the
 * navigation bar, and variant 1 ends with a back button labelled from model.backTitle.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer

import kicker.game.core.FinancialReport
import kicker.tribute.ui.GameController

import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

// Variants: 0 background and content stack, 1 title, report and back button, 2 report or empty notice, 3 screen without toolbar.
class FinanceOverview : Function3<ComposeContext, Composer, Int, ComposeResult> {
    /**
     * Chosen by the caller; 0, 1 and 2 select their own branches, and any other value selects the
     * toolbar-hiding wrapper.
     */
    val variant: Int
    val model: ClassicBalanceView

    constructor(model: ClassicBalanceView, variant: Int) {
        this.variant = variant
        this.model = model
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (variant) {
            0 -> {
                composer.startReplaceGroup(929238216)
                // ignoresSafeArea lets the background colour run under the system bars instead of
                // stopping at the safe area.
                val background: View = ClassicPhoneColors.background.ignoresSafeArea()
                val changedBits = changed and 0xe
                background.Compose(context, composer, changedBits)
                // The content lambda is recreated only on first composition or when model is a
                // different instance; otherwise the stored one is reused.
                val invalid = composer.changedInstance(model)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = FinanceOverviewContent(model, 1)
                    composer.updateRememberedValue(content)
                }
                VStack(spacing = 0.0, content = content as () -> View)
                    .Compose(context, composer, (VStack.`$stable` shl 3) or changedBits)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            1 -> {
                composer.startReplaceGroup(-980721063)
                val title: View = Text("FINANZ-ÜBERSICHT")
                val changedBits = changed and 0xe
                title.Compose(context, composer, changedBits)
                // Wrapping variant 2 in ComposeBuilder composes the report area inline between the
                // title and the back button.
                ComposeBuilder(FinanceOverview(model, 2)).Compose(context, composer, changedBits)
                val backTitle = model.backTitle
                val invalid = composer.changedInstance(model)
                var backAction = composer.rememberedValue()
                if (invalid || backAction === Composer.Empty) {
                    // FinanceOverviewContent with selector 2 is cast to () -> Unit and used as the
                    // button action, so it must implement that function type or the cast fails.
                    backAction = FinanceOverviewContent(model, 2)
                    composer.updateRememberedValue(backAction)
                }
                TextButton(backTitle, backAction as () -> Unit)
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.vertical, 14.0)
                    .Compose(context, composer, changedBits)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            2 -> {
                composer.startReplaceGroup(163708374)
                val balance = this.model
                val game: GameController = balance.game
                // Either report may be null on its own; the empty notice appears only when both
                // are null.
                val last: FinancialReport? = game.lastMatchdayFinanceReport()
                val current: FinancialReport? = game.currentWeekFinanceReport()
                if (last == null && current == null) {
                    composer.startReplaceGroup(-2042399893)
                    val spacer = Spacer()
                    val changedBits = changed and 0xe
                    val spacerFlags = (Spacer.`$stable` shl 3) or changedBits
                    spacer.Compose(context, composer, spacerFlags)
                    Text("Noch keine Finanzdaten vorhanden.\nSpiele einen Spieltag, um die Übersicht zu sehen.")
                        .font(RetroFont.bold(ClassicPhoneMetrics.rowValue))
                        .foregroundColor(ClassicPhoneColors.bright)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 20.0)
                        .Compose(context, composer, changedBits)
                    Spacer().Compose(context, composer, spacerFlags)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2046363708)
                    // The last matchday report takes precedence, and the current week report is
                    // used only when it is absent. Example: last null and current.capitalAfter
                    // 250000 give capital 250000.
                    val capital = if (last != null) {
                        last.capitalAfter
                    } else if (current != null) {
                        current.capitalAfter
                    } else {
                        0
                    }
                    // Capital is compared by value and the reports by instance, so a new report
                    // object rebuilds the sections even when its figures are unchanged.
                    val invalid = composer.changedInstance(balance) or composer.changed(capital) or
                        composer.changedInstance(last) or composer.changedInstance(current)
                    var sections = composer.rememberedValue()
                    if (invalid || sections === Composer.Empty) {
                        // Sections are rebuilt from the model, the chosen capital and both
                        // reports, then stored so later passes with unchanged inputs reuse the
                        // same builder.
                        val builder = FinanceSectionBuilder(balance, capital, last, current, 0)
                        composer.updateRememberedValue(builder)
                        sections = builder
                    }
                    ScrollView(content = sections as () -> View)
                        .Compose(context, composer, (changed and 0xe) or (ScrollView.`$stable` shl 3))
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                composer.startReplaceGroup(-423203095)
                val invalid = composer.changedInstance(model)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = FinanceOverviewContent(model, 0)
                    composer.updateRememberedValue(content)
                }
                // Unlike the other branches, this one returns the ZStack's own compose result
                // instead of ComposeResult.ok.
                val result = ZStack(content = content as () -> View)
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
