/*
 * Runs one of many three-argument bodies, chosen by an integer fixed at construction, against a
 * single captured object. The first branch checks a requested selection range and, when it differs
 * from the current one and fits the text, hands an updated value to a callback. The next several
 * branches are Compose and navigation plumbing built on the same pattern: work out changed flags,
 * then either compose content or skip. The remaining branches cast the arguments to a
 * ComposeContext, a Composer and an Int and render one small retro view each. Most of those bodies
 * open a replace group, rebuild remembered content only when a compared input changes, compose,
 * and close the group in the same order.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.gestures.d3
import androidx.compose.foundation.text.n0
import androidx.compose.foundation.text.selection.y0
import androidx.compose.material3.o7
import androidx.compose.material3.o8
import androidx.compose.material3.p8
import androidx.compose.material3.u8
import androidx.compose.runtime.b1
import androidx.compose.runtime.l
import androidx.compose.runtime.o2
import androidx.compose.ui.layout.q0
import androidx.compose.ui.layout.t0
import androidx.compose.ui.platform.k1
import androidx.compose.ui.text.e0
import androidx.compose.ui.text.input.a0
import hello.skip.CountdownBlock
import hello.skip.RangeUtil
import java.util.Collections
import kicker.classic.phone.ui.ClassicFont
import kicker.classic.phone.ui.ClassicMetrics
import kicker.classic.phone.ui.PhoneColors
import kicker.classic.phone.ui.PhoneContentBlock
import kicker.classic.phone.ui.PhoneGeometryBlock
import kicker.classic.phone.ui.SpielebilanzView
import kicker.classic.phone.ui.StadiumView
import kicker.game.core.PlayerPosition
import kicker.match.replay.ui.KitColors
import kicker.match.replay.ui.PixelCanvas
import kicker.match.replay.ui.PixelGrid
import kicker.match.replay.ui.PixelPicture
import kicker.match.replay.ui.PlayerSprite
import kicker.match.replay.ui.PreviewRow
import kicker.match.replay.ui.RectBatch
import kicker.match.replay.ui.ReplayBackdrop
import kicker.match.replay.ui.ReplayDigit
import kicker.match.replay.ui.ReplayFieldView
import kicker.match.replay.ui.ReplayPreviewStyle
import kicker.match.replay.ui.SpritePixel
import kicker.match.replay.ui.TributeReplayStyle
import kicker.tribute.ui.CompactPairRow
import kicker.tribute.ui.CountdownBadge
import kicker.tribute.ui.PitchBlock
import kicker.tribute.ui.PositionStyle
import kicker.tribute.ui.RetroColors
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.SpielebilanzTotals
import kicker.tribute.ui.StadiumCapacity
import kicker.tribute.ui.TributeLabelView
import kicker.tribute.ui.TributeLiftedBody
import kicker.tribute.ui.TributeDigit
import kicker.tribute.ui.TributeGeometryBlock
import kicker.tribute.ui.TributeGeometryView
import kicker.tribute.ui.TributeHeader
import kicker.tribute.ui.TributeLayoutBlock
import kicker.tribute.ui.TributeLayoutView
import kicker.tribute.ui.TributePairRow
import kicker.tribute.ui.TributeRowBlock
import kicker.tribute.ui.TributeStatCard
import kicker.tribute.ui.TributeStatStyle
import kicker.tribute.ui.TributeStyledView
import kotlin.math.max
import kotlin.math.min
import skip.lib.Array
import skip.lib.CGRect
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.UnitPoint
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Three-argument block whose behaviour is chosen by [branch]; [target] is the captured value.
 */
