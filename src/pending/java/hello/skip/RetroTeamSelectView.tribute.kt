// Lines moved out of RetroTeamSelectView.kt (not compiled): the second state form (mutableStateOf fields, Int? selection, RGB trikots),
// the tribute draft (TributeTeamSelectView/TributeSelection/TributePlayerDTO, defined nowhere), syncTrikots' stored-user-data
// colours (AppUserDataStore, RetroFonts2Config, TeamPreviewColorEngine), the .3 form's sref/equals/hashCode and classicTabsA's other TipBatch shape.
package hello.skip

class RetroTeamSelectView {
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

    // Tribut-Liga: Spieler-Pool (alle Slots einmalig, global zugänglich)
    var tributePlayers: Array<TributePlayerDTO> by mutableStateOf<Array<TributePlayerDTO>>(Array())
    // Aktueller Pick: Runde (1–15) und Team-Index (0–3)
    var tributeCurrentRound: Int by mutableStateOf<Int>(0)
    var tributeCurrentTeamIndex: Int by mutableStateOf<Int>(0)


//----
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


//----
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


//----
                    if (isTablet && leagueEdition == "tribute") {
                        tributeBody.Compose(composectx)
                    } else
//----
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


//----
    private val classicTabsA: Array<TipBatch>
        get() = availableTiers.map { tier ->
            TipBatch(
                kind = "tier",
                title = "Liga ${tier}",
                icon = "crown",
                isSelected = tier == selectedTier,
                hasFlag = !teams.filter { it.tier == tier }.isEmpty,
                action = { selectedTier = tier }
            )
        }


//----
    // The name the user edits in the tribute layout is written back into displayName, and the
    // submit reads that state rather than a copy.
    private val tributeBody: View
        get() = TributeTeamSelectView(leagueWorld, displayName, leagueFantasyNames, null, { displayName = it }, onBack, { indexInFile, _ ->
            submitOnline(indexInFile, displayName, trikot1, trikot2)
            // The closure returns true as soon as the request is started, before the server
            // answers. It does not report success, and a blank name also yields true.
            true
        }, 64)

}
