/*
 * Abstract base with no members of its own, leaving subclasses to implement Identifiable.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

public abstract class IdentifiedItem2 implements Identifiable {
}
