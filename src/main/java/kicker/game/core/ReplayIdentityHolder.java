/*
 * Constant-free enum, so never instantiated; only exposes the ReplayIdentity companion statically.
 */
package kicker.game.core;

public enum ReplayIdentityHolder {;

    public static final ReplayIdentity.Companion companion = ReplayIdentity.Companion;
}
