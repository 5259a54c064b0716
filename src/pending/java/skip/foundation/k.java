/*
 * Collects twenty-eight one-argument callbacks that share a captured InOut holder into one Kotlin
 * Function1 class. The selector chosen at construction fixes how the incoming argument is cast:
 * Boolean for Calendar, Hasher for HTTPURLResponse and Array for JSONValue.Writer. It also fixes
 * which static helper receives that argument alongside the holder, and the helper's result is
 * returned as is.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Hasher;
import skip.lib.InOut;

public final class k implements Function1<Object, Object> {
    public final int a;
    public final InOut b;

    /**
     * Uses the same selector-then-holder order as class j, whose case numbers map to the same
     * target classes.
     */
    public k(int i, InOut inOut) {
        this.a = i;
        this.b = inOut;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        InOut inOut = this.b;
        switch (i) {
            case 0:
                return Calendar.o(inOut, (Boolean) obj);
            case 1:
                return Calendar.A(inOut, (Boolean) obj);
            case 2:
                return Calendar.g(inOut, (Boolean) obj);
            case 3:
                // The Hasher cast means selector 3 throws ClassCastException when given anything
                // else.
                return HTTPURLResponse.g(inOut, (Hasher) obj);
            // From here on the Array argument is passed first and the holder second, the reverse
            // of cases 0 to 3.
            case 4:
                return JSONValue.Writer.n((Array) obj, inOut);
            case 5:
                return JSONValue.Writer.F((Array) obj, inOut);
            case 6:
                return JSONValue.Writer.x((Array) obj, inOut);
            case 7:
                return JSONValue.Writer.l((Array) obj, inOut);
            case 8:
                return JSONValue.Writer.M((Array) obj, inOut);
            case 9:
                return JSONValue.Writer.w((Array) obj, inOut);
            case 10:
                return JSONValue.Writer.G((Array) obj, inOut);
            case 11:
                return JSONValue.Writer.m((Array) obj, inOut);
            case 12:
                return JSONValue.Writer.k((Array) obj, inOut);
            case 13:
                return JSONValue.Writer.P((Array) obj, inOut);
            case 14:
                return JSONValue.Writer.R((Array) obj, inOut);
            case 15:
                return JSONValue.Writer.N((Array) obj, inOut);
            case 16:
                return JSONValue.Writer.s((Array) obj, inOut);
            case 17:
                return JSONValue.Writer.u((Array) obj, inOut);
            case 18:
                return JSONValue.Writer.K((Array) obj, inOut);
            case 19:
                return JSONValue.Writer.v((Array) obj, inOut);
            case 20:
                return JSONValue.Writer.Y((Array) obj, inOut);
            case 21:
                return JSONValue.Writer.Z((Array) obj, inOut);
            case 22:
                return JSONValue.Writer.S((Array) obj, inOut);
            case 23:
                return JSONValue.Writer.Q((Array) obj, inOut);
            case 24:
                return JSONValue.Writer.d((Array) obj, inOut);
            case 25:
                return JSONValue.Writer.V((Array) obj, inOut);
            case 26:
                return JSONValue.Writer.E((Array) obj, inOut);
            // Selector 27 and every other value outside 0 to 26 end here, so an unlisted selector
            // still calls JSONValue.Writer.A instead of failing.
            default:
                return JSONValue.Writer.A((Array) obj, inOut);
        }
    }
}
