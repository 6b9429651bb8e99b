// Stands in for Material's ShapeAppearanceModel.CornerSizeUnaryOperator (renamed); apply hands on to wrapTreatment.
package app.media;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public interface TreatmentFactory extends ShapeAppearanceModel.CornerSizeUnaryOperator {
    EdgeTreatment wrapTreatment(EdgeTreatment edgeTreatment);

    @Override
    default CornerSize apply(CornerSize cornerSize) {
        return wrapTreatment(cornerSize instanceof EdgeTreatment ? (EdgeTreatment) cornerSize : cornerSize::getCornerSize);
    }
}
