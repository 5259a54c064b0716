/*
 * Deferred row builder that holds a title, a value string and a color. On every call it wraps a
 * new TextRowContent in a ComposeBuilder and picks the content variant from its own variant. The
 * two constructors take the same fields in different argument orders. Both store identical state,
 * so invoke does not depend on which one was used.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class CostRow implements Function0 {
    public final int variant;
    public final String title;
    public final String value;
    public final Color color;

    public CostRow(String title, String value, Color color, int variant) {
        this.variant = variant;
        this.title = title;
        this.value = value;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Color color = this.color;
        String value = this.value;
        String title = this.title;
        // Variants 0 through 12 pass their own number through unchanged. Variant 13 passes 14, 14
        // passes 15, and any other value, including a negative one, passes 16.
        switch (variant) {
            case 0:
                return new ComposeBuilder(new TextRowContent(title, value, color, 0));
            case 1:
                return new ComposeBuilder(new TextRowContent(title, value, color, 1));
            case 2:
                return new ComposeBuilder(new TextRowContent(title, value, color, 2));
            case 3:
                return new ComposeBuilder(new TextRowContent(title, value, color, 3));
            case 4:
                return new ComposeBuilder(new TextRowContent(title, value, color, 4));
            case 5:
                return new ComposeBuilder(new TextRowContent(title, value, color, 5));
            case 6:
                return new ComposeBuilder(new TextRowContent(title, value, color, 6));
            case 7:
                // Variant 7 calls the TextRowContent constructor that takes color before value;
                // the same three fields are passed in that order.
                return new ComposeBuilder(new TextRowContent(title, color, value, 7));
            case 8:
                return new ComposeBuilder(new TextRowContent(title, value, color, 8));
            case 9:
                return new ComposeBuilder(new TextRowContent(title, value, color, 9));
            case 10:
                return new ComposeBuilder(new TextRowContent(title, value, color, 10));
            case 11:
                return new ComposeBuilder(new TextRowContent(title, value, color, 11));
            case 12:
                return new ComposeBuilder(new TextRowContent(title, value, color, 12));
            case 13:
                // Like variant 7, this uses the constructor that takes color before value.
                return new ComposeBuilder(new TextRowContent(title, color, value, 14));
            case 14:
                return new ComposeBuilder(new TextRowContent(title, value, color, 15));
            default:
                return new ComposeBuilder(new TextRowContent(title, value, color, 16));
        }
    }

    /**
     * Same parameter types as the other constructor, except that color comes before value. A
     * caller switching between the two must also swap those arguments, or the fields end up
     * holding each other's values.
     */
    public CostRow(String title, Color color, String value, int variant) {
        this.variant = variant;
        this.title = title;
        this.color = color;
        this.value = value;
    }
}
