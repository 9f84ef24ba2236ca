package anywheresoftware.b4a;

import android.content.Context;

/**
 * Stand-in for B4A's runtime object BA: the context a sub runs in, and the conversions that the
 * generated code calls.
 */
public class BA {
public BA processBA;
public final Context context;

/**
 * Only the Context is kept here and processBA stays null; B4A's BA is constructed with more
 * arguments.
 */
public BA(Context _context) {
    this.context = _context;
}

public static String ObjectToString(Object _o) {
    return String.valueOf(_o);
}

/** A number gives its value; a text or a character gives the number that it spells. */
public static double ObjectToNumber(Object _o) {
    if (_o instanceof Number) {
        return ((Number) _o).doubleValue();
    }
    return Double.parseDouble(String.valueOf(_o));
}

/** A whole number is written with no decimal part: 5 gives "5". */
public static String NumberToString(double _value) {
    if (_value == Math.rint(_value)) {
        return String.valueOf((long) _value);
    }
    return String.valueOf(_value);
}

/** A sub that Sleep or Wait For resumes; state is where it goes on. */
public abstract static class ResumableSub {
public int state;
public boolean completed;
public Object returnValue;
public ResumableSub waiter;

public abstract void resume(BA ba, Object[] result) throws Exception;
}

public interface IterableList {
int getSize();

Object Get(int _index);
}
}
