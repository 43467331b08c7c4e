/*
 * Adapts ViewPager's two-argument transform callback to an abstract three-argument one that also
 * takes an item number, and supplies position tests for subclasses. A position of 0 is the
 * centered page, -1 one page width to the left, and 1 one page width to the right.
 */
package com.TaldeTec.howtodraweyes;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        // Every page gets item number 5, whatever its real index.
        transformPage(view, 5, position);
    }

    protected abstract void transformPage(View view, int itemNumber, float position);

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * The range is inclusive, so 1.0 and -1.0 count but 1.2 does not.
     */
    public static boolean inRange(float position) {
        return position <= 1 && position >= -1;
    }

    /**
     * A position of exactly 0 is neither left nor right.
     */
    public static boolean isLeftPage(float position) {
        return position < 0;
    }

    public static boolean isRightPage(float position) {
        return position > 0;
    }

}
