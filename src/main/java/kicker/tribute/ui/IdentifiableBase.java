/*
 * Abstract supertype that gives its subclasses the Identifiable interface and adds no members.
 */
package kicker.tribute.ui;

import skip.lib.Identifiable;

public abstract class IdentifiableBase implements Identifiable {}
