/*
 * Builds the difficulty selection screen from three nested composable parts chosen by `kind`. Kind
 * 0 lays out a full-size stack over the classic background, hides the navigation bar and attaches
 * an appear handler. Kind 1 draws the header, a scrolling body and a "Weiter" button. Any other
 * kind draws the difficulty picker. Each part gets its content and callbacks from numbered
 * DifficultyScreenAction instances, which are remembered in the composer against the `model`
 * instance.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import hello.skip.SectionTitles
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ScrollView
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility

// Content of the difficulty screen; `kind` selects the composed part.
class DifficultyScreen(val model: DifficultyView, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(contextArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The three arguments arrive untyped through Function3. A caller that passes anything
        // other than a ComposeContext, a Composer and an Int fails here with a ClassCastException.
        val context = contextArg as ComposeContext
        val composer = composerArg as Composer
        val changed = changedArg as Int
        when (kind) {
            0 -> {
                composer.startReplaceGroup(-1020038668)
                val spacing = 0.0
                val modelChanged = composer.changedInstance(model)
                var content = composer.rememberedValue()
                // The stack content is created on the first composition, when rememberedValue is
                // Composer.Empty, or when a different model instance arrives. Otherwise the stored
                // DifficultyScreenAction is reused.
                if (modelChanged || content === Composer.Empty) {
                    content = DifficultyScreenAction(model, 1)
                    composer.updateRememberedValue(content)
                }
                val stack = VStack(spacing = spacing, content = content as () -> View)
                // Infinite maximum width and height let the stack grow to fill whatever space it
                // is offered.
                val view = stack.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                // Calling ignoresSafeArea on the background colour lets the colour reach past the
                // safe area while the stack itself stays inside it.
                val screen = view.background(Color.classicBackground.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                // changedInstance is called again rather than reusing modelChanged, because each
                // call makes its own comparison. The second remembered value needs its own check.
                val modelChangedAgain = composer.changedInstance(model)
                var onAppear = composer.rememberedValue()
                if (modelChangedAgain || onAppear === Composer.Empty) {
                    onAppear = DifficultyScreenAction(model, 2)
                    composer.updateRememberedValue(onAppear)
                }
                // Only the first argument's change bits (mask 0xe) are forwarded to the composed
                // screen.
                val result = screen.onAppear(onAppear as () -> Unit).Compose(context, composer, changed and 0xe)
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                // The section header is composed first, so it sits above the scroll view and the
                // button.
                val view = SectionTitles.header(composer, -418899144, "SCHWIERIGKEITSSTUFE")
                val changedBits = changed and 0xe
                view.Compose(context, composer, changedBits)
                val modelChanged = composer.changedInstance(model)
                var content = composer.rememberedValue()
                if (modelChanged || content === Composer.Empty) {
                    content = DifficultyScreenAction(model, 3)
                    composer.updateRememberedValue(content)
                }
                // The ScrollView's stability flag is shifted into the next three-bit group and
                // combined with the forwarded change bits.
                ScrollView(content = content as () -> View)
                    .Compose(context, composer, (ScrollView.`$stable` shl 3) or changedBits)
                val modelChangedAgain = composer.changedInstance(model)
                var action = composer.rememberedValue()
                if (modelChangedAgain || action === Composer.Empty) {
                    action = DifficultyScreenAction(model, 4)
                    composer.updateRememberedValue(action)
                }
                // The button's action is DifficultyScreenAction kind 4, remembered in the same way
                // as the scroll content. The button is capped at 220 wide and gets 16 of vertical
                // padding.
                ClassicActionView("Weiter", action as () -> Unit).frame(maxWidth = 220.0)
                    .padding(Edge.Set.vertical, 16.0)
                    .Compose(context, composer, changedBits)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                composer.startReplaceGroup(177002247)
                // The stored difficulty is read as a Number and converted to Int, so any boxed
                // numeric type is accepted. A non-numeric value throws.
                val difficulty = (model.difficulty.wrappedValue as Number).toInt()
                val modelChanged = composer.changedInstance(model)
                var onSelect = composer.rememberedValue()
                if (modelChanged || onSelect === Composer.Empty) {
                    // Selecting an entry writes the index into model.difficulty before calling
                    // model.action, so the state already holds the index when the action runs. For
                    // example, tapping index 2 stores 2 and then calls action(2).
                    onSelect = { index: Int -> model.difficulty.wrappedValue = index; model.action.invoke(index) }
                    composer.updateRememberedValue(onSelect)
                }
                val view: View = DifficultyPickerView(difficulty, onSelect as (Int) -> Unit)
                view.padding(Edge.Set.horizontal, 16.0)
                    .padding(Edge.Set.top, 14.0).Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
