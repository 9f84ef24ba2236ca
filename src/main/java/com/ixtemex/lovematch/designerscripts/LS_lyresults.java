/*
 * Rescales the views at a fixed rate, then centres the circular progress bar within the width
 * passed in.
 */
package com.ixtemex.lovematch.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_lyresults {

    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, Map _vw, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _anm, int _w, int _h, float _s) throws Exception {
        // Scale all views of the layout
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Must run before the centring, which reads the scaled width; integer halving means _w 720 and
// width 201 give left 360-100=260.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_anm);
        // Centre the circular progress bar horizontally
_anm.get("circularprogressbar1").vw.setLeft((int) ((_w*0.5)-(_anm.get("circularprogressbar1").vw.getWidth()/2)));
    }
}
