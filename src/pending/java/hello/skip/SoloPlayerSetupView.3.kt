package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.LeagueTeam
import kicker.game.core.PlayerSetup
import kicker.game.core.TrikotColor
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.isEmpty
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
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.ZStack

class SoloPlayerSetupView: View, MutableStruct {

    /** Daten fuer eine einzelne Zeile in der Verein-Auswahl-Liste.  */
    class VisibleTeamRow: Identifiable<Int> {
        /**
         * Index into the league's team array, not a row position, so the same team keeps its id
         * while the list scrolls and can be compared with selectedTeamIndex.
         */
        override val id: Int
        internal val team: LeagueTeam

        constructor(id: Int, team: LeagueTeam) {
            this.id = id
            this.team = team
        }
    }

    @Composable
    private fun teamRowContent(row: VisibleTeamRow, taken: Boolean, view: SoloPlayerSetupView, context: ComposeContext): ComposeResult {
        // Taken teams show the "(belegt)" suffix in dimmed red. The selected row shows white text,
        // all others cyan.
        val text = Text(row.team.name + (if (taken) "  (belegt)" else "")).font(RetroFont.bold(26.0)).foregroundColor(if (taken) Color.kickerRed.opacity(0.6) else if (row.id == view.selectedTeamIndex) Color.kickerWhite else Color.kickerCyan)
        // Long names may shrink to 70 percent, from 26 down to about 18 points, so they fit 480
        // points on one line.
        val label = text.lineLimit(1).minimumScaleFactor(0.7).frame(width = 480.0, alignment = Alignment.center)
        val companion = Edge.Set
        label.padding(companion.horizontal, 10.0).padding(companion.vertical, 3.0)
                .background(if (row.id == view.selectedTeamIndex) Color.kickerCyan.opacity(0.3) else Color.clear).Compose(context)
        return ComposeResult.ok
    }

    // Vertikales Wischen um mehr als 40 Punkte blaettert die Team-Liste um eine Zeile.
    private fun onTeamListDrag(view: SoloPlayerSetupView, value: DragGesture.Value) {
        val height = value.translation.height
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
        val function: () -> Unit = { view.emitSetup() }
        // While the name is invalid the button is disabled and dimmed to 45 percent. emitSetup
        // still checks the name again on its own.
        val button = KickerBigButton("OK", function).frame(width = 170.0).disabled(!view.nameValid).opacity(if (view.nameValid) 1.0 else 0.45)
        button.Compose(context)
        Spacer(0.0).Compose(context)
        return ComposeResult.ok
    }

    /**
     * For example, index 2 gives "L2".
     */
    private fun leagueShortName(index: Int): String = "L$index"

    private var isTablet: Boolean = false

    private fun onPhoneComplete(view: SoloPlayerSetupView, leagueIndex: Int, teamIndex: Int, name: String, trikot1: Int, trikot2: Int) {
        val companion = TrikotColor.Companion
        // Raw color numbers that TrikotColor does not recognise fall back to red for the first
        // shirt and white for the second instead of failing.
        view.onComplete.invoke(PlayerSetup(name, leagueIndex, teamIndex, companion.init(trikot1) ?: TrikotColor.red, companion.init(trikot2) ?: TrikotColor.white))
    }

    private fun onTakenSlots(view: SoloPlayerSetupView, set: Set<SoloManagerSlot>) {
        view.takenSlots = set
    }

    /**
     * Defaults to a no-op, so emitting before a handler is assigned has no effect.
     */
    private var onComplete: (PlayerSetup) -> Unit = {}

    private fun visibleTeam(view: SoloPlayerSetupView, count: Int, teams: Array<LeagueTeam>, position: Int): VisibleTeamRow {
        // Wraps around the list: with offset 18, position 3 and count 20 the row shows index 1.
        // count must be above zero and no larger than teams.count, or this fails.
        val index = (view.teamScrollOffset + position) % count
        return VisibleTeamRow(id = index, team = teams[index])
    }

    @Composable
    private fun bodyContent(view: SoloPlayerSetupView, context: ComposeContext): ComposeResult {
        val group = Group({ bodyGroupBuilder(view) })
        return group.onAppear({ view.runOnAppear() }).Compose(context)
    }

    private fun bodyGroupBuilder(view: SoloPlayerSetupView): View {
        return ComposeBuilder({ context: ComposeContext -> bodyGroupContent(view, context) })
    }

