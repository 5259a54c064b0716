/*
 * Suspendable action that just forwards to the view's jumpToCupRound method.
 */
package hello.skip

internal class JumpToCupRoundAction(private val view: LeagueTableView) {

    suspend fun invoke() {
        view.jumpToCupRound()
    }
}
