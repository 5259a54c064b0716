package hello.skip

import skip.lib.Task

// Marks an ended league. Outside the pending and lineup phases a running league with an own team opens
// its hub; every other case resolves forward.
private fun _applyLeagueStatus(view: RetroLeagueDetailView) {
    if ((view.lg.status ?: "") == "ended") {
        view.leagueEnded = true
    }
    // An ended league in a pending or lineup phase still resolves forward.
    if (view.isPendingPhase || view.isLineupPhase) {
        view.forwardResolved = true
    } else if ((view.lg.status ?: "") == "ended" || view.ownTeam == null) {
        view.forwardResolved = true
    } else {
        view.hubCover = HubRoute(view.lg)
    }
}

// Loads the league, then reloads it every 3s while in the pending or lineup phase. Stops when the task is
// cancelled, the phase is left or the league has ended; a failed sleep just continues polling.
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
suspend fun pollLeagueStatus(view: RetroLeagueDetailView) {
    RetroLeagueDetailViewLoad.load(view)
    _applyLeagueStatus(view)
    // Only this first load applies routing; later reloads never set hubCover or forwardResolved.
    if (Task.isCancelled || (!(view.isPendingPhase) && !(view.isLineupPhase))) {
        return
    }
    try {
        Task.sleep(nanoseconds = 3_000_000_000L)
    } catch (error: Throwable) {
    }
    while (true) {
        // A cancellation during the sleep ends the loop here, before another load.
        if (Task.isCancelled) {
            return
        }
        RetroLeagueDetailViewLoad.load(view)
        // This check comes before the phase test, so an ended league is marked even when its phase
        // has also been left.
        if ((view.lg.status ?: "") == "ended") {
            view.leagueEnded = true
            return
        }
        if (Task.isCancelled || (!(view.isPendingPhase) && !(view.isLineupPhase))) {
            return
        }
        try {
            Task.sleep(nanoseconds = 3_000_000_000L)
        } catch (error: Throwable) {
        }
    }
}
