// TributeSetupPickerView is missing from the first commit: the Tribute edition's team choice for one solo manager on a
// tablet (league tabs, the league's teams, the chosen club with name and jersey colours), written from its callers:
// SoloPlayerSetupView's tablet call and the closures that name it (ComposeBodyFactory, TributeSaveAction,
// TributeDetailComposer, SquadRowContent, ColorPickerHandler, StackBuilder, VStackAction).
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.KDTLoader
import kicker.game.core.KickerWorld
import kicker.game.core.TeamEntry
import kicker.game.core.TrikotColor
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.max
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.View

class TributeSetupPickerView : View {
    val world: KickerWorld
    @JvmField val title: String?
    val fantasyNames: Boolean
    val importedTeamsKDT: String?
    /// Whether the team (league index, team index) is taken by another manager.
    @JvmField val onSelect: (Int, Int) -> Boolean
    @JvmField val onDone: (() -> Unit)?
    @JvmField val onChange: (TributeSelection) -> Unit
    /// The name an empty name field is filled with when the picker appears.
    @JvmField val subtitle: String

    @JvmField var nameState: State<String>
    @JvmField var homeColor: State<TrikotColor>
    @JvmField var awayColor: State<TrikotColor>
    /// The chosen league (index into loadWorlds()) and the chosen team in it.
    @JvmField var homeIndex: State<Int>
    @JvmField var awayIndex: State<Int>

    constructor(world: KickerWorld, title: String?, fantasyNames: Boolean, importedTeamsKDT: String?, onSelect: (Int, Int) -> Boolean, onDone: (() -> Unit)?, onChange: (TributeSelection) -> Unit, subtitle: String = "") {
        this.world = world
        this.title = title
        this.fantasyNames = fantasyNames
        this.importedTeamsKDT = importedTeamsKDT
        this.onSelect = onSelect
        this.onDone = onDone
        this.onChange = onChange
        this.subtitle = subtitle
        this.nameState = State("")
        this.homeColor = State(TrikotColor.yellow)
        this.awayColor = State(TrikotColor.purple)
        this.homeIndex = State(0)
        this.awayIndex = State(0)
    }

    fun getHomeIndex(): Int = homeIndex.wrappedValue

    fun getAwayIndex(): Int = awayIndex.wrappedValue

    // The leagues of the imported KDT content when it loads, otherwise of the world; read once per view.
    private val leagues: Array<Array<TeamEntry>> by lazy {
        importedTeamsKDT?.let { KDTLoader.loadWorldFromContent(it, "")?.leagues } ?: KDTLoader.loadWorld(world, fantasyNames)
    }

    fun loadWorlds(): Array<Array<TeamEntry>> = leagues

    fun getCurrentTeams(): Array<TeamEntry> = if (getHomeIndex() in 0 until leagues.count) leagues[getHomeIndex()] else arrayOf()

    /// The league names as the new game names them: the fixed names of the 1991 world, else numbered.
    fun getPickerOptions(): Array<String> {
        if (importedTeamsKDT == null && world == KickerWorld.bundesliga91) return Array(KDTLoader.leagueNames.prefix(leagues.count))
        return Array(0 until leagues.count).map { "${it + 1}. Liga" }
    }

    /// The jersey colours follow the chosen team.
    fun syncTrikotColors() {
        val teams = getCurrentTeams()
        if (getAwayIndex() !in 0 until teams.count) return
        homeColor.wrappedValue = teams[getAwayIndex()].trikotColor1
        awayColor.wrappedValue = teams[getAwayIndex()].trikotColor2
    }

