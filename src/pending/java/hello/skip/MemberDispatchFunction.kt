/*
 * Routes one untyped argument, by kind, to one of three helpers that each also receive the shared
 * holder: kind 0 expects a LeagueMemberDTO, kind 1 a String, and any other kind a PlayerDTO.
 */
package hello.skip

import kicker.online.core.LeagueMemberDTO
import kicker.online.core.PlayerDTO

internal class MemberDispatchFunction(
    private val holder: kotlin.jvm.internal.e0,
    private val kind: Int,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (kind) {
            0 -> `OnlineView$loadSeatsA$2`.toPlaySeat(holder, p1 as LeagueMemberDTO)
            1 -> LeagueTableView.collectName(holder, p1 as String)
            else -> SkillEval.Companion.accumulate(holder, p1 as PlayerDTO)
        }
    }
}
