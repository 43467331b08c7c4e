/*
 * Robolectric tests of the buttons on a full-screen step page, opened through BrowsingTest's
 * helpers at row 31, step index 2. Save must write the step as a PNG and show a toast. Share and
 * the app buttons must refuse with a toast until the shown page has been saved, and then send the
 * saved file through a chooser titled Share Image. Each page keeps its own save state, which the
 * last test checks across neighbouring pages.
 */
package com.TaldeTec.howtodraweyes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PageActionsTest {

    FullScreenViewActivity screen;
    View page;
    File saved;

    @Before
    public void openStep() {
        screen = BrowsingTest.fullScreen(31, 2);
        page = BrowsingTest.page((ViewPager) screen.findViewById(R.id.pager), 0);
        saved = new File(Environment.getExternalStorageDirectory(), "How To Draw Eyes/Image2.png");
    }

    /** Clicks a button of the shown page and returns what it started, checking the chooser. */
    Intent click(int button) {
        page.findViewById(button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // No chooser means the button only showed a toast, as share does before any save, and the
        // null result lets the tests assert that.
        if (chooser == null) {
            return null;
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The actual send intent travels inside the chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        return send;
    }

    @Test
    public void closeFinishesTheScreen() {
        page.findViewById(R.id.btnClose).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saveWritesTheStepAsPng() throws Exception {
        // Saving starts no activity, so click gives null.
        assertNull(click(R.id.btnSave));
        assertEquals("Photo Saved", ShadowToast.getTextOfLatestToast());
        assertNotNull(ImageIO.read(saved));
    }

    @Test
    public void shareAsksForASaveThenSharesTheSavedFileThroughTheProvider() throws Exception {
        assertNull(click(R.id.btnShare));
        assertEquals("Save Image First", ShadowToast.getTextOfLatestToast());

        click(R.id.btnSave);
        // Share hands out a content URI through FileProvider under this authority. The stub
        // FileProvider rejects an authority that has no declared provider.
        Uri uri = click(R.id.btnShare).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.TaldeTec.howtodraweyes.my.package.name.provider", uri.getAuthority());
        try (InputStream in = screen.getContentResolver().openInputStream(uri)) {
            // Reading through the content resolver must give back exactly the bytes that the save
            // wrote.
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void appButtonsAskForASaveThenAimAtTheirApp() {
        int[] buttons = {R.id.whatsapp, R.id.tweet, R.id.inta};
        for (int button : buttons) {
            // Resets the toasts so that each button is checked against its own toast, not one left
            // by the previous button.
            ShadowToast.reset();
            assertNull(click(button));
            assertEquals("Save Image First", ShadowToast.getTextOfLatestToast());
        }

        click(R.id.btnSave);
        Intent whatsapp = click(R.id.whatsapp);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // Unlike share, the WhatsApp button passes a plain file URI to the saved PNG.
        assertEquals(Uri.fromFile(saved), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
        // The Twitter button aims at a component class, while WhatsApp and Instagram aim at a
        // package.
        assertEquals("com.twitter.android.PostActivity", click(R.id.tweet).getComponent().getClassName());
        assertEquals("com.instagram.android", click(R.id.inta).getPackage());
    }

    @Test
    public void eachPageSharesOnlyItsOwnSave() {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        View shown = page;
        click(R.id.btnSave);
        // The neighbouring page keeps its own save state, so the save made on the shown page does
        // not let it share.
        page = BrowsingTest.page(pager, 1);
        assertNull(click(R.id.btnShare));
        assertEquals("Save Image First", ShadowToast.getTextOfLatestToast());

        click(R.id.btnSave);
        // Moving to item 3 keeps item 2 as a neighbour, so its view stays live. Even after the
        // neighbour's own save, it must still share its own Image2.png.
        pager.setCurrentItem(3);
        page = shown;
        Intent whatsapp = click(R.id.whatsapp);
        assertNotNull(whatsapp);
        assertEquals(Uri.fromFile(saved), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
