/*
 * Shows a full-screen black stage that plays an AVPlayer video once one is set, and hands control
 * on through onFinished. A tap calls finish, the body's task runs _runIntroVideo with this view,
 * and leaving the screen pauses the player. The player and the finished flag sit in State boxes
 * kept with remember in Evaluate, so every recomposition sees the same flag and onFinished fires
 * at most once.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import skip.av.AVPlayer
import skip.av.VideoPlayer
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View
import skip.ui.ZStack

/// Plays the intro video (polarsoft.mp4) on black; _runIntroVideo finishes it after 25.5 s and a
/// tap finishes it at once. Without the video file the screen stays black until then.
class RetroIntroVideoView: View {
    private val onFinished: () -> Unit
    /**
     * Null until assigned; while null only the black background is drawn.
     */
    private var _player: State<AVPlayer?> = State(null)
    private var _finished: State<Boolean> = State(false)

    constructor(onFinished: () -> Unit) {
        this.onFinished = onFinished
    }

    internal var player: AVPlayer?
        get() = _player.wrappedValue
        set(newValue) {
            _player.wrappedValue = newValue
        }

    /// Stops the video and hands on once, however often it is called.
    internal fun finish() {
        if (_finished.wrappedValue) {
            return
        }
        // Set before pausing and handing on, so a later tap or the timed finish returns at the
        // check above.
        _finished.wrappedValue = true
        player?.pause()
        onFinished()
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.black.ignoresSafeArea().Compose(composectx)
                    val player = player
                    if (player != null) {
                        VideoPlayer(player = player).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .onTapGesture { -> finish() }
            .task { -> _runIntroVideo(this) }
            .onDisappear { -> this.player?.pause() }
            .Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Plain remember, not rememberSaveable: player and flag hold across recompositions but
        // start fresh if the composition is recreated.
        val rememberedplayer by remember { mutableStateOf(_player) }
        _player = rememberedplayer
        val rememberedfinished by remember { mutableStateOf(_finished) }
        _finished = rememberedfinished
        return super.Evaluate(context, options)
    }
}
