/*
 * Composes one row of the investment exchange for a single holding, and kind chooses which part is
 * drawn. Kind 0 lays out a horizontal row from InvestmentRowContent, plus an optional action
 * button whose label follows the holding's investment kind. Any other kind draws a coloured badge,
 * a details column and a trailing value column. Each content lambda is kept by the composer and
 * rebuilt only when one of its inputs reports a change.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.ClassicPhoneRowBuilder
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

class InvestmentRowComposable : (ComposeContext, androidx.compose.runtime.Composer, Int) -> Any? {
    val model: InvestmentExchangeView
    val badge: com.google.android.gms.cloudmessaging.o
    val holding: InvestmentHolding
    val index: Int
    val kind: Int
    constructor(model: InvestmentExchangeView, badge: com.google.android.gms.cloudmessaging.o, holding: InvestmentHolding, index: Int, kind: Int) {
        this.model = model
        this.badge = badge
        this.holding = holding
        this.index = index
        this.kind = kind
    }

    override fun invoke(ctx: ComposeContext, m: androidx.compose.runtime.Composer, `$changed`: Int): Any? {
        // Each slot read below is compared with this value. A match, or a change in any input,
        // causes the content lambda to be built and passed to composer.q0.
        val empty = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                val composer = m as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-15529162)
                val rowChanged = composer.changed(model) or composer.changed(badge) or composer.changed(holding) or composer.changed(index)
                var rowContent = composer.rememberedValue()
                if (rowChanged || rowContent == empty) {
                    rowContent = InvestmentRowContent(model, badge, holding, index, 1)
                    composer.updateRememberedValue(rowContent)
                }
                // Keeps the caller's flags under mask 0xe and ORs in HStack.$stable shifted left
                // by 3. For example, $changed 22 masks to 6, and with a stable value of 0 the
                // result is 6. The action HStack reuses this value.
                val stackChanged = `$changed` and 0xe or (HStack.`$stable` shl 3)
                HStack(VerticalAlignment.center, 10.0, rowContent as () -> View).Compose(ctx, composer, stackChanged)
                // Action label depends on the investment kind; some kinds get no action button.
                val main: String? = when (TributeSwitchMaps.investmentKindMap[holding.kind.ordinal]) {
                    // Mapped values 1 and 2 show no button. For example, a holding whose kind maps
                    // to 4 shows Ausbuchen while isActive is true and Verkaufen otherwise.
                    1, 2 -> null
                    3 -> "Verkaufen"
                    4 -> if (holding.isActive) "Ausbuchen" else "Verkaufen"
                    else -> {
                        // Any other mapped value ends the call here and returns null instead of
                        // ComposeResult.ok, skipping the action part.
                        skip.ui.vc.d()
                        return null
                    }
                }
                if (main == null) {
                    // Even with no button, this branch makes an h0 and r(false) pair, keyed
                    // 1229780477, while the button branch uses 1229780478.
                    composer.startReplaceGroup(1229780477)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1229780478)
                    val actionChanged = composer.changed(model) or composer.changedInstance(main) or composer.changed(holding)
                    var actionContent = composer.rememberedValue()
                    if (actionChanged || actionContent == empty) {
                        actionContent = androidx.compose.foundation.gestures.k0(model, main, holding, 24)
                        composer.updateRememberedValue(actionContent)
                    }
                    HStack(content = actionContent as () -> View).Compose(ctx, composer, stackChanged)
                    composer.endReplaceGroup()
                }
                val result = ComposeResult.ok
                composer.endReplaceGroup()
                return result
            }
        }
        val composer = m as androidx.compose.runtime.Composer
        composer.startReplaceGroup(531942302)
        // The label text is cast from badge.d and the background from badge.c. The font is one
        // size smaller than the model's.
        val text = Text(badge.d as String).font(RetroFont.bold(model.fontSize() - 1.0))
        // Compact models get a badge of width 46 and others 54. The height is always 22.
        val badgeView = androidx.media3.common.util.d.m(1, text.foregroundColor(PaletteKt.black), 0.6).frame(width = if (model.compact) 46.0 else 54.0, height = 22.0).background(badge.c as Color)
        val changedBits = `$changed` and 0xe
        badgeView.Compose(ctx, composer, changedBits)
        val detailsChanged = composer.changed(holding) or composer.changed(model)
        var detailsContent = composer.rememberedValue()
        if (detailsChanged || detailsContent == empty) {
            detailsContent = InvestmentDetailsContent(holding, model)
            composer.updateRememberedValue(detailsContent)
        }
        val stackChanged = VStack.`$stable` shl 3 or changedBits
        VStack(HorizontalAlignment.leading, 2.0, detailsContent as () -> View).Compose(ctx, composer, stackChanged)
        Spacer(4.0).Compose(ctx, composer, changedBits or (Spacer.`$stable` shl 3))
        val valueChanged = composer.changed(model) or composer.changed(holding) or composer.changed(index)
        var valueContent = composer.rememberedValue()
        if (valueChanged || valueContent == empty) {
            // The trailing column's content comes from ClassicPhoneRowBuilder with kind 8. It is
            // rebuilt when model, holding or index changes.
            valueContent = ClassicPhoneRowBuilder(model, holding, index, 8)
            composer.updateRememberedValue(valueContent)
        }
        VStack(HorizontalAlignment.trailing, 2.0, valueContent as () -> View).Compose(ctx, composer, stackChanged)
        val result = ComposeResult.ok
        composer.endReplaceGroup()
        return result
    }
}
