/*
 * Shows the player's own sponsorship deals and runs the flow for signing a new one. body picks by
 * device: phones get SponsorBannerView, and tablets get tabletBody, which shows TributeSponsorView
 * unless the edition uses the classic look. In the classic look, flowStage chooses between the
 * slot overview or an offer list, a confirmation page and a thank-you page. Tapping a free slot
 * goes through open, picking an offer stores it via askConfirm, and confirmSign passes it to
 * repo.signSponsorFor, then bumps reloadTick so contracts are read again. All screen state sits in
 * State holders that Evaluate swaps for remembered instances, so writes from button actions
 * survive recomposition.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kicker.classic.phone.ui.SponsorBannerView
import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeSponsorView
import kicker.tribute.ui.TrikotShirtView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility

/**
 * Each stored screen value has a State-backed field and a private accessor property; MutableStruct
 * plus scopy let the view be copied with fresh holders that start from the current values.
 */
class SoloSponsorView: View, MutableStruct {
    /**
     * Refreshed from the environment in every Evaluate; body uses it to choose the layout, and
     * offerList uses it to scale fonts and padding.
     */
    private var isTablet = false
    internal var onBack: () -> Unit
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Non-null only while an offer list is open. classicSponsor chooses between that list and the
     * slot overview on this value, and goBack clears it before it would leave the screen.
     */
    private var _offerSlot: State<SponsorContract.SponsorSlot?> = State(null)
    /**
     * Fixed order and labels of the four banner rows under the shirt. ForEach uses the slot as its
     * id, so each slot may appear here only once.
     */
    private val banners: Array<Tuple2<SponsorContract.SponsorSlot, String>> = arrayOf(Tuple2(SponsorContract.SponsorSlot.bannerNorth, "Bandenwerbung Nord"), Tuple2(SponsorContract.SponsorSlot.bannerEast, "Bandenwerbung Ost"), Tuple2(SponsorContract.SponsorSlot.bannerSouth, "Bandenwerbung S\u00fcd"), Tuple2(SponsorContract.SponsorSlot.bannerWest, "Bandenwerbung West"))
    private val repo: GameRepository
    /**
     * Message line under the overview or list; an empty string hides it.
     */
    private var _status: State<String>
    /**
     * Picks red for the status text when true and green otherwise; open sets it with the "no
     * offer" message.
     */
    private var _statusError: State<Boolean>
    /**
     * Only ever incremented and never shown. contracts reads it, so a bump after signing makes
     * Compose re-run the repo.sponsorsOf lookup.
     */
    private var _reloadTick: State<Int>
    /**
     * 0 shows the overview or offer list, 1 the confirmation page and 2 the thank-you page;
     * tabletBody sends any other value to the overview.
     */
    private var _flowStage: State<Int>
    /**
     * The holder is nullable but defaults to jersey, and the pendingSlot getter also maps a stored
     * null to jersey.
     */
    private var _pendingSlot: State<SponsorContract.SponsorSlot?>
    /**
     * acceptedName, acceptedGames and acceptedPayment hold the offer awaiting confirmation, and
     * after signing the one just signed; both follow-up pages read them.
     */
    private var _acceptedName: State<String>
    private var _acceptedGames: State<Int>
    private var _acceptedPayment: State<Int>

    // Full initializer for every state value; privatep keeps it apart from the public constructor.
    private constructor(repo: GameRepository, onBack: () -> Unit = { }, offerSlot: SponsorContract.SponsorSlot? = null, status: String = "", statusError: Boolean = false, reloadTick: Int = 0, flowStage: Int = 0, pendingSlot: SponsorContract.SponsorSlot? = SponsorContract.SponsorSlot.jersey, acceptedName: String = "", acceptedGames: Int = 0, acceptedPayment: Int = 0, privatep: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        this._offerSlot = State(offerSlot)
        this._status = State(status)
        this._statusError = State(statusError)
        this._reloadTick = State(reloadTick)
        this._flowStage = State(flowStage)
        this._pendingSlot = State(pendingSlot)
        this._acceptedName = State(acceptedName)
        this._acceptedGames = State(acceptedGames)
        this._acceptedPayment = State(acceptedPayment)
    }

