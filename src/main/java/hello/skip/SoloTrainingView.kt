/*
 * Runs a training-camp booking screen for the current team. The body picks a layout by device and
 * edition, and the tablet classic layout walks through a small phase machine held in phase. The
 * phase and the set of selected player IDs live in two State boxes that Evaluate swaps for
 * remembered ones, so both survive recomposition. The user toggles roster players, picks a camp
 * from the list and sees its detail with the total cost. book then asks the repository to reserve
 * the camp, and success moves to a confirmation and clears the selection. Roster, budget, lineup,
 * camps and costs are read from the repository, through the current team ID, each time they are
 * accessed.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ClassicTrainingView
import kicker.game.core.OriginalTrainingCamp
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.game.core.rating
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeTrainingView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.infinity
import skip.lib.joined
import skip.lib.linvoke
import skip.lib.optionalmap
import skip.lib.setOf
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.TextAlignment
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack
import skip.ui.linvokeComposable

/**
 * A struct-like view that can be duplicated through scopy. The constructor arguments only seed the
 * two state boxes, and onBack is passed on to the buttons that leave the screen and to the two
 * delegate views.
 */
class SoloTrainingView : View, MutableStruct {
    private var isTablet = false
    /** Back navigation callback; defaults to an empty lambda. */
    private var onBack: () -> Unit = { }
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    private val repo: GameRepository
    /**
     * Holds the current step of the classic flow. Evaluate replaces this box with the remembered
     * one, so reads and writes must go through the phase property rather than a box kept from
     * construction.
     */
    private var _phase: State<SoloTrainingView.Phase>
    /**
     * Holds the IDs of the roster players ticked for a camp. book passes this set to the
     * repository, and selectedPlayers filters the roster by it.
     */
    private var _selectedIDs: State<Set<UUID>>

    /**
     * A read hands out an sref value whose update callback assigns back through this setter. That
     * is why the in-place insert and remove calls in classicTrainRow end up stored in the State
     * box.
     */
    private var selectedIDs: Set<UUID>
        get() = _selectedIDs.wrappedValue.sref({ this.selectedIDs = it })
        set(newValue) {
            _selectedIDs.wrappedValue = newValue.sref()
        }

