/*
 * A one-argument function whose behaviour is picked by kind. It casts the argument to the type
 * that kind expects, then projects a field, passes the value through, negates a flag, or forwards
 * it to a companion helper for crowd paths, stadium rects, online cup goals or mirror building. An
 * argument of the wrong type for the kind throws ClassCastException at the cast. Any kind not
 * listed, including 29 and above and negatives, treats the argument as a Player.
 */
package kicker.match.replay.ui;

import kicker.game.core.Manager;
import kicker.game.core.MatchResult;
import kicker.game.core.Player;
import kicker.online.core.GoalDTO;
import kicker.online.core.OnlineCupReplayAdapter$Companion;
import kicker.online.core.OnlineMirrorBuilder$Companion;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Dictionary;
import skip.lib.Tuple2;

public final class ReplayConverter implements Function1 {

    public final int kind;
    
    public ReplayConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                // Kind 0 returns the first element of the tuple and drops the second.
                Tuple2 p2 = (Tuple2) p;
                return p2.getElement0();
            }
            // Ten kinds return the Integer unchanged. The cast only checks the type, so a null
            // argument passes through as null.
            case 1,2,3,4,8,10,12,13,14,15: {
                Integer p2 = (Integer) p;
                return p2;
            }
            case 5: {
                Dictionary p2 = (Dictionary) p;
                // Returns whatever the ReplayCrowdPaths setter returns. Kind 9 below does the
                // matching step for ReplayStadiumRects through restoreCache.
                return ReplayCrowdPaths.Companion.setSharedCache(p2);
            }
            case 6: {
                ScenePreviewGroup p2 = (ScenePreviewGroup) p;
                return p2.category;
            }
            case 7: {
                ReplayPreviewEntry p2 = (ReplayPreviewEntry) p;
                return p2.title;
            }
            case 9: {
                Dictionary p2 = (Dictionary) p;
                return ReplayStadiumRects.Companion.restoreCache(p2);
            }
            case 11: {
                TributeReplayFixture p2 = (TributeReplayFixture) p;
                TributeReplayFixture.Companion instance = (TributeReplayFixture.Companion) (null);
                return instance.isYellowCard(p2);
            }
            case 16: {
                Boolean p2 = (Boolean) p;
                // Negation unboxes the Boolean, so a null argument throws NullPointerException
                // instead of returning null.
                return !p2;
            }
            case 17: {
                GoalDTO p2 = (GoalDTO) p;
                // Kinds 17 and 18 form a pair over the same GoalDTO, one testing the home side and
                // one the away side.
                return OnlineCupReplayAdapter$Companion.isHomeGoal(p2);
            }
            case 18: {
                GoalDTO p2 = (GoalDTO) p;
                return OnlineCupReplayAdapter$Companion.isAwayGoal(p2);
            }
            case 19: {
                Manager p2 = (Manager) p;
                // Kinds 19 to 28 and the default each forward one value to a single
                // OnlineMirrorBuilder helper and return that helper's result unchanged.
                return OnlineMirrorBuilder$Companion.managerTeamId(p2);
            }
            case 20: {
                Manager p2 = (Manager) p;
                return OnlineMirrorBuilder$Companion.managerTeamIdOf(p2);
            }
            case 21: {
                MatchResult p2 = (MatchResult) p;
                return OnlineMirrorBuilder$Companion.isUnleagued(p2);
            }
            case 22: {
                // Kinds 22, 25 and 28 all take a String but call three different parse helpers, so
                // they are not interchangeable.
                String p2 = (String) p;
                return OnlineMirrorBuilder$Companion.parseUuidOrNull(p2);
            }
            case 23: {
                PlayerDTO p2 = (PlayerDTO) p;
                return OnlineMirrorBuilder$Companion.toPlayer(p2);
            }
            case 24: {
                Player p2 = (Player) p;
                return OnlineMirrorBuilder$Companion.playerUuidOf(p2);
            }
            case 25: {
                String p2 = (String) p;
                return OnlineMirrorBuilder$Companion.parseUuidText(p2);
            }
            case 26: {
                PlayerDTO p2 = (PlayerDTO) p;
                return OnlineMirrorBuilder$Companion.toPlayerModel(p2);
            }
            case 27: {
                SeasonClubDTO p2 = (SeasonClubDTO) p;
                return OnlineMirrorBuilder$Companion.clubUuid(p2);
            }
            case 28: {
                String p2 = (String) p;
                return OnlineMirrorBuilder$Companion.parseUuid(p2);
            }
            default: {
                Player p2 = (Player) p;
                return OnlineMirrorBuilder$Companion.playerUuid(p2);
            }
        }
    }

}
