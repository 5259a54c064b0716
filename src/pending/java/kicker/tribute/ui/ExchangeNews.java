/*
 * Enum with no constants; only its static Companion instance can be used.
 */
package kicker.tribute.ui;

public enum ExchangeNews {
    ;

    public static final ExchangeNews$Companion Companion = new ExchangeNews$Companion(null);
}
