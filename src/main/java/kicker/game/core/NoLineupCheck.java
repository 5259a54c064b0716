/*
 * Field-less LineupCheck subclass whose instances serve as the invalidCheck and pendingCheck
 * markers.
 */
package kicker.game.core;

public final class NoLineupCheck extends LineupCheck {

}
