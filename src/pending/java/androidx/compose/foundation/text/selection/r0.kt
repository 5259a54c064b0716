/*
 * Runs one of several unrelated suspend actions picked by kind, with target cast to the type that
 * branch needs: text selection work, a parked coroutine, preference cleanup after a data store
 * migration, a delegated call and four screen actions. Only kinds 2 and 3 return their own result;
 * the rest return Unit.
 */
package androidx.compose.foundation.text.selection

import android.content.SharedPreferences
import androidx.compose.material3.ma
import kicker.classic.phone.ui.TeamRenameView
import kicker.tribute.ui.ExchangeView
import kicker.tribute.ui.ScoutView
import kicker.tribute.ui.TeamSetupView
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Any kind outside 0 to 6 takes the last branch, and a target of the wrong type fails at its cast.
 */
class r0(val target: Any?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val rcv = target as y0
                rcv.s()
                // a gives either null or a pair of the text and a value holding the selection
                // range; on null, only B is set.
                val pair = y0.a(rcv)
                if (pair != null) {
                    val text = pair.first as String
                    val selection = (pair.second as androidx.compose.ui.text.m0).a
                    val state = rcv.j_2
                    if (state != null) {
                        // Nothing to do for an empty text or a collapsed selection
                        if (text.length != 0 && !androidx.compose.ui.text.m0.c(selection)) {
                            val request = androidx.compose.foundation.d(state, text, selection, null, 5)
                            kotlinx.coroutines.c0.K(state.a_2, androidx.compose.animation.core.h(state, request, null, 4))
                        }
                    }
                }
                // B turns true on every path here, even with a null pair or a null state; s0 kind
                // 0 resets it, and s0 kind 2 passes it to d.
                rcv.B = true
            }
            1 -> {
                val rcv = target as ma
                // Suspends until the stored continuation is resumed elsewhere
                suspendCancellableCoroutine<Any?> { continuation ->
                    rcv.b.c.value = true
                    rcv.c = continuation
                }
            }
            2 -> {
                val rcv = target as androidx.datastore.migrations.c
                val editor = (rcv.e.value as SharedPreferences).edit()
                val keys = rcv.f
                // A null key set clears every entry; otherwise only the listed keys are removed.
                if (keys == null) {
                    editor.clear()
                } else {
                    for (key in keys) {
                        editor.remove(key)
                    }
                }
                // commit writes synchronously and returns whether it succeeded, so the steps below
                // run only after the removal is stored.
                if (editor.commit()) {
                    // a is called with the context and d_2 only when no entries remain and a
                    // context is present.
                    if ((rcv.e.value as SharedPreferences).all.isEmpty()) {
                        rcv.c?.let { context ->
                            androidx.datastore.migrations.a.a(context, rcv.d_2)
                        }
                    }
                    if (keys != null) {
                        // The keys are cleared only after a successful commit, so after a failure
                        // they still list every key.
                        keys.clear()
                    }
                    return Unit
                }
                okhttp3.u.k("Unable to delete migrated keys from SharedPreferences.")
                return null
            }
            3 -> {
                val rcv = target as androidx.datastore.core.u
                return rcv.invoke()
            }
            4 -> {
                val rcv = target as TeamRenameView
                val nvm = rcv.model
                val teamName = rcv.teamName.wrappedValue
                val points = rcv.points.wrappedValue
                val rating = rcv.rating.wrappedValue
                nvm.renameOwnTeamAsync(teamName, points, rating).also { renameError ->
                    rcv.isSaving.wrappedValue = false
                    // A non-null result is the error text: it is shown, and finishRename receives
                    // false.
                    if (renameError != null) {
                        rcv.errorMessage.wrappedValue = renameError
                        rcv.finishRename(false)
                    } else {
                        rcv.finishRename(true)
                        rcv.presentedSheet.wrappedValue = null
                    }
                }
            }
            5 -> {
                val rcv = target as ScoutView
                rcv.model.cancelScoutRequest()
                rcv.pendingRequest.wrappedValue = null
                rcv.statusMessage.wrappedValue = "Der Scout-Auftrag ist zur\u00fcckgezogen."
                rcv.statusCode.wrappedValue = 1
                rcv.isBusy.wrappedValue = false
            }
            6 -> {
                val rcv = target as ExchangeView
                val nvm = rcv.model
                nvm.exchangeReloadAsync()
                rcv.reloadCount.wrappedValue = rcv.reloadCount.wrappedValue + 1
            }
            else -> {
                val self = target as TeamSetupView
                val nvm = self.model
                val teamName = self.teamName.wrappedValue
                val points = self.points.wrappedValue
                val rating = self.rating.wrappedValue
                nvm.renameOwnTeamAsync(teamName, points, rating).also { error ->
                    self.isSaving.wrappedValue = false
                    if (error != null) {
                        self.errorMessage.wrappedValue = error
                        self.finishRename(false)
                    } else {
                        self.finishRename(true)
                        // This follows the same flow as kind 4, except that success calls
                        // onFinished instead of clearing presentedSheet.
                        self.onFinished.invoke()
                    }
                }
            }
        }
        return Unit
    }
}
