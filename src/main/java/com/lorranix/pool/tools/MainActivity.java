/*
 * Runs the home screen: it inflates the layout, checks that every required view exists, wraps them
 * in a NotClickBinding, and opens a dialog that cannot be cancelled when the device's country is
 * on a restricted list. Each onResume rebuilds the three-column PDF grid, rewires the click
 * listeners and calls maybeShowAd. maybeShowAd uses the first-run flag, a resume counter, the
 * login flag and the resumed flag to decide whether to fill the ad frame. A shown ad starts a
 * timed loop through the main-thread handler, where message 7 calls refreshShowAd, which calls
 * maybeShowAd again. onDestroy dismisses the dialog, drops pending messages, hides the fallback
 * loader and clears the shared ad callback.
 */
package com.lorranix.pool.tools;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.AdLoadCallbackHolder;
import com.google.android.gms.internal.ads.DisplayUnits;
import com.gyf.immersionbar.ImmersionBar;
import com.set.seal.tools.R;
import com.lorranix.pool.tools.entybean.EntityAppsInfo;
import com.lorranix.pool.tools.entybean.RevenueBean;
import com.lorranix.pool.tools.myview.NotClickLayout;

import java.util.ArrayList;

import ads.AdsUtils;
import app.pdf.adapter.GridSpacingDecoration;
import app.pdf.adapter.PdfAdapter;
import app.ui.binding.HeaderBinding;
import app.ui.binding.NotClickBinding;
import nativead.NativeAdLoader;
import app.pdf.ui.BasicActivity;
import app.pdf.ui.MainActivityClickListener;
import app.pdf.ui.MainActivityClickListener2;
import app.pdf.ui.MainExitClickListener;
import app.pdf.ui.MainBottomDialogListener;
import app.pdf.ui.MainListener;
import app.pdf.ui.MainSearchClickListener;
import app.pdf.ui.MainSettingsListener;
import app.util.AppState;
import app.util.DeviceInfo;
import views.ViewFinder;

public class MainActivity extends BasicActivity {
    public static final int defaultCode = 0;
    public PdfAdapter gridAdapter;
    /**
     * Holds the region dialog so onDestroy and dismissRegionDialog can close it; it stays null
     * when the country did not match.
     */
    public Dialog dialog;
    /**
     * The skeleton loader from the last fallback in maybeShowAd; it is hidden before a new one is
     * shown and again in onDestroy.
     */
    public NativeAdLoader adLoader;
    public NotClickBinding viewBinding = null;
    /**
     * Counts resumes and wraps from 2 back to 0; during the first run maybeShowAd shows an ad only
     * when it reaches 2.
     */
    public int adShowCount = 0;
    /**
     * Result of the last showNativeAd call; refreshShowAd sets it to false before trying again.
     */
    public boolean adLoaded = false;
    /**
     * True between onResume and onPause; maybeShowAd shows nothing while it is false.
     */
    public boolean resumed = false;
    public final Handler handler;

