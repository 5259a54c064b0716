package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.arrayOf
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// The replay comparison (its body is missing in the first commit; written in its plainest form from the
/// names around it: the preview's "Alte Grafik" / "Neue Grafik" lines and its "Testszene"): one test scene
/// played in the old (classic) or the new (isometric pixel) graphics, switched by two buttons; "Weiter" at
/// the scene's end plays it again. The opener closes it (BackGate.onCloseReplayComparison on system back).
internal class TributeReplayComparisonView: View {
    internal val soundPlayer: ReplaySoundListener
    internal val onClose: () -> Unit
    private var _useNewGraphics: State<Boolean> = State(true)
    private var _run: State<Int> = State(0)

    constructor(soundPlayer: ReplaySoundListener, onClose: () -> Unit) {
        this.soundPlayer = soundPlayer
        this.onClose = onClose
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 6.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(if (_useNewGraphics.wrappedValue) "Neue Grafik \u00b7 keine \u00c4nderung am Spielstand" else "Alte Grafik \u00b7 keine \u00c4nderung am Spielstand")
                        .font(Font.system(13.0, design = Font.Design.monospaced)).foregroundColor(Color.yellow).Compose(composectx)
                    HStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            styleButton("Alt", false).Compose(composectx)
                            styleButton("Neu", true).Compose(composectx)
                            Button("Zur\u00fcck", action = { onClose() }).buttonStyle(ButtonStyle.plain).foregroundColor(Color.white).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The same scene in either style; a new run or style starts it again.
                    MatchReplayView("Testszene", "Gast", true, arrayOf(ReplayGoal("Heim", 12, isHome = true, scoreAtTime = "1:0"), ReplayGoal("Gast", 70, isHome = false, scoreAtTime = "1:1")), arrayOf(ReplayCard("Gast", "Gast", 40)), homeT1 = 1, homeT2 = 0, awayT1 = 2, awayT2 = 0, seed = _run.wrappedValue.toLong(), soundPlayer = soundPlayer, onContinueTapped = { _run.wrappedValue += 1 }, tributeStyle = _useNewGraphics.wrappedValue).Compose(composectx)
                    ComposeResult.ok
                }
            }.background(Color.black).Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The chosen style and the run count survive recompositions of the opener.
        val rememberedUseNewGraphics by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_useNewGraphics) }
        _useNewGraphics = rememberedUseNewGraphics
        val rememberedRun by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_run) }
        _run = rememberedRun
        return super.Evaluate(context, options)
    }

    private fun styleButton(label: String, newGraphics: Boolean): View {
        return Button(label, action = { _useNewGraphics.wrappedValue = newGraphics })
            .buttonStyle(ButtonStyle.plain)
            .foregroundColor(if (_useNewGraphics.wrappedValue == newGraphics) Color.green else Color.white)
    }

    /**
     * The companion declares no members.
     */
    companion object {
    }
}
