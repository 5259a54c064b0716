/*
 * Binds a RecapArchiveItem to its SeasonReviewModel. The two-argument constructor always makes
 * case 0, a click action that passes the item's id to the model's onSelect and returns
 * kotlin.d0.a. The three-argument constructor takes an explicit case for the content builders.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Case 0 reports the selected item to its owner; the other cases build its row content.
 */
public final class TributeOfferAction implements Function0 {
    public final int $case;
    public final SeasonReviewModel owner;
    public final RecapArchiveItem offer;

    public TributeOfferAction(SeasonReviewModel seasonReviewModel, RecapArchiveItem recapArchiveItem) {
        this.$case = 0;
        this.owner = seasonReviewModel;
        this.offer = recapArchiveItem;
    }

    @Override
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                SeasonReviewModel seasonReviewModel = this.owner;
                seasonReviewModel.onSelect.invoke(this.offer.id);
                // Whatever onSelect returns is discarded.
                return kotlin.d0.a;
            case 1:
                RecapArchiveItem recapArchiveItem = this.offer;
                // Cases 1, 2 and any other value wrap RecapRowContent variants 1, 2 and 3; the
                // three-argument constructor given 0 also produces the click action.
                return new ComposeBuilder(new RecapRowContent(recapArchiveItem, this.owner, 1));
            case 2:
                RecapArchiveItem recapArchiveItem2 = this.offer;
                return new ComposeBuilder(new RecapRowContent(recapArchiveItem2, this.owner, 2));
            default:
                RecapArchiveItem recapArchiveItem3 = this.offer;
                return new ComposeBuilder(new RecapRowContent(recapArchiveItem3, this.owner, 3));
        }
    }

    public TributeOfferAction(RecapArchiveItem recapArchiveItem, SeasonReviewModel seasonReviewModel, int i) {
        this.$case = i;
        this.offer = recapArchiveItem;
        this.owner = seasonReviewModel;
    }
}
