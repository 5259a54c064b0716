/*
 * Turns twenty-eight no-argument callbacks that each need an InOut holder into one Kotlin
 * Function0 class. The constructor stores a selector and the holder. Every invoke then passes that
 * same holder object to the Calendar, HTTPURLResponse or JSONValue.Writer static helper that the
 * selector names, and returns its result.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

import skip.lib.InOut;

public final class j implements Function0<Object> {
    public final int a;
    /**
     * Passed unchanged to whichever helper the selector picks, on every call made on this
     * instance.
     */
    public final InOut b;

    /**
     * The argument order is selector then holder, the reverse of the classes here that take their
     * captured object first.
     */
    public j(int i, InOut inOut) {
        this.a = i;
        this.b = inOut;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        InOut inOut = this.b;
        // Cases 0 to 2 go to Calendar, 3 goes to HTTPURLResponse, and 4 onward go to
        // JSONValue.Writer; for example selector 8 calls JSONValue.Writer.U.
        switch (i) {
            case 0:
                return Calendar.w(inOut);
            case 1:
                return Calendar.j(inOut);
            case 2:
                return Calendar.q(inOut);
            case 3:
                return HTTPURLResponse.f(inOut);
            case 4:
                return JSONValue.Writer.g(inOut);
            case 5:
                return JSONValue.Writer.z(inOut);
            case 6:
                return JSONValue.Writer.t(inOut);
            case 7:
                return JSONValue.Writer.y(inOut);
            case 8:
                return JSONValue.Writer.U(inOut);
            case 9:
                return JSONValue.Writer.o(inOut);
            case 10:
                return JSONValue.Writer.h(inOut);
            case 11:
                return JSONValue.Writer.i(inOut);
            case 12:
                return JSONValue.Writer.c(inOut);
            case 13:
                return JSONValue.Writer.O(inOut);
            case 14:
                return JSONValue.Writer.b(inOut);
            case 15:
                return JSONValue.Writer.a0(inOut);
            case 16:
                return JSONValue.Writer.J(inOut);
            case 17:
                return JSONValue.Writer.C(inOut);
            case 18:
                return JSONValue.Writer.a(inOut);
            case 19:
                return JSONValue.Writer.b0(inOut);
            case 20:
                return JSONValue.Writer.B(inOut);
            case 21:
                return JSONValue.Writer.j(inOut);
            case 22:
                return JSONValue.Writer.p(inOut);
            case 23:
                return JSONValue.Writer.L(inOut);
            case 24:
                return JSONValue.Writer.e(inOut);
            case 25:
                return JSONValue.Writer.f(inOut);
            case 26:
                return JSONValue.Writer.W(inOut);
            // Selector 27 and any value outside 0 to 26 end here.
            default:
                return JSONValue.Writer.I(inOut);
        }
    }
}
