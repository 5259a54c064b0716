/*
 * Binds a Top8Entry and routes Function3 calls to one of two static RetroMiscView builders, the
 * row or the detail, passing the compose arguments through unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroMiscEntryLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final Top8Entry entry;
    public RetroMiscEntryLambda(Top8Entry entry, int i) {
        this.index = i;
        this.entry = entry;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        // Only index 0 yields the row; any other index yields the detail.
        switch (index) {
            case 0: return RetroMiscView.composeEntryRow(entry, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return RetroMiscView.composeEntryDetail(entry, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
