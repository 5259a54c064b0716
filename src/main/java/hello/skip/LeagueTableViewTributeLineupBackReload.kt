/*
 * Private suspend helper on LeagueTableView that reloads it through load().
 */
package hello.skip

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
private suspend fun LeagueTableView.tributeLineupBackReload() { load() }
