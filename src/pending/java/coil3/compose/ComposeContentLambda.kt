/*
 * Wraps five captured values and an integer branch selector into one three-argument function, so a
 * single class can stand in for many different composable content lambdas. invoke casts the
 * captured values and the three per-call arguments (a scope or context, the composer, and a
 * changed-flags int) to the types the chosen branch expects. Branches 0, 3, 4 and 5 build their UI
 * inline, while the rest forward everything to a static compose helper. The captured values are
 * fixed at construction, so whoever creates an instance must pass them in exactly the order and
 * types its branch casts to, or invoke throws ClassCastException.
 */
package coil3.compose

import androidx.compose.foundation.gestures.w2
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.layout.z
import androidx.compose.foundation.pager.f0
import androidx.compose.material3.z5

import hello.skip.IdMatchers
import hello.skip.SoloFinanceView
import hello.skip.SoloSponsorView
import hello.skip.ViewComposition

import java.util.ArrayList

import kicker.game.core.SponsorContract
import kicker.tribute.ui.ActionButtonSpec
import kicker.tribute.ui.ContractScreenState
import kicker.tribute.ui.CreditDialogModel
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.SectionTitle
import kicker.tribute.ui.SponsorOfferMapper
import kicker.tribute.ui.SponsorPanelState
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeDetailBuilder

import kotlin.jvm.internal.e0

import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.List
import skip.ui.ListArguments
import skip.ui.ListStyling
import skip.ui.Rectangle
import skip.ui.SearchableState
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.TabView
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View
import skip.ui.Visibility

/**
 * branch is read on every call. Any value outside 0..8, such as 9 or -1, falls into the else
 * branch and is forwarded to View.l3.
 */
