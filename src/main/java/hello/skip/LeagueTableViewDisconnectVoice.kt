/*
 * Disconnects the given voice service; a null service makes this a no-op.
 */
package hello.skip

internal suspend fun LeagueTableView.disconnectVoice(service: AndroidVoiceChatService?) {
        if (service == null) return
        service.disconnect()
    }
