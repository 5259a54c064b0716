/*
 * Enum without constants; the static companion object is its only instance-like member.
 */
package kicker.game.core;

public enum OnlineFeatures {
    ;

    public static final OnlineFeatures$Companion companion = new OnlineFeatures$Companion(null);

}
