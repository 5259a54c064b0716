/*
 * Everything shown is chosen by the single phase value. Each child screen gets callbacks that set
 * it, which rewrites the State and recomposes body with the matching screen. The exit alert is
 * driven by showExitConfirm, which BackGate flips through the closures installed in onAppear and
 * which the alert's binding reports back to BackGate. Evaluate replaces each State holder with its
 * remembered copy before super.Evaluate runs body, so body reads the saved values and not the
 * constructor's defaults.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonRole
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.NavigationStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/// The start sequence: intro video, title screen, then the welcome menu in a navigation stack;
/// the title can also resume the autosaved solo game directly. It also shows the exit question
/// that BackGate raises on system back during a game.
class ContentView: View {
    /**
     * These are var because Evaluate swaps each one for the State instance that rememberSaveable
     * keeps.
     */
    private var _phase: State<IntroPhase>
    private var _titleShowThanks: State<Boolean>
    private var _showExitConfirm: State<Boolean>

    /**
     * These defaults (video phase, both flags false) only count on first composition; after that
     * the remembered holders win.
     */
    constructor() {
        _phase = State(IntroPhase.video)
        _titleShowThanks = State(false)
        _showExitConfirm = State(false)
    }

    /**
     * Writing here goes through the State, so assigning a new phase is all a callback needs to
     * switch screens.
     */
    internal var phase: IntroPhase
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }

    internal var titleShowThanks: Boolean
        get() = _titleShowThanks.wrappedValue
        set(newValue) {
            _titleShowThanks.wrappedValue = newValue
        }

    /**
     * Set only by BackGate's two closures and by the alert's binding, which keeps the alert in
     * step with BackGate.
     */
    private var showExitConfirm: Boolean
        get() = _showExitConfirm.wrappedValue
        set(newValue) {
            _showExitConfirm.wrappedValue = newValue
        }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ComposeBuilder { composectx: ComposeContext ->
                when (phase) {
                    // When the video finishes, the title screen follows; the video is not shown
                    // again unless phase returns to video.
                    IntroPhase.video -> RetroIntroVideoView(onFinished = { -> phase = IntroPhase.title }).Compose(composectx)
                    // The task runs runTitleSequence with this view while the title is on screen.
                    // Start leads to the welcome menu and Resume to the autosaved game.
                    IntroPhase.title -> RetroTitleView(showThanks = titleShowThanks, onStart = { -> phase = IntroPhase.welcome }, onResume = { -> phase = IntroPhase.resume })
                        .task { -> runTitleSequence(this) }
                        .Compose(composectx)
                    IntroPhase.welcome -> NavigationStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerWelcomeView().Compose(composectx)
                        }
                    }.Compose(composectx)
                    // Leaving the resumed game lands on the welcome menu, not the title, so
                    // neither the video nor the title screen plays again.
                    IntroPhase.resume -> NavigationStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            SoloView(SoloStart.resume, onExit = { -> phase = IntroPhase.welcome }).Compose(composectx)
                        }
                    }.Compose(composectx)
                }
                ComposeResult.ok
            }
            .onAppear { ->
                BackGate.shared.onShowExitConfirm = { -> showExitConfirm = true }
                // Both closures capture this view and are reinstalled on every appear, so BackGate
                // always drives the instance currently shown.
                BackGate.shared.onHideExitConfirm = { -> showExitConfirm = false }
            }
            .alert("Spiel verlassen?", isPresented = Binding({ showExitConfirm }, { newValue ->
                // Dismissing the alert any other way counts as staying.
                if (!newValue && BackGate.shared.showExitConfirm) BackGate.shared.hideExitConfirm()
                // Updated after BackGate is told, so a dismissal both clears BackGate's flag and
                // hides the alert.
                showExitConfirm = newValue
            }), actions = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button("Beenden", role = ButtonRole.destructive) { -> BackGate.shared.confirmExit() }.Compose(composectx)
                    // Staying asks BackGate to hide, which calls back onHideExitConfirm and sets
                    // showExitConfirm to false.
                    Button("Weiterspielen") { -> BackGate.shared.hideExitConfirm() }.Compose(composectx)
                    ComposeResult.ok
                }
            }, message = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(BackGate.shared.exitConfirmDetail).Compose(composectx)
                }
            })
            .Compose(composectx)
        }
    }

    // Keeps the phase and the flags across recomposition, as the app's other views do.
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The unchecked cast assumes context.stateSaver can save a whole State holder; the lambda
        // supplies the constructor's holder only the first time.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<IntroPhase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase

        val rememberedtitleShowThanks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_titleShowThanks) }
        _titleShowThanks = rememberedtitleShowThanks

        val rememberedshowExitConfirm by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showExitConfirm) }
        _showExitConfirm = rememberedshowExitConfirm

        // Must come after the three swaps, since it runs body, which reads the properties backed
        // by these holders.
        return super.Evaluate(context, options)
    }
}
