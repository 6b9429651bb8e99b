/*
 * Leaves DecodeCursor treatments as they are and wraps any other edge treatment in an EdgeWrapper
 * built with the stored corner size.
 */
package app.media;

public final class ShapeWrapper implements TreatmentFactory {
    public final float cornerSize;

    public ShapeWrapper(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    @Override
    public final EdgeTreatment wrapTreatment(EdgeTreatment edgeTreatment) {
        if (edgeTreatment instanceof DecodeCursor) {
            return edgeTreatment;
        }
        return new EdgeWrapper(cornerSize, edgeTreatment);
    }
}
