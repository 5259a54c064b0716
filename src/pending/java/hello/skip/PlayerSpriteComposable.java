/*
 * Lets a PlayerSpriteView expose two composable pieces as Function3 values. invoke casts the
 * ComposeContext and Composer, unboxes the Integer and passes the view first. It calls
 * spriteContent for selector 0 and shadowContent for every other selector.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PlayerSpriteComposable implements Function3 {
    public final int $id;
    public final PlayerSpriteView view;

    public PlayerSpriteComposable(PlayerSpriteView playerSpriteView, int i) {
        // The selector is fixed per instance, so a view that needs both pieces builds two
        // instances, for example with 0 and 1.
        this.$id = i;
        this.view = playerSpriteView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id;
        PlayerSpriteView playerSpriteView = this.view;
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return PlayerSpriteView.spriteContent(playerSpriteView, composeContext, composer, intValue);
            default:
                return PlayerSpriteView.shadowContent(playerSpriteView, composeContext, composer, intValue);
        }
    }
}
