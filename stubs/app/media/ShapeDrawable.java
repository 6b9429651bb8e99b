// Stands in for Material's MaterialShapeDrawable (renamed); extends it, built from the shared state.
package app.media;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeDrawable extends MaterialShapeDrawable {
    public final ShapeState state;
    public boolean createdFromState;

    public ShapeDrawable(ShapeState state) {
        super(state.shapeModel != null ? state.shapeModel : new LiveTvResponseListener());
        this.state = state;
    }
}
