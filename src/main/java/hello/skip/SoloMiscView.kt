// SoloMiscView is missing from the first commit (only its lowered lambdas remain): written from its caller
// (SoloHubView's "Mehr" screens): Über, Top-8 Managerliste, Teamname/Trikots, Schwierigkeitsstufe, Spielstand
// speichern, Cloud-Spielstände, Spielstand beenden and the cheat code, each on the GameRepository/CheatEngine.
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ClassicMiscView
import kicker.game.core.TrikotColor
import kicker.online.core.CloudSaveSummary
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.MiscMenuItem
import kicker.tribute.ui.TributeAboutView
import skip.lib.Array
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.prefix
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.AnyView
import skip.ui.Binding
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
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.View

/**
 * The whole "Mehr" area as one view: current picks which screen screenContent draws, open()
 * switches screens and back() either returns to the menu or closes through onClose. Input,
 * message, trikot and cloud values live in State wrappers that Evaluate swaps for remembered ones,
 * so they survive recomposition. Actions write their outcome into message, which both bodies show
 * under the screen. When the hub starts on one item that has a classic counterpart, body can hand
 * that item to ClassicMiscView instead.
 */
internal class SoloMiscView: View {
    /** The screens of the "Mehr" menu; menu lists the others. */
    enum class MiscScreen {
        /**
         * The title getter's when has no else branch, so each new case needs a title here; it also
         * needs a branch in screenContent and an entry in the menu's array to be reachable from
         * the menu.
         */
        menu, about, topManagers, rename, difficulty, save, cloud, endGame, cheat;

        val title: String
            get() = when (this) {
                menu -> "Sonstiges"
                about -> "Über"
                topManagers -> "Top-8 Managerliste"
                rename -> "Teamname/Trikots"
                difficulty -> "Schwierigkeitsstufe"
                save -> "Spielstand speichern"
                cloud -> "Cloud-Spielstände"
                endGame -> "Spielstand beenden"
                cheat -> "Cheat-Code"
            }
    }

    private val repo: GameRepository
    private val onClose: () -> Unit
    private val onExit: () -> Unit
    private val onCheatJump: () -> Unit
    /**
     * The screen the hub opened with, fixed for the view's life; back() and classicItem read it,
     * while current is what changes.
     */
    private val start: MiscScreen

    /**
     * The screen shown now; inside this class only open() assigns it.
     */
    private var current: MiscScreen
        get() = _current.wrappedValue
        set(newValue) {
            _current.wrappedValue = newValue
        }
    private var _current: State<MiscScreen>
    /**
     * One text shared by the rename, save and cheat fields; open() refills it, so text typed on
     * one screen does not carry over to another.
     */
    internal var input: String
        get() = _input.wrappedValue
        set(newValue) {
            _input.wrappedValue = newValue
        }
    private var _input: State<String> = State("")
    /**
     * Feedback from the last action, shown below the screen by both bodies; open() clears it and
     * cheatResult writes through to it.
     */
    internal var message: String
        get() = _message.wrappedValue
        set(newValue) {
            _message.wrappedValue = newValue
        }
    private var _message: State<String> = State("")
    /**
     * Raw TrikotColor values under edit; they reach repo only when applyRename stores them
     * together with the name.
     */
    private var trikot1: Int
        get() = _trikot1.wrappedValue
        set(newValue) {
            _trikot1.wrappedValue = newValue
        }
    private var _trikot1: State<Int>
    private var trikot2: Int
        get() = _trikot2.wrappedValue
        set(newValue) {
            _trikot2.wrappedValue = newValue
        }
    private var _trikot2: State<Int>
    /**
     * Filled by the reload through setReloadedSlots; the cloud screen draws one row per entry.
     */
    internal var cloudSlots: Array<CloudSaveSummary>
        get() = _cloudSlots.wrappedValue
        set(newValue) {
            _cloudSlots.wrappedValue = newValue
        }
    private var _cloudSlots: State<Array<CloudSaveSummary>> = State(arrayOf())
    // The cloud panel's state, as the first commit's DeleteCloud/RestoreCloud/ReloadFailed/ReloadedSlots set it.
    internal var cloudBusy: Boolean
        get() = _cloudBusy.wrappedValue
        set(newValue) {
            _cloudBusy.wrappedValue = newValue
        }
    private var _cloudBusy: State<Boolean> = State(false)
    internal var cloudStatus: String
        get() = _cloudStatus.wrappedValue
        set(newValue) {
            _cloudStatus.wrappedValue = newValue
        }
    private var _cloudStatus: State<String> = State("")

