package hello.skip

import kicker.classic.phone.ui.ClassicTrainingView
import kicker.game.core.OriginalTrainingCamp
import kicker.game.core.Player
import kicker.tribute.ui.GameRepository
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.joined
import skip.lib.linvoke
import skip.lib.optionalmap
import skip.lib.setOf
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

class SoloTrainingView: View, MutableStruct {
    private var isTablet: Boolean
    private var onBack: () -> Unit
    private val repo: GameRepository

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // Tablet: eigene Maske ohne Navigationsleiste, sonst die klassische Trainingsansicht.
            if (isTablet) {
                // The tablet layout hides the navigation bar, so going back has to happen inside
                // the view itself.
                tabletBody().toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            } else {
                ClassicTrainingView(repo, onBack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// Bucht das Trainingslager für die ausgewählten Spieler.
    private fun book(camp: OriginalTrainingCamp, campIndex: Int, players: Array<Player>) {
        // With no players selected, pressing Weiter does nothing.
        if (!players.isEmpty) {
            val teamID = this.teamID
            // The repository books selectedIDs, while the confirmation names come from players.
            // Without a teamID the call is skipped and nothing changes.
            if (teamID != null && repo.bookTrainingCamp(camp, campIndex, selectedIDs, teamID)) {
                val names = players.map { it -> it.name }
                // Phase and selection change only after a successful booking. A failed booking
                // leaves the detail screen and the selection as they were.
                phase = Phase.confirmation(names, camp.name, camp.weeks)
                // Clearing the selection means the next booking starts with nobody selected.
                selectedIDs = setOf()
                return
            }
        }
    }

    // MARK: - Klassische Eingabe: Trainingslager

    private fun classicCampDetail(campIndex: Int): View {
        // An out-of-range campIndex falls back to the first camp, so camp is null only when camps
        // is empty.
        val camp: OriginalTrainingCamp? = (if (campIndex >= 0 && campIndex < camps.count) camps[campIndex] else camps.first)
        val players = selectedPlayers()
        // The total is 0 when there is no camp or no team, so the cost row shows the repository's
        // formatting of zero.
        val total = linvoke l@{ ->
            if (camp == null) {
                return@l 0
            }
            val teamID = this.teamID
            if (teamID == null) {
                return@l 0
            }
            return@l repo.trainingCampCost(camp, selectedIDs, teamID)
        }
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Spacer().frame(height = 10.0).Compose(composectx)
                VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        classicInfoRow("Trainingslager", camp?.name ?: "-").Compose(composectx)
                        classicInfoRow("Schwerpunkte", optionalmap(camp, this::focusLabel) ?: "-").Compose(composectx)
                        // A missing camp counts as one week here, so the singular "1 Woche" is
                        // shown. For example, three weeks gives "3 Wochen".
                        classicInfoRow("Aufenthalt", if ((camp?.weeks ?: 1) == 1) "1 Woche" else "${camp?.weeks ?: 0} Wochen").Compose(composectx)
                        // A missing camp is shown with rating 0.
                        classicInfoRow("Bewertung", ratingLabel(camp?.rating ?: 0)).Compose(composectx)
                        classicInfoRow("Spieler", players.map { it -> it.name }.joined(separator = ", ")).Compose(composectx)
                        Spacer().frame(height = 10.0).Compose(composectx)
                        classicInfoRow("Kosten insg.", repo.money(total)).Compose(composectx)
                        ComposeResult.ok
                    }
                }.frame(width = 840.0).Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
                HStack(spacing = 28.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerBigButton("Zurück", { phase = Phase.campList }).frame(maxWidth = 220.0).Compose(composectx)
                        KickerBigButton("Weiter", {
                            // Without any camp, Weiter does nothing.
                            if (camp != null) {
                                book(camp, campIndex, players)
                            }
                        }).frame(maxWidth = 220.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }.padding(Edge.Set.bottom, 16.0).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    private fun classicInfoRow(label: String, value: String): View {
        return HStack(alignment = VerticalAlignment.top, spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).frame(width = 280.0, alignment = Alignment.leading).foregroundColor(Color.kickerCyan).Compose(composectx)
                Text(":").frame(width = 24.0, alignment = Alignment.leading).foregroundColor(Color.kickerCyan).Compose(composectx)
                // Long values wrap to two lines and shrink down to 60% before they are cut off.
                Text(value).foregroundColor(Color.kickerCyan).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(2).minimumScaleFactor(0.6).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(28.0))
    }

    // MARK: - Klassische Eingabe: Spielerauswahl

    private fun classicTrainRow(player: Player): View {
        // Nur Spieler, die nicht bereits im Trainingslager sind, können ausgewählt werden.
        val canTrain = (player.trainingCampWeeks ?: 0) <= 0
        // This flag is captured when the row is built, so a tap toggles relative to the state
        // shown at that moment.
        val isSelected = selectedIDs.contains(player.id)
        val notInLineup = !lineupIDs.contains(player.id)
        val color = posColor(player.position)
        return Button(action = { ->
            if (!canTrain) {
                return@Button
            }
            if (isSelected) {
                selectedIDs.remove(player.id)
            } else {
                selectedIDs.insert(player.id)
            }
        }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 10.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        HStack(spacing = 6.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ZStack { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        if (canTrain) {
                                            Rectangle().stroke(Color.kickerWhite, 2.0).frame(width = 24.0, height = 24.0).Compose(composectx)
                                            if (isSelected) {
                                                Rectangle().fill(Color.kickerGreen).frame(width = 14.0, height = 14.0).Compose(composectx)
                                            }
                                        }
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                // The check mark flags players who are not in the lineup. A blank
                                // keeps the column width the same.
                                Text(if (notInLineup) "\u2714" else " ").font(RetroFont.body(20.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.frame(width = 64.0, alignment = Alignment.leading).Compose(composectx)
                        // Every column of a row uses the player's position colour.
                        Text(player.position.label).frame(width = 56.0, alignment = Alignment.leading).foregroundColor(color).Compose(composectx)
                        Text(player.name).frame(width = 300.0, alignment = Alignment.leading).foregroundColor(color).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        Text(player.primarySkill.toString()).frame(width = 60.0, alignment = Alignment.trailing).foregroundColor(color).Compose(composectx)
                        Text(player.energy.toString()).frame(width = 60.0, alignment = Alignment.trailing).foregroundColor(color).Compose(composectx)
                        Text(player.form.toString()).frame(width = 60.0, alignment = Alignment.trailing).foregroundColor(color).Compose(composectx)
                        Text(statusLabel(player)).frame(width = 140.0, alignment = Alignment.trailing).foregroundColor(color).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        ComposeResult.ok
                    }
                }.font(RetroFont.body(24.0)).padding(Edge.Set.horizontal, 16.0).frame(height = 46.0).Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    private fun classicTraining(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{ ->
                startClassicTraining().Compose(composectx)
            }
            ComposeResult.ok
        }
    }
}
