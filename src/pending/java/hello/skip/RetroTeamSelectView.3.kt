package hello.skip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kicker.online.core.TeamAvailabilityDTO
import kicker.tribute.ui.TributeSelection
import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.Hasher
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.aserror
import skip.lib.filter
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.View
import skip.ui.Visibility

class RetroTeamSelectView: View, MutableStruct {
    internal var leagueID: String
    private val baseURL: String
    private val token: String
    internal val onCompleted: () -> Unit

    private var teams: Array<TeamAvailabilityDTO> by mutableStateOf<Array<TeamAvailabilityDTO>>(Array())
    /**
     * Holds a team's indexInFile, not its position in teams, so it stays valid when the array is
     * reordered or replaced.
     */
    private var selectedIndex: Int? by mutableStateOf<Int?>(null)
    private var displayName: String by mutableStateOf("")
    private var trikot1: Int by mutableStateOf(13620501)
    private var trikot2: Int by mutableStateOf(16968463)
    private var isBusy: Boolean by mutableStateOf(false)
    private var status: String by mutableStateOf("")
    private var isError: Boolean by mutableStateOf(false)

    // iPad only
    private var isTablet: Boolean = false

    // Tribute League Draft
    private var leagueEdition: String = ""

    // Tribut-Liga: Spieler-Pool (alle Slots einmalig, global zugänglich)
    var tributePlayers: Array<TributePlayerDTO> by mutableStateOf<Array<TributePlayerDTO>>(Array())
    // Aktueller Pick: Runde (1–15) und Team-Index (0–3)
    var tributeCurrentRound: Int by mutableStateOf<Int>(0)
    var tributeCurrentTeamIndex: Int by mutableStateOf<Int>(0)


    constructor(leagueID: String, baseURL: String, token: String, onCompleted: () -> Unit) {
        this.leagueID = leagueID
        this.baseURL = baseURL
        this.token = token
        this.onCompleted = onCompleted
    }

    private val selectedTeam: TeamAvailabilityDTO?
        get() {
            val idx = selectedIndex ?: return null
            // Yields null when no team carries that indexInFile, so a stale selectedIndex reads as
            // no selection.
            return teams.first({ team -> team.indexInFile == idx })
        }

    private fun syncTrikots() {
        val shared = AppUserDataStore()
        val cfg = RetroFonts2Config.matchingConfig(id = shared.fontID, style = shared.fontStyle)
        // Sorts the stored colors by luminance, so a is the darker (or equal) one and b the
        // lighter. For example, if trikot1 is the lighter color, it becomes b and trikot2 becomes
        // a.
        val isLight = rgbLuminance(shared.trikot1) >= rgbLuminance(shared.trikot2)
        val a = if (isLight) shared.trikot2 else shared.trikot1
        val b = if (isLight) shared.trikot1 else shared.trikot2

        // Im Rasier-Modus: Vereinsfarben der aktuell gewählten Partei als Trikotfarben setzen
        val partyColors = tributeCurrentPartyColors
        // Party colors win when present. They are used unadjusted, and the return skips the
        // font-based adjustment below.
        if (partyColors != null) {
            trikot1 = partyColors.p1
            trikot2 = partyColors.p2
            return
        }

        trikot1 = TeamPreviewColorEngine.shared.adjustedColor(id = a, fontID = cfg.id, fontStyle = cfg.style, background = Color.black)
        trikot2 = TeamPreviewColorEngine.shared.adjustedColor(id = b, fontID = cfg.id, fontStyle = cfg.style, background = Color.black)
    }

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

    private fun getAvailableTiers(): Array<Int> {
        // The Set removes duplicates and the result is sorted ascending, so tiers [2, 1, 2, 3]
        // give tabs [1, 2, 3].
        return Array(Set(teams.map({ team -> team.leagueTier }))).sorted()
    }

    /**
     * For example, tier 2 gives "L2".
     */
    private fun tierShort(tier: Int): String { return "L" + tier.description }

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

    private fun buildTierButton(tier: Int): View {
        return Button(action = { selectTier(tier = tier) }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                buildTierLabel(tier = tier).Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain)
    }

    private fun selectTier(tier: Int) {
        selectedTier = tier
        // Wähle das erste Team des neuen Tiers
        val firstTeam = teams.first({ team -> team.leagueTier == tier })
        if (firstTeam != null) {
            selectedIndex = firstTeam.indexInFile
            syncTrikots()
        }
    }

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

    private fun setTeamsFrom(array: Array<TeamAvailabilityDTO>) { teams = array }

    // ── Tribute League Draft ─────────────────────────────────────────────────

