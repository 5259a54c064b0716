// ScenarioConfirmView (missing, written from its caller SoloView): the chosen world's scenario before the managers are set up.
package hello.skip

import kicker.game.core.ScenarioConfig
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Shows the scenario of the chosen world: "Weiter" goes on, "Anpassen" edits it, "Welt" picks another world.
class ScenarioConfirmView: View {
    /**
     * The built-in world; its rawValue is the name shown in every layout unless importedWorldName
     * is set.
     */
    internal val world: SoloFootballWorld
    /**
     * Only read here; changes go through onEdit back to the caller.
     */
    internal val scenario: ScenarioConfig
    /**
     * The three actions belong to the caller; this view just forwards them to whichever layout
     * body picks.
     */
    internal val onConfirm: () -> Unit
    internal val onEdit: () -> Unit
    internal val onChangeWorld: () -> Unit
    /**
     * Chooses between the two tablet layouts only; the phone branch never reads it.
     */
    internal val usesClassicLook: Boolean
    /**
     * When non-null, replaces world.rawValue as the displayed name in all three layouts.
     */
    internal val importedWorldName: String?

    constructor(world: SoloFootballWorld, scenario: ScenarioConfig, onConfirm: () -> Unit, onEdit: () -> Unit, onChangeWorld: () -> Unit, usesClassicLook: Boolean = false, importedWorldName: String? = null) {
        this.world = world
        this.scenario = scenario
        this.onConfirm = onConfirm
        this.onEdit = onEdit
        this.onChangeWorld = onChangeWorld
        this.usesClassicLook = usesClassicLook
        this.importedWorldName = importedWorldName
    }

    /**
     * One label/value row: a green label on the left and a white value pushed to the right edge by
     * the Spacer. tabletBody uses it for every rule.
     */
    private fun line(label: String, value: String): View = HStack(spacing = 12.0) {
        ComposeBuilder { composectx: ComposeContext ->
            Text(label).font(RetroFont.bold(18.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
            Spacer().Compose(composectx)
            Text(value).font(RetroFont.bold(18.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Picks one of three layouts. Tablets take tabletBody when usesClassicLook is set and
     * tributeBody otherwise. Every other device takes the classic phone summary, whose onCancel is
     * the edit action and onDismiss the world change.
     */
    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        // The phone shows the classic summary.
        if (EnvironmentValues.shared.isTablet) (if (usesClassicLook) tabletBody() else tributeBody()).Compose(composectx)
        else kicker.classic.phone.ui.ClassicScenarioConfirmView(importedWorldName ?: world.rawValue, scenario, onConfirm = onConfirm, onCancel = onEdit, onDismiss = onChangeWorld).Compose(composectx)
    }

    /** The Tribute edition's tablet page; its cards fire onDismiss (Zurück) and onConfirm (Ändern), its big button onCancel. */
    private fun tributeBody(): View = kicker.tribute.ui.TributeScenarioConfirmView(importedWorldName ?: world.rawValue, scenario, onConfirm = onEdit, onCancel = onConfirm, onDismiss = onChangeWorld)

    /**
     * The classic tablet page: pink title bar, then a leading column with the world name and rule
     * rows, then three buttons along the bottom. The Spacers above and below the column keep it
     * vertically centred between bar and buttons.
     */
    private fun tabletBody(): View {
        return VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("SZENARIO").Compose(composectx)
                Spacer().Compose(composectx)
                VStack(HorizontalAlignment.leading, 14.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        // An imported world is named by its own name instead of the built-in world.
                        Text(importedWorldName ?: world.rawValue)
                            .font(RetroFont.bold(24.0))
                            .foregroundColor(Color.kickerYellow)
                            .Compose(composectx)
                        // The year is interpolated as a plain Int, so it shows without grouping
                        // separators.
                        line("Start", "${scenario.startYear}").Compose(composectx)
                        // League names are joined with ", ", so two leagues read "A, B".
                        line("Ligen", scenario.leagueNames.joined(separator = ", ")).Compose(composectx)
                        line("Punkte pro Sieg", "${scenario.pointsPerWin}").Compose(composectx)
                        // relegation is the rule's code (0: three up and down, 1: relegation games, else two), as the phone summary reads it.
                        line("Auf-/Absteiger", when (scenario.relegation) { 0 -> "Aufstieg 1.-3. Platz / Abstieg 16.-18. Platz"; 1 -> "Relegationsspiele um den Abstieg/Aufstieg"; else -> "Aufstieg 1.-2. Platz / Abstieg 17.-18. Platz" }).Compose(composectx)
                        // Every on/off rule reads "ja" or "nein"; the two cup rows below take
                        // their labels from the scenario's own cup names.
                        line("Playoffs", if (scenario.playoffEnabled) "ja" else "nein").Compose(composectx)
                        line(scenario.nationalCupName, if (scenario.nationalCupEnabled) "ja" else "nein").Compose(composectx)
                        line(scenario.internationalCupName, if (scenario.internationalCupEnabled) "ja" else "nein").Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                Spacer().Compose(composectx)
                HStack(spacing = 12.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerBigButton("Welt") { onChangeWorld() }.Compose(composectx)
                        KickerBigButton("Anpassen") { onEdit() }.Compose(composectx)
                        KickerBigButton("Weiter") { onConfirm() }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 24.0)
                .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
    }
}
