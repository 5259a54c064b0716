/*
 * Bundles many small callbacks into one (Any?) -> Any? object holding five captured values b, c,
 * d, n, o and a selector a. On each call, invoke branches on a, casts the captures to that
 * branch's types, and runs its body on the single argument. The branches cover fling sample
 * tracking, text cursor drawing, filling a text selection target, toggling a flag before launching
 * a coroutine, a navigation key check, sponsor and match-record rows, list row composition and a
 * shape draw. The capture references are vals, but several branches write into the holder objects
 * they point to.
 */
package androidx.compose.foundation.gestures

import android.graphics.Paint

import hello.skip.RowContent
import hello.skip.SkipHelpers
import hello.skip.SoloSpielebilanzView
import hello.skip.SoloSponsorView

import kicker.game.core.MatchResult
import kicker.game.core.SponsorContract
import kicker.game.core.Team
import kicker.online.core.CompactMapper
import kicker.tribute.ui.BilanzView
import kicker.tribute.ui.MatchFilter
import kicker.tribute.ui.OpponentRow
import kicker.tribute.ui.SponsorOfferView
import kicker.tribute.ui.TeamMatcher

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ListStyling
import skip.ui.ModifiedShape

// `a` selects which of the bundled lambda bodies invoke() runs; b, c, d, n and o are its captured values.
class w2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val n: Any?,
    @JvmField val o: Any?,
    @JvmField val a: Int
) : (Any?) -> Any? {

    /**
     * Stores outlineRef in c and density in d, the same slots the fallback branch casts them from,
     * and sets a to 10 so invoke always takes that fallback.
     */
    constructor(
        shape: ModifiedShape,
        density: androidx.compose.ui.unit.c,
        outlineRef: kotlin.jvm.internal.e0,
        fill: androidx.compose.ui.graphics.s,
        pathRef: kotlin.jvm.internal.e0
    ) : this(shape, outlineRef, density, fill, pathRef, 10)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any selector outside 0 to 9 reaches the fallback branch, whose casts throw
        // ClassCastException if the captures are not of the shape-drawing types.
        when (a) {
            0 -> {
                val velocityTracker = b as z2
                val lastSample = c as kotlin.jvm.internal.e0
                val previousOffset = d as kotlin.jvm.internal.b0
                val flingBehavior = n as i4
                val keepScrolling = o as kotlin.jvm.internal.z
                val currentOffset = value as Float
                // A null sample skips all updates and makes the branch return false.
                val sample: u2? = z2.g(velocityTracker.g)
                if (sample != null) {
                    val tracker = velocityTracker.e
                    val uptime = sample.b_2
                    // The packed position holds x in its high 32 bits and y in its low 32 bits;
                    // each half goes with the sample's uptime into its own tracker in
                    // velocityTracker.e.
                    val position = sample.a
                    (tracker.b_2 as androidx.compose.ui.input.pointer.util.e).a(Float.fromBits((position shr 32).toInt()), uptime)
                    (tracker.c as androidx.compose.ui.input.pointer.util.e).a(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
                    // The new sample is combined with the one held in lastSample.a, and the result
                    // replaces it, so the next call builds on it.
                    val newSample: u2 = (lastSample.a as u2).a(sample)
                    lastSample.a = newSample
                    val newOffset: Float = flingBehavior.i(flingBehavior.e(newSample.a))
                    previousOffset.a = newOffset
                    // keepScrolling.a is the negation of q.f applied to the gap between the new
                    // offset and the offset passed in.
                    keepScrolling.a = !q.f(newOffset - currentOffset)
                }
                return sample != null
            }
            1 -> {
                val state = b as androidx.compose.foundation.text.input.internal.k
                val textLayoutResult = c as androidx.compose.ui.text.input.t
                val selection = d as androidx.compose.ui.text.input.a0
                val textLayoutState = n as androidx.compose.foundation.text.z0
                val cursorBrush = o as androidx.compose.ui.graphics.w0
                val drawWithContent = (value as androidx.compose.ui.graphics.drawscope.c) as androidx.compose.ui.node.h0
                drawWithContent.a()
                val drawScope = drawWithContent.a_2
                val cursorAlpha = state.c.d()
                // A zero alpha draws no cursor, so none of the paint setup below runs.
                if (cursorAlpha != 0.0f) {
                    // The high 32 bits of selection.b are taken as the text offset that positions
                    // the cursor.
                    val cursorOffset = textLayoutResult.w((selection.b shr 32).toInt())
                    val layout = textLayoutState.d()
                    // Without a layout the cursor rect is all zeros, so the line runs from y 0 to
                    // y 0 at the left edge.
                    val cursorRect: androidx.compose.ui.geometry.c = if (layout != null) {
                        layout.a.c(cursorOffset)
                    } else {
                        androidx.compose.ui.geometry.c(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val cursorWidthDp = 2.0f
                    // The 2 dp width is converted through e0 and floored, with a minimum of 1:
                    // 5.25 becomes 5, and 0.6 becomes 0 and is raised to 1.
                    var coercedCursorWidth = Math.floor(drawWithContent.e0(cursorWidthDp).toDouble()).toFloat()
                    if (coercedCursorWidth < 1.0f) {
                        coercedCursorWidth = 1.0f
                    }
                    val halfWidth = coercedCursorWidth / 2.0f
                    var cursorCenter = cursorRect.a + halfWidth
                    // The centre is clamped into [halfWidth, drawing width minus halfWidth]. With
                    // width 100 and stroke 3, a rect left of 99 gives 100.5, which is cut to 98.5.
                    // If the area is narrower than the stroke, the lower clamp runs second and
                    // wins.
                    val maxCenter = Float.fromBits((drawScope.c() shr 32).toInt()) - halfWidth
                    if (cursorCenter > maxCenter) {
                        cursorCenter = maxCenter
                    }
                    if (cursorCenter < halfWidth) {
                        cursorCenter = halfWidth
                    }
                    // Odd stroke widths are centered on a half pixel so the line stays crisp.
                    val x = if (coercedCursorWidth.toInt() % 2 == 1) {
                        // For example, stroke 3 with centre 98.5 gives 98.5, while stroke 2 with
                        // centre 10.4 rounds to 10.
                        Math.floor(cursorCenter.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(cursorCenter.toDouble()).toFloat()
                    }
                    // Points are packed as (x bits << 32) | y bits.
                    val cursorStart = (x.toRawBits().toLong() shl 32) or (cursorRect.b_2.toRawBits().toLong() and 0xffffffffL)
                    // Both points share x, so the stroke is vertical, spanning from cursorRect.b_2
                    // to cursorRect.d.
                    val cursorEnd = (x.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    val canvas = drawScope.a.c
                    var paint = drawScope.d_2
                    // The paint is kept in drawScope.d_2 and made only on the first draw, then
                    // reused on later frames.
                    if (paint == null) {
                        paint = androidx.compose.ui.graphics.f0.g()
                        paint.m(1)
                        drawScope.d_2 = paint
                    }
                    val frameworkPaint: Paint = paint.a
                    cursorBrush.applyTo(drawScope.c(), paint, cursorAlpha)
                    // Each paint setting below is written only when it differs from the wanted
                    // value, so a reused paint is not reset on every frame.
                    if (paint.d != null) {
                        paint.f(null)
                    }
                    if (paint.b != 3) {
                        paint.d(3)
                    }
                    if (frameworkPaint.getStrokeWidth() != coercedCursorWidth) {
                        paint.l(coercedCursorWidth)
                    }
                    if (frameworkPaint.getStrokeMiter() != 4.0f) {
                        frameworkPaint.setStrokeMiter(4.0f)
                    }
                    if (paint.a() != 0) {
                        paint.j(0)
                    }
                    if (paint.b() != 0) {
                        paint.k(0)
                    }
                    if (paint.e != null) {
                        paint.h(null)
                    }
                    if (!frameworkPaint.isFilterBitmap()) {
                        paint.g(1)
                    }
                    // The segment is drawn with the packed start and end points and the configured
                    // paint.
                    canvas.k(cursorStart, cursorEnd, paint)
                }
                return Unit
            }
            2 -> {
                val selection = b as androidx.compose.ui.text.input.a0
                val textFieldState = c as androidx.compose.foundation.text.input.internal.c
                val offsetMapping = d as androidx.compose.ui.text.input.m
                val coroutineScope = n as j0
                val updateSelection = o as Function1<Any?, Any?>
                val target = value as androidx.compose.foundation.text.input.internal.w
                // The first four fields are copied as captured. The three node-derived ones are
                // null when textFieldState.a_2 is null.
                val node = textFieldState.a_2
                target.h_2 = selection
                target.i = offsetMapping
                target.c = coroutineScope
                target.d_2 = updateSelection
                target.e = if (node != null) node.b_2 else null
                target.f = if (node != null) node.c else null
                target.g = if (node != null) androidx.compose.ui.node.l.h(node, androidx.compose.ui.platform.k1.t) else null
                return Unit
            }
            3 -> {
                val coroutineScope = b as kotlinx.coroutines.a0
                val expanded = c as androidx.compose.runtime.b1
                val state = d as androidx.compose.foundation.lazy.g0
                val items = n as kotlin.ranges.i
                val sheetState = o as androidx.compose.material3.internal.a0
                val index = value as Int
                // The flag flips at once, before the coroutine starts, so it does not wait on the
                // launched work.
                expanded.setValue(!(expanded.getValue() as Boolean))
                kotlinx.coroutines.c0.z(coroutineScope, null, null, androidx.compose.material3.l2(state, index, items, sheetState, null, 0), 3)
                return Unit
            }
            4 -> {
                val previousKeys = c as Set<Any?>
                val currentKeys = d as Set<Any?>
                val isSavedToBackStack = n as androidx.compose.runtime.b1
                val isInQueue = o as androidx.compose.runtime.b1
                val key = b
                // b is passed uncast as the key, together with both key sets and both state
                // holders; the result is returned unchanged.
                return androidx.navigation3.runtime.b(key, previousKeys, currentKeys, isSavedToBackStack, isInQueue)
            }
            5 -> {
                val spielebilanzView = b as SoloSpielebilanzView
                val won = c as kotlin.jvm.internal.e0
                val lost = d as kotlin.jvm.internal.e0
                val teamId = n as UUID
                val currentOffers = o as Array<*>
                // The team argument is the only value added to the captured state before
                // delegating.
                return SoloSpielebilanzView.buildOpponentRecord(spielebilanzView, won, lost, teamId, currentOffers, value as Team)
            }
            6 -> {
                val buyOffers = b as Array<*>
                val sponsorView = c as SoloSponsorView
                val offerSlot = d as SponsorContract.SponsorSlot
                val offerSponsorColor = n as String
                val offerSponsorName = o as String
                val index = value as Int
                // The index argument picks the entry; everything else comes from the captures.
                return SoloSponsorView.offerListEntry(buyOffers, sponsorView, offerSlot, offerSponsorColor, offerSponsorName, index)
            }
            7 -> {
                val view = b as BilanzView
                val firstDaysRef = c as kotlin.jvm.internal.e0
                val secondDaysRef = d as kotlin.jvm.internal.e0
                val soloTeamId = n as UUID
                val currentOffers = o as Array<Any?>
                val team = value as Team
                val id = team.id
                // The home lookup filters by the solo team then this team with 0; the away lookup
                // swaps the ids and uses 1.
                val homeRes: MatchResult? = view.store().results().first(MatchFilter(soloTeamId, id, 0)) as MatchResult?
                val awayRes: MatchResult? = view.store().results().first(MatchFilter(id, soloTeamId, 1)) as MatchResult?
                val earliestDay: Int? = skip.lib.arrayOf(
                    homeRes?.matchDay,
                    awayRes?.matchDay,
                    (firstDaysRef.a as Dictionary<UUID, Int>).get(id),
                    (secondDaysRef.a as Dictionary<UUID, Int>).get(id)
                ).compactMap(CompactMapper(19)).min() as Int?
                val day: Int = earliestDay ?: 999
                // The earliest day is the minimum of up to four candidates after nulls are
                // dropped, for example home 5, away absent, dictionaries 3 and absent gives 3.
                // With no candidates it is 999.
                val homeRef: MatchResult? = homeRes.sref()
                val score: String = if (homeRef != null) SkipHelpers.joined(homeRef.homeGoals, homeRef.awayGoals, ":") else ""
                val awayRef: MatchResult? = awayRes.sref()
                // The away score lists awayGoals first, the reverse of the home score. Without a
                // result the string is empty.
                val scoreAway: String = if (awayRef != null) SkipHelpers.joined(awayRef.awayGoals, awayRef.homeGoals, ":") else ""
                val hasOffer: Boolean = currentOffers.contains(TeamMatcher(id, 4))
                val name: String = team.name
                // The offer position is 1-based: a match at index 2 gives 3, no offer gives 0, and
                // a null firstIndex despite hasOffer gives 1.
                val currentOffer: Int = if (hasOffer) (currentOffers.firstIndex(TeamMatcher(id, 5)) ?: 0) + 1 else 0
                // The last two flags record only whether each result exists, not its score.
                return OpponentRow(name, currentOffer, day, score, scoreAway, homeRes != null, awayRes != null)
            }
            8 -> {
                val slots = b as Array<*>
                val sponsorView = c as SponsorOfferView
                val slot = d as SponsorContract.SponsorSlot
                val offerSlot = n as String
                val currentOffer = o as String
                val index = value as Int
                // RowContent receives index second, ahead of the other captures, so its argument
                // order differs from the capture order.
                return ComposeBuilder(RowContent(slots, index, sponsorView, slot, offerSlot, currentOffer, 2))
            }
            9 -> {
                val content = b as List<*>
                val listStyle = c as ListStyling
                val state = d as androidx.compose.foundation.lazy.x
                val list = n as skip.ui.List
                val composectx = o as ComposeContext
                val listRowData = value as List<*>
                // The row data is the only value added before delegating to List.y5.
                return skip.ui.List.y5(content, listStyle, state, list, composectx, listRowData)
            }
            else -> {
                // Casts d as density and c as the e0 holder, matching where the secondary
                // constructor stored them.
                return ModifiedShape.y4(
                    b as ModifiedShape,
                    d as androidx.compose.ui.unit.c,
                    c as kotlin.jvm.internal.e0,
                    n as androidx.compose.ui.graphics.s,
                    o as kotlin.jvm.internal.e0,
                    value as androidx.compose.ui.graphics.drawscope.e
                )
            }
        }
    }
}
