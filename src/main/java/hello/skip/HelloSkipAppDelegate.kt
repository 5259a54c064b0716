/*
 * Receives the platform lifecycle callbacks and logs each one. It wires the save backup at init,
 * configures push at launch, and autosaves the solo session when the app is paused or stopped.
 */
package hello.skip

import kicker.game.core.SaveEngine

/**
 * The private constructor makes the companion's shared instance the only one.
 */
class HelloSkipAppDelegate private constructor() {
    fun onInit() {
        logger.debug("onInit")
        // Every local save is also backed up to the cloud (SoloCloudService checks its own switch).
        SaveEngine.backup = SoloCloudService.shared
    }
    fun onLaunch() {
        logger.debug("onLaunch")
        PushManager.shared.configure()
    }
    fun onResume() {
        logger.debug("onResume")
    }
    fun onPause() {
        logger.debug("onPause")
        SoloSession.shared.autosaveIfNeeded()
    }
    fun onStop() {
        logger.debug("onStop")
        SoloSession.shared.autosaveIfNeeded()
    }
    fun onDestroy() {
        logger.debug("onDestroy")
    }
    fun onLowMemory() {
        logger.debug("onLowMemory")
    }

    companion object {
        val shared = HelloSkipAppDelegate()
    }
}
