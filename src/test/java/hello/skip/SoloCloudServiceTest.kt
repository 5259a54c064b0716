package hello.skip

import kicker.game.core.GameState
import kicker.game.core.SaveEngine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skip.foundation.UserDefaults

/** Cloud saves ("Cloud-Spielstände") against the game-server stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SoloCloudServiceTest : StandInServerTest() {
    @Test fun aLocalSaveIsBackedUpRestoredAndDeleted() = runBlocking {
        UserDefaults.standard.set(baseURL, forKey = "baseURL")
        // The app registers the cloud service as the save engine's backup hook at start.
        HelloSkipAppDelegate.shared.onInit()
        // Log in first, so the background upload and the listing don't register the device at once.
        assertTrue(SoloCloudService.shared.listSlots().isEmpty)
        SaveEngine.save(GameState(), "Pokal Saison")
        // The upload runs in the background after the local write.
        var slots = SoloCloudService.shared.listSlots()
        for (i in 0 until 200) {
            if (!slots.isEmpty) break
            Thread.sleep(100)
            slots = SoloCloudService.shared.listSlots()
        }
        assertEquals(listOf("solo_pokal_saison"), slots.map { it.slot }.toList())

        SoloCloudService.shared.restore("solo_pokal_saison")
        assertTrue(SaveEngine.listSavesWithMetadata().any { it.title == "Pokal Saison (Cloud)" })

        SoloCloudService.shared.deleteSlot("solo_pokal_saison")
        assertTrue(SoloCloudService.shared.listSlots().isEmpty)
    }
}
