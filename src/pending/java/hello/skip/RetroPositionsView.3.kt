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
    private var players: Array<PlayerDTO>
        get() = _players.wrappedValue.sref({ this.players = it })
        set(newValue) {
            _players.wrappedValue = newValue.sref()
        }
    private var _players: State<Array<PlayerDTO>>
    private var editing: PlayerDTO?
        get() = _editing.wrappedValue.sref({ this.editing = it })
        set(newValue) {
            _editing.wrappedValue = newValue.sref()
        }
    private var _editing: State<PlayerDTO?> = State(null)
    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: State<String>
    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var _busy: State<Boolean>

    private val colPos: Double

    private val colSkill: Double

    private val colStatus: Double

    private suspend fun load() {
        // The result is written on the main actor because it updates view state. On failure the
        // players list keeps its old value and only status gets the error text.
        MainActor.run {
            try {
                players = api.ownPlayers(leagueID)
            } catch (error: Throwable) {
                status = "Fehler: ${error.aserror()}"
            }
        }
    }

    /**
     * Any value other than 0, 1 or 2, including out-of-range ones, maps to "Angriff".
     */
    private fun posFullName(pos: Int): String = when (pos) {
        0 -> "Torwart"
        1 -> "Verteidigung"
        2 -> "Mittelfeld"
        else -> "Angriff"
    }

    private fun row(dto: PlayerDTO): View {
        val accent = PlayerPos.color(dto.position)
        // A player counts as active only with status "OK" and no suspension weeks. Anything else
        // turns the status text red.
        val active = dto.status == "OK" && dto.suspensionWeeks == 0
        return HStack(spacing = 4.0) {
            ComposeBuilder { composectx: ComposeContext ->
                // Position colour bar on the leading edge
                Rectangle().fill(accent)
                    .frame(width = 4.0, height = 30.0)
                    .padding(Edge.Set.trailing, 6.0).Compose(composectx)
                Text(PlayerPos.tag(dto.position))
                    .frame(width = colPos, alignment = Alignment.leading)
                    .foregroundColor(accent)
                    .fontWeight(Font.Weight.bold).Compose(composectx)
                Text(dto.name)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .foregroundColor(accent)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6).Compose(composectx)
                // The cells must stay in T, V, M, A order so each col matches its position colour.
                this.skillCell(value = dto.skillT, col = 0, playerPos = dto.position).Compose(composectx)
                this.skillCell(value = dto.skillV, col = 1, playerPos = dto.position).Compose(composectx)
                this.skillCell(value = dto.skillM, col = 2, playerPos = dto.position).Compose(composectx)
                this.skillCell(value = dto.skillA, col = 3, playerPos = dto.position).Compose(composectx)
                Text(this.statusText(dto))
                    .font(RetroFont.body(11.0))
                    .frame(width = colStatus, alignment = Alignment.trailing)
                    .foregroundColor(if (active) accent.opacity(0.85) else Color.kickerRed)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6).Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.body(15.0))
        .padding(Edge.Set.horizontal, 10.0)
        .padding(Edge.Set.vertical, 6.0)
        .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.12)).frame(height = 1.0), Alignment.bottom)
    }

    private fun skillCell(value: Double, col: Int, playerPos: Int): View {
        // Column indices 0–3 follow the same position numbering as posFullName. The cell matching
        // the player's own position is bold and fully opaque; the others are dimmed to 0.55.
        val isMainPos = col == playerPos
        // The value is rounded before truncating to Int, so 7.6 shows as 8, not 7.
        return Text("${Int(value.rounded())}")
            .frame(width = colSkill, alignment = Alignment.center)
            .foregroundColor(PlayerPos.color(col))
            .opacity(if (isMainPos) 1.0 else 0.55)
            .fontWeight(if (isMainPos) Font.Weight.bold else Font.Weight.regular)
    }

    private fun statusText(dto: PlayerDTO): String {
        // A suspension wins over a plain "OK". For example, status "ok" with 2 weeks shows "OK
        // (2)".
        if (dto.suspensionWeeks > 0) return "${dto.status.uppercased()} (${dto.suspensionWeeks})"
        return if (dto.status == "OK") "OK" else dto.status.uppercased()
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State is swapped for its rememberSaveable copy on every evaluation, so values
        // survive recomposition and saved-state restore. This must finish before super.Evaluate,
        // because the property accessors read these fields.
        val rememberedplayers by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlayerDTO>>, Any>) { mutableStateOf(_players) }
        _players = rememberedplayers
        val rememberedediting by rememberSaveable(stateSaver = context.stateSaver as Saver<State<PlayerDTO?>, Any>) { mutableStateOf(_editing) }
        _editing = rememberedediting
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy
        return super.Evaluate(context, options)
    }
}
