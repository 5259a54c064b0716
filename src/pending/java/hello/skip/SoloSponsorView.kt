package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

class SoloSponsorView: View, MutableStruct {
    private var isTablet = false
    internal var onBack: () -> Unit
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    private var _offerSlot: State<SponsorContract.SponsorSlot?> = State(null)
    private val banners: Array<Tuple2<SponsorContract.SponsorSlot, String>>
    private val repo: GameRepository
    private var _status: State<String?>
    private var _statusError: State<Boolean>
    private var _reloadTick: State<Int>
    private var _flowStage: State<Int>
    private var _pendingSlot: State<SponsorContract.SponsorSlot?>
    private var _acceptedName: State<String>
    private var _acceptedGames: State<Int>
    private var _acceptedPayment: State<Int>

    // Copies the struct's values into fresh state holders.
    private constructor(copy: MutableStruct) {
        // The copy source must be a SoloSponsorView; any other MutableStruct fails this cast with
        // a ClassCastException.
        val other = copy as SoloSponsorView
        this.repo = other.repo
        this.onBack = other.onBack
        // Each state value gets a new State holder, so changes on the copy do not reach the
        // original's holders.
        this._offerSlot = State(other.offerSlot)
        this._status = State(other.status)
        this._statusError = State(other.statusError)
        this._reloadTick = State(other.reloadTick)
        this._flowStage = State(other.flowStage)
        this._pendingSlot = State(other.pendingSlot)
        this._acceptedName = State(other.acceptedName)
        this._acceptedGames = State(other.acceptedGames)
        this._acceptedPayment = State(other.acceptedPayment)
        this.banners = other.banners
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // remember keeps the first State holder across recompositions. Writing it back into the
        // field makes later reads and writes go through that holder, so values passed in later
        // only count on first composition.
        val rememberedOfferSlot by remember { mutableStateOf(_offerSlot) }
        _offerSlot = rememberedOfferSlot
        val rememberedStatus by remember { mutableStateOf(_status) }
        _status = rememberedStatus
        val rememberedStatusError by remember { mutableStateOf(_statusError) }
        _statusError = rememberedStatusError
        val rememberedReloadTick by remember { mutableStateOf(_reloadTick) }
        _reloadTick = rememberedReloadTick
        val rememberedFlowStage by remember { mutableStateOf(_flowStage) }
        _flowStage = rememberedFlowStage
        val rememberedPendingSlot by remember { mutableStateOf(_pendingSlot) }
        _pendingSlot = rememberedPendingSlot
        val rememberedAcceptedName by remember { mutableStateOf(_acceptedName) }
        _acceptedName = rememberedAcceptedName
        val rememberedAcceptedGames by remember { mutableStateOf(_acceptedGames) }
        _acceptedGames = rememberedAcceptedGames
        val rememberedAcceptedPayment by remember { mutableStateOf(_acceptedPayment) }
        _acceptedPayment = rememberedAcceptedPayment

        // Runs only after all holders are swapped in, so the body built by super.Evaluate sees the
        // remembered state.
        return super.Evaluate(context, options)
    }

    // Body of the screen shown after a sponsor contract was signed.
    private fun classicAcceptedContent(gamesLabel: String): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Spacer(minLength = 0.0).Compose(composectx)
            VStack(spacing = 14.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Der Werbevertrag mit")
                        .font(RetroFont.body(24.0))
                        .foregroundColor(Color.kickerGreen).Compose(composectx)
                    // With one line and a minimum scale factor of 0.5, a long name shrinks to at
                    // most half size instead of wrapping.
                    Text(acceptedName.uppercased())
                        .font(RetroFont.bold(36.0))
                        .foregroundColor(Color.kickerYellow)
                        .lineLimit(1)
                        .minimumScaleFactor(0.5).Compose(composectx)
                    Text("ist abgeschlossen und l\u00e4uft nach " + acceptedGames + " " + gamesLabel + " aus.")
                        .font(RetroFont.body(24.0))
                        .foregroundColor(Color.kickerGreen)
                        .multilineTextAlignment(TextAlignment.center).Compose(composectx)
                    Text("Bezahlung: " + dm(acceptedPayment))
                        .font(RetroFont.body(20.0))
                        .foregroundColor(Color.kickerCyan)
                        .padding(Edge.Set.top, 8.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.horizontal, 28.0).Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            // Stage 0 leaves the accepted screen; nothing else is reset here.
            KickerBigButton("Weiter") { flowStage = 0 }
                .frame(maxWidth = 320.0)
                .padding(Edge.Set.bottom, 20.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    // Body of the screen that asks to confirm a sponsor contract.
    private fun classicConfirmContent(gamesLabel: String): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Spacer(minLength = 0.0).Compose(composectx)
            VStack(spacing = 14.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Werbepartner")
                        .font(RetroFont.body(24.0))
                        .foregroundColor(Color.kickerGreen).Compose(composectx)
                    Text(acceptedName.uppercased())
                        .font(RetroFont.bold(36.0))
                        .foregroundColor(Color.kickerYellow)
                        .lineLimit(1)
                        .minimumScaleFactor(0.5).Compose(composectx)
                    Text("wirklich abschlie\u00dfen?")
                        .font(RetroFont.body(24.0))
                        .foregroundColor(Color.kickerGreen).Compose(composectx)
                    // The games count and payment are shown on one line, split by a middle dot.
                    Text("Vertrag f\u00fcr " + acceptedGames + " " + gamesLabel + " \u00b7 Bezahlung: " + dm(acceptedPayment))
                        .font(RetroFont.body(20.0))
                        .foregroundColor(Color.kickerCyan)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.top, 8.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
            .padding(Edge.Set.horizontal, 28.0).Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            // Only this button calls confirmSign.
            KickerBigButton("Abschlie\u00dfen") { confirmSign() }
                .frame(maxWidth = 320.0)
                .padding(Edge.Set.bottom, 12.0).Compose(composectx)
            // Going back sets stage 0 without signing; the pending contract values stay as they
            // are.
            KickerBigButton("Zur\u00fcck") { flowStage = 0 }
                .frame(maxWidth = 320.0)
                .padding(Edge.Set.bottom, 20.0).Compose(composectx)
            ComposeResult.ok
        }
    }
}
