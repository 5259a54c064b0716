/*
 * Shows the screen where a player joins an online league: it loads the league's team list, lets
 * the player pick a tier and a free team, enter a manager name and choose two kit colours, and
 * then sends that choice to the server. Each piece of screen state sits in a `State` holder that
 * `Evaluate` swaps for a `rememberSaveable` copy on every composition, and the private properties
 * read and write through those holders. `body()` picks either a phone layout that hands tabs and
 * callbacks to `TeamSelectView`, or tablet views built from `tabletBody`, `tabletTierTabs` and
 * `tabletTeamBox`. Once the view is shown, its task calls `syncTrikots` and then `load`. Both
 * submit paths trim the name, set `busy`, call `chooseTeam` in a `Task`, call `onCompleted` on
 * success, and write any error into `status` with `isError` set.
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
import kicker.online.core.TeamAvailabilityDTO
import kicker.tribute.ui.TrikotShirtView
import skip.foundation.*
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.*
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Hasher
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.aserror
import skip.lib.filter
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.*
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.EnvironmentValues
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.TextField
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility

/**
 * Value-style view: as a MutableStruct it can be duplicated through `scopy`, which passes every
 * stored field and current state value back into the constructor, so a new field must be added
 * there as well.
 */
@Suppress("MUST_BE_INITIALIZED", "UNCHECKED_CAST", "DEPRECATED_SINCE_KOTLIN", "DEPRECATION")
class RetroTeamSelectView : View, MutableStruct {
    /**
     * Refreshed from `EnvironmentValues.shared.isTablet` in each `Evaluate` call before the body
     * is built, so the initial false only lasts until the first evaluation.
     */
    internal var isTablet: Boolean = false
    /**
     * Only `statusText` reads this: the floating status overlay appears just when the value equals
     * "tribute".
     */
    internal var leagueEdition: String
    internal var leagueFantasyNames: Boolean = false
    /**
     * Selects the hint text: "active" and "lineup" produce the running-league hint, and every
     * other value, including the default "pending", produces the registration hint.
     */
    private var leagueStatus: String
    private var leagueWorld: KickerWorld
    /**
     * Invoked by the tablet "Zurück" button and by the phone layout's back callback.
     */
    private var onBack: () -> Unit
    /**
     * Runs only after `chooseTeam` returns without throwing, in both `confirm` and `submitOnline`.
     */
    private var onCompleted: () -> Unit
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Together with `token`, used to build a fresh `KickerAPI` on every read of `api`.
     */
    private val baseURL: String
    private val token: String
    /**
     * Sent with both the availability request in `load` and every `chooseTeam` call.
     */
    private val leagueID: String
    private val leagueName: String

    /**
     * The constructor fills these holders with the initial values; `Evaluate` then replaces each
     * one with the instance kept by `rememberSaveable`, so the values survive recomposition. Code
     * reads them through the matching private properties further down.
     */
    private var _teams: State<Array<TeamAvailabilityDTO>>
    private var _selectedTier: State<Int>
    /**
     * Holds the `indexInFile` of the chosen team, not its position in `teams`; the default 0
     * selects whichever team has `indexInFile` 0 once teams are loaded.
     */
    private var _selectedIndex: State<Int>
    private var _displayName: State<String>
    private var _trikot1: State<Int>
    private var _trikot2: State<Int>
    private var _status: State<String>
    private var _isError: State<Boolean>
    private var _busy: State<Boolean>

