/*
 * Suspending helpers that submit a tip sheet through the session model and report the outcome in
 * two views, plus a repository helper that sets jersey colours. Both submit helpers clear
 * isSubmitting before any message.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.CloudGameRepository
import kicker.tribute.ui.TributeFinanceView
import skip.lib.Array

internal suspend fun ClassicTotoView.submitTipClassic(bets: Array<*>, matchday: Int) {
    val session = model
    val error = session.submitTotoAsync(bets, matchday)
    isSubmitting = false
    if (error != null) {
        showMessage(error)
    } else {
        showMessage("Tippschein abgegeben. Auswertung am nächsten Liga-Spieltag.")
        // Only the classic view counts successful submissions.
        submittedTips = submittedTips + 1
    }
}

internal suspend fun CloudGameRepository.submitTipCoroutine(ticket: String, points: Int, edition: Int): Unit? {
    this.setTrikotColors(ticket, points, edition)
    return null
}

internal suspend fun TributeFinanceView.submitTipFinance(bets: Array<*>, matchday: Int) {
    val session = model
    val error = session.submitTotoAsync(bets, matchday)
    isSubmitting = false
    if (error != null) {
        // The finance view flags each message with false on error and true on success.
        postMessage(error, false)
    } else {
        postMessage("Tippschein abgegeben. Auswertung am nächsten Liga-Spieltag.", true)
    }
}
