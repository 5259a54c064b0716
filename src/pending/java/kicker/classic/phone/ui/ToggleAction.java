/*
 * A Function0 for a PlacementView. Kinds 0 and 1 return ComposeBuilders over ManagerInfoPage
 * variants 1 and 2, and any other kind calls the owner's onClick and returns Unit.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final PlacementView owner;

    public ToggleAction(PlacementView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return new ComposeBuilder(new ManagerInfoPage(owner, 1));
            case 1: return new ComposeBuilder(new ManagerInfoPage(owner, 2));
            default: owner.onClick.invoke(); return kotlin.Unit.INSTANCE;
        }
    }
}
