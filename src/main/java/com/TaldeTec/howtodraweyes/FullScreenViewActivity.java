/*
 * Shows a drawing's step images in a ViewPager, one step a page, starting at the step that was
 * tapped. The starting intent supplies the step drawables under "steps" and the starting index
 * under "position". The adapter is set before the current item, because the item is chosen among
 * the adapter's pages. CubeTransformer then turns the pages as they move between neighbours.
 */
package com.TaldeTec.howtodraweyes;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

/**
 * Shows the steps of a drawing full screen, one a page, from the step tapped in the grid.
 */
public class FullScreenViewActivity extends Activity {

    /**
     * Page background colours, picked by DefaultTransformer with the item number.
     */
    public enum Content {
        /**
         * The order of these constants matters because an index picks the colour: TransformerTest
         * reads index 5, which is WHITE.
         */
        BLACK(Color.BLACK),
        DARK_GRAY(Color.DKGRAY),
        GRAY(Color.GRAY),
        LIGHT_GRAY(Color.LTGRAY),
        YELLOW(Color.YELLOW),
        WHITE(Color.WHITE);

        private final int color;

        Content(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen_view);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new FullScreenImageAdapter(FullScreenViewActivity.this, getIntent().getIntArrayExtra("steps")));
        // With no "position" extra this opens on the first step.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        viewPager.setPageTransformer(true, new CubeTransformer());
    }
}
