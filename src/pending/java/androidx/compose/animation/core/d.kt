/*
 * Runs one of two argument-free suspend actions as a coroutine lambda selected by a case index.
 * Case 0 calls e.b on its owner, and case 1 cancels the scout request of the active club. invoke
 * creates a fresh instance for the continuation, runs invokeSuspend with Unit and always returns
 * Unit.
 */
package androidx.compose.animation.core

import kicker.game.core.TransferConstants
import kicker.tribute.ui.KickerGameRepository

class d(val receiver: Any?, completion: kotlin.coroutines.c?, val caseIndex: Int) : kotlin.coroutines.jvm.internal.i(1, completion), (Any?) -> Any? {

    override fun create(completion: kotlin.coroutines.c): kotlin.coroutines.c {
        val receiver = this.receiver
        return when (caseIndex) {
            0 -> d(receiver as e, completion, 0)
            else -> d(receiver as KickerGameRepository, completion, 1)
        }
    }

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as kotlin.coroutines.c
        return when (caseIndex) {
            0 -> {
                (create(completion) as d).invokeSuspend(Unit)
                Unit
            }
            else -> {
                (create(completion) as d).invokeSuspend(Unit)
                Unit
            }
        }
    }

    public override fun invokeSuspend(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                kotlin.a.e(p0)
                e.b(receiver as e)
                return Unit
            }
            else -> {
                kotlin.a.e(p0)
                val repository = receiver as KickerGameRepository
                val clubId = repository.gameState().activeClubId()
                // When no club is active nothing is cancelled; the result is Unit either way.
                if (clubId != null) {
                    TransferConstants.Companion.cancelScoutRequest(repository.gameState(), clubId)
                }
                return Unit
            }
        }
    }
}
