package hello.skip

// Reloads the seats of the given table from the tablet play view.
internal suspend fun OnlineView.reloadTabletSeats(id: String) {
    // This passes the id straight to loadSeatsA and adds no checks of its own.
    loadSeatsA(id)
}
