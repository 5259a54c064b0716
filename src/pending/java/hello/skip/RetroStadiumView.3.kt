/*
 * Holds the stadium screen's state and builds its parts. Each private property reads and writes
 * the wrappedValue of its matching underscore-prefixed holder, so changes go through that state
 * rather than a plain field. The api property builds a client from baseURL and token. priceRow
 * lays out a label, a price in DM and minus and plus buttons that call changePrice. nextPrice maps
 * a price and a step to a neighbouring entry of priceSteps.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.StadiumStatusDTO
import skip.lib.Array
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.infinity
import skip.lib.max
import skip.lib.min
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Stadion-Ebene: Stadion-Übersicht, Stadion-Erweiterung, Tribünen-Preise.
internal class RetroStadiumView: View, MutableStruct {
    /**
     * Stadium status, which may be null; reads and writes both pass through _st.
     */
    private var st: StadiumStatusDTO?
        get() = _st.wrappedValue
        set(newValue) {
            _st.wrappedValue = newValue
        }

    private var phase: String
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }

    private var expandMode: String
        get() = _expandMode.wrappedValue
        set(newValue) {
            _expandMode.wrappedValue = newValue
        }

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }

    private var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            _isError.wrappedValue = newValue
        }

    /**
     * Builds a new KickerAPI from baseURL and token on every access, so each call uses their
     * current values and no client is kept between calls.
     */
    private val api: KickerAPI
        get() {
            return KickerAPI(baseURL = baseURL, token = token)
        }

    private val menuScreen: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ComposeResult.ok
                }
            }
        }

    private val expandScreen: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.horizontal, 18.0)
        }

    private val pricesScreen: View
        get() {
            return VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.horizontal, 18.0)
        }

    /**
     * Moves delta positions through priceSteps and stops at both ends. For example, with current
     * at index 2, delta -1 returns the entry at index 1, while +1 from the last index returns the
     * last entry again.
     */
    private fun nextPrice(current: Int, delta: Int): Int {
        // A price that is not in priceSteps counts as index 0, so stepping starts from the first
        // entry. priceSteps must not be empty, because index 0 is read even then.
        val idx = priceSteps.firstIndex(of = current) ?: 0
        val next = max(0, min(priceSteps.count - 1, idx + delta))
        return priceSteps[next]
    }

    /**
     * isStanding is only passed on to changePrice, so one row layout serves whichever price that
     * flag selects.
     */
    private fun priceRow(label: String, price: Int, isStanding: Boolean): View {
        return HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.bold(size = 14.0))
                    .foregroundColor(Color.kickerWhite)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(composectx)
                // Minus step: changePrice gets the row's flag and a delta of -1.
                Button(action = { changePrice(isStanding, -1) }) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        stepBox("-").Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                // The fixed 80-point width keeps both buttons in place when the price text changes
                // length.
                Text("${price} DM")
                    .font(RetroFont.bold(size = 14.0))
                    .foregroundColor(Color.kickerGreen)
                    .frame(width = 80.0, alignment = Alignment.center)
                    .Compose(composectx)
                Button(action = { changePrice(isStanding, 1) }) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        stepBox("+").Compose(composectx)
                        ComposeResult.ok
                    }
                }
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

}
