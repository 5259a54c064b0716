/*
 * Lets one Function3 type serve two layout methods, MannschaftDesJahresScreen.composeTeamGrid and
 * KickerWelcomeView.composeWelcomeLayout, by keeping their differing arguments in loosely typed
 * fields. The constructor chosen fixes $id, and invoke casts proxy and offset back to the types
 * that constructor accepted before passing them on with the four doubles and the compose
 * arguments.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;
import skip.ui.View;

public final class MannschaftLayoutContent implements Function3 {
    public final int $id;
    public final double margin;
    /**
     * Holds a MannschaftDesJahresScreen under $id 0 and a KickerWelcomeView under $id 1.
     */
    public final View offset;
    public final double padding;
    /**
     * Typed as Object because it holds an Array under $id 0 and a GeometryProxy under $id 1.
     */
    public final Object proxy;
    public final double sc;
    public final double scale;
    public final double width;

    public MannschaftLayoutContent(Array proxy, MannschaftDesJahresScreen offset, double width, double scale, double padding, double margin, double sc) {
        this.$id = 0;
        this.proxy = proxy;
        this.offset = offset;
        this.width = width;
        this.scale = scale;
        this.padding = padding;
        this.margin = margin;
        this.sc = sc;
    }

    public MannschaftLayoutContent(double width, GeometryProxy proxy, double scale, KickerWelcomeView offset, double padding, double margin, double sc) {
        this.$id = 1;
        this.width = width;
        this.proxy = proxy;
        this.scale = scale;
        this.offset = offset;
        this.padding = padding;
        this.margin = margin;
        this.sc = sc;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$id) {
            case 0:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    // These casts succeed because the first constructor is the only way to get $id
                    // 0, and it accepts exactly an Array and a MannschaftDesJahresScreen.
                    Object object = MannschaftDesJahresScreen.composeTeamGrid((Array)this.proxy, (MannschaftDesJahresScreen)this.offset, this.width, this.scale, this.padding, this.margin, this.sc, opts, stateOfValue, nvalue);
                    return object;
                }
        }
        ComposeContext opts = (ComposeContext)p0;
        Composer stateOfValue = (Composer)p1;
        int nvalue = ((Integer)p2).intValue();
        Object object = KickerWelcomeView.composeWelcomeLayout(this.width, (GeometryProxy)this.proxy, this.scale, (KickerWelcomeView)this.offset, this.padding, this.margin, this.sc, opts, stateOfValue, nvalue);
        return object;
    }
}
