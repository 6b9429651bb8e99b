// Stands in for Material's ShapeAppearanceModel builder factory (renamed); hands on to it.
package app.media;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeAppearance {
    public static ShapeAppearanceModel.Builder fromAttributes(Context context, int shapeAppearanceResId, int overlayResId) {
        return ShapeAppearanceModel.builder(context, shapeAppearanceResId, overlayResId);
    }
}
