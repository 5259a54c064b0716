/*
 * Fades the view out and in each cycle, advancing index between fades, until running is false or a
 * sleep throws.
 */
package hello.skip

import skip.lib.Task
import skip.lib.max
import skip.ui.Animation
import skip.ui.withAnimation

/** Цикл смены индекса с анимацией; завершается, когда [KickerSuspenseWaitView.running] становится false. */
suspend fun KickerSuspenseWaitView.runWaitLoop() {
    while (running) {
        try { Task.sleep(nanoseconds = 1_600_000_000) } catch (e: Throwable) { return }
        if (!running) break
        withAnimation(Animation.easeInOut(duration = 0.25)) { visible = false }
        try { Task.sleep(nanoseconds = 260_000_000) } catch (e: Throwable) { return }
        if (!running) break
        // With three entries, index goes 0, 1, 2, 0; max keeps the divisor at 1 when order is
        // empty.
        index = (index + 1) % max(1, order.count)
        withAnimation(Animation.easeInOut(duration = 0.25)) { visible = true }
    }
}
