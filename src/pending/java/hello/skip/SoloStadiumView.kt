package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.StadiumExpansion
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VerticalAlignment
import skip.ui.View

class SoloStadiumView: View, MutableStruct {
    private var isTablet = false
    internal var onBack: (() -> Unit)? = null
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    internal val stepAmount: Int
    internal val repo: GameRepository

    /**
     * The id serves as the Identifiable key, so sections shown together need distinct ids.
     */
    class TabletSection: Identifiable<String> {
        override val id: String
        internal val title: String
        internal val active: Boolean

        constructor(id: String, title: String, active: Boolean) {
            this.id = id
            this.title = title
            this.active = active
        }
    }

    private var _phase: State<String>
    private var _addStanding: State<Int>
    private var _addSeating: State<Int>
    private var _buildStep: State<String>
    private var _doneWeeks: State<Int>
    private var _status: State<String?>
    private var _isError: State<Boolean>
    private var _cancelled: State<Boolean>

    // Copy constructor used for the struct's value semantics.
    private constructor(copy: MutableStruct) {
        // The cast throws if the copy source is not a SoloStadiumView.
        @Suppress("NAME_SHADOWING") val copy = copy as SoloStadiumView
        this.repo = copy.repo
        this.onBack = copy.onBack
        // New State objects take the current values, so later changes to the copy do not reach the
        // original's State.
        this._phase = State(copy.phase)
        this._addStanding = State(copy.addStanding)
        this._addSeating = State(copy.addSeating)
        this._buildStep = State(copy.buildStep)
        this._doneWeeks = State(copy.doneWeeks)
        this._status = State(copy.status)
        this._isError = State(copy.isError)
        this._cancelled = State(copy.cancelled)
        this.stepAmount = copy.stepAmount
    }

    // Keeps the view state across recompositions.
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each field is swapped for its rememberSaveable instance so its value survives
        // recomposition and saved-state restore. This must run before super.Evaluate below, or the
        // body would read the fresh State objects from construction.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase
        val rememberedaddStanding by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_addStanding) }
        _addStanding = rememberedaddStanding
        val rememberedaddSeating by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_addSeating) }
        _addSeating = rememberedaddSeating
        val rememberedbuildStep by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_buildStep) }
        _buildStep = rememberedbuildStep
        val remembereddoneWeeks by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_doneWeeks) }
        _doneWeeks = remembereddoneWeeks
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedisError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isError) }
        _isError = rememberedisError
        val rememberedcancelled by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cancelled) }
        _cancelled = rememberedcancelled

        return super.Evaluate(context, options)
    }

    private fun cancelledSummaryRow(expansion: StadiumExpansion?): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Spacer().Compose(composectx)
            if (expansion != null) {
                Text(cancelSummary(expansion))
                    .font(RetroFont.bold(26.0))
                    .foregroundColor(Color.kickerGreen)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 60.0)
                    .Compose(composectx)
                // The cancel notice appears only together with an expansion summary, never in the
                // null branch.
                if (cancelled) {
                    Text("Die Umbauarbeiten wurden abgebrochen.")
                        .font(RetroFont.bold(22.0))
                        .foregroundColor(Color.kickerYellow)
                        .Compose(composectx)
                }
            } else {
                Text("Im Stadion werden momentan keine Umbauten vorgenommen.")
                    .font(RetroFont.bold(28.0))
                    .foregroundColor(Color.kickerRed)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 60.0)
                    .Compose(composectx)
            }
            Spacer().Compose(composectx)
            // The button is hidden once cancelled is true or when nothing is pending, so this view
            // offers cancelling at most once.
            if (expansion != null && !cancelled) {
                KickerBigButton("Abbrechen") { cancelExpansionAction() }
                    .frame(maxWidth = 320.0)
                    .padding(Edge.Set.bottom, 24.0)
                    .Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Without a teamID nothing reaches the repository, but cancelled is still set, so the button
     * disappears either way.
     */
    private fun cancelExpansionAction() {
        teamID?.let { tid ->
            repo.cancelExpansion(tid)
        }
        cancelled = true
    }

    private fun cancelExpansionsOf(teamID: UUID): StadiumExpansion? {
        // Only the first pending expansion is used. With none pending this yields null, and the
        // summary shows the "no construction" message instead.
        return repo.pendingExpansionsOf(teamID).first as StadiumExpansion?
    }

    private fun pricesOf(teamID: UUID): Tuple2<Int, Int> {
        return repo.ticketPricesFor(teamID)
    }

    /**
     * Does nothing when teamID is null, and the same holds for the seating setter.
     */
    private fun setStandingPriceFor(value: Int) {
        teamID?.let { tid ->
            repo.setStandingPrice(tid, value)
        }
    }

    private fun setSeatingPriceFor(value: Int) {
        teamID?.let { tid ->
            repo.setSeatingPrice(tid, value)
        }
    }

    private fun pricesRow(priceOptions: Array<Int>, prices: Tuple2<Int, Int>): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(alignment = VerticalAlignment.top, spacing = 28.0) {
                priceRowContent(priceOptions, prices)
            }
                .padding(Edge.Set.horizontal, 28.0)
                .padding(Edge.Set.vertical, 24.0)
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    private fun priceRowContent(priceOptions: Array<Int>, prices: Tuple2<Int, Int>): View {
        return ComposeBuilder { composectx: ComposeContext ->
            tabletPricePanel("Stehplätze", priceOptions, prices.standing, { newValue: Int ->
                setStandingPriceFor(newValue)
            }).Compose(composectx)

            tabletPricePanel("Sitzplätze", priceOptions, prices.seating, { newValue: Int ->
                setSeatingPriceFor(newValue)
            }).Compose(composectx)

            ComposeResult.ok
        }
    }

    private fun statusBarTuple(teamID: UUID): Tuple2<Int, Int> {
        return repo.sponsorOffersFor(teamID)
    }

    private fun statusBarCount(teamID: UUID): Int {
        return repo.creditLimitOf(teamID)
    }

    private fun statusBarView(tuple: Tuple2<Int, Int>, count: Int): View {
        return ComposeBuilder { composectx: ComposeContext ->
            statusBarContent(composectx, tuple, count)
        }
    }

}
