/*
 * Wraps one VideoPlayer and a fixed selector as a Kotlin one-argument function that forwards
 * either a Binding or a Context to a VideoPlayer static helper.
 */
package skip.av;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import skip.ui.Binding;

public final class f implements Function1 {
    public final int selector;
    public final VideoPlayer player;

    public f(VideoPlayer player, int selector) {
        this.selector = selector;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every selector except 0 takes the Context path.
        switch (this.selector) {
            case 0:
                return VideoPlayer.z4(this.player, (Binding) obj);
            default:
                return VideoPlayer.B4(this.player, (Context) obj);
        }
    }
}