    /**
     * With the defaults the screen starts in the selection phase with nothing selected. scopy
     * passes the current phase and selection back in through these parameters.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = { }, phase: SoloTrainingView.Phase = SoloTrainingView.Phase.selection, selectedIDs: Set<UUID> = setOf(), @Suppress("UNUSED_PARAMETER") unusedp_0: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        this._phase = State(phase)
        this._selectedIDs = State(selectedIDs.sref())
    }

    // Keeps the state boxes alive across recompositions.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // A box remembered from an earlier composition wins over the one built in the constructor.
        // The constructor's phase therefore only matters on the first composition.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SoloTrainingView.Phase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase
        // Same replacement for the selection, so ticked players are kept when the view is rebuilt.
        val rememberedselectedIDs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_selectedIDs) }
        _selectedIDs = rememberedselectedIDs
        // The tablet flag is refreshed on every evaluation before delegating to the superclass,
        // and body branches on it.
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }

    /**
     * The column widths 64, 56, 300, 60, 60, 60 and 140 must match the frames in classicTrainRow,
     * or the header labels drift away from their columns.
     */
    private val classicTrainHeader: View
        get() {
            return HStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("M").frame(width = 64.0, alignment = Alignment.leading).Compose(composectx)
                    Text("Pos").frame(width = 56.0, alignment = Alignment.leading).Compose(composectx)
                    Text("Name").frame(width = 300.0, alignment = Alignment.leading).Compose(composectx)
                    Text("St").frame(width = 60.0, alignment = Alignment.trailing).Compose(composectx)
                    Text("En").frame(width = 60.0, alignment = Alignment.trailing).Compose(composectx)
                    Text("Fm").frame(width = 60.0, alignment = Alignment.trailing).Compose(composectx)
                    Text("Status").frame(width = 140.0, alignment = Alignment.trailing).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Stacks the header, a scrolling list of one row per roster player, a banner with the
     * remaining camp allowance and the navigation buttons.
     */
    private val classicTrainingTable: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    classicTrainHeader.Compose(composectx)
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 1.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(rosterPlayers) { player ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            classicTrainRow(player).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // remainingBudget is read anew on each composition, so the banner reflects the
                    // repository after every booking.
                    Text("Du darfst noch ${remainingBudget} Trainingslager besuchen.")
                        .font(RetroFont.bold(22.0))
                        .foregroundColor(Color.kickerBlack)
                        .frame(maxWidth = Double.infinity)
                        .padding(Edge.Set.vertical, 10.0)
                        .background(Color.kickerGreen)
                        .padding(Edge.Set.top, 4.0).Compose(composectx)
                    HStack(spacing = 28.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("Zurück", { -> onBack() })
                                .frame(maxWidth = 220.0).Compose(composectx)
                            // Weiter appears only once at least one player is ticked, so the camp
                            // list is never reached from here with an empty selection.
                            if (!selectedIDs.isEmpty) {
                                KickerBigButton("Weiter", { -> phase = SoloTrainingView.Phase.campList })
                                    .frame(maxWidth = 220.0).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.vertical, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Phones get ClassicTrainingView whatever the phase, so the phase machine below only runs on
     * tablets that use the classic look.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // Tablet: eigene Maske ohne Navigationsleiste, sonst die klassische Trainingsansicht.
            if (isTablet) {
                tabletBody().toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(composectx)
            } else {
                ClassicTrainingView(repo, onBack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /// Bucht das Trainingslager für die ausgewählten Spieler.
    private fun book(camp: OriginalTrainingCamp, campIndex: Int, players: Array<Player>) {
        // With no players, no team or a refused booking, nothing changes and the detail screen
        // stays visible.
        if (!players.isEmpty) {
            val teamID = this.teamID
            // The repository receives the selected ID set, not the players array. Its Boolean
            // result alone decides whether the flow moves on.
            if (teamID != null && repo.bookCampFor(camp, campIndex, selectedIDs, teamID)) {
                val names = players.map { it -> it.name }
                // The names come from players, the roster-filtered selection, so the confirmation
                // lists one name per selected roster player.
                phase = Phase.confirmation(names, camp.name, camp.weeks)
                // The selection is emptied on success, so the selection screen starts empty after
                // the confirmation.
                selectedIDs = setOf()
                return
            }
        }
    }

    // MARK: - Klassische Eingabe: Trainingslager

    private fun classicCampDetail(campIndex: Int): View {
        // An index outside the list falls back to the first camp. For example, index 7 with 3
        // camps shows camp 0, and an empty camp list gives null, which every row below turns into
        // a placeholder.
        val camp: OriginalTrainingCamp? = (if (campIndex >= 0 && campIndex < camps.count) camps[campIndex] else camps.first)
        val players = selectedPlayers()
        // The total is 0 without a camp or a team. Otherwise the repository prices the camp for
        // the whole selected ID set.
        val total = linvoke l@{ ->
            if (camp == null) {
                return@l 0
            }
            val teamID = this.teamID
            if (teamID == null) {
                return@l 0
            }
            return@l repo.campCostFor(camp, selectedIDs, teamID)
        }
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Spacer().frame(height = 10.0).Compose(composectx)
                VStack(alignment = HorizontalAlignment.leading, spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        classicInfoRow("Trainingslager", camp?.name ?: "-").Compose(composectx)
                        classicInfoRow("Schwerpunkte", optionalmap(camp, this::schwerpunkteText) ?: "-").Compose(composectx)
                        // A camp with 3 weeks reads "3 Wochen", and 1 week reads "1 Woche". A null
                        // camp takes the default 1 and also shows "1 Woche".
                        classicInfoRow("Aufenthalt", if ((camp?.weeks ?: 1) == 1) "1 Woche" else "${camp?.weeks ?: 0} Wochen").Compose(composectx)
                        // A missing camp passes rating 0 to ratingLabel, which clamps it before
                        // choosing a label.
                        classicInfoRow("Bewertung", ratingLabel(camp?.rating ?: 0)).Compose(composectx)
                        // The names come from the roster in roster order and are joined with ", ".
                        // With no matching player the row shows an empty value.
                        classicInfoRow("Spieler", players.map { it -> it.name }.joined(separator = ", ")).Compose(composectx)
                        Spacer().frame(height = 10.0).Compose(composectx)
                        // The repository formats the amount, so the currency layout is decided
                        // there and not in this view.
                        classicInfoRow("Kosten insg.", repo.formatMoney(total)).Compose(composectx)
                        ComposeResult.ok
                    }
                }.frame(width = 840.0).Compose(composectx)
                Spacer(minLength = 0.0).Compose(composectx)
                HStack(spacing = 28.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerBigButton("Zurück", { phase = Phase.campList }).frame(maxWidth = 220.0).Compose(composectx)
                        // Booking is attempted only when a camp was resolved. book re-checks the
                        // players and the team itself.
                        KickerBigButton("Weiter", {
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

    /**
     * Draws a label in a 280-wide column, a colon in 24 and the value filling the rest. Long
     * values wrap to two lines and shrink down to 60 percent before clipping, and the bold 28 font
     * applies to the whole row.
     */
    private fun classicInfoRow(label: String, value: String): View {
        return HStack(alignment = VerticalAlignment.top, spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).frame(width = 280.0, alignment = Alignment.leading).foregroundColor(Color.kickerCyan).Compose(composectx)
                Text(":").frame(width = 24.0, alignment = Alignment.leading).foregroundColor(Color.kickerCyan).Compose(composectx)
                Text(value).foregroundColor(Color.kickerCyan).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(2).minimumScaleFactor(0.6).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(28.0))
    }

    // MARK: - Klassische Eingabe: Spielerauswahl

    private fun classicTrainRow(player: Player): View {
        // Nur Spieler, die nicht bereits im Trainingslager sind, können ausgewählt werden.
        val canTrain = (player.trainingCampWeeks ?: 0) <= 0
        // isSelected is captured at composition time, so a tap toggles against the state as it was
        // drawn. Each change recomposes the row with the new value.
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
                                            // The checkbox outline is drawn only for players who
                                            // can train, so away players show an empty cell. The
                                            // inner green square marks a ticked player.
                                            Rectangle().stroke(Color.kickerWhite, 2.0).frame(width = 24.0, height = 24.0).Compose(composectx)
                                            if (isSelected) {
                                                Rectangle().fill(Color.kickerGreen).frame(width = 14.0, height = 14.0).Compose(composectx)
                                            }
                                        }
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                // The check mark flags players absent from the current manager's
                                // lineup. With no manager the lineup is empty and every row is
                                // marked.
                                Text(if (notInLineup) "\u2714" else " ").font(RetroFont.body(20.0)).foregroundColor(Color.kickerGreen).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.frame(width = 64.0, alignment = Alignment.leading).Compose(composectx)
                        // The position colour from posColor tints every text column of the row.
                        Text(player.position.label).frame(width = 56.0, alignment = Alignment.leading).foregroundColor(color).Compose(composectx)
                        Text(player.name).frame(width = 300.0, alignment = Alignment.leading).foregroundColor(color).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        Text(player.primarySkill.toString()).frame(width = 60.0, alignment = Alignment.trailing).foregroundColor(color).Compose(composectx)
                        Text(player.energy.toString()).frame(width = 60.0, alignment = Alignment.trailing).foregroundColor(color).Compose(composectx)
                        Text(player.form.toString()).frame(width = 60.0, alignment = Alignment.trailing).foregroundColor(color).Compose(composectx)
                        // The status column shrinks long labels to fit its 140 width on one line.
                        Text(statusLabel(player)).frame(width = 140.0, alignment = Alignment.trailing).foregroundColor(color).lineLimit(1).minimumScaleFactor(0.6).Compose(composectx)
                        ComposeResult.ok
                    }
                }.font(RetroFont.body(24.0)).padding(Edge.Set.horizontal, 16.0).frame(height = 46.0).Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Wraps startClassicTraining in a composable lambda so its phase switch runs inside this
     * builder's composition.
     */
    private fun classicTraining(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{ ->
                startClassicTraining().Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Chooses one full screen per phase. Each button only rewrites phase or selectedIDs, and that
     * state change causes this switch to run again with the new case.
     */
    private fun startClassicTraining(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            when (val current = phase) {
                is Phase.SelectionCase -> {
                    ClassicScreen(title = "TRAININGSLAGER") {
                        ComposeBuilder { composectx: ComposeContext ->
                            if (remainingBudget <= 0) {
                                VStack(spacing = 20.0) {
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Spacer(minLength = 0.0).Compose(composectx)
                                        Text("Der Vorstand erlaubt in dieser Saison keine weiteren Trainingslager.")
                                            .font(RetroFont.bold(26.0))
                                            .foregroundColor(Color.kickerRed)
                                            .multilineTextAlignment(TextAlignment.center)
                                            .padding(Edge.Set.horizontal, 60.0).Compose(composectx)
                                        Spacer(minLength = 0.0).Compose(composectx)
                                        KickerBigButton("Zurück") { onBack() }
                                            .frame(maxWidth = 300.0)
                                            .padding(Edge.Set.bottom, 20.0).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                            } else {
                                classicTrainingTable.Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                is Phase.CampListCase -> {
                    ClassicScreen(title = "Trainingslager") {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(Array(camps.enumerated()), id = { it.offset }) { (index, camp) ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            OriginalListRow(camp.name) { phase = Phase.campDetail(index) }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    // Going back from the list keeps the ticked players.
                                    KickerBigButton("Zurück") { phase = Phase.selection }
                                        .frame(maxWidth = 320.0)
                                        .padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.frame(width = 760.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                is Phase.CampDetailCase -> {
                    // The stored index is passed on unchecked, and classicCampDetail does the
                    // range check.
                    val index = current.associated0
                    ClassicScreen(title = "Trainingslager") {
                        ComposeBuilder { composectx: ComposeContext ->
                            classicCampDetail(index).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                is Phase.ConfirmationCase -> {
                    val names = current.associated0
                    val campName = current.associated1
                    val weeks = current.associated2
                    ClassicScreen(title = "Trainingslager") {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    Text(confirmationMessage(names, campName, weeks))
                                        .font(RetroFont.bold(36.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .lineLimit(4)
                                        .minimumScaleFactor(0.5).Compose(composectx)
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    KickerBigButton("Weiter") {
                                        // The selection is cleared again before returning, so the
                                        // selection screen starts empty whichever path led here.
                                        selectedIDs = setOf()
                                        phase = Phase.selection
                                    }
                                        .frame(maxWidth = 320.0)
                                        .padding(Edge.Set.bottom, 16.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                is Phase.NoBudgetCase -> {
                    ClassicScreen(title = "TRAININGSLAGER") {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 20.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    Text("Der Vorstand erlaubt in dieser Saison keine weiteren Trainingslager.")
                                        .font(RetroFont.bold(26.0))
                                        .foregroundColor(Color.kickerRed)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .padding(Edge.Set.horizontal, 60.0).Compose(composectx)
                                    Spacer(minLength = 0.0).Compose(composectx)
                                    KickerBigButton("Zurück") { onBack() }
                                        .frame(maxWidth = 300.0)
                                        .padding(Edge.Set.bottom, 20.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
            }
        }
    }

    /**
     * Builds the German sentence with verb agreement. For names ["A"], camp "X" and 1 week it
     * gives "A ist ins Trainingslager X abgereist und kommt in einer Woche zurück". Two names
     * switch to "sind" and "kommen", and 3 weeks reads "3 Wochen".
     */
    private fun confirmationMessage(names: Array<String>, campName: String, weeks: Int): String {
        val namesText = confirmationNames(names)
        val suffix = if (names.count == 1) "ist" else "sind"
        val returnWord = if (names.count == 1) "kommt" else "kommen"
        val weekText = if (weeks == 1) "einer Woche" else "${weeks} Wochen"
        return "${namesText} ${suffix} ins Trainingslager ${campName} abgereist und ${returnWord} in ${weekText} zurück."
    }

    /**
     * Joins the names German style: one name alone, two as "A und B". From book the list is never
     * empty, because book requires at least one player.
     */
    private fun confirmationNames(names: Array<String>): String {
        if (names.count == 1) {
            return names[0]
        }
        if (names.count == 2) {
            return "${names[0]} und ${names[1]}"
        }
        // Three or more names join all but the last with commas, so ["A", "B", "C"] becomes "A, B
        // und C".
        return "${names.dropLast().joined(separator = ", ")} und ${names.last ?: ""}"
    }

    private var phase: Phase
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }

    /**
     * The camp list is re-read from the repository on each access. Indexes stored in the phase
     * therefore assume the order does not change between screens.
     */
    private val camps: Array<OriginalTrainingCamp>
        get() = repo.trainingCamps

    // Lineup of the current manager, empty when no manager is active
    private val lineupIDs: Set<UUID>
        get() {
            // The lineup is looked up by the current manager's ID in the repository state, and a
            // missing entry yields an empty set.
            val managerID = repo.currentManagerID
            if (managerID == null) {
                return setOf()
            }
            val ids = repo.state.lineups[managerID]
            return (ids ?: setOf()).sref()
        }

    /**
     * Without a current team the allowance counts as 0, which routes the selection phase to its
     * refusal message.
     */
    private val remainingBudget: Int
        get() {
            val teamID = this.teamID ?: return 0
            return repo.campsRemainingOf(teamID)
        }

    /**
     * Without a current team the roster is empty, so the table shows no rows and selectedPlayers
     * finds nobody.
     */
    private val rosterPlayers: Array<Player>
        get() {
            val teamID = this.teamID ?: return arrayOf()
            return repo.rosterOf(teamID)
        }

    private val teamID: UUID?
        get() = repo.currentTeamID

    /**
     * The exhaustive when gives each position a fixed colour, and a new position value must be
     * added here.
     */
    private fun posColor(pos: PlayerPosition): Color {
        return when (pos) {
            PlayerPosition.goalkeeper -> Color.kickerMagenta
            PlayerPosition.defender -> Color.kickerGreen
            PlayerPosition.midfielder -> Color.kickerBlue
            PlayerPosition.forward -> Color.kickerRed
        }
    }

    // Rating is clamped to 1...5 before it is labelled
    private fun ratingLabel(r: Int): String {
        // Clamped values 1 to 4 each get their own label. Any other clamped value, including 5,
        // falls to "sehr gut".
        return when (clamp(r, 5, 1)) {
            1 -> {
                "sehr schwach"
            }
            2 -> {
                "schwach"
            }
            3 -> {
                "befriedigend"
            }
            4 -> {
                "gut"
            }
            else -> {
                "sehr gut"
            }
        }
    }

    /**
     * Lists the camp's focus areas in a fixed order, so a camp that raises skill and boosts form
     * reads "Technik, Form". A camp with none of the four reads "-".
     */
    fun schwerpunkteText(c: OriginalTrainingCamp): String {
        val parts = arrayOf<String>()
        if (c.canRaiseSkill) {
            parts.append("Technik")
        }
        if (c.boostsEnergy) {
            parts.append("Kondition")
        }
        if (c.boostsForm) {
            parts.append("Form")
        }
        if (c.speedsRecovery) {
            parts.append("Genesung")
        }
        return if (parts.isEmpty) "-" else parts.joined(", ")
    }

    /**
     * Keeps roster order and drops selected IDs that are not in the current roster. The result can
     * therefore be shorter than the selection.
     */
    private fun selectedPlayers(): Array<Player> {
        return rosterPlayers.filter { player -> selectedIDs.contains(player.id) }
    }

    private fun statusLabel(player: Player): String {
        // Weeks away at a camp override every other status. For example, trainingCampWeeks 2 shows
        // "verreist (2)" even for an injured player.
        val tw = player.trainingCampWeeks; if (tw != null && tw > 0) return "verreist (${tw})"
        // Each status with a duration shows suspensionWeeks in brackets. The transfer-list status
        // shows no count.
        return when (player.status) {
            PlayerStatus.ok -> "OK"
            PlayerStatus.injured -> "VERL (${player.suspensionWeeks})"
            PlayerStatus.sick -> "KRANK (${player.suspensionWeeks})"
            PlayerStatus.suspended -> "SPERRE (${player.suspensionWeeks})"
            PlayerStatus.training -> "T-LAGER (${player.suspensionWeeks})"
            PlayerStatus.onTransferList -> "TRANSFER"
        }
    }

    /**
     * On tablets the edition flag chooses between the classic phase machine, stretched to fill the
     * screen, and TributeTrainingView.
     */
    private fun tabletBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (repo.edition.usesClassicLook) {
                classicTraining()
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .Compose(composectx)
            } else {
                TributeTrainingView(repo, onBack).Compose(composectx)
            }
            ComposeResult.ok
        }
    }


    /**
     * The copy carries the current phase and selection into fresh State boxes built by the
     * constructor, while repo and onBack are passed unchanged.
     */
    override fun scopy(): MutableStruct {
        return SoloTrainingView(repo, onBack, phase, selectedIDs)
    }

    // Forwarding overrides of the View and MutableStruct functions; each one
    // calls the default implementation of its interface.

    // MARK: - Phase

    sealed class Phase {
        /**
         * Phase values select the screen in startClassicTraining, and the cases with associated
         * values carry what the next screen needs.
         */
        class SelectionCase: Phase()

        /**
         * Holds the names of the players who left, the camp name and its length in weeks, which
         * confirmationMessage turns into text.
         */
        class ConfirmationCase(val associated0: Array<String>, val associated1: String, val associated2: Int): Phase() {
            /**
             * Two confirmations are equal only when the names, camp name and weeks all match.
             */
            override fun equals(other: Any?): Boolean {
                if (other !is ConfirmationCase) return false
                return associated0 == other.associated0 && associated1 == other.associated1 && associated2 == other.associated2
            }
        }

        class CampListCase: Phase()

        class NoBudgetCase: Phase()

        /**
         * Holds the offset of the chosen camp within the repository's camp list at the time it was
         * tapped.
         */
        class CampDetailCase(val associated0: Int): Phase() {
            override fun equals(other: Any?): Boolean {
                if (other !is CampDetailCase) return false
                return associated0 == other.associated0
            }
        }

        /**
         * Cases without associated values have no equals override and compare by identity. The
         * shared instances here are what make two selection or campList values equal.
         */
        companion object {
            val selection: Phase = SelectionCase()
            fun confirmation(associated0: Array<String>, associated1: String, associated2: Int): Phase = ConfirmationCase(associated0, associated1, associated2)
            val campList: Phase = CampListCase()
            val noBudget: Phase = NoBudgetCase()
            fun campDetail(associated0: Int): Phase = CampDetailCase(associated0)
        }
    }

    // MARK: - State
}
