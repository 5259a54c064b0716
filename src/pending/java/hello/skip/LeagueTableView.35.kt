/*
 * Holds the whole screen state of an online league view built on skip.ui, from the club table and
 * own squad through finances, sponsors, market, toto tickets, cup, playoff and relegation data, to
 * the match flow, its replays and the scene and voice state. Three connection values stay fixed.
 * Every other value lives in its own observable State box, except the manager ID, which sits in
 * AppStorage. A single private constructor receives one argument per stored value and wraps each
 * one, so a new instance starts with exactly what its caller passes. Nullable boxes also get a
 * null initializer where they are declared, which the constructor then replaces.
 */
package hello.skip

import kicker.game.core.SeasonRecap
import kicker.online.core.CupDTO
import kicker.online.core.CupReplay
import kicker.online.core.FinancesDTO
import kicker.online.core.GameEventDTO
import kicker.online.core.LivePlayerDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.OnlineCupReplayDay
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.PersistedMatchDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.PlayoffDTO
import kicker.online.core.RelegationDTO
import kicker.online.core.SeasonClubDTO
import kicker.online.core.SeasonDTO
import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO
import kicker.online.core.TotoTicketDTO
import kicker.online.core.TransferOfferDTO

import kotlin.jvm.functions.Function0
import skip.foundation.Date
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.AppStorage
import skip.ui.State
import skip.ui.View

/**
 * Conforms to View for rendering and to MutableStruct. Every changing value sits behind a State or
 * AppStorage wrapper rather than a plain var. The one exception is the exit callback.
 */
internal class LeagueTableView: View, MutableStruct {
    /**
     * Argument-free callback supplied by the creator. It is held as a plain var outside State, so
     * replacing it does not count as a State change.
     */
    internal var onExitToMain: Function0<Unit>

    /**
     * The null given here is only a declaration default. The constructor assigns this box again
     * from its sponsorOffersDTO argument, and does the same for every nullable box that follows.
     */
    private var _sponsorOffersDTO: State<Array<SponsorOfferDTO>?> = State((null as Array<SponsorOfferDTO>?))

    private var _pendingOwnClubName: State<String?> = State((null as String?))

    private var _pendingManagerName: State<String?> = State((null as String?))

    private var _financesDTO: State<FinancesDTO?> = State((null as FinancesDTO?))

    /**
     * This box and _classicRouteA share the type TributeRouteA? but are separate boxes. Each is
     * filled from its own constructor argument, and nothing here ties them together.
     */
    private var _tributeRouteA: State<TributeRouteA?> = State((null as TributeRouteA?))

    private var _classicRouteA: State<TributeRouteA?> = State((null as TributeRouteA?))

    /**
     * Holds the cup lineup as String IDs. The cup lineup is also kept as a Set of UUID in
     * _cupLineupSet. The constructor fills the two from separate arguments and never derives one
     * from the other.
     */
    private var _ownCupLineupIDs: State<Array<String>?> = State((null as Array<String>?))

    private var _ownClubID: State<String?> = State((null as String?))

    private var _sheet: State<LeagueSheet?> = State((null as LeagueSheet?))

    private var _lineupWarn: State<LineupWarn?> = State((null as LineupWarn?))

    private var _ownForfeitMessage: State<String?> = State((null as String?))

    private var _openerData: State<PreMatchData?> = State((null as PreMatchData?))

    private var _nextMatchdayAtISO: State<String?> = State((null as String?))

    private var _kickoffWarningSeason: State<SeasonDTO?> = State((null as SeasonDTO?))

    /**
     * Two independent cup slots. _cupIsUEFA and _showsUEFA further down are separate Booleans, set
     * directly by the caller. This class does not compute them from which slot is filled.
     */
    private var _cupDTO: State<CupDTO?> = State((null as CupDTO?))

    private var _uefaCupDTO: State<CupDTO?> = State((null as CupDTO?))

    private var _playoffDTO: State<PlayoffDTO?> = State((null as PlayoffDTO?))

    private var _relegationDTO: State<RelegationDTO?> = State((null as RelegationDTO?))

    private var _cupReplayDay: State<OnlineCupReplayDay?> = State((null as OnlineCupReplayDay?))

    private var _cupReplay: State<CupReplay?> = State((null as CupReplay?))

    private var _catchUpRecap: State<SeasonRecap?> = State((null as SeasonRecap?))

    private var _seriesWatch: State<SeriesWatchA?> = State((null as SeriesWatchA?))

    private var _voice: State<AndroidVoiceChatService?> = State((null as AndroidVoiceChatService?))

    private var _sceneStart: State<Date?> = State((null as Date?))

}
