/*
 * Static helpers, each wrapping a short fixed call sequence, with no shared state. Some compose a
 * view and then return a new, uncomposed one, which the caller must compose. Others apply a colour
 * or font, clamp an integer sum or difference, decode one primitive from a single-value or unkeyed
 * container, or create a JSON encoder or decoder.
 */
package hello.skip

import androidx.compose.runtime.ComposerImpl
import kotlin.a
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.lib.Decoder
import skip.lib.SingleValueDecodingContainer
import skip.lib.UnkeyedDecodingContainer
import skip.lib.max
import skip.lib.min
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

object SkipHelpers {
    /**
     * r is called four times in argument order, z1 first.
     */
    @JvmStatic fun setFlags(h: ComposerImpl, z1: Boolean, z2: Boolean, z3: Boolean, z4: Boolean) {
        h.r(z1); h.r(z2); h.r(z3); h.r(z4)
    }

    @JvmStatic fun composePlainButton(s: ButtonStyle.Companion, b: Button, ctx: ComposeContext, composer: ComposerImpl, token: Int) {
        b.buttonStyle(s.plain).Compose(ctx, composer, token)
    }

    /**
     * Caps start + count at bound: 8, 5, 10 gives 10, and 2, 5, 10 gives 7. The sum is computed in
     * Int first, so an overflowing sum wraps negative and passes the cap.
     */
    @JvmStatic fun minWithSum(start: Int, count: Int, bound: Int): Int = min(bound, start + count)

    @JvmStatic fun kickerWhiteText(C: Color.Companion, opacity: Double, t: Text): Text = t.foregroundColor(C.kickerWhite.opacity(opacity))

    /**
     * h0(rev) and r(key) run in that order before a new e(0) is returned.
     */
    @JvmStatic fun makeResourceEntry(composer: ComposerImpl, rev: Int, key: Boolean): androidx.compose.ui.res.e {
        composer.h0(rev); composer.r(key)
        return androidx.compose.ui.res.e(0)
    }

    /**
     * Each Single and Unkeyed pair differs only in the container type. The decode_ suffix picks
     * the primitive: 2 Boolean, 6 Byte, 4 Double, 5 Float, 8 Int, 9 Long, 7 Short.
     */
    @JvmStatic fun decodeBooleanSingle(g: kotlin.jvm.internal.g0, c: Class<*>, container: SingleValueDecodingContainer): Boolean? = container.decode_2(g.b(c))
    @JvmStatic fun decodeBooleanUnkeyed(g: kotlin.jvm.internal.g0, c: Class<*>, container: UnkeyedDecodingContainer): Boolean? = container.decode_2(g.b(c))
    @JvmStatic fun decodeByteSingle(g: kotlin.jvm.internal.g0, c: Class<*>, container: SingleValueDecodingContainer): Byte? = container.decode_6(g.b(c))
    @JvmStatic fun decodeByteUnkeyed(g: kotlin.jvm.internal.g0, c: Class<*>, container: UnkeyedDecodingContainer): Byte? = container.decode_6(g.b(c))
    /**
     * Raises start − count to at least bound: 3, 5, 0 gives 0, and 9, 5, 0 gives 4.
     */
    @JvmStatic fun maxWithDifference(start: Int, count: Int, bound: Int): Int = max(bound, start - count)
    @JvmStatic fun decodeDoubleSingle(g: kotlin.jvm.internal.g0, c: Class<*>, container: SingleValueDecodingContainer): Double? = container.decode_4(g.b(c))
    @JvmStatic fun decodeDoubleUnkeyed(g: kotlin.jvm.internal.g0, c: Class<*>, container: UnkeyedDecodingContainer): Double? = container.decode_4(g.b(c))
    @JvmStatic fun decodeFloatSingle(g: kotlin.jvm.internal.g0, c: Class<*>, container: SingleValueDecodingContainer): Float? = container.decode_5(g.b(c))
    @JvmStatic fun decodeFloatUnkeyed(g: kotlin.jvm.internal.g0, c: Class<*>, container: UnkeyedDecodingContainer): Float? = container.decode_5(g.b(c))
    @JvmStatic fun decodeIntegerSingle(g: kotlin.jvm.internal.g0, c: Class<*>, container: SingleValueDecodingContainer): Int? = container.decode_8(g.b(c))
    @JvmStatic fun decodeIntegerUnkeyed(g: kotlin.jvm.internal.g0, c: Class<*>, container: UnkeyedDecodingContainer): Int? = container.decode_8(g.b(c))
    @JvmStatic fun decodeLongSingle(g: kotlin.jvm.internal.g0, c: Class<*>, container: SingleValueDecodingContainer): Long? = container.decode_9(g.b(c))
    @JvmStatic fun decodeLongUnkeyed(g: kotlin.jvm.internal.g0, c: Class<*>, container: UnkeyedDecodingContainer): Long? = container.decode_9(g.b(c))
    @JvmStatic fun decodeShortSingle(g: kotlin.jvm.internal.g0, c: Class<*>, container: SingleValueDecodingContainer): Short? = container.decode_7(g.b(c))
    @JvmStatic fun decodeShortUnkeyed(g: kotlin.jvm.internal.g0, c: Class<*>, container: UnkeyedDecodingContainer): Short? = container.decode_7(g.b(c))

