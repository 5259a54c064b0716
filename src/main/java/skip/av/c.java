/*
 * Wraps one AVAudioPlayer and a fixed selector as a Kotlin one-argument function, so one class can
 * stand for three player callbacks.
 */
package skip.av;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function1;

import skip.foundation.Data;
import skip.foundation.URL;

public final class c implements Function1 {
    public final int selector;
    public final AVAudioPlayer player;

    public c(AVAudioPlayer player, int selector) {
        this.selector = selector;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        // The selector picks both the argument cast and the helper, and any value other than 0 or
        // 1 falls to the Data case.
        switch (this.selector) {
            case 0:
                return AVAudioPlayer.e(player, (URL) obj);
            case 1:
                return AVAudioPlayer.b(player, (MediaPlayer) obj);
            default:
                return AVAudioPlayer.a(player, (Data) obj);
        }
    }
}
