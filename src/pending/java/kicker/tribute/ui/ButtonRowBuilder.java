/*
 * A zero-argument callback for one lobby member row. Variants 0 to 4 return a ComposeBuilder
 * around LobbyMemberRowContent in modes 0, 3, 4, 5 and 6. Variant 5 selects the member, and any
 * other variant closes the member's detail and clears the selection. Both constructors store the
 * same three fields and differ only in parameter order.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ButtonRowBuilder implements Function0 {
    public final int variant;
    public final LobbyMember member;
    public final TributeLeagueLobbyView lobbyView;

    public ButtonRowBuilder(TributeLeagueLobbyView lobbyView, LobbyMember member, int variant) {
        this.variant = variant;
        this.lobbyView = lobbyView;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        LobbyMember member = this.member;
        TributeLeagueLobbyView lobbyView = this.lobbyView;
        switch (variant) {
            case 0:
                return new ComposeBuilder(new LobbyMemberRowContent(member, lobbyView, 0));
            case 1:
                return new ComposeBuilder(new LobbyMemberRowContent(member, lobbyView, 3));
            case 2:
                return new ComposeBuilder(new LobbyMemberRowContent(member, lobbyView, 4));
            case 3:
                return new ComposeBuilder(new LobbyMemberRowContent(member, lobbyView, 5));
            case 4:
                return new ComposeBuilder(new LobbyMemberRowContent(member, lobbyView, 6));
            case 5:
                {
                    // Stores the member's id in the view's selectedItem state and returns Unit,
                    // because this variant is an action rather than content.
                    String memberId = member.memberId;
                    lobbyView.selectedItem.setWrappedValue(memberId);
                    return unit;
                }
            default:
                {
                    // Closes the detail for this member id first, then sets selectedItem to null
                    // so that no member stays selected.
                    lobbyView.detail.close.invoke(member.memberId);
                    lobbyView.selectedItem.setWrappedValue(null);
                    return unit;
                }
        }
    }

    public ButtonRowBuilder(LobbyMember member, TributeLeagueLobbyView lobbyView, int variant) {
        this.variant = variant;
        this.member = member;
        this.lobbyView = lobbyView;
    }
}
