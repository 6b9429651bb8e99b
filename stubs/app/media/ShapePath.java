// Stands in for Material's shape.ShapePath (renamed); extends it.
package app.media;

public class ShapePath extends com.google.android.material.shape.ShapePath {
}
