/*
 * Binds a RetroRankedList to one of four no-argument actions, named for sorting by rank, name or
 * value and for resetting the sort. caseIndex 0, 1, 2 or any other value picks the action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroRankedListThunk implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    public final RetroRankedList list;
    public RetroRankedListThunk(RetroRankedList list, int caseIndex) {
        this.caseIndex = caseIndex;
        this.list = list;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return (RetroRankedList.sortByRankAction(list));
            case 1:
                return (RetroRankedList.sortByNameAction(list));
            case 2:
                return (RetroRankedList.sortByValueAction(list));
            default:
                return (RetroRankedList.resetSortAction(list));
        }
    }
}
