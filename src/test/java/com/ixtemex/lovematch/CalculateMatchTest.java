/*
 * Robolectric tests of calculatematch and calculatematch2. The Start subs are awaited through
 * Common.WaitFor, and idling the main looper runs the posted resumes. The helper functions are
 * checked on small B4A Lists and ordered maps. The private helpers convert between B4A and Java
 * lists, compare items as doubles, and build count maps keyed a, b, c and so on.
 */
package com.ixtemex.lovematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Both computations, through their Start subs and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CalculateMatchTest {
private final BA ba = new BA(RuntimeEnvironment.getApplication());
/**
 * It is written only inside the posted resume, so it stays null until the main looper is idled.
 */
private Object completedWith;

/** Waits for rs's Complete event as main does, recording the value. */
private void waitFor(Common.ResumableSubWrapper rs) {
    // This anonymous sub ignores state and only records the first result value.
    Common.WaitFor("complete", ba, new BA.ResumableSub() {
        @Override
        public void resume(BA ba, Object[] result) {
            completedWith = result[0];
        }
    }, rs);
}

private static List list(Object... items) {
    List l = new List();
    l.Initialize();
    for (Object item : items) {
        l.Add(item);
    }
    return l;
}

private static java.util.List<Object> items(List l) {
    java.util.List<Object> items = new ArrayList<>();
    for (int i = 0; i < l.getSize(); i++) {
        items.add(l.Get(i));
    }
    return items;
}

/**
 * Items go through BA.ObjectToNumber, so an Integer 7 and a Double 7.0 both compare as 7.0.
 */
private static java.util.List<Double> numbers(List l) {
    java.util.List<Double> numbers = new ArrayList<>();
    for (Object item : items(l)) {
        numbers.add(BA.ObjectToNumber(item));
    }
    return numbers;
}

private static java.util.List<Double> numbers(double... values) {
    java.util.List<Double> numbers = new ArrayList<>();
    for (double value : values) {
        numbers.add(value);
    }
    return numbers;
}

private static b4xorderedmap counts(int... counts) {
    b4xorderedmap m = new b4xorderedmap();
    m._initialize(null);
    for (int i = 0; i < counts.length; i++) {
        // Each key is 'a' plus the index, so counts(2, 1, 3) gives a=2, b=1, c=3 in that order.
        m._put(String.valueOf((char) ('a' + i)), counts[i]);
    }
    return m;
}

@Test
public void startCompletesAfterItsSleepWithTheMatch() throws Exception {
    Common.ResumableSubWrapper rs = calculatematch._start(ba, "Romeo", "Juliet");
    waitFor(rs);
    // Start has not completed when it returns; idling the main looper runs its posted resumes, and
    // the last of them records 56.
    assertFalse(rs.getCompleted());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(56, completedWith);
}

@Test
public void start2CompletesAtOnceAndLogsEachLetterWithItsCount() throws Exception {
    ShadowLog.clear();
    Common.ResumableSubWrapper rs = calculatematch2._start(ba, "Romeo", "Juliet");
    // This Start completes before it returns, yet WaitFor still only posts the resume, so
    // completedWith is set only by the idle.
    assertTrue(rs.getCompleted());
    waitFor(rs);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(82, completedWith);
    java.util.List<String> logged = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A")) {
        logged.add(item.msg);
    }
    // Letters are lowercased, listed in order of first appearance across both names, and counted.
    // A count of 1 is logged as an int and a repeated letter's count as a double, as in "o 2.0".
    assertEquals(Arrays.asList("r 1", "o 2.0", "m 1", "e 2.0", "j 1", "u 1", "l 1", "i 1", "t 1"), logged);
}

@Test
public void performComputationFromListFoldsEachSize() throws Exception {
    assertEquals(numbers(7), numbers(calculatematch._performcomputationfromlist(ba, list(7))));
    // Outer pairs are summed from both ends: [3,4] gives 7, and [3,1,4] gives 3+4 followed by the
    // lone middle 1, that is 71.
    assertEquals(numbers(7), numbers(calculatematch._performcomputationfromlist(ba, list(3, 4))));
    assertEquals(numbers(71), numbers(calculatematch._performcomputationfromlist(ba, list(3, 1, 4))));
    // [1,2,3,4] gives 1+4 and 2+3, and the result is the text "55" rather than a number, so the
    // items are compared directly.
    assertEquals(Arrays.asList("55"), items(calculatematch._performcomputationfromlist(ba, list(1, 2, 3, 4))));
    assertEquals(numbers(5, 5, 9), numbers(calculatematch._performcomputationfromlist(ba, list(1, 2, 9, 3, 4))));
    assertEquals(numbers(7, 7, 7), numbers(calculatematch._performcomputationfromlist(ba, list(1, 2, 3, 4, 5, 6))));
    // a single number above 100 is split into its digits
    assertEquals(Arrays.asList('1', '2', '3'), items(calculatematch._performcomputationfromlist(ba, list(123))));
}

@Test
public void performComputationFromMapFoldsCountsInKeyOrder() throws Exception {
    // Counts 2,1,3,1,1: 2+1=3 and 1+1=2, with the middle 3 kept between them, giving [3,2,3].
    // Counts 2,1,3,1 give 2+1 and 1+3, that is [3,4].
    assertEquals(numbers(3, 2, 3), numbers(calculatematch._performcomputationfrommap(ba, counts(2, 1, 3, 1, 1))));
    assertEquals(numbers(3, 4), numbers(calculatematch._performcomputationfrommap(ba, counts(2, 1, 3, 1))));
}

@Test
public void extractAlphabetsToNumbersCountsLettersInOrderOfFirstAppearance() throws Exception {
    b4xorderedmap m = calculatematch._extractalphabetstonumbers(ba, "banana");
    assertEquals(Arrays.asList("b", "a", "n"), items(m._getkeys()));
    assertEquals(Arrays.asList(1, 3, 2), Arrays.asList(m._get("b"), m._get("a"), m._get("n")));
}

@Test
public void calculateResultFoldsToTwoDigits() throws Exception {
    // the middle value of an odd list is doubled: [6,6,6], then [2,2]
    assertEquals(22, calculatematch2._calculateresult(ba, list(1, 2, 3, 4, 5)));
    // [12,3] gives 123, which folds again to 44
    assertEquals(44, calculatematch2._calculateresult(ba, list(12, 3)));
    assertEquals(0, calculatematch2._calculateresult(ba, list(5, 5, 5, 5)));
}
}
