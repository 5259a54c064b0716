package hello.skip

/**
 * Calls load(), then returns Unit, dropping any result load() produces.
 */
internal suspend fun RetroContractsView.loadFromNegotiate() = Unit.also {
    load()
}
