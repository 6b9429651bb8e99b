// Stands in for Material's ElevationOverlayProvider slot of the shape state (renamed); only held and copied.
package appearance;

public class ShapeAppearance {
}