class h(val target: Any?, val branch: Int) : Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Selects branch 29, which no explicit test in invoke matches, so it falls through to the
	 * final else that renders a TributeStatCard.
	 */
	constructor(target: TributeStatCard, style: TributeStatStyle) : this(target, 29)
	/**
	 * Reorders the arguments into the primary constructor; the view argument is not stored.
	 */
	constructor(view: View, branch: Int, target: Any?) : this(target, branch)

	/**
	 * Each branch casts target and the three parameters to the types its body needs, so a branch
	 * number paired with a mismatched target throws a ClassCastException. A branch number with no
	 * match of its own ends in the final else and must carry a TributeStatCard.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (branch) {
		0 -> {
			val target = target as i
			val p1 = p1 as Int
			val p2 = p2 as Int
			val p3 = p3 as Boolean
			// When p3 is true, p1 and p2 are taken as they are; otherwise each goes through
			// target.r.r before comparison and range checks.
			val originalStart = if (p3) p1 else target.r.r(p1)
			val originalEnd = if (p3) p2 else target.r.r(p2)
			// Ordering the two offsets lets the bounds check below work for reversed selections
			// too. For example, offsets 7 and 3 give minOffset 3 and maxOffset 7.
			val minOffset = min(originalStart, originalEnd)
			val maxOffset = max(originalStart, originalEnd)
			// When target.p is false, nothing is compared or sent and the result is false.
			val changed = if (target.p) {
				// The selection is packed as start in the high and end in the low 32 bits.
				val currentSelection = target.d.b
				// The request is compared as an ordered pair, so 7..3 and 3..7 count as different
				// from each other even though they cover the same span.
				val oldMin = (currentSelection shr 32).toInt()
				val oldMax = (currentSelection and 0xffffffffL).toInt()
				if (originalStart != oldMin || originalEnd != oldMax) {
					// Bounds are inclusive of the text length. For a 10-character text, offsets
					// 0..10 pass, while 0..11 or a negative offset takes the else path.
					if (minOffset >= 0 && maxOffset <= target.d.a.b.length) {
						// A collapsed range (start == end), or any request with p3 true, resets
						// target.s through t(false) and q(n0.None). A non-empty range with p3
						// false calls h(true) instead.
						if (p3 || originalStart == originalEnd) {
							target.s.t(false)
							target.s.q(n0.None)
						} else {
							target.s.h(true)
						}
						// The new value keeps target.d.a and changes only the range part, with the
						// raw start and end passed in request order.
						target.n.v.invoke(
							a0(
								target.d.a,
								e0.b(
									originalStart,
									originalEnd
								),
								null
							)
						)
						// True here means the callback was invoked with a new value.
						true
					} else {
						// An out-of-bounds request resets the same state as a collapsed one but
						// does not call the callback, so the result is false.
						target.s.t(false)
						target.s.q(n0.None)
						false
					}
				} else false
			} else false
			// The result is boxed because invoke returns Any?.
			java.lang.Boolean.valueOf(changed)
		}

		1 -> {
			val target = target as y0
			val p1 = p1 as androidx.compose.ui.r
			val p2 = p2 as androidx.compose.runtime.Composer
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			// Every value remembered in this group is read and written in the same order on each
			// pass; reordering the rememberedValue calls would pair slots with the wrong values.
			materializedP2.startReplaceGroup(1980580247)
			val local = materializedP2.k(k1.h) as androidx.compose.ui.unit.c
			val rememberedState = materializedP2.rememberedValue()
			// The state cell is created once, when the slot still holds l.a, and it then lives as
			// long as this group.
			val state = if (rememberedState === l.a) {
				val newState = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.l(0L))
				materializedP2.updateRememberedValue(newState)
				newState
			} else rememberedState
			val bringIntoViewRequester = state as b1
			val targetChanged = materializedP2.changed(target)
			var positionProvider = materializedP2.rememberedValue()
			// The position provider captures both target and the state cell. It is rebuilt when
			// target changes, so it never refers to a stale target.
			if (targetChanged || positionProvider === l.a) {
				positionProvider = androidx.compose.animation.core.g(14, target, bringIntoViewRequester)
				materializedP2.updateRememberedValue(positionProvider)
			}
			val densityChanged = materializedP2.changed(local)
			var sizeUpdater = materializedP2.rememberedValue()
			// The second lambda is keyed on the value read from k1.h and is rebuilt when that
			// value changes. It shares the same state cell as the provider, so the two exchange
			// data through it.
			if (densityChanged || sizeUpdater === l.a) {
				sizeUpdater = androidx.compose.foundation.text.selection.b1(local, bringIntoViewRequester, 0)
				materializedP2.updateRememberedValue(sizeUpdater)
			}
			// The incoming modifier-like value p1 is combined with a wrapper built from the two
			// remembered lambdas, and the combined value is the branch's result.
			val adaptedP1 = androidx.compose.ui.a.a(
				p1,
				androidx.compose.foundation.contextmenu.h(
					positionProvider as Function0<*>,
					sizeUpdater as Function1<*, *>
				)
			)
			materializedP2.endReplaceGroup()
			adaptedP1
		}

		2 -> {
			val target = target as p8
			val p1 = p1 as t0
			// The measured element is p2, and it is measured with the a field of constraints p3.
			val placeable = (p2 as q0).Z((p3 as androidx.compose.ui.unit.a).a)
			// When f.c(NaN, NaN) is true, the offset is half of the placeable's a or b dimension:
			// a when target.m is d3.Vertical, otherwise b. Otherwise the offset comes from
			// p1.C(NaN).
			val handleOffset = if (androidx.compose.ui.unit.f.c(Float.NaN, Float.NaN)) {
				if (target.m == d3.Vertical) placeable.a / 2 else placeable.b / 2
			} else p1.C(Float.NaN)
			// The layout takes its size from the placeable and publishes the computed offset under
			// the single key o8.f.
			p1.J(
				placeable.a,
				placeable.b,
				Collections.singletonMap(o8.f, handleOffset),
				androidx.compose.foundation.layout.l(placeable, 14)
			)
		}

		3 -> {
			val target = target as androidx.compose.runtime.t0
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			// When bits 6 of p3 are clear, 4 or 2 is OR-ed in depending on whether p1 reports a
			// change. Bit 8 picks g or i to do that test. When any of bits 6 is already set, p3 is
			// used unchanged.
			val changedFlags = if ((p3 and 6) == 0) p3 or if (if ((p3 and 8) == 0) {
					(p2 as androidx.compose.runtime.Composer).g(p1)
				} else {
					(p2 as androidx.compose.runtime.Composer).i(p1)
				}
			) 4 else 2 else p3
			// X decides from the flags whether to run the body. When it says no, a0 is called
			// instead, so exactly one of the two paths runs per call.
			if ((p2 as androidx.compose.runtime.Composer).X(
					changedFlags and 1,
					(changedFlags and 19) != 18
				)
			) {
				(p2 as androidx.compose.runtime.Composer).J(target, (p2 as androidx.compose.runtime.Composer).m(), p1, false)
			} else {
				(p2 as androidx.compose.runtime.Composer).a0()
			}
			Unit
		}

		4 -> {
			val target = target as androidx.compose.runtime.saveable.c
			val p1 = p1 as androidx.navigation3.runtime.h
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			// The test here is negated, so 2 is OR-ed in when g(p1) is false and 4 when it is
			// true. That is the same mapping as the non-negated forms in branches 5 and 6.
			val changedFlags = if ((p3 and 6) == 0) p3 or if (!(p2 as androidx.compose.runtime.Composer).g(p1)) 2 else 4 else p3
			if ((p2 as androidx.compose.runtime.Composer).X(
					changedFlags and 1,
					(changedFlags and 19) != 18
				)
			) {
				// Content for the entry is registered under p1.b. The wrapped lambda is branch 1
				// of androidx.navigation3.runtime.g bound to p1.
				target.f(
					p1.b,
					androidx.compose.runtime.internal.u.d(
						121262920,
						androidx.navigation3.runtime.g(
							p1,
							1,
							0.toByte()
						), p2 as androidx.compose.runtime.Composer
					), p2 as androidx.compose.runtime.Composer, 48
				)
			} else {
				(p2 as androidx.compose.runtime.Composer).a0()
			}
			Unit
		}

		5 -> {
			val target: o2 = target as b1
			val p1 = p1 as androidx.navigation3.runtime.h
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val changedFlags = if ((p3 and 6) == 0) p3 or if ((p2 as androidx.compose.runtime.Composer).g(p1)) 4 else 2 else p3
			if ((p2 as androidx.compose.runtime.Composer).X(
					changedFlags and 1,
					(changedFlags and 19) != 18
				)
			) {
				// target is read as a list of entries each time the body runs.
				val entries = target.getValue() as List<*>
				// The predicate below is rebuilt only when these bits equal 4 or when its slot
				// still holds l.a. Otherwise the remembered one is reused.
				val entryFlags = changedFlags and 14
				val invalid = entryFlags == 4
				var it = (p2 as androidx.compose.runtime.Composer).S()
				if (invalid || it === l.a) {
					it = u8(p1, 15)
					(p2 as androidx.compose.runtime.Composer).q0(it)
				}
				val isCurrentEntry = it as Function1<Any?, Any?>
				// If any entry matches the predicate built from p1, the state is RESUMED;
				// otherwise it is CREATED. An empty list always gives CREATED.
				val state = if (entries.any { entry -> isCurrentEntry.invoke(entry) as Boolean }) {
					androidx.lifecycle.n.RESUMED
				} else {
					androidx.lifecycle.n.CREATED
				}
				val lifecycleOwner = androidx.compose.ui.text.android.selection.b.e0(state, p2 as androidx.compose.runtime.Composer)
				// The owner built from that state is provided around this entry's content, which
				// is branch 2 of androidx.navigation3.runtime.g bound to p1.
				androidx.compose.runtime.g.a(
					androidx.lifecycle.compose.b.a.a(lifecycleOwner),
					androidx.compose.runtime.internal.u.d(
						-1713684244,
						androidx.navigation3.runtime.g(
							p1,
							2,
							0.toByte()
						), p2 as androidx.compose.runtime.Composer
					), p2 as androidx.compose.runtime.Composer, 56
				)
			} else {
				(p2 as androidx.compose.runtime.Composer).a0()
			}
			Unit
		}

		6 -> {
			val target = target as androidx.compose.runtime.snapshots.u
			val p1 = p1 as androidx.navigation3.runtime.h
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val changedFlags = if ((p3 and 6) == 0) p3 or if ((p2 as androidx.compose.runtime.Composer).g(p1)) 4 else 2 else p3
			if ((p2 as androidx.compose.runtime.Composer).X(
					changedFlags and 1,
					(changedFlags and 19) != 18
				)
			) {
				val contentKey = p1.b
				// The key is tested against the set read from the composition through
				// androidx.navigation3.scene.f.a. Only keys missing from that set take the
				// wrapping path.
				val hasToBeRemoved =
					!((p2 as androidx.compose.runtime.Composer).k(androidx.navigation3.scene.f.a) as Set<*>).contains(contentKey)
				// Each call to h0 is balanced by the r(false) after the if/else. In the wrapping
				// path, the inner e0 call keyed by contentKey is balanced by the r(false) inside
				// this block.
				if (hasToBeRemoved) {
					(p2 as androidx.compose.runtime.Composer).h0(1574916499)
					(p2 as androidx.compose.runtime.Composer).e0(1159182959, contentKey)
					var it = (p2 as androidx.compose.runtime.Composer).S()
					// The wrapper is looked up in the target map before a new one is made. A
					// wrapper created for a key is stored there and reused for that key on later
					// compositions.
					if (it === l.a) {
						var it1 = target.get(contentKey)
						if (it1 == null) {
							// New wrappers are this same class at branch 3, capturing a fresh
							// androidx.compose.runtime.t0.
							it1 = androidx.compose.runtime.internal.p(
								h(
									androidx.compose.runtime.t0(),
									3
								), true, 1032736913
							)
							target.put(contentKey, it1)
						}
						it = it1 as Function3<Any?, Any?, Any?, Any?>
						(p2 as androidx.compose.runtime.Composer).q0(it)
					}
					val lastAddedView = it as Function3<Any?, Any?, Any?, Any?>
					// The wrapper receives the entry's content, which is branch 3 of
					// androidx.navigation3.runtime.g bound to p1.
					lastAddedView.invoke(
						androidx.compose.runtime.internal.u.d(
							-804085656, androidx.navigation3.runtime.g(
								p1,
								3,
								0.toByte()
							), p2 as androidx.compose.runtime.Composer
						), p2, 54
					)
					(p2 as androidx.compose.runtime.Composer).r(false)
				} else {
					(p2 as androidx.compose.runtime.Composer).h0(1572214353)
				}
				(p2 as androidx.compose.runtime.Composer).r(false)
			} else {
				(p2 as androidx.compose.runtime.Composer).a0()
			}
			Unit
		}

		7 -> {
			val target = target as CompactPairRow
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(990236739)
			// A missing first or second value falls back to PhoneColors.foreground instead of a
			// looked-up color.
			val firstColor = if (target.hasFirst) PhoneColors.colorFor(target.first) else PhoneColors.foreground
			val secondColor = if (target.hasSecond) PhoneColors.colorFor(target.second) else PhoneColors.foreground
			// The row spans the full width and draws a one-point line at its bottom at 15%
			// foreground opacity. Highlighted rows also get a 10% foreground fill.
			HStack(
				spacing = 6.0,
				content = androidx.compose.foundation.gestures.k0(target, firstColor, secondColor, 14) as () -> View
			)
				.font(
					ClassicFont.body(ClassicMetrics.rowValue)
				).padding(Edge.Set.horizontal, 8.0).padding(Edge.Set.vertical, 5.0)
				.frame(maxWidth = Double.infinity)
				.background(
					if (target.highlighted) PhoneColors.foreground.opacity(0.1) else Color.clear
				)
				.overlay(
					Rectangle().fill(PhoneColors.foreground.opacity(0.15)).frame(height = 1.0),
					Alignment.bottom
				)
				.Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		}

		8 -> {
			val target = target as SpielebilanzTotals
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(-1938704551)
			// The two rows are composed in this order, goals first and then points, each from its
			// wins, draws, losses and balance.
			SpielebilanzView.balanceRow("Tor-Bilanz", target.goalWins, target.goalDraws, target.goalLosses, target.goalBalance)
				.Compose(p1, materializedP2, p3 and 0xe)
			SpielebilanzView.balanceRow("Punkte-Bilanz", target.pointWins, target.pointDraws, target.pointLosses, target.pointBalance)
				.Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		}

		else -> if (branch == 9) {
			val target = target as SpielebilanzView
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(231027229)
			val stats = target.stats
			val rows = stats.spielebilanzRows()
			val totals = stats.spielebilanzTotals()
			// rows and totals are recomputed from stats each time the body runs. The content
			// lambda is rebuilt when either of them, or target, compares as changed.
			val changed = materializedP2.changed(target) or materializedP2.changed(rows) or materializedP2.changed(totals)
			var content = materializedP2.rememberedValue()
			if (changed || content === l.a) {
				content = androidx.compose.foundation.gestures.k0(target, rows, totals, 15)
				materializedP2.updateRememberedValue(content)
			}
			val result = VStack(spacing = 0.0, content = content as () -> View)
				.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
				.background(PhoneColors.background.ignoresSafeArea())
				.toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
				.Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 10) {
			val target = target as StadiumCapacity
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(422837591)
			// The third row is the sum of the first two. For example, 12000 standing places and
			// 8000 seats give a total of 20000.
			StadiumView.capacityRow(target.standingPlaces, "Stehplätze")
				.Compose(p1, materializedP2, p3 and 0xe)
			val seats = target.seats
			StadiumView.capacityRow(seats, "Sitzplätze")
				.Compose(p1, materializedP2, p3 and 0xe)
			StadiumView.capacityRow(target.standingPlaces + seats, "Plätze insg.")
				.Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		} else if (branch == 11) {
			val target = target as ReplayDigit
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(-220143471)
			// The digit is passed through RangeUtil.clamp with 9 and 0 before it indexes the
			// pattern table. The selected rows are copied with sref before they are handed to the
			// content block.
			val rows = ReplayDigit.patterns.get(
				(RangeUtil.clamp(
					target.digit,
					9,
					0
				) as Number).toInt()
			).sref() as Array<*>
			// The content lambda is keyed on both the selected rows and target.
			val changed = materializedP2.changed(rows) or materializedP2.changed(target)
			var content = materializedP2.rememberedValue()
			if (changed || content === l.a) {
				content = PhoneContentBlock(10, rows, target)
				materializedP2.updateRememberedValue(content)
			}
			VStack(spacing = 1.0, content = content as () -> View)
				.Compose(p1, materializedP2, (p3 and 0xe) or (VStack.`$stable` shl 3))
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		} else if (branch == 12) {
			val target = target as PixelPicture
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(438620729)
			// The rectangles and the palette are passed through unchanged.
			val result = PixelCanvas(target.rects, target.palette).Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 13) {
			val target = target as PreviewRow
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(-708186717)
			// The row is left-aligned, fills the width, and is never shorter than
			// ReplayPreviewStyle.tapMinimum.
			Text(target.title)
				.font(
					ReplayPreviewStyle.rowFont
				).multilineTextAlignment(TextAlignment.leading)
				.padding(ReplayPreviewStyle.rowSpacing)
				.frame(
					maxWidth = Double.infinity,
					minHeight = ReplayPreviewStyle.tapMinimum,
					alignment = Alignment.leading
				)
				.background(ReplayPreviewStyle.rowBackground)
				.Compose(
					p1,
					materializedP2, p3 and 0xe
				)
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		} else if (branch == 14) {
			val target = target as ReplayBackdrop
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(1390351189)
			// The geometry builder is rebuilt only when target changes. The resulting layer
			// ignores touches and is hidden from accessibility.
			val provided = materializedP2.changed(target)
			var killed = materializedP2.rememberedValue()
			if (provided || killed === l.a) {
				val materialized = PhoneGeometryBlock(target, 15)
				materializedP2.updateRememberedValue(materialized)
				killed = materialized
			}
			val result = GeometryReader(killed as (GeometryProxy) -> View).allowsHitTesting(
				false
			)
				.accessibilityHidden(true).Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 15) {
			val target = target as PixelGrid
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(853075361)
			val size = target.cellSize
			val rects = RectBatch()
			val rows = target.rows
			val rowCount = rows.count
			var row = 0
			// Each cell holds a palette number, where 0 means empty. A cell holding n draws one
			// square with palette index n - 1, so a value of 1 uses palette entry 0.
			while (row < rowCount) {
				val cols = rows.get(row).sref() as Array<*>
				val colCount = cols.count
				var col = 0
				while (col < colCount) {
					val count = (cols.get(col) as Number).toInt()
					if (count > 0) {
						// Mirroring flips columns within the row. In an 8-column row, column 0 is
						// drawn at column 7 and column 7 at column 0.
						val mappedCol = if (target.mirrored) cols.count - 1 - col else col
						rects.add(
							CGRect(
								mappedCol.toDouble() * size,
								row.toDouble() * target.cellSize,
								target.cellSize,
								target.cellSize
							), count - 1
						)
					}
					col += 1
				}
				row += 1
			}
			val view = PixelCanvas(rects, target.palette)
			// The frame width comes from the first row only, and an empty grid gets width 0. Rows
			// shorter than the first may leave blank space, and longer rows may draw past the
			// frame.
			val cols = rows.first as Array<*>?
			val result = view.frame(
				width = (cols?.count ?: 0).toDouble() * size,
				height = rows.count.toDouble() * size
			).Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 16) {
			val target = target as PlayerSprite
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(331052741)
			val size = target.pixelSize
			val rects = RectBatch()
			for (pixel in target.sprite.pixels.sref() as Array<SpritePixel>) {
				// Pixels with a color index outside 1..12 are not drawn.
				if (pixel.colorIndex in 1..12) {
					val rect = CGRect(
						pixel.x.toDouble() * size, pixel.y.toDouble() * size,
						pixel.width.toDouble() * target.pixelSize, target.pixelSize
					)
					// Indices 8, 9 and 11 add a fill rectangle at palette slot 2c before the base
					// rectangle at 2c + 1, so the base color is painted over the fill. For
					// example, index 9 adds slot 18 (primary kit) and then slot 19 (black shade).
					if (pixel.colorIndex == 8 || pixel.colorIndex == 9 || pixel.colorIndex == 11) {
						rects.add(rect, pixel.colorIndex * 2)
					}
					rects.add(rect, pixel.colorIndex * 2 + 1)
				}
			}
			val primaryKit = target.primaryKit
			val secondaryKit = target.secondaryKit
			// Two palette entries per color index: the fill layer first, then the base layer.
			val paletteMap = arrayOf<Color>()
			// Entries are appended in pairs, fill first and then base, for indices 0 through 12.
			// That gives 26 colors, so index c's fill sits at 2c and its base at 2c + 1, matching
			// the slots used above.
			for (index in 0 until 13) {
				val fill = if (index == 8 || index == 9) {
					KitColors.color(primaryKit)
				} else if (index == 11) {
					KitColors.color(secondaryKit)
				} else {
					Color.clear
				}
				paletteMap.append(fill)
				val base = if (index == 0) {
					Color.clear
				} else when (index) {
					2 -> KitColors.color(primaryKit)
					3 -> KitColors.color(secondaryKit)
					4 -> TributeReplayStyle.skin
					// The hair index wraps with modulo. For example, index 7 with a 5-color
					// palette uses color 2.
					5 -> TributeReplayStyle.hairPalette.get(
						target.hairIndex % TributeReplayStyle.hairPalette.count
					) as Color
					// Index 6 is white unless the primary kit is 0 or 4, and index 12 is the
					// opposite color, so the two always contrast with each other.
					6 -> if (primaryKit != 0 && primaryKit != 4) Color.white else Color.black
					7 -> Color.white
					8 -> Color.white.opacity(TributeReplayStyle.spriteHighlightOpacity)
					9 -> Color.black.opacity(TributeReplayStyle.spriteShadeOpacity)
					10 -> TributeReplayStyle.skinShade
					11 -> Color.black.opacity(TributeReplayStyle.spriteShadeOpacity)
					12 -> if (primaryKit != 0 && primaryKit != 4) Color.black else Color.white
					else -> TributeReplayStyle.outline
				}
				paletteMap.append(base)
			}

			// The frame is fixed at the sprite's declared width and height times pixelSize and
			// aligned top-leading. Its size does not depend on which pixels were drawn.
			val result = PixelCanvas(rects, paletteMap)
				.frame(
					TributeReplayStyle.spriteWidth.toDouble() * size,
					TributeReplayStyle.spriteHeight.toDouble() * size,
					Alignment.topLeading
				)
				.Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 17) {
			val target = target as ReplayFieldView
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(-2074464215)
			// The geometry builder for this field is rebuilt only when target changes.
			val provided = materializedP2.changed(target)
			var killed = materializedP2.rememberedValue()
			if (provided || killed === l.a) {
				val materialized = PhoneGeometryBlock(target, 18)
				materializedP2.updateRememberedValue(materialized)
				killed = materialized
			}
			val result = GeometryReader(killed as (GeometryProxy) -> View).Compose(
				p1,
				materializedP2, (p3 and 0xe) or (GeometryReader.`$stable` shl 3)
			)
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 18) {
			// Moved into kicker.tribute.ui.TributeLiftedBody (branch 18), TributeLabelView's body (TributeBanner).
			TributeLiftedBody(target as TributeLabelView, 18).invoke(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
		} else if (branch == 19) {
			val target = target as CountdownBadge
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(-1245413649)
			// Negative input is treated as zero. For example, 90061 seconds splits into 1 day, 1
			// hour, 1 minute and 1 second.
			val totalSeconds = max(0, target.seconds)
			val days = totalSeconds / 86400
			val hours = totalSeconds % 86400 / 3600
			val minutes = totalSeconds % 3600 / 60
			val remainingSeconds = totalSeconds % 60
			// The content lambda is rebuilt when target or any derived part changes. Since every
			// part comes from target.seconds, a tick that changes only the seconds still rebuilds
			// it.
			val changed = materializedP2.changed(target) or materializedP2.changed(days) or materializedP2.changed(hours) or
					materializedP2.changed(minutes) or materializedP2.changed(remainingSeconds)
			var content = materializedP2.rememberedValue()
			if (changed || content === l.a) {
				content = CountdownBlock(target, days, hours, minutes, remainingSeconds, 2)
				materializedP2.updateRememberedValue(content)
			}
			val result = HStack(VerticalAlignment.center, 6.0, content as () -> View)
				.padding(Edge.Set.horizontal, 18.0)
				.padding(Edge.Set.vertical, 10.0)
				.background(RetroColors.surface)
				.overlay(Rectangle().stroke(RetroColors.ink, 2.0))
				.Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 20) {
			// Moved into kicker.tribute.ui.TributeLiftedBody (branch 20), TributeStyledView's body (TributeFigure).
			TributeLiftedBody(target as TributeStyledView, 20).invoke(p1 as ComposeContext, p2 as androidx.compose.runtime.Composer, p3 as Int)
		} else if (branch == 21) {
			val target = target as TributeDigit
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(622694865)
			// As in the replay digit branch, the digit is clamped with 9 and 0, and here content
			// block 16 is used instead of 10.
			val rows =
				TributeDigit.patterns.get((RangeUtil.clamp(target.digit, 9, 0) as Number).toInt()).sref() as Array<*>
			val changed = materializedP2.changed(rows) or materializedP2.changed(target)
			var content = materializedP2.rememberedValue()
			if (changed || content === l.a) {
				content = PhoneContentBlock(16, rows, target)
				materializedP2.updateRememberedValue(content)
			}
			val result = VStack(spacing = 1.0, content = content as () -> View)
				.Compose(p1, materializedP2, (p3 and 0xe) or (VStack.`$stable` shl 3))
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 22) {
			val target = target as TributeGeometryView
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(-478048755)
			// The geometry content is rebuilt only when target changes.
			val provided = materializedP2.changed(target)
			var killed = materializedP2.rememberedValue()
			if (provided || killed === l.a) {
				val materialized = TributeGeometryBlock(target, 0)
				materializedP2.updateRememberedValue(materialized)
				killed = materialized
			}
			val result = GeometryReader(killed as (GeometryProxy) -> View).Compose(
				p1,
				materializedP2, (p3 and 0xe) or (GeometryReader.`$stable` shl 3)
			)
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 26) {
			val target = target as GeometryProxy
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(712779554)
			// All markings scale with the proxy size. For a 200 by 100 area: margin 5, grid 190,
			// verticalHeight 90, upperWidth 24.7, upperHeight 46.8, middleLineHeight 23.4, grd
			// 9.5.
			val width = target.size.width
			val height = target.size.height
			val color = Color.white.opacity(0.28)
			val margin = min(width, height) * 0.05
			val side = 2.0 * margin
			val grid = width - side
			val verticalHeight = height - side
			val upperWidth = grid * 0.13
			val upperHeight = verticalHeight * 0.52
			val middleLineHeight = verticalHeight * 0.26
			val grd = grid * 0.05
			// Every measurement passed to PitchBlock is a key here, so any change in the proxy
			// size rebuilds the drawing lambda.
			val provided = materializedP2.changed(color) or materializedP2.c(grid) or materializedP2.c(verticalHeight) or
					materializedP2.c(width) or materializedP2.c(height) or materializedP2.c(upperWidth) or
					materializedP2.c(upperHeight) or materializedP2.c(margin) or materializedP2.c(grd) or
					materializedP2.c(middleLineHeight)
			var it = materializedP2.rememberedValue()
			if (provided || it === l.a) {
				val it1 = PitchBlock(
					color, grid, verticalHeight, width, height,
					upperWidth, upperHeight, margin, grd, middleLineHeight
				)
				materializedP2.updateRememberedValue(it1)
				it = it1
			}
			// The stack is clipped to the proxy's size, so markings drawn past the edge are cut
			// off.
			ZStack(content = it as () -> View).frame(
				width = width,
				height = height
			)
				.clipped()
				.Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		} else if (branch == 24) {
			val target = target as TributeHeader
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(-1438328539)
			// The title is composed first, followed by a Spacer that takes up the remaining room
			// in the parent.
			Text(target.title).font(RetroFont.bold(20.0))
				.foregroundColor(RetroColors.accent).Compose(
					p1,
					materializedP2, (Text.`$stable` shl 3) or (p3 and 0xe)
				)
			Spacer().Compose(p1, materializedP2, (p3 and 0xe) or (Spacer.`$stable` shl 3))
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		} else if (branch == 28) {
			val target = target as PlayerPosition
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			// The 16 by 16 marker and the name text both use PositionStyle.positionColor with
			// false, so the two always share a color.
			androidx.media3.common.util.e.k(materializedP2, 1235257897)
				.fill(PositionStyle.positionColor(target, false)).frame(width = 16.0, height = 16.0)
				.Compose(p1, materializedP2, p3 and 0xe)
			Text(target.fullName).font(
				RetroFont.body(16.0)
			).foregroundColor(
				PositionStyle.positionColor(target, false)
			)
				.Compose(p1, materializedP2, (Text.`$stable` shl 3) or (p3 and 0xe))
			Spacer(0.0).Compose(p1, materializedP2, (p3 and 0xe) or (Spacer.`$stable` shl 3))
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		} else if (branch == 23) {
			val target = target as Array<*>
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(497708456)
			// Rows are enumerated so each element is paired with its position, and ForEach uses
			// that pairing as its data.
			val identifiableRows = Array(target.enumerated())
			var rowId = materializedP2.rememberedValue()
			// Both the id lambda and the content lambda are remembered with no keys. They are
			// created on first composition and never rebuilt.
			if (rowId === l.a) {
				rowId = TributeRowBlock(23)
				materializedP2.updateRememberedValue(rowId)
			}
			var rowContent = materializedP2.rememberedValue()
			if (rowContent === l.a) {
				rowContent = TributeRowBlock(24)
				materializedP2.updateRememberedValue(rowContent)
			}
			ForEach(
				identifiableRows,
				rowId as (Any?) -> Any?,
				rowContent as (Any?) -> View
			).Compose(p1, materializedP2, (p3 and 0xe) or (ForEach.`$stable` shl 3))
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		} else if (branch == 27) {
			val target = target as TributeLayoutView
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(-1644170576)
			// As with the other geometry branches, the layout builder is rebuilt only when target
			// changes.
			val provided = materializedP2.changed(target)
			var killed = materializedP2.rememberedValue()
			if (provided || killed === l.a) {
				val materialized = TributeLayoutBlock(target, 0)
				materializedP2.updateRememberedValue(materialized)
				killed = materialized
			}
			val result = GeometryReader(killed as (GeometryProxy) -> View).Compose(
				p1,
				materializedP2, (p3 and 0xe) or (GeometryReader.`$stable` shl 3)
			)
			materializedP2.endReplaceGroup()
			result
		} else if (branch == 25) {
			val target = target as TributePairRow
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(1473957092)
			// A missing value falls back to RetroColors.ink.
			val firstColor = if (target.hasFirst) RetroColors.colorFor(target.first) else RetroColors.ink
			val secondColor = if (target.hasSecond) RetroColors.colorFor(target.second) else RetroColors.ink
			val rowSurface = RetroColors.ink
			// A row counts as active only when both values are present. Active rows get the accent
			// background and the highlight stroke, which take precedence over the highlighted
			// fill.
			val isActiveRow = target.hasFirst && target.hasSecond
			VStack(
				spacing = 2.0,
				content = o7(isActiveRow, target, firstColor, rowSurface, secondColor, 1) as () -> View
			).padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 4.0)
				.frame(maxWidth = Double.infinity)
				.background(
					if (isActiveRow) RetroColors.accent.opacity(0.12) else (
							if (target.highlighted) rowSurface.opacity(0.1) else Color.clear
							)
				)
				.overlay(
					Rectangle().stroke(
						if (isActiveRow) RetroColors.highlight else Color.clear,
						1.5
					)
				)
				.overlay(
					Rectangle().fill(rowSurface.opacity(0.12)).frame(height = 1.0),
					Alignment.bottom
				)
				.Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		} else {
			val target = target as TributeStatCard
			val p1 = p1 as ComposeContext
			val p2 = p2 as androidx.compose.runtime.Composer
			val p3 = p3 as Int
			val materializedP2 = p2 as androidx.compose.runtime.Composer
			materializedP2.startReplaceGroup(718668124)
			// The label is uppercased and limited to one line. It may shrink to 60% before
			// truncating, while the value may shrink to 50%.
			Text(target.label.uppercased()).font(RetroFont.bold(14.0))
				.foregroundColor(
					RetroColors.ink
				).lineLimit(1).minimumScaleFactor(0.6)
				.Compose(p1, materializedP2, p3 and 0xe)
			Text(target.value).font(
				RetroFont.bold(26.0)
			).foregroundColor(
				TributeStatStyle.toneColor(target.tone)
			)
				.lineLimit(1).minimumScaleFactor(0.5)
				.Compose(p1, materializedP2, p3 and 0xe)
			// A null caption shows as an empty string. The caption sits in a fixed 36-point frame
			// aligned to the top, so cards keep the same height whether or not a caption is
			// present.
			androidx.media3.common.util.e.o(
				2,
				Text(target.caption ?: "").font(RetroFont.body(14.0)).foregroundColor(
					RetroColors.muted.opacity(0.8)
				),
				0.7
			)
				.frame(
					height = 36.0,
					alignment = Alignment.top
				).Compose(p1, materializedP2, p3 and 0xe)
			materializedP2.endReplaceGroup()
			ComposeResult.ok
		}
	}
}
