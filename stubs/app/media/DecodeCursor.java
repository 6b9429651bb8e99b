// Stands in for Material's RelativeCornerSize (renamed); hands on to it.
package app.media;

import android.graphics.RectF;

import com.google.android.material.shape.RelativeCornerSize;

public final class DecodeCursor implements EdgeTreatment {
    public final RelativeCornerSize size;

    public DecodeCursor(float percent) {
        size = new RelativeCornerSize(percent);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
