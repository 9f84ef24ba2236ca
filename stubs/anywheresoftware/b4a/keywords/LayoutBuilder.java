package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for B4A's LayoutBuilder: loads a layout by name and runs its designer script. */
public class LayoutBuilder {
private static double scaleRate;
private static DisplayMetrics metrics;

public static class ViewWrapperAndAnchor {
public ViewWrapper vw;
}

/**
 * Inflates layout file, runs designerscripts.LS_file on its views with 100%x and 100%y, adds it
 * to parent and returns its views by name.
 */
public static Map<String, ViewWrapperAndAnchor> loadLayout(String _file, BA _ba, ViewGroup _parent) throws Exception {
    String _package = _parent.getContext().getPackageName();
    metrics = _parent.getResources().getDisplayMetrics();
    // Inflates an Android layout resource and calls the designer script's LS_general by
    // reflection, whereas B4A loads .bal layout files. Only direct children that have an id get a
    // name here, and LayoutValues is passed as null.
    ViewGroup _root = (ViewGroup) LayoutInflater.from(_parent.getContext()).inflate(
            _parent.getResources().getIdentifier(_file, "layout", _package), _parent, false);
    Map<String, ViewWrapperAndAnchor> _views = new HashMap<>();
    for (int _i = 0; _i < _root.getChildCount(); _i++) {
        View _v = _root.getChildAt(_i);
        if (_v.getId() != View.NO_ID) {
            ViewWrapperAndAnchor _anchor = new ViewWrapperAndAnchor();
            _anchor.vw = (ViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ViewWrapper(), _v);
            _views.put(_parent.getResources().getResourceEntryName(_v.getId()), _anchor);
        }
    }
    Class.forName(_package + ".designerscripts.LS_" + _file).getMethod("LS_general", BA.class, View.class,
            LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class).invoke(null, _ba,
            _root, null, new HashMap<>(), _views, metrics.widthPixels, metrics.heightPixels, metrics.density);
    _parent.addView(_root);
    return _views;
}

public static void setScaleRate(double _rate) {
    scaleRate = _rate;
}

/** As AutoScaleAll: each view's place and size times 1 + rate × ((100%x + 100%y) / (320dip + 480dip) − 1). */
public static void scaleAll(Map<String, ViewWrapperAndAnchor> _views) {
    double _scale = 1 + scaleRate * ((metrics.widthPixels + metrics.heightPixels) / (800.0 * metrics.density) - 1);
    for (ViewWrapperAndAnchor _anchor : _views.values()) {
        AbsoluteLayout.LayoutParams _lp = (AbsoluteLayout.LayoutParams) _anchor.vw.getObject().getLayoutParams();
        _lp.x = (int) Math.round(_lp.x * _scale);
        _lp.y = (int) Math.round(_lp.y * _scale);
        _lp.width = (int) Math.round(_lp.width * _scale);
        _lp.height = (int) Math.round(_lp.height * _scale);
    }
}
}
