/*
 * Runs load for this view to refresh market, offers, squad and capital.
 */
package hello.skip

suspend fun RetroTransferView.bodyLoad() {
    load()
}
