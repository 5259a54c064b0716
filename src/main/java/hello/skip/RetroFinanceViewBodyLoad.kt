/*
 * Calls load on every invocation, without bodyLoadOnce's didLoad guard.
 */
package hello.skip

internal suspend fun RetroFinanceView.bodyLoad() {
    load()
}
