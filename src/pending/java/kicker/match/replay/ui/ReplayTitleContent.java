/*
 * Composes a penalty-shootout title block: a bold text line followed by two horizontal rows whose
 * content comes from factories kept by the composer. invoke reads the seven fixed constructor
 * values and composes the title. For each row it reuses the stored factory unless one of that
 * row's inputs changed. The view's isCompact flag shrinks both top paddings, and invoke returns Ok
 * after both rows are composed.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.HStack;
import skip.ui.Text;

public final class ReplayTitleContent implements Function3 {
    public final double fontSize;
    public final PenaltyShootoutReplayView config;
    public final double pitchX;
    public final double pitchY;
    public final double offsetX;
    public final double offsetY;
    public final double offsetZ;

    public ReplayTitleContent(double fontSize, PenaltyShootoutReplayView config, double pitchX, double pitchY, double offsetX, double offsetY, double offsetZ) {
        this.fontSize = fontSize;
        this.config = config;
        this.pitchX = pitchX;
        this.pitchY = pitchY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    /**
     * The composer argument is cast to androidx.compose.runtime.Composer, so any other implementation
     * fails with ClassCastException before anything is composed.
     */
    private ComposeResult invoke(ComposeContext composectx, androidx.compose.runtime.Composer composerArg, int changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        double size = fontSize;
        PenaltyShootoutReplayView view = config;
        boolean compact = view.isCompact;
        // The title is sized by fontSize through the bold replay font and coloured with the replay
        // foreground. Only the bits of changedFlags under mask 14 are forwarded, joined with
        // Text's stability bits shifted left by three.
        androidx.media3.common.util.d.l(composer, -126330152, "ELFMETERSCHIESSEN").font(ReplayFonts.Companion.bold$KickerMatchReplayUI(size)).foregroundColor(ReplayColors.foreground).Compose(composectx, composer, Text.$stable << 3 | (changedFlags & 14));
        // The non-short-circuit | makes all five calls run on every pass, so their count never
        // depends on which input changed. offsetZ is left out because only the second row reads
        // it.
        boolean changed = composer.changedInstance(view) | composer.changed(pitchX) | composer.changed(pitchY) | composer.changed(offsetX) | composer.changed(offsetY);
        double startX = pitchX;
        double startY = pitchY;
        Object content = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // A new factory is made only when an input changed or the stored value is the l.a
        // sentinel, as on the first pass. offsetX and offsetY fill its width and height slots.
        if (changed || content == empty) {
            Object factory = new ReplayContentFactory(view, startX, startY, offsetX, offsetY);
            composer.updateRememberedValue(factory);
            content = factory;
        }
        new HStack(null, 0.0d, (Function0) content, 1, null).padding(Edge.Set.Companion.getTop(), Double.valueOf(compact ? 2.0d : 10.0d)).Compose(composectx, composer, changedFlags & 14);
        PenaltyShootoutReplayView rowView = config;
        double rowX = offsetX;
        double rowZ = offsetZ;
        // This row is keyed on the view, offsetX and offsetZ only, so a change to pitchX or pitchY
        // leaves its factory in place.
        boolean rowChanged = composer.changedInstance(rowView) | composer.changed(rowX) | composer.changed(rowZ);
        Object rowContent = composer.rememberedValue();
        if (rowChanged || rowContent == empty) {
            Object rowFactory = new ShootoutRowFactory(rowView, rowX, rowZ, 2);
            composer.updateRememberedValue(rowFactory);
            rowContent = rowFactory;
        }
        // Top padding here is 2 when compact and 6 otherwise, against 2 or 10 for the first row.
        new HStack(null, 0.0d, (Function0) rowContent, 1, null).padding(Edge.Set.Companion.getTop(), Double.valueOf(compact ? 2.0d : 6.0d)).Compose(composectx, composer, changedFlags & 14);
        ComposeResult ok = ComposeResult.Companion.getOk();
        composer.endReplaceGroup();
        return ok;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changedFlags) {
        // The untyped entry casts its three arguments, so a null or non-Integer changedFlags
        // throws before composing.
        return invoke((ComposeContext) context, (androidx.compose.runtime.Composer) composer, ((Integer) changedFlags).intValue());
    }
}
