package hello.skip

import skip.lib.Set
import skip.lib.max
import skip.lib.min
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Text
import skip.ui.View

// ClassicDigitWheel is missing from the first commit: written from its caller (SoloFinanceView's classic Toto
// stake) and its lowered pieces (ClassicDigitWheelAction/Content/Thunk): a number of digitCount digits with a
// decrement and an increment arrow, kept within minValue...maxValue. A digit position in specialValues (counted
// from the right) is preceded by a separator dot; showZeroAsDot draws leading zeros as dots.
class ClassicDigitWheel: View {
    internal val value: Binding<Int>
    internal val digitCount: Int
    internal val maxValue: Int
    internal val minValue: Int
    internal val specialValues: Set<Int>
    internal val showZeroAsDot: Boolean

    constructor(value: Binding<Int>, digitCount: Int, maxValue: Int, minValue: Int, specialValues: Set<Int>, showZeroAsDot: Boolean) {
        this.value = value
        this.digitCount = digitCount
        this.maxValue = maxValue
        this.minValue = minValue
        this.specialValues = specialValues
        this.showZeroAsDot = showZeroAsDot
    }

    // The step is one unit of the lowest digit; the value stays within the bounds.
    internal fun step(delta: Int) {
        value.wrappedValue = max(minValue, min(maxValue, value.wrappedValue + delta))
    }

    internal val digits: String
        get() {
            val text = value.wrappedValue.toString().padStart(digitCount, '0')
            var out = ""
            for (i in 0 until text.length) {
                val position = text.length - i
                if (i > 0 && specialValues.contains(position)) out += "."
                val leadingZero = text[i] == '0' && text.substring(0, i + 1).all { it == '0' } && i < text.length - 1
                out += if (showZeroAsDot && leadingZero) "\u00b7" else text[i].toString()
            }
            return out
        }

    override fun body(): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Button(action = { step(-1) }, label = { Text("\u25c0").foregroundColor(Color.kickerYellow) }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                Text(digits).font(RetroFont.bold(24.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                Button(action = { step(1) }, label = { Text("\u25b6").foregroundColor(Color.kickerYellow) }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