    /**
     * repo is assigned before the State fields because inputFor reads it: a start on rename seeds
     * input with the team name, a start on save with the default save name, any other screen with
     * an empty text.
     */
    constructor(repo: GameRepository, screen: MiscScreen = MiscScreen.menu, onClose: () -> Unit, onExit: () -> Unit, onCheatJump: () -> Unit = { }) {
        this.repo = repo
        this.start = screen
        this.onClose = onClose
        this.onExit = onExit
        this.onCheatJump = onCheatJump
        this._current = State(screen)
        this._input = State(inputFor(screen))
        this._trikot1 = State(repo.ownTrikot1Raw)
        this._trikot2 = State(repo.ownTrikot2Raw)
    }

    /** A screen's fresh input: the team name for rename, the next save name for save. */
    private fun inputFor(screen: MiscScreen): String = when (screen) {
        MiscScreen.rename -> repo.ownTeamNameRaw
        MiscScreen.save -> repo.defaultSaveName()
        else -> ""
    }

    /** Opens a screen with a fresh input; the cloud list loads when its screen shows (body's task). */
    internal fun open(screen: MiscScreen) {
        // Clearing message first keeps one screen's result from appearing on the next.
        message = ""
        input = inputFor(screen)
        current = screen
    }

    /** Back from a sub-screen goes to the menu, unless the hub opened that sub-screen directly. */
    private fun back() {
        // Example: the hub opens on save, so current equals start and back closes the view. The
        // hub opens on menu and the user picks save: current is save, not start, so back returns
        // to the menu, and a second back closes.
        if (current == MiscScreen.menu || current == start) onClose() else open(MiscScreen.menu)
    }

    internal fun applyRename() {
        // Trimmed so a name of only spaces counts as empty; in that case repo is not touched and
        // only the hint shows.
        val name = input.trim()
        if (name.isEmpty()) {
            message = "Bitte einen Teamnamen eingeben."
            return
        }
        repo.updateOwnTeamIdentity(name, trikot1, trikot2)
        message = "Teamname und Trikots übernommen."
    }

    internal fun applyDifficulty(level: Int) {
        // Written straight through to repo with no range check; the difficulty screen only offers
        // rows for 0 to 4.
        repo.difficulty = level
        message = "Schwierigkeitsstufe: ${difficultyName(level)}"
    }

    internal fun applySave() {
        val name = input.trim()
        if (name.isEmpty()) {
            message = "Bitte einen Namen für den Spielstand eingeben."
            return
        }
        // saveOwnGame yields an error text or null; null counts as success and is reported with
        // the trimmed name.
        val error = repo.saveOwnGame(name)
        message = error ?: "Spielstand \"${name}\" gespeichert."
    }

    /** Set by applyCheat (ApplyCheat.kt) once CheatEngine has run: the result shows as the message; a scenario jump is handed to the hub, which takes it once the screen closes. */
    internal var cheatResult: String
        get() = message
        set(newValue) {
            message = newValue
        }
    internal var cheatGood = false
    /**
     * Only setting true calls onCheatJump, and it does so on every such set; setting false just
     * stores. The default onCheatJump does nothing.
     */
    internal var cheatWasJump = false
        set(newValue) {
            field = newValue
            if (newValue) onCheatJump()
        }
    internal var cheatApplying = false

    /** A wrong code changes nothing and says so (ApplyCheat.kt). */
    internal fun applyCheat(): Task<Unit> {
        // The code is trimmed and captured before the Task starts, so edits to input while it runs
        // do not change what is applied. The three-argument applyCheat inside is a separate
        // top-level function; it gets the code, a CheatGameBox over repo.state and this view to
        // report back through.
        val code = input.trim()
        cheatApplying = true
        return Task { applyCheat(code, CheatGameBox(repo.state), this) }
    }

    private suspend fun reloadCloud() {
        // Unlike restore and delete, the reload does not check cloudBusy first; it always sets the
        // flag and goes on.
        cloudBusy = true
        // Any throwable from listSlots becomes null, so a failure reaches showReloadFailure
        // instead of leaving the task.
        val slots = try { SoloCloudService.shared.listSlots() } catch (error: Throwable) { null }
        if (slots != null) setReloadedSlots(this, slots) else showReloadFailure(this)
    }

    private suspend fun restoreCloud(slot: String) {
        // A tap while a cloud operation is busy is dropped; the flag is set before the call, so a
        // further tap meanwhile is dropped as well.
        if (cloudBusy) return
        cloudBusy = true
        // Qualified with the package so the call reaches the top-level function of this name,
        // which takes the view, not this one-argument member.
        hello.skip.restoreCloud(slot, this)
    }

    private suspend fun deleteCloud(slot: String) {
        if (cloudBusy) return
        cloudBusy = true
        hello.skip.deleteCloud(slot, this)
    }

