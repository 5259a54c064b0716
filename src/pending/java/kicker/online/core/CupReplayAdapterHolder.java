/*
 * Enum with no constants, used only to hold one static OnlineCupReplayAdapter$Companion built with
 * a null argument.
 */
package kicker.online.core;

public enum CupReplayAdapterHolder {
    ;

    public static final OnlineCupReplayAdapter$Companion companion = new OnlineCupReplayAdapter$Companion(null);
}
