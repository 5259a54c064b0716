/*
 * Runs the transfer market screen on tablets and passes phones to ClassicTransferView.
 * SoloTransferView holds four saveable states. Mode picks what modeContent draws, and detail
 * overrides everything with the buy detail for one market player. Tick is bumped after repository
 * actions to force a redraw, and message carries the latest notice. Rows are plain buttons that
 * call the repository directly to toggle, accept or reject, then bump tick so the lists are read
 * again. Zurück walks back from a detail to its list, from a sub-mode to the menu, and from the
 * menu to onClose.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ClassicTransferView
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.money
import skip.lib.Task
import skip.lib.infinity
import skip.lib.isEmpty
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
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * Maps each position to a text colour for market and roster rows; the sell list overrides it with
 * yellow for players already listed.
 */
internal fun soloPosColor(pos: PlayerPosition): Color = when (pos) {
    PlayerPosition.goalkeeper -> Color.kickerMagenta
    PlayerPosition.defender -> Color.kickerGreen
    PlayerPosition.midfielder -> Color.kickerBlue
    PlayerPosition.forward -> Color.kickerRed
}

/**
 * The hub's Transfermarkt (missing from the first commit; written from SoloHubView's call): buy from the
 * market (SoloTransferBuyTabletDetail), put own players on the transfer list, take them off
 * (SoloTransferRemoveView) and answer the offers other clubs made for them.
 */
internal class SoloTransferView: View {
    /**
     * Menu lists the four actions, and each other mode is one of them; only remove is drawn
     * without this view's title bar and Zurück button.
     */
    enum class Mode { menu, buy, sell, remove, offers }

    private val repo: GameRepository
    private val onClose: () -> Unit
    private var mode: Mode
        get() = _mode.wrappedValue
        set(newValue) {
            _mode.wrappedValue = newValue
        }
    private var _mode: State<Mode> = State(Mode.menu)
    private var detail: Player?
        get() = _detail.wrappedValue
        set(newValue) {
            _detail.wrappedValue = newValue
        }
    /**
     * When set, tabletBody shows the buy detail for this player in place of any mode; a market row
     * sets it and the detail's Zurück clears it.
     */
    private var _detail: State<Player?> = State(null)
    private var tick: Int
        get() = _tick.wrappedValue
        set(newValue) {
            _tick.wrappedValue = newValue
        }
    /**
     * Carries no data of its own: modeContent reads it, so incrementing it after a repository call
     * reruns that content and the lists are fetched again.
     */
    private var _tick: State<Int> = State(0)
    /// The notice after an action (as SoloTransferRemoveView shows one); the next action replaces it.
    private var message: String?
        get() = _message.wrappedValue
        set(newValue) {
            _message.wrappedValue = newValue
        }
    private var _message: State<String?> = State(null)

    constructor(repo: GameRepository, onClose: () -> Unit) {
        this.repo = repo
        this.onClose = onClose
    }

