/*
 * Draws one row of a points grid as a callable that takes a ComposeContext, a Composer and change
 * flags, with kind choosing the look. Kind 0 passes the size and row to
 * RetroManagerPointsView.rowContent. Kind 1 composes a GeometryReader fed by a remembered
 * PointsGeometryContent, followed by a bold row-number label. Kind 2 and all other kinds each
 * compose one filled stripe whose green alternates with the parity of row.
 */
package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.l
import androidx.media3.common.util.e
import kicker.classic.phone.ui.RetroFontHolder
import kicker.classic.phone.ui.ClassicPhoneColors
import kotlin.jvm.functions.Function3
import skip.lib.Double
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.Text
import skip.ui.View

class PointsGridContent : Function3<ComposeContext, Composer, Int, ComposeResult> {
    val kind: Int
    val width: kotlin.Double
    val height: kotlin.Double
    val row: kotlin.Int

    /**
     * Both constructors set the same four fields and differ only in parameter order, so a call
     * resolves by whether the Int row comes before or after the two sizes.
     */
    constructor(width: kotlin.Double, height: kotlin.Double, row: kotlin.Int, kind: Int) {
        this.kind = kind
        this.width = width
        this.height = height
        this.row = row
    }

    constructor(row: kotlin.Int, width: kotlin.Double, height: kotlin.Double, kind: Int) {
        this.kind = kind
        this.row = row
        this.width = width
        this.height = height
    }

    override operator fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (kind) {
            0 -> return RetroManagerPointsView.rowContent(width, height, row, context, composer, changed)
            1 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.h0(606217488)
                val widthChanged = composerImpl.changed(width)
                // The content is rebuilt when width or height changed or when the slot holds l.a;
                // PointsGeometryContent then gets 3 as its last argument.
                val invalid = composerImpl.changed(height) or widthChanged
                // Reuses the remembered geometry content unless the size changed
                var content = composerImpl.rememberedValue()
                if (invalid || content === l.a) {
                    content = PointsGeometryContent(width, height, 3)
                    composerImpl.updateRememberedValue(content)
                }
                @Suppress("UNCHECKED_CAST")
                val builder = content as (GeometryProxy) -> View
                val childChanged = changed and 0xe
                // The flags passed on are GeometryReader.$stable shifted left by 3, or-ed with the
                // masked low bits of changed.
                GeometryReader(builder).Compose(context, composerImpl, (GeometryReader.`$stable` shl 3) or childChanged)
                // The label counts from one: row 0 shows "1." and row 4 shows "5.".
                Text("${row + 1}.").font(RetroFontHolder.retroFont.bold(14.0)).foregroundColor(ClassicPhoneColors.secondary)
                    .Compose(context, composerImpl, childChanged or (Text.`$stable` shl 3))
                val ok = ComposeResult.ok
                composerImpl.r(false)
                return ok
            }
            2 -> {
                val composerImpl = composer as ComposerImpl
                val role = if (row % 2 == 0) Color(0.1, 0.45, 0.1) else Color(0.13, 0.52, 0.13)
                // Each band is one eighth of the height and is centred on its own slot: with
                // height 400 and row 2 it is 50 tall, at x = width / 2 and y = 2.5 * 400 / 8 =
                // 125.
                e.k(composerImpl, 1394912667).fill(role).frame(width = width, height = height / 8.0)
                    .position(width / 2.0, (Double(row) + 0.5) * height / 8.0)
                    .Compose(context, composerImpl, changed and 0xe)
                val ok = ComposeResult.ok
                composerImpl.r(false)
                return ok
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                val role = if (row % 2 == 0) Color(0.12, 0.55, 0.16) else Color(0.1, 0.48, 0.14)
                // This stripe is one sixth of the height, for example 50 for height 300, and no
                // position is set, so the enclosing layout places it.
                e.k(composerImpl, 899693524).fill(role).frame(width = width, height = height / 6.0)
                    .Compose(context, composerImpl, changed and 0xe)
                val ok = ComposeResult.ok
                composerImpl.r(false)
                return ok
            }
        }
    }
}
