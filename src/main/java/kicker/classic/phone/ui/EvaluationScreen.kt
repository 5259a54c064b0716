/*
 * Renders the lineup-evaluation screen in two passes chosen by variant. Variant 0 builds a
 * full-size VStack with a transparent background and a hidden navigation bar. Its content is
 * ResetActionFunction(screenModel, 0). Any other variant emits the title, then either the
 * evaluation or a not-found message, then a continue button.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.infinity
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility

/**
 * Variant 0 renders the screen frame, any other variant renders its content.
 */
class EvaluationScreen(
    val screenModel: EvaluationView,
    val variant: Int
) : @Composable (ComposeContext) -> ComposeResult {

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                // remember keyed on screenModel keeps the same content object until the model
                // itself changes.
                val content = remember(screenModel) { ResetActionFunction(screenModel, 0) }
                return VStack(spacing = 0.0, content = content)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(AppColors.TRANSPARENT.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(context)
            }
            else -> {
                Text("AUFSTELLUNGSBEWERTUNG").Compose(context)
                // A null from evaluationVM() takes the not-found branch, which sits between two
                // zero-length Spacers.
                val vm = screenModel.input.evaluationVM()
                if (vm != null) {
                    val content = remember(screenModel, vm) { EvaluationScrollContent(screenModel, vm, 0) }
                    ScrollView(content = content).Compose(context)
                } else {
                    Spacer(0.0).Compose(context)
                    Text("Team nicht gefunden.")
                        .font(RetroFont.bold(16.0))
                        .foregroundColor(AppColors.BLUE)
                        .Compose(context)
                    Spacer(0.0).Compose(context)
                }
                // The button calls the remembered action, so the same action object is kept across
                // recompositions of this screen.
                val action = remember(screenModel) { ResetActionFunction(screenModel, 1) }
                TextButton("Weiter") { action() }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.vertical, 14.0)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
