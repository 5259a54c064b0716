/*
 * Shows the current team's players that are on the transfer list, each with its position, name,
 * formatted transfer value and a button that takes the player off the list through the repository.
 * The list is not stored: every read of listed asks the repository again, and a tick state that
 * remove bumps is read there so the screen rebuilds after a player is delisted. A message state
 * holds the confirmation shown under the list. body picks a classic layout or a modern layout, and
 * both share listed, message, remove and onBack. Evaluate restores message and tick from saveable
 * state and reads the tablet flag before super.Evaluate builds body, so body always sees them
 * already set.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.currentTeamID
import kicker.tribute.ui.money
import skip.lib.Array
import skip.foundation.*
import skip.lib.*
import skip.ui.*

internal class SoloTransferRemoveView: View, MutableStruct {
    // A plain field rather than a State, so changing it does not cause a rebuild; Evaluate sets it
    // on every pass before body runs, and it starts false, which means the modern layout.
    private var isTablet = false
    // The setter wraps the assignment in willmutate and didmutate so that the MutableStruct change
    // tracking sees the new callback.
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal val repo: GameRepository
    // While this is null the confirmation text is hidden; because it is backed by _message,
    // assigning it causes a rebuild.
    private var message: String?
        get() = _message.wrappedValue
        set(newValue) {
            _message.wrappedValue = newValue
        }
    private var _message: skip.ui.State<String?> = skip.ui.State(null)
    // The value is never shown, only read in listed, so each increment forces the list to be read
    // again.
    private var tick: Int
        get() = _tick.wrappedValue
        set(newValue) {
            _tick.wrappedValue = newValue
        }
    private var _tick: skip.ui.State<Int>

    // The public entry point always starts with no message and tick 0; the privatep argument only
    // keeps this overload apart from the private constructor.
    constructor(repo: GameRepository, onBack: () -> Unit = { -> }): this(repo = repo, onBack = onBack, privatep = null) {
    }

    // scopy also uses this constructor, so that a copy carries the current message and tick into
    // fresh State holders.
    private constructor(repo: GameRepository, onBack: () -> Unit = { -> }, message: String? = null, tick: Int = 0, privatep: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        this._message = skip.ui.State(message)
        this._tick = skip.ui.State(tick)
    }

    // This is recomputed on every read and is null when the repository has no current team.
    private val myTeamID: UUID?
        get() = repo.currentTeamID()

    // Nothing is cached, so each layout queries the roster at least twice per build, once for
    // isEmpty and once for ForEach.
    private val listed: Array<Player>
        get() {
            // Reading the tick makes the list refresh after a player was delisted.
            tick
            val myTeamID = myTeamID
            // With no team the result is an empty array, and the layouts then show the empty-list
            // text instead of rows.
            if (myTeamID == null) {
                return arrayOf()
            }
            // filter keeps the roster order; for example, a roster of 20 with 3 flagged players
            // yields those 3 rows in the same relative order.
            return repo.rosterOf(myTeamID).filter { it -> it.onTransferList }
        }

    // All amounts go through the repository's money formatting, so both row styles show the same
    // format.
    private fun dm(v: Int): String = repo.money(v)

    // The order matters here: the player is delisted first, so the rebuild that the tick bump
    // triggers reads a roster without them. The message is set whatever delistPlayer does, since
    // its result is not checked.
    private fun remove(p: Player) {
        repo.delistPlayer(p.id)
        message = "${p.name} ist nicht mehr auf der Transferliste."
        tick += 1
    }

    // Group wraps whichever layout is chosen so that one toolbar modifier hides the navigation bar
    // for both, which leaves the back button as the only way back.
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group {
                ComposeBuilder { composectx: ComposeContext ->
                    if (isTablet && repo.edition.usesClassicLook) {
                        classicBody.Compose(composectx)
                    } else {
                        modernBody.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .Compose(composectx)
        }
    }

    // Lays out a column fixed at 820 points wide inside ClassicScreen, with larger fonts than the
    // modern layout.
    private val classicBody: View
        get() {
            return ClassicScreen("Von Transferliste nehmen") {
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 0.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            if (listed.isEmpty) {
                                Spacer(minLength = 0.0).Compose(composectx)
                                Text("Kein Spieler auf der Transferliste.")
                                    .font(RetroFont.bold(28.0))
                                    .foregroundColor(Color.kickerYellow)
                                    .multilineTextAlignment(TextAlignment.center)
                                    .Compose(composectx)
                                Spacer(minLength = 0.0).Compose(composectx)
                            } else {
                                ScrollView {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        VStack(spacing = 10.0) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                ForEach(listed) { p ->
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        classicRemoveRow(p).Compose(composectx)
                                                        ComposeResult.ok
                                                    }
                                                }.Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }
                                        .padding(Edge.Set.top, 4.0)
                                        .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            }
                            // Copying the property into a local val lets the null check smart-cast
                            // it for Text.
                            val message = message
                            if (message != null) {
                                Text(message)
                                    .font(RetroFont.bold(22.0))
                                    .foregroundColor(Color.kickerYellow)
                                    .multilineTextAlignment(TextAlignment.center)
                                    .padding(Edge.Set.top, 12.0)
                                    .Compose(composectx)
                            }
                            // Calls the onBack closure, which defaults to an empty lambda, so with
                            // no closure the button does nothing.
                            KickerBigButton("Zur\u00fcck") { onBack() }
                                .frame(maxWidth = 300.0)
                                .padding(Edge.Set.vertical, 12.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(width = 820.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // A black background fills the ZStack past the safe area, and the content column sits on top
    // of it.
    private val modernBody: View
        get() {
            return ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("VON TRANSFERLISTE NEHMEN").Compose(composectx)
                            Spacer().frame(height = 10.0).Compose(composectx)
                            // Unlike the classic layout, this branch has no spacers; the spacer
                            // before the back button pushes it to the bottom instead.
                            if (listed.isEmpty) {
                                Text("Kein Spieler auf der Transferliste.")
                                    .font(RetroFont.bold(14.0))
                                    .foregroundColor(Color.kickerYellow)
                                    .multilineTextAlignment(TextAlignment.center)
                                    .padding(Edge.Set.horizontal, 20.0)
                                    .Compose(composectx)
                            } else {
                                ScrollView {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        VStack(spacing = 8.0) {
                                            ComposeBuilder { composectx: ComposeContext ->
                                                ForEach(listed) { p ->
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        row(p).Compose(composectx)
                                                        ComposeResult.ok
                                                    }
                                                }.Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }
                                        .padding(Edge.Set.top, 4.0)
                                        .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            }
                            val message = message
                            if (message != null) {
                                Text(message)
                                    .font(RetroFont.body(12.0))
                                    .foregroundColor(Color.kickerYellow)
                                    .multilineTextAlignment(TextAlignment.center)
                                    .padding(Edge.Set.horizontal, 20.0)
                                    .padding(Edge.Set.top, 8.0)
                                    .Compose(composectx)
                            }
                            // Takes up the leftover height so the back button stays at the bottom,
                            // however short the list is.
                            Spacer(minLength = 0.0).Compose(composectx)
                            KickerBigButton("Zur\u00fcck") { onBack() }
                                .frame(maxWidth = 240.0)
                                .padding(Edge.Set.bottom, 16.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // Colours both the position and the name with soloPosColor for the player's position. The name
    // takes the remaining width and shrinks to 70 percent before it is cut off, while the value
    // sits right-aligned in 200 points.
    private fun classicRemoveRow(p: Player): View {
        val c = soloPosColor(p.position)
        return HStack(spacing = 12.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(p.position.label)
                    .frame(width = 56.0, alignment = Alignment.leading)
                    .foregroundColor(c)
                    .Compose(composectx)
                Text(p.name)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .foregroundColor(c)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx)
                Text(dm(p.transferValue))
                    .frame(width = 200.0, alignment = Alignment.trailing)
                    .foregroundColor(Color.kickerWhite)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx)
                // The action closure captures this row's player, so a tap delists exactly that
                // player through remove.
                Button(action = { remove(p) }, label = {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Zur\u00fcckziehen")
                            .font(RetroFont.bold(20.0))
                            .foregroundColor(Color.kickerBlack)
                            .padding(Edge.Set.horizontal, 14.0)
                            .padding(Edge.Set.vertical, 8.0)
                            .background(Color.kickerWhite)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                })
                .buttonStyle(ButtonStyle.plain)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.body(26.0))
        .padding(Edge.Set.horizontal, 8.0)
    }

    // This is the modern counterpart of classicRemoveRow: it uses fixed yellow and cyan colours
    // instead of position colours, and narrower 28 and 90 point columns.
    private fun row(p: Player): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(p.position.label)
                    .frame(width = 28.0, alignment = Alignment.leading)
                    .foregroundColor(Color.kickerYellow)
                    .Compose(composectx)
                Text(p.name)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .foregroundColor(Color.kickerCyan)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx)
                Text(dm(p.transferValue))
                    .frame(width = 90.0, alignment = Alignment.trailing)
                    .foregroundColor(Color.kickerWhite)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx)
                Button(action = { remove(p) }, label = {
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Zur\u00fcckziehen")
                            .font(RetroFont.body(11.0))
                            .foregroundColor(Color.kickerBlack)
                            .padding(Edge.Set.horizontal, 8.0)
                            .padding(Edge.Set.vertical, 6.0)
                            .background(Color.kickerWhite)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                })
                .buttonStyle(ButtonStyle.plain)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.body(12.0))
        .padding(Edge.Set.horizontal, 12.0)
    }

    // rememberSaveable hands back the same State objects across rebuilds and saved-state
    // restoration; on the first pass its lambda stores the holders built by the constructor.
    // Reassigning the backing fields makes the message and tick accessors use the kept holders,
    // and isTablet must be set before super.Evaluate because body reads it.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        val rememberedmessage by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String?>, Any>) { mutableStateOf(_message) }
        _message = rememberedmessage
        val rememberedtick by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_tick) }
        _tick = rememberedtick
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    // These are required by MutableStruct; they start with no update callback and a mutation count
    // of zero.
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    // The copy shares repo and the onBack closure and takes the current message and tick values.
    // isTablet is not copied and stays false until the copy's next Evaluate.
    override fun scopy(): MutableStruct = SoloTransferRemoveView(repo, onBack, message, tick, privatep = null)
}
