/*
 * Bundles the values one list row needs and, when Compose calls it with a context, a composer and
 * an int, hands them all to one of six row-content builders chosen by kind. Four constructors fix
 * kind to match the argument types they accept. The first takes kind from the caller, for the two
 * builders that share the Identifiable-plus-Color shape. invoke casts the stored Object fields
 * back to the types the chosen builder expects.
 */
package hello.skip;

import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.Identifiable;
import skip.ui.Color;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class ComposeRowRenderer implements Function3
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final Object item;
    public final int index;
    public final Object extra;
    public final boolean highlighted;
    /**
     * Kinds 0 and 1 are the only cases that read item as a row and extra as a Color; with any
     * other kind, invoke casts them to other types.
     */
    public ComposeRowRenderer(boolean highlighted, int index, Identifiable item, Color extra, int kind)
    {
        this.kind = kind;
        this.highlighted = highlighted;
        this.index = index;
        this.item = item;
        this.extra = extra;
    }
    /**
     * Example: new ComposeRowRenderer(rows, 3, view, true) sets kind 2, so invoke calls
     * OnlineView.listItemContent(rows, 3, view, true, context, composer, int).
     */
    public ComposeRowRenderer(Array item, int index, OnlineView extra, boolean highlighted)
    {
        this.kind = 2;
        this.item = item;
        this.index = index;
        this.extra = extra;
        this.highlighted = highlighted;
    }
    public ComposeRowRenderer(String item, RetroStadiumView extra, boolean highlighted, int index)
    {
        this.kind = 4;
        this.item = item;
        this.extra = extra;
        this.highlighted = highlighted;
        this.index = index;
    }
    public ComposeRowRenderer(SoloHubView item, SoloHubView.HubScreen extra, int index, boolean highlighted)
    {
        this.kind = 5;
        this.item = item;
        this.extra = extra;
        this.index = index;
        this.highlighted = highlighted;
    }
    public ComposeRowRenderer(int index, SeasonClubDTO item, boolean highlighted, Function1 extra)
    {
        this.kind = 3;
        this.index = index;
        this.item = item;
        this.highlighted = highlighted;
        this.extra = extra;
    }
    @Override
    public final Object invoke(Object context, Object l, Object iObj) {
        // The third argument is unboxed to int, so a null there throws NullPointerException.
        switch (this.kind) {
            case 0:
                return RetroRankedList.rankRowContent(this.highlighted, this.index, (RetroRankRow)this.item, (Color)this.extra, (ComposeContext)context, (Composer)l, (int)iObj);
            case 1:
                return RetroStatsView.entryRowContent(this.highlighted, this.index, (RetroStatsView.Entry)this.item, (Color)this.extra, (ComposeContext)context, (Composer)l, (int)iObj);
            case 2:
                return OnlineView.listItemContent((Array)this.item, this.index, (OnlineView)this.extra, this.highlighted, (ComposeContext)context, (Composer)l, (int)iObj);
            case 3:
                return RetroLeagueTableView.clubRowContent(this.index, (SeasonClubDTO)this.item, this.highlighted, (Function1)this.extra, (ComposeContext)context, (Composer)l, (int)iObj);
            case 4:
                return RetroStadiumView.optionRowContent((String)this.item, (RetroStadiumView)this.extra, this.highlighted, this.index, (ComposeContext)context, (Composer)l, (int)iObj);
            // Catches kind 5 from the SoloHubView constructor, and also any other unmatched kind
            // value.
            default:
                return SoloHubView.hubTileContent((SoloHubView)this.item, (SoloHubView.HubScreen)this.extra, this.index, this.highlighted, (ComposeContext)context, (Composer)l, (int)iObj);
        }
    }
}
