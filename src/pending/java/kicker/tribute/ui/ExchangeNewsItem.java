/*
 * An immutable title and body pair with no null checks; loading the class constructs an
 * ExchangeNewsItem$Companion.
 */
package kicker.tribute.ui;

public final class ExchangeNewsItem {
    public final String title;
    public final String body;

    static {
        new ExchangeNewsItem$Companion(null);
    }

    public ExchangeNewsItem(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
