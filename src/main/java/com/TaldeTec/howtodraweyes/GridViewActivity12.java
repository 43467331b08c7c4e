package com.TaldeTec.howtodraweyes;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Shows the steps of the drawing chosen in List and opens the tapped one full screen.
 */
public class GridViewActivity12 extends Activity {

    GridView gridView;
    /**
     * Step drawables in order; the last one is the finished drawing, which List shows as the
     * thumbnail.
     */
    int[] steps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 40)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_grid_view);

        // The thumbnail's name ends with the number of the last step: a14 has the steps a1 … a14.
        String name = getResources().getResourceEntryName(List.imagid[List.chose]);
        // Strips the trailing digits, e.g. "veintiuno9" gives the stem "veintiuno" and 9 steps. A
        // name without trailing digits leaves "" for parseInt, which throws.
        String stem = name.replaceAll("[0-9]+$", "");
        steps = new int[Integer.parseInt(name.substring(stem.length()))];
        // ListAdapter is given boxed ids. steps keeps the same ids as int[] for the intent extra.
        Integer[] thumbs = new Integer[steps.length];
        String[] titles = new String[steps.length];
        for (int i = 0; i < steps.length; i++) {
            // Step names are 1-based and positions 0-based. getIdentifier gives 0 for a name with
            // no drawable, so a gap in the numbering leaves a 0 id.
            steps[i] = thumbs[i] = getResources().getIdentifier(stem + (i + 1), "drawable", getPackageName());
            titles[i] = "Step " + (i + 1);
        }

        gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setNumColumns(AppConstant.NUM_OF_COLUMNS);
        gridView.setPadding(AppConstant.GRID_PADDING, AppConstant.GRID_PADDING, AppConstant.GRID_PADDING, AppConstant.GRID_PADDING);
        gridView.setAdapter(new ListAdapter(GridViewActivity12.this, titles, thumbs));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(GridViewActivity12.this, FullScreenViewActivity.class);
                intent.putExtra("steps", steps);
                // The cell index equals the step index, so the full screen opens on the tapped
                // step.
                intent.putExtra("position", i);
                startActivity(intent);
            }
        });
    }
}
