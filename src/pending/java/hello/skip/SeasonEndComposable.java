/*
 * Composable body for SoloSeasonEndView that pairs the view with one Player and renders one of
 * three season-end contents for that player. Selectors 0 and 1 map directly; 2 and any other value
 * take the third. Compose's context, composer and int flags are cast and passed through, and a
 * null or non-Integer third argument fails on the int cast.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class SeasonEndComposable implements Function3<Object, Object, Object, Object> {
    @Override public Object invoke(Object z0, Object z1, Object z2) {
        switch (selector) {
        case 0:
            return SoloSeasonEndView.firstSeasonEndContent(view, player, (ComposeContext) z0, (Composer) z1, (int) z2);
        case 1:
            return SoloSeasonEndView.secondSeasonEndContent(view, player, (ComposeContext) z0, (Composer) z1, (int) z2);
        default:
            return SoloSeasonEndView.thirdSeasonEndContent(view, player, (ComposeContext) z0, (Composer) z1, (int) z2);
        }
    }
    // Chooses which content invoke() renders.
    public final int selector;
    public final SoloSeasonEndView view;
    public final Player player;

    public SeasonEndComposable(SoloSeasonEndView view, Player player, int selector) {
        this.selector = selector;
        this.view = view;
        this.player = player;
    }
}
