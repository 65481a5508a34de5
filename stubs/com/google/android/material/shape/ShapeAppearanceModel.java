// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (Material, an AAR): one
// corner size for all four corners.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    private final float cornerSize;

    private ShapeAppearanceModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    public float getCornerSize() {
        return cornerSize;
    }

    public static final class Builder {
        private float cornerSize;

        public Builder setAllCornerSizes(float cornerSize) {
            this.cornerSize = cornerSize;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(cornerSize);
        }
    }
}
