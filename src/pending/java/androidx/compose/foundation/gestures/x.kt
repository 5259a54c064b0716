/*
 * Packs many unrelated suspend bodies into one callable type. Each constructor records a case
 * number plus the objects that case needs, and invoke switches on that number to run exactly one
 * body. The cases settle a draggable state after a helper call, show and tear down a floating text
 * toolbar around a suspending call, publish a context-menu provider while a call runs, and turn a
 * datastore failure into a state value. Others hand a request to a LiveKit room client while
 * suspended on a continuation, or send bet, ticket and transfer-offer requests and write the
 * outcome into screen fields. No state is shared between cases; owner and argument must match the
 * chosen case.
 */
package androidx.compose.foundation.gestures

import android.os.Looper
import android.view.ActionMode
import kicker.classic.phone.ui.TransferScreen
import kicker.game.core.Bet
import kicker.tribute.ui.BetPlacement
import kicker.tribute.ui.KickerGameRepository
import kicker.tribute.ui.SaleResult
import kicker.tribute.ui.TributeBettingView
import kicker.tribute.ui.TributeSellOffersView
import kicker.tribute.ui.TributeTransferOffer
import kicker.tribute.ui.TransferScreen as TributeTransferScreen
import kotlinx.coroutines.suspendCancellableCoroutine
import skip.lib.Array
import kotlin.math.abs

/**
 * Suspend body shared by several call sites; [caseIndex] selects which one runs.
 * [label] carries the integer argument of case 7.
 */
