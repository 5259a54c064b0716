/*
 * Forwards a three-argument composable call to one of two content methods of a captured
 * MannschaftDesJahresScreen, chosen by op. On the way it casts the context, composer and change
 * value to their types.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable content lambdas of MannschaftDesJahresScreen, selected by op.
public final class MannschaftDispatch implements Function3 {
    public final MannschaftDesJahresScreen self;
    public final int op;

    public MannschaftDispatch(MannschaftDesJahresScreen self, int op) {
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object ctx, Object composer, Object changed) {
        // Only op 0 reaches composeContent0. Every other value, including out-of-range ones,
        // reaches composeContent1.
        switch (op) {
            case 0: return MannschaftDesJahresScreen.composeContent0(self, (ComposeContext) ctx, (Composer) composer, (Integer) changed);
            default: return MannschaftDesJahresScreen.composeContent1(self, (ComposeContext) ctx, (Composer) composer, (Integer) changed);
        }
    }
}
