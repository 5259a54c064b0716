/*
 * Calls load only the first time, since didLoad is set beforehand.
 */
package hello.skip

internal suspend fun RetroFinanceView.bodyLoadOnce() {
    if (!didLoad) {
        didLoad = true
        load()
    }
}
