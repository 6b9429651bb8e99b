// Stands in for Material's AdjustedCornerSize (renamed); hands on to it.
package app.media;

import android.graphics.RectF;

import com.google.android.material.shape.AdjustedCornerSize;

public final class EdgeWrapper implements EdgeTreatment {
    public final AdjustedCornerSize size;

    public EdgeWrapper(float adjustment, EdgeTreatment other) {
        size = new AdjustedCornerSize(adjustment, other);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
