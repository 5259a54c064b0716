/*
 * Small shared helpers for compose code: integer and string arithmetic, single steps that compose
 * one view and return the next, text styling chains, and typed decode calls. The stepping helpers
 * return their next view uncomposed, so callers compose it themselves and keep the order. Some
 * helpers call composer.h0 or composer.r on behalf of the caller, who must account for those
 * calls. Each decode helper casts the class from reflection.b(type) to a fixed KClass, so type
 * must match the helper's target type.
 */
package hello.skip

import kotlin.reflect.KClass
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.Decoder
import skip.lib.Double
import skip.lib.SingleValueDecodingContainer
import skip.lib.UnkeyedDecodingContainer
import skip.lib.max
import skip.lib.min
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.GeometryProxy
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

/**
 * joinWithSeparator(3, 7, "-") gives "3-7", with no padding or range checks.
 */
fun joinWithSeparator(first: Int, last: Int, separator: String): String {
    return first.toString() + separator + last.toString()
}

/**
 * count is converted to Double first. Count 3, scale 2.0 and offset 1.0 give 7.0.
 */
fun concatSizes(scale: Double, offset: Double, count: Int): Double {
    return Double(count) * scale + offset
}

/**
 * Caps value + offset at limit: value 5, offset 3 and limit 6 give 6. The sum is plain Int
 * addition, so it wraps on overflow before the comparison.
 */
fun minWithSum(value: Int, offset: Int, limit: Int): Comparable<Int> {
    return min(limit, value + offset)
}

/**
 * Floors value - offset at limit: value 5, offset 3 and limit 4 give 4.
 */
fun maxWithDifference(value: Int, offset: Int, limit: Int): Comparable<Int> {
    return max(limit, value - offset)
}

/**
 * Builds a new JSONDecoder on every call and returns its decoder over data.
 */
fun jsonDecoder(data: Data): Decoder {
    return JSONDecoder().decoder(data)
}

fun widthOf(proxy: GeometryProxy): Double? {
    return proxy.size.width
}

/**
 * Calls composer.h0 with key but makes no composer.r call. The returned Spacer is left for the
 * caller to compose.
 */
fun spacer(composer: androidx.compose.runtime.h0, key: Int, minLength: Double?): Spacer {
    composer.h0(key)
    return Spacer(minLength)
}

fun plainButton(companion: ButtonStyle.Companion, button: Button, context: ComposeContext, composer: androidx.compose.runtime.h0, changed: Int) {
    button.buttonStyle(companion.plain).Compose(context, composer, changed)
}

/**
 * Calls composer.h0 and then composer.r with flag back to back. It returns
 * androidx.compose.ui.res.e built from 0.
 */
fun placeholderPainter(composer: androidx.compose.runtime.h0, key: Int, flag: Boolean): androidx.compose.ui.res.e {
    composer.h0(key)
    composer.r(flag)
    return androidx.compose.ui.res.e(0)
}

/**
 * Like spacer, this calls composer.h0 only and leaves the title bar to the caller.
 */
fun pinkTitleBar(composer: androidx.compose.runtime.h0, key: Int, title: String): KickerPinkTitleBar {
    composer.h0(key)
    return KickerPinkTitleBar(title)
}

/**
 * Composes view immediately and returns a Spacer, so the spacer can only follow the view.
 */
fun composeSpacer(view: View, context: ComposeContext, composer: androidx.compose.runtime.h0, changed: Int, minLength: Double?): Spacer {
    view.Compose(context, composer, changed)
    return Spacer(minLength)
}

/**
 * Same step pattern: the spacer is composed now, and the Text built from s is returned uncomposed.
 */
fun textAfterSpacer(spacer: Spacer, context: ComposeContext, composer: androidx.compose.runtime.h0, changed: Int, s: String): Text {
    spacer.Compose(context, composer, changed)
    return Text(s)
}

