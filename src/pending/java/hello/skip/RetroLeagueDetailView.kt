package hello.skip

import kicker.online.core.LeagueDetailDTO
import kicker.online.core.OnlineLeagueDTO
import skip.foundation.Date
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.DismissAction
import skip.ui.State
import skip.ui.View

/**
 * Value-type view whose mutable stored properties report changes through MutableStruct, so
 * observers see each update.
 */
class RetroLeagueDetailView : View, MutableStruct {

    /**
     * Not assigned in the constructor, so reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dismiss: DismissAction
    internal val baseURL: String
    internal val token: String
    internal val league: OnlineLeagueDTO
    internal var onExitToMain: () -> Unit
        set(newValue) {
            // willmutate must come before the write and didmutate after it; an assignment outside
            // this pair would go unnoticed.
            willmutate()
            field = newValue
            didmutate()
        }
    private var _managerID: AppStorage<String>
    private var _detail: State<LeagueDetailDTO?> = State(null)
    private var _ownTeam: State<String?> = State(null)
    // League-code clipboard confirmation.
    private var _codeCopied: State<Boolean>
    private var _submittedByName: State<Dictionary<String, Int>>
    private var _submittedByID: State<Dictionary<String, Int>>
    private var _clubNameByID: State<Dictionary<String, String>>
    private var _showTeamSelect: State<Boolean>
    private var _status: State<String>
    private var _statusError: State<Boolean>
    /**
     * Plain field rather than State and not restored by the memberwise constructor, so a rebuilt
     * copy always starts at false.
     */
    private var isTablet: Boolean = false
    private var _busy: State<Boolean>
    private var _ownSubmitted: State<Int>
    private var _kickCandidateID: State<String?> = State(null)
    private var _confirmLeave: State<Boolean>
    private var _confirmStart: State<Boolean>
    private var _leagueEnded: State<Boolean>
    private var _now: State<Date>
    private var _cdBlink: State<Boolean>
    private var _hubCover: State<HubRoute?> = State(null)
    private var _forwardResolved: State<Boolean>

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    // Memberwise constructor restoring every stored value; `privatep` only keeps its signature distinct.
    private constructor(
        baseURL: String,
        token: String,
        league: OnlineLeagueDTO,
        onExitToMain: () -> Unit,
        managerID: String,
        detail: LeagueDetailDTO?,
        ownTeam: String?,
        submittedByName: Dictionary<String, Int>,
        submittedByID: Dictionary<String, Int>,
        clubNameByID: Dictionary<String, String>,
        codeCopied: Boolean,
        ownSubmitted: Int,
        showTeamSelect: Boolean,
        status: String,
        statusError: Boolean,
        busy: Boolean,
        kickCandidateID: String?,
        confirmLeave: Boolean,
        confirmStart: Boolean,
        leagueEnded: Boolean,
        now: Date,
        cdBlink: Boolean,
        hubCover: HubRoute?,
        forwardResolved: Boolean,
        privatep: Nothing? = null
    ) {
        this.baseURL = baseURL
        this.token = token
        // sref() is applied to the struct-typed values (league, dictionaries, date, route) but not
        // to strings, flags, ints or the closure.
        this.league = league.sref()
        this.onExitToMain = onExitToMain
        // Backed by app storage under the "managerID" key, so views using that key share it; the
        // passed value is only the default.
        this._managerID = AppStorage(managerID, "managerID")
        this._detail = State(detail)
        this._ownTeam = State(ownTeam)
        this._submittedByName = State(submittedByName.sref())
        this._submittedByID = State(submittedByID.sref())
        this._clubNameByID = State(clubNameByID.sref())
        this._codeCopied = State(codeCopied)
        this._ownSubmitted = State(ownSubmitted)
        this._showTeamSelect = State(showTeamSelect)
        this._status = State(status)
        this._statusError = State(statusError)
        this._busy = State(busy)
        this._kickCandidateID = State(kickCandidateID)
        this._confirmLeave = State(confirmLeave)
        this._confirmStart = State(confirmStart)
        this._leagueEnded = State(leagueEnded)
        this._now = State(now.sref())
        this._cdBlink = State(cdBlink)
        this._hubCover = State(hubCover.sref())
        this._forwardResolved = State(forwardResolved)
    }
}
