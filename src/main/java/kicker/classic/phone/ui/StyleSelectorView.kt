/*
 * Renders a five-step play-style selector: a left arrow, a row of colored segments, a right arrow,
 * and the name of the current style underneath. One index, kept in a State<Int> that starts at 2,
 * is used to read both styleNames and styleColors, so the two arrays have to stay in step. Every
 * change, whether from an arrow or a tapped segment, first updates that index and then calls
 * onChange. Evaluate replaces _selected with a rememberSaveable state before the body is built, so
 * the choice survives recomposition and saved state.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import kicker.tribute.ui.GameSession

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class ClassicTacticsView: View {
    /**
     * Reads and writes go through the wrapped State, so a change triggers recomposition and uses
     * whichever State Evaluate installed.
     */
    internal var selected: Int
        get() = _selected.wrappedValue
        set(newValue) {
            _selected.wrappedValue = newValue
        }
    /**
     * The default of 2 is the middle of five entries ("Kontrolliertes Spiel"); it only seeds the
     * remembered state on first composition.
     */
    internal var _selected: State<Int> = State(2)

    /**
     * Order runs from most defensive at index 0 to most offensive at index 4, and the arrows step
     * along this order.
     */
    internal val styleNames: Array<String> = arrayOf(
        "Sehr defensives Spiel", "Defensives Spiel", "Kontrolliertes Spiel", "Offensives Spiel",
        "Sehr offensives Spiel"
    )

    /**
     * Must match styleNames in length and order: styleColors.count bounds the arrows and segments,
     * while styleNames is read with the same index.
     */
    internal val styleColors: Array<Color> = arrayOf(
        AppColors.GREEN, AppColors.TEAL, AppColors.AMBER, AppColors.MAGENTA, AppColors.RED
    )

    internal val model: GameSession
    internal val onChange: () -> Unit

    constructor(model: GameSession, onChange: () -> Unit) {
        this.model = model.sref()
        this.onChange = onChange
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 8.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 14.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            // Defensive arrow
                            Button(action = {
                                if (selected > 0) {
                                    // The guard keeps selected at or above 0, and onChange runs
                                    // only when the value actually moved; at 0 the arrow is
                                    // disabled and drawn in translucent teal.
                                    selected -= 1
                                    onChange()
                                }
                            }, label = {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("\u25c0").font(RetroFont.body(16.0)).Compose(composectx)
                                    ComposeResult.ok
                                }
                            })
                                .buttonStyle(ButtonStyle.plain)
                                .foregroundColor(if (selected > 0) styleColors[selected] else AppColors.TEAL.opacity(0.35))
                                .disabled(selected <= 0)
                                .Compose(composectx)

                            // One segment per play style
                            HStack(spacing = 3.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    for (level in 0 until styleColors.count) {
                                        // The active segment is filled solid and the others get a
                                        // 15% fill with a 35% stroke; with selected = 2, for
                                        // example, only the amber segment is solid.
                                        val active = level == selected
                                        val color = styleColors[level]
                                        Rectangle()
                                            .fill(if (active) color else color.opacity(0.15))
                                            .frame(width = 56.0, height = 42.0)
                                            .overlay(Rectangle().stroke(color.opacity(if (active) 1.0 else 0.35), lineWidth = 1.0))
                                            .onTapGesture {
                                                // A tap sets the index directly and calls onChange
                                                // even when the tapped level is already selected.
                                                selected = level
                                                onChange()
                                            }
                                            .Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }
                                .Compose(composectx)

                            // Offensive arrow
                            Button(action = {
                                if (selected < styleColors.count - 1) {
                                    // The upper bound is count - 1 = 4; at 4 this arrow is
                                    // disabled and greyed just like the left one at 0.
                                    selected += 1
                                    onChange()
                                }
                            }, label = {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("\u25b6").font(RetroFont.body(16.0)).Compose(composectx)
                                    ComposeResult.ok
                                }
                            })
                                .buttonStyle(ButtonStyle.plain)
                                .foregroundColor(if (selected < styleColors.count - 1) styleColors[selected] else AppColors.TEAL.opacity(0.35))
                                .disabled(selected >= styleColors.count - 1)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                        .Compose(composectx)

                    // Uses the same index as the colors, so this relies on styleNames having at
                    // least as many entries as styleColors.
                    Text(styleNames[selected])
                        .font(RetroFont.body(14.0))
                        .foregroundColor(styleColors[selected])
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
                .Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first composition the saver-backed remember stores the current _selected State; later
        // compositions return that same State. The cast lets the context's saver persist it.
        val rememberedselected by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selected) }
        // Assigning the remembered State back to _selected makes body read the surviving value
        // instead of a fresh default.
        _selected = rememberedselected

        // Must come after the swap above so the body sees the remembered state.
        return super.Evaluate(context, options)
    }

    companion object {
    }
}
