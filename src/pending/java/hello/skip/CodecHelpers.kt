/*
 * Maps small integer codes to fixed strings and back, and wraps one-step calls for view styling,
 * id checks, reflection references and error reporting. The video codec tables share one
 * numbering: VP8 1, VP9 2, H264 3, AV1 4 and H265 5. Because of that shared numbering,
 * codecFromName, videoCodecName, codecNameOrNull and videoMimeType can be chained; for example
 * codecFromName("H264") gives 3, and videoMimeType(3) gives "video/avc". An unknown code gets
 * either the text "null" or a NullPointerException, depending on the function. No member keeps
 * state, so calls can come in any order.
 */
package hello.skip

import androidx.compose.runtime.ComposerImpl
import kicker.classic.phone.ui.ClassicLabel
import kicker.game.core.Player
import kicker.game.core.Team
import kicker.tribute.ui.GameSession
import kicker.tribute.ui.RetroFont
import skip.foundation.UUID
import skip.lib.Int
import skip.lib.fatalError
import skip.lib.max
import skip.lib.min
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.Text
import skip.ui.View

object CodecHelpers {
    /**
     * Codes 1 and 2 name the two start failures; any other code, 0 included, yields the
     * four-letter text "null" rather than a Kotlin null.
     */
    fun audioRecordStartError(i: Int): String {
        return when (i) {
            1 -> "AUDIO_RECORD_START_EXCEPTION"
            2 -> "AUDIO_RECORD_START_STATE_MISMATCH"
            else -> "null"
        }
    }
    /**
     * Same layout as audioRecordStartError for the track variants, so callers testing for an
     * unknown code must compare against the text "null".
     */
    fun audioTrackStartError(i: Int): String {
        return when (i) {
            1 -> "AUDIO_TRACK_START_EXCEPTION"
            2 -> "AUDIO_TRACK_START_STATE_MISMATCH"
            else -> "null"
        }
    }
    /**
     * Matching is exact and case-sensitive, so "vp8" is unmatched; a null name passes its message
     * to o.k, an unmatched one passes its message to u.e, and both give 0, so 0 marks every
     * failure.
     */
    fun codecFromName(string: String?): Int {
        val name = string ?: run {
            com.google.firebase.messaging.o.k("Name is null")
            return 0
        }
        return when (name) {
            "VP8" -> 1
            "VP9" -> 2
            "H264" -> 3
            "AV1" -> 4
            "H265" -> 5
            else -> {
                okhttp3.u.e("No enum constant livekit.org.webrtc.VideoCodecMimeType.${name}")
                0
            }
        }
    }
    /**
     * Codes 3 and 4 count as stopped and 1 and 2 as not; any other code throws
     * NullPointerException instead of returning false.
     */
    fun isStoppedState(i: Int): Boolean {
        return when (i) {
            1 -> false
            2 -> false
            3 -> true
            4 -> true
            else -> throw NullPointerException()
        }
    }
    /**
     * Uses the shared codec numbering, e.g. 5 gives "video/hevc"; codes outside 1 to 5 throw
     * NullPointerException.
     */
    fun videoMimeType(i: Int): String {
        return when (i) {
            1 -> "video/x-vnd.on2.vp8"
            2 -> "video/x-vnd.on2.vp9"
            3 -> "video/avc"
            4 -> "video/av01"
            5 -> "video/hevc"
            else -> throw NullPointerException()
        }
    }
    /**
     * Multiplies in Double before converting, e.g. 2.5 and 4.0 give 10.0, which becomes 10.
     */
    fun multiplyToInt(d: Double, factor: Double): Int {
        return Int(d * factor)
    }
    fun getPositionValue(player: Player): Int {
        return player.position.rawValue
    }
    /**
     * The three fatalResult variants each hand message to fatalError and end with the same e(0)
     * value; they differ only in the extra parameters they accept.
     */
    fun fatalResultWithArgs(mask: Int, message: String, marker: Any?): androidx.compose.ui.res.e {
        fatalError(message)
        return androidx.compose.ui.res.e(0)
    }
    fun fatalResult(message: String): androidx.compose.ui.res.e {
        fatalError(message)
        return androidx.compose.ui.res.e(0)
    }
    fun fatalResultWithKey(key: String, message: String, mask: Int, marker: Any?): androidx.compose.ui.res.e {
        fatalError(message)
        return androidx.compose.ui.res.e(0)
    }
    /**
     * The result type is nullable, but the id comparison itself yields true or false.
     */
    fun isPlayerWithId(player: Player, uuid: UUID): Boolean? {
        return player.id == uuid
    }
    fun isTeamWithIdBoxed(team: Team, uuid: UUID): Boolean? {
        return team.id == uuid
    }
    /**
     * Example: i 15, upper 10, lower 0 gives min 10, then max 10; if lower exceeds upper, lower
     * wins, so 4 with upper 3 and lower 5 gives 5.
     */
    fun clamp(i: Int, upper: Int, lower: Int): Comparable<*> {
        return max(lower, min(upper, i))
    }
    /**
     * Multiplies the session's moneyScale by i, e.g. a scale of 1000 and i of 3 give 3000.
     */
    fun scaleMoney(gameSession: GameSession, i: Int): Int? {
        return gameSession.moneyScale * i
    }
    /**
     * Example: 3, ":", 5 and "" give "3:5"; a null separator or suffix is added as the text
     * "null".
     */
    fun joinWithSeparators(separator: String?, suffix: String?, first: Int, second: Int): String {
        return first.toString() + separator + second + suffix
    }
    /**
     * StringBuilder.append writes value by its toString and a null suffix as "null".
     */
    fun buildTypeString(prefix: String, value: kotlin.reflect.jvm.internal.impl.km.internal.h, suffix: String?): String {
        val builder = StringBuilder(prefix)
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }
    /**
     * Appends to the caller's builder, so it changes builder and returns its whole contents,
     * including anything written before the call.
     */
    fun appendClassName(factory: kotlin.jvm.internal.g0, javaClass: Class<*>, builder: StringBuilder): String {
        builder.append(factory.b(javaClass))
        return builder.toString()
    }
    /**
     * Returns the builder itself rather than a String, so the caller can keep appending.
     */
    fun appendTypeName(prefix: String, value: kotlin.reflect.jvm.internal.impl.types.model.l, suffix: String?): StringBuilder {
        val builder = StringBuilder(prefix)
        builder.append(value)
        builder.append(suffix)
        return builder
    }
    /**
     * h0 is called on the composer with i before the label is constructed.
     */
    fun createLabelState(composer: ComposerImpl, i: Int, string: String?): ClassicLabel {
        composer.h0(i)
        return ClassicLabel(string)
    }
    /**
     * Packs the class, name, signature and flags into an s and passes it to factory.f;
     * mutablePropertyReference below does the same with w and factory.h.
     */
    fun propertyReference(javaClass: Class<*>, name: String?, signature: String?, flags: Int, factory: kotlin.jvm.internal.g0): kotlin.reflect.i {
        return factory.f(kotlin.jvm.internal.s(javaClass, name, signature, flags))
    }
    fun mutablePropertyReference(javaClass: Class<*>, name: String?, signature: String?, flags: Int, factory: kotlin.jvm.internal.g0): kotlin.reflect.n {
        return factory.h(kotlin.jvm.internal.w(javaClass, name, signature, flags))
    }
    /**
     * The passed view is composed first; the returned Circle is new and is not composed here.
     */
    fun composeCircle(view: View, contentContext: ComposeContext, composer: ComposerImpl, changed: Int): Circle {
        view.Compose(contentContext, composer, changed)
        return Circle()
    }
    /**
     * Applies the bold RetroFont at size d, then the color, passing a null color on as is.
     */
    fun styleBoldText(companion: RetroFont.Companion, d: Double, text: Text, color: Color?): Text {
        return text.font(companion.bold(d)).foregroundColor(color)
    }
    /**
     * lineLimit is applied before minimumScaleFactor; styleTextView puts a foreground color in
     * front of the same pair.
     */
    fun limitLinesAndScale(d: Double, i: Int, view: View): View {
        return view.lineLimit(i).minimumScaleFactor(d)
    }
    fun styleTextView(view: View, color: Color?, i: Int?, d: Double): View {
        return view.foregroundColor(color).lineLimit(i).minimumScaleFactor(d)
    }
    /**
     * Same comparison as isTeamWithIdBoxed, typed as a non-null Boolean.
     */
    fun teamHasId(team: Team, uuid: UUID): Boolean {
        return team.id == uuid
    }
    /**
     * Inverse of codecFromName for codes 1 to 5, so codecFromName(videoCodecName(n)) gives back n;
     * other codes throw NullPointerException.
     */
    fun videoCodecName(i: Int): String {
        return when (i) {
            1 -> "VP8"
            2 -> "VP9"
            3 -> "H264"
            4 -> "AV1"
            5 -> "H265"
            else -> throw NullPointerException()
        }
    }
    /**
     * Codes 1 to 4 name the kinds in order; any other code gives the text "null".
     */
    fun callableMemberKind(i: Int): String {
        return when (i) {
            1 -> "DECLARATION"
            2 -> "FAKE_OVERRIDE"
            3 -> "DELEGATION"
            4 -> "SYNTHESIZED"
            else -> "null"
        }
    }
    /**
     * Same table as videoCodecName, but an unknown code gives the text "null" instead of throwing.
     */
    fun codecNameOrNull(i: Int): String {
        return when (i) {
            1 -> "VP8"
            2 -> "VP9"
            3 -> "H264"
            4 -> "AV1"
            5 -> "H265"
            else -> "null"
        }
    }
}
