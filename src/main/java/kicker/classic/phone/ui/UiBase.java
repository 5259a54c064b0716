package kicker.classic.phone.ui;

/**
 * The base of LabeledCount (missing; written from it): it adds nothing.
 */
public abstract class UiBase {
}
