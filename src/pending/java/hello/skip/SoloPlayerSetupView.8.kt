/*
 * Declares a view, bridged to Compose through skip.ui, that holds a GameEngine and renders a Form
 * for the engine's numberOfPlayers. renderSkipUI and TargetView both draw through SkipUICompose,
 * while get, assign and copy expose the engine field by name.
 */
package hello.skip

import androidx.compose.runtime.Composable
import skip.lib.*
import skip.lib.MutableStruct
import skip.ui.*
import skip.ui.Binding
import skip.ui.View

class SoloPlayerSetupView: View, MutableStruct {
    internal var engine: GameEngine
        get() = engine_Renamed.sref({ this.engine = it })
        set(newValue) {
            engine_Renamed = newValue
        }
    private var engine_Renamed: GameEngine = GameEngine()

    override var renderableSkipHintKey = "numberOfPlayers"
    override var renderableState: Any? = null
    override val shouldRenderBody: Boolean
        get() = renderableCompleted

    override fun renderSkipUI(): Renderable {
        return renderHandledView { SkipUICompose() }
    }

    @Composable
    override fun TargetView(context: ComposeContext) {
        ViewEmbeddedView(context) { SkipUICompose() }
    }

    @Composable
    override fun SkipUICompose() {
        // The binding reads and writes numberOfPlayers on the current engine.
        val numberOfPlayersBinding = Binding<Int>(get = { engine.numberOfPlayers }, set = { engine.numberOfPlayers = it })
        Form.ComposeContent(context = ComposeContext.current)
    }

    /**
     * Any member name other than "engine" yields null.
     */
    override operator fun get(member: String): Any? = when (member) {
        "engine" -> this@SoloPlayerSetupView.engine
        else -> null
    }

    /**
     * Unknown names are ignored, and a non-GameEngine value for "engine" fails the cast.
     */
    override fun assign(member: String, value: Any?) {
        when (member) {
            "engine" -> this.engine = value as GameEngine
        }
    }

    override var supportChildren = true

    /**
     * The copy carries the current engine, the given context and this view's renderableOptions.
     */
    override fun copy(context: MutableStruct?): MutableStruct = SoloPlayerSetupView(engine = engine, context = context, options = renderableOptions)

    companion object: Factory<SoloPlayerSetupView> {
        override fun construct(): MutableStruct = SoloPlayerSetupView(engine = GameEngine())
    }
}
