/*
 * View that draws event art from image resources in the given Bundle. body defers to a
 * ComposeBuilder over a lambda that holds this view, and tintedImage builds each image layer. The
 * view keeps a title, a wide flag, a trikot and a hose colour code, and exposes a dark green color and three
 * scale factors as constants.
 */
package kicker.tribute.ui;

import skip.foundation.Bundle;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.Image;
import skip.ui.View;

public final class TintedImageView implements View {
    public static final Color darkGreen = new Color(0.09411764705882353, 0.2823529411764706, 0.12549019607843137, 0.0, 8, null);
    /**
     * Scale multipliers: a 100-point image becomes 112 when wide, 125 when large and 60 when
     * small.
     */
    public static final double wideScale = 1.12;
    public static final double largeScale = 1.25;
    public static final double smallScale = 0.6;
    public final String title;
    public final boolean wide;
    public final int trikotCode;
    public final int hoseCode;
    public final Bundle bundle;

    public TintedImageView(String title, boolean wide, int trikotCode, int hoseCode, Bundle bundle) {
        this.title = title;
        this.wide = wide;
        this.trikotCode = trikotCode;
        this.hoseCode = hoseCode;
        this.bundle = bundle;
    }

    @Override
    public final View body() {
        // Its drawing is KitPreviewLayer's (KitSectionBuilder case 0); h's case 20 is TributeStyledView's figure.
        return new ComposeBuilder(new KitPreviewLayer(this, this.title, 0));
    }

    // Pixel-art image, tinted with the given color when rendered as a template.
    public final View tintedImage(String name, boolean template, Color color) {
        // renderingMode, resizable and interpolation act on the Image itself, so they come before
        // scaledToFit and foregroundColor; interpolation none keeps pixel edges sharp when the
        // image is scaled.
        return new Image(name, this.bundle)
                .renderingMode(template ? Image.TemplateRenderingMode.template : Image.TemplateRenderingMode.original)
                .resizable().interpolation(Image.Interpolation.none).scaledToFit().foregroundColor(color);
    }
}
