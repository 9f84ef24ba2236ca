/*
 * Launcher screen: on Calculate it reads two names, waits for calculatematch's Start, stores the
 * result in actresults._matchresult and starts actresults. onCreate creates the static processBA
 * and the process globals once per process, then loads the layout through mostCurrent. The click
 * runs a resumable sub whose state field lets it return at the wait and go on when the Complete
 * value is handed back.
 */
package com.ixtemex.lovematch;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * The launcher activity: two names and Calculate, which waits for calculatematch and shows the
 * number on actresults.
 */
public class main extends Activity {
public static main mostCurrent;
public static BA processBA;
public EditText _txtmale = null;
public EditText _txtfemale = null;
public Button _btncalculate = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    try {
        // processBA is static, so only the first main of a process runs this block; a recreated
        // main reuses the BA and skips the globals.
        if (processBA == null) {
            processBA = new BA(getApplicationContext());
            calculatematch._process_globals();
            calculatematch2._process_globals();
        }
        _activity_create();
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public static String _activity_create() throws Exception {
    Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views = LayoutBuilder.loadLayout("layout", processBA,
            (ViewGroup) mostCurrent.findViewById(android.R.id.content));
    mostCurrent._txtmale = (EditText) _views.get("txtmale").vw.getObject();
    mostCurrent._txtfemale = (EditText) _views.get("txtfemale").vw.getObject();
    mostCurrent._btncalculate = (Button) _views.get("btncalculate").vw.getObject();
    // The lambda rethrows checked exceptions unchecked, because OnClickListener cannot throw them.
    mostCurrent._btncalculate.setOnClickListener(v -> {
        try {
            _btncalculate_click();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    });
    return "";
}

public static void _btncalculate_click() throws Exception {
    // parent is null; resume reaches the views and the BA only through the static mostCurrent and
    // processBA.
    ResumableSub_btncalculate_Click rsub = new ResumableSub_btncalculate_Click(null);
    rsub.resume(processBA, null);
}

public static class ResumableSub_btncalculate_Click extends BA.ResumableSub {
public ResumableSub_btncalculate_Click(main _parent) {
    this.parent = _parent;
}
main parent;
String _malename = "";
String _femalename = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        // State 0 reads the names, 1 shows the toast and ends, 3 starts the computation and
        // returns, 4 takes the result, and -1 ends. With both names filled, 0 sets 3, continue
        // enters 3, which sets 4 before returning, so the later resume lands in 4.
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 3;
                _malename = mostCurrent._txtmale.getText().toString();
                _femalename = mostCurrent._txtfemale.getText().toString();
                // calculatematch needs at least one letter in the names.
                if (_malename.equals("") || _femalename.equals("")) {
                    this.state = 1;
                }
                continue;
            case 1:
                this.state = -1;
                Toast.makeText(mostCurrent, "Please enter both names", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                this.state = 4;
                // state is already 4, so the resume that delivers the Complete value enters case
                // 4.
                Common.WaitFor("complete", processBA, this, calculatematch._start(processBA, _malename, _femalename));
                return;
            case 4:
                this.state = -1;
                // result[0] is the value Start completed with; the int cast drops any fraction, so
                // 56.0 becomes 56.
                _result = (int) BA.ObjectToNumber(result[0]);
                actresults._matchresult = _result;
                Common.StartActivity(processBA, actresults.class);
                return;
            default:
                continue;
        }
    }
}
}
}