    @Composable
    private fun bodyGroupContent(view: SoloPlayerSetupView, context: ComposeContext): ComposeResult {
        // isTablet starts false, so the phone layout is used unless it gets set.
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
        val companion = Color.Companion
        Text("$glyph  $glyph  $glyph").font(RetroFont.bold(22.0)).foregroundColor(companion.kickerWhite).frame(width = 150.0, height = 36.0).background(companion.kickerBlack).overlay(Rectangle().stroke(companion.kickerWhite, lineWidth = 2.0)).Compose(context)
        return ComposeResult.ok
    }

    /**
     * Plain style draws only the bordered arrow box, without default button decoration.
     */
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
        val function: () -> View = { colorSwatchBuilder(binding, color, label) }
        HStack(spacing = spacing, content = function).Compose(context)
        return ComposeResult.ok
    }

    private fun colorSwatchBuilder(binding: Binding<TrikotColor>, color: TrikotColor, label: String): View {
        return ComposeBuilder({ context: ComposeContext -> composeColorSwatch(binding, color, label, context) })
    }

    @Composable
    private fun composeColorSwatch(binding: Binding<TrikotColor>, color: TrikotColor, label: String, context: ComposeContext): ComposeResult {
        val size = 20.0
        val shape = Rectangle().fill(if (binding.wrappedValue == color) Color.kickerWhite else Color.clear)
        val rectangle = Rectangle()
        val companion = Color.Companion
        val swatch = shape.overlay(rectangle.stroke(companion.kickerWhite, lineWidth = 2.0)).frame(width = size, height = size)
        swatch.Compose(context)
        Text(label).font(RetroFont.bold(24.0)).foregroundColor(if (binding.wrappedValue == color) companion.kickerWhite else companion.kickerCyan).Compose(context)
        return ComposeResult.ok
    }

    /**
     * Yellow and white shirts get black text, every other color gets white, so the title stays
     * readable on the shirt.
     */
    private fun classicShirtLabelColor(color: TrikotColor): Color {
        if (color != TrikotColor.yellow) {
            val white = TrikotColor.white
            if (color == white) return Color.kickerBlack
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

    @Composable
    private fun composeTrikotPicker(view: SoloPlayerSetupView, binding: Binding<TrikotColor>, title: String, context: ComposeContext): ComposeResult {
        val companion = HorizontalAlignment.Companion
        val leading = companion.leading
        val spacing = 8.0
        val function: () -> View = { trikotRowRedBuilder(view, binding) }
        // Layout runs left to right: four colors, the shirt preview, then four more colors, all
        // bound to the same selection.
        val stack = VStack(leading, content = function, spacing = spacing)
        stack.Compose(context)
        ZStack(content = { trikotShirtBuilder(binding, title, view) }).frame(width = 110.0, height = 120.0).Compose(context)
        val leading1 = companion.leading
        VStack(leading1, content = { trikotRowPurpleBuilder(view, binding) }, spacing = spacing).Compose(context)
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
        // Both shirt colors come from the same binding, so the preview always shows a single
        // color.
        val shirt = TrikotShirtView(trikotColor(binding.wrappedValue.rawValue), trikotColor(binding.wrappedValue.rawValue), size = CGSize(110.0, 120.0))
        shirt.Compose(context)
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

    private fun emitSetup() {
        // Whitespace is trimmed first, so a name of only spaces counts as empty. Then nothing is
        // emitted and onComplete is not called, even if the button was somehow enabled.
        val name = managerName.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (name.isEmpty) {
            return
        }
        val setup = PlayerSetup(name, selectedLeagueIndex, selectedTeamIndex, trikot1Color, trikot2Color)
        onComplete.invoke(setup)
    }

    private fun getAvailableTeams(): Array<LeagueTeam> {
        val array = originalLeagues.sref()
        // A league index at or past the end yields an empty team list instead of an out-of-range
        // access.
        if (selectedLeagueIndex >= array.count) return arrayOf()
        return array[selectedLeagueIndex]
    }

    private fun getClassicBody(): View = ClassicScreen("Mannschaftsauswahl", content = { classicBodyBuilder(this) })

    private fun getClassicCanvas(): View = VStack(spacing = 16.0, content = { classicCanvasBuilder(this) }).padding(Edge.Set.top, 4.0)
}
