/*
 * Robolectric tests that walk the screens the way a user would: Splash, then after its three
 * seconds MainActivity, List, the step grid and finally the full-screen pager. Each helper builds
 * on the one before and replays every earlier screen from scratch, handing the intent each screen
 * started to the next one. A test that starts deep in the flow therefore still passes through the
 * real navigation. page and drawableName read what the pager has laid out and which drawable
 * resource an image came from. PageActionsTest reuses these helpers.
 */
package com.TaldeTec.howtodraweyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {

    /** Checks that {@code from} started {@code screen}, then creates it from that intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // This takes the intent out of Robolectric's queue. If nothing was started it is null, and
        // the next line fails with a NullPointerException rather than an assertion message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs whatever the new screen posted to the main looper during setup, before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    static MainActivity main() {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // Splash opens MainActivity only once 3 s have passed (see SplashTest), so the paused main
        // looper is advanced by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash, MainActivity.class);
    }

    static List list() {
        MainActivity main = main();
        main.findViewById(R.id.btnStart).performClick();
        return next(main, List.class);
    }

    static void tap(AdapterView<?> view, int position) {
        // Inflates a fresh item view for the position and passes the position as both index and id
        // to the click listener.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    static GridViewActivity12 grid(int row) {
        List list = list();
        tap((ListView) list.findViewById(R.id.list), row);
        return next(list, GridViewActivity12.class);
    }

    static FullScreenViewActivity fullScreen(int row, int step) {
        GridViewActivity12 grid = grid(row);
        tap((GridView) grid.findViewById(R.id.grid_view), step);
        return next(grid, FullScreenViewActivity.class);
    }

    /** The page laid {@code offset} pages right of the shown one. */
    static View page(ViewPager pager, int offset) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit one pager width apart with the shown page at left 0, so offset -1 finds
            // the left neighbour at minus the width. The method gives null when no page is laid
            // out there, as on the first step.
            if (pager.getChildAt(i).getLeft() == offset * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    static String drawableName(View view, int imageId) {
        // Robolectric's shadow remembers the resource id a drawable was created from, and that id
        // turns back into an entry name such as a7.
        int id = shadowOf(((ImageView) view.findViewById(imageId)).getDrawable()).getCreatedFromResId();
        return view.getResources().getResourceEntryName(id);
    }

    @Test
    public void mainActivityOpensList() {
        assertNotNull(list());
    }

    @Test
    public void listShowsTheDrawingsAndATapOpensTheGrid() {
        List list = list();
        ListView rows = (ListView) list.findViewById(R.id.list);
        assertEquals(45, rows.getAdapter().getCount());
        for (int i = 0; i < 45; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            assertEquals("Eyes " + (i + 1), ((TextView) row.findViewById(R.id.text1)).getText().toString());
            assertEquals(list.getResources().getResourceEntryName(List.imagid[i]), drawableName(row, R.id.img1));
        }

        tap(rows, 44);
        // A tap stores the row in the static List.chose, which GridViewActivity12 reads to find
        // the chosen drawing.
        assertEquals(44, List.chose);
        next(list, GridViewActivity12.class);
    }

    @Test
    public void gridShowsTheChosenDrawingsStepsAndATapOpensThatStep() {
        GridViewActivity12 grid = grid(44);
        GridView cells = (GridView) grid.findViewById(R.id.grid_view);
        assertEquals(AppConstant.NUM_OF_COLUMNS, cells.getNumColumns());
        assertEquals(AppConstant.GRID_PADDING, cells.getPaddingLeft());
        // Row 44's thumbnail is veintiuno9, so the grid derives nine steps, veintiuno1 to
        // veintiuno9, from that trailing number.
        assertEquals(9, cells.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            assertEquals("veintiuno" + (i + 1), drawableName(cells.getAdapter().getView(i, null, cells), R.id.img1));
        }

        tap(cells, 3);
        FullScreenViewActivity steps = next(grid, FullScreenViewActivity.class);
        // Grid index 3 is the cell titled Step 4, and the pager opens on that same zero-based
        // index.
        assertEquals(3, ((ViewPager) steps.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void pagerShowsTheTappedStepAndASwipeMovesOneStep() {
        ViewPager pager = (ViewPager) fullScreen(0, 6).findViewById(R.id.pager);
        // Row 0's steps are a1, a2 and so on, so tapping grid index 6 shows a7 with a8 to its
        // right.
        assertEquals("a7", drawableName(page(pager, 0), R.id.imgDisplay));
        assertEquals("a8", drawableName(page(pager, 1), R.id.imgDisplay));
        // Both neighbours lie a whole page away, so they are turned fully, by plus or minus
        // MAX_ROTATION.
        assertEquals(CubeTransformer.MAX_ROTATION, page(pager, 1).getRotationY(), 0);
        assertEquals(-CubeTransformer.MAX_ROTATION, page(pager, -1).getRotationY(), 0);

        long now = SystemClock.uptimeMillis();
        // A right-to-left drag from x 300 to x 20 is 280 px, past the touch slop, so it moves
        // forward one step.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 20, 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, pager.getCurrentItem());
        assertEquals("a8", drawableName(page(pager, 0), R.id.imgDisplay));
        assertEquals("a9", drawableName(page(pager, 1), R.id.imgDisplay));
        // After the move only the shown step and its two neighbours, a7 to a9, remain as children,
        // so the page that is now two away was removed.
        assertEquals(3, pager.getChildCount());
    }
}
