/*
 * Captures an AndroidVoiceChatService as a one-argument callback. The callback passes the service
 * and the cast argument to one of two static handlers.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Set;

/**
 * Forwards a room or a set of speaking identities to AndroidVoiceChatService, chosen by {@link #kind}.
 */
public final class VoiceChatServiceCall implements Function1 {
    public final int kind;
    public final AndroidVoiceChatService service;

    public VoiceChatServiceCall(int i, AndroidVoiceChatService androidVoiceChatService) {
        this.kind = i;
        this.service = androidVoiceChatService;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        AndroidVoiceChatService androidVoiceChatService = this.service;
        // Kind 0 needs an argument of type io.livekit.android.room.l1, and every other value
        // expects a skip.lib.Set. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return AndroidVoiceChatService.applyRoom(androidVoiceChatService, (io.livekit.android.room.l1) obj);
            default:
                return AndroidVoiceChatService.applySpeakingIdentities(androidVoiceChatService, (Set) obj);
        }
    }
}
