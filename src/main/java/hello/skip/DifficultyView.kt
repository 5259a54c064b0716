/*
 * Shows a difficulty picker that chooses one of three layouts by device type and a classic-look
 * setting, and passes the user's choice back into the shared game state. On phones, and in the
 * non-classic tablet layout, other views receive the game's current level and a callback that
 * writes the new level into game.difficultyState. The classic layout draws its own list of five
 * levels. Evaluate restores the local level state and sets isTablet before calling super.Evaluate,
 * so body depends on Evaluate running first. Every layout calls onNext to move on.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.PhoneDifficultyView
import kicker.game.core.GameState
import kicker.tribute.ui.TributeDifficultyView
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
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
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class DifficultyView: View {
    internal val game: GameState
    internal val onNext: () -> Unit
    constructor(game: GameState, onNext: () -> Unit) {
        this.game = game
        this.onNext = onNext
    }

    /**
     * Reads and writes go through _level, so assigning level updates the State object and redraws
     * anything that read it.
     */
    private var level: Int
        get() = _level.wrappedValue
        set(newValue) {
            _level.wrappedValue = newValue
        }
    /**
     * Starts at index 2, the middle of the five entries, until onAppear copies in the game's
     * level. Evaluate swaps this object for the remembered one.
     */
    private var _level: State<Int> = State(2)

    /**
     * The position in this array is the difficulty index, from 0 for the easiest to 4 for the
     * hardest. Each pair holds the label shown and a hint in parentheses.
     */
    private val levels: Array<Tuple2<String, String>> = arrayOf(
        Tuple2("Anfänger", "(äusserst leicht)"),
        Tuple2("Amateur", "(einfach)"),
        Tuple2("Fortgeschrittener", "(mittelschwer)"),
        Tuple2("Semiprofi", "(anspruchsvoll)"),
        Tuple2("Experte", "(äusserst schwer)")
    )

    /**
     * Only Evaluate sets this, from the environment, so it stays false until the first evaluation.
     */
    private var isTablet = false

    private val phoneBody: View get() {
        // The callback stores the chosen index s straight into the game's difficulty state.
        return PhoneDifficultyView(game.difficultyLevel(), { s -> game.difficultyState.wrappedValue = s }, { onNext() })
    }
    private val tabletBody: View get() {
        return TributeDifficultyView(game.difficultyLevel(), { s -> game.difficultyState.wrappedValue = s }, { onNext() })
    }

    /**
     * Exactly one layout is composed. A tablet with classic look gets classicBody, a tablet
     * without it gets tabletBody, and a phone always gets phoneBody whatever the setting.
     */
    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        if (isTablet) {
            if (game.settings().usesClassicLook) {
                classicBody.Compose(composectx)
            }
            else {
                tabletBody.Compose(composectx)
            }
        }
        else {
            phoneBody.Compose(composectx)
        }
        ComposeResult.ok
    }

    /**
     * Stacks a flexible spacer, the centered level list, a second spacer and a Continue button
     * near the bottom. The two spacers keep the list in the middle of the free space.
     */
    private val classicBody: View get() {
        return ClassicScreen("SCHWIERIGKEITSSTUFE ÄNDERN") {
            ComposeBuilder { composectx: ComposeContext ->
                VStack(spacing = 0.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        Spacer(minLength = 0.0).Compose(composectx)
                        VStack(alignment = HorizontalAlignment.leading, spacing = 28.0) {
                            // Items are keyed by their offset, so i is the same number later
                            // stored as the level. A tap writes both the local level, which moves
                            // the highlight at once, and the game's state, so the choice sticks
                            // even without pressing Continue.
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(Array(levels.enumerated()), id = { it.offset }) { (i, entry) ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Button(action = {
                                            level = i
                                            game.difficultyState.wrappedValue = i
                                        }) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                HStack(spacing = 28.0) {
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        // Selection box: filled when this level is the current one
                                                        Rectangle()
                                                            .fill(if (level == i) Color.kickerWhite else Color.clear)
                                                            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                                                            .frame(width = 34.0, height = 34.0)
                                                            .Compose(composectx)
                                                        // The label and hint follow the same color rule:
                                                        // cyan when selected, blue otherwise. With level 3,
                                                        // only the "Semiprofi" row is cyan.
                                                        Text(entry.label)
                                                            .foregroundColor(if (level == i) Color.kickerCyan else Color.kickerBlue)
                                                            .Compose(composectx)
                                                        Text(entry.hint)
                                                            .foregroundColor(if (level == i) Color.kickerCyan else Color.kickerBlue)
                                                            .Compose(composectx)
                                                        ComposeResult.ok
                                                    }
                                                }
                                                .font(RetroFont.bold(40.0))
                                                .Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }
                                        .buttonStyle(ButtonStyle.plain)
                                        .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                        .Compose(composectx)
                        Spacer(minLength = 0.0).Compose(composectx)
                        // Continue only calls onNext, because each tap has already written the
                        // selection.
                        KickerBigButton("Weiter") { onNext() }
                            .frame(maxWidth = 280.0)
                            .padding(Edge.Set.bottom, 14.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .onAppear {
                    // Each time the screen appears, this syncs the highlight with the game's
                    // stored level and replaces the default of 2.
                    level = game.difficultyLevel()
                }
                .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Restore the selected level across recompositions and configuration changes
        val rememberedlevel by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_level) }
        // Swapping in the remembered State keeps the selection across recompositions. Without it,
        // each evaluation would bring back the default.
        _level = rememberedlevel

        // Read on every evaluation, before the body runs, so the layout choice follows the current
        // environment.
        isTablet = EnvironmentValues.shared.isTablet

        // super.Evaluate runs body with the state and flag set above.
        return super.Evaluate(context, options)
    }
}
