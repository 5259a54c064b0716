/*
 * Builds a section header row as a function object that callers invoke with a compose context, a
 * composer and change flags. A kind of 0 draws an expanded row. Its contents come from a
 * SectionHeaderBuilder remembered in the composer, and the row is padded and underlined by a thin
 * divider. Every other kind draws a collapsed form: an accent ring, the second label in bold and a
 * spacer.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import skip.lib.Tuple2
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

class SectionHeaderContent(
    val kind: Int,
    val labels: Tuple2<String, String?>
) : (ComposeContext, Composer, Int) -> ComposeResult {
    override fun invoke(ctx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        // Only 0 selects the expanded layout; any other value, including negative ones, falls
        // through to collapsed.
        when (kind) {
            0 -> return expanded(ctx, composer, changed)
            else -> return collapsed(ctx, composer, changed)
        }
    }

    private fun expanded(ctx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        composer.startReplaceGroup(-633744535)
        val spacing = 12.0
        // The builder is rebuilt only when labels changed or nothing was remembered yet; otherwise
        // the cached one is reused, so the row content keeps its identity across recompositions.
        val invalid = composer.changed(labels)
        var rowContent = composer.rememberedValue()
        if (invalid || rowContent === Composer.Empty) {
            rowContent = SectionHeaderBuilder(1, labels)
            composer.updateRememberedValue(rowContent)
        }
        @Suppress("UNCHECKED_CAST")
        HStack(spacing = spacing, content = rowContent as () -> View)
            .padding(Edge.Set.horizontal, 8.0)
            .padding(Edge.Set.vertical, 13.0)
            .overlay(Rectangle().fill(AppColors.primary.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
            .Compose(ctx, composer, changed and 0xe)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }

    private fun collapsed(ctx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        val ring = androidx.media3.common.util.e.k(composer, 1841143838)
        val size = 20.0
        val flags = changed and 0xe
        // Strokes the returned shape with a 2-point accent line inside a 20-by-20 frame.
        ring.stroke(AppColors.accent, 2.0)
            .frame(width = size, height = size)
            .Compose(ctx, composer, flags)
        // Casting element1 to String fails if the second label is null, so collapsed headers need
        // it set.
        androidx.media3.common.util.e.o(1,
            Text(labels.element1 as String).font(RetroFont.bold(20.0)).foregroundColor(AppColors.text), 0.7)
            .Compose(ctx, composer, flags)
        Spacer(0.0).Compose(ctx, composer, (Spacer.`$stable` shl 3) or flags)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }
}
