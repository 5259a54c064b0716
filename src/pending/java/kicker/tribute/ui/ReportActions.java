/*
 * Callback over one MatchdayLobbyContent, its fixed kind choosing a branch of invoke. Kinds 0 to 5
 * return a ComposeBuilder around TributeContentFactory with an index that differs from the kind.
 * Kinds 6 and above fire either the lobby content's onOpen or onClose action and return Unit.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ReportActions implements Function0 {
    public final int kind;
    /**
     * Its callbacks are read on each invoke, not captured when this object is built.
     */
    public final MatchdayLobbyContent owner;

    public ReportActions(MatchdayLobbyContent matchdayLobbyContent, int kind) {
        this.kind = kind;
        this.owner = matchdayLobbyContent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MatchdayLobbyContent matchdayLobbyContent = this.owner;
        switch (kind) {
            case 0:
                // Index mapping: kind 0 to 1, 1 to 5, 2 to 8, 3 to 7, 4 to 6 and 5 to 9.
                return new ComposeBuilder(new TributeContentFactory(matchdayLobbyContent, 1));
            case 1:
                return new ComposeBuilder(new TributeContentFactory(matchdayLobbyContent, 5));
            case 2:
                return new ComposeBuilder(new TributeContentFactory(matchdayLobbyContent, 8));
            case 3:
                return new ComposeBuilder(new TributeContentFactory(matchdayLobbyContent, 7));
            case 4:
                return new ComposeBuilder(new TributeContentFactory(matchdayLobbyContent, 6));
            case 5:
                return new ComposeBuilder(new TributeContentFactory(matchdayLobbyContent, 9));
            case 6:
                // Kinds 6, 9 and 12 run onOpen; kinds 7, 8, 10, 11 and every unlisted kind,
                // negatives included, run onClose.
                matchdayLobbyContent.onOpen.invoke();
                return unit;
            case 7:
                matchdayLobbyContent.onClose.invoke();
                return unit;
            case 8:
                matchdayLobbyContent.onClose.invoke();
                return unit;
            case 9:
                matchdayLobbyContent.onOpen.invoke();
                return unit;
            case 10:
                matchdayLobbyContent.onClose.invoke();
                return unit;
            case 11:
                matchdayLobbyContent.onClose.invoke();
                return unit;
            case 12:
                matchdayLobbyContent.onOpen.invoke();
                return unit;
            default:
                matchdayLobbyContent.onClose.invoke();
                return unit;
        }
    }
}
