/*
 * Exposes the ReplayCrowdOccupancy companion as a static field on an enum with no constants.
 */
package kicker.match.replay.ui;

public enum ReplayCrowdOccupancyConstants {
    ;

    public static final ReplayCrowdOccupancy.Companion companion = ReplayCrowdOccupancy.Companion;
}
