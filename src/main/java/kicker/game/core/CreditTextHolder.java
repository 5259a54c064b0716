/*
 * Enum with no constants, exposing CreditText's companion as a static field.
 */
package kicker.game.core;

public enum CreditTextHolder {
	;

	public static final CreditText.Companion Companion = CreditText.Companion;
}
