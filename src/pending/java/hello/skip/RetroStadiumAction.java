/*
 * Defers a stadium expansion call on RetroStadiumView: id 0 calls selectExpansion and any other id
 * confirmExpansion, each with the stored view and the boolean batterie fixed at construction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroStadiumAction implements Function0 {
    public final int $id;
    public final boolean batterie;
    public final RetroStadiumView view;

    public RetroStadiumAction(RetroStadiumView view, boolean batterie, int id) {
        this.$id = id;
        this.view = view;
        this.batterie = batterie;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                {
                    return RetroStadiumView.selectExpansion(this.view, this.batterie);
                }
        }
        return RetroStadiumView.confirmExpansion(this.view, this.batterie);
    }
}
