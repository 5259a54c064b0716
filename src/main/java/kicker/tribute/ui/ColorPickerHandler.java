package kicker.tribute.ui;

import kicker.game.core.TrikotColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.GeometryProxy;

/**
 * One callback type serves several picker roles, chosen by kind. The argument's runtime type must
 * match that kind or the cast throws ClassCastException.
 */
public final class ColorPickerHandler implements Function1 {
    public final int kind;
    public final TributeSetupPickerView owner;

    public ColorPickerHandler(TributeSetupPickerView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Tuple2 tuple = (Tuple2) object;
                tuple.getClass();
                int index = ((Number) tuple.component1()).intValue();
                String label = (String) tuple.component2();
                return this.owner.leagueTab(index, label);
            }
            case 1: {
                // Unboxing throws NullPointerException on a null argument.
                int raw = (Integer) object;
                TrikotColor color = TrikotColor.Companion.init(raw);
                // unknown raw values fall back to white
                this.owner.homeColor.setWrappedValue(color == null ? TrikotColor.white : color);
                return Unit.INSTANCE;
            }
            case 2: {
                int raw = (Integer) object;
                TrikotColor color = TrikotColor.Companion.init(raw);
                // Uses the same white fallback as the primary color when the raw value has no
                // matching TrikotColor.
                this.owner.awayColor.setWrappedValue(color == null ? TrikotColor.white : color);
                return Unit.INSTANCE;
            }
            case 3: {
                String name = (String) object;
                name.getClass();
                this.owner.nameState.setWrappedValue(name);
                return Unit.INSTANCE;
            }
            case 4: {
                Integer value = (Integer) object;
                value.getClass();
                // Returns true when the team is not taken in the current league.
                // onSelect must return a Boolean for the cast to succeed.
                return !this.owner.onSelect.invoke(this.owner.getHomeIndex(), value);
            }
            // Every kind not listed above lists the league's teams in the space of the geometry proxy.
            default: {
                GeometryProxy proxy = (GeometryProxy) object;
                proxy.getClass();
                return this.owner.teamList(proxy);
            }
        }
    }
}
