/*
 * Forwards a stored ManagerCountView and an integer argument to one of two static count actions,
 * chosen by the selector.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

public final class ManagerCountAction2 implements Function1 {
        public final ManagerCountView view;
        public final int selector;
        public ManagerCountAction2(final ManagerCountView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object arg) {
            // Unboxing happens before the switch, so a null argument fails with
            // NullPointerException whatever the selector.
            final int value = (Integer)arg;
            switch (this.selector) {
                case 0:
                    return ManagerCountView.countAction0(this.view, value);
                default:
                    return ManagerCountView.countAction1(this.view, value);
            }
        }
}
