package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Stand-in for B4A's keywords (Common): Sleep and Wait For resume their subs from the main thread's
 * message queue, as B4A does.
 */
public class Common {

/** What a resumable sub returns to its caller: Wait For waits on it for the Complete event. */
public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
public boolean getCompleted() {
    return getObject().completed;
}
}

public static double Floor(double _number) {
    return Math.floor(_number);
}

/** Resumes rs after ms milliseconds, never inside this call. */
public static void Sleep(BA _ba, BA.ResumableSub _rs, int _ms) {
    post(_ba, _rs, null, _ms);
}

/** Completes rs with its value and resumes the sub that waits for its Complete event. */
public static void ReturnFromResumableSub(BA.ResumableSub _rs, Object _value) {
    _rs.completed = true;
    _rs.returnValue = _value;
    if (_rs.waiter != null) {
        post(null, _rs.waiter, new Object[] {_value}, 0);
    }
}

/** Wait For (sender) Complete: rs resumes with the sender's value once the sender completes. */
public static void WaitFor(String _event, BA _ba, BA.ResumableSub _rs, ResumableSubWrapper _sender) {
    // _event and _ba go unused: this stub waits only for a sender's Complete, while B4A's Wait For
    // takes any event.
    BA.ResumableSub _sub = _sender.getObject();
    _sub.waiter = _rs;
    if (_sub.completed) {
        ReturnFromResumableSub(_sub, _sub.returnValue);
    }
}

public static void LogImpl(String _logid, String _message, int _color) {
    Log.i("B4A", _message);
}

/**
 * Takes only a class here; B4A's StartActivity also takes a name or an Intent.
 */
public static void StartActivity(BA _ba, Class<?> _activity) {
    _ba.context.startActivity(new Intent(_ba.context, _activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
}

private static void post(BA _ba, BA.ResumableSub _rs, Object[] _result, int _ms) {
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
        try {
            _rs.resume(_ba, _result);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }, _ms);
}
}
