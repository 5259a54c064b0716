package hello.skip

import skip.lib.MainActor

suspend fun LeagueTableView.runConnectVoice() {
        // Voice is checked and assigned on the main actor.
        MainActor.run {
            connectVoice()
        }
    }