    /// One league tab (ColorPickerHandler's case 0): a tap shows that league with its first free team chosen.
    fun leagueTab(index: Int, label: String): View {
        val chosen = index == getHomeIndex()
        return Button(action = {
            homeIndex.wrappedValue = index
            awayIndex.wrappedValue = 0
            TributeSaveAction(this, 8).invoke()
        }, label = {
            Text(label).font(RetroFont.bold(18.0)).foregroundColor(if (chosen) TributeColors.highlightColor else TributeColors.accentColor)
                .padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.vertical, 12.0)
                .background(if (chosen) TributeColors.accentColor.opacity(0.2) else Color.clear)
        }).buttonStyle(ButtonStyle.plain)
    }

    /// The league's teams below the tabs (ColorPickerHandler's last case): the rows share the height, at least 36 points each.
    fun teamList(proxy: GeometryProxy): View {
        val rowHeight = max(36.0, proxy.size.height / max(1, getCurrentTeams().count).toDouble())
        return ScrollView(content = VStackAction(this, rowHeight, 1))
    }

    /// One team row (the picker's case of the pending SoloPlayerDetailThunk/TrikotPreviewAction): a tap on a team nobody
    /// has takes it with its jersey colours.
    fun teamRow(item: Tuple2<Int, TeamEntry>, rowHeight: Double): View {
        val index = item.element0
        val team = item.element1
        val taken = onSelect(getHomeIndex(), index)
        return Button(action = {
            if (!taken) {
                awayIndex.wrappedValue = index
                homeColor.wrappedValue = team.trikotColor1
                awayColor.wrappedValue = team.trikotColor2
            }
        }, label = ZoneBuilder(index, taken, team, rowHeight, index == getAwayIndex(), 0) as () -> View).buttonStyle(ButtonStyle.plain)
    }

    /// A jersey-colour row (the classic ContentLambda2 the picker names, defined nowhere): the label, then one swatch per colour.
    fun colorRow(label: String, selected: Int, onPick: (Int) -> Any?): () -> View = {
        ComposeBuilder { composectx: ComposeContext ->
            Text(label).font(RetroFont.body(15.0)).foregroundColor(TributeColors.accentColor).frame(width = 100.0, alignment = Alignment.leading).Compose(composectx)
            ForEach(TrikotColor.allCases, { it.rawValue }) { color ->
                Button(action = { onPick(color.rawValue) }, label = {
                    Rectangle().fill(Palette.trikot(color.rawValue)).frame(width = 30.0, height = 30.0)
                        .overlay(Rectangle().stroke(if (color.rawValue == selected) TributeColors.highlightColor else TributeColors.accentColor.opacity(0.4), lineWidth = if (color.rawValue == selected) 3.0 else 1.0))
                }).buttonStyle(ButtonStyle.plain)
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    override fun body(): View = ComposeBuilder(ComposeBodyFactory(this, 6))

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The states are kept across recompositions, so a typed name or a chosen team stays.
        val rememberedName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(nameState) }
        nameState = rememberedName
        val rememberedHomeColor by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TrikotColor>, Any>) { mutableStateOf(homeColor) }
        homeColor = rememberedHomeColor
        val rememberedAwayColor by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TrikotColor>, Any>) { mutableStateOf(awayColor) }
        awayColor = rememberedAwayColor
        val rememberedHomeIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(homeIndex) }
        homeIndex = rememberedHomeIndex
        val rememberedAwayIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(awayIndex) }
        awayIndex = rememberedAwayIndex
        return super.Evaluate(context, options)
    }

    companion object {
        /// A framed row of a label and its value (the chosen league and team number).
        @JvmStatic
        fun buildBorderedRow(label: String, value: String, color: Color): View = HStack(spacing = 12.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).font(RetroFont.body(14.0)).foregroundColor(TributeColors.accentColor).tracking(2.0).Compose(composectx)
                Spacer().Compose(composectx)
                Text(value).font(RetroFont.bold(20.0)).foregroundColor(color).Compose(composectx)
                ComposeResult.ok
            }
        }.padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 8.0).overlay(Rectangle().stroke(color.opacity(0.5), lineWidth = 2.0))
    }
}

/// The setup picker's choice for one manager: name, league (tier) index, team index in it, jersey colours by raw value.
class TributeSelection(val name: String, val tierIndex: Int, val teamIndex: Int, val trikot1: Int, val trikot2: Int)
