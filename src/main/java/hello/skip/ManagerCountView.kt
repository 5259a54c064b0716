/*
 * Shows a step where the players choose how many hot-seat managers (1 to 6) will play, and reports
 * the choice through callbacks. The selected count lives in a saveable `State<Int>` that
 * `Evaluate` swaps in on each composition. `Evaluate` also reads the tablet flag from the
 * environment. `body` uses that flag and `classic` to pick one of three layouts. Only the classic
 * tablet layout is built here, from `managerOption` buttons. The phone and tribute layouts are
 * delegated to other views, which get the current count and the two callbacks.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/// Step "How many managers?" (1–6 hot-seat managers).
class ManagerCountView: View, MutableStruct {
    /**
     * Called with the currently selected count when "Weiter" is pressed in the classic layout, or
     * through the wrapping lambdas from the phone and tribute layouts.
     */
    internal val onConfirm: (Int) -> Unit
    internal val onBack: () -> Unit
    // Which tablet layout body renders: `true` = the ClassicScreen layout, `false` = the tribute layout.
    internal var classic: Boolean = false
        set(newValue) {
            // The willmutate/didmutate pair brackets the write so the MutableStruct machinery is
            // told about the layout change. The constructor assigns through this setter too.
            willmutate()
            field = newValue
            didmutate()
        }

    // Local selection, backed by the saveable state below.
    private var selectedCount: Int
        get() = _selectedCount.wrappedValue
        set(newValue) {
            _selectedCount.wrappedValue = newValue
        }
    /**
     * Starts as a fresh `State` from the constructor, but `Evaluate` replaces it with the
     * remembered instance, so the selection persists across evaluations.
     */
    private var _selectedCount: State<Int>
    /**
     * Not saved. It stays false, which selects the phone layout, until `Evaluate` copies the
     * environment's value in.
     */
    private var isTablet = false

    /**
     * The option buttons go in two columns: 1–3 on the left and 4–6 on the right. The back and
     * next buttons sit below a flexible spacer, inside a frame that fills the available height.
     */
    private val classicBody: View
        get() {
            return ClassicScreen("Anzahl Manager") { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Spacer().frame(height = 4.0).Compose(composectx)
                            // With a one-line limit and a 0.6 scale factor, the prompt shrinks to
                            // as little as 60% of its 36-point size instead of wrapping.
                            Text("Wie viele Manager spielen mit?")
                                .font(RetroFont.bold(36.0))
                                .foregroundColor(Color.kickerYellow)
                                .multilineTextAlignment(TextAlignment.center)
                                .lineLimit(1)
                                .minimumScaleFactor(0.6)
                                .Compose(composectx)
                            Text("(Hot-Seat, 1\u20136 Manager)")
                                .font(RetroFont.bold(26.0))
                                .foregroundColor(Color.kickerCyan)
                                .padding(Edge.Set.top, 8.0)
                                .Compose(composectx)
                            Spacer().frame(height = 34.0).Compose(composectx)
                            // Two columns of manager options: 1–3 and 4–6.
                            HStack(alignment = VerticalAlignment.top, spacing = 70.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 24.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            managerOption(1).Compose(composectx)
                                            managerOption(2).Compose(composectx)
                                            managerOption(3).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 24.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            managerOption(4).Compose(composectx)
                                            managerOption(5).Compose(composectx)
                                            managerOption(6).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // Because the enclosing VStack is framed to infinite height, this
                            // spacer absorbs the leftover space and pushes the button row to the
                            // bottom.
                            Spacer(minLength = 0.0).Compose(composectx)
                            HStack(spacing = 28.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    KickerBigButton("Zurück") { onBack() }
                                        .frame(maxWidth = 220.0)
                                        .Compose(composectx)
                                    // Reads the count when the button is tapped. If no option was
                                    // chosen, this is the constructor default of 1.
                                    KickerBigButton("Weiter") { onConfirm(selectedCount) }
                                        .frame(maxWidth = 220.0)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.padding(Edge.Set.bottom, 14.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.top).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val phoneBody: View
        get() {
            // The phone variant receives the count only as an `Int`, so any selection it makes
            // reaches the caller solely through `onConfirm`.
            return kicker.classic.phone.ui.ManagerCountView(selectedCount = selectedCount, onConfirm = { n -> onConfirm(n) }, onBack = { onBack() })
        }

    private val tabletBody: View
        get() {
            // On a tablet with `classic` false, the tribute view receives the same snapshot of the
            // count and the same callbacks.
            return kicker.tribute.ui.TributeStateView(selectedCount = selectedCount, onConfirm = { n -> onConfirm(n) }, onBack = { onBack() })
        }

    /**
     * Builds one selectable row. Tapping it writes `n` into the saved state. Only the row whose
     * `n` equals `selectedCount` draws a filled box and white text, so at most one row looks
     * selected.
     */
    private fun managerOption(n: Int): View {
        return Button(action = { selectedCount = n }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 18.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        // Checkbox: filled when this count is selected.
                        Rectangle()
                            .fill(if (selectedCount == n) Color.kickerWhite else Color.clear)
                            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 3.0))
                            .frame(width = 34.0, height = 34.0)
                            .Compose(composectx)
                        // For example, n = 1 reads "Solospiel" and n = 4 reads "4 Mitspieler".
                        Text(if (n == 1) "Solospiel" else "$n Mitspieler")
                            .font(RetroFont.bold(32.0))
                            .foregroundColor(if (selectedCount == n) Color.kickerWhite else Color.kickerGreen)
                            .lineLimit(1)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Before the first `Evaluate`, `isTablet` is false, so the phone layout would be chosen.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // Tablet: classic or tribute layout, chosen by `classic`; otherwise the phone layout.
            if (isTablet) {
                if (classic) {
                    classicBody.Compose(composectx)
                } else {
                    tabletBody.Compose(composectx)
                }
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first composition, `rememberSaveable` stores a `State` wrapping the constructor's
        // `_selectedCount`. On later evaluations it returns that stored instance, so a new view's
        // constructor count does not reset the selection.
        val rememberedselectedCount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedCount) }
        _selectedCount = rememberedselectedCount
        // Refreshed on every evaluation, before delegating to `super.Evaluate`.
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    /**
     * The trailing `privatep` parameter keeps this signature distinct from the public constructor.
     * It also allows an initial count to be passed, which defaults to 1.
     */
    private constructor(onConfirm: (Int) -> Unit, onBack: () -> Unit, classic: Boolean = false, selectedCount: Int = 1, privatep: Nothing? = null) {
        this.onConfirm = onConfirm
        this.onBack = onBack
        this.classic = classic
        this._selectedCount = State(selectedCount)
    }

    /**
     * The public entry point always starts the selection at 1.
     */
    constructor(onConfirm: (Int) -> Unit, onBack: () -> Unit, classic: Boolean = false): this(onConfirm = onConfirm, onBack = onBack, classic = classic, privatep = null) {
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The four positional arguments resolve to the private constructor, so the copy carries the
     * current selection into a new `State`.
     */
    override fun scopy(): MutableStruct = ManagerCountView(onConfirm, onBack, classic, selectedCount)
}
