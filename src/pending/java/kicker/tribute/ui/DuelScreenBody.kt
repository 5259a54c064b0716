/*
 * Renders the opener screen described by a TributeOpenerView, choosing a part by kind. Kind 0 is
 * the full-screen column with background and tap handler. Kind 1 is the body: header, an optional
 * banner, a row of content, and a continue button. Every other kind draws the left stack, a
 * separator text and the right stack. Each branch opens one replace group and closes it before
 * returning ComposeResult. Content builders and callbacks are remembered against the state
 * instance and rebuilt only when a different instance arrives.
 */
package kicker.tribute.ui

import hello.skip.ComposeHelpers
import skip.lib.infinity
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

class DuelScreenBody : Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult> {
    /**
     * 0 and 1 pick their own branches; any other value uses the else branch.
     */
    val kind: Int
    val state: TributeOpenerView

    constructor(state: TributeOpenerView, kind: Int) {
        this.kind = kind
        this.state = state
    }

    // Selects which part of the opener screen this instance renders.
    override fun invoke(p1: ComposeContext, p2: androidx.compose.runtime.Composer, p3: Int): ComposeResult {
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-568393824)
                val spacing = 0.0
                val stateChanged = composer.changedInstance(state)
                var content = composer.rememberedValue()
                // Rebuilt only for a new state instance or on first composition, when the slot is
                // still Composer.Empty.
                if (stateChanged || content === empty) {
                    content = OpenerContent(state, 0)
                    composer.updateRememberedValue(content)
                }
                val view = VStack(spacing = spacing, content = content as () -> View)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                val view1 = view.background(TributeColors.backgroundColor as ShapeStyle)
                val stateChanged1 = composer.changedInstance(state)
                var tapAction = composer.rememberedValue()
                if (stateChanged1 || tapAction === empty) {
                    // The tap action is kept in the slot after the content builder, so both
                    // remember steps must stay in this order.
                    tapAction = OpenerTapAction(state, 9)
                    composer.updateRememberedValue(tapAction)
                }
                val result = view1.onTapGesture(perform = tapAction as (Any?) -> Unit)
                    .Compose(p1, composer, p3 and 0xe)
                composer.endReplaceGroup()
                return result
            }
            1 -> {
                val spacing = 0.0
                val composer = p2 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(1343900917)
                val header: View = MatchReplayView(state.title, null)
                val childChanged = p3 and 0xe
                header.Compose(p1, composer, childChanged)
                // The banner and the empty else group each take their own group, so later slots
                // stay aligned whichever way enabled goes.
                if (state.enabled) {
                    composer.startReplaceGroup(-1532735039)
                    val bannerSpacing = 4.0
                    var bannerContent = composer.rememberedValue()
                    // The banner builder has no key, so it is created once and then reused for as
                    // long as the slot lives.
                    if (bannerContent === empty) {
                        bannerContent = kicker.game.core.BannerContent(12)
                        composer.updateRememberedValue(bannerContent)
                    }
                    val banner = VStack(spacing = bannerSpacing, content = bannerContent as () -> View)
                        .frame(maxWidth = Double.infinity)
                    val padded = banner.padding(Edge.Set.vertical, 14.0)
                    padded.background(TributeColors.highlightColor.opacity(0.1) as ShapeStyle)
                        .overlay(Rectangle().stroke(TributeColors.negativeColor, 2.0))
                        .padding(Edge.Set.horizontal, 40.0)
                        .padding(Edge.Set.top, 16.0)
                        .Compose(p1, composer, childChanged)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1531616435)
                    composer.endReplaceGroup()
                }
                val spacer = Spacer(spacing)
                // Adds the Spacer's stability flag above the context bits; the same mask is reused
                // for the composeThenSpacer result below.
                val spacerChanged = (Spacer.`$stable` shl 3) or childChanged
                spacer.Compose(p1, composer, spacerChanged)
                val center = VerticalAlignment.center
                val stateChanged = composer.changedInstance(state)
                var content = composer.rememberedValue()
                if (stateChanged || content === empty) {
                    content = OpenerContent(state, 1)
                    composer.updateRememberedValue(content)
                }
                val stack = HStack(center, spacing, content as () -> View)
                // The padded row goes through ComposeHelpers.composeThenSpacer with the same 0
                // spacing before being composed.
                ComposeHelpers.composeThenSpacer(stack.padding(Edge.Set.horizontal, 50.0), p1, composer, childChanged, spacing)
                    .Compose(p1, composer, spacerChanged)
                val stateChanged1 = composer.changedInstance(state)
                var continueAction = composer.rememberedValue()
                if (stateChanged1 || continueAction === empty) {
                    // OpenerContent with index 2 is cast to () -> Unit and used as the button
                    // action, while indexes 0 and 1 serve as view content.
                    continueAction = OpenerContent(state, 2)
                    composer.updateRememberedValue(continueAction)
                }
                PrimaryButton("Weiter", continueAction as () -> Unit)
                    .frame(maxWidth = 320.0)
                    .padding(Edge.Set.bottom, 34.0)
                    .Compose(p1, composer, childChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(1545551155)
                // The two buildStack calls differ only in the item and the flag: true for the left
                // side, false for the right.
                val view = TributeOpenerView.buildStack(state.leftItem, true)
                val childChanged = p3 and 0xe
                val text = androidx.media3.common.util.e.n(view, p1, composer, childChanged, "— GEGEN —")
                    .font(RetroFont.bold(40.0))
                text.foregroundColor(TributeColors.accentColor).frame(width = 240.0)
                    .Compose(p1, composer, childChanged)
                TributeOpenerView.buildStack(state.rightItem, false).Compose(p1, composer, childChanged)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
