/*
 * Renders a screen for bidding on one player. It shows the player's transfer value beside the
 * current bid, with step buttons that raise or lower the bid, a segmented duration picker, a
 * salary estimate and a button that calls submit(). Six State fields hold the screen's state.
 * Evaluate swaps each field for a rememberSaveable copy before the body is built, so the body
 * reads and writes state that survives recomposition. On first appearance the bid is seeded from
 * the transfer value, and the alert shows resultMessage while showResult is true.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import kicker.game.core.Player
import kicker.tribute.ui.GameRepository

import skip.foundation.UUID
import skip.lib.*
import skip.ui.*

class SoloTransferBuyTabletDetail : View {
    // These are only initial values. Evaluate replaces each field with its remembered instance, so
    // any State object assigned here is superseded on the next evaluation.
    private var _bid: skip.ui.State<Int> = skip.ui.State(0)
    private var _durationIndex: skip.ui.State<Int> = skip.ui.State(0)
    private var _showResult: skip.ui.State<Boolean> = skip.ui.State(false)
    private var _resultMessage: skip.ui.State<String> = skip.ui.State("")
    private var _resultGood: skip.ui.State<Boolean> = skip.ui.State(false)
    // Guards the one-time bid seeding in onAppear. Because this flag is saved too, returning to
    // the screen or recreating it keeps a bid the user already adjusted.
    private var _didInit: skip.ui.State<Boolean> = skip.ui.State(false)

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(verbatim = dm(player.transferValue)).Compose(composectx)
                            Text(verbatim = dm(bid)).fontWeight(Font.Weight.bold).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity).Compose(composectx)
                    // The steps mirror each other around the Spacer, and each button shifts bid by
                    // its own fixed amount. For example, +500K then -50K from 2,346,000 gives
                    // 2,796,000.
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            smallStep("-5M") {
                                bid = bid - 5000000
                            }.Compose(composectx)
                            smallStep("-500K") {
                                bid = bid - 500000
                            }.Compose(composectx)
                            smallStep("-50K") {
                                bid = bid - 50000
                            }.Compose(composectx)
                            Spacer().Compose(composectx)
                            smallStep("+50K") {
                                bid = bid + 50000
                            }.Compose(composectx)
                            smallStep("+500K") {
                                bid = bid + 500000
                            }.Compose(composectx)
                            smallStep("+5M") {
                                bid = bid + 5000000
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The picker stores an index. Tags 0, 1 and 2 are labelled 15 + i * 15, giving
                    // 15, 30 and 45, and each selection writes straight into _durationIndex.
                    Picker(selection = Binding({ _durationIndex.wrappedValue }, { it -> _durationIndex.wrappedValue = it }), content = {
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(0 until 3, id = { it }) { i ->
                                Text(verbatim = "${15 + i * 15}").tag(i)
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }, label = {
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(LocalizedStringKey(stringLiteral = "Dauer")).Compose(composectx)
                            ComposeResult.ok
                        }
                    }).pickerStyle(PickerStyle.segmented).Compose(composectx)
                    // This text is recomputed from the current durationIndex on every body
                    // evaluation, so it follows the picker at once.
                    Text(verbatim = "vorraussichtliches Salär: ${dm(salary(durationIndex))}").Compose(composectx)
                    Button(LocalizedStringKey(stringLiteral = "Vertrag verhandeln"), action = {
                        submit()
                    }).padding().padding(Edge.Set.bottom, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity)
            .onAppear {
                // Start the bid just above the market value, rounded to whole thousands
                if (!didInit) {
                    didInit = true
                    // Integer division rounds down after adding 1000, so a non-negative value
                    // always lands strictly above itself. For example, 2,345,678 becomes
                    // 2,346,000, and 2,000,000 becomes 2,001,000.
                    bid = (player.transferValue + 1000) / 1000 * 1000
                }
            }
            .alert(LocalizedStringKey(stringLiteral = "Transfer-Angebot"), isPresented = Binding({ _showResult.wrappedValue }, { it -> _showResult.wrappedValue = it }), actions = {
                ComposeBuilder { composectx: ComposeContext ->
                    Button(LocalizedStringKey(stringLiteral = "OK"), action = { }).Compose(composectx)
                    ComposeResult.ok
                }
            }, message = {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(verbatim = resultMessage).Compose(composectx)
                    ComposeResult.ok
                }
            })
            .navigationTitle(LocalizedStringKey(stringLiteral = "Angebot abgeben")).Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Compose keys remembered slots by call position, so these six rememberSaveable calls must
        // run in the same order on every evaluation. The context's saver handles persisting each
        // State wrapper.
        val rememberedBid by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_bid) }
        _bid = rememberedBid

        val rememberedDurationIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_durationIndex) }
        _durationIndex = rememberedDurationIndex

        val rememberedShowResult by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Boolean>, Any>) { mutableStateOf(_showResult) }
        _showResult = rememberedShowResult

        val rememberedResultMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(_resultMessage) }
        _resultMessage = rememberedResultMessage

        val rememberedResultGood by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Boolean>, Any>) { mutableStateOf(_resultGood) }
        _resultGood = rememberedResultGood

        val rememberedDidInit by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Boolean>, Any>) { mutableStateOf(_didInit) }
        _didInit = rememberedDidInit

        // This call must come after all six fields point at their remembered State objects, so the
        // body built by super sees the saved values.
        return super.Evaluate(context, options)
    }

    internal val repo: GameRepository
    internal val player: Player

    // player is read both for display and for seeding the bid. Both properties are vals, fixed for
    // the view's lifetime.
    constructor(repo: GameRepository, player: Player) {
        this.repo = repo
        this.player = player
    }

}
