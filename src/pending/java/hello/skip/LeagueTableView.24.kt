/*
 * Holds the state of a league screen in an online football game and draws the viewer for playoff
 * and relegation series games. The state covers finances, cup data and replays, the match flow,
 * replay lists, cup notices and cheat settings. Each value sits in a State wrapper and is reached
 * through a matching property that reads and writes its wrappedValue. seriesWatchButtons lists the
 * watchable games of the own series, and tapping one sets seriesWatch. seriesReplayView then finds
 * that game, builds its replay and either plays it or shows a fallback; both paths set seriesWatch
 * back to null to close.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.game.core.SeasonRecap
import kicker.online.core.BettingResolver
import kicker.online.core.CupDTO
import kicker.online.core.CupReplay
import kicker.online.core.FinancesDTO
import kicker.online.core.OnlineCupReplayDay
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.SeasonClubDTO
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.String
import skip.lib.filter
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * A screen value that implements View and MutableStruct, with most of its data kept in State
 * wrappers so the body can read and change them.
 */
class LeagueTableView: View, MutableStruct {
    /**
     * A plain field rather than State. It is handed to the series replay as its tablet-layout
     * flag.
     */
    private var isTablet: Boolean
    /**
     * These State fields start out null or empty, so the screen can be built before finances, cup
     * data, replays or a recap exist.
     */
    private var _financesDTO: State<FinancesDTO?> = State(null)
    private var _classicRouteA: State<TributeRouteA?> = State(null)
    private var _cupDTO: State<CupDTO?> = State(null)
    private var _cupReplayDay: State<OnlineCupReplayDay?> = State(null)
    private var _cupReplay: State<CupReplay?> = State(null)
    private var _catchUpRecap: State<SeasonRecap?> = State(null)
    /**
     * Fixed for the life of the view. Its edition decides whether series replays use the tribute
     * scene style.
     */
    private val league: OnlineLeagueDTO
    /**
     * This and the later State fields have no default here, so Kotlin requires each one to be
     * assigned before the view is used.
     */
    private var _clubs: State<Array<SeasonClubDTO>>
    private var _allClubs: State<Array<SeasonClubDTO>>
    private var _cupLineupSet: State<Set<UUID>>
    private var _busy: State<Boolean>
    private var _clubNames: State<Dictionary<String, String>>
    /**
     * Keyed by club ID string, as are the other club dictionaries. A club with no entry is read as
     * 0 wherever series kits are computed.
     */
    private var _clubT1: State<Dictionary<String, Int>>
    private var _clubT2: State<Dictionary<String, Int>>
    private var _clubSponsor: State<Dictionary<String, String>>
    private var _flow: State<MatchFlow>
    private var _didInitialLoad: State<Boolean>
    private var _asyncNoticeDay: State<Int>
    private var _flowOpacity: State<Double>
    private var _flowReplays: State<Array<ReplayData>>
    private var _forfeitNoticeDone: State<Boolean>
    private var _allHumanReplays: State<Array<ReplayData>>
    private var _flowReplayIndex: State<Int>
    private var _flowShowScenes: State<Boolean>
    private var _cupIsUEFA: State<Boolean>
    private var _afterSellOffersFlow: State<MatchFlow>
    private var _dfbOpenerShownForDay: State<Int>
    private var _dfbAnnouncementShownForDay: State<Int>
    private var _dfbAnnouncementRound: State<Int>
    private var _dfbPlayedRound: State<Int>
    private var _cupReplayNotice: State<String>
    private var _cupReplayLoaded: State<Boolean>
    private var _dfbOutcomeSoundPlayed: State<Boolean>
    private var _autoWatchedSeriesGame: State<String>
    private var _catchUpCheckedSeason: State<Int>
    private var _cheatStatusIsError: State<Boolean>
    private var _cheatCupAdvance: State<Boolean>
    private var _cheatDFBRound: State<Int>
    private var _cheatDidLoad: State<Boolean>
    private var _halftimeResumed: State<Boolean>

