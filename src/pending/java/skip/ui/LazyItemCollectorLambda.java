/*
 * Exposes LazyItemCollector.y as a Kotlin Function7, casting each of the seven arguments in order.
 * The class has no fields, so every instance behaves the same.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function7;

public final class LazyItemCollectorLambda implements Function7 {
    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return LazyItemCollector.y((Binding)arg1, (Function1)arg2, (EditActions)arg3, (Function1)arg4, (Function2)arg5, (Integer)arg6, (Function5)arg7);
    }
}
