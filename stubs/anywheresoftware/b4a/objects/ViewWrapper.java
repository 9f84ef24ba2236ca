package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Stand-in for B4A's ViewWrapper: a view's place in its layout, read and written as its absolute
 * position, so that what a designer script sets before the first layout pass lasts.
 */
public class ViewWrapper extends AbsObjectWrapper<View> {
public int getWidth() {
    return ((AbsoluteLayout.LayoutParams) getObject().getLayoutParams()).width;
}

public void setLeft(int _left) {
    ((AbsoluteLayout.LayoutParams) getObject().getLayoutParams()).x = _left;
}
}
