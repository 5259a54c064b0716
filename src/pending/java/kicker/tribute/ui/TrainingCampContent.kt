/*
 * Composes the training camp screen: each TrainingCampContent instance composes one of fourteen
 * numbered layout blocks, chosen by caseIndex, plus a fallback block for any other index. Blocks
 * build their children from closures keyed by small integers, or from another TrainingCampContent,
 * as case 10 does with case 12. All blocks read shared state from the same model:
 * selectedCampIndex, departure, selectedPlayers() and the game's rosters, camps and remaining
 * visit count. Each block composes its elements into the given context in the order written, so
 * later elements are composed after earlier ones.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.classic.phone.ui.PlayerNameList
import kicker.game.core.CoreViewBuilder
import kicker.game.core.TrainingCamp
import skip.lib.Array
import skip.lib.filter
import skip.lib.infinity
import skip.lib.linvoke
import skip.lib.optionalmap
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.ZStack

// Content blocks of the training camp screen; caseIndex selects which block is composed.
class TrainingCampContent(val model: TributeTrainingView, val caseIndex: Int) {
    /**
     * Only case 0 returns the result of composing its ZStack; every other branch composes its
     * elements and then returns ComposeResult.ok.
     */
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (caseIndex) {
            0 -> {
                // remember keyed on model keeps one closure instance across recompositions and
                // rebuilds it only when a different model instance is passed in.
                val content = remember(model) { TrainingCampClosure(model, 10) }
                return ZStack(content = content)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Palette.background.ignoresSafeArea())
                    .Compose(context)
            }
            1 -> {
                val content = remember(model) { TrainingCampClosure(model, 4) }
                VStack(spacing = 0.0, content = content).Compose(context)
                return ComposeResult.ok
            }
            2 -> {
                // The heading switches on whether a camp is selected: null gives the selection
                // prompt, and any index, valid or not, gives the detail heading.
                Text(if (model.selectedCampIndex.wrappedValue == null) "CAMP W\u00c4HLEN" else "CAMP-DETAIL")
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(Palette.title)
                    .Compose(context)
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
            3 -> {
                Text("KADER")
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(Palette.title)
                    .Compose(context)
                Spacer(0.0).Compose(context)
                // selectedPlayers() is evaluated on each composition, so with three selected
                // players the line reads "3 gewählt".
                Text("${model.selectedPlayers().count} gew\u00e4hlt")
                    .font(RetroFont.body(15.0)).foregroundColor(Palette.text.opacity(0.6))
                    .Compose(context)
                return ComposeResult.ok
            }
            4 -> {
                val action = remember(model) { TrainingCampClosure(model, 3) }
                RetroButton("Zur\u00fcck", action).frame(maxWidth = 240.0).Compose(context)
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
            5 -> {
                val content = remember(model) { TrainingCampClosure(model, 5) }
                VStack(spacing = 14.0, content = content)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 22.0)
                    .Compose(context)
                return ComposeResult.ok
            }
            6 -> {
                val ownRoster = model.game.ownRoster
                val content = remember(model) { TrainingCampItemClosure(model, 3) }
                // The own roster is passed to ForEach directly; no id closure is given here,
                // unlike the camp list in case 7.
                ForEach(ownRoster, content).Compose(context)
                return ComposeResult.ok
            }
            7 -> {
                // enumerated() pairs each camp with its position, and the Array wraps those pairs
                // so ForEach can key each row with the id closure.
                val camps = Array(model.game.trainingCamps.enumerated())
                // With no key, remember creates this id closure once and keeps it for as long as
                // this call site stays in the composition.
                val id = remember { KeyClosure(26) }
                val content = remember(model) { TrainingCampItemClosure(model, 4) }
                ForEach(camps, id, content).Compose(context)
                return ComposeResult.ok
            }
            8 -> {
                val content = remember(model) { TrainingCampClosure(model, 0) }
                HStack(content = content)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 16.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Palette.background.opacity(0.5))
                    .overlay(Rectangle().fill(Palette.accent.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
                // After the header, the body takes one of three forms: a centered hint when no
                // player is selected, the camp detail when a valid camp index is set, or a scroll
                // list in every other case.
                val selected = model.selectedPlayers()
                val game = model.game
                if (selected.isEmpty) {
                    Spacer().Compose(context)
                    Text("W\u00e4hle links die Spieler, die ins Trainingslager sollen.")
                        .font(RetroFont.body(17.0)).foregroundColor(Palette.text.opacity(0.6))
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 28.0)
                        .Compose(context)
                    Spacer().Compose(context)
                } else {
                    val campIndex = model.selectedCampIndex.wrappedValue
                    if (campIndex != null) {
                        // An index outside the camp list, for example 5 when there are three
                        // camps, falls through to the same scroll list that a null index shows.
                        if (campIndex >= 0 && campIndex < game.trainingCamps.count) {
                            val camp: TrainingCamp? = if (campIndex >= 0 && campIndex < game.trainingCamps.count)
                                game.trainingCamps[campIndex] else game.trainingCamps.first
                            // The roster is filtered by a predicate closure, so eligiblePlayers
                            // can be shorter than the own roster, or empty.
                            val eligiblePlayers = game.ownRoster.filter(TrainingCampItemClosure(model, 2))
                            // optionalmap runs the closure only for a non-null camp, and ?: 0
                            // turns a null result into 0.
                            val campValue = camp.optionalmap(TrainingCampItemClosure(model, 1)) ?: 0
                            VStack(spacing = 0.0,
                                content = androidx.compose.foundation.text.selection.z(camp, model, eligiblePlayers, campValue, campIndex, 8))
                                .Compose(context)
                        } else {
                            ScrollView(content = TrainingCampClosure(model, 1)).Compose(context)
                        }
                    } else {
                        ScrollView(content = TrainingCampClosure(model, 1)).Compose(context)
                    }
                }
                return ComposeResult.ok
            }
            9 -> {
                val content = remember(model) { TrainingCampClosure(model, 11) }
                VStack(spacing = 0.0, content = content)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Palette.background)
                    .Compose(context)
                // A null result here means the departure notice below is not composed at all, and
                // only the main column is shown.
                val departure = model.departure.wrappedValue.sref(TrainingCampItemClosure(model, 5)).sref()
                if (departure != null) {
                    // The departure value is a three-part tuple of players, camp name and weeks;
                    // with two players and weeks 2 the text reads "<names> sind ins Trainingslager
                    // <camp> abgereist und kommen in 2 Wochen zurück."
                    val players = departure.element0
                    val campName = departure.element1
                    // Singular forms are used only when the count is exactly 1, so zero players or
                    // 0 weeks take the plural forms, for example "in 0 Wochen".
                    val weeks = departure.element2.toInt()
                    // Departure notice, e.g. "<names> ist ins Trainingslager <camp> abgereist und kommt in einer Woche zurück."
                    val message = (linvoke(PlayerNameList(players, 2)) as String) + " " +
                        (if (players.count == 1) "ist" else "sind") + " ins Trainingslager " + campName +
                        " abgereist und " + (if (players.count == 1) "kommt" else "kommen") + " in " +
                        (if (weeks == 1) "einer Woche" else "$weeks Wochen") + " zur\u00fcck."
                    // Because the message is composed after the main column, it is the last
                    // element of this block.
                    ZStack(content = MessageClosure(message, model, 0)).Compose(context)
                }
                return ComposeResult.ok
            }
            10 -> {
                // The title bar receives model.dismiss as its action; the body that follows is
                // case 12, built as a new TrainingCampContent on each composition.
                TitleBar("TRAININGSLAGER", model.dismiss).Compose(context)
                ComposeBuilder { composectx: ComposeContext -> TrainingCampContent(model, 12)(composectx) }.Compose(context)
                return ComposeResult.ok
            }
            11 -> {
                val content = remember(model) { TrainingCampClosure(model, 17) }
                // Aligning on the first text baseline keeps the texts supplied by the closure on a
                // shared baseline even when their font sizes differ.
                HStack(alignment = VerticalAlignment.firstTextBaseline, content = content)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 16.0)
                    .frame(maxWidth = Double.infinity)
                    .background(Palette.background.opacity(0.5))
                    .overlay(Rectangle().fill(Palette.accent.opacity(0.25)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
                HStack(spacing = 14.0, content = CoreViewBuilder(22))
                    .font(RetroFont.bold(18.0)).foregroundColor(Palette.background)
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, TributeLayoutMetrics.headerVertical)
                    .background(Palette.band)
                    .Compose(context)
                val scrollContent = remember(model) { TrainingCampClosure(model, 18) }
                ScrollView(content = scrollContent).Compose(context)
                // The remaining count is joined into the sentence without any check, so a value of
                // 0 shows "noch 0 Trainingslager".
                Text("Du darfst noch " + model.game.trainingCampsRemaining + " Trainingslager besuchen.")
                    .font(RetroFont.body(17.0)).foregroundColor(Palette.background)
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.vertical, 12.0)
                    .background(Palette.band)
                    .Compose(context)
                val buttons = remember(model) { TrainingCampClosure(model, 19) }
                HStack(content = buttons)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.vertical, 16.0)
                    .Compose(context)
                return ComposeResult.ok
            }
            12 -> {
                // When no visits remain (zero or below), a full-size column replaces the two-pane
                // row; that column's closure is not remembered, so it is rebuilt on every
                // composition.
                if (model.game.trainingCampsRemaining <= 0) {
                    VStack(spacing = 0.0, content = TrainingCampClosure(model, 13))
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .Compose(context)
                } else {
                    val content = remember(model) { TrainingCampClosure(model, 12) }
                    HStack(spacing = 0.0, content = content)
                        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                        .Compose(context)
                }
                return ComposeResult.ok
            }
            13 -> {
                // The first pane takes all the width left over and draws a 1-point trailing line
                // as its divider from the second pane.
                VStack(spacing = 0.0, content = TrainingCampClosure(model, 14))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .overlay(Rectangle().fill(Palette.accent.opacity(0.4)).frame(width = 1.0), Alignment.trailing)
                    .Compose(context)
                // The second pane has a fixed width of 460 and a fixed background color, so only
                // the first pane grows with the screen.
                VStack(spacing = 0.0, content = TrainingCampClosure(model, 15))
                    .frame(width = 460.0)
                    .background(Color(0.059, 0.086, 0.078))
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // Any caseIndex outside 0–13 lands here; the two flexible spacers centre the
                // notice vertically above the back button.
                Spacer().Compose(context)
                Text("Der Vorstand erlaubt keine weiteren Besuche eines Trainingslagers in dieser Saison.")
                    .font(RetroFont.bold(24.0))
                    .foregroundColor(Palette.alert)
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 40.0)
                    .Compose(context)
                Spacer().Compose(context)
                // Its action closure is remembered on model, like the back button in case 4, but
                // it is built with a different closure index.
                val action = remember(model) { TrainingCampClosure(model, 9) }
                RetroButton("Zur\u00fcck", action)
                    .frame(maxWidth = 320.0)
                    .padding(Edge.Set.bottom, 24.0)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
