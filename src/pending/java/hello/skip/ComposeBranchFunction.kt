/*
 * Draws a small selection marker as a three-argument callback, picking the marker by an integer
 * kind and drawing it from a selected flag and a filled flag. Kinds 0, 1, 2 and 6 pass both flags
 * to existing marker builders, kinds 3, 4 and 5 draw the marker inline, and any other kind falls
 * back to View.M2. Every branch takes its arguments in the same order: a ComposeContext, a
 * Composer and an Int of change bits.
 */
package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kicker.classic.phone.ui.ClassicPhoneColors
import kicker.tribute.ui.TributeColors
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View

/**
 * kind picks the branch in invoke, and both flags are fixed for each instance, so drawing a
 * different state needs a new instance.
 */
internal class ComposeBranchFunction(
    private val kind: Int,
    private val selected: Boolean,
    private val filled: Boolean,
) : Function3<Any, Any, Any, Any?> {
    /**
     * p1, p2 and p3 arrive untyped and are cast in place, so passing them in another order throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any? {
        return when (kind) {
            6 -> View.v1(selected, filled, p1 as ComposeContext, p2 as Composer, p3 as Int)
            0 -> RetroTrainingView.trainingMark(selected, filled, p1 as ComposeContext, p2 as Composer, p3 as Int)
            1 -> SoloLineupView.lineupMark(selected, filled, p1 as ComposeContext, p2 as Composer, p3 as Int)
            2 -> SoloTrainingView.soloTrainingMark(selected, filled, p1 as ComposeContext, p2 as Composer, p3 as Int)
            // Kinds 3, 4 and 5 share one layout and differ only in sizes, colours, stroke width
            // and group keys. When selected, a stroked rectangle framed at outerSize by outerSize
            // is composed, and a filled one at innerSize follows only if filled is also set. When
            // not selected, nothing visible is composed.
            3 -> {
                val innerSize = 10.0
                val outerSize = 16.0
                val composer = p2 as ComposerImpl
                // Only bits 1 to 3 of the incoming change mask are kept and passed to each child
                // Compose call; for example, 0x1F becomes 0x0E.
                val changed = (p3 as Int) and 0xe
                // Every path keeps the calls balanced, with each h0 or e.k call here matched by
                // one later r(false): selected and filled gives three of each, and unselected
                // gives two. Any group call added or removed needs its partner.
                composer.h0(966510490)
                if (selected == true) {
                    // e.k opens a replaceable group and yields the rectangle shape
                    androidx.media3.common.util.e.k(composer, -146652691).stroke(ClassicPhoneColors.WHITE, 1.5).frame(width = outerSize, height = outerSize).Compose(p1 as ComposeContext, composer, changed)
                    if (filled == true) {
                        androidx.media3.common.util.e.k(composer, -146424066).fill(ClassicPhoneColors.WHITE).frame(width = innerSize, height = innerSize).Compose(p1 as ComposeContext, composer, changed)
                        composer.r(false)
                    } else {
                        composer.h0(-146260696)
                        composer.r(false)
                    }
                    composer.r(false)
                } else {
                    composer.h0(-146226968)
                    composer.r(false)
                }
                composer.r(false)
                ComposeResult.ok
            }
            // Same layout as kind 3, at 18 and 12 units with a 2.0 stroke, a white outline and a
            // green fill.
            4 -> {
                val innerSize = 12.0
                val outerSize = 18.0
                val composer = p2 as ComposerImpl
                val changed = (p3 as Int) and 0xe
                composer.h0(-670776802)
                if (selected == true) {
                    androidx.media3.common.util.e.k(composer, 1371221278).stroke(ClassicPhoneColors.WHITE, 2.0).frame(width = outerSize, height = outerSize).Compose(p1 as ComposeContext, composer, changed)
                    if (filled == true) {
                        androidx.media3.common.util.e.k(composer, 1371467914).fill(ClassicPhoneColors.GREEN).frame(width = innerSize, height = innerSize).Compose(p1 as ComposeContext, composer, changed)
                        composer.r(false)
                    } else {
                        composer.h0(1371646660)
                        composer.r(false)
                    }
                    composer.r(false)
                } else {
                    composer.h0(1371688324)
                    composer.r(false)
                }
                composer.r(false)
                ComposeResult.ok
            }
            // Same layout again, at 24 and 14 units, coloured from TributeColors instead of
            // ClassicPhoneColors.
            5 -> {
                val innerSize = 14.0
                val outerSize = 24.0
                val composer = p2 as ComposerImpl
                val changed = (p3 as Int) and 0xe
                composer.h0(820340266)
                if (selected == true) {
                    androidx.media3.common.util.e.k(composer, 393040843).stroke(TributeColors.plainColor, 2.0).frame(width = outerSize, height = outerSize).Compose(p1 as ComposeContext, composer, changed)
                    if (filled == true) {
                        androidx.media3.common.util.e.k(composer, 393225262).fill(TributeColors.positiveColor).frame(width = innerSize, height = innerSize).Compose(p1 as ComposeContext, composer, changed)
                        composer.r(false)
                    } else {
                        composer.h0(393388632)
                        composer.r(false)
                    }
                    composer.r(false)
                } else {
                    composer.h0(393422360)
                    composer.r(false)
                }
                composer.r(false)
                ComposeResult.ok
            }
            else -> View.M2(selected, filled, p1 as ComposeContext, p2 as Composer, p3 as Int)
        }
    }
}
