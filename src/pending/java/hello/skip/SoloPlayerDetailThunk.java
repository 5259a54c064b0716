/*
 * Serves two compose callbacks through one Kotlin Function3. Variant 0 draws a bar from an index,
 * a Color, a ratio and a label string. Variant 1 composes a plain button for one team entry of a
 * TributeSetupPickerView. The view and label fields are loosely typed so that each constructor can
 * store its own objects, and invoke casts them back per variant. The button branch keeps its two
 * callbacks in the composer's remembered slots and rebuilds each one only when an input changed or
 * its slot is still empty.
 */
package hello.skip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kicker.classic.phone.ui.TrikotPreviewAction;
import kicker.game.core.TeamEntry;
import kicker.tribute.ui.TributeSetupPickerView;
import kicker.tribute.ui.ZoneBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.Button;
import skip.ui.ButtonStyle;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.View;

public final class SoloPlayerDetailThunk implements Function3 {
  public final int variant;
  public final int index;
  public final View view;
  public final double ratio;
  public final Object label;

  public SoloPlayerDetailThunk(TributeSetupPickerView v, int i, TeamEntry t, double r) {
    this.variant = 1;
    this.view = v;
    this.index = i;
    this.label = t;
    this.ratio = r;
  }

  public SoloPlayerDetailThunk(int i, Color c, double w, String s) {
    this.variant = 0;
    this.index = i;
    this.view = c;
    this.ratio = w;
    this.label = s;
  }

  @Override
  public Object invoke(Object reg, Object cp, Object i) {
    int id = this.variant;
    View view = this.view;
    Object label = this.label;
    return switch (id) {
        case 0 -> {
          Color c = (Color) view;
          String s = (String) label;
          ComposeContext ctx = (ComposeContext) reg;
          Composer composer = (Composer) cp;
          int changed = (Integer) i;
          yield SoloPlayerDetailView.composeBar(this.index, c, this.ratio, s, ctx, composer, changed);
        }
        default -> {
          TributeSetupPickerView v = (TributeSetupPickerView) view;
          TeamEntry team = (TeamEntry) label;
          ComposeContext ctx = (ComposeContext) reg;
          Composer rawComposer = (Composer) cp;
          int changed = (Integer) i;

          // Throws NullPointerException on a null context before startReplaceGroup runs, so no
          // group is left open.
          ctx.getClass();
          // Requires the concrete androidx.compose.runtime.Composer, so any other Composer implementation throws
          // ClassCastException.
          androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
          composer.startReplaceGroup(1855968984);

          int idx = this.index;
          // onSelect is called with the home index and this entry's index, and its result is
          // unboxed as a Boolean; isAway instead compares the index directly.
          boolean isHome = (Boolean) v.onSelect.invoke(v.getHomeIndex(), idx);
          boolean isAway = (idx == v.getAwayIndex());
          // The non-short-circuit | makes every changed call run on every pass, so the composer
          // visits the same slots in the same order across recompositions.
          boolean invalidate = composer.changed(isHome) | composer.changed(v) | composer.changed(idx) | composer.changed(team);

          Object remembered = composer.rememberedValue();
          Object emptyBox = androidx.compose.runtime.Composer.Companion.getEmpty();
          if (invalidate || remembered == emptyBox) {
            remembered = new TrikotPreviewAction(isHome, v, idx, team, 2);
            composer.updateRememberedValue(remembered);
          }

          Function0<Object> onTap = (Function0<Object>) remembered;

          invalidate = composer.changed(idx) | composer.changed(isHome) | composer.changed(team);

          double w = this.ratio;
          invalidate = composer.changed(w) | invalidate | composer.changed(isAway);

          remembered = composer.rememberedValue();

          // Rebuilt when any of idx, isHome, team, ratio or isAway changed, or when this slot is
          // still empty on first composition.
          if (invalidate || remembered == emptyBox) {
            remembered = new ZoneBuilder(idx, isHome, team, w, isAway, 0);
            composer.updateRememberedValue(remembered);
          }

          Function0<Object> onZoneTap = (Function0<Object>) remembered;
          new Button(onTap, onZoneTap).buttonStyle(ButtonStyle.Companion.getPlain()).Compose(ctx, composer, changed & 14);

          ComposeResult ok = ComposeResult.Companion.getOk();
          // Closes the group opened by startReplaceGroup; returning between the two calls would
          // leave the composer's groups unbalanced.
          composer.endReplaceGroup();
          yield ok;
        }
    };
  }
}
