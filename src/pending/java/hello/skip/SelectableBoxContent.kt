/*
 * Draws a small selectable marker as a callable that takes a ComposeContext, a Composer and change
 * flags, with its look chosen by kind. Kinds 0 to 3 pass selected to box helpers on LandscapeLock,
 * SoloFinanceView and SoloMiscView. Kinds 4, 6, 7 and the default each stroke an outer square and
 * add a smaller filled square only when selected. Kind 5 shows a cross on a tinted tile, and kind
 * 8 shows a rectangle filled with the highlight only when selected.
 */
package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.media3.common.util.e
import kotlin.jvm.functions.Function3
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text
import kicker.classic.phone.ui.RetroFontHolder
import kicker.classic.phone.ui.ClassicPhoneColors
import kicker.tribute.ui.TributeColors

class SelectableBoxContent : Function3<ComposeContext, Composer, Int, ComposeResult> {
    val kind: Int
    val selected: Boolean

    constructor(kind: Int, selected: Boolean) {
        this.kind = kind
        this.selected = selected
    }

    override operator fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult = when (kind) {
        0 -> LandscapeLock.lockContent(selected, context, composer, changed)
        1 -> SoloFinanceView.checkboxContent(selected, context, composer, changed)
        2 -> SoloMiscView.checkboxContent(selected, context, composer, changed)
        3 -> SoloMiscView.markerContent(selected, context, composer, changed)
        4 -> {
            val composerImpl = composer as ComposerImpl
            // Every child composed in this branch gets changed masked with 0xe, so only bits 1 to
            // 3 of the caller's flags reach it.
            val childChanged = changed and 0xe
            e.k(composerImpl, -170237786).stroke(ClassicPhoneColors.border, 2.0)
                .frame(width = 19.0, height = 19.0).Compose(context, composerImpl, childChanged)
            // The inner 11 by 11 square appears only when selected; when unselected, only the 19
            // by 19 outline in the border colour remains.
            if (selected) {
                e.k(composerImpl, 802775177).fill(ClassicPhoneColors.highlight).frame(width = 11.0, height = 11.0).Compose(context, composerImpl, childChanged)
                composerImpl.r(false)
            } else {
                composerImpl.h0(802947196)
                composerImpl.r(false)
            }
            val ok = ComposeResult.ok
            composerImpl.r(false)
            ok
        }
        5 -> {
            val composerImpl = composer as ComposerImpl
            composerImpl.h0(-1120650533)
            // The cross is shown only when selected; otherwise the Text is empty, but the 30 by 26
            // tile with its background and outline is still drawn.
            Text(if (selected) "✕" else "").font(RetroFontHolder.retroFont.bold(18.0)).foregroundColor(ClassicPhoneColors.onHighlight)
                .frame(width = 30.0, height = 26.0)
                .background(if (selected) ClassicPhoneColors.highlight as ShapeStyle else ClassicPhoneColors.secondary.opacity(0.2) as ShapeStyle)
                .overlay(Rectangle().stroke(ClassicPhoneColors.secondary.opacity(0.6), 1.0))
                .Compose(context, composerImpl, changed and 0xe)
            val ok = ComposeResult.ok
            composerImpl.r(false)
            ok
        }
        6 -> {
            val composerImpl = composer as ComposerImpl
            val childChanged = changed and 0xe
            e.k(composerImpl, -1164755779).stroke(ClassicPhoneColors.border, 2.0)
                .frame(width = 18.0, height = 18.0).Compose(context, composerImpl, childChanged)
            if (selected) {
                // Unlike kinds 4 and 7, the inner mark here is filled with the border colour and
                // sits inside an 18 by 18 outline.
                e.k(composerImpl, -198293933).fill(ClassicPhoneColors.border).frame(width = 11.0, height = 11.0).Compose(context, composerImpl, childChanged)
                composerImpl.r(false)
            } else {
                composerImpl.h0(-198092123)
                composerImpl.r(false)
            }
            val ok = ComposeResult.ok
            composerImpl.r(false)
            ok
        }
        7 -> {
            val composerImpl = composer as ComposerImpl
            val childChanged = changed and 0xe
            e.k(composerImpl, 2106062304).stroke(ClassicPhoneColors.border, 2.0)
                .frame(width = 20.0, height = 20.0).Compose(context, composerImpl, childChanged)
            if (selected) {
                // Same layout as kind 4 but one step larger: a 20 by 20 outline with a 12 by 12
                // inner square in the highlight colour.
                e.k(composerImpl, 820100479).fill(ClassicPhoneColors.highlight).frame(width = 12.0, height = 12.0).Compose(context, composerImpl, childChanged)
                composerImpl.r(false)
            } else {
                composerImpl.h0(820257122)
                composerImpl.r(false)
            }
            val ok = ComposeResult.ok
            composerImpl.r(false)
            ok
        }
        8 -> {
            val composerImpl = composer as ComposerImpl
            val rectangle = e.k(composerImpl, 1999182338)
            // When unselected the fill is Color.clear, so only the 2-wide highlight outline of the
            // 44 by 38 box stays visible.
            val fillColor = if (selected) TributeColors.highlight else Color.clear
            rectangle.fill(fillColor).overlay(Rectangle().stroke(TributeColors.highlight, 2.0)).frame(width = 44.0, height = 38.0)
                .Compose(context, composerImpl, changed and 0xe)
            val ok = ComposeResult.ok
            composerImpl.r(false)
            ok
        }
        else -> {
            val composerImpl = composer as ComposerImpl
            val childChanged = changed and 0xe
            // The outline uses TributeColors.border, while the selected inner square uses
            // TributeColors.highlight.
            e.k(composerImpl, -1618812741).stroke(TributeColors.border, 2.0)
                .frame(width = 38.0, height = 38.0).Compose(context, composerImpl, childChanged)
            if (selected) {
                e.k(composerImpl, 2137700882).fill(TributeColors.highlight).frame(width = 24.0, height = 24.0).Compose(context, composerImpl, childChanged)
                composerImpl.r(false)
            } else {
                composerImpl.h0(2137936327)
                composerImpl.r(false)
            }
            val ok = ComposeResult.ok
            composerImpl.r(false)
            ok
        }
    }
}
