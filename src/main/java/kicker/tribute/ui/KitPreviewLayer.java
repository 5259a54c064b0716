/*
 * Composable three-argument layer for a TintedImageView and a kit name. Case 0 composes the view's
 * background colour and then a scaled ZStack. The ZStack's content is a KitSectionBuilder with
 * index 1, which leads back to case 1 of this class. Case 1 composes three tinted images in order:
 * the base name, then the name suffixed _trikot, then the name suffixed _hose. The int third
 * argument is forwarded to each Compose call masked with 14.
 * TintedImageView's fields under the names read here: backgroundColor = darkGreen, template = wide, the
 * width and height codes = trikotCode and hoseCode.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.Alignment;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.UnitPoint;
import skip.ui.ZStack;

public final class KitPreviewLayer implements Function3 {
    public final int caseIndex;
    public final kicker.tribute.ui.TintedImageView owner;
    public final String title;

    public KitPreviewLayer(TintedImageView tintedImageView, String title, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = tintedImageView;
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        String title = this.title;
        kicker.tribute.ui.TintedImageView tintedImageView = this.owner;
        ComposeContext composeContext = (ComposeContext) contextArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (this.caseIndex) {
            case 0:
                composer.startReplaceGroup(1689169599);
                TintedImageView.darkGreen.Compose(composeContext, composer, Color.$stable << 3 | (intValue & 14));
                boolean template = tintedImageView.wide;
                // Template mode aligns to the top and scales by wideScale about the top. Otherwise
                // alignment is leading and the scale is largeScale about the top-leading corner.
                Alignment alignment = template ? Alignment.Companion.getTop() : Alignment.Companion.getLeading();
                // A new KitSectionBuilder is made only when the changed checks on the view and
                // label report a change, or when rememberedValue() returns Composer.Empty. Otherwise the
                // remembered instance is reused as the ZStack content.
                boolean changed = composer.changed(tintedImageView) | composer.changedInstance(title);
                Object cached = composer.rememberedValue();
                if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = new KitSectionBuilder(tintedImageView, title, 1);
                    composer.updateRememberedValue(cached);
                }
                new ZStack(alignment, (Function0) cached).scaleEffect(template ? TintedImageView.wideScale : TintedImageView.largeScale, template ? UnitPoint.Companion.getTop() : UnitPoint.Companion.getTopLeading()).Compose(composeContext, composer, intValue & 14);
                ComposeResult composeResult = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return composeResult;
            default:
                composer.startReplaceGroup(-601635927);
                // The base image uses the clear colour and a false flag, while the two suffixed
                // layers pass true and a looked-up colour.
                tintedImageView.tintedImage(title, false, Color.Companion.getClear()).Compose(composeContext, composer, intValue & 14);
                // Layer names are formed by appending suffixes, so for "home" the three images are
                // home, home_trikot and home_hose. Their colours come from
                // TributeColors.colorForCode applied to the view's trikot and hose codes.
                tintedImageView.tintedImage(title + "_trikot", true, TributeColors.colorForCode(tintedImageView.trikotCode)).Compose(composeContext, composer, intValue & 14);
                tintedImageView.tintedImage(title + "_hose", true, TributeColors.colorForCode(tintedImageView.hoseCode)).Compose(composeContext, composer, intValue & 14);
                ComposeResult composeResult2 = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return composeResult2;
        }
    }
}
