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

/**
 * Runs one of several blocks chosen by a; c holds the value that block captured, and b is the flag
 * it reads.
 */
class d : Function3<Any?, Any?, Any?, Any?> {
    // Selects which captured block invoke runs.
    val a: Int
    val c: Any?
    val b: Boolean

    // The view argument is not used.
    constructor(b: Boolean, view: TributeEditionSelectView, c: Edition) {
        // This constructor always builds variant 4, so c must be an Edition.
        a = 4
        this.b = b
        this.c = c
    }

    /**
     * The two general constructors differ only in argument order; both set all three fields.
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

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (a) {

            // Variant 0 keeps the value from e(t0, block, b) and rebuilds it only when one of
            // those inputs changes or nothing is stored yet.
            0 -> {

                val block = c as Function0<*>
                val h = p1 as androidx.compose.runtime.m

                h as androidx.compose.runtime.h0
                h.h0(-196777734)
                val t0 = (h.k(g1.a) as f1).a
                val invalid = h.f(t0) or h.g(block) or h.h(b)
                var next = h.S()
                // Reusing the stored instance keeps the same function object across recompositions
                // while t0, block and b are unchanged.
                if (invalid || next === androidx.compose.runtime.l.a) {
                    next = e(t0, block, b)
                    h.q0(next)
                }

                val j = androidx.compose.ui.draw.i.f(p0 as androidx.compose.ui.r, next as Function1<Any?, Unit>)
                h.r(false)
                j

            }

            1 -> {

                val block = c as o2

                run {
                    val scope = p0 as androidx.compose.ui.layout.t0
                    val placeable = (p1 as androidx.compose.ui.layout.q0).Z((p2 as androidx.compose.ui.unit.a).a)

                    val width = placeable.a_2
                    val height = placeable.b_2
                    // The layout takes the placeable's own width and height unchanged, so it is
                    // exactly as large as its content.
                    val next = androidx.compose.foundation.pager.o(block, b, placeable)
                    scope.J(width, height, kotlin.collections.u.a, next)
                }

            }

            2 -> {

                val fSponsor = c as SponsorContract?

                run {
                    val ctx = p0 as ComposeContext
                    val composer = p1 as androidx.compose.runtime.m
                    val changed = p2 as Int

                    val h = (composer) as androidx.compose.runtime.h0
                    h.h0(-2062844291)

                    // A null sponsor shows the free slot; b chooses between the tappable hint at
                    // 0.8 opacity and the dimmed one at 0.4.
                    if (fSponsor == null) {
                        val title = androidx.media3.common.util.e.m(h, -1801311691, "TRIKOT")
                        val titleFont = RetroFontHolder.companion.bold(14.0)
                        val styledTitle = title.font(titleFont).foregroundColor(ClassicPhoneColors.heading)
                        // Masking with 0b1110 keeps only bits 1 to 3 of changed; for example,
                        // 0b10110 becomes 0b0110.
                        val flags = changed and 0b1110
                        // Text's stability flag is shifted left by 3, into the bits above those
                        // kept from changed.
                        styledTitle.Compose(ctx, h, flags or (Text.`$stable` shl 3))

                        val hint = if (b) "frei - antippen" else "frei - keine Angebote"
                        val hintFont = RetroFontHolder.companion.body(12.0)

                        val hintColor = ClassicPhoneColors.text.opacity(if (b) 0.8 else 0.4)
                        val hintText = Text(hint).font(hintFont).foregroundColor(hintColor)
                        hintText.Compose(ctx, h, flags or (Text.`$stable` shl 3))
                        h.r(false)
                    } else {
                        val label = androidx.media3.common.util.e.m(h, -1802095154, "WERBEPARTNER")
                        val labelFont = RetroFontHolder.companion.body(10.0)
                        val styledLabel = label.font(labelFont).foregroundColor(ClassicPhoneColors.text)
                        val flags = changed and 0b1110
                        styledLabel.Compose(ctx, h, flags or (Text.`$stable` shl 3))

                        val sponsorText = Text(fSponsor.sponsorName.uppercased()).font(RetroFontHolder.companion.bold(16.0)).foregroundColor(ClassicPhoneColors.highlight)
                        val scaledText = androidx.media3.common.util.e.o(1, sponsorText, 0.7)
                        scaledText.Compose(ctx, h, flags)

                        val plural = "e"
                        // Plural suffix: 1 gives "1 Spiel Laufzeit", 3 gives "3 Spiele Laufzeit",
                        // and 0 also takes the plural.
                        val sep = if (fSponsor.gamesRemaining == 1) "" else plural
                        val txt = "${fSponsor.gamesRemaining} Spiel$sep Laufzeit"
                        val termText = Text(txt).font(RetroFontHolder.companion.body(10.0)).foregroundColor(ClassicPhoneColors.text)
                        termText.Compose(ctx, h, flags or (Text.`$stable` shl 3))
                        h.r(false)
                    }

                    val ok = ComposeResult.ok
                    h.r(false)
                    // This return leaves invoke itself, not just the run block.
                    return ok
                }

            }

            3 -> {

                val panel = c as TransferScoutPanel

                run {
                    val ctx = p0 as ComposeContext
                    val composer = p1 as androidx.compose.runtime.m
                    val changed = p2 as Int
                    // Every card in this variant is framed with the same 320.0 value so that the
                    // buttons line up.
                    val target = 320.0

                    val h = (composer) as androidx.compose.runtime.h0
                    h.h0(702736939)

                    // When b is true, withdraw and back cards are shown; otherwise only a "Weiter"
                    // card.
                    if (b) {
                        h.h0(1565631786)
                        // While the panel is sending, the title changes and the card is disabled,
                        // so a second withdraw cannot be started.
                        val withdrawTitle = if (panel.isSending()) "Sende…" else "Auftrag zurückziehen"

                        // The handler is rebuilt only when panel changes; otherwise the stored one
                        // is reused across recompositions.
                        val invWit = h.i(panel)
                        var nxtWit = h.S()
                        if (invWit || nxtWit === androidx.compose.runtime.l.a) {
                            nxtWit = ScoutActions(panel, 18)
                            h.q0(nxtWit)
                        }

                        val vWithdraw = TributeCardView(withdrawTitle, nxtWit as () -> Unit)
                            .frame(null, null, target)
                            .disabled(panel.isSending())
                        vWithdraw.Compose(ctx, h, changed and 0b1110)

                        val invClose = h.i(panel)
                        var nxtClose = h.S()
                        if (invClose || nxtClose === androidx.compose.runtime.l.a) {
                            nxtClose = ScoutActions(panel, 19)
                            h.q0(nxtClose)
                        }

                        val vClose = TributeCardView("Zurück", nxtClose as () -> Unit)
                            .frame(null, null, target)
                        vClose.Compose(ctx, h, changed and 0b1110)
                        h.r(false)
                    } else {
                        h.h0(1566055649)

                        val invNext = h.i(panel)
                        var nxtNext = h.S()
                        if (invNext || nxtNext === androidx.compose.runtime.l.a) {
                            nxtNext = ScoutActions(panel, 20)
                            h.q0(nxtNext)
                        }

                        val vNext = TributeCardView("Weiter", nxtNext as () -> Unit)
                            .frame(null, null, target)
                        vNext.Compose(ctx, h, changed and 0b1110)
                        h.r(false)
                    }

                    val ok = ComposeResult.ok
                    h.r(false)
                    // This return leaves invoke itself, not just the run block.
                    return ok
                }

            }

            4 -> {

                val fEd = c as Edition

                run {
                    val ctx = p0 as ComposeContext
                    val composer = p1 as androidx.compose.runtime.m
                    val changed = p2 as Int
                    val size = 26.0
                    val shape = TrophyShape()
                    // b sets both the badge and the title to the active colours, or both to the
                    // inactive ones.
                    val fillColor = if (b) TributeColors.active else TributeColors.inactive
                    val filled = shape.fill(fillColor)
                    val badge = filled.frame(width = size, height = size)

                    val h = (composer) as androidx.compose.runtime.h0
                    h.h0(-1081629335)
                    badge.Compose(ctx, h, changed and 0b1110)

                    // This when has no else branch, so any new Edition value must get a title here
                    // before the code compiles.
                    val title = when (fEd) {
                        Edition.classic -> "Das Original"
                        Edition.classicPlus -> "Klassik PLUS"
                        Edition.tribute -> "Tribute Edition"
                    }

                    val font = RetroFonts.companion.bold(22.0)
                    val titleText = Text(title).font(font)
                    val textColor = if (b) TributeColors.active else TributeColors.inactive
                    val coloredText = titleText.foregroundColor(textColor)
                    val scaledText = androidx.media3.common.util.e.o(1, coloredText, 0.6)
                    scaledText.Compose(ctx, h, changed and 0b1110)

                    val ok = ComposeResult.ok
                    h.r(false)
                    // This return leaves invoke itself, not just the run block.
                    return ok
                }

            }

            else -> PresentationModifier.b(
                b,
                c as Function3<ComposeContext, androidx.compose.runtime.m, Int, ComposeResult>,
                p0 as ComposeContext,
                p1 as androidx.compose.runtime.m,
                p2 as Int
            )
        }
    }
}
