/*
 * Renders one player's setup step for a two-player local game: a header with a Leave button, a
 * fantasy/real names switch, a league dropdown, a country-then-team picker, a perspective switch
 * and a confirm button. Body works out ribbon colors and the nation and league lists from world on
 * each composition. It keeps the league id, chosen team and preview team in remembered Compose
 * state, and reads flag and competition settings through FlagVisibilityPreferences. Confirming
 * saves the choice through SoloConfigStore and builds a ManagerSetup. For player 1 that setup
 * waits behind a hand-over prompt whose Got it calls onComplete; for player 2 onComplete runs at
 * once.
 */
package hello.skip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kicker.game.core.ManagerSetup
import kicker.game.core.TeamEntry
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.setOf
import skip.ui.View

/** Setup screen where one player picks names, league and team before play starts. */
internal class SoloPlayerSetupView(
    var world: SoloFootballWorld,
    var fantasyNames: Boolean = false,
    var importedTeamsKDT: String? = null,
    var playerIndex: Int = 1,
    var takenSlots: Set<SoloManagerSlot> = setOf(),
    var onComplete: (ManagerSetup) -> Unit,
    var onBack: (() -> Unit)? = null,
    var classic: Boolean = false
) : View, MutableStruct {

    /**
     * Nation this player has picked. Player 2 falls back to player 1's nation inside Body. While
     * it is null the team picker gets an empty list, and the confirm button returns before saving
     * anything.
     */
    var selectedNation: SoloTeam? = null

    /**
     * Update callback and mutation counter that the MutableStruct contract requires; this class
     * only declares them.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Builds a new instance from the constructor values alone. selectedNation is not a constructor
     * parameter, so a copy starts with no nation chosen.
     */
    override fun scopy(): MutableStruct = SoloPlayerSetupView(world, fantasyNames, importedTeamsKDT, playerIndex, takenSlots, onComplete, onBack, classic)

    @Composable
    override fun Body() {
        // In fantasy mode the colors depend only on the slot: CreamAndCyan for player 1 and
        // RainbowFantasy for anyone else. With real names the ribbon takes each field from
        // selectedNation and falls back field by field to the world club's colors.
        val colors = if (fantasyNames) {
            if (playerIndex == 1) CreamAndCyan else RainbowFantasy
        } else {
            val player1Nation = world.worldClub.nation
            // Player 1's selectedNation is left as it is, so on a fresh screen it is null and the
            // ribbon shows the world club's colors.
            if (playerIndex == 1) {
                // Player 1: World Club default — no nation ribbon row, just World Club in title
            } else {
                // Player 2 defaults to the same nation as Player 1 and may change it.
                selectedNation = (selectedNation ?: player1Nation)
            }
            // A nation that has colors overrides primary, secondary and stripe direction together,
            // while the text color stays classicInk.
            TeamRibbonColors(
                primary = selectedNation?.colors?.primary ?: world.worldClub.colors.primary,
                secondary = selectedNation?.colors?.secondary ?: world.worldClub.colors.secondary,
                isHorizontal = selectedNation?.colors?.isHorizontal ?: world.worldClub.colors.isHorizontal,
                textColor = classicInk
            )
        }

        // Use the built-in nations whose content is ready; if none are, fall back
        // to the nations of the default world.
        val builtInNations: List<SoloTeam> = SoloLeagueLoader.createNations(world)
        // For example, with five built-in nations of which two are ready, only those two are
        // offered. If none is ready, the default world's nations are used and are not filtered for
        // readiness.
        val allNations = if (builtInNations.any { it.isContentReady }) {
            builtInNations.filter { it.isContentReady }
        } else {
            SoloLeagueLoader.createNations(SoloLeagueLoader.defaultWorld())
        }
        // Leagues are built from the current world and from whichever nation list was chosen just
        // above.
        val loadedLeagues = SoloLeagueLoader.createLeagues(world, allNations)

        // Flag hide state is per-country, persisted via FlagVisibilityPreferences.
        val flagPrefs = FlagVisibilityPreferences(LocalContext.current)
        // This scope is tied to the screen's composition and is handed to the nation dropdown
        // model for its async work.
        val parentScope = rememberCoroutineScope()
        // Prefetch the flags of all nations' countries in one batch.
        val allCountryCodes = remember(allNations) { allNations.mapNotNull { it.countryCode }.toSet() }
        // mapNotNull drops nations without a country code, and the set removes duplicates. The
        // effect restarts only when that set of codes changes, not on every recomposition.
        LaunchedEffect(allCountryCodes) {
            flagPrefs.prefetch(allCountryCodes)
        }

        // Team shown in the in-host preview overlay.
        var previewTeam by remember { mutableStateOf<SoloTeam?>(null) }

        // Starts as "world", the only value for which the country and team picker section below is
        // shown. The league dropdown's handler calls SoloGameViewModel.switchTo rather than
        // writing this state.
        var selectedLeagueId by remember { mutableStateOf("world") }
        // Written only from the team picker's onSelected, and only while a competition is active.
        var selectedTeam by remember { mutableStateOf<SoloTeam?>(null) }

        MaterialTheme {
            Scaffold(
                contentWindowInsets = WindowInsets.safeArea
            ) { innerPadding ->
                BoxWithConstraints(
                        modifier = Modifier.fillMaxSize().padding(innerPadding)
                    ) {
                        // For example, a 411dp-wide phone is narrow: the card is centered and
                        // capped by the 560 slot. A 1024dp tablet gets a left-aligned card capped
                        // by the 1100 slot.
                        val isNarrow = maxWidth < 768.dp  // Narrow devices (phones): centered layout, width-constrained

                        // The whole picker column scrolls, so expanding dropdowns push
                        // the following content down.
                        val scrollState = rememberScrollState()
                        // Card width comes from constrainBySlot, using the slot cap chosen above
                        // plus minimums of 320 wide and 720 high, measured against this box's
                        // constraints.
                        val cardWidth = constrainBySlot(
                            slot = if (isNarrow) SlotSizing(maxWidth = 560) else SlotSizing(maxWidth = 1100),
                            constraints = SlotSizingConstraints(minWidth = 320, minHeight = 720, parentWidth = maxWidth, parentHeight = maxHeight),
                            scope = this
                        )

                        // The card column scrolls as a whole and takes the computed card width. It
                        // is centered on narrow screens and pinned to the top-left on wide ones.
                        Column(
                            modifier = Modifier
                                .fillMaxHeight()
                                .align(if (isNarrow) Alignment.TopCenter else Alignment.TopStart)
                                .width(cardWidth)
                                .background(MaterialTheme.colorScheme.background)
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                    Spacer(Modifier.height(16.dp))

                    // Leave button + header
                    val playerLabel = if (playerIndex == 1) "Player 1" else "Player 2"
                    // Horizontal padding is added only on narrow screens. On wide screens the
                    // header sits flush with the card edge.
                    Row(
                        modifier = Modifier.fillMaxWidth().then(if (isNarrow) Modifier.padding(horizontal = 16.dp) else Modifier),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // When onBack is null, tapping Leave does nothing.
                        Button(
                            onClick = { onBack?.invoke() },
                            content = { Text("Leave") }
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = "$playerLabel: Choose Nation",
                            fontSize = 24.sp,
                            fontWeight = SkipFontWeight.Bold,
                            color = Color.White
                        )
                    }

                    // Player 2 cannot change the league.
                    val isPlayer2Dimmed = playerIndex == 2

                    // Fantasy / Real Names toggle (both players)
                    Surface(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        shape = RoundedCornerShape(6.dp),
                        color = Color(0xFF2A2A2A)
                    ) {
                        // The label turns gold while fantasy names are on and stays grey
                        // otherwise, matching the switch's gold thumb.
                        Row(
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Fantasy Names",
                                fontSize = 13.sp,
                                color = if (fantasyNames) Color(0xFFFFD700) else Color(0xFF888888)
                            )
                            // The weighted spacer takes the row's spare width and pushes the
                            // switch to the far end.
                            Spacer(Modifier.weight(1f))
                            // Toggling writes the class field fantasyNames directly and then
                            // flushes the fantasy teams cache file, in that order.
                            Switch(
                                checked = fantasyNames,
                                onCheckedChange = { value ->
                                    fantasyNames = value
                                    SoloCustomTeamCache.flushFantasyTeamsFile()
                                },
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = Color(0xFFFFD700),
                                    checkedTrackColor = Color(0xFF1A1A1A),
                                    uncheckedThumbColor = Color(0xFF666666),
                                    uncheckedTrackColor = Color(0xFF333333)
                                )
                            )
                        }
                    }
                    // An imported KDT name takes precedence. Only when it is null does the
                    // subtitle reflect the fantasy switch.
                    Text(
                        text = importedTeamsKDT?.let { "(Custom .KDT: $it)" }
                            ?: if (fantasyNames) "(Alex + Sam + Fantasy)" else "(Alex + Robin + Real)",
                        fontSize = 11.sp,
                        color = Color(0xFF888888),
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )

                    // League dropdown
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).then(if (isPlayer2Dimmed) Modifier.alpha(0.4f).then(Modifier.height(0.dp)) else Modifier).then(Modifier.zIndex(10f)),  // Player 2: hidden + non-interactive
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // A null selection is ignored, and player 2's selections are ignored as
                        // well. Player 2's box has zero height and 40% alpha, and zIndex 10 keeps
                        // an open list drawn above later rows.
                        DropdownSelector(
                            label = "League",
                            selectedItem = loadedLeagues.find { it.id == selectedLeagueId },
                            items = loadedLeagues,
                            onItemSelected = { league ->
                                if (league != null) {
                                    // Only Player 1 switches the competition.
                                    if (playerIndex == 1) {
                                        // Player 1's pick goes to the view model as a competition
                                        // selection. Nothing on this screen changes
                                        // selectedLeagueId in response.
                                        SoloGameViewModel.switchTo(Selection.Competition(league))
                                    }
                                }
                            },
                            modifier = Modifier.graphicsLayer { alpha = if (isPlayer2Dimmed) 0.4f else 1f },
                            itemContentProvider = { CompetitionPopupRow(it) }
                        )
                    }

                    // Team selection: country dropdown first, then the team picker
                    // for the selected country.
                    if (selectedLeagueId == "world") {
                        // Flag width also drives the country row's horizontal padding
                        // so the dropdowns line up with the flags.
                        val flagWidthReq = flagPrefs.RequestFlagDimension()
                        // Starts at 0dp. While it stays at 0, the padding formula below and the
                        // column's end padding treat the flag width as unknown.
                        var flagWidth by remember { mutableStateOf<Dp>(0.dp) }
                        // Reports only positive widths, and runs again whenever the requested
                        // dimension changes.
                        LaunchedEffect(flagWidthReq) {
                            val w = flagWidthReq
                            if (w != null && w > 0.dp) flagPrefs.ReportFlagDimension(w)
                        }
                        // When this section leaves the composition, a width of 0dp is reported so
                        // that no stale flag size remains.
                        DisposableEffect(Unit) {
                            onDispose { flagPrefs.ReportFlagDimension(0.dp) }
                        }
                        // With no known flag width the padding is 16 + 24 = 40dp. With a 30dp flag
                        // it would be 16 + 30 = 46dp.
                        val countryHorizontalPadding = 16.dp + (if (flagWidth > 0.dp) flagWidth else 24.dp)

                        // Search text and label state for the country stage, remembered across
                        // recompositions.
                        var nationSearch by remember { mutableStateOf("") }
                        var nationLabel by remember { mutableStateOf("") }

                        // This slot's competition setting.
                        val competitionState = flagPrefs.observeCompetitionOption(playerIndex)
                        val competitionOption = competitionState
                        // A missing active competition means this slot's competition is shown as
                        // coming soon. That blocks team selection, and for player 2 it also forces
                        // the option below.
                        val selectedIsComing = competitionState.activeCompetition == null

                        // Player 2 is forced to offline progress only while the
                        // competition is not available yet.
                        val player2SeesOfflineProgress = (playerIndex == 2 && selectedIsComing)
                        // Only player 2 gets a forced option, and only while the competition is
                        // coming soon. In every other case the stored option is used.
                        val player2ForcedOption = when {
                            player2SeesOfflineProgress -> CompetitionOption.OfflineProgressOnly
                            else -> null
                        }

                        val showMommyProgressNote = (playerIndex == 1) && (player2SeesOfflineProgress)

                        // The when covers all three CompetitionOption values. For example, player
                        // 2 with no active competition sees "Offline Progress Only" whatever
                        // option is stored.
                        val currentOptionLabel = when (player2ForcedOption ?: competitionOption) {
                            CompetitionOption.OfflineProgressOnly -> "Offline Progress Only"
                            CompetitionOption.AllCompetitions -> "All Competitions"
                            CompetitionOption.LeagueOnly -> "League Only"
                        }
                        // Slot scope is "team 2" for player 2 and "team 1" for every other index.
                        SidebarSlotFrame(
                            label = null,
                            slotScope = "team ${when (playerIndex) { 2 -> 2; else -> 1 }}"
                        ) {
                            // Extra end padding appears only after a positive flag width has been
                            // recorded.
                            Column(
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp).then(if (flagWidth > 0.dp) Modifier.padding(end = 12.dp) else Modifier),
                                verticalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                // Stage 1: Country dropdown.
                                val nationState = track(lastKey = selectedNation, observeCompetitionState = competitionState) { NationDropdownModel(nations = allNations, fantasyNames = fantasyNames, selectedNation = selectedNation, playerIndex = playerIndex, competitionOption = competitionOption, currentOptionLabel = currentOptionLabel, selectedIsComing = selectedIsComing, player2SeesOfflineProgress = player2SeesOfflineProgress, showMommyProgressNote = showMommyProgressNote, flagPrefs = flagPrefs, parentScope = parentScope, onTrailingClick = { previewTeam = it }, onTappingTrailing = { previewTeam = it }) }
                                // Nations are filtered by the country search text through the
                                // loader's all-sources filter.
                                val nationsForChip = SoloLeagueLoader.filterAllSources(allNations, nationSearch)
                                // Stage 2: Team picker, filtered by name, city or nickname.
                                var localSearch by remember { mutableStateOf<String>("") }
                                // With no selected nation the picker gets an empty list and
                                // hasLoaded is false.
                                val teamsForDrawer = selectedNation?.teams ?: emptyList()
                                // Recomputed only when the team list or the search text changes.
                                // The match is a case-insensitive substring test on name, city or
                                // nickname, so "uni" matches "United". A search of blanks returns
                                // the whole list.
                                val searchedTeams = remember(teamsForDrawer, localSearch) {
                                    if (localSearch.isBlank()) {
                                        teamsForDrawer
                                    } else {
                                        val q = localSearch.lowercase()
                                        teamsForDrawer.filter { team ->
                                            team.name.lowercase().contains(q) ||
                                                team.city.lowercase().contains(q) ||
                                                team.nickname.lowercase().contains(q)
                                        }
                                    }
                                }
                                // Hide teams whose content isn't ready yet.
                                val readyTeamsOnly = searchedTeams.filter { it.isContentReady }
                                // Selecting a team is ignored while the competition is coming
                                // soon, and the picker shows a "Coming Soon" label in that state.
                                // Both trailing callbacks open the preview overlay for the tapped
                                // team.
                                TeamPickerRow(
                                    resetKey = selectedTeam,
                                    searchText = localSearch,
                                    onSearchChange = { localSearch = it },
                                    label = selectedTeam?.name ?: "",
                                    items = readyTeamsOnly,
                                    disabledLabel = if (selectedIsComing) "Coming Soon" else null,
                                    hasLoaded = selectedNation != null,
                                    dropdownThemeColors = com.teamgame.skipui.TeamRibbonColors(primary = Color.White, secondary = Color.White, isHorizontal = false) as Any,
                                    onSelected = { picked ->
                                        // Tapping a team loads it, unless the competition is still coming soon.
                                        if (!selectedIsComing) { selectedTeam = picked; SoloGameViewModel.onTeamSelected(picked) }
                                    },
                                    onTrailingClick = { team ->
                                        previewTeam = team
                                    },
                                    onTappingTrailing = { team ->
                                        previewTeam = team
                                    }
                                )
                            }
                        }
                    }

                    // True when the world already holds slot 1. That decides which direction the
                    // switch button's label describes.
                    val ps1 = world.takenSlotFor(1) != null
                    Row(
                        Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The request goes straight to the view model and changes no local state
                        // here.
                        Button(onClick = { SoloGameViewModel.onSwitchPerspectiveRequested() }) {
                            Text(if (ps1) "Switch to Player 2 as Player 1" else "Switch to Player 1 as Player 2")
                        }
                    }

                    Spacer(Modifier.weight(1f))

                    // Player 1's result is held back until the hand-over prompt is confirmed.
                    var pendingNext by remember { mutableStateOf<ManagerSetup?>(null) }
                    // Set when the hand-over prompt's don't-tell option is chosen.
                    var dontTellRequested by remember { mutableStateOf(false) }
                    // Player 1 gets the hand-over title. Player 2, or any other index, gets the
                    // confirmation title.
                    val readyPromptTitle = when {
                        playerIndex == 1 -> "Player 2: your turn"
                        else -> "Nation chosen"
                    }
                    val readyPromptBody = when {
                        playerIndex == 1 -> "Hand the device over and click 'Got it'."
                        else -> "Get settings in for another Team? (nah, it'll suffice sir)."
                    }
                    // The prompt is shown only while a staged result exists. Got it delivers the
                    // result and then clears it, so a second tap finds null and calls nothing.
                    // Requesting a nation from the prompt leaves through onBack.
                    if (pendingNext != null) {
                        PlayerReadyPromptView(
                            title = readyPromptTitle,
                            body = readyPromptBody,
                            onGotIt = {
                                pendingNext?.let { onComplete(it) }
                                pendingNext = null
                            },
                            onDontTellYet = {
                                dontTellRequested = true
                            },
                            onRequestNation = {
                                onBack?.invoke()
                            }
                        )
                    }
                    // Holds the confirm button. Its handler saves first and then either stages or
                    // completes.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Returns early when no nation is chosen. Otherwise the choice is saved
                        // with the current league id and an empty team name if no team was picked,
                        // and the setup is built with league and competition both null.
                        Button(
                            onClick = {
                                val nation = selectedNation ?: return@Button
                                val competition: SoloLeague? = null
                                val pickedTeam = selectedTeam

                                // Persist per player
                                SoloConfigStore.savePlayer(
                                    player = playerIndex,
                                    nation = nation.name,
                                    competition = selectedLeagueId,
                                    team = pickedTeam?.name ?: ""
                                )

                                val preLockSetup = ManagerSetup(
                                    league = null,
                                    selectedTeam = pickedTeam,
                                    nation = nation,
                                    competition = competition
                                )
                                if (playerIndex == 1) {
                                    // Player 1: stage the result; the prompt's onGotIt
                                    // calls onComplete with it.
                                    pendingNext = preLockSetup
                                    // Returning here keeps player 1 from reaching onComplete. It
                                    // is called later from the prompt's Got it.
                                    return@Button
                                }
                                onComplete(ManagerSetup(league = null, selectedTeam = pickedTeam, nation = nation, competition = competition))
                            }
                        ) {
                            // Player 1's button leads on to player 2's setup, and every other
                            // index starts the season.
                            val text = when (playerIndex) {
                                1 -> "Next: Player 2 Setup"
                                else -> "Start Season!"
                            }
                            Text(text)
                        }
                    }
                        }
                    }
        }
        }
    }

    /**
     * Pairs an Int id with a TeamEntry so that a team can be used where Identifiable<Int> is
     * required.
     */
    class VisibleTeamRow(override val id: Int, internal val team: TeamEntry) : Identifiable<Int>

}
