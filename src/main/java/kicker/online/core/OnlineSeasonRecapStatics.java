/*
 * Exposes the OnlineSeasonRecap companion as a static field on an enum that has no constants.
 */
package kicker.online.core;

public enum OnlineSeasonRecapStatics {
    ;

    public static final OnlineSeasonRecap.Companion recapCompanion = OnlineSeasonRecap.Companion;
}
