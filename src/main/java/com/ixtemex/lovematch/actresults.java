/*
 * Result screen: when created it loads the lyresults layout into the content view and sets
 * circularprogressbar1's progress to the static _matchresult. main writes that value before it
 * starts this activity, and it is read only once, in onCreate.
 */
package com.ixtemex.lovematch;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/** Shows the match number that main hands over on circularprogressbar1. */
public class actresults extends Activity {
public static actresults mostCurrent;
public static int _matchresult = 0;
public ProgressBar _circularprogressbar1 = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mostCurrent must be set before _activity_create runs, because that static method reaches
    // this activity only through mostCurrent.
    mostCurrent = this;
    try {
        _activity_create();
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static String _activity_create() throws Exception {
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views = LayoutBuilder.loadLayout("lyresults", main.processBA,
            (ViewGroup) mostCurrent.findViewById(android.R.id.content));
    mostCurrent._circularprogressbar1 = (ProgressBar) _views.get("circularprogressbar1").vw.getObject();
    mostCurrent._circularprogressbar1.setProgress(_matchresult);
    return "";
}
}
