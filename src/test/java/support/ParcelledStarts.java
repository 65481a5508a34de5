/*
 * Shadows Instrumentation so that, when this shadow is in use, every activity start passes through
 * execStartActivity here. The intent is written to a Parcel and read back, and Robolectric's own
 * handling then records this copy instead of the caller's object. Extras that cannot be parcelled
 * make the write throw, as on a device.
 */
package support;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Starts activities with a parcelled copy of the intent, as the system does when an activity is
 * started: later changes to an extra's object (a list cleared after the start) don't reach the
 * started screen. Robolectric keeps the caller's objects.
 */
@Implements(Instrumentation.class)
public class ParcelledStarts extends ShadowInstrumentation {
    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Reading starts where the data begins; without the rewind, createFromParcel would
            // read from the end of what was written.
            parcel.setDataPosition(0);
            return super.execStartActivity(who, contextThread, token, target,
                    Intent.CREATOR.createFromParcel(parcel), requestCode, options);
        } finally {
            // The finally block recycles the parcel even when super.execStartActivity throws.
            parcel.recycle();
        }
    }
}
