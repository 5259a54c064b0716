/*
 * Renders many small composable pieces of the tribute screens, plus two non-UI actions, from one
 * callable class. caseId picks which body runs, and payload is the single value that body reads.
 * For the composable cases the caller passes a ComposeContext, the Composer and an Int of change
 * flags. Each body wraps its work in a replace group with its own fixed key, so Compose can tell
 * the bodies apart. Cases 1 and 2 cache the content lambdas they build in the composer's
 * remembered slot, so those lambdas are rebuilt only when their inputs change.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import kicker.game.core.PlayerPosition
import kicker.game.core.TitledEntry
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import skip.av.VideoPlayer
import skip.lib.infinity
import skip.lib.min
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

// Several small lambdas in one class; caseId picks the body and payload is its captured value.
internal class ComposeLambda2: Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body in invoke and never changes after construction, so one instance always
     * renders the same piece.
     */
    val caseId: Int
    /**
     * Held as Any? and cast inside invoke to the type its case expects. A payload of the wrong
     * type throws ClassCastException only when the lambda runs, not when it is built.
     */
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

    /**
     * For cases 0 to 9, p1 must be a ComposeContext, p2 a Composer and p3 the Int change flags.
     * Cases 10 and 11 ignore all three arguments and return Unit, and every other caseId hands
     * them on unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val caseId = this.caseId
        val payload = this.payload
        when (caseId) {
            0 -> {
                val `this` = (payload as HeaderItem)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val invalid = p3 as Int
                // Every branch pairs this call with endReplaceGroup before returning; dropping
                // either call would unbalance the composer's group stack.
                composer.startReplaceGroup(1473957092)
                // The fill is tinted only while the header is hovered, and the stroke only while
                // it is canceled; otherwise both fall back to ink.
                val headerBadgeFill: Color
                if (`this`.isHeaderHovered) {
                    headerBadgeFill = TributePalette.tint(`this`.headerBadgeFill)
                } else {
                    headerBadgeFill = TributePalette.ink
                }
                val headerBadgeStroke: Color
                if (`this`.isCanceled) {
                    headerBadgeStroke = TributePalette.tint(`this`.headerBadgeStroke)
                } else {
                    headerBadgeStroke = TributePalette.ink
                }
                // Danger styling needs both flags. For example, hovered but not canceled gives a
                // tinted fill, an ink stroke and no danger look.
                val headerDangerStyle = (`this`.isHeaderHovered && `this`.isCanceled)
                var headerBadge: View =
                    VStack(spacing = 2.0, content = androidx.compose.material3.o7(headerDangerStyle, `this`, headerBadgeFill, TributePalette.ink, headerBadgeStroke, 2))
                    .padding(Edge.Set.horizontal, 14.0)
                    .padding(Edge.Set.vertical, 4.0)
                    .frame(maxWidth = Double.infinity)
                // Background priority is danger, then active, then clear, so an active header that
                // is also hovered and canceled shows the danger tint.
                headerBadge = headerBadge.background(if (headerDangerStyle) {
                    TributePalette.danger.opacity(0.12)
                } else if (`this`.isHeaderActive) {
                    TributePalette.ink.opacity(0.1)
                } else {
                    Color.clear
                })
                // The 1.5-point outline shows only in danger style; otherwise a clear stroke keeps
                // the same overlay in place.
                headerBadge = headerBadge.overlay(Rectangle().stroke(if (headerDangerStyle) {
                    TributePalette.dangerStroke
                } else {
                    Color.clear
                }, lineWidth = 1.5))
                // A 1-point ink rule along the bottom edge is drawn in every state.
                headerBadge = headerBadge.overlay(Rectangle().fill(TributePalette.ink.opacity(0.12))
                    .frame(height = 1.0), Alignment.bottom)
                headerBadge
                    .Compose(composectx, composer, invalid and 14)
                composer.endReplaceGroup()
                return ComposeResult.ok
            }

            1 -> {
                val `this` = (payload as GeometryProxy)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val invalid = p3 as Int
                composer.startReplaceGroup(712779554)
                // Example: a 400 by 200 proxy gives pitch 10, fw 380, fh 180, noGoalHalf 46.8,
                // noGoalDepth 19, areaWidth 93.6 and areaDepth 49.4.
                val w = `this`.size.width
                val h = `this`.size.height
                val markColor = Color.white.opacity(0.28)
                // The inset is 5% of the shorter side, so the field keeps equal margins on all
                // four edges whatever the aspect ratio.
                val pitch = min(w, h) * 0.05
                val fw = w - 2.0 * pitch
                val fh = h - 2.0 * pitch
                val noGoalHalf = fh * 0.26
                val noGoalDepth = fw * 0.05
                val areaWidth = fh * 0.52
                val areaDepth = fw * 0.13
                // Kotlin's infix or evaluates every operand, so all ten changed calls run and each
                // input is compared and recorded on every pass.
                val b = composer.changed(markColor) or composer.changed(fw) or composer.changed(fh) or
                    composer.changed(w) or composer.changed(h) or composer.changed(areaDepth) or
                    composer.changed(areaWidth) or composer.changed(pitch) or composer.changed(noGoalDepth) or
                    composer.changed(noGoalHalf)
                var rememberedValue = composer.rememberedValue()
                // Composer.Empty means nothing is cached yet, so the markings are built on first
                // composition as well as whenever any input differs.
                if (b || rememberedValue === Composer.Empty) {
                    rememberedValue = PitchMarkings(markColor, fw, fh, w, h, areaDepth, areaWidth, pitch, noGoalDepth, noGoalHalf)
                    composer.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val markings = rememberedValue as Function0<View>
                // The ZStack is sized to the full proxy and clipped, so any marking that reaches
                // past w by h is cut off.
                ZStack(content = markings)
                    .frame(width = w, height = h)
                    .clipped()
                    .Compose(composectx, composer, invalid and 14)
                composer.endReplaceGroup()
                return ComposeResult.ok
            }

            2 -> {
                val `this` = (payload as MeasuredView)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1644170576)
                // The GeometryLambda is keyed only on the payload, so it is rebuilt when the
                // MeasuredView changes and reused otherwise.
                val payloadChanged = composer.changed(`this`)
                var rememberedValue = composer.rememberedValue()
                if (payloadChanged || rememberedValue === Composer.Empty) {
                    rememberedValue = GeometryLambda(`this`, 0)
                    composer.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val content = rememberedValue as Function1<GeometryProxy, View>
                // Unlike the other cases, this branch returns GeometryReader's own result rather
                // than ComposeResult.ok. GeometryReader's stability value is shifted three bits
                // left and ored into the masked flags.
                val composeResult = GeometryReader(content).Compose(composectx, composer, changed and 14 or (GeometryReader.`$stable` shl 3))
                composer.endReplaceGroup()
                return composeResult
            }

            3 -> {
                val `this` = (payload as PlayerPosition)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1235257897)
                // The dot and the name both use PositionStyle.color(this, false), so their colours
                // always match.
                Circle().fill(PositionStyle.color(`this`, false))
                    .frame(width = 16.0, height = 16.0)
                    .Compose(composectx, composer, changed and 14)
                Text(`this`.fullName)
                    .font(RetroFont.body(16.0))
                    .foregroundColor(PositionStyle.color(`this`, false))
                    .Compose(composectx, composer, (Text.`$stable` shl 3) or (changed and 14))
                val spacing = 0.0
                // A Spacer with zero minimum length takes whatever room is left in the enclosing
                // stack, pushing the dot and name toward its start.
                Spacer(spacing).Compose(composectx, composer, (changed and 14) or (Spacer.`$stable` shl 3))
                composer.endReplaceGroup()
                return ComposeResult.ok
            }

            4 -> {
                val `this` = (payload as StatTile)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(718668124)
                // Label, value and id each shrink to their own minimum scale (0.6, 0.5 and 0.7)
                // before truncating.
                Text(`this`.label.uppercased())
                    .font(RetroFont.bold(14.0))
                    .foregroundColor(TributePalette.ink)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx, composer, changed and 14)
                Text(`this`.value)
                    .font(RetroFont.bold(26.0))
                    .foregroundColor(ColorCodes.resolve(`this`.scoreColor))
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(composectx, composer, changed and 14)
                // A null idText becomes an empty string. The fixed 36-point, top-aligned frame
                // keeps the tile the same height whether the id takes zero, one or two lines.
                Text(`this`.idText ?: "")
                    .font(RetroFont.body(14.0))
                    .foregroundColor(TributePalette.secondary.opacity(0.8))
                    .lineLimit(2)
                    .minimumScaleFactor(0.7)
                    .frame(height = 36.0, alignment = Alignment.top)
                    .Compose(composectx, composer, changed and 14)
                composer.endReplaceGroup()
                return ComposeResult.ok
            }

            5 -> {
                val `this` = (payload as Image?)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1757491657)
                // The two branches use separate inner groups with distinct keys, so switching
                // between image and no image replaces the content instead of reusing the other
                // branch's slots.
                if (`this` != null) {
                    composer.startReplaceGroup(-1782539309)
                    // The image fills the offered space and is cropped to it; a null image shows
                    // the plain backdrop colour instead.
                    `this`.resizable().aspectRatio(contentMode = ContentMode.fill)
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .clipped()
                        .Compose(composectx, composer, changed and 14)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1782108378)
                    TributePalette.backdrop
                        .Compose(composectx, composer, (changed and 14) or (Color.`$stable` shl 3))
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                return ComposeResult.ok
            }

            6 -> {
                val `this` = (payload as PaymentSummary)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1732207476)
                Text("Bezahlung : ")
                    .font(RetroFont.body(18.0))
                    .foregroundColor(TributePalette.ink)
                    .Compose(composectx, composer, changed and 14 or ((Text.`$stable` shl 3)))
                // The cost is formatted by PriceFormat.format and drawn larger and bold in the
                // accent colour after the fixed label.
                Text(PriceFormat.format(`this`.cost))
                    .font(RetroFont.bold(20.0))
                    .foregroundColor(TributePalette.accent)
                    .Compose(composectx, composer, changed and 14 or ((Text.`$stable` shl 3)))
                composer.endReplaceGroup()
                return ComposeResult.ok
            }

            7 -> {
                val `this` = (payload as RemoteImage)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(451000376)
                // The image URL and a 65%-opacity ink placeholder colour are passed, together with
                // the payload, into the builder's content.
                val imageUrl = `this`.imageUrl
                val placeholderColor = TributePalette.ink.opacity(0.65)
                ComposeBuilder(coil3.compose.u(`this`, imageUrl, placeholderColor, 21))
                    .Compose(composectx, composer, changed and 14)
                composer.endReplaceGroup()
                return ComposeResult.ok
            }

            8 -> {
                val `this` = (payload as CaptionedImage)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1460595373)
                // Fit keeps the whole image visible at full width, and the 1-point outline marks
                // its edges above the 13-point caption.
                `this`.image.resizable().aspectRatio(contentMode = ContentMode.fit)
                    .frame(maxWidth = Double.infinity)
                    .overlay(Rectangle().stroke(TributePalette.ink.opacity(0.35), lineWidth = 1.0))
                    .Compose(composectx, composer, changed and 14)
                Text(`this`.caption)
                    .font(RetroFont.body(13.0))
                    .foregroundColor(TributePalette.ink)
                    .Compose(composectx, composer, changed and 14 or ((Text.`$stable` shl 3)))
                composer.endReplaceGroup()
                return ComposeResult.ok
            }

            9 -> {
                val `this` = (payload as TitledEntry)
                val composectx = p1 as ComposeContext
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-318862484)
                Text(`this`.title)
                    .font(RetroFont.bold(20.0))
                    .foregroundColor(TributePalette.accent)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx, composer, changed and 14)
                // The detail is turned into text by GameTextFormat.describe and shown smaller and
                // dimmer than the one-line title, which shrinks to 60% before truncating.
                Text(GameTextFormat.describe(`this`.detail))
                    .font(RetroFont.body(14.0))
                    .foregroundColor(TributePalette.secondary.opacity(0.6))
                    .Compose(composectx, composer, changed and 14 or ((Text.`$stable` shl 3)))
                composer.endReplaceGroup()
                return ComposeResult.ok
            }

            10 -> {
                // Cases 10 and 11 draw nothing; they only act on their payload and return Unit.
                val `this` = (payload as kotlinx.coroutines.sync.c)
                kotlinx.coroutines.sync.c.s.set(`this`, null)
                `this`.d(null)
                return Unit
            }

            11 -> {
                val `this` = (payload as kotlinx.coroutines.sync.g)
                `this`.e()
                return Unit
            }

            else -> {
                // Any other caseId casts payload to VideoPlayer and passes the three arguments on,
                // returning that call's result. Each cast throws if the runtime type differs.
                return VideoPlayer.o0(payload as VideoPlayer, p1 as androidx.compose.ui.r, p2 as Composer, p3 as Int)
            }
        }
    }
}