    /**
     * Builds the full-screen view for the single series game chosen in watch. It shows the replay
     * when that game exists and BettingResolver can build scenes for it. Otherwise it shows a
     * message and a back button.
     */
    private fun seriesReplayView(watch: SeriesWatchA): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val game = watch.games.first { it.gameNr == watch.gameNr }
            // No game with the chosen number means there is nothing to play, so the fallback is
            // shown.
            if (game != null) {
                // build can return null, for example for a game that has no scenes, and that case
                // also leads to the fallback.
                val replay = BettingResolver.build(game, watch.seriesID)
                if (replay != null) {
                    // Missing kit entries become 0. The away kit is worked out from the home kit
                    // and both away kits, so the away colours can depend on the home side;
                    // element0 and element1 are its two parts.
                    val homeT1 = clubT1[replay.home] ?: 0
                    val awayTrikot = resolveAwayTrikot(homeT1, clubT1[replay.away] ?: 0, clubT2[replay.away] ?: 0)
                    // The title depends on watch.kind: "relegation" gives "Relegation · Spiel 2"
                    // for game 2, and any other kind gives "Meisterschafts-Playoff · Spiel 2".
                    // When league.edition is null, the empty string is parsed; if Edition.init
                    // fails, classicPlus is used for the scene-style lookup.
                    OnlineSeriesReplayA(
                        replay,
                        (if (watch.kind == "relegation") "Relegation" else "Meisterschafts-Playoff") + " · Spiel " + String(watch.gameNr),
                        playoffClubName(replay.home),
                        playoffClubName(replay.away),
                        homeT1,
                        clubT2[replay.home] ?: 0,
                        awayTrikot.element0,
                        awayTrikot.element1,
                        replay.home == ownClubID,
                        SceneStylePreferences.style(Edition.init(league.edition ?: "") ?: Edition.classicPlus) == SceneStyle.tribute,
                        isTablet,
                        game.extraTime,
                        { seriesWatch = null }
                    ).Compose(composectx)
                } else {
                    // Fallback for a replay that cannot be built. Its text and layout match the
                    // missing-game fallback below.
                    VStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("Für dieses Spiel gibt es keine Spielszenen.").foregroundColor(Color.kickerWhite).Compose(composectx)
                            // Clearing seriesWatch is the only way out of this screen, just as the
                            // replay's close callback does.
                            KickerBigButton("Zurück") { seriesWatch = null }.frame(maxWidth = 220.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.kickerBlack.ignoresSafeArea())
                    .Compose(composectx)
                }
            } else {
                // Same fallback for the case where no game matches watch.gameNr.
                VStack(spacing = 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Für dieses Spiel gibt es keine Spielszenen.").foregroundColor(Color.kickerWhite).Compose(composectx)
                        // Clearing seriesWatch here closes the screen the same way as above.
                        KickerBigButton("Zurück") { seriesWatch = null }.frame(maxWidth = 220.0).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .background(Color.kickerBlack.ignoresSafeArea())
                .Compose(composectx)
            }
        }
    }

    /**
     * Draws one button per watchable game of the own series. It draws nothing when there is no
     * series or no game is watchable, yet still returns ok so the parent layout goes on.
     */
    private fun seriesWatchButtons(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val series = ownSeriesForWatch
            // Read once into a local, so the tap closures below use this same series value.
            if (series != null) {
                // Numbers of the games of the own series that can be watched
                val gameNrs = series.games.filter { BettingResolver.isWatchable(it) }.map { it.gameNr }
                // Without this check an empty VStack with bottom padding would still take up
                // space.
                if (!gameNrs.isEmpty) {
                    // The ForEach below uses the game number itself as each row's identity, so the
                    // numbers in gameNrs must be unique.
                    VStack(spacing = 8.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(gameNrs, { it }) { nr ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    val title = if (gameNrs.count == 1) "Spiel ansehen" else "Spiel ${nr} ansehen"
                                    KickerBigButton(title) {
                                        // Stores the whole games list, not just the watchable
                                        // ones, and seriesReplayView looks the game up again by
                                        // nr.
                                        seriesWatch = SeriesWatchA(seriesID = series.seriesID, kind = series.kind, games = series.games, gameNr = nr)
                                    }
                                    .frame(maxWidth = 260.0)
                                    .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }
                    .padding(Edge.Set.bottom, 8.0)
                    .Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /**
     * Sets the status text and its error flag in one call, so the two never refer to different
     * messages.
     */
    private fun setCheatStatus(text: String, error: Boolean) {
        cheatStatus = text
        cheatStatusIsError = error
    }

    /**
     * Like the properties after it, this only forwards to its State's wrappedValue. Assigning
     * through the property updates the State and keeps the wrapper itself.
     */
    internal var afterSellOffersFlow: MatchFlow
        get() = _afterSellOffersFlow.wrappedValue
        set(newValue) { _afterSellOffersFlow.wrappedValue = newValue }

    /**
     * Setters for arrays, dictionaries, sets and DTOs pass the new value through sref() before
     * storing it; setters for Int, Boolean, String and enum-like values store it as given.
     */
    internal var allClubs: Array<SeasonClubDTO>
        get() = _allClubs.wrappedValue
        set(newValue) { _allClubs.wrappedValue = newValue.sref() }

    private var allHumanReplays: Array<ReplayData>
        get() = _allHumanReplays.wrappedValue
        set(newValue) { _allHumanReplays.wrappedValue = newValue.sref() }

    internal var asyncNoticeDay: Int
        get() = _asyncNoticeDay.wrappedValue
        set(newValue) { _asyncNoticeDay.wrappedValue = newValue }

    private var autoWatchedSeriesGame: String
        get() = _autoWatchedSeriesGame.wrappedValue
        set(newValue) { _autoWatchedSeriesGame.wrappedValue = newValue }

    internal var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) { _busy.wrappedValue = newValue }

    internal var catchUpCheckedSeason: Int
        get() = _catchUpCheckedSeason.wrappedValue
        set(newValue) { _catchUpCheckedSeason.wrappedValue = newValue }

    /**
     * Null means there is no catch-up recap to show.
     */
    private var catchUpRecap: SeasonRecap?
        get() = _catchUpRecap.wrappedValue
        set(newValue) { _catchUpRecap.wrappedValue = newValue.sref() }

    private var cheatCupAdvance: Boolean
        get() = _cheatCupAdvance.wrappedValue
        set(newValue) { _cheatCupAdvance.wrappedValue = newValue }

    private var cheatDFBRound: Int
        get() = _cheatDFBRound.wrappedValue
        set(newValue) { _cheatDFBRound.wrappedValue = newValue }

    private var cheatDidLoad: Boolean
        get() = _cheatDidLoad.wrappedValue
        set(newValue) { _cheatDidLoad.wrappedValue = newValue }

    private var cheatStatusIsError: Boolean
        get() = _cheatStatusIsError.wrappedValue
        set(newValue) { _cheatStatusIsError.wrappedValue = newValue }

    /**
     * Optional route value; null is its initial state.
     */
    private var classicRouteA: TributeRouteA?
        get() = _classicRouteA.wrappedValue
        set(newValue) { _classicRouteA.wrappedValue = newValue }

    internal var clubNames: Dictionary<String, String>
        get() = _clubNames.wrappedValue
        set(newValue) { _clubNames.wrappedValue = newValue.sref() }

    internal var clubSponsor: Dictionary<String, String>
        get() = _clubSponsor.wrappedValue
        set(newValue) { _clubSponsor.wrappedValue = newValue.sref() }

    internal var clubT1: Dictionary<String, Int>
        get() = _clubT1.wrappedValue
        set(newValue) { _clubT1.wrappedValue = newValue.sref() }

    internal var clubT2: Dictionary<String, Int>
        get() = _clubT2.wrappedValue
        set(newValue) { _clubT2.wrappedValue = newValue.sref() }

    internal var clubs: Array<SeasonClubDTO>
        get() = _clubs.wrappedValue
        set(newValue) { _clubs.wrappedValue = newValue.sref() }

    internal var cupDTO: CupDTO?
        get() = _cupDTO.wrappedValue
        set(newValue) { _cupDTO.wrappedValue = newValue.sref() }

    private var cupIsUEFA: Boolean
        get() = _cupIsUEFA.wrappedValue
        set(newValue) { _cupIsUEFA.wrappedValue = newValue }

    private var cupLineupSet: Set<UUID>
        get() = _cupLineupSet.wrappedValue
        set(newValue) { _cupLineupSet.wrappedValue = newValue.sref() }

    private var cupReplay: CupReplay?
        get() = _cupReplay.wrappedValue
        set(newValue) { _cupReplay.wrappedValue = newValue }

    /**
     * Optional like cupReplay above and, unlike the DTO setters, stored without sref().
     */
    private var cupReplayDay: OnlineCupReplayDay?
        get() = _cupReplayDay.wrappedValue
        set(newValue) { _cupReplayDay.wrappedValue = newValue }

    private var cupReplayLoaded: Boolean
        get() = _cupReplayLoaded.wrappedValue
        set(newValue) { _cupReplayLoaded.wrappedValue = newValue }

    private var cupReplayNotice: String
        get() = _cupReplayNotice.wrappedValue
        set(newValue) { _cupReplayNotice.wrappedValue = newValue }

    private var dfbAnnouncementRound: Int
        get() = _dfbAnnouncementRound.wrappedValue
        set(newValue) { _dfbAnnouncementRound.wrappedValue = newValue }

    private var dfbAnnouncementShownForDay: Int
        get() = _dfbAnnouncementShownForDay.wrappedValue
        set(newValue) { _dfbAnnouncementShownForDay.wrappedValue = newValue }

    private var dfbOpenerShownForDay: Int
        get() = _dfbOpenerShownForDay.wrappedValue
        set(newValue) { _dfbOpenerShownForDay.wrappedValue = newValue }

    private var dfbOutcomeSoundPlayed: Boolean
        get() = _dfbOutcomeSoundPlayed.wrappedValue
        set(newValue) { _dfbOutcomeSoundPlayed.wrappedValue = newValue }

    private var dfbPlayedRound: Int
        get() = _dfbPlayedRound.wrappedValue
        set(newValue) { _dfbPlayedRound.wrappedValue = newValue }

    internal var didInitialLoad: Boolean
        get() = _didInitialLoad.wrappedValue
        set(newValue) { _didInitialLoad.wrappedValue = newValue }

    internal var financesDTO: FinancesDTO?
        get() = _financesDTO.wrappedValue
        set(newValue) { _financesDTO.wrappedValue = newValue.sref() }

    /**
     * The current match-flow step, starting from whatever value the view is built with.
     */
    internal var flow: MatchFlow
        get() = _flow.wrappedValue
        set(newValue) { _flow.wrappedValue = newValue }

    internal var flowOpacity: Double
        get() = _flowOpacity.wrappedValue
        set(newValue) { _flowOpacity.wrappedValue = newValue }

    /**
     * Index into flowReplays; a reader must keep it within that array's bounds.
     */
    internal var flowReplayIndex: Int
        get() = _flowReplayIndex.wrappedValue
        set(newValue) { _flowReplayIndex.wrappedValue = newValue }

    internal var flowReplays: Array<ReplayData>
        get() = _flowReplays.wrappedValue
        set(newValue) { _flowReplays.wrappedValue = newValue.sref() }

    private var flowShowScenes: Boolean
        get() = _flowShowScenes.wrappedValue
        set(newValue) { _flowShowScenes.wrappedValue = newValue }

    internal var forfeitNoticeDone: Boolean
        get() = _forfeitNoticeDone.wrappedValue
        set(newValue) { _forfeitNoticeDone.wrappedValue = newValue }

    /**
     * The last accessor. Like the other Boolean flags it stores the value directly, with no copy
     * step.
     */
    internal var halftimeResumed: Boolean
        get() = _halftimeResumed.wrappedValue
        set(newValue) { _halftimeResumed.wrappedValue = newValue }
}
