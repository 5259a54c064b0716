/*
 * Runs one scout placement for ScoutViewModel as a suspendable callback. The league either rejects
 * the request with a message, or the view model moves to step 1 with a pending ScoutRequest and a
 * confirmation text.
 */
package kicker.tribute.ui

import kicker.game.core.PlayerPosition
import kicker.game.core.ScoutMode

class PlaceScoutCoroutine : suspend () -> Unit {
    val viewModel: ScoutViewModel
    val position: PlayerPosition
    val name: Int
    val scoutMode: ScoutMode
    val fee: Int
    constructor(viewModel: ScoutViewModel, position: PlayerPosition, name: Int, scoutMode: ScoutMode, fee: Int) {
        this.viewModel = viewModel
        this.position = position
        this.name = name
        this.scoutMode = scoutMode
        this.fee = fee
    }

    override suspend fun invoke() {
        val league = viewModel.league
        val existing = league.placeScoutRequest(position, name, scoutMode)
        // A non-null result from placeScoutRequest is used as the error text, and stepState is
        // left unchanged.
        if (existing != null) {
            viewModel.errorTextState.wrappedValue = existing
            viewModel.showErrorState.wrappedValue = true
        } else {
            val request = ScoutRequest(position.rawValue, name, scoutMode.rawValue, scoutMode.durationDays)
            viewModel.pendingRequestState.wrappedValue = request
            // For example, with fee 500 the text is league.scoutConfirmation(request), then "
            // Honorar: ", then league.money(500), then a period.
            viewModel.confirmationTextState.wrappedValue = league.scoutConfirmation(request) + " Honorar: " + league.money(fee) + "."
            viewModel.stepState.wrappedValue = 1
        }
        // Cleared on both paths, after the other state writes.
        viewModel.busyState.wrappedValue = false
    }
}
