package hello.skip

import kicker.game.core.OnlineFeatures

/// Whether the Android voice chat may run: the online feature switch.
object AndroidVoiceChatFeature {
    val enabled: Boolean
        get() = OnlineFeatures.voiceChat
}
