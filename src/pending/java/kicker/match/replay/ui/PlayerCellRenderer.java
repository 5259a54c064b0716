/*
 * Composable that places one sprite through TributeGoalFrame.spriteView; kind selects which list
 * of grid points on the PlayerReplayState supplies the position and how the sprite is looked up.
 * Each branch opens its own replace group, takes the point at index, finds a sprite in a style of
 * the frame, composes the resulting view and closes the group before returning ComposeResult ok.
 * The branches differ only in the point list, the lookup number and strings passed to findSprite,
 * and the integers passed after the sprite.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;

public final class PlayerCellRenderer implements Function3 {
    /**
     * 0 reads getSprites(), 1 getSides(), 2 getSportSpecificDetails(), and any other value
     * getPoses().
     */
    public final int kind;
    public final TributeGoalFrame model;
    public final PlayerReplayState config;
    public final int index;
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    /**
     * Argument order is frame, state, index, x, y, width, height, kind; the trailing int is kind,
     * not index.
     */
    public PlayerCellRenderer(TributeGoalFrame tributeGoalFrame, PlayerReplayState playerReplayState, int i, double d, double d2, double d3, double d4, int i2) {
        this.kind = i2;
        this.model = tributeGoalFrame;
        this.config = playerReplayState;
        this.index = i;
        this.x = d;
        this.y = d2;
        this.width = d3;
        this.height = d4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        int i2 = this.index;
        PlayerReplayState playerReplayState = this.config;
        switch (i) {
            // Kind 0: style from selectStyle() and sprite looked up at index + 3 with the state's
            // pose.
            case 0:
                ComposeContext composeContext = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                composeContext.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Each branch uses its own fixed group key, so when kind changes between
                // compositions the group's content is replaced rather than reused.
                composerImpl.startReplaceGroup(1305495956);
                // index must lie within this list, and its entries are cast to GridPoint.
                GridPoint gridPoint = (GridPoint) playerReplayState.getSprites().get(i2);
                TributeGoalFrame tributeGoalFrame = this.model;
                // Unlike the other branches, the side string is "back" in the first half and
                // "front" in the second; energy and angle from computeQuad() follow the sprite,
                // and index + 2 is passed after the first 0.0.
                TributeGoalFrame.spriteView(tributeGoalFrame, gridPoint, tributeGoalFrame.selectStyle().findSprite(i2 + 3, !tributeGoalFrame.isFirstHalf() ? "front" : "back", playerReplayState.pose), tributeGoalFrame.computeQuad().energy, tributeGoalFrame.computeQuad().angle, false, this.x, this.y, this.width, this.height, 0.0d, i2 + 2, 0.0d, 2560).Compose(composeContext, composerImpl, intValue & 14);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            case 1:
                ComposeContext composeContext2 = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                composeContext2.getClass();
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer2;
                composerImpl2.startReplaceGroup(-2118556144);
                GridPoint gridPoint2 = (GridPoint) playerReplayState.getSides().get(i2);
                TributeGoalFrame tributeGoalFrame2 = this.model;
                // secondaryStyle when the frame state's useSecondaryStyle is set, otherwise
                // primaryStyle; kind 2 and the default branch choose the same way.
                ShapeStyle2 shapeStyle2 = tributeGoalFrame2.state.useSecondaryStyle ? tributeGoalFrame2.secondaryStyle : tributeGoalFrame2.primaryStyle;
                // Sprite looked up at index + 5 with the fixed pose "stand"; shadowScale and
                // shadowOpacity follow it, and index + 4 comes after the first 0.0.
                TributeGoalFrame.spriteView(tributeGoalFrame2, gridPoint2, shapeStyle2.findSprite(i2 + 5, tributeGoalFrame2.isFirstHalf() ? "front" : "back", "stand"), tributeGoalFrame2.computeQuad().shadowScale, tributeGoalFrame2.computeQuad().shadowOpacity, false, this.x, this.y, this.width, this.height, 0.0d, i2 + 4, 0.0d, 2560).Compose(composeContext2, composerImpl2, intValue2 & 14);
                ComposeResult ok2 = ComposeResult.Companion.getOk();
                composerImpl2.endReplaceGroup();
                return ok2;
            case 2:
                ComposeContext composeContext3 = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                composeContext3.getClass();
                androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer3;
                composerImpl3.startReplaceGroup(-1698000717);
                GridPoint gridPoint3 = (GridPoint) playerReplayState.getSportSpecificDetails().get(i2);
                TributeGoalFrame tributeGoalFrame3 = this.model;
                ShapeStyle2 shapeStyle22 = tributeGoalFrame3.state.useSecondaryStyle ? tributeGoalFrame3.secondaryStyle : tributeGoalFrame3.primaryStyle;
                String str = tributeGoalFrame3.isFirstHalf() ? "front" : "back";
                String str2 = playerReplayState.pose;
                // Numbering continues past the sides: with 3 sides, kind 1 uses lookups 5 to 7 and
                // values 4 to 6, so kind 2 at index 1 uses lookup 3 + 1 + 5 = 9 and value 3 + 1 +
                // 4 = 8.
                ReplayPlayer findSprite = shapeStyle22.findSprite(playerReplayState.getSides().getCount() + i2 + 5, str, str2);
                int quadC = tributeGoalFrame3.computeQuad().shadowScale;
                int quadD = tributeGoalFrame3.computeQuad().shadowOpacity;
                int count = playerReplayState.getSides().getCount() + i2 + 4;
                TributeGoalFrame.spriteView(tributeGoalFrame3, gridPoint3, findSprite, quadC, quadD, false, this.x, this.y, this.width, this.height, 0.0d, count, 0.0d, 2560).Compose(composeContext3, composerImpl3, intValue3 & 14);
                ComposeResult ok3 = ComposeResult.Companion.getOk();
                composerImpl3.endReplaceGroup();
                return ok3;
            // Default kind: lookup 0 chosen by caption and expression, fixed values 9 and 5, and
            // index + 11 after the first 0.0.
            default:
                ComposeContext composeContext4 = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                composeContext4.getClass();
                androidx.compose.runtime.Composer composerImpl4 = (androidx.compose.runtime.Composer) composer4;
                composerImpl4.startReplaceGroup(-1789515148);
                GridPoint gridPoint4 = (GridPoint) playerReplayState.getPoses().get(i2);
                TributeGoalFrame tributeGoalFrame4 = this.model;
                ShapeStyle2 shapeStyle23 = tributeGoalFrame4.state.useSecondaryStyle ? tributeGoalFrame4.secondaryStyle : tributeGoalFrame4.primaryStyle;
                TributeGoalFrame.spriteView(tributeGoalFrame4, gridPoint4, shapeStyle23.findSprite(0, playerReplayState.caption, playerReplayState.expression), 9, 5, false, this.x, this.y, this.width, this.height, 0.0d, i2 + 11, 0.0d, 2560).Compose(composeContext4, composerImpl4, intValue4 & 14);
                ComposeResult ok4 = ComposeResult.Companion.getOk();
                composerImpl4.endReplaceGroup();
                return ok4;
        }
    }
}
