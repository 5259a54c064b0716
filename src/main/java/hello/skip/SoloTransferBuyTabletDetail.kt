/*
 * Shows one player's transfer detail, lets the user set a bid and a contract length, then submits
 * the offer and shows the answer inline. Six view states (bid, duration index, result flag,
 * message, colour flag and didInit) sit in State wrappers. Evaluate swaps in remembered copies of
 * them before handing over to super.Evaluate, so taps survive recomposition. The bid buttons go
 * through adjust, which clamps the bid to the player's transfer budget, and the duration buttons
 * set durationIndex, which submit turns into a game count and a salary. submit sends the offer to
 * the session asynchronously or to the repository directly, and both paths end in showOutcome,
 * which swaps the BIETEN button for the result text.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import kicker.tribute.ui.BuyOfferOutcome
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.GameSession
import kicker.tribute.ui.JerseyShape
import kicker.tribute.ui.currentUserTeamId
import kicker.tribute.ui.insufficientBudgetMessage
import kicker.tribute.ui.money
import skip.foundation.UUID
import skip.lib.*
import skip.lib.Set
import skip.lib.infinity
import skip.lib.min
import skip.lib.sref
import skip.ui.*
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
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

// Spieler-Detail: Karte, Dauer-Auswahl, Budget, +/─-Stepper.
class SoloTransferBuyTabletDetail: View {
    /**
     * Source of budgets, money formatting, team lookups and, when no session is set, the buy offer
     * itself.
     */
    private val repo: GameRepository
    private val player: Player
    /**
     * Read once from repo.ownCapital by the public constructor, so the VEREINSBUDGET line keeps
     * that value while the view lives, unlike DEIN BUDGET, which is asked for on every render.
     */
    private val ownCapital: Int
    /**
     * Current offer; the public constructor seeds it with the player's transfer value, and only
     * adjust changes it afterwards.
     */
    private var bid: Int
        get() = _bid.wrappedValue
        set(newValue) {
            _bid.wrappedValue = newValue
        }
    /**
     * Backing State for bid; Evaluate replaces it with the remembered instance, so the
     * constructor's value only seeds the first composition.
     */
    private var _bid: State<Int>
    /**
     * Index into contractDurations for the highlighted button; submit and salary also use it as
     * the step count for 15-game blocks.
     */
    private var durationIndex: Int
        get() = _durationIndex.wrappedValue
        set(newValue) {
            _durationIndex.wrappedValue = newValue
        }
    private var _durationIndex: State<Int>
    /**
     * Once true, the BIETEN button is replaced by the result text; nothing in this class sets it
     * back to false.
     */
    private var showResult: Boolean
        get() = _showResult.wrappedValue
        set(newValue) {
            _showResult.wrappedValue = newValue
        }
    private var _showResult: State<Boolean>
    /**
     * Text shown while showResult is true; showOutcome sets it, and it stays empty until then on
     * the session path.
     */
    internal var resultMessage: String
        get() = _resultMessage.wrappedValue
        set(newValue) {
            _resultMessage.wrappedValue = newValue
        }
    private var _resultMessage: State<String>
    /**
     * Picks green (true) or yellow (false) for the result text; only the noted and withdrawn
     * outcomes set it true.
     */
    private var resultGood: Boolean
        get() = _resultGood.wrappedValue
        set(newValue) {
            _resultGood.wrappedValue = newValue
        }
    private var _resultGood: State<Boolean>
    private var didInit: Boolean
        get() = _didInit.wrappedValue
        set(newValue) {
            _didInit.wrappedValue = newValue
        }
    private var _didInit: State<Boolean>

    /**
     * Takes every state's starting value and wraps each in a fresh State; the public constructors
     * supply the defaults.
     */
    private constructor(repo: GameRepository, player: Player, ownCapital: Int, bid: Int, durationIndex: Int, showResult: Boolean, resultMessage: String, resultGood: Boolean, didInit: Boolean, privatep: Nothing? = null) {
        this.repo = repo
        this.player = player.sref()
        this.ownCapital = ownCapital
        this._bid = State(bid)
        this._durationIndex = State(durationIndex)
        this._showResult = State(showResult)
        this._resultMessage = State(resultMessage)
        this._resultGood = State(resultGood)
        this._didInit = State(didInit)
    }

    /**
     * Starts with the bid at the asking price, the first duration, no result and an empty message.
     */
    constructor(repo: GameRepository, player: Player): this(repo, player, repo.ownCapital, player.transferValue, 0, false, "", false, false) {
    }

    /** The session whose submitBuyOffer takes the bid when it isn't the repository itself (the online league's server). */
    private var session: GameSession? = null

    /**
     * Delegates first, so the property initializer has already set session to null when this body
     * assigns the real session.
     */
    constructor(session: GameSession, repo: GameRepository, player: Player): this(repo, player) {
        this.session = session
    }

    /**
     * Adds delta to the bid and clamps it to zero below and to cap above. Example with moneyScale
     * 1 and a transfer budget of 5,000,000: cap is 5,000,000, so a bid of 4,500,000 plus 1,000,000
     * ends at 5,000,000, and 5,000 minus 10,000 ends at 0. A starting bid above cap, such as a
     * high transfer value, drops to cap on the first press in either direction.
     */
    private fun adjust(delta: Int) {
        // Cap is the smaller of repo.moneyScale times 9_999_999 and the budget the repository
        // allows for this particular player.
        val cap = min(repo.moneyScale * 9_999_999, repo.transferBudget(player.id))
        var nb = bid + delta
        if (nb < 0) nb = 0
        bid = if (nb <= cap) nb else cap
    }

    /**
     * Lays out a fixed header, then a scrolling column with the player card, both budgets, the bid
     * stepper, the duration choice and either the BIETEN button or the result text.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    HStack { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("SPIELER-DETAIL")
                                .font(RetroFont.bold(20.0))
                                .foregroundColor(Color.kickerYellow).Compose(composectx)
                            Spacer().Compose(composectx)
                            // Position name on the right of the header, coloured per position by
                            // soloPosColor.
                            Text(player.position.fullName)
                                .font(RetroFont.body(14.0))
                                .foregroundColor(soloPosColor(player.position)).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 26.0)
                    .padding(Edge.Set.vertical, 16.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Color.kickerBlack.opacity(0.5))
                    .overlay(Rectangle()
                        .fill(Color.kickerCyan.opacity(0.25))
                        .frame(height = 1.0), alignment = Alignment.bottom).Compose(composectx)

                    // Everything below the header scrolls, so the result text can grow without
                    // pushing the header away.
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    // ── Karte ─────────────────────────────────────────────────────────
                                    HStack(alignment = VerticalAlignment.top, spacing = 22.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            SoloTransferPlayerCard(repo = repo, player = player).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    Spacer(minLength = 24.0).Compose(composectx)

                                    // Budget-Info
                                    HStack(alignment = VerticalAlignment.bottom) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text("DEIN BUDGET")
                                                        .font(RetroFont.body(10.0))
                                                        .foregroundColor(Color.kickerYellow.opacity(0.45)).Compose(composectx)
                                                    // Asked for on every render, and it is the same
                                                    // figure adjust uses as its upper bound, so the bid
                                                    // shown below never goes above this amount through
                                                    // the buttons.
                                                    Text(formatEuro(repo.transferBudget(player.id)))
                                                        .font(RetroFont.bold(15.0))
                                                        .foregroundColor(Color.kickerCyan).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            Spacer().Compose(composectx)
                                            VStack(alignment = HorizontalAlignment.trailing, spacing = 4.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text("VEREINSBUDGET")
                                                        .font(RetroFont.body(10.0))
                                                        .foregroundColor(Color.kickerYellow.opacity(0.45)).Compose(composectx)
                                                    // Shows the constructor's snapshot of the club's
                                                    // capital, not a live value.
                                                    Text(formatEuro(ownCapital))
                                                        .font(RetroFont.bold(15.0))
                                                        .foregroundColor(Color.kickerYellow).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .padding(Edge.Set.top, 24.0).Compose(composectx)

                                    // ── Bieten: Stepper ──────────────────────
                                    Text("DEIN ANGEBOT")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.white.opacity(0.6))
                                        .padding(Edge.Set.top, 18.0)
                                        .padding(Edge.Set.bottom, 8.0).Compose(composectx)
                                    // Coarse row: each side button moves the bid by one million,
                                    // clamped by adjust.
                                    HStack(spacing = 0.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            CyanActionButton(label = "-1M", action = {
                                                adjust(-1_000_000)
                                            }).Compose(composectx)
                                            Spacer(minLength = 8.0).Compose(composectx)
                                            // Betrag-Anzeige
                                            VStack(alignment = HorizontalAlignment.center, spacing = 3.0) { ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    Text(formatEuro(bid))
                                                        .font(RetroFont.bold(26.0))
                                                        .foregroundColor(Color.kickerCyan).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }
                                            .frame(maxWidth = 200.0).Compose(composectx)
                                            Spacer(minLength = 8.0).Compose(composectx)
                                            CyanActionButton(label = "+1M", action = {
                                                adjust(1_000_000)
                                            }).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .overlay(Rectangle().stroke(Color.kickerCyan.opacity(0.4), lineWidth = 1.0)).Compose(composectx)
                                    // Fine row: plus or minus 10,000 per tap, with the same
                                    // clamping.
                                    HStack(spacing = 10.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            CyanActionButton(label = "-10K", action = {
                                                adjust(-10_000)
                                            }).Compose(composectx)
                                            CyanActionButton(label = "+10K", action = {
                                                adjust(10_000)
                                            }).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .padding(Edge.Set.top, 8.0).Compose(composectx)

                                    // Vertragsdauer
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            ForEach(contractDurations.indices, id = { it }) { i ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    val dur = contractDurations[i]
                                                    // Compared on every render, so tapping another entry
                                                    // moves the yellow fill there and outlines the old
                                                    // one.
                                                    val active = i == durationIndex
                                                    // Only stores the index; the game count and salary
                                                    // are worked out later in submit.
                                                    Button(action = {
                                                        durationIndex = i
                                                    }, label = { ->
                                                        ComposeBuilder { composectx: ComposeContext ->
                                                            Text(dur.label)
                                                                .font(RetroFont.bold(13.0))
                                                                .foregroundColor(if (active) Color.kickerBlack else Color.kickerYellow.opacity(0.7))
                                                                .padding(Edge.Set.horizontal, 16.0)
                                                                .padding(Edge.Set.vertical, 8.0)
                                                                .background(if (active) Color.kickerYellow else Color.clear)
                                                                .overlay(Rectangle().stroke(if (active) Color.kickerYellow.opacity(0.0) else Color.kickerYellow.opacity(0.35), lineWidth = 1.0)).Compose(composectx)
                                                            ComposeResult.ok
                                                        }
                                                    })
                                                    .buttonStyle(ButtonStyle.plain).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .font(RetroFont.bold(16.0))
                                    .padding(Edge.Set.top, 20.0).Compose(composectx)

                                    // Bieten-Ergebnis oder Button
                                    if (showResult) {
                                        // Shown once showOutcome has run, or straight away on the
                                        // session path, where it holds the old, empty message
                                        // until the server answers.
                                        Text(resultMessage)
                                            .font(RetroFont.bold(16.0))
                                            .foregroundColor(if (resultGood) Color.kickerGreen else Color.kickerYellow)
                                            .multilineTextAlignment(TextAlignment.leading)
                                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                            .padding(Edge.Set.top, 16.0).Compose(composectx)
                                    } else {
                                        // The only way to submit in this body; since it disappears
                                        // once showResult is true, the repository path cannot be
                                        // triggered twice from here.
                                        Button(action = { submit() }, label = { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                Text("BIETEN")
                                                    .font(RetroFont.bold(20.0))
                                                    .foregroundColor(Color.kickerBlack)
                                                    .padding(Edge.Set.horizontal, 40.0)
                                                    .padding(Edge.Set.vertical, 14.0)
                                                    .background(Color.kickerYellow).Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        })
                                        .buttonStyle(ButtonStyle.plain)
                                        .padding(Edge.Set.top, 20.0).Compose(composectx)
                                    }

                                    // Footer row that repeats the position name at the right,
                                    // under a thin cyan rule.
                                    HStack { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Spacer().Compose(composectx)
                                            Text(player.position.fullName).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .padding(Edge.Set.top, 18.0)
                                    .overlay(Rectangle()
                                        .fill(Color.kickerCyan.opacity(0.3))
                                        .frame(height = 1.0), alignment = Alignment.top).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 26.0)
                            .padding(Edge.Set.vertical, 22.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(Color(red = 0.04, green = 0.06, blue = 0.055))
            .onAppear {
                // Logs the player, the current bid and the per-player budget each time the view
                // appears.
                soloLog("DETAIL ${player.position.fullName} id=${player.id} — bid=${bid} budget=${repo.transferBudget(player.id)} caller=transferDetail")
            }.Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable runs the initializer only on first composition; later passes return the
        // stored State, which then replaces the freshly built _bid.
        val rememberedbid by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_bid) }
        _bid = rememberedbid

        // Same pattern for the selected duration, so the chosen index survives recomposition.
        val remembereddurationIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_durationIndex) }
        _durationIndex = remembereddurationIndex

        // Remembering showResult keeps the result text visible instead of bringing back the BIETEN
        // button.
        val rememberedshowResult by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showResult) }
        _showResult = rememberedshowResult

        val rememberedresultMessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_resultMessage) }
        _resultMessage = rememberedresultMessage

        val rememberedresultGood by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_resultGood) }
        _resultGood = rememberedresultGood

        // didInit is remembered the same way as the other five states.
        val remembereddidInit by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_didInit) }
        _didInit = remembereddidInit

        // Runs after all six fields point at their remembered States, so anything read from here
        // on sees the kept values.
        return super.Evaluate(context, options)
    }


    // Jersey on the left, name, position, club and rating beside it.
    private fun buildHeaderContent(): View = ComposeBuilder { composectx: ComposeContext ->
        ZStack { buildJerseyContent() }.frame(width = 92.0, height = 102.0).Compose(composectx)
        // Name block beside the jersey, then a zero-minimum spacer that pushes both to the leading
        // edge.
        VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { buildNameContent() }.Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * The fill is drawn first and the black outline on top, both in the position colour's jersey
     * shape, so the outline stays visible.
     */
    private fun buildJerseyContent(): View = ComposeBuilder { composectx: ComposeContext ->
        JerseyShape().fill(soloPosColor(player.position)).Compose(composectx)
        JerseyShape().stroke(Color.kickerBlack, lineWidth = 2.0).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Long names wrap to two lines and shrink down to 60 percent before truncating, and the club
     * name to 70 percent on one line.
     */
    private fun buildNameContent(): View = ComposeBuilder { composectx: ComposeContext ->
        Text(player.name).font(RetroFont.bold(30.0)).foregroundColor(Color.kickerWhite).lineLimit(2).minimumScaleFactor(0.6).Compose(composectx)
        Text(player.position.fullName).font(RetroFont.body(15.0)).foregroundColor(Color.kickerWhite.opacity(0.6)).Compose(composectx)
        Text(clubName).font(RetroFont.bold(17.0)).foregroundColor(Color.kickerGreen).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
        Text("Einschätzung: ${player.rating.rawValue}").font(RetroFont.body(14.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Shows the player's transfer value, which is also the public constructor's starting bid, in
     * repo.money format.
     */
    private fun buildPriceLabelContent(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("GEFORDERTER PREIS").font(RetroFont.body(14.0)).foregroundColor(Color.kickerWhite.opacity(0.6)).Compose(composectx)
        Spacer().Compose(composectx)
        Text(dm(player.transferValue)).font(RetroFont.bold(34.0)).foregroundColor(Color.kickerYellow).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
        ComposeResult.ok
    }

    // Current bid between the coarse 10k stepper buttons.
    private fun buildBidRowContent(): View = ComposeBuilder { composectx: ComposeContext ->
        stepperButton("−10k") { adjust(-10_000) }.Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        Text(dm(bid)).font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        stepperButton("+10k") { adjust(10_000) }.Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Four equal-width buttons for plus or minus 100k and 1k, each going through adjust and its
     * clamping.
     */
    private fun buildSmallStepsContent(): View = ComposeBuilder { composectx: ComposeContext ->
        smallStep("−100k") { adjust(-100_000) }.Compose(composectx)
        smallStep("−1k") { adjust(-1_000) }.Compose(composectx)
        smallStep("+1k") { adjust(1_000) }.Compose(composectx)
        smallStep("+100k") { adjust(100_000) }.Compose(composectx)
        ComposeResult.ok
    }

    // One selectable row per contract duration.
    private fun buildDurationsContent(): View = ComposeBuilder { composectx: ComposeContext ->
        ForEach(0 until 5, { it }) { index -> buildDurationOption(index) }.Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Tapping any part of the row selects that index, the same way the body's duration buttons do.
     */
    private fun buildDurationOption(index: Int): View = ComposeBuilder { composectx: ComposeContext ->
        Button(action = { durationIndex = index }) { buildDurationRow(index) }.buttonStyle(ButtonStyle.plain).Compose(composectx)
        ComposeResult.ok
    }

    private fun buildDurationRow(index: Int): View = ComposeBuilder { composectx: ComposeContext ->
        HStack(spacing = 12.0) { buildDurationLabelRow(index) }.Compose(composectx)
        ComposeResult.ok
    }

    // Checkbox, number of games and the salary for that duration.
    private fun buildDurationLabelRow(index: Int): View = ComposeBuilder { composectx: ComposeContext ->
        Rectangle().fill(if (index == durationIndex) Color.kickerWhite else Color.clear)
            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
            .frame(width = 18.0, height = 18.0).Compose(composectx)
        // Games are (index + 1) times 15, which matches submit's 15 + durationIndex times 15;
        // index 2 gives 45 in both.
        Text("für ${(index + 1) * 15} Spiele, Gehalt:").frame(maxWidth = Double.infinity, alignment = Alignment.leading).foregroundColor(Color.kickerCyan).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
        // Salary for this row's index, not for the selected one, so every row shows its own
        // figure.
        Text(dm(salary(index))).frame(width = 130.0, alignment = Alignment.trailing).foregroundColor(Color.kickerCyan).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Green full-width label at least 52 points high, with letter spacing 2.
     */
    private fun buildOfferLabel(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("ANGEBOT ABGEBEN").font(RetroFont.bold(19.0)).foregroundColor(Color.kickerBlack).tracking(2.0)
            .frame(maxWidth = Double.infinity).frame(minHeight = 52.0).background(Color.kickerGreen).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Shows the ownCapital snapshot in green under the KONTOSTAND title.
     */
    private fun buildBalanceContent(): View = ComposeBuilder { composectx: ComposeContext ->
        Text("KONTOSTAND").font(RetroFont.body(14.0)).foregroundColor(Color.kickerWhite.opacity(0.6)).Compose(composectx)
        Spacer().Compose(composectx)
        Text(dm(ownCapital)).font(RetroFont.bold(22.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Recomputed on each access; when it is null, submit returns without sending anything or
     * changing the view.
     */
    private val myTeamID: UUID?
        get() {
            return repo.currentUserTeamId()
        }
    /**
     * Looks up the team name by the player's id on every render.
     */
    private val clubName: String
        get() {
            return repo.teamNameOf(player.id)
        }

    /**
     * Every amount on this screen goes through repo.money, so they all share one format and scale.
     */
    private fun dm(v: Int): String {
        return repo.money(v)
    }

    /// The budgets and the bid in the world's currency, as the screen's other amounts (dm).
    private fun formatEuro(v: Int): String = dm(v)

    /**
     * Integer salary per duration index f from 0 to 4: the transfer value divided by 450 + (4 - f)
     * times 55, plus moneyScale times 1000, then rounded down to a multiple of 10. Example with
     * transferValue 1,000,000 and moneyScale 1: f = 4 divides by 450, giving 2,222, plus 1,000 is
     * 3,222, and 3,220 after rounding; f = 0 divides by 670, giving 1,492 and then 2,490, so
     * longer contracts cost more.
     */
    private fun salary(f: Int): Int {
        val moneyScale = repo.moneyScale * 1000
        return (player.transferValue / (450 + (4 - f) * 55) + moneyScale) / 10 * 10
    }

    /**
     * Text(verbatim:) shows the label as given instead of looking it up as a localization key.
     */
    private fun smallStep(label: String, action: () -> Unit): View {
        return Button(action = action, label = {
            ComposeBuilder { composectx: ComposeContext ->
                Text(verbatim = label)
                    .font(RetroFont.bold(14.0))
                    .foregroundColor(Color.kickerBlack)
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.vertical, 8.0)
                    .background(Color.kickerWhite).Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Plain-style button with cyan text and wide padding; the label is shown verbatim.
     */
    private fun stepperButton(label: String, action: () -> Unit): View {
        return Button(action = action, label = {
            ComposeBuilder { composectx: ComposeContext ->
                Text(verbatim = label)
                    .font(RetroFont.bold(20.0))
                    .foregroundColor(Color.kickerCyan)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 14.0).Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Turns the selected index into games and salary. Example: index 1 gives 30 games and
     * salary(1). The bid is sent as it stands, without checking it against the budget here.
     */
    internal fun submit() {
        val myTid = myTeamID
        // Without the user's team there is nothing to offer for, so the view stays as it is.
        if (myTid == null) {
            return
        }
        val duration = 15 + durationIndex * 15
        val salary = salary(durationIndex)
        // With a session, the offer goes to it instead of the repository, and the team id is not
        // passed along.
        session?.let { s ->
            if (showResult) return
            // Set before the Task starts, so the button is gone at once and repeated taps cannot
            // queue more offers.
            showResult = true
            // Runs on the main actor, so showOutcome updates the view states from the UI thread
            // once submitBuyOffer returns.
            Task(isMainActor = true) { showOutcome(s.submitBuyOffer(player.id, bid, salary, duration)) }
            return
        }
        // Synchronous path: the repository decides at once, and the outcome is shown within the
        // same tap.
        showOutcome(repo.placeBuyOffer(player.id, myTid, bid, salary, duration))
    }

    /**
     * Every BuyOfferOutcome case sets both the colour flag and the message, and the when has no
     * else, so a new case has to be handled here. Messages with an amount format bid at the moment
     * the outcome arrives.
     */
    private fun showOutcome(outcome: BuyOfferOutcome) {
        when (outcome) {
            BuyOfferOutcome.noted -> {
                resultGood = true
                resultMessage = "Dein Angebot von ${dm(bid)} für den Spieler ${player.name} ist zur Kenntnis genommen. Ob er wechselt, entscheidet sich zum nächsten Spieltag."
            }
            BuyOfferOutcome.withdrawn -> {
                resultGood = true
                resultMessage = "Dein Angebot für den Spieler ${player.name} wurde gestrichen."
            }
            // Counts as not good, so it shows in yellow, although the offer has been passed on to
            // another manager.
            BuyOfferOutcome.forwardedToHuman -> {
                resultGood = false
                resultMessage = "Dein Angebot von ${dm(bid)} für ${player.name} wurde an den zuständigen Manager weitergeleitet. Dieser entscheidet in seiner Runde über Annahme."
            }
            BuyOfferOutcome.insufficientCapital -> {
                resultGood = false
                // Uses the repository's own text for a lack of money, not a message built here.
                resultMessage = repo.insufficientBudgetMessage
            }
            BuyOfferOutcome.alreadyRefused -> {
                resultGood = false
                resultMessage = "${player.name} hat Dein Angebot bereits abgelehnt und verhandelt kein zweites Mal mit Dir."
            }
        }
        // Set last so the text never appears with an old colour; on the session path it is already
        // true and just stays so.
        showResult = true
    }


    // View modifiers such as task through scaleEffect are inherited unchanged from the View interface's default implementations.

    // Overrides that forward each View modifier (scene padding, scrolling, searching,
    // toolbars, accessibility, alerts, sheets, frames and similar) to the default
    // View implementation.

    companion object {
    }
}
