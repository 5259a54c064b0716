/*
 * Supplies the body of a bottom-aligned bar stack as a callable that takes a ComposeContext, a
 * Composer and change flags. kind picks the path. With 0, the geometry and both sizes go to
 * RetroManagerPointsView.barsContent. With any other value, the code composes a ZStack aligned to
 * the bottom that may grow to fill its parent. That ZStack's children come from a BarStackContent
 * built from the geometry height and the two sizes, which is kept in the composer's remembered
 * slot across compositions.
 */
package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.l
import kicker.classic.phone.ui.BarStackContent
import kotlin.jvm.functions.Function3
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.GeometryProxy
import skip.ui.View
import skip.ui.ZStack

class BottomStackContent : Function3<ComposeContext, Composer, Int, ComposeResult> {
    val kind: Int
    val geometry: GeometryProxy
    val topSize: kotlin.Double
    val bottomSize: kotlin.Double

    constructor(geometry: GeometryProxy, topSize: kotlin.Double, bottomSize: kotlin.Double, kind: Int) {
        this.kind = kind
        this.geometry = geometry
        this.topSize = topSize
        this.bottomSize = bottomSize
    }

    override operator fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (kind) {
            0 -> return RetroManagerPointsView.barsContent(geometry, topSize, bottomSize, context, composer, changed)
            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.h0(596829314)
                val h = geometry.size.height
                val bottom = Alignment.bottom
                // Each input is checked on its own and the results are or-ed, so a change in only
                // the height, topSize or bottomSize is enough to rebuild the content.
                val heightChanged = composerImpl.changed(h)
                val topChanged = heightChanged or composerImpl.changed(topSize)
                val invalid = composerImpl.changed(bottomSize) or topChanged
                // Reuses the remembered stack content unless its inputs changed
                var content = composerImpl.rememberedValue()
                // The slot is refilled when an input changed or when it holds l.a itself;
                // otherwise the stored BarStackContent is reused as the builder.
                if (invalid || content === l.a) {
                    content = BarStackContent(h, topSize, bottomSize)
                    composerImpl.updateRememberedValue(content)
                }
                @Suppress("UNCHECKED_CAST")
                val builder = content as () -> View
                ZStack(bottom, builder).frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.bottom)
                    .Compose(context, composerImpl, changed and 0xe)
                val ok = ComposeResult.ok
                composerImpl.r(false)
                return ok
            }
        }
    }
}
