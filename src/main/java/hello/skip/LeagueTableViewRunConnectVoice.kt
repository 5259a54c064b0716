/*
 * Runs connectVoice() on the main actor, awaiting its completion.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun LeagueTableView.runConnectVoice() {
        MainActor.run {
            connectVoice()
        }
    }