    /** The game's five levels, 0 ... 4, as the new game's difficulty screen names them. */
    private fun difficultyName(level: Int): String = when (level) {
        0 -> "Anfänger"
        1 -> "Amateur"
        2 -> "Fortgeschrittener"
        3 -> "Semiprofi"
        else -> "Experte"
    }

    /**
     * Every menu entry and action button is built here: a full-width plain button with an
     * upper-cased, left-aligned label, green unless a colour is given.
     */
    private fun row(title: String, color: Color = Color.kickerGreen, action: () -> Unit): View {
        return Button(action = { -> action() }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title.uppercased())
                    .font(RetroFont.bold(18.0))
                    .foregroundColor(color)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .padding(Edge.Set.horizontal, 18.0)
                    .padding(Edge.Set.vertical, 11.0)
                    .Compose(composectx)
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    private fun line(text: String, color: Color = Color.kickerWhite): View {
        return Text(text).font(RetroFont.body(15.0)).foregroundColor(color)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .padding(Edge.Set.horizontal, 18.0)
    }

    /**
     * A raw value that TrikotColor does not know is labelled as white, but the tap still steps on
     * from raw itself; the modulo wraps the last index to 0, e.g. raw 7 of 8 gives 0.
     */
    private fun trikotRow(label: String, raw: Int, set: (Int) -> Unit): View {
        val color = TrikotColor.init(raw) ?: TrikotColor.white
        return row("${label}: ${color.label}", Color.kickerYellow) {
            // Each tap moves on to the next of the eight colours.
            set((raw + 1) % TrikotColor.allCases.count)
        }
    }

    /**
     * Draws only the screen in current; ownBody and cloudList both call it and add the message
     * line themselves.
     */
    @Composable
    private fun screenContent(composectx: ComposeContext) {
        when (current) {
            MiscScreen.menu -> {
                // Every screen except menu itself; a new screen shows in the menu only once it is
                // added to this array.
                for (screen in arrayOf(MiscScreen.about, MiscScreen.topManagers, MiscScreen.rename, MiscScreen.difficulty, MiscScreen.save, MiscScreen.cloud, MiscScreen.endGame, MiscScreen.cheat)) {
                    row(screen.title) { open(screen) }.Compose(composectx)
                }
            }
            MiscScreen.about -> TributeAboutView(repo, false) { back() }.padding(Edge.Set.horizontal, 18.0).Compose(composectx)
            MiscScreen.topManagers -> {
                // At most eight managers, in the order managersByScore gives; fewer rows appear
                // when fewer managers exist.
                val managers = repo.managersByScore.prefix(8)
                // enumerated() supplies the index for the rank, so the first manager shows as 1.;
                // rows are keyed by manager id.
                ForEach(Array(managers.enumerated()), id = { it.element.id }) { (index, manager) ->
                    ComposeBuilder { composectx: ComposeContext ->
                        line("${index + 1}. ${manager.name} (${repo.teamNameOf(manager.teamID)})  ${Math.round(repo.managerAverageScore(manager))}").Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            MiscScreen.rename -> {
                // The Binding reads and writes input, so whatever is typed here is what
                // applyRename trims.
                TextField("Teamname", text = Binding({ input }, { input = it })).padding(Edge.Set.horizontal, 18.0).Compose(composectx)
                trikotRow("Trikot 1", trikot1) { trikot1 = it }.Compose(composectx)
                trikotRow("Trikot 2", trikot2) { trikot2 = it }.Compose(composectx)
                row("Übernehmen", Color.kickerYellow) { applyRename() }.Compose(composectx)
            }
            MiscScreen.difficulty -> {
                // Reads repo.difficulty on each rendering, so it follows a level picked in the
                // rows below.
                line("Aktuell: ${difficultyName(repo.difficulty)}").Compose(composectx)
                for (level in 0..4) {
                    row(difficultyName(level)) { applyDifficulty(level) }.Compose(composectx)
                }
            }
            MiscScreen.save -> {
                TextField("Name des Spielstands", text = Binding({ input }, { input = it })).padding(Edge.Set.horizontal, 18.0).Compose(composectx)
                row("Speichern", Color.kickerYellow) { applySave() }.Compose(composectx)
            }
            MiscScreen.cloud -> {
                // Rows are keyed by slot name; each button starts its own Task, and restoreCloud
                // and deleteCloud ignore it while cloudBusy is set.
                ForEach(cloudSlots, id = { it.slot }) { summary ->
                    ComposeBuilder { composectx: ComposeContext ->
                        line("${summary.slot} (${summary.bytes / 1024} KB)").Compose(composectx)
                        HStack { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                row("Wiederherstellen", Color.kickerYellow) { Task { restoreCloud(summary.slot) } }.Compose(composectx)
                                row("Löschen", Color.kickerRed) { Task { deleteCloud(summary.slot) } }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                if (!cloudStatus.isEmpty) line(cloudStatus, Color.kickerCyan).Compose(composectx)
            }
            MiscScreen.endGame -> {
                line("Spielstand wirklich beenden? Nicht gespeicherte Spieltage gehen verloren.", Color.kickerYellow).Compose(composectx)
                // Ending goes straight to onExit with nothing saved; the warning line is the only
                // confirmation step.
                row("Ja, beenden", Color.kickerRed) { onExit() }.Compose(composectx)
                row("Nein") { back() }.Compose(composectx)
            }
            MiscScreen.cheat -> {
                TextField("Cheat-Code", text = Binding({ input }, { input = it })).padding(Edge.Set.horizontal, 18.0).Compose(composectx)
                // The returned Task is not kept; the result arrives later through cheatResult and
                // the cheat flags.
                row("Anwenden", Color.kickerYellow) { applyCheat() }.Compose(composectx)
            }
        }
    }

    /** The first commit's classic item screen when a phone opens one item from the hub's "Mehr" tab. */
    private val classicItem: MiscMenuItem?
        get() = when (start) {
            MiscScreen.about -> MiscMenuItem.about
            MiscScreen.topManagers -> MiscMenuItem.topManagers
            MiscScreen.rename -> MiscMenuItem.rename
            MiscScreen.difficulty -> MiscMenuItem.difficulty
            MiscScreen.save -> MiscMenuItem.save
            MiscScreen.cloud -> MiscMenuItem.cloud
            MiscScreen.endGame -> MiscMenuItem.endGame
            else -> null
        }

    override fun body(): View {
        // A start on menu or cheat skips the classic path entirely.
        val item = classicItem ?: return ownBody()
        // The cloud list is this view's own screen, handed in as the classic view's cloudView.
        return phoneOrTablet({ ClassicMiscView(repo, item, cloudView = AnyView(cloudList()), onBack = onClose, onClose = onClose, onEndGame = onExit) }) { ownBody() }
    }

    /**
     * Renders screenContent for current with no title bar or back button; with a start on cloud,
     * current begins as cloud, so this is the slot list. Its task, keyed on current, reloads the
     * slots each time current becomes cloud.
     */
    private fun cloudList(): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                screenContent(composectx)
                if (!message.isEmpty) line(message, Color.kickerCyan).Compose(composectx)
                ComposeResult.ok
            }
        }.task(id = current) { if (current == MiscScreen.cloud) reloadCloud() }
    }

    /**
     * Full-screen layout: a title bar from current, the scrolling screen with the message line,
     * and Zurück running back(). The task keyed on current reruns on every screen change and
     * reloads only on entering cloud.
     */
    private fun ownBody(): View {
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar(current.title.uppercased()).Compose(composectx)
                ScrollView { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                screenContent(composectx)
                                if (!message.isEmpty) {
                                    line(message, Color.kickerCyan).padding(Edge.Set.top, 10.0).Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }.padding(Edge.Set.vertical, 10.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
                KickerBigButton("Zurück") { back() }
                    .frame(maxWidth = 320.0)
                    .padding(Edge.Set.bottom, 14.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.background(Color.kickerBlack)
            .task(id = current) { if (current == MiscScreen.cloud) reloadCloud() }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each State built in the constructor only seeds the first composition; after that,
        // rememberSaveable returns the stored one and the field is replaced, so values, current
        // included, survive recomposition even when the view is rebuilt with new constructor
        // arguments.
        val rememberedcurrent by rememberSaveable(stateSaver = context.stateSaver as Saver<State<MiscScreen>, Any>) { mutableStateOf(_current) }
        _current = rememberedcurrent
        val rememberedinput by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_input) }
        _input = rememberedinput
        val rememberedmessage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_message) }
        _message = rememberedmessage
        val rememberedtrikot1 by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_trikot1) }
        _trikot1 = rememberedtrikot1
        val rememberedtrikot2 by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_trikot2) }
        _trikot2 = rememberedtrikot2
        val rememberedcloudSlots by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<CloudSaveSummary>>, Any>) { mutableStateOf(_cloudSlots) }
        _cloudSlots = rememberedcloudSlots
        val rememberedcloudBusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cloudBusy) }
        _cloudBusy = rememberedcloudBusy
        val rememberedcloudStatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_cloudStatus) }
        _cloudStatus = rememberedcloudStatus
        // Runs after every field is replaced, so the body evaluated here reads the remembered
        // states.
        return super.Evaluate(context, options)
    }
}