class x private constructor(
    private val caseIndex: Int,
    private val owner: Any?,
    private val argument: Any?,
    private val label: Int,
) : suspend () -> Any? {

    /**
     * Case 7 only: the repository becomes owner, the picks the argument, and matchId is kept in
     * label, which no other case reads.
     */
    constructor(repository: KickerGameRepository, picks: Array<*>, matchId: Int) : this(7, repository, picks, matchId)

    /**
     * General form for every case except 7 and 4; label is fixed at 0. A caseIndex outside 0–10
     * selects the final branch.
     */
    constructor(owner: Any?, argument: Any?, caseIndex: Int) : this(caseIndex, owner, argument, 0)

    /**
     * Case 4 keeps the store in argument and leaves owner null, which that case never reads.
     */
    constructor(store: androidx.datastore.core.x) : this(4, null, store, 0)

    /**
     * Each branch casts owner and argument to the types its case expects, so a mismatched pair
     * throws ClassCastException at the cast. Results differ by case: Unit for most, a Pair for 4,
     * whatever resumes the continuation for 5, and a message or null for 7.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val state = owner as b0
                q.g(w(state, 2), androidx.compose.animation.f0(argument as Function3<Any?, Any?, Any?, Any?>, state, null, 4))
                // closest is looked up from the offset read after the helper call returns, so the
                // check sees where the offset ended up.
                val anchors = state.b()
                val offset = state.j
                val closest = anchors.a(offset.d())
                if (closest != null) {
                    val closestOffset = state.b().c(closest)
                    // Settle on the closest anchor only when the offset has effectively reached it.
                    if (abs(offset.d() - closestOffset) < 0.5f && state.a_2.invoke(closest) as Boolean) {
                        // For example an offset of 99.7 against an anchor at 100 passes (0.3 <
                        // 0.5), while 99.4 does not; the a_2 check must also return true before
                        // h_2 and g are updated.
                        state.h_2.value = closest
                        state.g(closest)
                    }
                }
                Unit
            }
            1 -> {
                val toolbar = owner as androidx.compose.foundation.text.contextmenu.internal.h
                val observer = toolbar.e
                val view = toolbar.a_2
                val session = androidx.compose.foundation.text.contextmenu.internal.f()
                val dataProvider = argument as androidx.compose.foundation.text.contextmenu.provider.e
                // The two b helpers differ only in their last argument, 0 or 1; the callback
                // combines them with the session and view.
                var callback = androidx.compose.foundation.text.contextmenu.internal.e(
                    session,
                    androidx.compose.foundation.text.contextmenu.internal.b(toolbar, dataProvider, 0),
                    androidx.compose.foundation.text.contextmenu.internal.b(toolbar, dataProvider, 1),
                    view,
                )
                // An optional transform in toolbar.b may replace the callback; a null result keeps
                // the original.
                val transform = toolbar.b
                if (transform != null) {
                    val transformed = transform.invoke(callback) as androidx.compose.foundation.text.contextmenu.internal.e?
                    if (transformed != null) {
                        callback = transformed
                    }
                }
                // The action mode must be started on the view's own thread.
                if (Looper.myLooper() != view.handler?.looper) {
                    // Off the view's looper the show is posted; the runnable is built for this
                    // session and callback and kept in toolbar.i, which lets the finally block remove it.
                    var showRunnable = androidx.compose.foundation.text.contextmenu.internal.g(toolbar, callback, session, 0)
                    toolbar.i = showRunnable
                    view.post(showRunnable)
                } else {
                    // On the view's looper the floating action mode starts directly; if
                    // startActionMode returns null the case returns before the try, so none of the
                    // cleanup below runs and toolbar.h is left unchanged.
                    val mode = view.startActionMode(
                        androidx.compose.foundation.text.contextmenu.internal.n(callback),
                        ActionMode.TYPE_FLOATING,
                    ) ?: return Unit
                    toolbar.h = mode
                }
                // The finally block runs however the call on session.a ends, including by
                // exception, so observer.a() is called and the toolbar references are cleared on
                // every path that reaches the try.
                try {
                    kotlinx.coroutines.channels.e.H(session.a)
                } finally {
                    observer.a()
                    if (Looper.myLooper() != view.handler?.looper) {
                        // Hiding mirrors showing: off-thread a runnable cached in toolbar.j is
                        // posted, on-thread the stored mode is finished.
                        var hideRunnable = toolbar.j
                        if (hideRunnable == null) {
                            hideRunnable = androidx.activity.m(toolbar, 2)
                            toolbar.j = hideRunnable
                        }
                        view.post(hideRunnable)
                    } else {
                        toolbar.h?.finish()
                    }
                    val pendingShow = toolbar.i
                    // A show that was posted but has not run yet is removed from the view's queue,
                    // so it cannot open the toolbar after teardown.
                    if (pendingShow != null) {
                        view.removeCallbacks(pendingShow)
                    }
                    toolbar.h = null
                }
                Unit
            }
            2 -> {
                val provider = argument as androidx.compose.foundation.text.contextmenu.provider.b
                val current = (owner as androidx.compose.foundation.text.contextmenu.provider.c).c
                // current holds the provider only while the call on provider.b is in progress; the
                // finally block resets it to null whether that call returns or throws.
                try {
                    current.value = provider
                    kotlinx.coroutines.channels.e.H(provider.b)
                } finally {
                    current.value = null
                }
                Unit
            }
            3 -> {
                val state = owner as androidx.compose.material3.internal.p
                // Same shape as the first step of case 0, with a different state type and helper
                // and no settling afterwards.
                androidx.compose.material3.internal.j.i(
                    androidx.compose.material3.internal.k(state, 3),
                    androidx.compose.animation.f0(argument as Function3<Any?, Any?, Any?, Any?>, state, null, 18),
                )
                Unit
            }
            4 -> {
                val store = argument as androidx.datastore.core.x
                // Any Throwable from x.f becomes a k0 state built from the error and
                // store.g().a(), so this case returns a state instead of throwing. The second
                // element of the pair is true on both paths.
                val readState: androidx.datastore.core.p0 = try {
                    androidx.datastore.core.x.f(store, true) as androidx.datastore.core.p0
                } catch (e: Throwable) {
                    val versionSource = store.g()
                    androidx.datastore.core.k0(e, versionSource.a())
                }
                Pair(readState, true)
            }
            5 -> {
                val client = owner as io.livekit.android.room.t1
                val request = argument as okhttp3.z
                // The continuation is stored in client.n_2 and the cancellation handler registered
                // before client.a_2.b runs, so anything invoked during that call can already reach
                // it. The coroutine stays suspended until that continuation is resumed or
                // cancelled.
                suspendCancellableCoroutine<Any?> { continuation ->
                    client.n_2 = continuation
                    continuation.invokeOnCancellation(io.livekit.android.room.j1(client, 2))
                    client.g = client.a_2.b(request, client)
                }
            }
            6 -> {
                val offer = argument as TributeTransferOffer
                val screen = owner as TransferScreen
                // Result fields are copied into screen state, isProcessing is cleared and
                // refreshToken rises by one, e.g. 4 to 5, so each completed attempt yields a new
                // token value even when message and success repeat.
                val result: SaleResult = screen.service.acceptTransferOfferResult(offer.item.id, offer.offerId)
                screen._resultMessage.wrappedValue = result.message
                screen._resultSuccess.wrappedValue = result.success
                screen._isProcessing.wrappedValue = false
                screen._refreshToken.wrappedValue = screen.refreshToken + 1
                Unit
            }
            7 -> {
                // Returns null when submitTicket reports success and a fixed failure message when
                // it returns false, so a non-null result signals failure.
                if (!(owner as KickerGameRepository).submitTicket(argument as Array<Any>, label)) {
                    "Tippschein konnte nicht abgegeben werden."
                } else {
                    null
                }
            }
            8 -> {
                val view = owner as TributeBettingView
                // bettingCancelAsync yields an error string or null; statusSuccess is true exactly
                // when null came back, and the message then falls back to the fixed confirmation
                // text.
                val error = view.service.bettingCancelAsync((argument as Bet).id)
                view._isSubmitting.wrappedValue = false
                view._statusMessage.wrappedValue = error ?: "Wette storniert, der Einsatz ist zur\u00fcck."
                view._statusSuccess.wrappedValue = error == null
                view._statusToken.wrappedValue = view.statusToken + 1
                Unit
            }
            9 -> {
                val view = owner as TributeBettingView
                val error = view.service.bettingPlaceAsync(argument as BetPlacement)
                view._isSubmitting.wrappedValue = false
                // Only a successful placement resets the form: stakeText is cleared and
                // selectedOption set to -1.
                if (error != null) {
                    view._statusMessage.wrappedValue = error
                    view._statusSuccess.wrappedValue = false
                } else {
                    view._statusMessage.wrappedValue = "Wette angenommen. Daumen dr\u00fccken!"
                    view._statusSuccess.wrappedValue = true
                    view._stakeText.wrappedValue = ""
                    view._selectedOption.wrappedValue = -1
                }
                // Incremented on both outcomes, e.g. 7 to 8.
                view._statusToken.wrappedValue = view.statusToken + 1
                Unit
            }
            10 -> {
                val offer = argument as TributeTransferOffer
                val view = owner as TributeSellOffersView
                // Same as case 6 but for the sell-offers view, which has no refresh token to bump.
                val result: SaleResult = view.service.acceptTransferOfferResult(offer.item.id, offer.offerId)
                view._resultMessage.wrappedValue = result.message
                view._resultSuccess.wrappedValue = result.success
                view._isProcessing.wrappedValue = false
                Unit
            }
            else -> {
                // Every caseIndex not matched above, including negatives and values above 10,
                // lands here; it mirrors case 6 on the tribute transfer screen, including the
                // refreshToken increment.
                val offer = argument as TributeTransferOffer
                val screen = owner as TributeTransferScreen
                val result: SaleResult = screen.service.acceptTransferOfferResult(offer.item.id, offer.offerId)
                screen._resultMessage.wrappedValue = result.message
                screen._resultSuccess.wrappedValue = result.success
                screen._isProcessing.wrappedValue = false
                screen._refreshToken.wrappedValue = screen.refreshToken + 1
                Unit
            }
        }
    }
}
