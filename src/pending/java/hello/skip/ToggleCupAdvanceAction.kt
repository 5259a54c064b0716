package hello.skip

/**
 * Suspendable action that just forwards to the view's toggleCupAdvance method.
 */
internal class ToggleCupAdvanceAction(private val view: LeagueTableView) {

    suspend fun invoke() {
        view.toggleCupAdvance()
    }
}