    public MainActivity() {
        new GridSpacingDecoration(DisplayUnits.dpToPx(20.0F), DisplayUnits.dpToPx(25.0F), 3);
        // Bound to the main looper, so refreshShowAd, which touches views, runs on the UI thread;
        // only message 7 is acted on.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 7) {
                    refreshShowAd();
                }
            }
        };
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MainActivityNAV", "onCreate: ");
        // Inflated without a parent; it becomes the content view only after every lookup below
        // succeeds.
        View rootView = getLayoutInflater().inflate(R.layout.main_lat, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.c_m_lat;
        // Each level sets missingId before its lookup, so a null result falls out of the nesting
        // to the throw at the end, which names that view. Views checked but not kept, such as
        // c_m_lat, main_b and recent_text, only have to exist.
        if ((LinearLayout) ViewFinder.findChildViewById(R.id.c_m_lat, rootView) != null) {
            missingId = R.id.create;
            LinearLayout createLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.create, rootView);
            if (createLayout != null) {
                missingId = R.id.frame_ad;
                FrameLayout adFrame = (FrameLayout) ViewFinder.findChildViewById(R.id.frame_ad, rootView);
                if (adFrame != null) {
                    missingId = R.id.main_b;
                    if ((RelativeLayout) ViewFinder.findChildViewById(R.id.main_b, rootView) != null) {
                        missingId = R.id.main_camera;
                        ImageView cameraImage = (ImageView) ViewFinder.findChildViewById(R.id.main_camera, rootView);
                        if (cameraImage != null) {
                            missingId = R.id.main_camera_lat;
                            if ((RelativeLayout) ViewFinder.findChildViewById(R.id.main_camera_lat, rootView) != null) {
                                missingId = R.id.main_go_set_up;
                                TextView setUpText = (TextView) ViewFinder.findChildViewById(R.id.main_go_set_up, rootView);
                                if (setUpText != null) {
                                    missingId = R.id.main_go_set_up_lat;
                                    LinearLayout setUpLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.main_go_set_up_lat, rootView);
                                    if (setUpLayout != null) {
                                        missingId = R.id.main_home;
                                        TextView homeText = (TextView) ViewFinder.findChildViewById(R.id.main_home, rootView);
                                        if (homeText != null) {
                                            missingId = R.id.main_home_image;
                                            ImageView homeImage = (ImageView) ViewFinder.findChildViewById(R.id.main_home_image, rootView);
                                            if (homeImage != null) {
                                                missingId = R.id.main_home_lat;
                                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.main_home_lat, rootView) != null) {
                                                    missingId = R.id.main_list;
                                                    RecyclerView mainList = (RecyclerView) ViewFinder.findChildViewById(R.id.main_list, rootView);
                                                    if (mainList != null) {
                                                        missingId = R.id.main_search;
                                                        RelativeLayout searchLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.main_search, rootView);
                                                        if (searchLayout != null) {
                                                            missingId = R.id.main_set_image;
                                                            ImageView setImage = (ImageView) ViewFinder.findChildViewById(R.id.main_set_image, rootView);
                                                            if (setImage != null) {
                                                                missingId = R.id.merge;
                                                                LinearLayout mergeLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.merge, rootView);
                                                                if (mergeLayout != null) {
                                                                    missingId = R.id.no_data;
                                                                    View noDataView = ViewFinder.findChildViewById(R.id.no_data, rootView);
                                                                    if (noDataView != null) {
                                                                        // The no-data view must be a LinearLayout to be
                                                                        // wrapped in a HeaderBinding.
                                                                        HeaderBinding noDataBinding = new HeaderBinding((LinearLayout) noDataView);
                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.recent_text, rootView) != null) {
                                                                            // The layout's root must be a NotClickLayout; any
                                                                            // other root type fails here with a
                                                                            // ClassCastException.
                                                                            NotClickLayout rootLayout = (NotClickLayout) rootView;
                                                                            viewBinding = new NotClickBinding(rootLayout, createLayout, adFrame,
                                                                                    cameraImage, setUpText, setUpLayout, homeText, homeImage,
                                                                                    mainList, searchLayout, setImage, mergeLayout,
                                                                                    noDataBinding);
                                                                            setContentView(rootLayout);
                                                                            ImmersionBar.with(this).statusBarDarkFont(true)
                                                                                    .navigationBarColor(R.color.main_bottom).init();

                                                                            // Without loaded app detail a built-in default list
                                                                            // is checked; when the detail exists but returns
                                                                            // null, no country is checked and the dialog stays
                                                                            // hidden.
                                                                            EntityAppsInfo.EntityAppsDetailInfo entityAppsDetailInfo = AppState.appDetail;
                                                                            String detailInfo = "cn,ir";
                                                                            if (entityAppsDetailInfo != null){
                                                                                detailInfo = entityAppsDetailInfo.getImpairCountries();
                                                                            }

                                                                            String country = DeviceInfo.getCountryCode();
                                                                            boolean isCheck = false;
                                                                            if (detailInfo != null) {
                                                                                // Entries are lowercased but not trimmed, so "cn,
                                                                                // ir" would not match "ir". A match needs
                                                                                // the same code, in either case.
                                                                                for (String code : detailInfo.split(",")) {
                                                                                    // Example: with the default list and a device code
                                                                                    // of "IR", the split gives "cn" and "ir", and "ir"
                                                                                    // equals the lowercased "ir", so isCheck becomes
                                                                                    // true.
                                                                                    if (code != null && code.toLowerCase().equals(country.toLowerCase())) {
                                                                                        isCheck = true;
                                                                                    }
                                                                                }
                                                                            }
                                                                            // the device's country is in the restricted list
                                                                            if (isCheck) {
                                                                                // Neither back nor an outside touch closes this
                                                                                // dialog; its close button gets a
                                                                                // MainExitClickListener given this activity and this
                                                                                // dialog.
                                                                                Dialog regionDialog = dialog = new Dialog(this);
                                                                                regionDialog.setContentView(R.layout.region_dilog);
                                                                                // A transparent window background leaves only the
                                                                                // region_dilog layout's own drawing visible.
                                                                                regionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                                                                regionDialog.setCanceledOnTouchOutside(false);
                                                                                regionDialog.setCancelable(false);
                                                                                TextView accountCloseBt = (TextView) regionDialog.findViewById(R.id.close);
                                                                                accountCloseBt.setOnClickListener(new MainExitClickListener(this,regionDialog));
                                                                                regionDialog.show();
                                                                            }
                                                                            // Success returns here and skips the throw below.
                                                                            return;
                                                                        }
                                                                        missingId = R.id.recent_text;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names the first absent view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        // Listeners and the grid are set up on every resume rather than once, so the list is read
        // again each time the screen comes back.
        viewBinding.bottomLayout.setOnClickListener(new MainSearchClickListener(this));
        viewBinding.listView.setLayoutManager(new GridLayoutManager(this, 3));
        ArrayList pdfList = listPdfsByRecycleState(false);
        // An empty list shows the no-data header and hides the grid; otherwise a new PdfAdapter
        // receives the list and the grid is shown.
        if (pdfList.size() == 0) {
            viewBinding.header.headerLayout.setVisibility(View.VISIBLE);
            viewBinding.listView.setVisibility(View.GONE);
        } else {
            gridAdapter = new PdfAdapter(this, pdfList, 0);
            viewBinding.listView.setVisibility(View.VISIBLE);
            viewBinding.header.headerLayout.setVisibility(View.GONE);
            viewBinding.listView.setAdapter(gridAdapter);
        }
        updateBottomTabs(false);
        viewBinding.contentLayout.setOnClickListener(new MainSettingsListener(this));
        viewBinding.rootLayout.setOnClickListener(new MainActivityClickListener2(this));
        viewBinding.topImage.setOnClickListener(new MainBottomDialogListener(this));
        viewBinding.actionLayout.setOnClickListener(new MainActivityClickListener(this));
        // Starting from 0, successive resumes give 1, 2, then 3, which wraps to 0, so the counter
        // cycles 1, 2, 0.
        adShowCount++;
        if (adShowCount>2)adShowCount = 0;
        // A MainListener bound to this screen becomes the shared ad callback before the attempt;
        // maybeShowAd clears it once an ad is displayed.
        AdLoadCallbackHolder.current = new MainListener(this);
        maybeShowAd();

    }
    
    /**
     * Shows a native ad in slot 13 and schedules the next refresh, or falls back to a shimmer
     * skeleton when nothing could be shown. In the first run the ad waits until adShowCount is 2,
     * then clears the first-run flag and resets the counter; after that it shows whenever the user
     * is not logged in. Example: first run, second resume, count 2 and resumed true gives
     * isMetVisible true.
     */
    public final void maybeShowAd(){
        boolean metDisplayCondition = false;
        if (AppState.isFirstRun){
            if (adShowCount == 2){
                metDisplayCondition = true;
                AppState.isFirstRun = false;
                adShowCount = 0;
            }
        }else {
            metDisplayCondition = !AppState.isLoggedIn;
        }
        boolean isMetVisible = metDisplayCondition && this.resumed;
        Log.d("MainActivityNAV","metDisplayCondition: isMetVisible"+isMetVisible);
        Log.d("MainActivityNAV","metDisplayCondition: " + isMetVisible);
        if (isMetVisible) {
            this.adLoaded = showNativeAd(viewBinding.frameContainer, 13);
            if (this.adLoaded) {
                onAdClicked = false;
                AdLoadCallbackHolder.current = null;
                // Refresh delay in milliseconds: 5000 by default, or the app detail's value times
                // 1000, so a value of 8 gives 8000 ms.
                long adSecond = 5000;
                EntityAppsInfo.EntityAppsDetailInfo appInfo = AppState.appDetail;
                if (appInfo != null){
                    adSecond = appInfo.getPlacardBraceTime() * 1000;
                }
                // The refresh loop lasts only while the screen is resumed. Once paused, the next
                // maybeShowAd shows nothing and posts no new message. A message still pending from
                // an ad shown before is dropped, so one loop runs.
                handler.removeMessages(7);
                handler.sendEmptyMessageDelayed(7, adSecond);
            }else {
                // The fallback runs only when the slot's revenue bean exists and reports it is
                // requesting and AdsUtils.canShowAd(13) agrees; otherwise the frame is left as it
                // is.
                RevenueBean nativeBean = AdsUtils.getAdBeanForSlot(true);
                if (nativeBean != null && nativeBean.isRequesting() && AdsUtils.canShowAd(13)) {
                    if (adLoader != null) {
                        // Any earlier skeleton is hidden first so two are not stacked in the ad
                        // frame.
                        adLoader.hide();
                    }
                    NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(viewBinding.frameContainer);
                    builder.skeletonLayout = R.layout.ad_native_lat_index_skeleton;
                    builder.shimmer = true;
                    builder.prepare();
                    builder.angle = 20;
                    // The shimmer pulse lasts 3000 ms.
                    builder.duration = 3000;
                    adLoader = builder.show();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        // Passing null removes every pending message and callback, so no refresh reaches a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // The fallback loader and the shared ad callback let go of this screen.
        if (adLoader != null) {
            adLoader.hide();
        }
        // Only a callback that points at this activity is cleared, so one registered by another
        // instance stays in place.
        if (AdLoadCallbackHolder.current instanceof MainListener && ((MainListener) AdLoadCallbackHolder.current).activity == this) {
            AdLoadCallbackHolder.current = null;
        }
    }

    /**
     * Handles message 7: it resets adLoaded and registers a fresh MainListener, because showing an
     * ad cleared the old one, then asks maybeShowAd again; adShowCount is left alone.
     */
    private void refreshShowAd(){
        Log.d("MainActivityNAV","refreshShowAd: ");
        adLoaded = false;
        AdLoadCallbackHolder.current = new MainListener(this);
        maybeShowAd();
    }

    /**
     * true and false swap the two color resources between subtitleText and titleText and pick the
     * other icon of each pair; onResume passes false.
     */
    public final void updateBottomTabs(boolean isHomeActive) {
        if (isHomeActive) {
            viewBinding.subtitleText.setTextColor(getColor(R.color.main_bootom_coclor1));
            viewBinding.iconImage.setImageResource(R.mipmap.ic_main_home0);

            viewBinding.titleText.setTextColor(getColor(R.color.main_bootom_coclor2));
            viewBinding.closeIcon.setImageResource(R.mipmap.ic_main_set1);
        } else {
            viewBinding.subtitleText.setTextColor(getColor(R.color.main_bootom_coclor2));
            viewBinding.iconImage.setImageResource(R.mipmap.ic_main_home1);

            viewBinding.titleText.setTextColor(getColor(R.color.main_bootom_coclor1));
            viewBinding.closeIcon.setImageResource(R.mipmap.ic_main_set0);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("MainActivityNAV", "onNewIntent: ");
        // setIntent makes later getIntent calls return this intent; a true "recreat" extra
        // rebuilds the activity, so onCreate runs again.
        setIntent(intent);
        boolean recreate = intent.getBooleanExtra("recreat", false);
        if (recreate) {
            recreate();
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Closes the region dialog when one is showing; nothing happens when it was never created.
     */
    public final void dismissRegionDialog(){
        if (((!isDestroyed())||(!isFinishing())) && (dialog!=null && dialog.isShowing())){
            dialog.dismiss();
        }
    }

}
