/*
 * Composes each of its frames in order inside one ForEach, identifying the frame at index i by
 * buffer.rects[i].
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.View

// Its frames are Views (each is composed); the type ReplayFrame it named stands nowhere.
internal class ReplayView : View {
    val buffer: ReplayFrameBuffer
    val frames: Array<View>

    constructor(buffer: ReplayFrameBuffer, frames: Array<View>) {
        this.buffer = buffer.sref()
        this.frames = frames.sref()
    }

    /**
     * Ids come from buffer.rects, so the buffer needs at least frames.count rects or the lookup
     * fails, and equal rects give duplicate ids.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ForEach(0 until frames.count, { i: Int ->
                buffer.rects[i]
            }, { index: Int ->
                ComposeBuilder { composectx: ComposeContext ->
                    frames[index].Compose(composectx)
                    ComposeResult.ok
                }
            })
                .Compose(composectx)
            ComposeResult.ok
        }
    }
}
