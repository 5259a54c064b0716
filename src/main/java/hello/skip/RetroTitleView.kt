package hello.skip

import kicker.game.core.AutosaveEngine
import kicker.tribute.ui.RetroFont
import skip.foundation.Bundle
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.Image
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The title screen: logo, a line that ContentView's title sequence switches to the thanks every
/// six seconds, the start button (and "Fortsetzen" while an autosave exists), and the copyright.
class RetroTitleView: View {
    /**
     * Picks the tagline and its colour: true gives the thanks line in green, false gives "Tribute
     * Edition" in yellow.
     */
    private val showThanks: Boolean
    private val onStart: () -> Unit
    private val onResume: () -> Unit

    constructor(showThanks: Boolean, onStart: () -> Unit, onResume: () -> Unit) {
        this.showThanks = showThanks
        this.onStart = onStart
        this.onResume = onResume
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Spacer().Compose(composectx)
                            // The logo loads from this module's bundle and scales to fit, never
                            // wider than 520 points.
                            Image("kicker_logo", bundle = Bundle.module)
                                .resizable()
                                .aspectRatio(contentMode = ContentMode.fit)
                                .frame(maxWidth = 520.0)
                                .Compose(composectx)
                            Text(if (showThanks) "Danke an Max Beispiel für das Original!" else "Tribute Edition")
                                .font(RetroFont.bold(18.0))
                                .foregroundColor(if (showThanks) Color.kickerGreen else Color.kickerYellow)
                                .multilineTextAlignment(TextAlignment.center)
                                .Compose(composectx)
                            // This Spacer and the one above the logo share the free height,
                            // keeping the logo block apart from the buttons.
                            Spacer().Compose(composectx)
                            // Both buttons take the same 220-point width so they line up in the
                            // column.
                            KickerBigButton("Start") { -> onStart() }.frame(width = 220.0).Compose(composectx)
                            // Checked on each body evaluation, so the button follows the autosave
                            // state as of the latest composition.
                            if (AutosaveEngine.hasResume()) {
                                KickerBigButton("Fortsetzen") { -> onResume() }.frame(width = 220.0).Compose(composectx)
                            }
                            Text("© 1991, 2026 Max Beispiel")
                                .font(RetroFont.body(12.0))
                                .foregroundColor(Color.kickerCyan)
                                .padding(Edge.Set.bottom, 18.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 20.0)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
