/*
 * Holds the drawing parameters shared by ShapeDrawable instances built from it: colors, tint,
 * padding, scale, offset, alpha, paint style and the shape models. Copying through the second
 * constructor duplicates the bounds rectangle but shares every other object reference, and
 * newDrawable builds a new ShapeDrawable around this same state.
 */
package app.media;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import appearance.ShapeAppearance;

public class ShapeState extends Drawable.ConstantState {
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Null until set; when present the copy constructor gives each copy its own Rect.
     */
    public Rect bounds = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    public LiveTvResponseListener shapeModel;
    public ShapeAppearance shapeAppearance;
    public float borderWidth;

    /**
     * Starts with no ShapeAppearance; only the copy constructor carries one over.
     */
    public ShapeState(LiveTvResponseListener shapeAppearanceModel) {
        this.shapeModel = shapeAppearanceModel;
        this.shapeAppearance = null;
    }

    public ShapeState(ShapeState shapeState) {
        this.shapeModel = shapeState.shapeModel;
        this.shapeAppearance = shapeState.shapeAppearance;
        this.borderWidth = shapeState.borderWidth;
        this.fillColor = shapeState.fillColor;
        this.strokeColor = shapeState.strokeColor;
        this.tintMode = shapeState.tintMode;
        this.tintList = shapeState.tintList;
        this.alpha = shapeState.alpha;
        this.scaleX = shapeState.scaleX;
        this.paddingRight = shapeState.paddingRight;
        this.paddingLeft = shapeState.paddingLeft;
        this.scaleY = shapeState.scaleY;
        this.offsetX = shapeState.offsetX;
        this.offsetY = shapeState.offsetY;
        this.paddingTop = shapeState.paddingTop;
        this.paddingBottom = shapeState.paddingBottom;
        this.paintStyle = shapeState.paintStyle;
        // A fresh Rect keeps later edits to either state's bounds from reaching the other.
        Rect rect = shapeState.bounds;
        if (rect != null) {
            this.bounds = new Rect(shapeState.bounds);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Reports no configuration changes that this state depends on.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        // The drawable shares this state object and is marked as created from it.
        ShapeDrawable shapeDrawable = new ShapeDrawable(this);
        shapeDrawable.createdFromState = true;
        return shapeDrawable;
    }
}
