/*
 * Forwards a three-argument composable call to one of two content methods of a captured
 * PlayerSpriteView, casting the context, composer and change value before the call.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable content lambdas of PlayerSpriteView, selected by op.
public final class PlayerSpriteDispatch implements Function3 {
    public final PlayerSpriteView self;
    public final int op;

    public PlayerSpriteDispatch(PlayerSpriteView self, int op) {
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object ctx, Object composer, Object chg) {
        // Op 0 picks composeContent0, and any other value picks composeContent1.
        switch (op) {
            case 0: return PlayerSpriteView.composeContent0(self, (ComposeContext) ctx, (Composer) composer, (Integer) chg);
            default: return PlayerSpriteView.composeContent1(self, (ComposeContext) ctx, (Composer) composer, (Integer) chg);
        }
    }
}
