/*
 * Three inputs meet in afterSplashAd: the timeout message 7, message 8 and the open-ad load
 * callback. afterSplashAd clears every pending message first, so in practice only the first
 * arrival acts and later delayed messages never fire. Message 6 only clears isSplashPending and
 * does not itself end the splash.
 */
package com.lorranix.pool.tools;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import ads.AdLoadTools;
import ads.AdsUtils;
import app.pdf.ui.BasicActivity;
import app.pdf.ui.BeforeLaunchCallback;
import app.pdf.ui.ProgressAnimatorListener;
import app.ui.binding.LaunchBinding;

/**
 * Warm-start splash, shown when the app comes back to the foreground. It loads the open ad of
 * slot 151 while its progress runs to 100 %, then shows the ad and closes, back to the screen the
 * user left. Handler messages: 6 ends the splash time (isSplashPending), 7 ends the wait for the
 * ad, 8 shows it after a load that came in during the splash time.
 */
public class BeforeLaunchActivity extends BasicActivity {
    /**
     * The progress runs for this long, and message 6 is sent after the same delay.
     */
    private static final long SPLASH_MILLIS = 1500L;
    /**
     * The longest wait for the ad. Message 7 then calls afterSplashAd whether or not the ad has
     * loaded.
     */
    private static final long WAIT_MILLIS = 8000L;

    public LaunchBinding binding;
    /**
     * Set true in onCreate and cleared by message 6. Nothing else in this class reads it.
     */
    public boolean isSplashPending;
    public final Handler handler;

    public BeforeLaunchActivity() {
        // The handler is bound to the main looper, so messages run on the UI thread, where finish
        // and showing the ad happen.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 6) {
                    isSplashPending = false;
                } else if (msg.what == 7 || msg.what == 8) {
                    afterSplashAd(BeforeLaunchActivity.this);
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LaunchBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        isSplashPending = true;
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(SPLASH_MILLIS);
        animator.addUpdateListener(new ProgressAnimatorListener(this));
        animator.start();
        handler.sendEmptyMessageDelayed(6, SPLASH_MILLIS);
        handler.sendEmptyMessageDelayed(7, WAIT_MILLIS);
        // Slot 151 is loaded here, and afterSplashAd checks the same slot before showing.
        AdLoadTools.loadOpenAd(151, new BeforeLaunchCallback(this));
    }

    @Override
    public void onDestroy() {
        // Pending delayed messages are dropped, so none reaches an activity that is already
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** The splash is over: the open ad shows if it may, and the splash closes when it is gone. */
    public static void afterSplashAd(BeforeLaunchActivity activity) {
        // Removing everything first makes later triggers do nothing. For example, if the ad
        // arrives at 3 s, message 7 (set for 8 s) is removed here and never fires.
        activity.handler.removeCallbacksAndMessages(null);
        // A second trigger, or one after the user left, returns here without showing anything.
        if (activity.isFinishing()) {
            return;
        }
        if (AdsUtils.canShowAd(151)) {
            // finish is passed as the callback for when the ad is gone, so the splash stays behind
            // the ad until then.
            activity.showOpenAd(151, activity::finish, null);
        } else {
            activity.finish();
        }
    }
}
