// Stand-in for skip.ui's TextEditor (a multi-line text field bound to a String), which the solo world import calls.
package skip.ui

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class TextEditor(val text: Binding<String>) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val environment = LocalEnvironment.current
        val font = environment.font ?: Font.body
        val color = environment.foregroundColor
        // Only the font's size and family and the colour reach the field, so fontWeight, italic
        // and multilineTextAlignment are not applied, unlike SwiftUI's TextEditor, which honours
        // them.
        BasicTextField(
            value = text.wrappedValue,
            onValueChange = { text.wrappedValue = it },
            modifier = context.modifier,
            enabled = environment.isEnabled,
            textStyle = TextStyle(color = color, fontSize = font.size.sp, fontFamily = font.family),
            singleLine = false,
            cursorBrush = SolidColor(color)
        )
    }
}
