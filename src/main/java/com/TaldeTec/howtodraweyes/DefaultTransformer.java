/*
 * Sets each page's background to the getColor() of Content constant itemNumber, which the base
 * class fixes at 5.
 */
package com.TaldeTec.howtodraweyes;

import android.view.View;

public class DefaultTransformer extends BasePageTransformer {

    public void transformPage(View view, int itemNumber, float position) {
        view.setBackgroundColor(FullScreenViewActivity.Content.values()[itemNumber].getColor());
    }
}
