/*
 * Serves as a one-argument callback that either writes an edited value into one of the target's
 * wrapped state fields or returns a ComposeBuilder for nested content, with kind choosing the
 * field. Each setter kind casts the argument to the type its field needs and returns Unit. Kinds 7
 * and 8 turn text into a bounded number first and write nothing when that fails. All casts are
 * unchecked, so an argument of the wrong type throws.
 */
package kicker.classic.phone.ui

import hello.skip.Outlines
import skip.lib.Int
import skip.lib.Set
import skip.lib.String
import skip.lib.filter
import skip.lib.prefix
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy

// Writes edits from the form back into the DateRangeFormView state; kind selects the field.
class SettingsFieldWriter(
    val target: DateRangeFormView,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 4 build content instead of writing state; kind 0 expects a
                // GeometryProxy.
                val context = value as GeometryProxy
                return ComposeBuilder(androidx.compose.foundation.contextmenu.h(14, context, target))
            }
            1 -> {
                val v = value as Boolean
                target.checkedFlag.wrappedValue = v
                return Unit
            }
            2 -> {
                val v = value as Boolean
                target.lockedFlag.wrappedValue = v
                return Unit
            }
            3 -> {
                val v = value as String
                target.startDate.wrappedValue = v
                return Unit
            }
            4 -> {
                val mode = value as Int
                // The integer argument is handed to DateRangeFormRow as its mode.
                return ComposeBuilder(DateRangeFormRow(target, mode, 0))
            }
            5 -> {
                val v = value as Boolean
                target.visibleFlag.wrappedValue = v
                return Unit
            }
            6 -> {
                val v = value as String
                target.timeText.wrappedValue = v
                return Unit
            }
            7 -> {
                val raw = value as String
                // Keeps only the characters CharFilter(7) accepts and then at most the first five;
                // if filtering leaves "123456", prefix(5) gives "12345".
                val digits = String(raw.filter(CharFilter(7)).prefix(5))
                // The result is null when digits is empty or not numeric, for example when the
                // filter removed every character.
                val num = Int(digits)
                // Unparsable input leaves the stored value unchanged.
                if (num != null) {
                    val maxVal = 10080
                    val minVal = 0
                    // Outlines.clamp returns an untyped value, so it is cast to Number before
                    // toInt.
                    val clamped = (Outlines.clamp(num, maxVal, minVal) as Number).toInt()
                    target.startHour.wrappedValue = clamped
                }
                return Unit
            }
            8 -> {
                val raw = value as String
                // Same path as kind 7, but with CharFilter(6), at most four characters and bounds
                // 2030 and 1960, written to selectedPeriod.
                val digits = String(raw.filter(CharFilter(6)).prefix(4))
                val num = Int(digits)
                if (num != null) {
                    val maxVal = 2030
                    val minVal = 1960
                    val clamped = (Outlines.clamp(num, maxVal, minVal) as Number).toInt()
                    target.selectedPeriod.wrappedValue = clamped
                }
                return Unit
            }
            9 -> {
                val v = value as String
                target.dateText.wrappedValue = v
                return Unit
            }
            else -> {
                // The else branch also catches kinds above 9 and negative kinds; the argument must
                // be a Set.
                val v = value as Set<*>
                target.dateRangeText.wrappedValue = v.sref()
                return Unit
            }
        }
    }
}
