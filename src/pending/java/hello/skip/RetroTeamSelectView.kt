package hello.skip

import kicker.game.core.KickerWorld
import kicker.online.core.TeamAvailabilityDTO
import kicker.classic.phone.ui.TeamRowItem
import kicker.classic.phone.ui.TierTab
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

class RetroTeamSelectView : View, MutableStruct {
    internal var isTablet: Boolean
    internal var leagueEdition: String
    internal var leagueFantasyNames: Boolean = false
    private var leagueStatus: String
    private var leagueWorld: KickerWorld
    private var onBack: () -> Unit
    private var onCompleted: () -> Unit
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null
    private val baseURL: String
    private val token: String
    private val leagueID: String
    private val leagueName: String

    private var _teams: State<Array<TeamAvailabilityDTO>>
    private var _selectedTier: State<Int>
    private var _selectedIndex: State<Int>
    private var _displayName: State<String>
    private var _trikot1: State<Int>
    private var _trikot2: State<Int>
    private var _status: State<String>
    private var _isError: State<Boolean>
    private var _busy: State<Boolean>

    constructor(
        baseURL: String,
        token: String,
        leagueID: String,
        leagueName: String,
        leagueStatus: String = "pending",
        leagueEdition: String = "classicPlus",
        leagueWorld: KickerWorld = KickerWorld.bundesliga91,
        isTablet: Boolean = false,
        onBack: () -> Unit = { },
        onCompleted: () -> Unit = { },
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
        this.isTablet = isTablet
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

    private companion object {
        // MARK: - Tiers

        private fun tierOfTeam(dto: TeamAvailabilityDTO): Int = dto.leagueTier

        // MARK: - Classic tabs

        /** Builds the tab of one tier: its label and the rows of all teams in that tier. */
        private fun classicTab(view: RetroTeamSelectView, tier: Int): TierTab {
            val teamsOfTier = view.teams.filter { dto -> matchesTierIndex(tier, dto) }
            // Row indices count from 0 within this tier only; they are not indexInFile values, and
            // the phone submit path maps them back by filtering again.
            return TierTab(view.tierShort(tier), teamsOfTier.enumerated().map { tuple -> teamRowItem(tuple) })
        }

        private fun matchesTierIndex(tier: Int, dto: TeamAvailabilityDTO): Boolean = dto.leagueTier == tier

        private fun teamRowItem(tuple: Tuple2<Int, TeamAvailabilityDTO>): TeamRowItem {
            val (index, dto) = tuple
            return TeamRowItem(index, dto.trikot1, dto.trikot2, dto.name, dto.takenBy, dto.isTaken)
        }

        // MARK: - Body (Phone)

        /** Submits the team at `teamIndex` within the tier at `tierIndex`; out-of-range indices do nothing. */
        private fun phoneSubmitAction(view: RetroTeamSelectView, tierIndex: Int, teamIndex: Int, text: String, trikot1: Int, trikot2: Int) {
            val tiers = view.availableTiers.sref()
            // Only the upper bound is checked here, so a tier or team index at or past the end
            // does nothing.
            if (tierIndex < tiers.count) {
                // This filter must keep the same order as classicTab's, because teamIndex is a row
                // position inside one tier, not an index into teams. Example: teams A(tier 1),
                // B(tier 2), C(tier 1) with tier 1 at tierIndex 0 give rows 0=A, 1=C, so teamIndex
                // 1 submits C's indexInFile.
                val teamsOfTier = view.teams.filter { dto -> phoneTierMatches(tiers, tierIndex, dto) }
                if (teamIndex < teamsOfTier.count) {
                    // submitOnline receives the team's indexInFile, not its row position.
                    view.submitOnline(teamsOfTier[teamIndex].indexInFile, text, trikot1, trikot2)
                }
            }
        }

        /**
         * Only called after the caller has checked index < tiers.count.
         */
        private fun phoneTierMatches(tiers: Array<Int>, index: Int, dto: TeamAvailabilityDTO): Boolean = dto.leagueTier == tiers[index]

        private fun phoneBackAction(view: RetroTeamSelectView) {
            view.onBack()
        }

        // MARK: - Selected team

        private fun isSelectedTeam(view: RetroTeamSelectView, dto: TeamAvailabilityDTO): Boolean = dto.indexInFile == view.selectedIndex

        // MARK: - Body (Tablet)

        private fun tabletBodyView(view: RetroTeamSelectView): View = ComposeBuilder { composectx: ComposeContext ->
            Color.kickerBlack.ignoresSafeArea().Compose(composectx)
            // Zero spacing leaves no gap inside the panel, and the black background drawn before
            // it extends past the safe area.
            VStack(spacing = 0.0) { panelView(view) }.Compose(composectx)
            ComposeResult.ok
        }

        private fun panelView(view: RetroTeamSelectView): View = ComposeBuilder { c: ComposeContext -> panelContent(view, c) }
    }
}
