/*
 * Routes one compose callback to a content builder picked by the integer kind fixed at
 * construction. Each instance holds two untyped values, payload and item, plus a width and height.
 * invoke casts payload and item to the types its branch expects, so kind must agree with what was
 * stored or the casts throw ClassCastException. Kinds 0 to 2 forward to compose functions on other
 * view types, and kinds 3 to 5 build their content inline. Every other kind goes to View.z, which
 * reads payload as StateMutationTransaction and item as UnitPoint.
 */
package hello.skip

import kicker.game.core.Player
import kicker.game.core.SeasonRecapCard
import kicker.match.replay.ui.CachedBitmapView
import kicker.match.replay.ui.ReplayOverlayState
import kicker.match.replay.ui.ReplayOverlayView
import kicker.match.replay.ui.ReplayStateStruct
import kicker.tribute.ui.LineupPanelState
import kicker.tribute.ui.LineupRowContent
import kicker.tribute.ui.PointActionBuilder
import kicker.tribute.ui.RecapLineContent
import kicker.tribute.ui.RecapState
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.ValueMapper
import skip.lib.Array
import skip.lib.MutableStruct
import skip.model.StateMutationTransaction
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.UnitPoint
import skip.ui.View

/**
 * Implements the three-argument compose function type, so an instance can be handed over wherever
 * such a closure is accepted. All fields are read-only once built.
 */
class ComposeClosure(val payload: Any?, val item: Any?, val width: Double, val height: Double, val kind: Int): ((ComposeContext, androidx.compose.runtime.m, Int) -> ComposeResult) {
    /**
     * Fixes kind at 6, so closures made this way always take the else branch and must carry a
     * StateMutationTransaction and a UnitPoint.
     */
    constructor(width: Double, height: Double, payload: StateMutationTransaction, item: UnitPoint): this(payload, item, width, height, kind = 6)