    private fun isTributeTaken(tier: Int, index: Int): Boolean {
        // The tier argument is zero-based while leagueTier starts at 1, so tier 0 selects the
        // teams with leagueTier 1. An index past the end of that pool counts as taken, so it can
        // never be offered as free.
        val poolItems = teams.filter({ p -> p.leagueTier == tier + 1 })
        if (index < poolItems.count) {
            return poolItems[index].isTaken
        }
        return true
    }

    private fun confirmTributeChoice(selection: TributeSelection) {
        // Hole das Spiel-Team für die aktuellen Manager-Daten
        val poolItems = teams.filter({ p -> p.leagueTier == selection.tierIndex + 1 })
        if (selection.teamIndex >= poolItems.count) return
        val item = poolItems[selection.teamIndex]
        submitOnline(item.indexInFile, selection.name, selection.trikot1, selection.trikot2)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group {
                ComposeBuilder { composectx: ComposeContext ->
                    if (isTablet && leagueEdition == "tribute") {
                        tributeBody.Compose(composectx)
                    } else if (isTablet) {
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
                // Replaces the default jersey colors with values derived from the stored user data
                // each time the task runs.
                syncTrikots()
            }.Compose(composectx)
        }
    }

    /// Schwebender Status-Text über der Liste.
    private val statusText: View
        get() {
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

    private fun confirm() {
        // The trimmed name is both validated and sent, so a name of only spaces is rejected.
        val name = displayName.trimmingCharacters(CharacterSet.whitespacesAndNewlines)
        if (name.isEmpty) { status = "Bitte einen Manager-Namen eingeben."; isError = true; return }
        // An unknown team and a taken team produce the same message. The checks run in this order,
        // so a missing name is reported first.
        val team = selectedTeam ?: run { status = "Bitte einen freien Verein wählen."; isError = true; return }
        if (team.isTaken) { status = "Bitte einen freien Verein wählen."; isError = true; return }
        // Set before the task starts and cleared after it, on both success and failure.
        isBusy = true
        Task(true) {
            try {
                val api = api
                api.chooseTeam(leagueID = leagueID, indexInFile = team.indexInFile, displayName = name, trikot1 = trikot1, trikot2 = trikot2)
                // Status and isError are set before onCompleted runs, so a caller that reads them
                // there sees the success state.
                status = "Verein ${team.name} bestätigt!"
                isError = false
                onCompleted()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                isError = true
            }
            isBusy = false
        }
    }

    /**
     * Each access builds a new KickerAPI from the stored baseURL and token.
     */
    private val api: KickerAPI
        get() {
            return KickerAPI(baseURL = baseURL, token = token)
        }

    override fun sref(onChange: (() -> Any) -> Any): Any {
        // Only the constructor arguments carry over. Every state property returns to its initial
        // value.
        return RetroTeamSelectView(this.leagueID, this.baseURL, this.token, this.onCompleted)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is RetroTeamSelectView) return false
        // Compares every stored property, including UI state. hashCode below must combine the same
        // set of fields.
        return this.leagueID == other.leagueID && this.baseURL == other.baseURL && this.token == other.token && this.teams == other.teams && this.selectedIndex == other.selectedIndex && this.displayName == other.displayName && this.trikot1 == other.trikot1 && this.trikot2 == other.trikot2 && this.isBusy == other.isBusy && this.status == other.status && this.isError == other.isError && this.isTablet == other.isTablet && this.leagueEdition == other.leagueEdition && this.tributePlayers == other.tributePlayers && this.tributeCurrentRound == other.tributeCurrentRound && this.tributeCurrentTeamIndex == other.tributeCurrentTeamIndex
    }

    override fun hashCode(): Int {
        // Keep this field list in step with equals so that equal views hash alike.
        var result = 1
        result = Hasher.combine(result, leagueID)
        result = Hasher.combine(result, baseURL)
        result = Hasher.combine(result, token)
        result = Hasher.combine(result, teams)
        result = Hasher.combine(result, selectedIndex)
        result = Hasher.combine(result, displayName)
        result = Hasher.combine(result, trikot1)
        result = Hasher.combine(result, trikot2)
        result = Hasher.combine(result, isBusy)
        result = Hasher.combine(result, status)
        result = Hasher.combine(result, isError)
        result = Hasher.combine(result, isTablet)
        result = Hasher.combine(result, leagueEdition)
        result = Hasher.combine(result, tributePlayers)
        result = Hasher.combine(result, tributeCurrentRound)
        result = Hasher.combine(result, tributeCurrentTeamIndex)
        return result
    }
}
