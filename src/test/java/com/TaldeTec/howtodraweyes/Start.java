package com.TaldeTec.howtodraweyes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The launcher's part under Robolectric: starts the manifest's launcher activity, lets its 3 s
 * pass and prints the screen it opened. Run it with `mvn -B -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.TaldeTec.howtodraweyes");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Must cover Splash's 3 s delay, or opened is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent opened = shadowOf(splash).getNextStartedActivity();
        System.out.println(launcher.getSimpleName() + " opened "
                + opened.getComponent().getShortClassName().substring(1));
    }
}
