/*
 * Composes a replay column layout for one of two tags. Tag 0 stacks rows built by StackRows in a
 * full-width, top-aligned VStack, and any other tag draws a ForEach over payload1[payload2] with
 * content from ReplayColumnContent. Both branches open with h0 and a fixed integer key, and keep
 * their lambdas in composer slots that are read by S() and written by q0. Each then calls r(false)
 * before returning ComposeResult.ok.
 */
package kicker.match.replay.ui

import kicker.classic.phone.ui.StackRows
import skip.lib.Array
import skip.lib.RandomAccessCollection
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.VStack
import skip.ui.View

class ReplayRowComposer(val payload1: Array<*>, val payload2: Int, val payload3: ReplayColumnsView, val invokeTag: Int): (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = androidx.compose.runtime.Composer.Empty
        return when (invokeTag) {
            0 -> {
                val c = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val tmp1 = p3 as Int
                composer.startReplaceGroup(-1430424167)
                val alignment = HorizontalAlignment.leading
                val spacing = ReplayLayout.groupSpacing
                // Boolean or evaluates every operand, so all three composer calls run on every
                // pass. content is rebuilt only when one of them reports true or the slot still
                // holds the empty sentinel.
                val changed = composer.changedInstance(payload1) or composer.changed(payload2) or composer.changedInstance(payload3)
                var content = composer.rememberedValue()
                if (changed || content === empty) {
                    content = StackRows(payload1, payload2, payload3, 3)
                    composer.updateRememberedValue(content)
                }
                // tmp1 and 14 keeps only bits 1 to 3 of the incoming flags; for example, 15
                // becomes 14.
                VStack(alignment, spacing, content as () -> View).frame(maxWidth = Double.infinity, alignment = Alignment.topLeading).Compose(c, composer, (tmp1 and 14))
                val tmp_0 = ComposeResult.ok
                composer.endReplaceGroup()
                tmp_0
            }
            else -> {
                val c_0 = p1 as ComposeContext
                val composer_0 = p2 as androidx.compose.runtime.Composer
                val tmp1_0 = p3 as Int
                composer_0.startReplaceGroup(-780573717)
                val collection = payload1[payload2] as RandomAccessCollection<*>
                var id = composer_0.rememberedValue()
                // The key function is stored once and never rebuilt, because only the empty check
                // guards it.
                if (id === empty) {
                    id = ReplayKeyFunction(16)
                    composer_0.updateRememberedValue(id)
                }
                val changed = composer_0.changedInstance(payload3)
                var content = composer_0.rememberedValue()
                if (changed || content === empty) {
                    content = ReplayColumnContent(payload3, 0)
                    composer_0.updateRememberedValue(content)
                }
                ForEach(collection, id as (Any?) -> Any?, content as (Any?) -> View).Compose(c_0, composer_0, (ForEach.`$stable` shl 3) or (tmp1_0 and 14))
                val tmp_1 = ComposeResult.ok
                composer_0.endReplaceGroup()
                tmp_1
            }
        }
    }
}
