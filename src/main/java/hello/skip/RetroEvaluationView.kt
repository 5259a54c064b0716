/*
 * Shows the online league's evaluation: an optional status line, then rated rows for the own club
 * and for the opponent. side() rates one club by building a solo-game mirror around that club's
 * players with OnlineMirrorBuilder and passing it to GameRepository.evaluationSide. home, away and
 * status live in State boxes that Evaluate swaps for rememberSaveable copies, so assigned values
 * survive recomposition. The body starts loadOnMainActor as its task when it appears.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.OnlineMirrorBuilder
import kicker.online.core.OnlineMirrorInput
import kicker.online.core.PlayerDTO
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.EvaluationSide
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.RetroFont
import skip.lib.Array
import skip.lib.Set
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

/// The online league's Bewertung (LeagueSheet.evaluation; missing, written from its load, RetroEvaluationLoad.kt):
/// the own club with its lineup and the next opponent, from the server's players, each rated as the solo game rates a side.
class RetroEvaluationView: View {
    internal val api: KickerAPI
    internal val leagueID: String
    internal val allClubs: Array<SeasonClubDTO>
    /**
     * Compared with each club's id in side(); when null, no rated side counts as the own one.
     */
    internal val ownClubID: String?
    internal val matchday: Int
    internal val upcomingKind: String
    internal val onClose: () -> Unit

    /**
     * Null until something assigns a rated side; evaluationSideRows is then handed null.
     */
    private var _home: State<EvaluationSide?> = State(null)
    private var _away: State<EvaluationSide?> = State(null)
    private var _status: State<String> = State("")

    constructor(api: KickerAPI, leagueID: String, allClubs: Array<SeasonClubDTO>, ownClubID: String?, matchday: Int, upcomingKind: String, onClose: () -> Unit) {
        this.api = api
        this.leagueID = leagueID
        this.allClubs = allClubs
        this.ownClubID = ownClubID
        this.matchday = matchday
        this.upcomingKind = upcomingKind
        this.onClose = onClose
    }

    internal var home: EvaluationSide?
        get() = _home.wrappedValue
        set(newValue) { _home.wrappedValue = newValue }
    internal var away: EvaluationSide?
        get() = _away.wrappedValue
        set(newValue) { _away.wrappedValue = newValue }
    internal var status: String
        get() = _status.wrappedValue
        set(newValue) { _status.wrappedValue = newValue }

    /// A club's side: its players in a mirror of their own, rated by GameRepository.evaluationSide (the own side with its lineup).
    internal fun side(club: SeasonClubDTO, players: Array<PlayerDTO>, lineupIDs: Set<String>? = null): EvaluationSide? {
        // The mirror treats `club` as the own club, with fixed season values (season 1, start year
        // 1990, three points a win, capital 0) and no finances, market, played matches or
        // sponsors, so the rating rests on allClubs, matchday, the players and the lineup; a null
        // lineup set stays null.
        val mirror = OnlineMirrorBuilder.build(OnlineMirrorInput(clubs = allClubs, ownClubID = club.id, matchday = matchday, seasonNumber = 1, ownCapital = 0,
            pointsPerWin = 3, startYear = 1990, ownPlayers = players, ownLineupIDs = lineupIDs?.map { it }, finances = null, marketPlayers = null,
            playedMatches = null, ownSponsors = null))
        // The club id parsed as a UUID selects the side inside the mirror; the flag is true only
        // when club.id equals ownClubID.
        return GameRepository(mirror).evaluationSide(OnlineMirrorBuilder.parseUuid(club.id), club.id == ownClubID)
    }

    override fun body(): View {
        // onClose becomes the screen's close action; the own side is always listed before the
        // opponent.
        return hubListScreen("Bewertung", onClose = onClose) { composectx ->
            if (!status.isEmpty()) Text(status).font(RetroFont.body(15.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
            evaluationSideRows("EIGENE MANNSCHAFT", home, composectx)
            evaluationSideRows("GEGNER", away, composectx)
        }
        .task { -> loadOnMainActor() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each rememberSaveable keeps the first State object across recompositions and replaces
        // the constructor's fresh one, so values set while loading are not lost; the casts rely on
        // context.stateSaver accepting any State type.
        val rememberedhome by rememberSaveable(stateSaver = context.stateSaver as Saver<State<EvaluationSide?>, Any>) { mutableStateOf(_home) }
        _home = rememberedhome
        val rememberedaway by rememberSaveable(stateSaver = context.stateSaver as Saver<State<EvaluationSide?>, Any>) { mutableStateOf(_away) }
        _away = rememberedaway
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        return super.Evaluate(context, options)
    }
}
