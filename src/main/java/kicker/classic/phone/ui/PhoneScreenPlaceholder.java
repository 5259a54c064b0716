/*
 * A ClassicContractsPhases subtype that adds no fields or behavior.
 */
package kicker.classic.phone.ui;

public final class PhoneScreenPlaceholder extends ClassicContractsPhases {}
