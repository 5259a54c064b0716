/*
 * A ClassicTrainingPhases subclass that declares no fields or members of its own.
 */
package kicker.classic.phone.ui;

public final class EmptyPanelKey extends ClassicTrainingPhases {}
