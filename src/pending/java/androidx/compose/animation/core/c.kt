/*
 * Runs one of four short suspend actions as a coroutine lambda, chosen by a case index carried
 * from construction into create. invoke builds a fresh instance through create for the given
 * continuation and calls invokeSuspend with Unit at once, so each call starts from the captured
 * receiver and argument. Case 0 adjusts and stores a value on its owner. Cases 1 to 3 cancel a
 * bet, place a bet or execute an exchange order against the repository's game state.
 */
package androidx.compose.animation.core

import kicker.game.core.BettingEngine
import kicker.tribute.ui.BetPlacement
import kicker.tribute.ui.ExchangeOrderRequest
import kicker.tribute.ui.KickerGameRepository
import skip.foundation.UUID

class c(val receiver: Any?, val argument: Any?, completion: kotlin.coroutines.c?, val caseIndex: Int) : kotlin.coroutines.jvm.internal.i(1, completion), (Any?) -> Any? {

    override fun create(completion: kotlin.coroutines.c): kotlin.coroutines.c {
        val argument = this.argument
        val receiver = this.receiver
        return when (caseIndex) {
            0 -> c(receiver as e, argument, completion, 0)
            1 -> c(receiver as KickerGameRepository, argument as UUID, completion, 1)
            2 -> c(receiver as KickerGameRepository, argument as BetPlacement, completion, 2)
            else -> c(receiver as KickerGameRepository, argument as ExchangeOrderRequest, completion, 3)
        }
    }

    /**
     * Case 0 discards the result and returns Unit; the other cases hand back whatever
     * invokeSuspend returns, either a message or the exchange result.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as kotlin.coroutines.c
        return when (caseIndex) {
            0 -> {
                (create(completion) as c).invokeSuspend(Unit)
                Unit
            }
            else -> (create(completion) as c).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(p0: Any?): Any? {
        // The message is the fallback when no club is active; case 2 replaces it with the text
        // returned by engine.place.
        var message = "Kein Verein."
        when (caseIndex) {
            0 -> {
                kotlin.a.e(p0)
                val owner = receiver as e
                e.b(owner)
                // e.b runs before e.a, and the adjusted value goes to both owner.c.b and owner.e.
                val adjusted = e.a(owner, argument)
                owner.c.b.setValue(adjusted)
                owner.e.setValue(adjusted)
                return Unit
            }
            1 -> {
                kotlin.a.e(p0)
                val repository = receiver as KickerGameRepository
                val clubId = repository.gameState().activeClubId()
                // Without an active club id nothing is cancelled and the fixed message is
                // returned.
                return if (clubId != null) BettingEngine.Companion.cancel(repository.gameState(), clubId, argument as UUID) else message
            }
            2 -> {
                kotlin.a.e(p0)
                val repository = receiver as KickerGameRepository
                val clubId = repository.gameState().activeClubId()
                if (clubId != null) {
                    val engine = BettingEngine.Companion
                    val game = repository.gameState()
                    val placement = argument as BetPlacement
                    // The placement's fields are passed individually, together with the active
                    // club id, so the placement's own clubId travels as a separate argument.
                    message = engine.place(game, clubId, placement.clubId, placement.matchId, placement.selection, placement.amountCents, placement.odds, placement.entryType)
                }
                return message
            }
            else -> {
                kotlin.a.e(p0)
                return (receiver as KickerGameRepository).exchangeExecuteLocally(argument as ExchangeOrderRequest)
            }
        }
    }
}
