/*
 * Runs one of two actions of RetroTitleView with a captured GeometryProxy when invoked with no
 * arguments. Op 0 picks proxyAction0, and any other value picks proxyAction1.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.GeometryProxy;

// Zero-argument lambdas of RetroTitleView that capture a GeometryProxy, selected by op.
public final class RetroTitleThunk2 implements Function0 {
    public final GeometryProxy proxy;
    public final RetroTitleView self;
    public final int op;

    /**
     * The constructor takes the proxy before the view, while both actions receive the view first.
     */
    public RetroTitleThunk2(GeometryProxy proxy, RetroTitleView self, int op) {
        this.proxy = proxy;
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke() {
        switch (op) {
            case 0: return RetroTitleView.proxyAction0(self, proxy);
            default: return RetroTitleView.proxyAction1(self, proxy);
        }
    }
}
