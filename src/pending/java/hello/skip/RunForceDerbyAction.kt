package hello.skip

/**
 * Suspendable action that just forwards to the view's runForceDerby method.
 */
internal class RunForceDerbyAction(private val view: LeagueTableView) {

    suspend fun invoke() {
        view.runForceDerby()
    }
}
