/*
 * Team predicate bound to a market player. It forwards both the DTO and the Team argument to one
 * of two OnlineMirrorBuilder companion checks.
 */
package kicker.online.core;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function1;

/**
 * Team predicate bound to a MarketPlayerDTO; the selector picks which check runs.
 */
public final class MarketPlayerMapper implements Function1 {
    public final int selector;
    public final MarketPlayerDTO dto;
    public MarketPlayerMapper(MarketPlayerDTO dto, int selector) {
        this.selector = selector;
        this.dto = dto;
    }
    @Override
    public final Object invoke(Object value) {
        // Selector 0 runs matchesTeam; any other value runs fitsTeam.
        int i = this.selector;
        MarketPlayerDTO dto = this.dto;
        // A non-Team argument throws ClassCastException before either check runs.
        Team team = (Team)value;
        switch (i) {
            case 0: {
                return OnlineMirrorBuilder$Companion.matchesTeam(dto, team);
            }
        }
        return OnlineMirrorBuilder$Companion.fitsTeam(dto, team);
    }
}
