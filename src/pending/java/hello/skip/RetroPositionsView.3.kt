/*
 * Restores the view's four saved state wrappers during Compose evaluation, then hands off to the
 * inherited evaluation. rememberSaveable keeps each wrapper across recomposition and saved-state
 * restore, using the context's saver.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.Int
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.aserror
import skip.lib.infinity
import skip.lib.rounded
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

internal class RetroPositionsView: View, MutableStruct {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first composition the initializer wraps the field's current State. Later passes
        // return the remembered wrapper, so the field is replaced by that same object each time.
        val rememberedplayers by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlayerDTO>>, Any>) { mutableStateOf(_players) }
        _players = rememberedplayers
        val rememberedediting by rememberSaveable(stateSaver = context.stateSaver as Saver<State<PlayerDTO?>, Any>) { mutableStateOf(_editing) }
        _editing = rememberedediting
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy
        // All four fields are reassigned before this call, so the inherited evaluation reads the
        // remembered state rather than fresh defaults.
        return super.Evaluate(context, options)
    }
}
