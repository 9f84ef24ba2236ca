/*
 * Applies only the fixed-rate rescaling to the views in the layout's map, and repositions no view
 * afterwards.
 */
package com.ixtemex.lovematch.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_searchtemplate {

    /**
     * Only the view map is read here; the width, height and scale arguments go unused.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _anm, int _w, int _h, float _s) throws Exception {
        // Scale all views of the layout
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_anm);
    }
}
