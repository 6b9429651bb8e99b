// Stands in for Material's ShapeAppearanceModel (renamed); extends it.
package app.media;

import com.google.android.material.shape.ShapeAppearanceModel;

public class LiveTvResponseListener extends ShapeAppearanceModel {
}
