// Stands in for ExoPlayer's Cue (renamed b_2): bundle keys u..K and the all-fields constructor, built by Cue.Builder.
package f4;

import android.graphics.Bitmap;
import android.text.Layout;

import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Util;

public final class b_2 implements g_2 {
    public static final String u = Util.intToStringMaxRadix(0);
    public static final String v = Util.intToStringMaxRadix(1);
    public static final String w = Util.intToStringMaxRadix(2);
    public static final String x = Util.intToStringMaxRadix(3);
    public static final String y = Util.intToStringMaxRadix(4);
    public static final String z = Util.intToStringMaxRadix(5);
    public static final String A = Util.intToStringMaxRadix(6);
    public static final String B = Util.intToStringMaxRadix(7);
    public static final String C = Util.intToStringMaxRadix(8);
    public static final String D = Util.intToStringMaxRadix(9);
    public static final String E = Util.intToStringMaxRadix(10);
    public static final String F = Util.intToStringMaxRadix(11);
    public static final String G = Util.intToStringMaxRadix(12);
    public static final String H = Util.intToStringMaxRadix(13);
    public static final String I = Util.intToStringMaxRadix(14);
    public static final String J = Util.intToStringMaxRadix(15);
    public static final String K = Util.intToStringMaxRadix(16);

    /**
     * A Cue built from the arguments is held here; unlike the real class, whose values are its own
     * fields, this object carries none of them, only the bundle keys.
     */
    public final Cue cue;

    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees) {
        Cue.Builder builder = new Cue.Builder().setText(text).setTextAlignment(textAlignment)
                .setMultiRowAlignment(multiRowAlignment).setBitmap(bitmap).setLine(line, lineType)
                .setLineAnchor(lineAnchor).setPosition(position).setPositionAnchor(positionAnchor)
                .setTextSize(textSize, textSizeType).setSize(size).setBitmapHeight(bitmapHeight)
                .setWindowColor(windowColor).setVerticalType(verticalType).setShearDegrees(shearDegrees);
        if (!windowColorSet) {
            builder.clearWindowColor();
        }
        cue = builder.build();
    }
}