    /**
     * Reorders its arguments into the primary constructor and keeps the caller's kind. The
     * MutableStruct and View stored here must fit the casts of that kind's branch.
     */
    constructor(payload: MutableStruct, width: Double, item: View, height: Double, kind: Int): this(payload, item, width, height, kind)

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "NAME_SHADOWING")
    override fun invoke(context: ComposeContext, composer: androidx.compose.runtime.m, changed: Int): ComposeResult {
        // Every branch reads these local copies, never the fields directly.
        val payload = this.payload
        val item = this.item
        val width = this.width
        val height = this.height
        when (kind) {
            // payload must be a String and item a Color. width, height and changed pass through
            // untouched.
            0 -> return RetroPlayerDetailView.composeLabelContent(payload as String, item as Color, width, height, context, composer, changed)
            1 -> return SoloLineupView.composePlayerContent(payload as SoloLineupView, item as Player, width, height, context, composer, changed)
            2 -> return SoloPositionsView.composePlayerContent(payload as SoloPositionsView, item as Player, width, height, context, composer, changed)
            3 -> {
                // In kinds 3 to 5, every composer.h0 call with a fixed key is matched by a
                // composer.r(false) before the branch returns. Keep them matched when adding or
                // removing calls.
                composer as androidx.compose.runtime.h0
                val state = payload as ReplayStateStruct
                val overlay = item as ReplayOverlayState
                composer.h0(-1013762296)
                // The cached bitmap is composed before the overlay info, so the info composes
                // after it.
                val cachedBitmap = CachedBitmapView(state, overlay.alignment)
                cachedBitmap.Compose(context, composer, changed and 14)
                // The overlay is centred horizontally and sits lower when visible. With width 300
                // and height 500, a visible overlay goes to (150, 120) and a hidden one to (150,
                // 100). Opacity stays 0 until state.hasResult is true, but the view is composed
                // either way.
                val info = ReplayOverlayView(overlay.style, overlay.isVisible, overlay.label)
                    .position(width / 2.0, height * (if (overlay.isVisible) 0.24 else 0.2))
                    .opacity(if (state.hasResult) 1.0 else 0.0)
                info.Compose(context, composer, changed and 14)
                val result = ComposeResult.ok
                composer.r(false)
                return result
            }
            4 -> {
                composer as androidx.compose.runtime.h0
                val rows = payload as Array<*>
                val panel = item as LineupPanelState
                composer.h0(-421699023)
                val count = rows.count
                // The empty case still makes its own keyed h0 call followed by r(false), so both
                // paths emit the same call pattern.
                if (count > 0) {
                    composer.h0(-56155896)
                    val range = Array(rows.enumerated())
                    // ValueMapper(16) is built only when the value from composer.S() is identical
                    // to androidx.compose.runtime.l.a. The new mapper is then passed to
                    // composer.q0. Otherwise the earlier value is reused as the transform.
                    var remembered = composer.S()
                    val empty = androidx.compose.runtime.l.a
                    if (remembered === empty) {
                        val mapper = ValueMapper(16)
                        composer.q0(mapper)
                        remembered = mapper
                    }
                    val transform = remembered as (Any) -> Any?
                    var changedFlags = composer.c(width)
                    // Together with the width check above, the checks on count, panel and height
                    // are OR-ed. A new LineupRowContent is built when any of them is true or when
                    // nothing was stored yet.
                    changedFlags = composer.e(count) or changedFlags
                    changedFlags = composer.i(panel) or changedFlags
                    changedFlags = composer.c(height) or changedFlags
                    var rememberedContent = composer.S()
                    if (changedFlags || rememberedContent === empty) {
                        val slot = LineupRowContent(width, count, panel, height)
                        composer.q0(slot)
                        rememberedContent = slot
                    }
                    // range wraps rows.enumerated(), so the transform and the row builder see
                    // offset-and-element pairs rather than bare rows.
                    val forEach = ForEach(range, transform, rememberedContent as (Any) -> View)
                    forEach.Compose(context, composer, ForEach.`$stable` shl 3 or (changed and 14))
                    composer.r(false)
                } else {
                    composer.h0(-55747471)
                    composer.r(false)
                }
                val result = ComposeResult.ok
                composer.r(false)
                return result
            }
            5 -> {
                composer as androidx.compose.runtime.h0
                val card = payload as SeasonRecapCard
                val recap = item as RecapState
                composer.h0(-646946906)
                // recap.season supplies both the large team name and the manager line at the
                // bottom.
                val key = recap.season
                // Font sizes scale with width. At width 1.5 the overline is 18, the team name 36
                // and the headline 24.
                val content = Text(card.overline).font(RetroFont.bold(width * 12.0)).foregroundColor(TributeColors.teal)
                content.Compose(context, composer, Text.`$stable` shl 3 or (changed and 14))
                val text = Text(key.teamName)
                val alignment = TextAlignment.center
                val color = text.font(RetroFont.bold(width * 24.0)).foregroundColor(TributeColors.amber).multilineTextAlignment(alignment)
                // The styled team name goes through TextHelpers.scaledLines with 0.6 and 2, and
                // only that result is composed.
                val limited = TextHelpers.scaledLines(0.6, 2, color)
                limited.Compose(context, composer, changed and 14)
                // The headline is shown only when it differs from the team name, so a card
                // repeating the team name shows it once. The else branch keeps an empty keyed pair
                // instead.
                if (card.headline != key.teamName) {
                    composer.h0(-1676468064)
                    Text(card.headline).font(RetroFont.bold(16.0 * width)).foregroundColor(TributeColors.white).multilineTextAlignment(alignment).Compose(context, composer, changed and 14)
                    composer.r(false)
                } else {
                    composer.h0(-1676195140)
                    composer.r(false)
                }
                // PointActionBuilder(recap, height, 4) is rebuilt only when recap or height
                // reports a change or nothing was stored. Otherwise the stored builder feeds the
                // HStack.
                val recapChanged = composer.i(recap) or composer.c(height)
                var rowContent = composer.S()
                val empty = androidx.compose.runtime.l.a
                if (recapChanged || rowContent === empty) {
                    val builder = PointActionBuilder(recap, height, 4)
                    composer.q0(builder)
                    rowContent = builder
                }
                HStack(spacing = 0.0, content = rowContent as () -> View).Compose(context, composer, HStack.`$stable` shl 3 or (changed and 14))
                // The same reuse rule applies to the line builder, keyed on width and recap and
                // compared against the same marker read earlier.
                val linesChanged = composer.c(width) or composer.i(recap)
                var lineContent = composer.S()
                if (linesChanged || lineContent === empty) {
                    val closure = RecapLineContent(width, recap, 1)
                    composer.q0(closure)
                    lineContent = closure
                }
                val forEach1 = ForEach(card.lines, lineContent as (Any) -> View)
                forEach1.Compose(context, composer, (changed and 14) or (ForEach.`$stable` shl 3))
                // For a managerName of "K", the line reads "Manager K", in body font at 13 times
                // width and white at 0.85 opacity.
                val left = "Manager "
                val manager = left + key.managerName
                Text(manager).font(RetroFont.body(width * 13.0)).foregroundColor(TributeColors.white.opacity(0.85)).Compose(context, composer, Text.`$stable` shl 3 or (changed and 14))
                val result = ComposeResult.ok
                composer.r(false)
                return result
            }
            else -> return View.z(width, height, payload as StateMutationTransaction, item as UnitPoint, context, composer, changed)
        }
    }
}
