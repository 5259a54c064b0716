/*
 * A ClassicTrainingPhases subtype with no fields or behavior of its own.
 */
package kicker.classic.phone.ui;

public final class EmptyRowItem extends ClassicTrainingPhases {}
