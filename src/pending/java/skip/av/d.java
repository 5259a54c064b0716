/*
 * Packs four AVAudioRecorder callbacks into one Kotlin one-argument function. The selector set at
 * construction decides whether the argument is cast to a Date, URL, Dictionary or MediaRecorder,
 * and which recorder helper receives it.
 */
package skip.av;

import android.media.MediaRecorder;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.foundation.URL;
import skip.lib.Dictionary;

public final class d implements Function1 {
    public final int a;
    public final AVAudioRecorder b;

    public d(AVAudioRecorder recorder, int i) {
        this.a = i;
        this.b = recorder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        AVAudioRecorder recorder = this.b;
        switch (i) {
            case 0:
                return AVAudioRecorder.c(recorder, (Date) obj);
            case 1:
                return AVAudioRecorder.b(recorder, (URL) obj);
            case 2:
                return AVAudioRecorder.d(recorder, (Dictionary) obj);
            // Reached by selector 3 and by any value outside 0 to 2.
            default:
                return AVAudioRecorder.a(recorder, (MediaRecorder) obj);
        }
    }
}
