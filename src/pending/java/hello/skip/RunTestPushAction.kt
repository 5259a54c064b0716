package hello.skip

/**
 * Suspendable action that just forwards to the view's runTestPush method.
 */
internal class RunTestPushAction(private val view: LeagueTableView) {

    suspend fun invoke() {
        view.runTestPush()
    }
}