class ComposeContentLambda(val arg0: Any?, val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val branch: Int): Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel the composer returns for a remembered slot that holds no value yet
        val emptySlot = androidx.compose.runtime.Composer.Empty
        // p1 through p3 change from call to call, while arg0 through arg4 stay as captured. Each
        // branch gives them different meanings, so a positional cast that is wrong fails only when
        // that branch runs.
        return when (branch) {
            0 -> {
                val size = arg0 as coil3.size.i
                val content = arg1 as androidx.compose.runtime.internal.p
                val state = arg2 as h
                val alignment = arg3 as androidx.compose.ui.e
                val contentScale = arg4 as androidx.compose.ui.layout.i
                val scope = p1 as y
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // When the bits covered by 6 are zero, changed carries no information about scope
                // yet. The result of g(scope) then picks 4 or 2 to fill them in before the skip
                // test below.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).g(scope)) 4 else 2
                }
                // 0x13 keeps bits 1, 2 and 16. For example, changed 18 gives 18 & 0x13 = 18, so
                // shouldCompose is false, while changed 19 or 4 gives a value other than 18, so it
                // is true.
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.X(forceFlag, shouldCompose)) {
                    (size as m).d((scope as z).b)
                    // content gets a fresh r built from the scope, state, alignment and
                    // contentScale, and is passed 0 as its own changed flags.
                    content.invoke(r(scope, state, alignment, contentScale), composerImpl, 0)
                } else {
                    composerImpl.a0()
                }
                Unit
            }
            // Branches 1 and 2 pass the captured values through in the order they were captured,
            // followed by the three call arguments.
            1 -> SoloFinanceView.composeFinanceContent(arg0 as String, arg1 as SoloFinanceView, arg2 as () -> Unit,
                arg3 as String, arg4 as () -> Unit, p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
            2 -> SoloSponsorView.composeSponsorContent(arg0 as SoloSponsorView, arg1 as SponsorContract.SponsorSlot,
                arg2 as Array<*>, arg3 as String, arg4 as String, p1 as ComposeContext,
                p2 as androidx.compose.runtime.Composer, p3 as Int)
            3 -> {
                val state = arg0 as ContractScreenState
                val message = arg1 as String
                val accent = arg2 as Color
                val buttonTitle = arg3 as String
                val action = arg4 as () -> Unit
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The key given here is paired with the r(false) call at the end of this branch.
                // Both must stay on every path through the branch.
                composerImpl.startReplaceGroup(1420077)
                val title: View = SectionTitle("VERTR\u00c4GE", state.header)
                // Masking with 0xe keeps only the values 2, 4 and 8. For example, changed 0x1f
                // becomes 0xe, and that value is passed to every child below.
                val contextFlags = changed and 0xe
                title.Compose(context, composerImpl, contextFlags)
                val spacer = Spacer()
                // The spacer's stability value is shifted into the bits above the context flags.
                // For example, $stable 1 with contextFlags 6 gives 8 | 6 = 14.
                val spacerFlags = (Spacer.`$stable` shl 3) or contextFlags
                val text = ViewComposition.composeSpacerThenText(spacer, context, composerImpl, spacerFlags, message)
                // The message is set in RetroFont at 24 in the accent color, centered, padded by
                // 40 and capped at 720 wide. It sits on a fixed dark fill with a 1.5 stroke of the
                // accent at half opacity.
                IdMatchers.applyFontAndColor(RetroFont, 24.0, text, accent)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(40.0)
                    .frame(maxWidth = 720.0)
                    .background(Color(0.059, 0.086, 0.078) as ShapeStyle)
                    .overlay(Rectangle().stroke(accent.opacity(0.5), 1.5))
                    .Compose(context, composerImpl, contextFlags)
                // The second spacer reuses spacerFlags, so it gets the same stability bits as the
                // first.
                Spacer().Compose(context, composerImpl, spacerFlags)
                val actionChanged = composerImpl.changed(action)
                var remembered = composerImpl.rememberedValue()
                // The tap wrapper is rebuilt only when action changed or the slot is empty. A
                // recomposition with the same action therefore reuses the same onTap instance.
                if (actionChanged || remembered === emptySlot) {
                    remembered = f0(14, action)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onTap = remembered as () -> Unit
                // The button is capped at 280 wide and has 28 of padding below it, so it stays
                // narrower than the 720-wide message above.
                ActionButtonSpec(buttonTitle, onTap)
                    .frame(maxWidth = 280.0)
                    .padding(Edge.Set.bottom, 28.0)
                    .Compose(context, composerImpl, contextFlags)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                ok
            }
            4 -> {
                val title = arg0 as String
                val leadingAction = arg1 as () -> Unit
                val model = arg2 as CreditDialogModel
                val valueText = arg3 as String
                val trailingAction = arg4 as () -> Unit
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Unlike branch 3, no key call comes first here. The heading text comes from d.l
                // with its own key, and the branch still closes with r(false).
                val text = androidx.media3.common.util.e.m(composerImpl, 1358242169, title)
                val boldText = text.font(RetroFont.bold(20.0))
                val coloredText = boldText.foregroundColor(TributeColors.headingColor)
                val maxWidth = Double.infinity
                // An infinite maxWidth with leading alignment stretches the heading across the row
                // and keeps the title at its start.
                val heading = coloredText.frame(maxWidth = maxWidth, alignment = Alignment.leading)
                val contextFlags = changed and 0xe
                heading.Compose(context, composerImpl, contextFlags)
                // Each label lambda gets its own remembered slot and is rebuilt when model
                // changes, so the leading and trailing labels are cached separately.
                val leadingChanged = composerImpl.changed(model)
                var leadingLabel = composerImpl.rememberedValue()
                if (leadingChanged || leadingLabel === emptySlot) {
                    // The leading label and the trailing one at 160 use the same model with
                    // different selectors, 6 and 7.
                    leadingLabel = TributeDetailBuilder(6, model)
                    composerImpl.updateRememberedValue(leadingLabel)
                }
                val button = Button(leadingAction, leadingLabel as () -> View)
                button.buttonStyle(ButtonStyle.plain).Compose(context, composerImpl, contextFlags)
                // The value is set bold at 24 in a fixed 200-wide centered frame, so its width
                // does not change with the text. It is passed to IdMatchers.decorate with 0.5 and
                // 1.
                IdMatchers.decorate(0.5, 1,
                    Text(valueText).font(RetroFont.bold(24.0)).foregroundColor(TributeColors.valueColor)
                        .frame(width = 200.0, alignment = Alignment.center)).Compose(context, composerImpl, contextFlags)
                val trailingChanged = composerImpl.changed(model)
                var trailingLabel = composerImpl.rememberedValue()
                if (trailingChanged || trailingLabel === emptySlot) {
                    trailingLabel = TributeDetailBuilder(7, model)
                    composerImpl.updateRememberedValue(trailingLabel)
                }
                // The leading button gets the plain style inline, while the trailing one is styled
                // through ViewComposition.composeStyledButton.
                ViewComposition.composeStyledButton(ButtonStyle, Button(trailingAction, trailingLabel as () -> View),
                    context, composerImpl, contextFlags)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                ok
            }
            5 -> {
                val offers = arg0 as Array<*>
                val panel = arg1 as SponsorPanelState
                val slot = arg2 as SponsorContract.SponsorSlot
                val firstText = arg3 as String
                val secondText = arg4 as String
                val context = p1 as ComposeContext
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1435874811)
                // With no offers, a centered full-width notice with 40 of vertical padding
                // replaces the list, and the ForEach path is not entered.
                if (offers.isEmpty) {
                    val text = androidx.media3.common.util.e.m(composerImpl, 1727850355,
                        "Es liegt kein Angebot einer Firma f\u00fcr einen Werbevertrag vor.")
                        .font(RetroFont.body(18.0))
                    text.foregroundColor(TributeColors.bodyColor).multilineTextAlignment(TextAlignment.center)
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.vertical, 40.0)
                        .Compose(context, composerImpl, changed and 0xe)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1728310860)
                    // i0 receives 0 and the offer count. For example, three offers give the bounds
                    // 0 and 3.
                    val range = androidx.compose.ui.text.font.h.i0(0, offers.count)
                    var rememberedId = composerImpl.rememberedValue()
                    // The id mapper has no inputs, so it is created once when the slot is empty
                    // and reused after that.
                    if (rememberedId === emptySlot) {
                        rememberedId = SponsorOfferMapper(25)
                        composerImpl.updateRememberedValue(rememberedId)
                    }
                    val id = rememberedId as (Int) -> Any
                    // The infix or does not short-circuit, so all five checks run on every pass
                    // and the same number of calls happens each time. Using the slot ordinal means
                    // a slot change is noticed by its position in the enum.
                    val contentChanged = composerImpl.changed(offers) or composerImpl.changed(panel) or
                        composerImpl.changed(slot.ordinal) or composerImpl.changed(firstText) or composerImpl.changed(secondText)
                    var rememberedContent = composerImpl.rememberedValue()
                    if (contentChanged || rememberedContent === emptySlot) {
                        val content = w2(offers, panel, slot, firstText, secondText, 8)
                        composerImpl.updateRememberedValue(content)
                        rememberedContent = content
                    }
                    // The flags combine the context bits with ForEach's stability value shifted
                    // left by 3, the same pattern as spacerFlags in branch 3.
                    ForEach(range, id, rememberedContent as (Int) -> View)
                        .Compose(context, composerImpl, (changed and 0xe) or (ForEach.`$stable` shl 3))
                    composerImpl.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                ok
            }
            // Branches 6 to 8 receive a lazy or layout scope as p1, so their ComposeContext, when
            // needed, travels in one of the captured values instead.
            6 -> List.n5(arg0 as List, arg1 as SearchableState, arg2 as ComposeContext, arg3 as ListStyling,
                arg4 as ListArguments, p1 as androidx.compose.foundation.lazy.d, p2 as androidx.compose.runtime.Composer,
                p3 as Int)
            7 -> skip.ui.u(arg0 as Binding<*>, arg1 as ComposeContext, arg2 as Text, arg3 as ArrayList<*>,
                arg4 as Text, p1 as androidx.compose.foundation.layout.d0, p2 as androidx.compose.runtime.Composer, p3 as Int)
            8 -> TabView.x5(arg0 as kotlin.collections.List<*>, arg1 as kotlin.collections.List<*>, arg2 as e0,
                arg3 as String, arg4 as z5, p1 as androidx.compose.foundation.layout.d0,
                p2 as androidx.compose.runtime.Composer, p3 as Int)
            else -> View.l3(arg0 as Visibility, arg1 as Text, arg2 as Binding<*>, arg3 as () -> Unit,
                arg4 as () -> Unit, p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
        }
    }
}
