/*
 * Builds the rows of a date and registration form for a DateRangeFormView, with caseId picking the
 * row. Reads and writes go through the view model: each Binding pairs a FormAction getter with a
 * FormSetter, and the numbers passed to these and to FormRowContent or FormColumnContent select
 * what the view model side provides. Cases 6 to 8 put a caption above an HStack of row content.
 * The fallback returns a VStack of column content with 14-point spacing.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.max
import skip.lib.min
import skip.ui.Binding
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.TextField
import skip.ui.VStack

class RegistrationFormRows(val viewModel: DateRangeFormView, val caseId: Int) {

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (caseId) {
            0 -> {
                // Options 1 to 3 in that order, followed by a Spacer with zero minimum length.
                viewModel.indexOption(1).Compose(context)
                viewModel.indexOption(2).Compose(context)
                viewModel.indexOption(3).Compose(context)
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
            1 -> {
                viewModel.valueOption(2).Compose(context)
                viewModel.valueOption(3).Compose(context)
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
            2 -> {
                // The selected mode is clamped to 0..4 before indexing the mapped names: a mode of
                // 7 shows entry 4, and -2 shows entry 0.
                val modeName = TournamentMode.names.map(ValueMapper(4))[max(0, min(4, viewModel.selectedMode.wrappedValue))]
                androidx.media3.common.util.e.o(1, Text(modeName).font(RetroFont.bold(CreateFormType.body)).foregroundColor(AppColors.yellow), 0.7)
                    .Compose(context)
                Spacer(8.0).Compose(context)
                // The arrow glyph is chosen by isExpanded, so the row reflects whether it is
                // expanded.
                val arrow = if (viewModel.isExpanded.wrappedValue) "\u25b2" else "\u25bc"
                Text(arrow).font(RetroFont.bold(CreateFormType.body))
                    .foregroundColor(AppColors.grey)
                    .Compose(context)
                return ComposeResult.ok
            }
            3 -> {
                // Steps of -10 and -1 sit left of the field and +1 and +10 to its right;
                // stepButton receives each delta.
                viewModel.stepButton("\u00ab", -10).Compose(context)
                viewModel.stepButton("\u2212", -1).Compose(context)
                // This Binding is created again on each composition, unlike the remembered actions
                // in case 4. Getter 2 and setter 8 read and write the value shown in the field.
                val binding = Binding(FormAction(viewModel, 2), FormSetter(viewModel, 8))
                TextField(LocalizedStringKey(""), binding)
                    .font(RetroFont.bold(CreateFormType.body))
                    .foregroundColor(AppColors.inputText)
                    .multilineTextAlignment(TextAlignment.center)
                    .autocorrectionDisabled(true)
                    .frame(width = 72.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .overlay(Rectangle().stroke(AppColors.yellow, 1.0))
                    .Compose(context)
                viewModel.stepButton("+", 1).Compose(context)
                viewModel.stepButton("\u00bb", 10).Compose(context)
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
            4 -> {
                val previous = remember(viewModel) { FormAction(viewModel, 3) }
                viewModel.actionButton("\u2039", previous).Compose(context)
                val dateGetter = remember(viewModel) { FormAction(viewModel, 4) }
                val dateSetter = remember(viewModel) { FormSetter(viewModel, 9) }
                // A date field with a TT.MM.JJJJ placeholder sits between the previous and next
                // buttons, with the +7 button last. All four actions are remembered per view
                // model.
                viewModel.outlinedTextField(Binding(dateGetter, dateSetter), "TT.MM.JJJJ").Compose(context)
                val next = remember(viewModel) { FormAction(viewModel, 5) }
                viewModel.actionButton("\u203a", next).Compose(context)
                val nextWeek = remember(viewModel) { FormAction(viewModel, 6) }
                viewModel.actionButton("+7", nextWeek).Compose(context)
                return ComposeResult.ok
            }
            5 -> {
                val binding = Binding(FormAction(viewModel, 1), FormSetter(viewModel, 7))
                // A 64-point wide field with placeholder 60, followed by the grey minutes label.
                val field = viewModel.outlinedTextField(binding, "60", 64.0)
                field.Compose(context)
                Text("Min nach Anmeldeschluss").font(RetroFont.body(CreateFormType.label))
                    .foregroundColor(AppColors.grey)
                    .Compose(context)
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
            6 -> {
                // The three captioned rows differ only in caption, content number (22, 29, 23) and
                // spacing, which is 8 except for points per win at 10.
                viewModel.captionText("Aufstellungsfrist").Compose(context)
                val content = remember(viewModel) { FormRowContent(viewModel, 22) }
                HStack(spacing = 8.0, content = content).Compose(context)
                return ComposeResult.ok
            }
            7 -> {
                viewModel.captionText("Datum").Compose(context)
                val content = remember(viewModel) { FormRowContent(viewModel, 29) }
                HStack(spacing = 8.0, content = content).Compose(context)
                return ComposeResult.ok
            }
            8 -> {
                viewModel.captionText("Punkte pro Sieg").Compose(context)
                val content = remember(viewModel) { FormRowContent(viewModel, 23) }
                HStack(spacing = 10.0, content = content).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                val content = remember(viewModel) { FormColumnContent(viewModel, 15) }
                // Unlike the other branches, which return ok, this one returns whatever the VStack
                // composition reports.
                return VStack(HorizontalAlignment.leading, 14.0, content).Compose(context)
            }
        }
    }
}
