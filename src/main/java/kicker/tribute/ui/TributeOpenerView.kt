/*
 * Holds an opener's title, optional left and right items, enabled flag and click callback, and
 * hands its body to TributeOpenerViewContent with itself and code 0.
 */
package kicker.tribute.ui

import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.VStack
import skip.ui.View

class TributeOpenerView(
    val title: String,
    val leftItem: TributeOpenerItem?,
    val rightItem: TributeOpenerItem?,
    val enabled: Boolean,
    val onClick: () -> Unit,
) : View {

    override fun body(): View = ComposeBuilder(TributeOpenerViewContent(this, 0))

    companion object {
        @JvmStatic
        fun itemColumn(item: TributeOpenerItem?, trailing: Boolean): View =
            VStack(spacing = 20.0, content = OpenerColumnContent(item, trailing))
                .frame(maxWidth = Double.infinity)
    }
}
