/*
 * Calls both page transformers directly on a bare 100 by 200 view, with no pager. A page half a
 * page to the right must hinge on its left edge and turn 45 degrees, and one half a page to the
 * left must hinge on its right edge and turn -45 degrees. At 1.5 pages away the rotation must go
 * back to 0. DefaultTransformer must paint the background with the colour of Content item five.
 */
package com.TaldeTec.howtodraweyes;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformerTest {

    @Test
    public void cubeSwingsNeighboursAboutTheirSharedEdgeAndResetsTheRest() {
        View page = new View(RuntimeEnvironment.getApplication());
        // Laying the view out gives it a width, so a pivot on its right edge reads as 100.
        page.layout(0, 0, 100, 200);
        CubeTransformer cube = new CubeTransformer();

        cube.transformPage(page, 0.5f);
        assertEquals(0, page.getPivotX(), 0);
        assertEquals(45, page.getRotationY(), 0);

        cube.transformPage(page, -0.5f);
        assertEquals(100, page.getPivotX(), 0);
        assertEquals(-45, page.getRotationY(), 0);

        cube.transformPage(page, -1.5f);
        assertEquals(0, page.getRotationY(), 0);
    }

    @Test
    public void defaultColoursEveryPageFromContentItemFive() {
        View page = new View(RuntimeEnvironment.getApplication());
        new DefaultTransformer().transformPage(page, 0.3f);
        assertEquals(FullScreenViewActivity.Content.values()[5].getColor(),
                ((ColorDrawable) page.getBackground()).getColor());
    }
}
