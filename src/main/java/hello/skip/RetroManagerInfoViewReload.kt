/*
 * Calls load every time, without checking or setting didLoad.
 */
package hello.skip

private suspend fun RetroManagerInfoView.reload() {
    load()
}
