package hello.skip

import kicker.classic.phone.ui.SponsorBannerView
import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.optionalmap
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class SoloSponsorView: View, MutableStruct {
    private var onBack: () -> Unit

    private var isTablet: Boolean

    /// Slot dessen Angebotsliste offen ist (Classic).
    private var offerSlot: SponsorContract.SponsorSlot?
        get() = _offerSlot.wrappedValue
        set(newValue) {
            _offerSlot.wrappedValue = newValue
        }
    private var _offerSlot: State<SponsorContract.SponsorSlot?> = State(null)

    /// Bannerwerbung-Liste: Slot und Bannername.
    private val banners: Array<Tuple2<SponsorContract.SponsorSlot, String>>

    private val repo: GameRepository

    /**
     * Reading reloadTick registers it as a dependency, so bumping it after a signing re-runs this
     * query. Without a current team every slot reads as unsigned.
     */
    private val contracts: Array<SponsorContract>
        get() {
            // Lesen, damit die Liste nach einem Abschluss neu geladen wird.
            reloadTick
            val teamID = this.teamID
            if (teamID == null) {
                return arrayOf()
            }
            return repo.sponsorContracts(teamID)
        }

    /// Vertrag für einen Slot — oder null.
    private fun contract(slot: SponsorContract.SponsorSlot): SponsorContract? {
        // Only the first contract of the slot's type counts; any later duplicates are ignored.
        return contracts.first(where = { it -> it.type == slot })
    }

    private val teamID: UUID?
        get() = repo.currentTeamID()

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

    private var pendingSlot: SponsorContract.SponsorSlot
        get() = _pendingSlot.wrappedValue
        set(newValue) {
            _pendingSlot.wrappedValue = newValue
        }
    private var _pendingSlot: State<SponsorContract.SponsorSlot>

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

    /**
     * Phone layouts hand the whole screen to SponsorBannerView with the same repository and back
     * action.
     */
    private val phoneBody: View
        get() = SponsorBannerView(repo, onBack)

    private fun classicSponsor(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    val slot = offerSlot
                    // While a slot is selected, its offer list replaces the whole jersey and
                    // banner layout.
                    if (slot != null) {
                        offerList(slot).Compose(composectx)
                    } else {
                        VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                classicJerseyBlock.Compose(composectx)
                                Spacer().frame(height = 36.0).Compose(composectx)
                                // The slot is the row identity, so each slot may appear only once
                                // in banners.
                                ForEach(banners, id = { it.element0 }) { banner ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        classicBannerRow(banner.element0, banner.element1).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .frame(maxWidth = 1000.0)
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.top, 20.0).Compose(composectx)
                    }
                    // Back closes the open offer list first and clears the status text. Only a
                    // second press leaves through onBack.
                    Button(action = {
                        // Zurück schließt erst die Angebotsliste, dann den Bildschirm.
                        if (offerSlot == null) {
                            onBack()
                        } else {
                            offerSlot = null
                            status = ""
                        }
                    }, label = { -> Text("Zurück") }).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /// Trikotwerbung: tappbarer Block in den Trikotfarben des Teams.
    private val classicJerseyBlock: View
        get() {
            val contract = contract(SponsorContract.SponsorSlot.jersey)
            val colors = teamID.optionalmap { repo.teamColors(it) }
            // With no team or no colors, both swatches fall back to trikotColor(0).
            val home = trikotColor(colors?.element0?.rawValue ?: 0)
            val away = trikotColor(colors?.element1?.rawValue ?: 0)
            // The block is always tappable, whether or not a jersey contract exists.
            return Button(action = { offerSlot = SponsorContract.SponsorSlot.jersey }, label = { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack(spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Rectangle().fill(home).frame(width = 24.0, height = 24.0).Compose(composectx)
                            Rectangle().fill(away).frame(width = 24.0, height = 24.0).Compose(composectx)
                            // A slot with no contract is drawn at half opacity.
                            Text(slotLabel(SponsorContract.SponsorSlot.jersey))
                                .opacity(if (contract == null) 0.5 else 1.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }).buttonStyle(ButtonStyle.plain)
        }

    private val classicConfirm: View
        get() {
            // Jersey contracts are phrased in games, every other slot in home games.
            val games = if (pendingSlot == SponsorContract.SponsorSlot.jersey) "Spiele" else "Heimspiele"
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Gesamtangebot: ${dm(acceptedPayment)}").Compose(composectx)
                    Text("Vertragslänge: $acceptedGames $games").Compose(composectx)
                    Text("Richtig?").foregroundColor(Color.yellow).Compose(composectx)
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = { confirmSign() }, label = { -> Text("Ja") }).Compose(composectx)
                            // "Nein" drops back to stage 0 without signing. The accepted values
                            // are kept until the next offer is chosen.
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
            // Same split as the confirm view, in the dative form the sentence needs.
            val games = if (pendingSlot == SponsorContract.SponsorSlot.jersey) "Spielen" else "Heimspielen"
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Vielen Dank für den Vertragsabschluss").Compose(composectx)
                    Text("$acceptedName wird nun in $acceptedGames $games Deine Trikots tragen.").Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        }

    /**
     * Order matters. Sign first, then bump reloadTick so the contracts are fetched again, then
     * close the offer list. flowStage 2 is set last. Without a current team nothing is signed and
     * the stage stays unchanged.
     */
    private fun confirmSign() {
        val teamID = this.teamID
        if (teamID == null) {
            return
        }
        repo.signSponsor(teamID, acceptedName, pendingSlot, acceptedGames, acceptedPayment)
        reloadTick += 1
        offerSlot = null
        flowStage = 2
    }

    /**
     * Formatting of amounts is left to repo.money.
     */
    private fun dm(value: Int): String = repo.money(value)

    private fun offerList(slot: SponsorContract.SponsorSlot): View {
        val list = offers(slot)
        val games = if (slot == SponsorContract.SponsorSlot.jersey) "Spiele" else "Heimspiele"
        val gameSingular = if (slot == SponsorContract.SponsorSlot.jersey) "Spiel" else "Heimspiel"
        return VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("ANGEBOTE - ${slotLabel(slot)}")
                    .font(RetroFont.bold(if (isTablet) 30.0 else 14.0))
                    .foregroundColor(Color.kickerYellow)
                    .padding(Edge.Set.bottom, if (isTablet) 14.0 else 6.0).Compose(composectx)
                // An empty offer list shows a notice and no buttons, so no signing can start from
                // here.
                if (list.isEmpty) {
                    Text("Es liegt kein Angebot einer Firma für einen Werbevertrag vor.")
                        .font(RetroFont.body(if (isTablet) 24.0 else 12.0))
                        .foregroundColor(Color.kickerRed).Compose(composectx)
                } else {
                    // Rows are keyed by index because the offers are fetched again on every
                    // compose.
                    ForEach(0 until list.count, id = { it }) { i ->
                        ComposeBuilder { composectx: ComposeContext ->
                            val offer = list[i]
                            Button(action = {
                                askConfirm(slot, offer.name, offer.games, offer.payment)
                            }, label = { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(alignment = HorizontalAlignment.leading, spacing = if (isTablet) 6.0 else 2.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(offer.name).Compose(composectx)
                                            // The amount is labelled per game, or per home game
                                            // for non-jersey slots.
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
}
