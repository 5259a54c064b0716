package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeSponsorView
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.View
import skip.ui.Visibility

/**
 * Each state-backed property below reads and writes the State box in its underscore field, so that
 * box must be the remembered one before anything reads it.
 */
internal class SoloSponsorView: View, MutableStruct {
    private var isTablet: Boolean
    private var onBack: () -> Unit
    private val repo: GameRepository

    private var offerSlot: SponsorContract.SponsorSlot?
        get() = _offerSlot.wrappedValue
        set(newValue) {
            _offerSlot.wrappedValue = newValue
        }
    /**
     * Null means no offer list is open for any slot.
     */
    private var _offerSlot: State<SponsorContract.SponsorSlot?> = State(null)

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: State<String>

    private var statusError: Boolean
        get() = _statusError.wrappedValue
        set(newValue) {
            _statusError.wrappedValue = newValue
        }
    private var _statusError: State<Boolean>

    private var reloadTick: Int
        get() = _reloadTick.wrappedValue
        set(newValue) {
            _reloadTick.wrappedValue = newValue
        }
    private var _reloadTick: State<Int>

    private var flowStage: Int
        get() = _flowStage.wrappedValue
        set(newValue) {
            _flowStage.wrappedValue = newValue
        }
    private var _flowStage: State<Int>

    private var pendingSlot: SponsorContract.SponsorSlot?
        get() = _pendingSlot.wrappedValue
        set(newValue) {
            _pendingSlot.wrappedValue = newValue
        }
    private var _pendingSlot: State<SponsorContract.SponsorSlot?>

    private var acceptedName: String
        get() = _acceptedName.wrappedValue
        set(newValue) {
            _acceptedName.wrappedValue = newValue
        }
    private var _acceptedName: State<String>

    private var acceptedGames: Int
        get() = _acceptedGames.wrappedValue
        set(newValue) {
            _acceptedGames.wrappedValue = newValue
        }
    private var _acceptedGames: State<Int>

    private var acceptedPayment: Int
        get() = _acceptedPayment.wrappedValue
        set(newValue) {
            _acceptedPayment.wrappedValue = newValue
        }
    private var _acceptedPayment: State<Int>

    // Name und Laufzeit eines Angebots, darunter die Bezahlung.
    @Composable
    private fun offerDetails(offer: Tuple3<String, Int, Int>, sponsorMatch: String, sponsorMatches: String, composectx: ComposeContext): ComposeResult {
        Text(offer.name.uppercased())
            .font(RetroFont.bold(if (isTablet) 32.0 else 15.0))
            .foregroundColor(Color.kickerWhite)
            .opacity(0.7)
            .Compose(composectx)
        // Only exactly one game takes the singular label; zero and larger counts take the plural.
        Text("Vertrag für ${offer.games} ${if (offer.games != 1) sponsorMatches else sponsorMatch}")
            .font(RetroFont.body(if (isTablet) 24.0 else 11.0))
            .foregroundColor(Color.kickerGreen)
            .Compose(composectx)
        HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                offerPaymentRow(offer, composectx)
            }
        }.Compose(composectx)
        return ComposeResult.ok
    }

    @Composable
    private fun offerPaymentRow(offer: Tuple3<String, Int, Int>, composectx: ComposeContext): ComposeResult {
        Text("Bezahlung : ")
            .font(RetroFont.body(if (isTablet) 24.0 else 12.0))
            .foregroundColor(Color.kickerCyan)
            .Compose(composectx)
        Text(dm(offer.payment))
            .font(RetroFont.body(if (isTablet) 24.0 else 12.0))
            .foregroundColor(Color.kickerGreen)
            .Compose(composectx)
        return ComposeResult.ok
    }

    /**
     * Without a team ID this returns an empty list, which open treats the same as having no
     * offers.
     */
    private fun offers(slot: SponsorContract.SponsorSlot): Array<Tuple3<String, Int, Int>> {
        val teamID = this.teamID
        if (teamID == null) {
            return arrayOf()
        }
        return repo.sponsorOffers(teamID, slot)
    }

    /**
     * Does nothing for a slot that already has a contract, leaving the current status and open
     * slot untouched.
     */
    private fun open(slot: SponsorContract.SponsorSlot) {
        if (contract(slot) != null) {
            return
        }
        // An empty offer list shows an error message and closes any open offer, rather than
        // opening an empty one.
        if (offers(slot).isEmpty) {
            status = "Es liegt kein Angebot einer Firma für einen Werbevertrag vor."
            statusError = true
            offerSlot = null
            return
        }
        // Clears any earlier error before opening, so an old message never shows above a valid
        // offer list.
        status = ""
        statusError = false
        offerSlot = slot
    }

    /**
     * The when covers every slot, so adding a slot case stops this from compiling until it has a
     * label.
     */
    private fun slotLabel(slot: SponsorContract.SponsorSlot): String {
        return when (slot) {
            SponsorContract.SponsorSlot.jersey -> "TRIKOT"
            SponsorContract.SponsorSlot.bannerNorth -> "BANDE NORD"
            SponsorContract.SponsorSlot.bannerEast -> "BANDE OST"
            SponsorContract.SponsorSlot.bannerSouth -> "BANDE SÜD"
            SponsorContract.SponsorSlot.bannerWest -> "BANDE WEST"
        }
    }

    /**
     * Only the classic look is driven by flowStage here; the other look gets only the repository
     * and back action.
     */
    private fun tabletBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                ClassicScreen("WERBUNG") {
                    ComposeBuilder { stagectx: ComposeContext ->
                        when (flowStage) {
                            1 -> classicConfirm.Compose(stagectx)
                            2 -> classicAccepted.Compose(stagectx)
                            else -> classicSponsor().Compose(stagectx)
                        }
                        ComposeResult.ok
                    }
                }.toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            } else {
                TributeSponsorView(repo, onBack).toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each State box is restored through rememberSaveable and put back into its field, so
        // values survive recomposition and saved-state restore instead of resetting to their
        // initial values.
        val rememberedOfferSlot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SponsorContract.SponsorSlot?>, Any>) { mutableStateOf(_offerSlot) }
        _offerSlot = rememberedOfferSlot

        val rememberedStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedStatus

        val rememberedStatusError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_statusError) }
        _statusError = rememberedStatusError

        val rememberedReloadTick by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_reloadTick) }
        _reloadTick = rememberedReloadTick

        val rememberedFlowStage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_flowStage) }
        _flowStage = rememberedFlowStage

        val rememberedPendingSlot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SponsorContract.SponsorSlot?>, Any>) { mutableStateOf(_pendingSlot) }
        _pendingSlot = rememberedPendingSlot

        val rememberedAcceptedName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_acceptedName) }
        _acceptedName = rememberedAcceptedName

        val rememberedAcceptedGames by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_acceptedGames) }
        _acceptedGames = rememberedAcceptedGames

        val rememberedAcceptedPayment by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_acceptedPayment) }
        _acceptedPayment = rememberedAcceptedPayment

        // Read on every evaluation so font sizes follow the current device class.
        isTablet = EnvironmentValues.shared.isTablet

        // Must come after all the state fields are replaced, so the body reads the remembered
        // values.
        return super.Evaluate(context, options)
    }
}
