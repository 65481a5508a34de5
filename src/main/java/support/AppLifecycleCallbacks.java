/*
 * Tracks foreground and background through startedCount: each onStart adds one and each onStop
 * takes one away. When the count falls to zero and the stop is not a configuration change,
 * inBackground is set. The next start that brings the count back to one clears the flag, and it
 * may open BeforeLaunchActivity over the activity just started.
 */
package support;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdsUtils;

import com.lorranix.pool.tools.LaunchActivity;
import com.lorranix.pool.tools.BeforeLaunchActivity;

/**
 * Counts the app's started activities. When the app comes back from the background, the
 * warm-start splash opens over the screen the user left, if the hot open ad (slot 151) may show.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public int startedCount;
    // Set when the last started activity stopped, so the first start of a cold launch is not a return
    public boolean inBackground;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        // Only the first start after inBackground counts as a return; further starts while an
        // activity is running just raise the count.
        if (startedCount == 1 && inBackground) {
            inBackground = false;
            // No splash opens when the activity coming back is LaunchActivity or
            // BeforeLaunchActivity itself.
            if (!(activity instanceof LaunchActivity) && !(activity instanceof BeforeLaunchActivity)
                    && AdsUtils.canShowAd(151)) {
                activity.startActivity(new Intent(activity, BeforeLaunchActivity.class));
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        // A rotation stops and starts the activity again without leaving the app
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
