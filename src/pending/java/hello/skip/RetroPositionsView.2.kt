/*
 * Shows a black full-screen view that either lists players or edits one of them. The list has a
 * green header, then one plain button per player, ordered by position and then by flat. Tapping a
 * button stores that player in editing. Because body reads editing, it then shows editor for that
 * player instead of the list. The player list, status text and busy flag start as empty, blank and
 * false.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

internal class RetroPositionsView: View, MutableStruct {
    /**
     * baseURL and token are stored as given and are never checked here.
     */
    constructor(baseURL: String, token: String) {
        this.baseURL = baseURL
        this.token = token
        _players = State(arrayOf())
        _status = State("")
        _busy = State(false)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // Copying editing into a local lets the null check smart-cast dto, so editor
                    // receives a non-null player.
                    val dto = editing
                    if (dto != null) {
                        editor(dto).Compose(composectx)
                    } else {
                        listScreen.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    private val header: View
        get() {
            return HStack(spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("POSITIONEN").Compose(composectx)
                    ComposeResult.ok
                }
            }
            .font(RetroFont.bold(18.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.horizontal, 10.0)
            .padding(Edge.Set.vertical, 6.0)
            .background(Color.kickerGreen)
        }

    private val listScreen: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    header.Compose(composectx)
                    // The order is rebuilt from players each time listScreen is read, so the rows
                    // follow the current state.
                    ForEach(sorted) { p ->
                        Button({ editing = p }, { -> row(p) }).buttonStyle(ButtonStyle.plain)
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Sorts by position ascending, and breaks ties by flat. For example, positions 2, 1, 1 with
     * flats 5, 9, 3 give (1,3), (1,9), (2,5).
     */
    private val sorted: Array<PlayerDTO>
        get() = players.sorted { pa: PlayerDTO, pb: PlayerDTO ->
            if (pa.position != pb.position) pa.position < pb.position else pa.flat < pb.flat
        }

}
