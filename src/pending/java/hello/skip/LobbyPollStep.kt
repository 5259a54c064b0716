package hello.skip

/* ── One lobby poll ───── */
private suspend fun LeagueTableView.lobbyPollStep() {
    // Runs exactly one poll, with no repeat or delay here.
    pollLobby()
}
