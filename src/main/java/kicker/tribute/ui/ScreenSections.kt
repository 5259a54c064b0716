/*
 * Supplies the parts of a scenario confirmation screen as composable lambdas chosen by an integer
 * case. Several cases build their children from TributeMenuAction with further case numbers and
 * wrap them in stacks, a scroll view or a grid. Case 4 lays out a header, a settings grid and a
 * footer, and case 6 turns the view model's ScenarioConfig into labeled badges. Each child lambda
 * is remembered with the view model as its key, so it is rebuilt only when a different model
 * arrives.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.ScenarioConfig
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.GridItem
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LazyVGrid
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

/**
 * Cases 0, 6 and the fallback emit several sibling views with no container of their own, so the
 * container that invokes the lambda decides how they are arranged.
 */
internal fun ScoreBanner(caseIndex: Int, viewModel: TributeScenarioConfirmView): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    when (caseIndex) {
        0 -> {
            Text("★  K I C K E R  ★").font(RetroFont.bold(20.0)).foregroundColor(Color.negativeColor).tracking(4.0).Compose(composectx)
            // The headline may shrink to half size so that it stays on a single line.
            Text("BEREIT ZUM ANPFIFF").font(RetroFont.bold(34.0)).foregroundColor(Color.highlightColor).tracking(3.0).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
            Text(viewModel.title).font(RetroFont.body(16.0)).foregroundColor(Color.accentColor).multilineTextAlignment(TextAlignment.center).Compose(composectx)
            ComposeResult.ok
        }
        // This case returns the stack's Compose result directly, while the other cases return
        // ComposeResult.ok. The stack fills all the space it is offered with the background color.
        1 -> {
            val content = remember(viewModel) { TributeMenuAction(viewModel, 2) }
            VStack(spacing = 0.0, content = content)
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .background(Color.backgroundColor)
                .Compose(composectx)
        }
        2 -> {
            UpdatableContainer("SPIEL STARTEN", null).Compose(composectx)
            val content = remember(viewModel) { TributeMenuAction(viewModel, 3) }
            ScrollView(content = content).Compose(composectx)
            ComposeResult.ok
        }
        3 -> {
            val content = remember(viewModel) { TributeMenuAction(viewModel, 4) }
            VStack(spacing = 0.0, content = content).Compose(composectx)
            ComposeResult.ok
        }
        4 -> {
            val header = remember(viewModel) { TributeMenuAction(viewModel, 5) }
            VStack(spacing = 6.0, content = header)
                .padding(Edge.Set.top, 14.0)
                .padding(Edge.Set.bottom, 16.0)
                .frame(maxWidth = Double.infinity)
                .Compose(composectx)
            // Two flexible columns for the scenario settings
            val columns = Array(repeating = GridItem(GridItem.Size.flexible(), spacing = 48.0), count = 2)
            val grid = remember(viewModel) { TributeMenuAction(viewModel, 6) }
            // The order of the modifiers matters. The 40 and 8 point padding lies inside the dark
            // fill and its 1-point outline, while the later 56-point horizontal padding lies
            // outside them and insets the whole framed grid.
            LazyVGrid(columns = columns, alignment = HorizontalAlignment.leading, spacing = 0.0, content = grid)
                .padding(Edge.Set.horizontal, 40.0)
                .padding(Edge.Set.vertical, 8.0)
                .background(Color(red = 0.059, green = 0.086, blue = 0.078))
                .overlay(Rectangle().stroke(Color.accentColor.opacity(0.3), lineWidth = 1.0))
                .padding(Edge.Set.horizontal, 56.0)
                .Compose(composectx)
            val footer = remember(viewModel) { TributeMenuAction(viewModel, 7) }
            VStack(spacing = 14.0, content = footer)
                .padding(Edge.Set.top, 20.0)
                .padding(Edge.Set.bottom, 20.0)
                .Compose(composectx)
            ComposeResult.ok
        }
        5 -> {
            val action = remember(viewModel) { TributeMenuAction(viewModel, 8) }
            val label = remember { kicker.game.core.CoreBlock(15) }
            // TributeMenuAction must return a no-argument function returning Unit for case 8,
            // because that is the type it is cast to here. The label is remembered without a key,
            // so it is built once and kept across recompositions.
            Button(action as () -> Unit, label).buttonStyle(ButtonStyle.plain).Compose(composectx)
            val content = remember(viewModel) { TributeMenuAction(viewModel, 9) }
            HStack(spacing = 18.0, content = content).Compose(composectx)
            ComposeResult.ok
        }
        6 -> {
            val config: ScenarioConfig = viewModel.config
            // This default is shown for spielmode 0 with playmodus 0 and for any pair that the
            // branches below do not match. For example, spielmode 1 with playmodus 0 still shows
            // "Hin- und Rückrunde".
            var mode = "Hin- und Rückrunde"
            if (config.spielmode != 0 || config.playmodus != 0) {
                if (config.spielmode == 0 && config.playmodus == 1) {
                    mode = "Hin- und Rückspiel hintereinander"
                } else if (config.spielmode == 1 && config.playmodus == 1) {
                    mode = "Hin- und Rückspiel mit Zusatzpunkt für Sieger"
                }
            }
            TributeScenarioConfirmView.LabeledBadge("Spielmodus", mode, Color.plainColor).Compose(composectx)
            TributeScenarioConfirmView.LabeledBadge("Beginn der 1. Saison", config.startYear.toString(), Color.negativeColor).Compose(composectx)
            // The text needs both the flag and at least one required win. For example, 3 wins with
            // playoffs enabled gives "Meisterschaftsspiele / 3 Siege nötig", but 0 wins shows
            // "keine Meisterschaftsspiele" even when enabled.
            val playoffLabel = if (config.playoffWinsNeeded >= 1 && config.playoffEnabled) {
                "Meisterschaftsspiele / ${config.playoffWinsNeeded} Siege nötig"
            } else {
                "keine Meisterschaftsspiele"
            }
            TributeScenarioConfirmView.LabeledBadge("Meisterschaft", playoffLabel, Color.highlightColor).Compose(composectx)
            TributeScenarioConfirmView.LabeledBadge("Punkte je Sieg", config.pointsPerWin.toString(), Color.negativeColor).Compose(composectx)
            // Only a threshold of exactly 99 gives the no-bonus text, and any other value, such as
            // 3, is shown as a goal count.
            val goalBonusLabel = if (config.goalBonusThreshold == 99) {
                "kein Zusatzpunkt für geschossene Tore"
            } else {
                "Zusatzpunkt für ${config.goalBonusThreshold} geschossene Tore"
            }
            TributeScenarioConfirmView.LabeledBadge("Torzusatzpunkt", goalBonusLabel, Color.plainColor).Compose(composectx)
            // Only 0 and 1 have their own texts. Every other value, including negative ones, shows
            // the top-two and bottom-two rule.
            val relegationLabel = when (config.relegation) {
                0 -> "Aufstieg 1.-3. Platz / Abstieg 16.-18. Platz"
                1 -> "Relegationsspiele um den Abstieg/Aufstieg"
                else -> "Aufstieg 1.-2. Platz / Abstieg 17.-18. Platz"
            }
            TributeScenarioConfirmView.LabeledBadge("Auf-/Abstieg", relegationLabel, Color.accentColor).Compose(composectx)
            // The cup name is read only when the cup is enabled. Otherwise it is ignored.
            val nationalCupLabel = if (!config.nationalCupEnabled) {
                "kein nationaler Pokal"
            } else {
                "nationaler Pokal:  " + config.nationalCupName
            }
            TributeScenarioConfirmView.LabeledBadge("Nationaler Pokal", nationalCupLabel, Color.highlightColor).Compose(composectx)
            val internationalCupLabel = if (!config.internationalCupEnabled) {
                "kein internationaler Pokal"
            } else {
                "Internationaler Pokal:  " + config.internationalCupName
            }
            TributeScenarioConfirmView.LabeledBadge("Internat. Pokal", internationalCupLabel, Color.accentColor).Compose(composectx)
            ComposeResult.ok
        }
        else -> {
            // The fallback handles every caseIndex outside 0 to 6. It shows two cards of at most
            // 220 points wide, wired to the back action (case 0) and the change action (case 1).
            val backAction = remember(viewModel) { TributeMenuAction(viewModel, 0) }
            TributeCardView("‹ Zurück", backAction).frame(maxWidth = 220.0).Compose(composectx)
            val changeAction = remember(viewModel) { TributeMenuAction(viewModel, 1) }
            TributeCardView("Ändern", changeAction).frame(maxWidth = 220.0).Compose(composectx)
            ComposeResult.ok
        }
    }
}