    /**
     * Only repo and onBack are chosen by callers; every state starts at its default, with no list
     * open, an empty status, stage 0 and a pending slot of jersey.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = { }): this(repo = repo, onBack = onBack, privatep = null)

    // Copies the struct's values into fresh state holders.
    private constructor(copy: MutableStruct) {
        // Precondition: copy must be a SoloSponsorView, because the unchecked cast throws
        // ClassCastException otherwise.
        val other = copy as SoloSponsorView
        this.repo = other.repo
        this.onBack = other.onBack
        // Values are read through the accessors and wrapped in new State objects, so the copy does
        // not share holders with the original. Because pendingSlot's getter maps null to jersey, a
        // null pending slot becomes jersey in the copy.
        this._offerSlot = State(other.offerSlot)
        this._status = State(other.status)
        this._statusError = State(other.statusError)
        this._reloadTick = State(other.reloadTick)
        this._flowStage = State(other.flowStage)
        this._pendingSlot = State(other.pendingSlot)
        this._acceptedName = State(other.acceptedName)
        this._acceptedGames = State(other.acceptedGames)
        this._acceptedPayment = State(other.acceptedPayment)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // remember keeps the holder from the first composition, and the field is then pointed back
        // at it. For example, after open stores a slot, a recomposition may build a new view whose
        // _offerSlot is State(null); this swap restores the remembered holder that still contains
        // the slot.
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

        // Set before super.Evaluate, which goes on to call body, so the phone/tablet choice sees
        // the current environment.
        isTablet = EnvironmentValues.shared.isTablet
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
            KickerBigButton("Abschlie\u00dfen") { confirmSign() }
                .frame(maxWidth = 320.0)
                .padding(Edge.Set.bottom, 12.0).Compose(composectx)
            KickerBigButton("Zur\u00fcck") { flowStage = 0 }
                .frame(maxWidth = 320.0)
                .padding(Edge.Set.bottom, 20.0).Compose(composectx)
            ComposeResult.ok
        }
    }


    /**
     * The whole screen is delegated: phoneBody on phones and tabletBody on tablets, with no state
     * of its own read here apart from isTablet.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                tabletBody().Compose(composectx)
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    // Jersey slot: marker box, shirt preview in the team colours and the contract details.
    private val classicJerseyBlock: View
        get() {
            // Null when the jersey slot has no contract; that drives the filled marker, the shirt
            // text and the info column below.
            val ctr = contract(SponsorContract.SponsorSlot.jersey)
            // Null at least when ownTeamID() returns null; the let chain only asks for colours
            // when an id exists.
            val colors = repo.ownTeamID()?.let { id: UUID -> repo.trikotColorsOf(id) }
            // element0 colours the top of the shirt and element1 the bottom, through trikotColor
            // on their raw values. Without colours the shirt falls back to cyan over white.
            val colorTop = colors?.let { trikotColor(it.element0.rawValue) } ?: Color.kickerCyan
            val colorBottom = colors?.let { trikotColor(it.element1.rawValue) } ?: Color.kickerWhite
            // Tapping goes through open, which does nothing when the jersey already has a contract
            // and shows the "no offer" status when there are no offers.
            return Button(action = { open(SponsorContract.SponsorSlot.jersey) }) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(alignment = VerticalAlignment.top, spacing = 36.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Rectangle().fill(if (ctr != null) Color.kickerWhite else Color.clear)
                                .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                                .frame(width = 32.0, height = 32.0)
                                .padding(Edge.Set.top, 16.0)
                                .Compose(composectx)
                            // A free slot passes an empty string, so the shirt is drawn without
                            // lettering.
                            TrikotShirtView(colorTop, colorBottom, ctr?.sponsorName?.uppercased() ?: "", CGSize(200.0, 240.0))
                                .overlay(Rectangle().stroke(Color.kickerGreen, lineWidth = 2.0))
                                .Compose(composectx)
                            // Two label/value rows beside the shirt, aligned by classicAdInfo's
                            // fixed column widths.
                            VStack(alignment = HorizontalAlignment.leading, spacing = 18.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    classicAdInfo("Werbepartner",
                                        ctr?.sponsorName?.uppercased() ?: "KEINER",
                                        if (ctr != null) Color.kickerWhite else Color.kickerCyan)
                                        .Compose(composectx)
                                    // Singular only for exactly one: gamesRemaining 1 gives "1
                                    // Spiel", and 3 gives "3 Spiele"; without a contract the row
                                    // shows "-".
                                    classicAdInfo("Laufzeit",
                                        ctr?.let { c -> "${c.gamesRemaining} Spiel${if (c.gamesRemaining == 1) "" else "e"}" } ?: "-",
                                        Color.kickerCyan)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.top, 30.0)
                            .Compose(composectx)
                            // Pushes the row content to the leading edge of the available width.
                            Spacer(minLength = 0.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // Remembers the chosen offer and switches to the confirmation stage.
    private fun askConfirm(slot: SponsorContract.SponsorSlot, name: String, games: Int, payment: Int) {
        // Stores slot, name, games and payment for both follow-up pages and confirmSign, and
        // clears any old status. Moving to stage 1 leaves offerSlot set, so "Nein" on the
        // confirmation page lands back in the same offer list.
        pendingSlot = slot
        acceptedName = name
        acceptedGames = games
        acceptedPayment = payment
        status = ""
        statusError = false
        flowStage = 1
    }

    /**
     * One "label : value" row. The label column is fixed at 300 points and the colon at 30 so
     * values line up across rows, and long values shrink to 60% instead of wrapping.
     */
    private fun classicAdInfo(label: String, value: String, valueColor: Color): View {
        return HStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).foregroundColor(Color.kickerCyan)
                    .frame(width = 300.0, alignment = Alignment.leading)
                    .Compose(composectx)
                Text(":").foregroundColor(Color.kickerCyan)
                    .frame(width = 30.0, alignment = Alignment.center)
                    .Compose(composectx)
                Text(value).foregroundColor(valueColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.bold(30.0))
    }

    /**
     * One banner slot row: a marker box filled white when the slot is taken, a 520-point label
     * column, a colon and then the contract or "KEINE". Its button also runs open(slot), so
     * occupied rows do not react to taps.
     */
    private fun classicBannerRow(slot: SponsorContract.SponsorSlot, label: String): View {
        // Looked up once per row build; contracts itself depends on reloadTick, so rows refresh
        // after a signing.
        val ctr = contract(slot)
        return Button(action = { open(slot) }) { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle().fill(if (ctr != null) Color.kickerWhite else Color.clear)
                            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                            .frame(width = 32.0, height = 32.0)
                            .frame(width = 60.0, alignment = Alignment.leading)
                            .Compose(composectx)
                        Text(label)
                            .frame(width = 520.0, alignment = Alignment.leading)
                            .foregroundColor(Color.kickerCyan)
                            .lineLimit(1)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        Text(":")
                            .frame(width = 30.0, alignment = Alignment.center)
                            .foregroundColor(Color.kickerCyan)
                            .Compose(composectx)
                        if (ctr != null) {
                            // Shows the sponsor in capitals with the home games left, for example
                            // "(1 Heimspiel)" for one and "(4 Heimspiele)" for four.
                            Text(ctr.sponsorName.uppercased() + "  (" + ctr.gamesRemaining + " Heimspiel" + (if (ctr.gamesRemaining == 1) "" else "e") + ")")
                                .foregroundColor(Color.kickerWhite)
                                .lineLimit(1)
                                .minimumScaleFactor(0.6)
                                .Compose(composectx)
                        } else {
                            Text("KEINE").foregroundColor(Color.kickerCyan)
                                .Compose(composectx)
                        }
                        Spacer(minLength = 0.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .font(RetroFont.bold(30.0))
                .padding(Edge.Set.vertical, 10.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
        .buttonStyle(ButtonStyle.plain)
    }

    /**
     * Classic stage-0 content: either the offer list of offerSlot or the jersey block with the
     * banner rows, followed by the status line and a back button that serves both cases.
     */
    private fun classicSponsor(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    val slot = offerSlot
                    if (slot != null) {
                        // The list is capped at 920 points wide, and the outer infinite frame
                        // centres that column in the scroll view.
                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                offerList(slot)
                                    .frame(maxWidth = 920.0)
                                    .frame(maxWidth = Double.infinity)
                                    .padding(Edge.Set.top, 10.0)
                                    .Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .Compose(composectx)
                    } else {
                        // Overview: the jersey block first, then the four rows from banners in
                        // their fixed order.
                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                classicJerseyBlock.Compose(composectx)
                                // The four banner slots under the shirt, as in SoloSponsorView.3's overview.
                                Spacer().frame(height = 36.0).Compose(composectx)
                                // The slot is the row id, so the rows keep their identity when
                                // contracts change after a signing.
                                ForEach(banners, id = { it.element0 }) { banner ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        classicBannerRow(banner.element0, banner.element1).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .Compose(composectx)
                    }
                    // Hidden while status is empty; askConfirm, goBack and a successful open all
                    // clear it.
                    if (!status.isEmpty) {
                        Text(status)
                            .font(RetroFont.body(16.0))
                            .foregroundColor(if (statusError) Color.kickerRed else Color.kickerGreen)
                            .multilineTextAlignment(TextAlignment.center)
                            .padding(Edge.Set.top, 4.0)
                            .Compose(composectx)
                    }
                    // The label follows goBack's two-step behaviour: "Zurück" leaves the screen,
                    // while the longer label only closes the open list.
                    val backLabel = if (offerSlot == null) "Zur\u00fcck" else "Zur\u00fcck zur \u00dcbersicht"
                    KickerBigButton(backLabel) { goBack() }
                        .frame(maxWidth = 320.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .Compose(composectx)
        }
    }

    /// Slot dessen Angebotsliste offen ist (Classic).
    private var offerSlot: SponsorContract.SponsorSlot?
        get() = _offerSlot.wrappedValue
        set(newValue) {
            _offerSlot.wrappedValue = newValue
        }

    /**
     * Returns an empty array when the player has no team; otherwise it asks the repo afresh on
     * every access, with no cache.
     */
    private val contracts: Array<SponsorContract>
        get() {
            // Lesen, damit die Liste nach einem Abschluss neu geladen wird.
            reloadTick
            val teamID = this.teamID
            if (teamID == null) {
                return arrayOf()
            }
            return repo.sponsorsOf(teamID)
        }

    /// Vertrag für einen Slot — oder null.
    private fun contract(slot: SponsorContract.SponsorSlot): SponsorContract? {
        // Returns the first contract whose type equals the slot, or null if there is none; open
        // and the rows treat non-null as "slot taken".
        return contracts.first(where = { it -> it.type == slot })
    }

    /**
     * Computed on every access from repo.ownTeamID(), so contracts, offers and confirmSign always
     * use the repo's current team.
     */
    private val teamID: UUID?
        get() = repo.ownTeamID()

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }

    private var statusError: Boolean
        get() = _statusError.wrappedValue
        set(newValue) {
            _statusError.wrappedValue = newValue
        }

    private var reloadTick: Int
        get() = _reloadTick.wrappedValue
        set(newValue) {
            _reloadTick.wrappedValue = newValue
        }

    private var flowStage: Int
        get() = _flowStage.wrappedValue
        set(newValue) {
            _flowStage.wrappedValue = newValue
        }

    /**
     * The null fallback makes this non-optional for its readers. For example, the default jersey
     * makes both follow-up pages say "Spiele"/"Spielen" until askConfirm sets a banner slot.
     */
    private var pendingSlot: SponsorContract.SponsorSlot
        get() = _pendingSlot.wrappedValue ?: SponsorContract.SponsorSlot.jersey
        set(newValue) {
            _pendingSlot.wrappedValue = newValue
        }

    private var acceptedName: String
        get() = _acceptedName.wrappedValue
        set(newValue) {
            _acceptedName.wrappedValue = newValue
        }

    private var acceptedGames: Int
        get() = _acceptedGames.wrappedValue
        set(newValue) {
            _acceptedGames.wrappedValue = newValue
        }

    private var acceptedPayment: Int
        get() = _acceptedPayment.wrappedValue
        set(newValue) {
            _acceptedPayment.wrappedValue = newValue
        }

    /**
     * Hands repo and onBack straight to SponsorBannerView; none of this view's State is used on
     * phones.
     */
    private val phoneBody: View
        get() = SponsorBannerView(repo, onBack)

    private val classicConfirm: View
        get() {
            // Plural noun for the length line: jersey contracts count games ("Spiele") and banner
            // contracts home games ("Heimspiele").
            val games = if (pendingSlot == SponsorContract.SponsorSlot.jersey) "Spiele" else "Heimspiele"
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Gesamtangebot: ${dm(acceptedPayment)}").Compose(composectx)
                    Text("Vertragslänge: $acceptedGames $games").Compose(composectx)
                    Text("Richtig?").foregroundColor(Color.yellow).Compose(composectx)
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = { confirmSign() }, label = { -> Text("Ja") }).Compose(composectx)
                            // "Nein" only resets the stage; offerSlot is untouched, so the same
                            // offer list shows again.
                            Button(action = { flowStage = 0 }, label = { -> Text("Nein") }).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        }

    private val classicAccepted: View
        get() {
            // Dative forms for the thank-you sentence, for example "in 5 Heimspielen" for a banner
            // slot.
            val games = if (pendingSlot == SponsorContract.SponsorSlot.jersey) "Spielen" else "Heimspielen"
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Vielen Dank für den Vertragsabschluss").Compose(composectx)
                    Text("$acceptedName wird nun in $acceptedGames $games Deine Trikots tragen.").Compose(composectx)
                    // Returns to stage 0, which is the overview, because confirmSign has already
                    // cleared offerSlot.
                    Button(action = { flowStage = 0 }, label = { -> Text("Weiter") }).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        }

    /**
     * Signs the stored offer for the own team, then refreshes and moves to the thank-you page.
     */
    private fun confirmSign() {
        val teamID = this.teamID
        // Without a team nothing is signed and no state changes, so the confirmation page stays
        // visible.
        if (teamID == null) {
            return
        }
        // Arguments come from askConfirm's stored values: name, slot (jersey if none was stored),
        // games and payment.
        repo.signSponsorFor(teamID, acceptedName, pendingSlot, acceptedGames, acceptedPayment)
        // Bumping the tick makes contracts read again, so the overview reached through "Weiter"
        // shows the new contract and a filled marker.
        reloadTick += 1
        // Closing the list now means that stage 0 after the thank-you page opens on the overview,
        // not on the offers of a slot that is now taken.
        offerSlot = null
        flowStage = 2
    }

    // Zurück schließt erst die Angebotsliste, dann den Bildschirm.
    private fun goBack() {
        // onBack runs only from the overview; with a list open, the first press just closes it and
        // clears the status.
        if (offerSlot == null) {
            onBack()
        } else {
            offerSlot = null
            status = ""
        }
    }

    /**
     * Formatting of amounts is left to repo.formatMoney.
     */
    private fun dm(value: Int): String = repo.formatMoney(value)

    /**
     * Lists the offers for one slot as plain buttons, or a red notice when there are none, under a
     * heading built from slotLabel.
     */
    private fun offerList(slot: SponsorContract.SponsorSlot): View {
        val list = offers(slot)
        // Both nouns depend on the slot, for example "5 Spiele, … je Spiel" for the jersey and "3
        // Heimspiele, … je Heimspiel" for a banner.
        val games = if (slot == SponsorContract.SponsorSlot.jersey) "Spiele" else "Heimspiele"
        val gameSingular = if (slot == SponsorContract.SponsorSlot.jersey) "Spiel" else "Heimspiel"
        return VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("ANGEBOTE - ${slotLabel(slot)}")
                    .font(RetroFont.bold(if (isTablet) 30.0 else 14.0))
                    .foregroundColor(Color.kickerYellow)
                    .padding(Edge.Set.bottom, if (isTablet) 14.0 else 6.0).Compose(composectx)
                // Reached when the list is empty, for example if the offers disappear after open
                // has already checked them.
                if (list.isEmpty) {
                    Text("Es liegt kein Angebot einer Firma für einen Werbevertrag vor.")
                        .font(RetroFont.body(if (isTablet) 24.0 else 12.0))
                        .foregroundColor(Color.kickerRed).Compose(composectx)
                } else {
                    // Rows are identified by position, so the ids follow list order rather than
                    // offer contents.
                    ForEach(0 until list.count, id = { it }) { i ->
                        ComposeBuilder { composectx: ComposeContext ->
                            val offer = list[i]
                            // Choosing an offer copies its name, games and payment into
                            // askConfirm, which switches to the confirmation page.
                            Button(action = {
                                askConfirm(slot, offer.name, offer.games, offer.payment)
                            }, label = { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(alignment = HorizontalAlignment.leading, spacing = if (isTablet) 6.0 else 2.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(offer.name).Compose(composectx)
                                            Text("${offer.games} $games, ${dm(offer.payment)} je $gameSingular").Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                    .padding(Edge.Set.horizontal, if (isTablet) 16.0 else 8.0)
                                    .padding(Edge.Set.vertical, if (isTablet) 16.0 else 10.0)
                                    .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
                                    .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }


    // Name und Laufzeit eines Angebots, darunter die Bezahlung.
    @Composable
    private fun offerDetails(offer: Tuple3<String, Int, Int>, sponsorMatch: String, sponsorMatches: String, composectx: ComposeContext): ComposeResult {
        Text(offer.name.uppercased())
            .font(RetroFont.bold(if (isTablet) 32.0 else 15.0))
            .foregroundColor(Color.kickerWhite)
            .opacity(0.7)
            .Compose(composectx)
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
     * Returns an empty array without a team; otherwise repo.sponsorOffersFor supplies (name,
     * games, payment) triples for the slot.
     */
    private fun offers(slot: SponsorContract.SponsorSlot): Array<Tuple3<String, Int, Int>> {
        val teamID = this.teamID
        if (teamID == null) {
            return arrayOf()
        }
        return repo.sponsorOffersFor(teamID, slot)
    }

    /**
     * Gatekeeper for a slot tap: occupied slots are ignored, slots without offers show an error
     * status, and any other slot opens its offer list.
     */
    private fun open(slot: SponsorContract.SponsorSlot) {
        // A slot that already has a contract neither opens a list nor changes the status.
        if (contract(slot) != null) {
            return
        }
        // Covers both "no team" and "no offers", since offers returns an empty array in each case;
        // offerSlot is also cleared so the overview stays visible.
        if (offers(slot).isEmpty) {
            status = "Es liegt kein Angebot einer Firma für einen Werbevertrag vor."
            statusError = true
            offerSlot = null
            return
        }
        // Clears any earlier error before the list opens, so the red message does not show under
        // the new list.
        status = ""
        statusError = false
        offerSlot = slot
    }

    /**
     * Heading text for the offer list. The when has no else branch, so it compiles only while
     * these five values cover every SponsorSlot.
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
     * Tablets use the classic ClassicScreen flow or TributeSponsorView, chosen by
     * repo.edition.usesClassicLook; both hide the navigation bar.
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

    /**
     * Copies go through the private copy constructor, which gives the copy new State holders
     * carrying the current values.
     */
    override fun scopy(): MutableStruct = SoloSponsorView(this)


    // View modifier overrides that forward each call to the default View implementation.
}
