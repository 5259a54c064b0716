/*
 * Forwards a stored NegotiateScreen and the incoming argument to one of two static handlers,
 * chosen by the selector.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class NegotiateScreenAction3 implements Function1 {
        public final NegotiateScreen screen;
        public final int selector;
        public NegotiateScreenAction3(final NegotiateScreen screen, final int selector) {
            this.screen = screen;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object arg) {
            
            // The argument's expected type depends on the selector: 0 needs an Integer, any other
            // value an Array, and a mismatch throws ClassCastException.
            switch (this.selector) {
                case 0:
                    return NegotiateScreen.buildDurationOption(this.screen, (Integer)arg);
                default:
                    return NegotiateScreen.onSalariesChanged(this.screen, (Array)arg);
            }
        }
}
