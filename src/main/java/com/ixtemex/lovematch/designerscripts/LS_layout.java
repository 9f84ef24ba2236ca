/*
 * Rescales the layout's views at a fixed rate, then centres the heart panel horizontally within
 * the width passed in.
 */
package com.ixtemex.lovematch.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_layout {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _anm, int _w, int _h, float _s) throws Exception {
        // Scale all views of the layout
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Runs before the centring so that the centring reads the scaled width; e.g. _w 720 and width 200
// give left 260.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_anm);
        // Centre the beating heart panel horizontally
_anm.get("pnlbeatingheart").vw.setLeft((int) ((_w*0.5)-(_anm.get("pnlbeatingheart").vw.getWidth()/2)));
    }
}
