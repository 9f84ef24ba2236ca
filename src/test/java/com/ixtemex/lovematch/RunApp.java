/*
 * Driver for a manual run. It sets up main under Robolectric, fills the names from the male and
 * female system properties (empty when unset), taps Calculate and idles the main looper so the
 * posted resumes finish before the output is read.
 */
package com.ixtemex.lovematch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user would: mvn -q test -Dtest=RunApp -Dmale=NAME -Dfemale=NAME types the
 * names, taps Calculate and prints the number that actresults shows, or else the toast.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
@Test
public void run() {
    main activity = Robolectric.setupActivity(main.class);
    activity._txtmale.setText(System.getProperty("male", ""));
    activity._txtfemale.setText(System.getProperty("female", ""));
    activity._btncalculate.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
    // main only starts an activity or shows the toast, so no started activity means the empty-name
    // branch ran and its toast text is printed.
    if (started == null) {
        System.out.println(ShadowToast.getTextOfLatestToast());
        return;
    }
    actresults results = Robolectric.buildActivity(actresults.class, started).setup().get();
    System.out.println(results._circularprogressbar1.getProgress());
}
}
