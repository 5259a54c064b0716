package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.GameRepository
import skip.lib.Double
import skip.lib.MutableStruct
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
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.UIDevice
import skip.ui.UIUserInterfaceIdiom
import skip.ui.VStack
import skip.ui.View

class SoloContractsView: View, MutableStruct {
        private val repo: GameRepository
        private var onBack: () -> Unit
        /**
         * The device idiom is read once when the view is built, not on each evaluation.
         */
        private var isTablet = UIDevice.current.userInterfaceIdiom == UIUserInterfaceIdiom.pad
        private var _phase: State<Phase>

        override var supdate: ((Any) -> Unit)? = null
        override var smutatingcount = 0

        /**
         * A new view starts on the list phase unless a phase is passed in.
         */
        constructor(repo: GameRepository, onBack: () -> Unit = { }, phase: Phase = Phase.list, privatep: Nothing? = null) {
                this.repo = repo
                this.onBack = onBack
                this._phase = State(phase)
        }

        private val classicContractsList: View
                get() {
                        return GeometryReader { proxy ->
                                ComposeBuilder { composectx: ComposeContext ->
                                        // Fit all rows into the available height, keeping row height and font size within bounds.
                                        val count = max(1, players.count)
                                        // The 150 points are held back from the proxy height
                                        // before rows are sized, and at least 120 points are kept
                                        // for rows. For example, a height of 750 leaves 600, and a
                                        // height of 200 still leaves 120.
                                        val available = max(120.0, proxy.size.height - 150.0)
                                        // Each row gets an equal share of the available height,
                                        // clamped to 30...48. For example, 600 / 20 players = 30,
                                        // and 600 / 10 players = 60, which is capped to 48.
                                        val rowHeight = max(30.0, min(48.0, available / Double(count)))
                                        // The font is 8 points smaller than the row, clamped to
                                        // 20...28. A 30 row gives 22, and a 48 row gives 40, which
                                        // is capped to 28.
                                        val fontSize = max(20.0, min(28.0, rowHeight - 8.0))
                                        VStack(spacing = 0.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                        classicHeaderBar.Compose(composectx)
                                                        // The row height never drops below 30, so a long
                                                        // squad can need more than the available height. The
                                                        // list scrolls while the header above and the back
                                                        // button below stay in place.
                                                        ScrollView { ->
                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                        VStack(alignment = HorizontalAlignment.leading, spacing = 1.0) { ->
                                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                                        ForEach(players) { player ->
                                                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                                                        Button(action = { phase = Phase.negotiate(player.id) }) { ->
                                                                                                                ComposeBuilder { composectx: ComposeContext ->
                                                                                                                        classicPlayerRow(player, rowHeight, fontSize).Compose(composectx)
                                                                                                                        ComposeResult.ok
                                                                                                                }
                                                                                                        }
                                                                                                        .buttonStyle(ButtonStyle.plain)
                                                                                                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                                                                                                        ComposeResult.ok
                                                                                                }
                                                                                        }.Compose(composectx)
                                                                                        ComposeResult.ok
                                                                                }
                                                                        }
                                                                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                                                        .padding(Edge.Set.top, 2.0).Compose(composectx)
                                                                        ComposeResult.ok
                                                                }
                                                        }.Compose(composectx)
                                                        // The back button sits outside the ScrollView, so it
                                                        // stays reachable however many rows there are.
                                                        KickerBigButton("Zur\u00fcck") { onBack() }
                                                                .frame(maxWidth = 300.0)
                                                                .padding(Edge.Set.top, 10.0)
                                                                .padding(Edge.Set.bottom, 6.0).Compose(composectx)
                                                        ComposeResult.ok
                                                }
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                }
                        }
                }

        private val classicHeaderBar: View
                get() {
                        return HStack { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                        Color.clear.frame(width = 48.0, height = 1.0).Compose(composectx)
                                        Text("Pos").frame(width = 70.0, alignment = Alignment.leading).Compose(composectx)
                                        Text("Name").frame(width = 320.0, alignment = Alignment.leading).Compose(composectx)
                                        Text("Vertrag").frame(width = 200.0, alignment = Alignment.center).Compose(composectx)
                                        Text("Bewertung").frame(width = 220.0, alignment = Alignment.leading).Compose(composectx)
                                        Spacer(minLength = 0.0).Compose(composectx)
                                        ComposeResult.ok
                                }
                        }
                }

        private val tabletSummaryBar: View
                get() {
                        // Players whose contracts run out within 20 weeks, and the total salary of the squad.
                        val expiring = players.filter { it.contractWeeks < 20 }.count
                        // The fold starts at 0, so an empty squad gives a payroll of 0 instead of
                        // failing.
                        val payroll = players.reduce(0) { result, player -> result + player.salary }
                        return HStack { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                        tabletSummaryStat("Spieler", "${players.count}", Color.white).Compose(composectx)
                                        tabletSummaryStat("Auslaufend", "${expiring}", Color.orange).Compose(composectx)
                                        tabletSummaryStat("Geh\u00e4lter", "${payroll}", Color.white).Compose(composectx)
                                        ComposeResult.ok
                                }
                        }
                }

        @Composable
        override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
                // The phase is restored through rememberSaveable, so the constructor's phase is
                // only the starting value. After that the saved State instance wins across
                // recompositions.
                val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Phase>, Any>) { mutableStateOf(_phase) }
                // The remembered State replaces the field, so later writes to phase reach the
                // saved instance that drives recomposition.
                _phase = rememberedphase

                return super.Evaluate(context, options)
        }
}
