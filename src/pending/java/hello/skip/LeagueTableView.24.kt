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
     * Setters for arrays, dictionaries, sets and DTOs pass the new value through sref() before
     * storing it; setters for Int, Boolean, String and enum-like values store it as given.
     */
    internal var allClubs: Array<SeasonClubDTO>
        get() = _allClubs.wrappedValue
        set(newValue) { _allClubs.wrappedValue = newValue.sref() }

    private var allHumanReplays: Array<ReplayData>
        get() = _allHumanReplays.wrappedValue
        set(newValue) { _allHumanReplays.wrappedValue = newValue.sref() }

    /**
     * Null means there is no catch-up recap to show.
     */
    private var catchUpRecap: SeasonRecap?
        get() = _catchUpRecap.wrappedValue
        set(newValue) { _catchUpRecap.wrappedValue = newValue.sref() }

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

    private var cupLineupSet: Set<UUID>
        get() = _cupLineupSet.wrappedValue
        set(newValue) { _cupLineupSet.wrappedValue = newValue.sref() }

    internal var financesDTO: FinancesDTO?
        get() = _financesDTO.wrappedValue
        set(newValue) { _financesDTO.wrappedValue = newValue.sref() }

    internal var flowReplays: Array<ReplayData>
        get() = _flowReplays.wrappedValue
        set(newValue) { _flowReplays.wrappedValue = newValue.sref() }

}
