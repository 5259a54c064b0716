/*
 * Forwards one argument to a handler chosen by the selector, and every handler also receives the
 * shared holder reference. The holder is a Ref.ObjectRef shared with whoever built the invoker, so
 * a value stored in holder.element stays visible to that code after the call. The argument is cast
 * to the type the chosen handler expects, and a mismatch makes the cast throw before any handler
 * runs.
 */
package kicker.game.core

import match.engine.EnginePlayer
import match.engine.MatchEngine
import match.engine.TeamSkills
import skip.firebase.core.FirebaseApp
import skip.firebase.core.Timestamp
import skip.lib.Array
import skip.lib.Hasher
import skip.lib.Set
import skip.lib.SystemRandomNumberGenerator
import skip.ui.Path
import kotlin.jvm.internal.Ref

class EngineInvoker(@JvmField val holder: Ref.ObjectRef<Any?>, @JvmField val selector: Int): (Any?) -> Any? {

    /**
     * The Array<Any> and Set<Any> casts cannot check element types at runtime, so a collection
     * with the wrong element type passes here and only fails later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Selector 26 calls FirebaseApp.a, and selector 27, any higher value and any negative
        // value take the else branch with a Hasher.
        return when (selector) {
            0 -> GameSetup.writeSystemGenerator(holder, p1 as SystemRandomNumberGenerator)
            1 -> SeasonEngine.storeScheduleGenerator(holder, p1 as SystemRandomNumberGenerator)
            2 -> SeasonEngine.writeSystemGenerator(holder, p1 as SystemRandomNumberGenerator)
            3 -> SeasonEngine.writeTeamRefB(holder, p1 as Team)
            4 -> SeasonEngine.writeTeamRef(holder, p1 as Team)
            5 -> SeasonEngine.writeMatchResult(holder, p1 as MatchResult)
            6 -> SeasonEngine.writeCupCompetition(holder, p1 as CupCompetition)
            7 -> SeasonEngine.writeAutoTransferGenerator(holder, p1 as SystemRandomNumberGenerator)
            8 -> SponsorEngine.isNotUsedName(holder, p1 as String)
            9 -> StadiumEngine.setGeneratorRef(holder, p1 as SystemRandomNumberGenerator)
            10 -> TransferEngine.writeTransferGenerator(holder, p1 as SystemRandomNumberGenerator)
            // This is the only branch that writes holder.element itself, replacing any earlier
            // value and returning Unit.
            11 -> { holder.element = p1 as Path }
            12 -> MatchEngine.isNotBookedInRoll(holder, p1 as EnginePlayer)
            13 -> MatchEngine.isPlayerInPickedSet(holder, p1 as EnginePlayer)
            14 -> MatchEngine.isPlayerNotInDismissedSet(holder, p1 as EnginePlayer)
            15 -> MatchEngine.writeDismissalSkills(holder, p1 as TeamSkills)
            16 -> MatchEngine.writeSimulateSkills1(holder, p1 as TeamSkills)
            17 -> MatchEngine.writeSimulateYellowCards1(holder, p1 as Array<Any>)
            18 -> MatchEngine.writeSimulateIdSet1(holder, p1 as Set<Any>)
            19 -> MatchEngine.writeSimulateYellowCards2(holder, p1 as Array<Any>)
            20 -> MatchEngine.writeSimulateIdSet2(holder, p1 as Set<Any>)
            21 -> MatchEngine.writeSimulateSkills2(holder, p1 as TeamSkills)
            22 -> MatchEngine.writeSimulateRedCards1(holder, p1 as Array<Any>)
            23 -> MatchEngine.writeSimulateIdSet3(holder, p1 as Set<Any>)
            24 -> MatchEngine.writeSimulateRedCards2(holder, p1 as Array<Any>)
            25 -> MatchEngine.writeSimulateIdSet4(holder, p1 as Set<Any>)
            26 -> FirebaseApp.a(holder, p1 as Hasher)
            else -> Timestamp.b(holder, p1 as Hasher)
        }
    }
}
