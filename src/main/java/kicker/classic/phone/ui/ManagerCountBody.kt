/*
 * Builds the screen where players choose how many managers take part, laid out top to bottom as
 * title, prompt, hint, two columns of choices and a row of two buttons. The choice cells come from
 * viewModel.column(1, 3) and viewModel.column(4, 6). The buttons call back() and
 * continueFromManagerCount(). The view keeps no state of its own, so everything shown or triggered
 * goes through the view model passed in. Children are composed into the same composectx one after
 * another, so their screen order follows the order of the Compose calls.
 */
package kicker.classic.phone.ui

import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility

internal class ManagerCountBody(private val viewModel: ManagerCountView) : View {

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("ANZAHL MANAGER").retroLabel().Compose(composectx)
                    // The VStack uses spacing 0, so these fixed-height spacers (22 and 24 points)
                    // are the only gaps between the header blocks.
                    Spacer().frame(height = 22.0).Compose(composectx)
                    // The prompt may shrink to 70% of its font size and wrap to two lines before
                    // it is cut off, which keeps the German text inside narrow screens.
                    Text("Wie viele Manager spielen mit?")
                        .font(RetroFont.bold(22.0))
                        .foregroundColor(Color.titleText)
                        .multilineTextAlignment(TextAlignment.center)
                        .minimumScaleFactor(0.7)
                        .lineLimit(2)
                        .padding(Edge.Set.horizontal, 18.0)
                        .Compose(composectx)
                    Text("(Hot-Seat, 1-6 Manager)")
                        .font(RetroFont.body(18.0))
                        .foregroundColor(Color.secondaryText)
                        .padding(Edge.Set.top, 4.0)
                        .Compose(composectx)
                    Spacer().frame(height = 24.0).Compose(composectx)
                    // Two columns of selectable manager counts: 1-3 and 4-6
                    HStack(alignment = VerticalAlignment.top, spacing = 12.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            viewModel.column(1, 3).Compose(composectx)
                            viewModel.column(4, 6).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .padding(Edge.Set.horizontal, 14.0)
                        .Compose(composectx)
                    // This flexible spacer takes all leftover height and pushes the button row to
                    // the bottom, which only works because the stack is stretched to full height
                    // below.
                    Spacer().Compose(composectx)
                    HStack(spacing = 16.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            TextButton("Zurück") { viewModel.back() }.Compose(composectx)
                            TextButton("Weiter") { viewModel.continueFromManagerCount() }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .padding(Edge.Set.horizontal, 24.0)
                        .padding(Edge.Set.bottom, 24.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .background(Color.screenBackground.ignoresSafeArea())
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                .Compose(composectx)
        }
    }
}
