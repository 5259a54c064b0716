/*
 * Disconnects the given voice service; a null service is ignored.
 */
package hello.skip

private suspend fun LeagueTableView.disconnectVoice(service: AndroidVoiceChatService?) {
    if (service == null) return
    service.disconnect()
}
