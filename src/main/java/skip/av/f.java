package skip.av;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import skip.ui.Binding;

/**
 * Callback bound to one video player. Selector 0 expects a Binding and any other value a Context,
 * or the cast throws.
 */
public final class f implements Function1 {
    public final int a;
    public final VideoPlayer b;

    public f(VideoPlayer player, int i) {
        this.a = i;
        this.b = player;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoPlayer videoPlayer = this.b;
        switch (this.a) {
            case 0:
                return VideoPlayer.z4(videoPlayer, (Binding) obj);
            default:
                return VideoPlayer.B4(videoPlayer, (Context) obj);
        }
    }
}
