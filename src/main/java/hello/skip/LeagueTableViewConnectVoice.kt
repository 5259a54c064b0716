/*
 * Connects voice chat only when enabled and in spieleabend mode; voice is set before connect(), so
 * later calls return early.
 */
package hello.skip

internal suspend fun LeagueTableView.connectVoice() {
        if (!AndroidVoiceChatFeature.enabled) {
            return
        }
        if (league.mode != "spieleabend") {
            return
        }
        if (voice != null) {
            return
        }
        val service = AndroidVoiceChatService(api = api, leagueID = league.id)
        voice = service
        service.connect()
    }
