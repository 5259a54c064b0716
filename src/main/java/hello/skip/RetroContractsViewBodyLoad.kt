package hello.skip

/**
 * Suspend wrapper that calls the view's load().
 */
internal suspend fun RetroContractsView.loadInBody() {
    load()
}
