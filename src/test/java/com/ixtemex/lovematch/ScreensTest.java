/*
 * Robolectric screen tests at 640 × 960 dp. They load main and actresults through LayoutBuilder
 * and check where the designer scripts place views, the Calculate flow end to end, and the
 * empty-name toast. Here (640 + 960) / 800 = 2, so the scale is 1 + rate × (2 − 1).
 */
package com.ixtemex.lovematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The screens on 640 × 960 dip at mdpi, where the designer scripts' scale is 1.3. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h960dp")
public class ScreensTest {
/**
 * Width in dp, which at mdpi is also the width in pixels; it is used to check horizontal centring.
 */
private static final int WIDTH = 640;

/** Each test is a new process, with a new Application, for main to set up. */
@Before
public void newProcess() {
    // processBA is static and would keep the previous test's Application context; clearing it
    // makes main build a new BA and run the process globals again.
    main.processBA = null;
}

private static AbsoluteLayout.LayoutParams place(View view) {
    return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
}

/**
 * Idling the main looper runs the posted Wait For resume, so by the time this returns, actresults
 * has been requested or the toast shown.
 */
private static main calculate(String male, String female) {
    main activity = Robolectric.setupActivity(main.class);
    activity._txtmale.setText(male);
    activity._txtfemale.setText(female);
    activity._btncalculate.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
}

@Test
public void mainScalesAndCentresTheBeatingHeart() {
    main activity = Robolectric.setupActivity(main.class);
    AbsoluteLayout.LayoutParams heart = place(activity.findViewById(R.id.pnlbeatingheart));
    assertEquals(260, heart.width);
    assertEquals(234, heart.height);
    assertEquals(26, heart.y);
    // Centred: 640 / 2 − 260 / 2 = 190.
    assertEquals(WIDTH / 2 - 260 / 2, heart.x);
}

@Test
public void calculateShowsTheMatchOnActresults() {
    main activity = calculate("Romeo", "Juliet");
    Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(actresults.class.getName(), started.getComponent().getClassName());
    actresults results = Robolectric.buildActivity(actresults.class, started).setup().get();
    // The same 56 that CalculateMatchTest expects for these names; the bar is centred like the
    // heart.
    assertEquals(56, results._circularprogressbar1.getProgress());
    assertEquals(WIDTH / 2 - 260 / 2, place(results._circularprogressbar1).x);
}

@Test
public void anEmptyNameGivesAToastAndStartsNothing() {
    main activity = calculate("Romeo", "");
    assertEquals("Please enter both names", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
}

@Test
public void searchtemplateScalesItsViewsAndMovesNone() throws Exception {
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    // The layout is loaded into a bare FrameLayout with a null BA, outside any activity.
    LayoutBuilder.loadLayout("searchtemplate", null, parent);
    AbsoluteLayout.LayoutParams field = place(parent.findViewById(R.id.searchfield));
    AbsoluteLayout.LayoutParams list = place(parent.findViewById(R.id.customlistview1));
    assertEquals(13, field.x);
    assertEquals(13, field.y);
    assertEquals(390, field.width);
    assertEquals(91, list.y);
    assertEquals(520, list.height);
}
}
