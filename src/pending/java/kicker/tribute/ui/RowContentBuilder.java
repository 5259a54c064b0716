/*
 * Compose content for one row of a betting screen, picked by page. Page 0 lays out an HStack whose
 * content is a TeamColorRow for the row index. Any other page runs a ForEach over the collection
 * stored at rows[row]. Both branches open a group with a fixed key, keep their builder in the
 * composer's remembered slot, compose, and call r(false) before returning Ok.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.TeamColorRow;
import kicker.game.core.BettingFixture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.RandomAccessCollection;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.ForEach;
import skip.ui.ForEachKt;
import skip.ui.HStack;

public final class RowContentBuilder implements Function3 {
    public final int page;
    public final Array rows;
    public final int row;
    public final BetScreenState model;
    public final BettingFixture fixture;

    public RowContentBuilder(Array rows, int row, BetScreenState model, BettingFixture fixture, int page) {
        this.page = page;
        this.rows = rows;
        this.row = row;
        this.model = model;
        this.fixture = fixture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The context, composer and flags arrive untyped and are cast below; arguments of other
        // types fail with a ClassCastException.
        int i = this.page;
        Object dVar = androidx.compose.runtime.Composer.Companion.getEmpty();
        BettingFixture fixture = this.fixture;
        BetScreenState model = this.model;
        int row = this.row;
        Array rows = this.rows;
        switch (i) {
            case 0:
                ComposeContext targetContext = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int flags = (Integer) obj3;
                targetContext.getClass();
                androidx.compose.runtime.Composer composer_impl = (androidx.compose.runtime.Composer) composer;
                composer_impl.startReplaceGroup(-1189637881);
                // Bitwise | instead of || makes every input check run on each pass, even after one
                // has already reported a change.
                boolean z = composer_impl.changed(rows) | composer_impl.changed(row);
                boolean z2 = z | composer_impl.changed(model);
                boolean z3 = z2 | composer_impl.changed(fixture);
                Object rstSym = composer_impl.rememberedValue();
                // Reuse the remembered row builder unless one of its inputs changed.
                if (z3 || rstSym == dVar) {
                    rstSym = new TeamColorRow(rows, row, model, fixture);
                    composer_impl.updateRememberedValue(rstSym);
                }
                new HStack(null, Double.valueOf(6.0d), (Function0) rstSym, 1, null)
                        .Compose(targetContext, composer_impl, ((flags) & 14) | (HStack.$stable << 3));
                ComposeResult ok = ComposeResult.Companion.getOk();
                composer_impl.endReplaceGroup();
                return ok;
            default:
                ComposeContext targetContext2 = (ComposeContext) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = (Integer) obj3;
                targetContext2.getClass();
                androidx.compose.runtime.Composer composer_impl2 = (androidx.compose.runtime.Composer) composer2;
                composer_impl2.startReplaceGroup(-558191761);
                // The element at row must be a RandomAccessCollection, or this cast throws.
                RandomAccessCollection collection = (RandomAccessCollection) rows.get(row);
                boolean z4 = composer_impl2.changed(model) | composer_impl2.changed(fixture);
                Object rstSym2 = composer_impl2.rememberedValue();
                // Same reuse rule as above, but keyed only on model and fixture, so a change to
                // rows or row alone keeps the old item builder while the collection is still read
                // afresh.
                if (z4 || rstSym2 == dVar) {
                    rstSym2 = new androidx.work.impl.model.n(17, model, fixture);
                    composer_impl2.updateRememberedValue(rstSym2);
                }
                ForEachKt.ForEach(collection, (Function1) rstSym2)
                        .Compose(targetContext2, composer_impl2, ((flags2) & 14) | (ForEach.$stable << 3));
                ComposeResult ok2 = ComposeResult.Companion.getOk();
                composer_impl2.endReplaceGroup();
                return ok2;
        }
    }
}
