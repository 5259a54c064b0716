package hello.skip

import skip.lib.Task

internal class SoloCupFinalOutcomeViewDelayAction(private val view: SoloCupFinalOutcomeView) {

    // Waits 3.5 seconds (an interrupted sleep is ignored), then reveals the second banner.
    suspend fun execute() {
        try {
            Task.sleep(3500_000_000)
        } catch (error: Throwable) {
        }
        // The guard makes a repeat run leave bannerText unchanged once the second banner is
        // showing.
        if (!view.showSecond) {
            view.showSecond = true
            view.bannerText = view.pairingText
        }
    }
}
