/*
 * Builds a setup screen where one manager enters a name, picks two shirt colours and chooses a
 * league and team, then hands the result to onComplete as a ManagerSetup. Evaluate restores the
 * saveable State wrappers and reads isTablet from the environment, then body shows the phone
 * TeamSelectView or, on tablets, either the scaled classic canvas or the tribute picker, depending
 * on classic. League data comes from originalLeagues, which reloads the imported KDT text or the
 * world's leagues each time it is read. The classic canvas shares the selected league, selected
 * team, scroll offset and both trikot colours as State, so league buttons, the team carousel,
 * arrow and drag scrolling and the colour checkboxes all recompose through them. runOnAppear
 * clamps the league index and moves off a taken team when the view appears.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.TeamRowItem
import kicker.classic.phone.ui.TeamSelectView
import kicker.classic.phone.ui.TipBatch
import kicker.game.core.KickerWorld
import kicker.game.core.TeamEntry as LeagueTeam
import kicker.game.core.ManagerSetup
import kicker.game.core.ManagerSetupData as PlayerSetup
import kicker.game.core.TeamEntry
import kicker.game.core.TrikotColor
import kicker.game.core.KDTLoader as WorldLoader
import kicker.tribute.ui.TributeSetupPickerView
import kicker.tribute.ui.TrikotShirtView
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.min
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DragGesture
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

/// Setup screen for one solo manager: name entry, trikot colours and the league / team picker.
@androidx.compose.runtime.Stable
@Suppress(*["UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RedundantVisibilityModifier", "RemoveExplicitTypeArguments", "PrivatePropertyName", "OPT_IN_USAGE", "OPT_IN_MARKER_ON_WRONG_TARGET"])
class SoloPlayerSetupView: View, MutableStruct {

    /**
     * One carousel row: id is the team's index inside the selected league's team array. It serves
     * both as the ForEach identity and as the value stored in selectedTeamIndex when the row is
     * tapped. Within one visibleTeams result the ids are distinct, because at most count
     * consecutive indices are taken modulo count.
     */
    class VisibleTeamRow: Identifiable<Int> {
        override val id: Int
        internal val team: TeamEntry

        constructor(id: Int, team: TeamEntry) {
            this.id = id
            this.team = team
        }
    }

    /**
     * Supplies kdtWorld for loading leagues and league short names; when kdtWorld is null every
     * caller falls back to KickerWorld.bundesliga91.
     */
    internal val world: SoloFootballWorld
    /**
     * Only consulted on tablets: true shows the classic canvas, false shows
     * TributeSetupPickerView.
     */
    internal var classic: Boolean
    /**
     * When non-null and loadable, its leagues replace those of world, and league short names
     * become L1, L2 and so on.
     */
    internal var importedTeamsKDT: String?
    internal var playerIndex: Int
    /**
     * Pairs of league index and team index already claimed; isTaken tests membership of a
     * SoloManagerSlot built from such a pair.
     */
    internal var takenSlots: Set<SoloManagerSlot>
    /**
     * Receives the finished setup from all three layouts: the classic OK button, the phone
     * TeamSelectView and the tribute picker.
     */
    internal var onComplete: (ManagerSetup) -> Unit
    /**
     * When null, the classic league column shows no Zurück button; the value is also passed on to
     * the phone and tribute views.
     */
    internal var onBack: (() -> Unit)?
    internal var isTablet: Boolean
    /**
     * Not a constructor parameter; scopy copies it separately. It is passed to the world loader
     * and the tribute picker.
     */
    internal var fantasyNames: Boolean = false

    /**
     * Read by nameValid and emitSetup; the text field writes to it through a Binding to the same
     * State.
     */
    internal var managerName: String
        get() = _managerName.wrappedValue
        set(newValue) {
            _managerName.wrappedValue = newValue
        }
    private var _managerName: skip.ui.State<String>

    /**
     * Written by the colour checkboxes, by tapping a team row and by
     * syncTrikotColorsToSelectedTeam, so a team choice overwrites any manual colour choice.
     */
    internal var trikot1Color: TrikotColor
        get() = _trikot1Color.wrappedValue
        set(newValue) {
            _trikot1Color.wrappedValue = newValue
        }
    private var _trikot1Color: skip.ui.State<TrikotColor>

    internal var trikot2Color: TrikotColor
        get() = _trikot2Color.wrappedValue
        set(newValue) {
            _trikot2Color.wrappedValue = newValue
        }
    private var _trikot2Color: skip.ui.State<TrikotColor>

    /**
     * Index into originalLeagues; it may briefly exceed the league count until runOnAppear clamps
     * it, and getAvailableTeams returns an empty array in that case.
     */
    private var _selectedLeagueIndex: skip.ui.State<Int>
    /**
     * Index into the selected league's team array, not into the visible rows; a league change
     * resets it to 0.
     */
    private var _selectedTeamIndex: skip.ui.State<Int>
    /**
     * First team index shown by the carousel, kept in 0 until count by scrollBy. runOnAppear may
     * set it directly to a free team's index.
     */
    private var _teamScrollOffset: skip.ui.State<Int>

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Each stored value is wrapped in a fresh State; Evaluate may replace these wrappers with
     * remembered ones, so the arguments act as initial values only.
     */
    constructor(world: SoloFootballWorld, classic: Boolean = false, importedTeamsKDT: String? = null, playerIndex: Int = 1, takenSlots: Set<SoloManagerSlot> = setOf(), onComplete: (ManagerSetup) -> Unit, onBack: (() -> Unit)? = null, isTablet: Boolean = false, managerName: String = "", trikot1Color: TrikotColor = TrikotColor.yellow, trikot2Color: TrikotColor = TrikotColor.purple, selectedLeagueIndex: Int = 0, selectedTeamIndex: Int = 0, teamScrollOffset: Int = 0, @Suppress("UNUSED_PARAMETER") unusedp_0: Nothing? = null) {
        this.world = world
        this.classic = classic
        this.importedTeamsKDT = importedTeamsKDT
        this.playerIndex = playerIndex
        this.takenSlots = takenSlots
        this.onComplete = onComplete
        this.onBack = onBack
        this.isTablet = isTablet
        this._managerName = skip.ui.State(managerName)
        this._trikot1Color = skip.ui.State(trikot1Color)
        this._trikot2Color = skip.ui.State(trikot2Color)
        this._selectedLeagueIndex = skip.ui.State(selectedLeagueIndex)
        this._selectedTeamIndex = skip.ui.State(selectedTeamIndex)
        this._teamScrollOffset = skip.ui.State(teamScrollOffset)
    }

    // Scales the fixed 1000 x 640 classic canvas to fit the available space.
    private val classicBody: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            GeometryReader { proxy ->
                ComposeBuilder { composectx: ComposeContext ->
                    val scale = min(proxy.size.width / 1000.0, proxy.size.height / 640.0)
                    // The canvas is laid out at its fixed 1000 x 640 size, scaled uniformly, then
                    // centred in a frame of the full proxy size. For example, a 800 x 600 area
                    // gives min(0.8, 0.9375) = 0.8, so the canvas shows as 800 x 512.
                    classicCanvas
                        .frame(width = 1000.0, height = 640.0)
                        .scaleEffect(scale)
                        .frame(width = proxy.size.width, height = proxy.size.height).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }

    /**
     * The trikot bindings write through the trikot1Color and trikot2Color setters into their
     * State, so a checkbox tap recomposes both the checkbox column and the shirt preview.
     */
    internal val classicCanvas: View
        // One column: name prompt and field, the two shirt pickers, then leagues, team list and OK.
        get() = VStack(spacing = 16.0) { ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 8.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(verbatim = "BITTE DEINEN NAMEN, SPIELER ${playerIndex} :")
                        .font(RetroFont.bold(26.0))
                        .foregroundColor(Color.kickerCyan).Compose(composectx)
                    HStack(spacing = 14.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            managerNameField().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // Both pickers sit in one row and each gets its own Binding, so choosing a colour for
            // one shirt never changes the other.
            HStack(alignment = VerticalAlignment.center, spacing = 60.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    classicTrikotPicker("TRIKOT 1", Binding(get = { trikot1Color }, set = { it -> trikot1Color = it })).Compose(composectx)
                    classicTrikotPicker("TRIKOT 2", Binding(get = { trikot2Color }, set = { it -> trikot2Color = it })).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            HStack(alignment = VerticalAlignment.bottom, spacing = 24.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    classicSelectionRow().Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            ComposeResult.ok
        } }

    /**
     * The remembered State wrappers must replace the constructor's ones before super.Evaluate
     * composes body; otherwise every rebuild of this struct would reset the name, colours,
     * selection and scroll offset. rememberSaveable keeps the wrappers across recompositions and
     * stores them through the context's stateSaver.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val rememberedmanagerName by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(_managerName) }
        _managerName = rememberedmanagerName

        val rememberedtrikot1Color by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<TrikotColor>, Any>) { mutableStateOf(_trikot1Color) }
        _trikot1Color = rememberedtrikot1Color

        val rememberedtrikot2Color by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<TrikotColor>, Any>) { mutableStateOf(_trikot2Color) }
        _trikot2Color = rememberedtrikot2Color

        val rememberedselectedLeagueIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_selectedLeagueIndex) }
        _selectedLeagueIndex = rememberedselectedLeagueIndex

        val rememberedselectedTeamIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_selectedTeamIndex) }
        _selectedTeamIndex = rememberedselectedTeamIndex

        val rememberedteamScrollOffset by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_teamScrollOffset) }
        _teamScrollOffset = rememberedteamScrollOffset

        // Read on each evaluation, so moving between tablet and phone environments switches the
        // layout picked in bodyGroupContent.
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    // Cursor block followed by the manager name input.
    private fun managerNameField(): View = ComposeBuilder { composectx: ComposeContext ->
        Rectangle().fill(Color.kickerWhite).frame(width = 18.0, height = 32.0).Compose(composectx)
        // The binding reads and writes the State wrapper directly, which is the same storage that
        // the managerName accessors use.
        TextField(LocalizedStringKey(""), text = Binding({ _managerName.wrappedValue }, { it -> _managerName.wrappedValue = it }), prompt = Text("Fussballgott").foregroundColor(Color.kickerCyan.opacity(0.5)))
            .font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow).autocorrectionDisabled(true)
            .padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 7.0).frame(width = 480.0)
            .background(Color(0.05, 0.17, 0.05)).overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
            .Compose(composectx)
        ComposeResult.ok
    }

    private fun classicTrikotPickers(): View = ComposeBuilder { composectx: ComposeContext ->
        classicTrikotPicker("Trikot 1", Binding({ _trikot1Color.wrappedValue }, { it -> _trikot1Color.wrappedValue = it }))
            .Compose(composectx)
        classicTrikotPicker("Trikot 2", Binding({ _trikot2Color.wrappedValue }, { it -> _trikot2Color.wrappedValue = it }))
            .Compose(composectx)
        ComposeResult.ok
    }

    // League column, scrollable team list and the right-hand column side by side.
    private fun classicSelectionRow(): View = ComposeBuilder { composectx: ComposeContext ->
        VStack(alignment = HorizontalAlignment.trailing, spacing = 8.0, content = {
            classicLeagueColumn()
        }).frame(width = 170.0, alignment = Alignment.trailing).Compose(composectx)
        VStack(spacing = 0.0, content = {
            arrowControls()
        }).Compose(composectx)
        HStack(spacing = 0.0, content = {
            continueButtonBuilder(this@SoloPlayerSetupView)
        }).frame(width = 170.0).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * Entries are keyed by their offset. The fixed short-name lists hold five names, which can be
     * more than the leagues actually loaded, so leagueEntry ignores taps on indices past the
     * league count.
     */
    private fun classicLeagueColumn(): View = ComposeBuilder { composectx: ComposeContext ->
        ForEach(Array(getLeagueShortNames().enumerated()), { it.offset }) { (index, name) ->
            leagueEntry(index, name)
        }.Compose(composectx)
        Spacer().frame(height = 26.0).Compose(composectx)
        onBack?.let { back ->
            KickerBigButton("Zurück", { back() }).frame(width = 170.0).Compose(composectx)
        }
        ComposeResult.ok
    }

    /**
     * Choosing a league resets the team index and scroll offset to 0, because the old indices
     * refer to another league's team array, then copies team 0's colours into the shirts.
     */
    private fun leagueEntry(index: Int, name: String): View = ComposeBuilder { composectx: ComposeContext ->
        Button(action = {
            if (index < originalLeagues.count) {
                selectedLeagueIndex = index
                selectedTeamIndex = 0
                teamScrollOffset = 0
                syncTrikotColorsToSelectedTeam()
            }
        }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                // The selected league is shown inverted.
                Text(name).font(RetroFont.bold(24.0))
                    .foregroundColor(if (index == selectedLeagueIndex) Color.kickerBlack else Color.kickerYellow)
                    .frame(width = 84.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .background(if (index == selectedLeagueIndex) Color.kickerYellow else Color.clear)
                    .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 2.0))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * The up arrow moves the offset back by one and the down arrow moves it forward; scrollBy
     * wraps both directions around the team list.
     */
    private fun arrowControls(): View = ComposeBuilder { composectx: ComposeContext ->
        classicArrowBox("▲", { scrollBy(-1) }).Compose(composectx)
        VStack(spacing = 4.0, content = {
            teamRows()
        }).padding(Edge.Set.vertical, 8.0).overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
            .gesture(DragGesture(20.0).onEnded({ value -> onTeamListDrag(this@SoloPlayerSetupView, value) }))
            .Compose(composectx)
        classicArrowBox("▼", { scrollBy(1) }).Compose(composectx)
        ComposeResult.ok
    }

    private fun teamRows(): View = ComposeBuilder { composectx: ComposeContext ->
        ForEach(visibleTeams) { row ->
            teamRow(row)
        }.Compose(composectx)
        ComposeResult.ok
    }

    /**
     * The taken flag is computed once per composition and used both to block the tap action and to
     * style the label. Tapping a free row selects it by its team index and copies that team's own
     * shirt colours.
     */
    private fun teamRow(row: VisibleTeamRow): View = ComposeBuilder { composectx: ComposeContext ->
        // Teams already taken by another player cannot be selected.
        val taken = isTaken(selectedLeagueIndex, row.id)
        Button(action = {
            if (!taken) {
                selectedTeamIndex = row.id
                trikot1Color = row.team.trikotColor1
                trikot2Color = row.team.trikotColor2
            }
        }, label = {
            ComposeBuilder { ctx: ComposeContext -> teamRowContent(row, taken, this@SoloPlayerSetupView, ctx) }
        }).buttonStyle(ButtonStyle.plain).Compose(composectx)
        ComposeResult.ok
    }

    @Composable
    private fun teamRowContent(row: VisibleTeamRow, taken: Boolean, view: SoloPlayerSetupView, context: ComposeContext): ComposeResult {
        // Colour priority: a taken team is red at 60% opacity even when it is selected; otherwise
        // the selected row is white and the others cyan. A taken team also gets the "(belegt)"
        // suffix.
        val text = Text(row.team.name + (if (taken) "  (belegt)" else "")).font(RetroFont.bold(26.0)).foregroundColor(if (taken) Color.kickerRed.opacity(0.6) else if (row.id == view.selectedTeamIndex) Color.kickerWhite else Color.kickerCyan)
        // A single line that may shrink down to 70% keeps long team names inside the fixed
        // 480-point width.
        val label = text.lineLimit(1).minimumScaleFactor(0.7).frame(width = 480.0, alignment = Alignment.center)
        label.padding(Edge.Set.horizontal, 10.0).padding(Edge.Set.vertical, 3.0)
                .background(if (row.id == view.selectedTeamIndex) Color.kickerCyan.opacity(0.3) else Color.clear).Compose(context)
        return ComposeResult.ok
    }

    // Vertikales Wischen um mehr als 40 Punkte blaettert die Team-Liste um eine Zeile.
    private fun onTeamListDrag(view: SoloPlayerSetupView, value: DragGesture.Value) {
        val height = value.translation.height
        // An upward swipe (negative height) moves forward through the list, as the down arrow
        // does; a downward swipe moves back.
        if (height < -40.0) {
            view.scrollBy(1)
        } else if (height > 40.0) {
            view.scrollBy(-1)
        }
    }

    private fun scrollTeamsDown(view: SoloPlayerSetupView) {
        view.scrollBy(1)
    }

    private fun continueButtonBuilder(view: SoloPlayerSetupView): View {
        return ComposeBuilder({ context: ComposeContext -> continueButtonContent(view, context) })
    }

    @Composable
    private fun continueButtonContent(view: SoloPlayerSetupView, context: ComposeContext): ComposeResult {
        // The button is disabled and faded to 45% opacity while the trimmed name is empty.
        // emitSetup repeats the same check before calling onComplete.
        val button = KickerBigButton("OK", { view.emitSetup() }).frame(width = 170.0).disabled(!view.nameValid).opacity(if (view.nameValid) 1.0 else 0.45)
        button.Compose(context)
        Spacer(0.0).Compose(context)
        return ComposeResult.ok
    }

    private fun leagueShortName(index: Int): String = "L$index"

    private fun onPhoneComplete(view: SoloPlayerSetupView, leagueIndex: Int, teamIndex: Int, name: String, trikot1: Int, trikot2: Int) {
        view.onComplete.invoke(PlayerSetup(name, leagueIndex, teamIndex, TrikotColor.init(trikot1) ?: TrikotColor.red, TrikotColor.init(trikot2) ?: TrikotColor.white))
    }

    private fun onTakenSlots(view: SoloPlayerSetupView, set: Set<SoloManagerSlot>) {
        view.takenSlots = set
    }

    private fun visibleTeam(view: SoloPlayerSetupView, count: Int, teams: Array<LeagueTeam>, position: Int): VisibleTeamRow {
        val index = (view.teamScrollOffset + position) % count
        return VisibleTeamRow(id = index, team = teams[index])
    }

    @Composable
    private fun bodyContent(view: SoloPlayerSetupView, context: ComposeContext): ComposeResult {
        // runOnAppear is attached to the whole group, so it runs whichever layout bodyGroupContent
        // picks.
        return Group({ bodyGroupBuilder(view) }).onAppear({ view.runOnAppear() }).Compose(context)
    }

    private fun bodyGroupBuilder(view: SoloPlayerSetupView): View {
        return ComposeBuilder({ context: ComposeContext -> bodyGroupContent(view, context) })
    }

    @Composable
    private fun bodyGroupContent(view: SoloPlayerSetupView, context: ComposeContext): ComposeResult {
        // isTablet follows the environment (read in Evaluate): a tablet gets the tablet layout.
        if (view.isTablet) {
            view.tabletBody().Compose(context)
        } else {
            view.phoneBody.Compose(context)
        }
        return ComposeResult.ok
    }

    /// Kompakter Pfeil-Button im Klassik-Stil: weisser Rahmen,
    /// das Symbol steht dreifach nebeneinander.
    @Composable
    private fun composeArrowBoxContent(glyph: String, context: ComposeContext): ComposeResult {
        Text("$glyph  $glyph  $glyph").font(RetroFont.bold(22.0)).foregroundColor(Color.kickerWhite).frame(width = 150.0, height = 36.0).background(Color.kickerBlack).overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0)).Compose(context)
        return ComposeResult.ok
    }

    private fun classicArrowBox(glyph: String, action: () -> Unit): View = Button(action, { classicArrowBoxBuilder(glyph) }).buttonStyle(ButtonStyle.plain)

    private fun classicArrowBoxBuilder(glyph: String): View {
        return ComposeBuilder({ context: ComposeContext ->
            composeArrowBoxContent(glyph, context)
        })
    }

    /// Farb-Checkbox im Klassik-Stil: Quadrat mit weissem Rahmen,
    /// bei Auswahl weiss gefuellt, daneben die Farbbezeichnung.
    private fun classicColorCheckbox(color: TrikotColor, label: String, binding: Binding<TrikotColor>): View = Button({ binding.wrappedValue = color }, { classicColorCheckboxBuilder(binding, color, label) }).buttonStyle(ButtonStyle.plain)

    private fun classicColorCheckboxBuilder(
        binding: Binding<TrikotColor>,
        color: TrikotColor,
        label: String
    ): View {
        return ComposeBuilder({ context: ComposeContext ->
            composeColorCheckbox(binding, color, label, context)
        })
    }

    @Composable
    private fun composeColorCheckbox(binding: Binding<TrikotColor>, color: TrikotColor, label: String, context: ComposeContext): ComposeResult {
        val spacing = 8.0
        HStack(spacing = spacing, content = { colorSwatchBuilder(binding, color, label) }).Compose(context)
        return ComposeResult.ok
    }

    private fun colorSwatchBuilder(binding: Binding<TrikotColor>, color: TrikotColor, label: String): View {
        return ComposeBuilder({ context: ComposeContext -> composeColorSwatch(binding, color, label, context) })
    }

    @Composable
    private fun composeColorSwatch(binding: Binding<TrikotColor>, color: TrikotColor, label: String, context: ComposeContext): ComposeResult {
        val size = 20.0
        // The square is filled white only when the binding currently holds this colour, so exactly
        // one of the eight checkboxes sharing a binding looks checked.
        val shape = Rectangle().fill(if (binding.wrappedValue == color) Color.kickerWhite else Color.clear)
        val swatch = shape.overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0)).frame(width = size, height = size)
        swatch.Compose(context)
        Text(label).font(RetroFont.bold(24.0)).foregroundColor(if (binding.wrappedValue == color) Color.kickerWhite else Color.kickerCyan).Compose(context)
        return ComposeResult.ok
    }

    /**
     * Yellow and white shirts get black text and every other colour gets white, so the title stays
     * readable on the shirt.
     */
    private fun classicShirtLabelColor(color: TrikotColor): Color {
        if (color != TrikotColor.yellow) {
            if (color == TrikotColor.white) return Color.kickerBlack
            return Color.kickerWhite
        }
        return Color.kickerBlack
    }

    private fun classicTrikotPicker(title: String, current: Binding<TrikotColor>): View = HStack(alignment = VerticalAlignment.center, spacing = 14.0, content = { classicTrikotPickerBuilder(this, current, title) })

    private fun classicTrikotPickerBuilder(
        view: SoloPlayerSetupView,
        binding: Binding<TrikotColor>,
        title: String
    ): View {
        return ComposeBuilder({ context: ComposeContext -> composeTrikotPicker(view, binding, title, context) })
    }

    /**
     * Lays out, left to right, a column of four colour checkboxes, the 110 x 120 shirt preview and
     * a second column of four. All eight write to the same binding.
     */
    @Composable
    private fun composeTrikotPicker(view: SoloPlayerSetupView, binding: Binding<TrikotColor>, title: String, context: ComposeContext): ComposeResult {
        val leading = HorizontalAlignment.leading
        val spacing = 8.0
        VStack(leading, content = { trikotRowRedBuilder(view, binding) }, spacing = spacing).Compose(context)
        ZStack(content = { trikotShirtBuilder(binding, title, view) }).frame(width = 110.0, height = 120.0).Compose(context)
        VStack(leading, content = { trikotRowPurpleBuilder(view, binding) }, spacing = spacing).Compose(context)
        return ComposeResult.ok
    }

    private fun trikotRowRedBuilder(view: SoloPlayerSetupView, binding: Binding<TrikotColor>): View {
        return ComposeBuilder({ context: ComposeContext -> trikotRowRed(view, binding, context) })
    }

    @Composable
    private fun trikotRowRed(view: SoloPlayerSetupView, binding: Binding<TrikotColor>, context: ComposeContext): ComposeResult {
        view.classicColorCheckbox(TrikotColor.red, "ROT", binding).Compose(context)
        view.classicColorCheckbox(TrikotColor.yellow, "GELB", binding).Compose(context)
        view.classicColorCheckbox(TrikotColor.green, "GRÜN", binding).Compose(context)
        view.classicColorCheckbox(TrikotColor.blue, "BLAU", binding).Compose(context)
        return ComposeResult.ok
    }

    private fun trikotShirtBuilder(binding: Binding<TrikotColor>, title: String, view: SoloPlayerSetupView): View {
        return ComposeBuilder({ context: ComposeContext -> trikotShirtContent(binding, title, view, context) })
    }

    // Trikot in der gewaehlten Farbe, darueber der Titel in kontrastierender Schrift.
    @Composable
    private fun trikotShirtContent(binding: Binding<TrikotColor>, title: String, view: SoloPlayerSetupView, context: ComposeContext): ComposeResult {
        // Both shirt colour arguments are taken from the binding's raw value, so the preview shows
        // the single colour chosen for this trikot.
        val shirt = TrikotShirtView(trikotColor(binding.wrappedValue.rawValue), trikotColor(binding.wrappedValue.rawValue), size = CGSize(110.0, 120.0))
        shirt.Compose(context)
        // Position (55, 44) centres the title horizontally in the 110-point-wide shirt frame, 44
        // points from its top.
        Text(title).font(RetroFont.bold(17.0)).foregroundColor(view.classicShirtLabelColor(binding.wrappedValue)).lineLimit(1).minimumScaleFactor(0.5)
                .frame(width = 84.0).position(55.0, 44.0).Compose(context)
        return ComposeResult.ok
    }

    private fun trikotRowPurpleBuilder(view: SoloPlayerSetupView, binding: Binding<TrikotColor>): View {
        return ComposeBuilder({ context: ComposeContext -> trikotRowPurple(view, binding, context) })
    }

    @Composable
    private fun trikotRowPurple(view: SoloPlayerSetupView, binding: Binding<TrikotColor>, context: ComposeContext): ComposeResult {
        view.classicColorCheckbox(TrikotColor.purple, "LILA", binding).Compose(context)
        view.classicColorCheckbox(TrikotColor.orange, "PINK", binding).Compose(context)
        view.classicColorCheckbox(TrikotColor.black, "GRAU", binding).Compose(context)
        view.classicColorCheckbox(TrikotColor.white, "WEISS", binding).Compose(context)
        return ComposeResult.ok
    }

    /**
     * The name is trimmed of whitespace and newlines before use; for example "  Max \n" is sent as
     * "Max". A name that is blank after trimming returns without calling onComplete.
     */
    private fun emitSetup() {
        val name = managerName.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (name.isEmpty) {
            return
        }
        // The league and team indices are sent as they are; the team index is not checked against
        // takenSlots here, only in the row tap and in runOnAppear.
        val setup = PlayerSetup(name, selectedLeagueIndex, selectedTeamIndex, trikot1Color, trikot2Color)
        onComplete.invoke(setup)
    }

    /**
     * Returns an empty array when the league index is out of range, which makes visibleTeams empty
     * and turns scrollBy into a no-op.
     */
    private fun getAvailableTeams(): Array<LeagueTeam> {
        val array = originalLeagues.sref()
        if (selectedLeagueIndex >= array.count) return arrayOf()
        return array[selectedLeagueIndex]
    }

    private fun getClassicCanvas(): View = VStack(spacing = 16.0, content = { classicSelectionRow() }).padding(Edge.Set.top, 4.0)

    private var selectedLeagueIndex: Int
        get() = _selectedLeagueIndex.wrappedValue
        set(newValue) { _selectedLeagueIndex.wrappedValue = newValue }

    private var selectedTeamIndex: Int
        get() = _selectedTeamIndex.wrappedValue
        set(newValue) { _selectedTeamIndex.wrappedValue = newValue }

    private var teamScrollOffset: Int
        get() = _teamScrollOffset.wrappedValue
        set(newValue) { _teamScrollOffset.wrappedValue = newValue }

    /**
     * Maximum number of team rows the carousel shows at once.
     */
    private val visibleTeamCount: Int
        get() = 7

    // Rows shown in the carousel, starting at the scroll offset and wrapping around
    private val visibleTeams: Array<VisibleTeamRow>
        get() {
            val teams = getAvailableTeams().sref()
            val count = teams.count
            if (count <= 0) {
                return arrayOf()
            }
            // Shows fewer rows when the league has fewer than seven teams, so no team appears
            // twice.
            val visibleCount = min(visibleTeamCount, count)
            return Array(0 until visibleCount).map { offset ->
                val teamIndex = ((teamScrollOffset + offset) % count + count) % count
                VisibleTeamRow(id = teamIndex, team = teams[teamIndex])
            }
        }

    /**
     * Hands the phone view tabs built from the current leagues, the current selection indices and
     * the same onComplete and onBack callbacks.
     */
    private val phoneBody: View
        get() = TeamSelectView(getClassicSetupTabs(), selectedLeagueIndex, selectedTeamIndex, null, null, false,
            { setup -> onComplete(setup) }, onBack)

    /**
     * Same trim-and-check as emitSetup, so the OK button is only enabled when emitSetup would
     * proceed.
     */
    private val nameValid: Boolean
        get() = managerName.trimmingCharacters(CharacterSet.whitespacesAndNewlines).isEmpty == false

    // Leagues from the imported KDT content if it loads, otherwise from the selected world
    private val originalLeagues: Array<Array<TeamEntry>>
        get() {
            // Copying the property into a local lets the null check smart-cast it for the loader
            // call.
            val importedTeamsKDT = this.importedTeamsKDT
            if (importedTeamsKDT != null) {
                val imported = WorldLoader.loadWorldFromContent(importedTeamsKDT, "")
                // If the imported text does not load, the leagues come from the world instead.
                if (imported != null) {
                    return imported.leagues
                }
            }
            return WorldLoader.loadWorld(world.kdtWorld ?: KickerWorld.bundesliga91, fantasyNames)
        }

    /**
     * Builds one tab per league, with one row per team carrying its index, both raw trikot
     * colours, its name and whether it is taken. This is the data the phone TeamSelectView shows.
     */
    private fun getClassicSetupTabs(): Array<TipBatch> {
        val leagues = originalLeagues.sref()
        val leagueNames = getLeagueShortNames().sref()
        var tabs: Array<TipBatch> = arrayOf()
        var li = 0
        while (li < leagues.count) {
            var rows: Array<TeamRowItem> = arrayOf()
            for (ti in 0 until leagues[li].count) {
                val team = leagues[li][ti]
                rows.append(TeamRowItem(ti, team.trikotColor1.rawValue, team.trikotColor2.rawValue, team.name, null, isTaken(leagueIndex = li, teamIndex = ti)))
            }
            // Leagues beyond the short-name list are labelled "Liga n" with a 1-based number, so a
            // sixth league becomes "Liga 6".
            tabs.append(TipBatch(if (li < leagueNames.count) leagueNames[li] else "Liga ${li + 1}", rows))
            li += 1
        }
        return tabs
    }

    private fun getLeagueShortNames(): Array<String> {
        if (importedTeamsKDT != null) {
            // Numbered names follow the league count; 3 leagues give L1, L2, L3. With no leagues,
            // max keeps the range at 1 until 2, giving the single name L1.
            return Array(1 until max(1, originalLeagues.count) + 1).map { number ->
                "L${number}"
            }
        }
        val fmt = world.kdtWorld ?: KickerWorld.bundesliga91
        // The two known worlds get five fixed names whatever the number of leagues loaded; other
        // worlds fall back to numbered names.
        return if (fmt == KickerWorld.bundesliga91) {
            arrayOf("1.BL", "2.BL", "OL", "VL", "LL")
        } else if (fmt == KickerWorld.saison2026) {
            arrayOf("1.BL", "2.BL", "3.L", "RL", "OL")
        } else {
            Array(1 until max(1, originalLeagues.count) + 1).map { number ->
                "L${number}"
            }
        }
    }

    /**
     * Membership test on takenSlots for the league and team pair.
     */
    private fun isTaken(leagueIndex: Int, teamIndex: Int): Boolean = takenSlots.contains(SoloManagerSlot(leagueIndex, teamIndex))

    // Keeps the league index in range and moves off a team that is already taken
    private fun runOnAppear() {
        if (selectedLeagueIndex >= originalLeagues.count) {
            // For example, with 3 leagues an index of 7 becomes 2; with no leagues it becomes 0.
            selectedLeagueIndex = max(0, originalLeagues.count - 1)
        }
        if (isTaken(leagueIndex = selectedLeagueIndex, teamIndex = selectedTeamIndex)) {
            val count = getAvailableTeams().count
            // Finds the lowest team index in the league that no one has claimed, or null when
            // every team is taken, in which case the selection stays as it is.
            val firstFree = Array(0 until count).first { !isTaken(leagueIndex = selectedLeagueIndex, teamIndex = it) }
            if (firstFree != null) {
                selectedTeamIndex = firstFree
                // Setting the offset to the same index puts the chosen team in the carousel's top
                // row.
                teamScrollOffset = firstFree
            }
        }
        // Runs on every appearance, so the shirt colours are reset to the selected team's colours,
        // replacing any colours passed to the constructor.
        syncTrikotColorsToSelectedTeam()
    }

    // Moves the carousel offset, wrapping around in both directions
    private fun scrollBy(delta: Int) {
        val count = getAvailableTeams().count
        if (count <= 0) {
            return
        }
        // The offset wraps in both directions; with 18 teams, offset 0 and delta -1 give ((-1 %
        // 18) + 18) % 18 = 17.
        teamScrollOffset = ((teamScrollOffset + delta) % count + count) % count
    }

    private fun syncTrikotColorsToSelectedTeam() {
        val teams = getAvailableTeams().sref()
        // When the team index lies outside the league, the current shirt colours are left
        // unchanged.
        if (selectedTeamIndex >= teams.count) {
            return
        }
        val team = teams[selectedTeamIndex]
        trikot1Color = team.trikotColor1
        trikot2Color = team.trikotColor2
    }

    private fun tabletBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (classic) {
                classicBody.Compose(composectx)
            } else {
                // The tribute picker receives isTaken as a closure, so it checks the same
                // takenSlots that the classic list uses.
                TributeSetupPickerView(world.kdtWorld ?: KickerWorld.bundesliga91, null, fantasyNames, importedTeamsKDT,
                    { leagueIndex, teamIndex -> isTaken(leagueIndex = leagueIndex, teamIndex = teamIndex) },
                    onBack,
                    { s ->
                        onComplete(ManagerSetup(s.name, s.tierIndex, s.teamIndex,
                            TrikotColor.init(s.trikot1) ?: TrikotColor.yellow, TrikotColor.init(s.trikot2) ?: TrikotColor.purple))
                    }).Compose(composectx)
            }
            ComposeResult.ok
        }
    }


    /**
     * All rendering goes through bodyContent, which attaches runOnAppear before choosing between
     * the tablet and phone layouts.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            bodyContent(this, composectx)
        }
    }

    /**
     * Copies every stored value, including the current State contents, into a new instance.
     * fantasyNames is set afterwards because the constructor does not take it.
     */
    override fun scopy(): MutableStruct = SoloPlayerSetupView(world, classic, importedTeamsKDT, playerIndex, takenSlots, onComplete, onBack, isTablet, managerName, trikot1Color, trikot2Color, selectedLeagueIndex, selectedTeamIndex, teamScrollOffset).also { it.fantasyNames = fantasyNames }

    @Suppress("MUST_BE_INITIALIZED")
    companion object {
    }


    override fun willmutate() {
        super<MutableStruct>.willmutate()
    }
}
