package kicker.classic.phone.ui

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View

/// A label-value row's content (missing; written from ClassicTrainingView.labeledRow): the label in its
/// colour, then the value in white.
internal class ContentLambdaRow(private val label: String, private val value: String, private val color: Color, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> View {
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("$label:").foregroundColor(color).Compose(composectx)
        Text(value).foregroundColor(AppColors.WHITE).Compose(composectx)
        ComposeResult.ok
    }
}
