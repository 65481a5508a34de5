// Stand-in for com.google.android.material.imageview.ShapeableImageView (Material, an AAR): an
// ImageView clipped to the rounded rectangle of its ShapeAppearanceModel.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeableImageView extends ImageView {
    private ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder().build();

    public ShapeableImageView(Context context) {
        this(context, null);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clipping here uses the view outline with one radius; Material's view draws the model's
        // shape, corner by corner.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), shapeAppearanceModel.getCornerSize());
            }
        });
        setClipToOutline(true);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        shapeAppearanceModel = model;
        invalidateOutline();
    }
}
