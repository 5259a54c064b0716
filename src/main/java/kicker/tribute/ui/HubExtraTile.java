/*
 * Immutable hub tile with an id, title, subtitle, an AnyView icon and a Function0 action that is
 * stored for callers to invoke.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Identifiable;
import skip.ui.AnyView;

public final class HubExtraTile implements Identifiable {
    public final String id;
    public final String title;
    public final String subtitle;
    public final AnyView icon;
    public final Function0 action;


    public HubExtraTile(String id, String title, String subtitle, AnyView icon, Function0 action) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
    }

    /**
     * Identity is the String id itself, so tiles need distinct ids to be told apart.
     */
    @Override
    public final Object getId() {
        return this.id;
    }
}
