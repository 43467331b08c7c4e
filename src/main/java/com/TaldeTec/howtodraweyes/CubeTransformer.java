/*
 * Rotates pages about their shared edge around the Y axis to give a cube turn, after the parent
 * has set the background color.
 */
package com.TaldeTec.howtodraweyes;

import android.view.View;

public class CubeTransformer extends DefaultTransformer {

    /**
     * Degrees of rotation at a full page offset.
     */
    public static final float MAX_ROTATION = 90.0f;

    @Override
    public void transformPage(View view, int itemNumber, float position) {
        super.transformPage(view, itemNumber, position);

        // Pages beyond one width are reset so they are not left turned.
        if (!inRange(position)) {
            view.setRotationY(0);
            return;
        }

        if (isRightPage(position)) {
            // A right-hand page pivots on its left edge; at position 0.5 it turns 45 degrees.
            view.setPivotX(0);
            view.setRotationY(MAX_ROTATION * position);
        } else if (isLeftPage(position)) {
            // A left-hand page pivots on its right edge; at -0.5 it turns -45 degrees.
            view.setPivotX(view.getWidth());
            view.setRotationY(MAX_ROTATION * position);
        } else {
            view.setRotationY(0);
        }
    }
}
