/*
 * Logs, on the main actor, where the app's log output can be viewed.
 */
package hello.skip

import skip.lib.MainActor

internal suspend fun helloSkipRootViewBody() {
    MainActor.run {
        logger.info("Skip app logs are viewable in the Xcode console for iOS; Android logs can be viewed in Studio or using adb logcat")
    }
}
