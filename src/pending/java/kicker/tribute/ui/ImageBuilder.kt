/*
 * Packs several unrelated lambda bodies into one Function3, so each instance runs only the branch
 * picked by caseId, with payload carrying that branch's captured value. Cases 0 to 4 are compose
 * bodies. They read first, second and third as the ComposeContext, the Composer and the changed
 * flags, compose one or two views and return ComposeResult.ok. Cases 5 and 6 use only payload and
 * return Unit. Any other caseId, negative ones included, passes payload and the three arguments to
 * VideoPlayer.o0. If caseId and the payload type don't match, the first cast in the branch throws
 * a ClassCastException.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import kicker.game.core.StatEntry
import skip.av.VideoPlayer
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.View

/// Shared body for several compose and callback lambdas; [caseId] selects which one runs.
internal class ImageBuilder : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once at construction and must agree with the type stored in payload, because every
     * branch casts payload without checking it first.
     */
    val caseId: Int
    val payload: Any?

    constructor(caseId: Int, payload: Any?, extra: Any?) {
        this.caseId = caseId
        this.payload = payload
    }

    constructor(payload: Any?, caseId: Int) {
        this.caseId = caseId
        this.payload = payload
    }

    constructor(view: View?, caseId: Int, payload: Any?) {
        this.caseId = caseId
        this.payload = payload
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (caseId) {
            0 -> {
                val image = payload as Image?
                val context = first as ComposeContext
                val composer = second as Composer
                val changed = third as Int
                // This outer replace group brackets everything the branch composes and is closed
                // just before ok is returned, on both the image and the fallback path.
                composer.startReplaceGroup(-1757491657)
                if (image != null) {
                    // Each path opens its own keyed group, so when the image switches between
                    // present and null the other content replaces it instead of reusing its slots.
                    composer.startReplaceGroup(-1782539309)
                    // Fill mode with unbounded maximum width and height makes the image cover all
                    // the space it is offered, and clipped trims the part that overflows it.
                    image.resizable()
                        .aspectRatio(contentMode = ContentMode.fill)
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .clipped()
                        .Compose(context, composer, changed and 0xe)
                    composer.endReplaceGroup()
                } else {
                    // No image: show a plain color fill instead
                    composer.startReplaceGroup(-1782108378)
                    // The mask 0xe keeps only bits 1 to 3 of the caller's flags, so 0b10111
                    // becomes 0b0110, and Color's stability flag is shifted into the next
                    // three-bit slot.
                    Color.retroBackground.Compose(context, composer, (changed and 0xe) or (Color.`$stable` shl 3))
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            1 -> {
                val entry = payload as FinanceEntry
                val context = first as ComposeContext
                val composer = second as Composer
                val changed = third as Int
                val text = androidx.media3.common.util.e.m(composer, -1732207476, "Bezahlung : ")
                val text1 = text.font(RetroFont.body(18.0))
                val text2 = text1.foregroundColor(Color.retroAccent)
                // One flag value serves both Text views, the label and the formatted amount, so
                // both carry Text's stability bit at shift 3.
                val flags = (changed and 0xe) or (Text.`$stable` shl 3)
                text2.Compose(context, composer, flags)
                Text(AmountFormat.format(entry.amount)).font(RetroFont.bold(20.0)).foregroundColor(Color.retroHighlight)
                    .Compose(context, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            2 -> {
                val caption = payload as CaptionItem
                val context = first as ComposeContext
                val composer = second as Composer
                val changed = third as Int
                composer.startReplaceGroup(451000376)
                val title = caption.title
                val color = Color.retroAccent.opacity(0.65)
                ComposeBuilder(coil3.compose.u(caption, title, color, 19)).Compose(context, composer, changed and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            3 -> {
                val photo = payload as PhotoEntry
                val context = first as ComposeContext
                val composer = second as Composer
                val changed = third as Int
                composer.startReplaceGroup(-1460595373)
                val view = photo.image.resizable()
                    .aspectRatio(contentMode = ContentMode.fit)
                    .frame(maxWidth = Double.infinity)
                val rectangle = Rectangle()
                val accent = Color.retroAccent
                // The accent at 35 percent opacity draws a one-point outline over the photo, and
                // the caption below uses the same accent at full strength.
                val view1 = view.overlay(rectangle.stroke(accent.opacity(0.35), 1.0))
                // The image view gets only the masked caller bits, while the caption adds Text's
                // stability bit on top of them.
                val flags = changed and 0xe
                view1.Compose(context, composer, flags)
                Text(photo.caption).font(RetroFont.body(13.0)).foregroundColor(accent)
                    .Compose(context, composer, (Text.`$stable` shl 3) or flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            4 -> {
                val entry = payload as StatEntry
                val context = first as ComposeContext
                val composer = second as Composer
                val changed = third as Int
                composer.startReplaceGroup(-318862484)
                val text = Text(entry.name)
                val text1 = text.font(RetroFont.bold(20.0))
                val view = androidx.media3.common.util.e.o(1, text1.foregroundColor(Color.retroHighlight), 0.6)
                val flags = changed and 0xe
                view.Compose(context, composer, flags)
                // The value is passed through TributeHomeView.formatValue and shown smaller, at 60
                // percent text opacity, beneath the bold name.
                Text(TributeHomeView.formatValue(entry.value)).font(RetroFont.body(14.0))
                    .foregroundColor(Color.retroText.opacity(0.6))
                    .Compose(context, composer, (Text.`$stable` shl 3) or flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            5 -> {
                // Cases 5 and 6 are side-effect callbacks that ignore the three arguments and
                // return Unit, so their callers must not expect a ComposeResult.
                val mutex = payload as kotlinx.coroutines.sync.c
                kotlinx.coroutines.sync.c.s.set(mutex, null)
                mutex.d(null)
                return Unit
            }
            6 -> {
                val semaphore = payload as kotlinx.coroutines.sync.g
                semaphore.e()
                return Unit
            }
            else -> return VideoPlayer.o0(payload as VideoPlayer, first as androidx.compose.ui.r, second as Composer, third as Int)
        }
    }
}
