package hello.skip

// MARK: - UI

internal suspend fun RetroEventsView.bodyLoad() {
    // Reloads on every call; bodyLoadOnce is the variant guarded by didLoad.
    load()
}
