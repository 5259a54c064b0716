/*
 * Routes a one-argument callback to one of four lookups, using the same captured e0 reference and
 * choosing the lookup by kind.
 */
package hello.skip

import kicker.online.core.CupFixtureDTO
import kicker.online.core.LeagueMemberDTO
import kicker.online.core.PlayerDTO
import kotlin.jvm.functions.Function1

// Single-argument callback: forwards the captured reference [arg] and the invocation
// argument to the lookup selected by [kind].
class LookupDispatcher(val arg: kotlin.jvm.internal.e0, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Only p1 is cast; any kind above 2 falls through to SkillEval.evaluate, which expects a
     * PlayerDTO.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> `OnlineView$loadSeatsA$2`.memberSeat(arg, p1 as LeagueMemberDTO)
        1 -> `RetroEvaluationView$load$2`.fixtureEntry(arg, p1 as CupFixtureDTO)
        2 -> LeagueTableView.lineupWarningPlayer(arg, p1 as String)
        else -> SkillEval.evaluate(arg, p1 as PlayerDTO)
    }
}