fun textAfterView(view: View, context: ComposeContext, composer: androidx.compose.runtime.h0, changed: Int, s: String): Text {
    view.Compose(context, composer, changed)
    return Text(s)
}

/**
 * lineCount passes straight to lineLimit, null included.
 */
fun limitedText(text: Text, color: Color, lineCount: Int?, scaleFactor: Double): View {
    return text.foregroundColor(color).lineLimit(lineCount).minimumScaleFactor(scaleFactor)
}

/**
 * Calls composer.r four times in argument order.
 */
fun endGroups4(composer: androidx.compose.runtime.h0, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.r(first)
    composer.r(second)
    composer.r(third)
    composer.r(fourth)
}

/**
 * The opacity applies to the kickerCyan color only, not to the text's other styling.
 */
fun kickerCyanText(companion: Color.Companion, opacity: Double, text: Text): Text {
    return text.foregroundColor(companion.kickerCyan.opacity(opacity))
}

fun kickerWhiteText(companion: Color.Companion, opacity: Double, text: Text): Text {
    return text.foregroundColor(companion.kickerWhite.opacity(opacity))
}

fun boldText(companion: RetroFont.Companion, size: Double, text: Text, color: Color): Text {
    return text.font(companion.bold(size)).foregroundColor(color)
}

/**
 * Decodes a single Boolean from container. The KClass cast is unchecked, so a mismatched type is
 * not caught here.
 */
@Suppress("UNCHECKED_CAST")
fun decodeBooleanSingle(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: SingleValueDecodingContainer): Boolean? {
    return container.decode(reflection.b(type) as KClass<Boolean>)
}

/**
 * Same as the single-value form, but it reads the next element of an unkeyed container.
 */
@Suppress("UNCHECKED_CAST")
fun decodeBooleanUnkeyed(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: UnkeyedDecodingContainer): Boolean? {
    return container.decode(reflection.b(type) as KClass<Boolean>)
}

@Suppress("UNCHECKED_CAST")
fun decodeByteSingle(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: SingleValueDecodingContainer): Byte? {
    return container.decode(reflection.b(type) as KClass<Byte>)
}

@Suppress("UNCHECKED_CAST")
fun decodeByteUnkeyed(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: UnkeyedDecodingContainer): Byte? {
    return container.decode(reflection.b(type) as KClass<Byte>)
}

@Suppress("UNCHECKED_CAST")
fun decodeDoubleUnkeyed(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: UnkeyedDecodingContainer): Double? {
    return container.decode(reflection.b(type) as KClass<Double>)
}

@Suppress("UNCHECKED_CAST")
fun decodeFloatUnkeyed(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: UnkeyedDecodingContainer): Float? {
    return container.decode(reflection.b(type) as KClass<Float>)
}

@Suppress("UNCHECKED_CAST")
fun decodeIntSingle(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: SingleValueDecodingContainer): Int? {
    return container.decode(reflection.b(type) as KClass<Int>)
}

@Suppress("UNCHECKED_CAST")
fun decodeIntUnkeyed(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: UnkeyedDecodingContainer): Int? {
    return container.decode(reflection.b(type) as KClass<Int>)
}

@Suppress("UNCHECKED_CAST")
fun decodeLongSingle(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: SingleValueDecodingContainer): Long? {
    return container.decode(reflection.b(type) as KClass<Long>)
}

@Suppress("UNCHECKED_CAST")
fun decodeLongUnkeyed(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: UnkeyedDecodingContainer): Long? {
    return container.decode(reflection.b(type) as KClass<Long>)
}

@Suppress("UNCHECKED_CAST")
fun decodeShortSingle(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: SingleValueDecodingContainer): Short? {
    return container.decode(reflection.b(type) as KClass<Short>)
}

@Suppress("UNCHECKED_CAST")
fun decodeShortUnkeyed(reflection: kotlin.jvm.internal.g0, type: Class<*>, container: UnkeyedDecodingContainer): Short? {
    return container.decode(reflection.b(type) as KClass<Short>)
}
