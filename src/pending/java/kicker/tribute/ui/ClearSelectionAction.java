/*
 * Function0 whose behaviour the index fixes. Indexes 0 and 2 (and any other index besides 1) wrap
 * a TransferDetailContent, variant 0 or 1, in a ComposeBuilder. Index 1 resets the exchange view's
 * status and then sets or clears its pending item.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.ui.ComposeBuilder;

public final class ClearSelectionAction implements Function0<Object> {
    public final boolean clear;
    public final TributeExchangeView model;
    public final TributeExchangeItem selection;
    public final int index;

    public ClearSelectionAction(TributeExchangeItem selection, TributeExchangeView model, boolean clear, int index) {
        this.index = index;
        this.selection = selection;
        this.model = model;
        this.clear = clear;
    }

    /**
     * This constructor always yields index 1, the action that changes state.
     */
    public ClearSelectionAction(TributeExchangeView model, boolean clear, TributeExchangeItem selection) {
        this.index = 1;
        this.model = model;
        this.clear = clear;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ComposeBuilder(new TransferDetailContent(this.selection, this.model, this.clear, 0));
            case 1:
                // The status is cleared to an empty string before the pending item is written.
                this.model.setStatus("");
                // When clear is true, null is written; otherwise the selection's uuid is written,
                // so selection must be non-null whenever clear is false.
                UUID toUUID = this.clear ? null : this.selection.uuid;
                this.model.pendingItem.setWrappedValue(toUUID);
                return kotlin.Unit.INSTANCE;
            default:
                return new ComposeBuilder(new TransferDetailContent(this.selection, this.model, this.clear, 1));
        }
    }
}
