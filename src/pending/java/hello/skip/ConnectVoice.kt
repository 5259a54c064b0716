/*
 * Creates and connects a voice chat service for spieleabend leagues on the main actor.
 */
package hello.skip

import skip.lib.MainActor

private suspend fun LeagueTableView.connectVoice() {
    MainActor.run {
        if (AndroidVoiceChatFeature.enabled && league.mode == "spieleabend" && voice == null) {
            val service = AndroidVoiceChatService(api, league.id)
            // Stored before connect, so the voice == null check stops a second connection.
            this.voice = service
            service.connect()
        }
    }
}
