/*
 * The four kinds a game event can be tagged with: positive, negative, neutral or warning.
 */
package kicker.game.core;

public enum EventType {
    positive,
    negative,
    neutral,
    warning

}
