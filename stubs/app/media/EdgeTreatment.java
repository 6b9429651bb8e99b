// Stands in for Material's shape.CornerSize (renamed); extends it.
package app.media;

import com.google.android.material.shape.CornerSize;

public interface EdgeTreatment extends CornerSize {
}
