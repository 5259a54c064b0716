/*
 * Bundles several composable and layout bodies behind one three-argument function type. The body
 * is chosen by a, and each body casts the captured c and the invoke arguments to the types it
 * needs. Variant 0 remembers a value keyed on c and b and passes it with p0 to
 * androidx.compose.ui.draw.i.f. Variant 1 feeds p2's a into p1's Z and forwards the result to
 * scope.J. Variants 2 to 4 compose texts and cards for a sponsor slot, scout panel buttons and an
 * edition badge. Any other variant delegates to PresentationModifier.b.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.text.selection

import androidx.compose.runtime.o2
import kicker.classic.phone.ui.ClassicPhoneColors
import kicker.classic.phone.ui.RetroFontHolder
import kicker.game.core.Edition
import kicker.game.core.SponsorContract
import kicker.tribute.ui.RetroFonts
import kicker.tribute.ui.ScoutActions
import kicker.tribute.ui.TransferScoutPanel
import kicker.tribute.ui.TributeCardView
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeEditionSelectView
import kicker.tribute.ui.TrophyShape
import skip.lib.uppercased
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.PresentationModifier
import skip.ui.Text

class d : Function3<Any?, Any?, Any?, Any?> {
    // Selects which captured block invoke runs.
    val a: Int
    /**
     * Captured value whose type depends on a: a Function0 for 0, an o2 for 1, a nullable
     * SponsorContract for 2, a TransferScoutPanel for 3, an Edition for 4, and a composable
     * function otherwise. A mismatch fails with ClassCastException when invoke runs.
     */
    val c: Any?
    val b: Boolean

    // The view argument is not used.
    constructor(b: Boolean, view: TributeEditionSelectView, c: Edition) {
        // Fixes variant 4, so invoke shows the title for Edition c, in the active colors when b is
        // true.
        a = 4
        this.b = b
        this.c = c
    }

    /**
     * The two general constructors differ only in parameter order and both take the variant
     * directly, so any value outside 0 to 4 reaches the PresentationModifier.b branch.
     */
    constructor(flag: Boolean, captured: Any?, variant: Int) {
        a = variant
        b = flag
        c = captured
    }

    constructor(captured: Any?, flag: Boolean, variant: Int) {
        a = variant
        c = captured
        b = flag
    }

    /**
     * For variants 2 to 4, p0 is the ComposeContext, p1 the Composer and p2 the changed bitmask,
     * and each of these bodies returns ComposeResult.ok from inside run. Variants 0 and 1 yield
     * the value of their last expression.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (a) {

            0 -> {

                val block = c as Function0<*>
                val h = p1 as androidx.compose.runtime.Composer

                h as androidx.compose.runtime.Composer
                h.startReplaceGroup(-196777734)
                val t0 = (h.k(g1.a) as f1).a
                // t0, block and b are the keys: e runs again only on first composition or when one
                // of them changes, otherwise the remembered value is reused.
                val invalid = h.f(t0) or h.changed(block) or h.changed(b)
                var next = h.rememberedValue()
                if (invalid || next === androidx.compose.runtime.Composer.Empty) {
                    next = e(t0, block, b)
                    h.updateRememberedValue(next)
                }

                // The result of f becomes the value of this branch once the replace group is
                // closed.
                val j = androidx.compose.ui.draw.i.f(p0 as androidx.compose.ui.r, next as Function1<Any?, Unit>)
                h.endReplaceGroup()
                j

            }

            1 -> {

                val block = c as o2

                run {
                    val scope = p0 as androidx.compose.ui.layout.t0
                    // p2's field a goes to Z. The a_2 and b_2 of its result are then passed to
                    // scope.J as width and height, together with the value built from block, b and
                    // placeable.
                    val placeable = (p1 as androidx.compose.ui.layout.q0).Z((p2 as androidx.compose.ui.unit.a).a)

                    val width = placeable.a_2
                    val height = placeable.b_2
                    val next = androidx.compose.foundation.pager.o(block, b, placeable)
                    scope.J(width, height, kotlin.collections.u.a, next)
                }

            }

            2 -> {

                val fSponsor = c as SponsorContract?

                run {
                    val ctx = p0 as ComposeContext
                    val composer = p1 as androidx.compose.runtime.Composer
                    val changed = p2 as Int

                    val h = (composer) as androidx.compose.runtime.Composer
                    h.startReplaceGroup(-2062844291)

                    // With no sponsor, the slot shows a heading and a hint whose text and opacity
                    // follow b: true gives "frei - antippen" at 0.8, and false gives "frei - keine
                    // Angebote" at 0.4.
                    if (fSponsor == null) {
                        val title = androidx.media3.common.util.e.m(h, -1801311691, "TRIKOT")
                        val titleFont = RetroFontHolder.companion.bold(14.0)
                        val styledTitle = title.font(titleFont).foregroundColor(ClassicPhoneColors.heading)
                        // Keeps bits 1 to 3 of the changed mask for each child and adds Text's
                        // stability shifted into the next bits. For changed = 0b10110, the kept
                        // part is 0b0110.
                        val flags = changed and 0b1110
                        styledTitle.Compose(ctx, h, flags or (Text.`$stable` shl 3))

                        val hint = if (b) "frei - antippen" else "frei - keine Angebote"
                        val hintFont = RetroFontHolder.companion.body(12.0)

                        val hintColor = ClassicPhoneColors.text.opacity(if (b) 0.8 else 0.4)
                        val hintText = Text(hint).font(hintFont).foregroundColor(hintColor)
                        hintText.Compose(ctx, h, flags or (Text.`$stable` shl 3))
                        h.endReplaceGroup()
                    } else {
                        // With a sponsor, the slot lists a label, the sponsor name in upper case
                        // and the remaining term.
                        val label = androidx.media3.common.util.e.m(h, -1802095154, "WERBEPARTNER")
                        val labelFont = RetroFontHolder.companion.body(10.0)
                        val styledLabel = label.font(labelFont).foregroundColor(ClassicPhoneColors.text)
                        val flags = changed and 0b1110
                        styledLabel.Compose(ctx, h, flags or (Text.`$stable` shl 3))

                        val sponsorText = Text(fSponsor.sponsorName.uppercased()).font(RetroFontHolder.companion.bold(16.0)).foregroundColor(ClassicPhoneColors.highlight)
                        val scaledText = androidx.media3.common.util.e.o(1, sponsorText, 0.7)
                        // Gets only the masked flags, without the Text stability bits that the
                        // other texts add.
                        scaledText.Compose(ctx, h, flags)

                        val plural = "e"
                        // Adds the plural ending unless exactly one game remains: 1 gives "1 Spiel
                        // Laufzeit", 3 gives "3 Spiele Laufzeit" and 0 gives "0 Spiele Laufzeit".
                        val sep = if (fSponsor.gamesRemaining == 1) "" else plural
                        val txt = "${fSponsor.gamesRemaining} Spiel$sep Laufzeit"
                        val termText = Text(txt).font(RetroFontHolder.companion.body(10.0)).foregroundColor(ClassicPhoneColors.text)
                        termText.Compose(ctx, h, flags or (Text.`$stable` shl 3))
                        h.endReplaceGroup()
                    }

                    val ok = ComposeResult.ok
                    h.endReplaceGroup()
                    return ok
                }

            }

            3 -> {

                val panel = c as TransferScoutPanel

                run {
                    val ctx = p0 as ComposeContext
                    val composer = p1 as androidx.compose.runtime.Composer
                    val changed = p2 as Int
                    val target = 320.0

                    val h = (composer) as androidx.compose.runtime.Composer
                    h.startReplaceGroup(702736939)

                    // b picks between two layouts in separate replace groups, so the remembered
                    // lambdas of one layout are not taken for the other's when b flips.
                    if (b) {
                        h.startReplaceGroup(1565631786)
                        // While the panel is sending, the withdraw card reads "Sende…" and is also
                        // disabled.
                        val withdrawTitle = if (panel.isSending()) "Sende…" else "Auftrag zurückziehen"

                        // Each action lambda is rebuilt only when panel changes, so recompositions
                        // with the same panel keep the same lambda instance.
                        val invWit = h.changed(panel)
                        var nxtWit = h.rememberedValue()
                        if (invWit || nxtWit === androidx.compose.runtime.Composer.Empty) {
                            nxtWit = ScoutActions(panel, 18)
                            h.updateRememberedValue(nxtWit)
                        }

                        // All three cards pass the same target value as their third frame
                        // argument.
                        val vWithdraw = TributeCardView(withdrawTitle, nxtWit as () -> Unit)
                            .frame(null, null, target)
                            .disabled(panel.isSending())
                        vWithdraw.Compose(ctx, h, changed and 0b1110)

                        val invClose = h.changed(panel)
                        var nxtClose = h.rememberedValue()
                        if (invClose || nxtClose === androidx.compose.runtime.Composer.Empty) {
                            nxtClose = ScoutActions(panel, 19)
                            h.updateRememberedValue(nxtClose)
                        }

                        val vClose = TributeCardView("Zurück", nxtClose as () -> Unit)
                            .frame(null, null, target)
                        vClose.Compose(ctx, h, changed and 0b1110)
                        h.endReplaceGroup()
                    } else {
                        // Without b, only a single "Weiter" card is shown.
                        h.startReplaceGroup(1566055649)

                        val invNext = h.changed(panel)
                        var nxtNext = h.rememberedValue()
                        if (invNext || nxtNext === androidx.compose.runtime.Composer.Empty) {
                            nxtNext = ScoutActions(panel, 20)
                            h.updateRememberedValue(nxtNext)
                        }

                        val vNext = TributeCardView("Weiter", nxtNext as () -> Unit)
                            .frame(null, null, target)
                        vNext.Compose(ctx, h, changed and 0b1110)
                        h.endReplaceGroup()
                    }

                    val ok = ComposeResult.ok
                    h.endReplaceGroup()
                    return ok
                }

            }

            4 -> {

                val fEd = c as Edition

                run {
                    val ctx = p0 as ComposeContext
                    val composer = p1 as androidx.compose.runtime.Composer
                    val changed = p2 as Int
                    // The badge is a 26 by 26 trophy shape, filled with the active color when b is
                    // true and the inactive one otherwise.
                    val size = 26.0
                    val shape = TrophyShape()
                    val fillColor = if (b) TributeColors.active else TributeColors.inactive
                    val filled = shape.fill(fillColor)
                    val badge = filled.frame(width = size, height = size)

                    val h = (composer) as androidx.compose.runtime.Composer
                    h.startReplaceGroup(-1081629335)
                    badge.Compose(ctx, h, changed and 0b1110)

                    // The when is exhaustive over the three Edition values with no else, so a new
                    // Edition constant needs a title here or the code will not compile.
                    val title = when (fEd) {
                        Edition.classic -> "Das Original"
                        Edition.classicPlus -> "Klassik PLUS"
                        Edition.tribute -> "Tribute Edition"
                    }

                    val font = RetroFonts.companion.bold(22.0)
                    val titleText = Text(title).font(font)
                    // The title color follows the same b flag as the badge fill, so both change
                    // together.
                    val textColor = if (b) TributeColors.active else TributeColors.inactive
                    val coloredText = titleText.foregroundColor(textColor)
                    val scaledText = androidx.media3.common.util.e.o(1, coloredText, 0.6)
                    scaledText.Compose(ctx, h, changed and 0b1110)

                    val ok = ComposeResult.ok
                    h.endReplaceGroup()
                    return ok
                }

            }

            else -> PresentationModifier.b(
                b,
                c as Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult>,
                p0 as ComposeContext,
                p1 as androidx.compose.runtime.Composer,
                p2 as Int
            )
        }
    }
}