    /**
     * Every piece of state is a constructor parameter, so `scopy` can rebuild a view with
     * identical values; the defaults describe an empty, idle screen with tier 1, team 0 and kit
     * codes 4 and 7.
     */
    constructor(
        baseURL: String,
        token: String,
        leagueID: String,
        leagueName: String,
        leagueStatus: String = "pending",
        leagueEdition: String = "classicPlus",
        leagueWorld: KickerWorld = KickerWorld.bundesliga91,
        leagueFantasyNames: Boolean = false,
        onCompleted: () -> Unit = { },
        onBack: () -> Unit = { },
        teams: Array<TeamAvailabilityDTO> = arrayOf(),
        selectedTier: Int = 1,
        selectedIndex: Int = 0,
        displayName: String = "",
        trikot1: Int = 4,
        trikot2: Int = 7,
        status: String = "",
        isError: Boolean = false,
        busy: Boolean = false,
        privatep: Nothing? = null
    ) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.leagueName = leagueName
        this.leagueStatus = leagueStatus
        this.leagueEdition = leagueEdition
        this.leagueWorld = leagueWorld
        this.leagueFantasyNames = leagueFantasyNames
        this.onBack = onBack
        this.onCompleted = onCompleted
        this._teams = State(teams.sref())
        this._selectedTier = State(selectedTier)
        this._selectedIndex = State(selectedIndex)
        this._displayName = State(displayName)
        this._trikot1 = State(trikot1)
        this._trikot2 = State(trikot2)
        this._status = State(status)
        this._isError = State(isError)
        this._busy = State(busy)
    }

    /**
     * Static helpers for the phone layout; they take the view as an explicit argument because a
     * companion object has no instance of its own.
     */
    private companion object {
        // MARK: - Tiers

        private fun tierOfTeam(dto: TeamAvailabilityDTO): Int = dto.leagueTier

        // MARK: - Classic tabs

        /** Builds the tab of one tier: its label and the rows of all teams in that tier. */
        private fun classicTab(view: RetroTeamSelectView, tier: Int): TipBatch {
            // Keeps the order of `teams`, so the row order in a tab matches the order the server
            // returned.
            val teamsOfTier = view.teams.filter { dto -> matchesTierIndex(tier, dto) }
            // `enumerated` numbers the rows from 0 inside this tier, so a TeamRowItem carries its
            // tab position, not `indexInFile`; with tiers [2,1,2], the tier-2 tab gets rows 0 and
            // 1 for the first and third teams.
            return TipBatch(view.tierShort(tier), teamsOfTier.enumerated().map { tuple -> teamRowItem(tuple) })
        }

        private fun matchesTierIndex(tier: Int, dto: TeamAvailabilityDTO): Boolean = dto.leagueTier == tier

        private fun teamRowItem(tuple: Tuple2<Int, TeamAvailabilityDTO>): TeamRowItem {
            val (index, dto) = tuple
            // Passes the position, both kit codes, name, `takenBy` and the taken flag straight
            // from the DTO.
            return TeamRowItem(index, dto.trikot1, dto.trikot2, dto.name, dto.takenBy, dto.isTaken)
        }

        // MARK: - Body (Phone)

        /** Submits the team at `teamIndex` within the tier at `tierIndex`; out-of-range indices do nothing. */
        private fun phoneSubmitAction(view: RetroTeamSelectView, tierIndex: Int, teamIndex: Int, text: String, trikot1: Int, trikot2: Int) {
            // `tierIndex` is a position in the sorted `availableTiers`; with tiers [1,3], index 1
            // means tier 3. Only the upper bound is checked.
            val tiers = view.availableTiers.sref()
            if (tierIndex < tiers.count) {
                // Rebuilds the same filtered list `classicTab` used, so `teamIndex` points to the
                // same team the row showed in its tab.
                val teamsOfTier = view.teams.filter { dto -> phoneTierMatches(tiers, tierIndex, dto) }
                if (teamIndex < teamsOfTier.count) {
                    // Converts the tab position back to the team's `indexInFile` before
                    // submitting; the name is passed untrimmed, because `submitOnline` trims it.
                    view.submitOnline(teamsOfTier[teamIndex].indexInFile, text, trikot1, trikot2)
                }
            }
        }

        private fun phoneTierMatches(tiers: Array<Int>, index: Int, dto: TeamAvailabilityDTO): Boolean = dto.leagueTier == tiers[index]

        private fun phoneBackAction(view: RetroTeamSelectView) {
            view.onBack()
        }

        // MARK: - Selected team

        private fun isSelectedTeam(view: RetroTeamSelectView, dto: TeamAvailabilityDTO): Boolean = dto.indexInFile == view.selectedIndex

        // MARK: - Body (Tablet)

        private fun tabletBodyView(view: RetroTeamSelectView): View = ComposeBuilder { composectx: ComposeContext ->
            Color.kickerBlack.ignoresSafeArea().Compose(composectx)
            // Stacks the tablet panel content with no spacing over a black backdrop that extends
            // past the safe area.
            VStack(spacing = 0.0) { panelView(view) }.Compose(composectx)
            ComposeResult.ok
        }

        /**
         * Forwards to the instance method, since the panel needs the view's state properties.
         */
        private fun panelView(view: RetroTeamSelectView): View = ComposeBuilder { c: ComposeContext -> view.tabletBodyContent(c) }
    }


    // Tablet-Layout: Titel, Hinweis, zwei Spalten, Status und die Button-Zeile.
    @Composable
    private fun tabletBodyContent(composectx: ComposeContext): ComposeResult {
        // Vertical order of the tablet panel: title bar, hint, the two-column area, an optional
        // status line and the button row.
        KickerPinkTitleBar("BITTE DEINEN VEREIN WÄHLEN").Compose(composectx)
        Text(hintText)
            .font(RetroFont.body(16.0))
            .foregroundColor(Color.kickerCyan)
            .multilineTextAlignment(TextAlignment.center)
            .padding(Edge.Set.horizontal, 24.0)
            .padding(Edge.Set.vertical, 12.0)
            .Compose(composectx)
        // The columns take all remaining height and stay pinned to the top, which pushes the
        // status and buttons to the bottom.
        HStack(alignment = VerticalAlignment.top, spacing = 32.0) { -> tabletBodyColumns() }
            .padding(Edge.Set.horizontal, 32.0)
            .padding(Edge.Set.bottom, 8.0)
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.top)
            .Compose(composectx)
        // Shown only when there is a status message: red after an error, green otherwise.
        if (!status.isEmpty) {
            Text(status)
                .font(RetroFont.body(16.0))
                .foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen)
                .padding(Edge.Set.bottom, 4.0)
                .Compose(composectx)
        }
        // Unten: ZURUECK + OK
        HStack(spacing = 18.0) { -> tabletButtonRow() }
            .padding(Edge.Set.horizontal, 32.0)
            .padding(Edge.Set.bottom, 20.0)
            .padding(Edge.Set.top, 4.0)
            .Compose(composectx)
        return ComposeResult.ok
    }

    /**
     * Each `xxx()` / `xxxContent` pair wraps a composable body in a ComposeBuilder, so it can be
     * passed as a View child of a stack.
     */
    private fun tabletBodyColumns(): View {
        return ComposeBuilder { composectx -> tabletBodyColumnsContent(composectx) }
    }

    /**
     * The left kit column has a fixed width of 460, and the team column fills the rest.
     */
    @Composable
    private fun tabletBodyColumnsContent(composectx: ComposeContext): ComposeResult {
        // LINKE SEITE: Trikots
        VStack(alignment = HorizontalAlignment.leading, spacing = 22.0) { -> tabletTrikotColumn() }
            .frame(width = 460.0)
            .Compose(composectx)
        // RECHTE SEITE: Vereine
        VStack(spacing = 12.0) { -> tabletTeamColumn() }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTrikotColumn(): View {
        return ComposeBuilder { composectx -> tabletTrikotColumnContent(composectx) }
    }

    @Composable
    private fun tabletTrikotColumnContent(composectx: ComposeContext): ComposeResult {
        VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { -> tabletNameField() }
            .Compose(composectx)
        // These Bindings read and write the State holders directly, so a colour tapped here is the
        // value `confirm` later sends as `trikot1` and `trikot2`.
        tabletTrikotPicker("HEIM-TRIKOT", Binding({ _trikot1.wrappedValue }, { it -> _trikot1.wrappedValue = it }))
            .Compose(composectx)
        tabletTrikotPicker("AUSWÄRTS-TRIKOT", Binding({ _trikot2.wrappedValue }, { it -> _trikot2.wrappedValue = it }))
            .Compose(composectx)
        // A zero-minimum spacer lets the column pack its content at the top.
        Spacer(minLength = 0.0).Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletNameField(): View {
        return ComposeBuilder { composectx -> tabletNameFieldContent(composectx) }
    }

    @Composable
    private fun tabletNameFieldContent(composectx: ComposeContext): ComposeResult {
        Text("DEIN MANAGERNAME")
            .font(RetroFont.bold(18.0))
            .foregroundColor(Color.kickerCyan)
            .Compose(composectx)
        // Each edit writes `displayName` right away; whitespace is only trimmed when the player
        // confirms.
        TextField(LocalizedStringKey("Fussballgott"), Binding({ _displayName.wrappedValue }, { it -> _displayName.wrappedValue = it }))
            .font(RetroFont.bold(26.0))
            .foregroundColor(Color.kickerYellow)
            .autocorrectionDisabled(true)
            .padding(Edge.Set.horizontal, 14.0)
            .padding(Edge.Set.vertical, 12.0)
            .frame(maxWidth = Double.infinity)
            .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
            .Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTeamColumn(): View {
        return ComposeBuilder { composectx -> tabletTeamColumnContent(composectx) }
    }

    @Composable
    private fun tabletTeamColumnContent(composectx: ComposeContext): ComposeResult {
        // A tab tap changes `selectedTier`, which `teamsInTier` reads, so the box below then lists
        // that tier's teams.
        tabletTierTabs.Compose(composectx)
        tabletTeamBox.Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletButtonRow(): View {
        return ComposeBuilder { composectx -> tabletButtonRowContent(composectx) }
    }

    @Composable
    private fun tabletButtonRowContent(composectx: ComposeContext): ComposeResult {
        // Left button goes back; the right button runs `confirm`, and its label shows "..." while
        // `busy` is true.
        KickerBigButton("Zurück") { -> onBack() }
            .frame(maxWidth = 260.0)
            .Compose(composectx)
        Spacer().Compose(composectx)
        KickerBigButton(if (busy) "..." else "OK") { -> confirm() }
            .frame(maxWidth = 260.0)
            .Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTeamBoxStack(): View {
        return ComposeBuilder { composectx -> tabletTeamBoxStackContent(composectx) }
    }

    @Composable
    private fun tabletTeamBoxStackContent(composectx: ComposeContext): ComposeResult {
        // Wraps the team list in a VStack with no spacing, so rows sit directly on top of each
        // other.
        VStack(spacing = 0.0) { -> tabletTeamList() }.Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTeamList(): View {
        return ComposeBuilder { composectx -> tabletTeamListContent(composectx) }
    }

    @Composable
    private fun tabletTeamListContent(composectx: ComposeContext): ComposeResult {
        // One button per team in the currently selected tier, in `teams` order.
        ForEach(teamsInTier) { dto -> tabletTeamButton(dto) }.Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTeamButton(dto: TeamAvailabilityDTO): View {
        return ComposeBuilder { composectx -> tabletTeamButtonContent(dto, composectx) }
    }

    @Composable
    private fun tabletTeamButtonContent(dto: TeamAvailabilityDTO, composectx: ComposeContext): ComposeResult {
        // Computed at composition time and captured by the label, so the highlight updates on the
        // next recomposition after `selectedIndex` changes.
        val isSelected = dto.indexInFile == selectedIndex
        Button({ ->
            // Vergebene Vereine lassen sich nicht auswaehlen.
            if (dto.isTaken) {
                return@Button
            }
            // `syncTrikots` looks up `selectedTeam` by the new index, so this assignment has to
            // come first.
            selectedIndex = dto.indexInFile
            syncTrikots()
        }, { -> ComposeBuilder { composectx -> buildTeamBox(dto, isSelected).Compose(composectx) } })
            .buttonStyle(ButtonStyle.plain)
            .disabled(dto.isTaken)
            .Compose(composectx)
        return ComposeResult.ok
    }

    /**
     * Each accessor goes through whichever State holder `Evaluate` installed last, so reads and
     * writes reach the remembered state.
     */
    private var teams: Array<TeamAvailabilityDTO>
        get() = _teams.wrappedValue
        set(newValue) { _teams.wrappedValue = newValue.sref() }
    private var selectedIndex: Int
        get() = _selectedIndex.wrappedValue
        set(newValue) { _selectedIndex.wrappedValue = newValue }
    private var displayName: String
        get() = _displayName.wrappedValue
        set(newValue) { _displayName.wrappedValue = newValue }
    private var trikot1: Int
        get() = _trikot1.wrappedValue
        set(newValue) { _trikot1.wrappedValue = newValue }
    private var trikot2: Int
        get() = _trikot2.wrappedValue
        set(newValue) { _trikot2.wrappedValue = newValue }
    private var status: String
        get() = _status.wrappedValue
        set(newValue) { _status.wrappedValue = newValue }
    private var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) { _isError.wrappedValue = newValue }

    private val selectedTeam: TeamAvailabilityDTO?
        get() {
            // Yields the first team whose `indexInFile` equals the selection, or null when none
            // matches, for example while `teams` is still empty before `load` finishes.
            val idx = selectedIndex ?: return null
            return teams.first({ team -> team.indexInFile == idx })
        }

    /**
     * Returns without doing anything when no team matches, so a call before loading leaves the
     * pickers at their initial codes, such as the defaults 4 and 7.
     */
    private fun syncTrikots() {
        // The chosen club's own kit codes preset the two trikot pickers.
        val team = selectedTeam ?: return
        trikot1 = team.trikot1
        trikot2 = team.trikot2
    }

    /**
     * Taken teams get "  (belegt)" and faded red text; the selected team gets white text on a
     * tinted background, and other teams cyan. A 1-point line at the bottom separates rows, and
     * `minimumScaleFactor` lets long names shrink to 60% to stay on one line.
     */
    private fun buildTeamBox(dto: TeamAvailabilityDTO, selected: Boolean): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(if (dto.isTaken) "${dto.name}  (belegt)" else dto.name)
                .font(RetroFont.bold(size = 22.0))
                .foregroundColor(if (dto.isTaken) Color.kickerRed.opacity(0.6) else (if (selected) Color.kickerWhite else Color.kickerCyan))
                .lineLimit(1)
                .minimumScaleFactor(0.6)
                .frame(maxWidth = Double.infinity)
                .padding(Edge.Set.vertical, 4.0)
                .frame(minHeight = 30.0)
                .background(if (selected) Color.kickerCyan.opacity(0.25) else Color.clear)
                .overlay(
                    Rectangle()
                        .fill(Color.kickerCyan.opacity(0.12))
                        .frame(height = 1.0),
                    Alignment.bottom
                )
                .Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * Distinct tiers, sorted ascending: tiers [3,1,3,2] become [1,2,3]. The list is rebuilt from
     * `teams` on every read.
     */
    private val availableTiers: Array<Int> get() {
        return Array(Set(teams.map({ team -> team.leagueTier }))).sorted()
    }

    /**
     * Builds the short tab label, for example 2 → "L2".
     */
    private fun tierShort(tier: Int): String { return "L" + tier.description }

    /**
     * The ForEach is keyed by the tier value itself, which is unique because `availableTiers`
     * removes duplicates.
     */
    private fun buildTierTabsContent(availableTiers: Array<Int>): View {
        return ForEach(availableTiers, id = { it }, content = { tier ->
            buildTierTab(tier = tier)
        })
    }

    private fun buildTierTab(tier: Int): View {
        return ComposeBuilder { composectx: ComposeContext ->
            buildTierButton(tier = tier).Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * A plain-style button, so only the label's own colours and outline show.
     */
    private fun buildTierButton(tier: Int): View {
        return Button(action = { selectTier(tier = tier) }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                buildTierLabel(tier = tier).Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    /**
     * Besides switching the tier, this selects the first team of that tier in `teams` order, taken
     * or not, and loads its kit codes. If the tier has no teams, the previous `selectedIndex`
     * stays.
     */
    private fun selectTier(tier: Int) {
        selectedTier = tier
        // Wähle das erste Team des neuen Tiers
        val firstTeam = teams.first({ team -> team.leagueTier == tier })
        if (firstTeam != null) {
            selectedIndex = firstTeam.indexInFile
            syncTrikots()
        }
    }

    /**
     * The active tab shows black text on a yellow fill, and inactive tabs show yellow text on a
     * clear background; every tab keeps a yellow outline. Reassigning to the `View` type lets each
     * modifier step be applied one after another.
     */
    private fun buildTierLabel(tier: Int): View {
        var view: View = Text(tierShort(tier))
            .font(RetroFont.bold(size = 18.0))
            .foregroundColor(if (tier == selectedTier) Color.kickerBlack else Color.kickerYellow)

        view = view
            .frame(maxWidth = Double.infinity)
            .padding(Edge.Set.vertical, 11.0)
            .background(if (tier == selectedTier) Color.kickerYellow else Color.clear)

        view = view
            .overlay(
                Rectangle()
                    .stroke(Color.kickerYellow, lineWidth = 2.0)
            )

        return view
    }

    /// Ob ein Team zum aktuell gewählten Tier gehört
    private fun isTeamInTier(dto: TeamAvailabilityDTO): Boolean { return dto.leagueTier == selectedTier }

    /**
     * Replaces the whole team list through the `teams` setter, and with it the State holder's
     * value.
     */
    private fun setTeamsFrom(array: Array<TeamAvailabilityDTO>) { teams = array }

    /**
     * The Group picks a layout from `isTablet`; the navigation bar is hidden, and `statusText`
     * floats at the bottom.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group {
                ComposeBuilder { composectx: ComposeContext ->
                    if (isTablet) {
                        tabletBody.Compose(composectx)   // eigenes Layout für iPad
                    } else {
                        phoneBody.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .overlay(Alignment.bottom) { statusText }
            .task {
                // The first sync uses whatever teams the view was built with; `load` then replaces
                // them and syncs again.
                syncTrikots()
                load()
            }.Compose(composectx)
        }
    }

    /// Schwebender Status-Text über der Liste.
    private val statusText: View
        get() {
            // Draws nothing unless there is a status, the device is a tablet and the edition is
            // "tribute". Inside the else branch `isTablet` is therefore true, so the font size is
            // always 18.
            return ComposeBuilder { composectx: ComposeContext ->
                if (status.isEmpty || !isTablet || leagueEdition != "tribute") {
                    // kein Status, kein iPad oder keine Tribut-Liga → nichts
                } else {
                    Text(status)
                        .font(RetroFont.bold(size = if (isTablet) 18.0 else 13.0))
                        .foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 24.0)
                        .padding(Edge.Set.vertical, 12.0)
                        .frame(maxWidth = Double.infinity)
                        .background(Color.kickerBlack.opacity(0.92))
                        .padding(Edge.Set.bottom, 90.0)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }

    /**
     * Checks run in a fixed order and stop at the first failure: a name that is empty after
     * trimming (for example "  "), no matching team, or a taken team. Each failure writes a German
     * message into `status` with `isError` set, and no request is sent.
     */
    private fun confirm() {
        val name = displayName.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (name.isEmpty) { status = "Bitte einen Manager-Namen eingeben."; isError = true; return }
        val team = selectedTeam ?: run { status = "Bitte einen freien Verein wählen."; isError = true; return }
        if (team.isTaken) { status = "Bitte einen freien Verein wählen."; isError = true; return }
        // Set before the Task starts and cleared at the end of it, after either success or
        // failure.
        busy = true
        Task(true) {
            try {
                // Sends the trimmed name together with the kit codes as they stand when the Task
                // body runs.
                api.chooseTeam(leagueID = leagueID, indexInFile = team.indexInFile, displayName = name, trikot1 = trikot1, trikot2 = trikot2)
                status = "Verein ${team.name} bestätigt!"
                isError = false
                // The success message is stored before `onCompleted`, so it is already set if the
                // screen is still shown.
                onCompleted()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                // Any thrown error is turned into a message with `aserror()`; `busy` is still
                // cleared below.
                status = "Fehler: ${error}"
                isError = true
            }
            busy = false
        }
    }

    /**
     * A new client is built on each access from `baseURL` and `token`.
     */
    private val api: KickerAPI
        get() {
            return KickerAPI(baseURL = baseURL, token = token)
        }

    // Vereinswahl mit iPhone-, iPad- und Tribute-Layout.

    private var selectedTier: Int
        get() = _selectedTier.wrappedValue
        set(newValue) {
            _selectedTier.wrappedValue = newValue
        }

    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }

    /**
     * Seven labels with indexes 0 to 6, which the titled kit picker writes as the kit code; for
     * example, tapping "ROT" stores 2.
     */
    private val trikotColorNames = arrayOf("WEISS", "BLAU", "ROT", "GELB", "GRUEN", "ORANGE", "SCHWARZ")

    /// Klassische Reiter-Leiste des iPhone-Layouts.
    private val classicTabsA: Array<TipBatch>
        get() = availableTiers.map { tier -> classicTab(this, tier) }

    /**
     * Teams whose `leagueTier` equals `selectedTier`, in `teams` order; the list is empty before
     * loading or when no team belongs to the tier.
     */
    private val teamsInTier: Array<TeamAvailabilityDTO>
        get() = teams.filter { it.leagueTier == selectedTier }

    private val hintText: String
        get() {
            // Only these two league states choose the hint about taking over a free AI club.
            if (leagueStatus == "active" || leagueStatus == "lineup") {
                return "Liga l\u00e4uft - du \u00fcbernimmst einen freien KI-Verein in der untersten Mensch-Liga."
            }
            return "Anmeldephase - freie Wahl aus 4 Ligen, dein Verein startet in der Verbandsliga."
        }

    // MARK: iPhone-Layout

    private val phoneBody: View
        get() = TeamSelectView(classicTabsA, 0, 0, hintText, status, isError,
            { setup -> phoneSubmitAction(this, setup.leagueIndex, setup.teamIndex, setup.name, setup.trikotColor1.rawValue, setup.trikotColor2.rawValue) },
            { phoneBackAction(this) })

    /**
     * The fetch and the state writes run inside `MainActor.run`. A successful load does not clear
     * an existing status message.
     */
    internal suspend fun load() {
        MainActor.run {
            try {
                teams = api.teamAvailability(leagueID)
                // After the list is replaced, the current `selectedIndex` is matched again, so the
                // default 0 picks up the kit codes of the team with `indexInFile` 0.
                syncTrikots()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                isError = true
            }
        }
    }

    /**
     * Checks only the name; which team is chosen comes from the caller's index. On success no
     * status text is set before `onCompleted`.
     */
    private fun submitOnline(indexInFile: Int, name: String, trikot1: Int, trikot2: Int) {
        val trimmed = name.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (trimmed.isEmpty) {
            status = "Bitte einen Manager-Namen eingeben."
            isError = true
            return
        }
        // Same busy handling as `confirm`: set here and cleared after the Task's try/catch.
        busy = true
        Task(isMainActor = true) {
            try {
                api.chooseTeam(leagueID, indexInFile, trimmed, trikot1, trikot2)
                onCompleted()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                isError = true
            }
            busy = false
        }
    }

    // MARK: iPad-Layout

    private val tabletBody: View
        get() {
            // Tablet layout: a header, the hint, tier tabs and the team box, then the selection
            // panel and a status line.
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 10.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("VEREIN W\u00c4HLEN")
                                .font(RetroFont.bold(18.0))
                                .foregroundColor(Color.kickerBlack)
                                .padding(Edge.Set.horizontal, 12.0)
                                .padding(Edge.Set.vertical, 5.0)
                                .background(Color.kickerCyan)
                                .Compose(composectx)
                            Text(hintText)
                                .foregroundColor(Color.kickerWhite)
                                .Compose(composectx)

                            tabletTierTabs.Compose(composectx)
                            tabletTeamBox.Compose(composectx)

                            // Auswahl-Panel: Trikot-Picker + Name + WÄHLEN
                            if (selectedTeam != null) {
                                // The kit pickers, name field and WÄHLEN button appear only once
                                // `selectedIndex` matches a loaded team.
                                HStack(alignment = VerticalAlignment.top, spacing = 22.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        tabletTrikotPicker(title = "HEIM", selection = _trikot1.projectedValue).Compose(composectx)
                                        tabletTrikotPicker(title = "AUSW\u00c4RTS", selection = _trikot2.projectedValue).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                TextField("Manager-Name", text = _displayName.projectedValue)
                                    .foregroundColor(Color.kickerWhite)
                                    .Compose(composectx)
                                // Submits `selectedIndex` directly as `indexInFile`; the button is
                                // disabled while a request is running.
                                Button(action = { submitOnline(selectedIndex, displayName, trikot1, trikot2) }, label = { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        Text("W\u00c4HLEN")
                                            .font(RetroFont.bold(18.0))
                                            .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                })
                                .buttonStyle(ButtonStyle.plain)
                                .disabled(busy)
                                .Compose(composectx)
                            }

                            // Errors are shown in red here and other messages in white.
                            if (!status.isEmpty) {
                                Text(status)
                                    .foregroundColor(if (isError) Color.red else Color.kickerWhite)
                                    .Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.horizontal, 30.0)
                    .Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * One "LIGA n" label per available tier. A tap only sets `selectedTier`, and unlike
     * `selectTier` it leaves `selectedIndex` and the kit codes unchanged.
     */
    private val tabletTierTabs: View
        get() {
            return HStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(availableTiers, id = { it }) { tier ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("LIGA ${tier}")
                                .font(RetroFont.bold(18.0))
                                .foregroundColor(if (selectedTier == tier) Color.kickerBlack else Color.kickerCyan)
                                .padding(Edge.Set.horizontal, 8.0)
                                .padding(Edge.Set.vertical, 4.0)
                                .background(if (selectedTier == tier) Color.kickerCyan else Color.clear)
                                .onTapGesture { selectedTier = tier }
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Scrollable list of the selected tier's teams; each row shows a small shirt made from the
     * team's two kit codes, followed by the team name.
     */
    private val tabletTeamBox: View
        get() {
            // ForEach is keyed by team.indexInFile, so index values must be unique within a tier. The
            // row whose index equals selectedIndex is drawn white.
            return ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(teamsInTier, id = { it.indexInFile }) { team ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack(spacing = 5.0) { ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            TrikotShirtView(trikotColor(team.trikot1), trikotColor(team.trikot2), size = CGSize(24.0, 26.0)).Compose(composectx)
                                            // The selected row is shown in white and the others in
                                            // cyan; the ForEach key described above decides which
                                            // row is which.
                                            Text(team.name)
                                                .font(RetroFont.bold(18.0))
                                                .foregroundColor(if (team.indexInFile == selectedIndex) Color.kickerWhite else Color.kickerCyan)
                                                .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }
                                    .padding(6.0)
                                    .onTapGesture {
                                        // The index must be set before syncTrikots runs, so that
                                        // selectedTeam already resolves to the tapped team.
                                        // Vergebene Vereine lassen sich nicht auswaehlen.
                                        if (!team.isTaken) {
                                            selectedIndex = team.indexInFile
                                            syncTrikots()
                                        }
                                    }
                                    .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .background(Color(red = 0.0, green = 0.12, blue = 0.06))
            .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
        }

    /// Trikotfarben-Picker.
    private fun tabletTrikotPicker(title: String, selection: Binding<Int>): View {
        // Kit picker with a title: a cyan header, a large shirt preview of the bound code and the
        // colour checkboxes from `trikotColorNames`.
        return VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(title)
                    .font(RetroFont.bold(18.0))
                    .foregroundColor(Color.kickerBlack)
                    .padding(Edge.Set.horizontal, 12.0)
                    .padding(Edge.Set.vertical, 5.0)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .background(Color.kickerCyan)
                    .Compose(composectx)
                // The preview shirt sits to the left of the outlined box that holds the two
                // checkbox columns.
                HStack(alignment = VerticalAlignment.top, spacing = 20.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        TrikotShirtView(trikotColor(selection.wrappedValue), trikotColor(selection.wrappedValue), size = CGSize(92.0, 106.0)).Compose(composectx)
                        HStack(alignment = VerticalAlignment.top, spacing = 24.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                // Farben auf zwei Spalten verteilt
                                VStack(alignment = HorizontalAlignment.leading, spacing = 11.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        for (idx in 0 until trikotColorNames.count step 2) {
                                            // Stepping by 2 from 0 puts indexes 0, 2, 4 and 6
                                            // (WEISS, ROT, ORANGE, SCHWARZ) in the left column.
                                            tabletColorCheck(idx = idx, label = trikotColorNames[idx], selected = selection).Compose(composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                VStack(alignment = HorizontalAlignment.leading, spacing = 11.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        for (idx in 1 until trikotColorNames.count step 2) {
                                            // Starting at 1 puts indexes 1, 3 and 5 (BLAU, GELB,
                                            // GRUEN) in the right column.
                                            tabletColorCheck(idx = idx, label = trikotColorNames[idx], selected = selection).Compose(composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .padding(12.0)
                        .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
                        .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * A tap writes `idx` into the binding. The box is filled white and the label turns white when
     * the bound value equals `idx`, so exactly the checkbox matching the current code is shown as
     * checked.
     */
    private fun tabletColorCheck(idx: Int, label: String, selected: Binding<Int>): View {
        return Button(action = { selected.wrappedValue = idx }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 8.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle()
                            .fill(if (selected.wrappedValue == idx) Color.kickerWhite else Color.clear)
                            .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                            .frame(width = 20.0, height = 20.0)
                            .Compose(composectx)
                        Text(label)
                            .font(RetroFont.bold(18.0))
                            .foregroundColor(if (selected.wrappedValue == idx) Color.kickerWhite else Color.kickerCyan)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        })
        .buttonStyle(ButtonStyle.plain)
    }

    /** Trikotfarben-Auswahl: zwei Reihen mit je vier Farben. */
    private fun tabletTrikotPicker(selected: Binding<Int>): View {
        // Overload without a title: eight checkboxes in two rows of four, each with its own code
        // and label pair listed here, covering codes 0 to 7.
        return VStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletColorCheck(1, "ROT", selected).Compose(composectx)
                        tabletColorCheck(4, "GELB", selected).Compose(composectx)
                        tabletColorCheck(3, "GRÜN", selected).Compose(composectx)
                        tabletColorCheck(2, "BLAU", selected).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletColorCheck(7, "LILA", selected).Compose(composectx)
                        tabletColorCheck(6, "PINK", selected).Compose(composectx)
                        tabletColorCheck(5, "GRAU", selected).Compose(composectx)
                        tabletColorCheck(0, "WEISS", selected).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Each `rememberSaveable` keeps one State holder across compositions. On the first run it
     * stores the holder made by the constructor, and later runs return that stored holder, which
     * then replaces the field. This must happen before `super.Evaluate` builds the body, or the
     * accessors would read a fresh holder.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Zustände über Recompositions hinweg wiederherstellen
        val rememberedteams by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<TeamAvailabilityDTO>>, Any>) { mutableStateOf(_teams) }
        _teams = rememberedteams
        val rememberedselectedTier by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedTier) }
        _selectedTier = rememberedselectedTier
        val rememberedselectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedIndex) }
        _selectedIndex = rememberedselectedIndex
        val remembereddisplayName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_displayName) }
        _displayName = remembereddisplayName
        val rememberedtrikot1 by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_trikot1) }
        _trikot1 = rememberedtrikot1
        val rememberedtrikot2 by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_trikot2) }
        _trikot2 = rememberedtrikot2
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedisError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isError) }
        _isError = rememberedisError
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy

        // Read again on every evaluation, so the layout choice follows the current environment.
        this.isTablet = EnvironmentValues.shared.isTablet

        // The body is built only now, after every State field points at its remembered holder.
        return super.Evaluate(context, options)
    }


    /**
     * The copy receives the current values and new State holders; its own `Evaluate` then swaps
     * those holders for the remembered ones.
     */
    override fun scopy(): MutableStruct = RetroTeamSelectView(baseURL, token, leagueID, leagueName, leagueStatus, leagueEdition, leagueWorld, leagueFantasyNames, onCompleted, onBack, teams, selectedTier, selectedIndex, displayName, trikot1, trikot2, status, isError, busy)

}
