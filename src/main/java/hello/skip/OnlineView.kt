/*
 * Runs the online league menu against a game server. Server settings (base URL, session token,
 * manager id) live in AppStorage. All other screen state lives in State fields, which Evaluate
 * re-binds to saveable Compose state on every composition. Every server call goes through run: it
 * sets busy and launches a Task that invokes one OnlineView* action object with a fresh KickerAPI
 * and this view, so the action can write the view's state back. leagueScreen turns the three
 * league slots into one full-screen cover, and closeLeague empties them again.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.LeagueDraftSettings
import kicker.game.core.Edition
import kicker.game.core.KickerWorld
import kicker.online.core.OnlineLeagueDTO
import kicker.tribute.ui.RetroFont
import skip.foundation.UUID
import skip.foundation.UserDefaults
import skip.lib.Array
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.AppStorage
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DismissAction
import skip.ui.Edge
import skip.ui.EmptyView
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The online menu's screen (welcome routes onlinePlay / onlineManage): connects to the game server
/// (health, device login, leagues), lists the manager's leagues, creates a league from the draft,
/// joins one by invite code and, in manage mode, lets the commissioner end a league. A league opens
/// its lobby; a league just joined or created opens the club choice first.
class OnlineView: View {
    /**
     * Chooses the title bar text, and only manage mode offers the end button in league rows.
     */
    internal val mode: OnlineMode
    /**
     * Assigned from the environment in Evaluate before the body is built; both the back button and
     * the league detail's exit closure call it.
     */
    private lateinit var dismiss: DismissAction

    /**
     * Read only through the baseURL getter; each api() call picks up the stored value current at
     * that moment.
     */
    private var _baseURL: AppStorage<String> = AppStorage("https://home.example", "baseURL")
    /**
     * An empty token stands for "no session": api() then passes null instead of the empty string.
     */
    private var _sessionToken: AppStorage<String> = AppStorage("", "sessionToken")
    /**
     * Compared with each league's commissionerID to decide whether this manager may end that
     * league.
     */
    private var _managerID: AppStorage<String> = AppStorage("", "managerID")
    private var _myName: State<String> = State("")
    /**
     * content() draws one leagueRow per entry, in array order.
     */
    private var _leagues: State<Array<OnlineLeagueDTO>> = State(arrayOf())
    private var _joinCode: State<String> = State("")
    private var _newName: State<String> = State("")
    private var _newDate: State<String> = State("")
    private var _newEdition: State<Edition> = State(Edition.classicPlus)
    private var _formResetToken: State<Int> = State(0)
    /**
     * While true, run ignores new actions and the join and create buttons are disabled.
     */
    private var _busy: State<Boolean> = State(false)
    /**
     * Shown only when non-empty; _statusError picks red for errors and green otherwise.
     */
    private var _status: State<String> = State("")
    private var _statusError: State<Boolean> = State(false)
    /**
     * The three league slots feed leagueScreen; a non-null teamSelectLeague takes precedence over
     * the other two.
     */
    private var _teamSelectLeague: State<OnlineLeagueDTO?> = State(null)
    private var _createdLobby: State<OnlineLeagueDTO?> = State(null)
    private var _openLeague: State<OnlineLeagueDTO?> = State(null)
    /**
     * Kept across recreation by Evaluate like the other State fields.
     */
    private var _selectedPlayID: State<String?> = State(null)
    private var _seats: State<Array<PlaySeatA>> = State(arrayOf())
    private var _seatsForPlayID: State<String?> = State(null)

    constructor(mode: OnlineMode) {
        this.mode = mode
    }

    internal val baseURL: String
        get() = _baseURL.wrappedValue
    internal var sessionToken: String
        get() = _sessionToken.wrappedValue
        set(newValue) { _sessionToken.wrappedValue = newValue }
    internal var managerID: String
        get() = _managerID.wrappedValue
        set(newValue) { _managerID.wrappedValue = newValue }
    internal var myName: String
        get() = _myName.wrappedValue
        set(newValue) { _myName.wrappedValue = newValue }
    internal var leagues: Array<OnlineLeagueDTO>
        get() = _leagues.wrappedValue
        set(newValue) { _leagues.wrappedValue = newValue }
    internal var joinCode: String
        get() = _joinCode.wrappedValue
        set(newValue) { _joinCode.wrappedValue = newValue }
    internal var newName: String
        get() = _newName.wrappedValue
        set(newValue) { _newName.wrappedValue = newValue }
    internal var newDate: String
        get() = _newDate.wrappedValue
        set(newValue) { _newDate.wrappedValue = newValue }
    internal var newEdition: Edition
        get() = _newEdition.wrappedValue
        set(newValue) { _newEdition.wrappedValue = newValue }
    internal var formResetToken: Int
        get() = _formResetToken.wrappedValue
        set(newValue) { _formResetToken.wrappedValue = newValue }
    internal var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) { _busy.wrappedValue = newValue }
    internal var teamSelectLeague: OnlineLeagueDTO?
        get() = _teamSelectLeague.wrappedValue
        set(newValue) { _teamSelectLeague.wrappedValue = newValue }
    internal var createdLobby: OnlineLeagueDTO?
        get() = _createdLobby.wrappedValue
        set(newValue) { _createdLobby.wrappedValue = newValue }
    internal var openLeague: OnlineLeagueDTO?
        get() = _openLeague.wrappedValue
        set(newValue) { _openLeague.wrappedValue = newValue }
    internal var selectedPlayID: String?
        get() = _selectedPlayID.wrappedValue
        set(newValue) { _selectedPlayID.wrappedValue = newValue }
    internal var seats: Array<PlaySeatA>
        get() = _seats.wrappedValue
        set(newValue) { _seats.wrappedValue = newValue }
    internal var seatsForPlayID: String?
        get() = _seatsForPlayID.wrappedValue
        set(newValue) { _seatsForPlayID.wrappedValue = newValue }

    /// This device's account id: made once and kept under "deviceID", which the 401 renewal reads too.
    internal val deviceID: String
        get() {
            // An empty stored string counts as missing and is replaced with a new id below.
            val existing = UserDefaults.standard.string(forKey = "deviceID")
            if (existing != null && !existing.isEmpty) return existing
            // Stored before returning, so every later read, here or elsewhere, gets this same id.
            val fresh = UUID().uuidString
            UserDefaults.standard.set(fresh, forKey = "deviceID")
            return fresh
        }

    internal val statusText: String
        get() = _status.wrappedValue

    /**
     * Sets text and flag together so the colour always matches the message just shown.
     */
    internal fun setStatus(text: String, isError: Boolean) {
        _status.wrappedValue = text
        _statusError.wrappedValue = isError
    }

    /**
     * Builds a new client on every call, so a token an earlier action stored is sent by the next
     * one.
     */
    private fun api(): KickerAPI = KickerAPI(baseURL, if (sessionToken.isEmpty) null else sessionToken)

    /// Runs one server action with the busy flag set; each action clears it when it ends.
    private fun run(action: suspend () -> Unit) {
        // A second tap while an action runs is dropped, not queued.
        if (busy) return
        busy = true
        // The action runs asynchronously; busy stays true until the action itself resets it.
        Task { action() }
    }

    /**
     * Called when the screen first appears, from the Verbinden button, and again whenever the
     * league cover is dismissed.
     */
    private fun connect() = run { OnlineViewConnect(api(), this)() }

    /**
     * Uses the invite code as it stands at tap time; the button is disabled while the field is
     * empty.
     */
    private fun join() = run { OnlineViewJoin(api(), joinCode, this)() }

    /**
     * The form maps onto the draft: the name stays the name, the date field goes into notes, and
     * the selected edition's raw value becomes systemSource.
     */
    private fun create() = run { OnlineViewCreateFromForm(api(), LeagueDraftSettings(name = newName, notes = newDate, systemSource = newEdition.rawValue), this)() }

    private fun end(league: OnlineLeagueDTO) = run { OnlineViewEndLeague(api(), league, this)() }

    internal suspend fun loadSeatsA(id: String) = loadSeatsBody(id)

    /// The club choice of a league just joined (then its lobby), or the lobby of a league the list opened or one just created.
    private fun leagueScreen(): View? {
        // A league just joined goes to club choice before its lobby.
        val joined = teamSelectLeague
        if (joined != null) {
            // Missing fields fall back to defaults: status "pending", edition "classicPlus", world
            // "TEAMS_91" (bundesliga91 if KickerWorld.init returns null), and fantasy names off.
            // Confirming moves the league into openLeague so the lobby follows. Cancelling only
            // clears the slot, which normally closes the cover.
            return RetroTeamSelectView(baseURL, sessionToken, joined.id, joined.name, joined.status ?: "pending", joined.edition ?: "classicPlus",
                KickerWorld.init(joined.world ?: "TEAMS_91") ?: KickerWorld.bundesliga91, joined.fantasyNames ?: false,
                { teamSelectLeague = null; openLeague = joined }, { teamSelectLeague = null })
        }
        // openLeague is checked before createdLobby; when both are null the cover's binding reads
        // false.
        val league = openLeague ?: createdLobby ?: return null
        // Leaving the lobby clears all slots and also dismisses this menu, returning past it
        // instead of back to the list.
        return RetroLeagueDetailView(baseURL, sessionToken, league) { closeLeague(); dismiss() }
    }

    /**
     * All three must be null for the cover binding to turn false; clearing only one could keep the
     * cover up with another league.
     */
    private fun closeLeague() {
        teamSelectLeague = null
        openLeague = null
        createdLobby = null
    }

    /**
     * The label falls back to "" for a missing status and 0 for a missing matchday, e.g. "Liga — ,
     * Spieltag 0".
     */
    private fun leagueRow(league: OnlineLeagueDTO): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button(action = { -> openLeague = league }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("${league.name} — ${league.status ?: ""}, Spieltag ${league.currentMatchday ?: 0}")
                                .font(RetroFont.body(16.0))
                                .foregroundColor(Color.kickerCyan)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                    Spacer().Compose(composectx)
                    // Only in manage mode, only for the league's commissioner, and never for a
                    // league whose status is already "ended".
                    if (mode == OnlineMode.manage && league.commissionerID == managerID && league.status != "ended") {
                        Button("Beenden") { -> end(league) }.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    override fun body(): View {
        // The task connects when the screen appears. The cover is open exactly while
        // leagueScreen() returns a view. When the system closes it, the setter receives false and
        // empties the slots, and onDismiss then reconnects.
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { -> content() }
                                .padding(Edge.Set.all, 16.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .task { -> connect() }
            // The lobby and club choice cover the list; closing them reloads it.
            .fullScreenCover(isPresented = Binding({ leagueScreen() != null }, { if (!it) closeLeague() }), onDismiss = { connect() }) { ->
                leagueScreen() ?: EmptyView()
            }
            .Compose(composectx)
        }
    }

    private fun content(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            KickerPinkTitleBar(if (mode == OnlineMode.play) "ONLINE-LIGA" else "LIGEN VERWALTEN").Compose(composectx)
            TextField("Dein Name", text = Binding({ myName }, { myName = it })).Compose(composectx)
            KickerBigButton("Verbinden") { -> connect() }.Compose(composectx)
            // A blank status takes no row at all, so the list moves up.
            if (!statusText.isEmpty) {
                Text(statusText)
                    .font(RetroFont.body(14.0))
                    .foregroundColor(if (_statusError.wrappedValue) Color.kickerRed else Color.kickerGreen)
                    .Compose(composectx)
            }
            Text("DEINE LIGEN").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
            for (league in leagues) {
                leagueRow(league).Compose(composectx)
            }
            Text("BEITRETEN").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
            TextField("Einladungscode", text = Binding({ joinCode }, { joinCode = it })).Compose(composectx)
            // Disabled both for an empty code and while any action is busy.
            Button("Beitreten") { -> join() }.disabled(joinCode.isEmpty || busy).Compose(composectx)
            Text("NEUE LIGA").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
            TextField("Name der Liga", text = Binding({ newName }, { newName = it })).Compose(composectx)
            // The draft's date (its start time 20:00) is the league's start: the lobby counts down to it.
            TextField("Erster Spieltag (TT.MM.JJJJ)", text = Binding({ newDate }, { newDate = it })).Compose(composectx)
            // The league's edition, among those that allow multiplayer (the Original is solo only).
            for (edition in Edition.allCases.filter { it.allowsMultiplayer }) {
                // Acts as a radio group: exactly one row shows as checked, the one equal to
                // newEdition.
                soloCheckRow(edition.displayName, newEdition == edition) { -> newEdition = edition }.Compose(composectx)
            }
            // Only the name is required to enable creation; an empty date is passed through as
            // empty notes.
            Button("Liga anlegen") { -> create() }.disabled(newName.isEmpty || busy).Compose(composectx)
            // Closes the online menu itself; any league cover is already closed when this is
            // tappable.
            KickerBigButton("Zurück") { -> dismiss() }.Compose(composectx)
            ComposeResult.ok
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State field is swapped for the instance kept by rememberSaveable, so values survive
        // recomposition and saved-state restoration. The AppStorage fields are not re-bound here.
        val rememberedmyName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_myName) }
        _myName = rememberedmyName
        val rememberedleagues by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<OnlineLeagueDTO>>, Any>) { mutableStateOf(_leagues) }
        _leagues = rememberedleagues
        val rememberedjoinCode by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_joinCode) }
        _joinCode = rememberedjoinCode
        val rememberednewName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_newName) }
        _newName = rememberednewName
        val rememberednewDate by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_newDate) }
        _newDate = rememberednewDate
        val rememberednewEdition by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Edition>, Any>) { mutableStateOf(_newEdition) }
        _newEdition = rememberednewEdition
        val rememberedformResetToken by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_formResetToken) }
        _formResetToken = rememberedformResetToken
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedstatusError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_statusError) }
        _statusError = rememberedstatusError
        val rememberedteamSelectLeague by rememberSaveable(stateSaver = context.stateSaver as Saver<State<OnlineLeagueDTO?>, Any>) { mutableStateOf(_teamSelectLeague) }
        _teamSelectLeague = rememberedteamSelectLeague
        val rememberedcreatedLobby by rememberSaveable(stateSaver = context.stateSaver as Saver<State<OnlineLeagueDTO?>, Any>) { mutableStateOf(_createdLobby) }
        _createdLobby = rememberedcreatedLobby
        val rememberedopenLeague by rememberSaveable(stateSaver = context.stateSaver as Saver<State<OnlineLeagueDTO?>, Any>) { mutableStateOf(_openLeague) }
        _openLeague = rememberedopenLeague
        val rememberedselectedPlayID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_selectedPlayID) }
        _selectedPlayID = rememberedselectedPlayID
        val rememberedseats by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlaySeatA>>, Any>) { mutableStateOf(_seats) }
        _seats = rememberedseats
        val rememberedseatsForPlayID by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String?>, Any>) { mutableStateOf(_seatsForPlayID) }
        _seatsForPlayID = rememberedseatsForPlayID
        // Has to be set before super.Evaluate, which builds the body whose buttons and closures
        // call dismiss.
        this.dismiss = EnvironmentValues.shared.dismiss
        // Building the body only after all fields are re-bound keeps it reading the remembered
        // State instances.
        return super.Evaluate(context, options)
    }
}
