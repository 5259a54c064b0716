/*
 * A StadiumStyleValues subtype that carries a single text value.
 */
package kicker.tribute.ui;

public final class StringReason extends StadiumStyleValues {
    public final String text;

    public StringReason(String text) { super();
        this.text = text;
    }
}
