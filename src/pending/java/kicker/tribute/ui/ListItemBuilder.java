/*
 * Deferred builder for transfer-offer content: every variant wraps a TransferOffersContent over
 * the same items array and transferView in a ComposeBuilder, and variants differ only in the int
 * tag passed. The variant number is not the tag; invoke remaps it through a fixed table, and each
 * call builds new objects.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ListItemBuilder implements Function0 {
    public final int variant;
    /**
     * The array is stored as given and shared by reference with every TransferOffersContent built
     * here.
     */
    public final Array items;
    public final TributeTransferView transferView;

    /**
     * The variant is not validated, so out-of-range values are legal and reach the default tag.
     */
    public ListItemBuilder(Array items, TributeTransferView transferView, int variant) {
        this.variant = variant;
        this.items = items;
        this.transferView = transferView;
    }

    private final Object offersVariant7() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 7));
    }

    private final Object offersVariant6() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 6));
    }

    private final Object offersVariant3() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 3));
    }

    private final Object offersVariant1() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 1));
    }

    private final Object offersVariant2() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 2));
    }

    private final Object offersVariant5() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 5));
    }

    private final Object offersVariant4() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 4));
    }

    private final Object offersVariant0() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 0));
    }

    private final Object offersVariant9() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 9));
    }

    private final Object offersVariant8() {
        return new ComposeBuilder(new TransferOffersContent(this.items, this.transferView, 8));
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 8 map to tags 7, 6, 3, 1, 2, 5, 4, 0 and 9, and any other variant,
        // including negatives, gets tag 8. So variant 3 yields tag 1, and variant 12 yields tag 8.
        switch (this.variant) {
            case 0: return offersVariant7();
            case 1: return offersVariant6();
            case 2: return offersVariant3();
            case 3: return offersVariant1();
            case 4: return offersVariant2();
            case 5: return offersVariant5();
            case 6: return offersVariant4();
            case 7: return offersVariant0();
            case 8: return offersVariant9();
            default: return offersVariant8();
        }
    }
}
