/*
 * Draws the contents of a modal message overlay for a TributeHomeView, with the part chosen by
 * caseId. Case 0 composes a dimmed full-screen backdrop and then a bordered box, at most 680 wide.
 * The box's VStack content is a remembered DialogContent built from the same message and home. Any
 * other caseId composes the centered message text and an OK RetroButton whose action is a
 * remembered TributeHomeActions on home. Both branches cache their lambda in the composer's slot
 * and rebuild it only when its inputs change.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/// Message overlay content; [caseId] 0 draws the dimmed backdrop and the box, any other value the message and its OK button.
internal class TributeDialog(val message: String, val home: TributeHomeView, val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Needed because rememberedValue returns Any?, and the cached values are cast to function
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseId) {
            0 -> {
                val context = first as ComposeContext
                val composer = second as Composer
                val changed = third as Int
                composer.startReplaceGroup(2138415016)
                // ignoresSafeArea lets the 70 percent black backdrop reach under the system bars.
                // It is composed first so the box draws above it.
                val view = Color.black.opacity(0.7).ignoresSafeArea()
                val flags = changed and 0xe
                view.Compose(context, composer, flags)
                val spacing: Double? = 28.0
                // The non-short-circuit or makes both changed calls run every time; each call
                // reads and updates a slot, so skipping one would shift the slots that follow.
                val invalid = composer.changed(message) or composer.changedInstance(home)
                var content = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, on first composition. Otherwise the
                // cached lambda is reused for as long as message and home stay the same.
                if (invalid || content === Composer.Empty) {
                    content = DialogContent(message, home, 1)
                    composer.updateRememberedValue(content)
                }
                VStack(spacing = spacing, content = content as () -> View)
                    .padding(40.0)
                    .frame(maxWidth = 680.0)
                    .background(Color(red = 0.059, green = 0.086, blue = 0.078) as ShapeStyle)
                    .overlay(Rectangle().stroke(Color.retroAccent.opacity(0.5), 1.0))
                    .Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                val context = first as ComposeContext
                val composer = second as Composer
                val changed = third as Int
                val text = androidx.media3.common.util.e.m(composer, 678522887, message).font(RetroFont.bold(24.0))
                val view = text.foregroundColor(Color.retroHighlight)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 32.0)
                val flags = changed and 0xe
                view.Compose(context, composer, flags)
                // The action depends only on home, so a new message alone keeps the cached action.
                val invalid = composer.changedInstance(home)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = TributeHomeActions(home, 16)
                    composer.updateRememberedValue(action)
                }
                // The button is capped at 320 wide inside the 680 box and gets the same masked
                // flags as the message text.
                RetroButton("OK", action as () -> Unit).frame(maxWidth = 320.0).Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
