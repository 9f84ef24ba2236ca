/*
 * Service with no work of its own; onBind returns null, so a bind gets no interface.
 */
package com.ixtemex.lovematch;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** B4A's starter service; this app gives it no work. */
public class starter extends Service {
@Override
public IBinder onBind(Intent intent) {
    return null;
}
}
