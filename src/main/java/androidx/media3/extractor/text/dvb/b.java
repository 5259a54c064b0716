/*
 * Parses a "Format:" header line into the column positions of its named fields, so later
 * comma-separated lines can be read by index; the object only stores those positions and the
 * column count.
 */
package androidx.media3.extractor.text.dvb;

import android.text.TextUtils;

public final class b {
    public final int layerIndex;
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public b(int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.layerIndex = layerIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    public static b a(String formatLine) {
        androidx.media3.common.util.Assertions.checkArgument(formatLine.startsWith("Format:"));
        // Skips the 7 characters of "Format:"; "Format: Layer, Start, End, Style, Text" gives
        // layer 0, start 1, end 2, style 3, text 4 and fieldCount 5.
        String[] parts = TextUtils.split(formatLine.substring(7), ",");
        int layerIndex = -1;
        int textIndex = -1;
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        for (int i = 0; i < parts.length; i++) {
            // Matching ignores case and surrounding spaces; unknown names are skipped and a
            // repeated name keeps its last position.
            String key = com.google.common.base.Ascii.toLowerCase(parts[i].trim());
            key.getClass();
            switch (key) {
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "layer":
                    layerIndex = i;
                    break;
            }
        }
        // Layer and style may stay -1, but a missing start, end or text gives null.
        if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
            return null;
        }
        return new b(layerIndex, startIndex, endIndex, styleIndex, textIndex, parts.length);
    }
}
