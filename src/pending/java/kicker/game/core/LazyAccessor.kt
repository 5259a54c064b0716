/*
 * Wraps a Kotlin Ref.ObjectRef box in a no-argument function object, where a fixed index chooses
 * among engine reader methods, a direct Path cast, a quiet close or two helpers on FirebaseApp and
 * Timestamp. Because holder is consulted only when invoke runs, the result depends on the box's
 * contents at call time, not at construction.
 */
package kicker.game.core

import java.io.Closeable
import kotlin.jvm.internal.Ref
import match.engine.MatchEngine
import okhttp3.internal.closeQuietly
import skip.firebase.core.FirebaseApp
import skip.firebase.core.Timestamp
import skip.ui.Path

/**
 * Resolves a value from the shared [holder] reference; [index] selects which accessor runs.
 */
class LazyAccessor(private val holder: Ref.ObjectRef<*>, private val index: Int) : () -> Any? {
    /**
     * Indices 0 to 5 pass the holder to SeasonEngine, StadiumEngine and TransferEngine methods,
     * and 7 to 17 to MatchEngine readers. Any index outside 0 to 19 falls to Timestamp.a.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> return SeasonEngine.readTeamRef(holder)
            1 -> return SeasonEngine.readMatchResult(holder)
            2 -> return SeasonEngine.readCupCompetition(holder)
            3 -> return SeasonEngine.readSystemGenerator(holder)
            4 -> return StadiumEngine.getGenerator(holder)
            5 -> return TransferEngine.readReference(holder)
            // Reads holder.element directly, so a null or non-Path element makes the cast throw.
            6 -> return holder.element as Path
            7 -> return MatchEngine.readDismissalSkills(holder)
            8 -> return MatchEngine.readSimulateSkills1(holder)
            9 -> return MatchEngine.readSimulateSkills2(holder)
            10 -> return MatchEngine.readSimulateYellowCards1(holder)
            11 -> return MatchEngine.readSimulateIdSet1(holder)
            12 -> return MatchEngine.readSimulateYellowCards2(holder)
            13 -> return MatchEngine.readSimulateIdSet2(holder)
            14 -> return MatchEngine.readSimulateRedCards1(holder)
            15 -> return MatchEngine.readSimulateIdSet3(holder)
            16 -> return MatchEngine.readSimulateRedCards2(holder)
            17 -> return MatchEngine.readSimulateIdSet4(holder)
            // Index 18 requires a Closeable element, or the cast throws. It returns Unit so the
            // caller still gets a non-null value.
            18 -> {
                (holder.element as Closeable).closeQuietly()
                return Unit
            }
            19 -> return FirebaseApp.b(holder)
            else -> return Timestamp.a(holder)
        }
    }
}
