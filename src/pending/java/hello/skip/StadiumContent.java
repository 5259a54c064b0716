/*
 * A three-argument callback that captures a SoloStadiumView plus a Tuple2, two ints, a boolean and
 * a Tuple3. invoke forwards all six in stored order, followed by the cast Compose context,
 * composer and Integer change flags, to one of two static SoloStadiumView content methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.lib.Tuple2;
import skip.lib.Tuple3;
import skip.ui.ComposeContext;

public final class StadiumContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final SoloStadiumView view;
    public final Tuple2 tuple;
    public final int firstCount;
    public final boolean flag;
    public final int secondCount;
    public final Tuple3 triple;
    /**
     * All values are stored as given and the fields are final, so one instance always forwards the
     * same tuple, counts, flag and triple.
     */
    public StadiumContent(SoloStadiumView view, Tuple2 tuple, int firstCount, boolean flag, int secondCount, Tuple3 triple, int kind) {
        this.kind = kind;
        this.view = view;
        this.tuple = tuple;
        this.firstCount = firstCount;
        this.flag = flag;
        this.secondCount = secondCount;
        this.triple = triple;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kind 0 chooses firstStadiumContent; any other kind chooses secondStadiumContent, which
        // receives exactly the same captured values.
        switch (this.kind) {
        case 0:
            return SoloStadiumView.firstStadiumContent(this.view, this.tuple, this.firstCount, this.flag, this.secondCount, this.triple, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return SoloStadiumView.secondStadiumContent(this.view, this.tuple, this.firstCount, this.flag, this.secondCount, this.triple, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

}
