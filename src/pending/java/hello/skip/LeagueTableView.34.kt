/*
 * Holds the inputs of a league-table screen as a struct-like view: three read-only values and two
 * mutable ones. Both mutable setters wrap each assignment between willmutate and didmutate.
 * supdate and smutatingcount are the members MutableStruct requires alongside those hooks. scopy
 * builds a new instance from the constructor values plus the current value of every state getter,
 * so a copy carries both the inputs and the screen state.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO
import skip.lib.MutableStruct
import skip.ui.View

/**
 * Implementing both View and MutableStruct obliges the class to supply supdate, smutatingcount and
 * scopy next to its view properties.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * baseURL, token and league never change after construction, and scopy passes them unchanged
     * into each copy.
     */
    internal val baseURL: String
    internal val token: String
    internal val league: OnlineLeagueDTO
    /**
     * Callback for leaving to the main screen; replacing it goes through the same mutation hooks
     * as prepareMode.
     */
    internal var onExitToMain: () -> Unit
        set(newValue) {
            // Runs before the field changes, so the mutation is announced first; didmutate runs
            // only after the new value is stored.
            willmutate()
            field = newValue
            didmutate()
        }
    internal var prepareMode: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Starts null, so no update callback exists until one is assigned from outside this class.
     */
    override var supdate: ((Any) -> Unit)? = null
    /**
     * Starts at zero on every new instance, including copies made by scopy, since scopy calls the
     * constructor.
     */
    override var smutatingcount = 0

    // Copies the view together with its current state.
    override fun scopy(): MutableStruct = LeagueTableView(baseURL, token, league, onExitToMain, prepareMode, getClubs(), getAllClubs(), getOwnPlayersDTO(), getOwnOffersDTO(), getSponsorOffersDTO(), getTotoTicketsDTO(), getOwnLineupIDs(), getOnlineLineupSet(), getOwnTacticLoaded(), getOnlineTactic(), getPendingOwnClubName(), getPendingManagerName(), getOwnTierVal(), getMatchday(), getOwnEventsDTO(), getOwnCapital(), getFinancesDTO(), getOwnSponsorsDTO(), getMarketPlayersDTO(), getTributeRouteA(), getClassicRouteA(), getCupLineupSet(), getOwnCupLineupIDs(), getShowCupLineupA(), getTierName(), getSeasonNumber(), getSeasonStatus(), getOwnName(), getTab(), getStatus(), getBusy(), getOwnClubID(), getClubNames(), getClubT1(), getClubT2(), getClubSponsor(), getSheet(), getLineupWarn(), getResultRows(), getPlayedMatches(), getManagerByClubID(), getHumanClubIDs(), getMatchdayFinished(), getFlow(), getDidInitialLoad(), getAsyncNoticeDay(), getFlowOpacity(), getFlowReplays(), getOwnForfeitMessage(), getOwnForfeitHomeGoals(), getOwnForfeitAwayGoals(), getForfeitNoticeDone(), getAllHumanReplays(), getFlowReplayIndex(), getFlowShowScenes(), getOpenerData(), getScheduleIndex(), getNextEntryKind(), getNextMatchdayAtISO(), getKickoffWarningSeason(), getKickoffWarningShownForDay(), getShowKickoffWarning(), getKickoffWarningText(), getLobbyNowMs(), getCupDTO(), getUefaCupDTO(), getCupIsUEFA(), getShowsUEFA(), getSellOffersShownIndex(), getStatsRotationFree(), getAfterSellOffersFlow(), getPlayoffDTO(), getRelegationDTO(), getPlayoffIsRelegation(), getDfbOpenerShownForDay(), getDfbAnnouncementShownForDay(), getDfbAnnouncementRound(), getDfbPlayedRound(), getCupReplayDay(), getCupReplay(), getCupReplayNotice(), getCupReplayLoaded(), getDfbOutcomeSoundPlayed(), getLeagueFollowsCup(), getShowScenePreview(), getShowRecapDemo(), getCatchUpRecap(), getShowCatchUpRecap(), getShowRecapArchive(), getSeriesWatch(), getAutoWatchedSeriesGame(), getRelegationAnnouncedGame(), getCatchUpCheckedSeason(), getCheatStatus(), getCheatStatusIsError(), getCheatCupAdvance(), getCheatDFBRound(), getCheatDidLoad(), getOwnManagerID(), getLobbyDay(), getLobbyRows(), getLobbyReady(), getLobbyTotal(), getLobbySimTriggered(), getLobbySimulating(), getLobbyBlink(), getVoice(), getPateAbsent(), getSplashHome(), getSplashAway(), getSplashTick(), getSplashPhase(), getSplashAttackHome(), getSplashGoalFlash(), getSceneWaitBlink(), getHalftimeResumed(), getLastSceneTs(), getScenePollRunning(), getSceneStart(), getLivePaused(), getLiveMissing(), getLivePollRunning())
}