    /**
     * The caller's action runs on tap; the title stays on one line, shrinks down to 60% and is
     * left aligned across the full width.
     */
    private fun row(title: String, color: Color = Color.kickerGreen, action: () -> Unit): View {
        return Button(action = { -> action() }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title)
                    .font(RetroFont.bold(17.0))
                    .foregroundColor(color)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .padding(Edge.Set.horizontal, 18.0)
                    .padding(Edge.Set.vertical, 9.0)
                    .Compose(composectx)
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Joins the position label, the name and the extra text with two spaces each, for example a
     * price or AUF DER LISTE.
     */
    private fun playerLine(p: Player, extra: String): String = "${p.position.label}  ${p.name}  ${extra}"

    private fun dm(v: Int): String = repo.money(v)

    @Composable
    private fun modeContent(composectx: ComposeContext) {
        // A bare read of tick, so that this content depends on it and reruns whenever an action
        // bumps the counter.
        tick
        when (mode) {
            Mode.menu -> {
                row("Spieler kaufen") { mode = Mode.buy }.Compose(composectx)
                row("Spieler auf die Transferliste") { mode = Mode.sell }.Compose(composectx)
                row("Von Transferliste nehmen") { mode = Mode.remove }.Compose(composectx)
                row("Angebote für eigene Spieler") { mode = Mode.offers }.Compose(composectx)
            }
            Mode.buy -> {
                // A closed market only adds a notice; the market players are still listed below
                // it.
                if (!repo.isTransferOpen) {
                    Text("Der Transfermarkt ist geschlossen.").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerYellow).padding(18.0).Compose(composectx)
                }
                ForEach(repo.transferMarketPlayers(), id = { it.id }) { p ->
                    ComposeBuilder { composectx: ComposeContext ->
                        row(playerLine(p, dm(p.transferValue)), soloPosColor(p.position)) { detail = p }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            Mode.sell -> {
                ForEach(repo.ownRoster, id = { it.id }) { p ->
                    ComposeBuilder { composectx: ComposeContext ->
                        row(playerLine(p, if (p.onTransferList) "AUF DER LISTE" else dm(p.transferValue)), if (p.onTransferList) Color.kickerYellow else soloPosColor(p.position)) {
                            repo.toggleTransferList(p.id)
                            message = if (p.onTransferList) "${p.name} ist nicht mehr auf der Transferliste." else "${p.name} steht jetzt auf der Transferliste."
                            tick += 1
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            // The remove screen brings its own layout; its callback returns here to the menu.
            Mode.remove -> SoloTransferRemoveView(repo) { mode = Mode.menu }.Compose(composectx)
            Mode.offers -> {
                // Offers are fetched again on each run of this content, so a tick after accept or
                // reject shows the current list.
                val offers = repo.transferOffers()
                if (offers.isEmpty) {
                    Text("Keine Angebote.").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerYellow).padding(18.0).Compose(composectx)
                }
                ForEach(offers, id = { it.offer.id }) { o ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("${o.buyerName} bietet ${dm(o.offer.amount)} für ${o.player.name}").font(RetroFont.body(15.0)).foregroundColor(Color.kickerWhite).padding(Edge.Set.horizontal, 18.0).Compose(composectx)
                        HStack { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                row("Annehmen", Color.kickerYellow) {
                                    // Acceptance runs in a Task; the sold notice appears only when
                                    // acceptTransferOfferResult returns true, while tick is bumped
                                    // in both cases so the offers are read again.
                                    Task {
                                        if (repo.acceptTransferOfferResult(o.player.id, o.offer.id)) message = "${o.player.name} verkauft."
                                        tick += 1
                                    }
                                }.Compose(composectx)
                                row("Ablehnen", Color.kickerRed) {
                                    // Rejecting sets no notice, so any earlier message stays on
                                    // screen.
                                    repo.rejectTransferOffer(o.player.id, o.offer.id)
                                    tick += 1
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
        }
    }

    /** Phones show the first commit's classic transfer market. */
    override fun body(): View = phoneOrTablet({ ClassicTransferView(repo, onClose) }) { tabletBody() }

    private fun tabletBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val open = detail
            // A chosen detail player wins over the mode, including remove.
            if (open != null) {
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        // The market's title bar, as the list has it: the hub's back chip sits on its left, not on the detail's own title.
                        KickerPinkTitleBar("TRANSFERMARKT").Compose(composectx)
                        SoloTransferBuyTabletDetail(repo, open).Compose(composectx)
                        // This Zurück clears only detail, so the list returns in the mode it was
                        // left in.
                        KickerBigButton("Zurück") { detail = null }.frame(maxWidth = 320.0).padding(Edge.Set.bottom, 14.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.background(Color.kickerBlack).Compose(composectx)
            } else if (mode == Mode.remove) {
                modeContent(composectx)
            } else {
                VStack(spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerPinkTitleBar("TRANSFERMARKT").Compose(composectx)
                        ScrollView { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        modeContent(composectx)
                                        // The latest notice sits under the mode's content and
                                        // stays until Zurück clears it or a later action replaces
                                        // it.
                                        message?.let { Text(it).font(RetroFont.bold(16.0)).foregroundColor(Color.kickerYellow).padding(18.0).Compose(composectx) }
                                        ComposeResult.ok
                                    }
                                }.padding(Edge.Set.vertical, 10.0).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        Spacer(minLength = 0.0).Compose(composectx)
                        // Clearing message first keeps an old notice from carrying over to the
                        // next screen; from the menu Zurück leaves through onClose, and from any
                        // other mode it returns to the menu.
                        KickerBigButton("Zurück") { message = null; if (mode == Mode.menu) onClose() else mode = Mode.menu }
                            .frame(maxWidth = 320.0)
                            .padding(Edge.Set.bottom, 14.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.background(Color.kickerBlack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each of the four States is swapped for its saveable counterpart before super.Evaluate
        // builds the body, so mode, detail, tick and message survive recomposition and saved-state
        // restore.
        val rememberedmode by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Mode>, Any>) { mutableStateOf(_mode) }
        _mode = rememberedmode
        val remembereddetail by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Player?>, Any>) { mutableStateOf(_detail) }
        _detail = remembereddetail
        val rememberedtick by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_tick) }
        _tick = rememberedtick
        val rememberedmessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_message) }
        _message = rememberedmessage
        return super.Evaluate(context, options)
    }
}