    /**
     * The separator sits between the two numbers: 3, 4, ":" gives "3:4".
     */
    @JvmStatic fun concatWithInts(first: Int, second: Int, sep: String): String = "$first$sep$second"
    /**
     * Each call returns a new JSONEncoder after calling a.e with opts.
     */
    @JvmStatic fun newJsonEncoder(opts: Any?): JSONEncoder { a.e(opts); return JSONEncoder() }
    /**
     * Each call creates a new JSONDecoder for the given data.
     */
    @JvmStatic fun decodeJsonData(data: Data): Decoder = JSONDecoder().decoder(data)

    /**
     * h0(token) runs first; minLength, mask and marker go to the Spacer unchanged.
     */
    @JvmStatic fun spacerWithSize(composer: ComposerImpl, token: Int, minLength: Double?, mask: Int, marker: kotlin.jvm.internal.g?): Spacer {
        composer.h0(token)
        return Spacer(minLength, mask, marker)
    }

    /**
     * Only v is composed here; the returned Spacer still has to be composed by the caller.
     */
    @JvmStatic fun composeThenSpacer(v: View, ctx: ComposeContext, composer: ComposerImpl, token: Int, minLength: Double?): Spacer {
        v.Compose(ctx, composer, token)
        return Spacer(minLength)
    }

    /**
     * The bold font of the given size is applied first, then the colour.
     */
    @JvmStatic fun boldFontText(gf: RetroFont.Companion, size: Double, t: Text, c: Color): Text = t.font(gf.bold(size)).foregroundColor(c)

    @JvmStatic fun kickerCyanText(C: Color.Companion, opacity: Double, t: Text): Text = t.foregroundColor(C.kickerCyan.opacity(opacity))

    /**
     * The spacer is composed before the new Text is created; the Text itself is returned
     * uncomposed.
     */
    @JvmStatic fun composeThenText(sp: Spacer, ctx: ComposeContext, composer: ComposerImpl, token: Int, s: String): Text {
        sp.Compose(ctx, composer, token)
        return Text(s)
    }

    /**
     * The first text is composed before the second is created, so call order sets their order in
     * the layout.
     */
    @JvmStatic fun composeTextThenText(t0: Text, ctx: ComposeContext, composer: ComposerImpl, token: Int, s: String): Text {
        t0.Compose(ctx, composer, token)
        return Text(s)
    }

    /**
     * Colour, line limit and minimum scale factor are applied in that order, and the result is
     * returned as a View rather than a Text.
     */
    @JvmStatic fun toScaledText(t: Text, c: Color, limit: Int?, factor: Double): View = t.foregroundColor(c).lineLimit(limit).minimumScaleFactor(factor)
}
