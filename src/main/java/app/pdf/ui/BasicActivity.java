/*
 * Shared base activity for the app's screens: it locks portrait orientation and styles the system
 * bars, lists PDF metadata, launches activities with typed extras, shows a loading dialog,
 * switches locale, and shows open, interstitial and native ads. The ad paths share one pattern:
 * take an ad from AdStorageCache, check AdsUtils.canShowAd, show it only while the activity is
 * resumed (isVisibleToUser, set in onResume and onPause), then clear the cached instance, request
 * a replacement through AdLoadTools and report the event. Callers pass an AdDismissListener to
 * continue their flow, and it is also called when no ad is available.
 */
package app.pdf.ui;

import ads.AdLoadTools;
import ads.AdRequestEvent;
import ads.AdStorageCache;
import ads.AdTimeManager;
import ads.AdsUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.AppFiles;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.set.seal.tools.R;
import com.lorranix.pool.tools.CreatePdf;
import com.lorranix.pool.tools.MergeActivity;
import com.lorranix.pool.tools.application.AppApplication;
import com.lorranix.pool.tools.entybean.AdStorageBeans;
import com.lorranix.pool.tools.entybean.EntityAppsInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.lorranix.pool.tools.entybean.RevenueBean;

import listener.AdClickListener;
import listener.AdDismissListener;


import app.util.AppState;
import app.util.KeyValueStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.xutils.x;

public class BasicActivity extends AppCompatActivity implements AdClickListener {
    private static final String TAG = "BasicActivity_basic";
    /**
     * Created by showLoadingDialog and closed by dismissDialogs, so the two calls are meant to be
     * used as a pair on the same instance.
     */
    public Dialog loadingDialog;
    public APNGDrawable loadingApngDrawable;
    /**
     * Set by onAdClick after the first click is counted; while true, later clicks on this instance
     * are not counted or reported.
     */
    public boolean onAdClicked=false;
    private boolean isVisibleToUser = true; // 标记 Activity 是否可见,默认可见
    public static boolean isReturn = false;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, before subclasses set up their own views.
        x.view().inject(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ImmersionBar.with(this).statusBarDarkFont(true).transparentNavigationBar()
                .navigationBarDarkIcon(true).navigationBarColor(com.set.seal.tools.R.color.main_bg).init();

    }
    /**
     * Holds the non-recycled entries that also pass PrivatePdfPredicate.
     */
    public static List<EntityPdfInfo> listUnrecycledPdfs() {
        // Starts from the entries whose recycle flag is false, then keeps only those that
        // PrivatePdfPredicate accepts.
        return (List<EntityPdfInfo>) listPdfsByRecycleState(false)
                .stream()
                .filter(new PrivatePdfPredicate())
                .collect(Collectors.toList());
    }

    /**
     * 检索 PDF 文件并根据回收状态进行过滤。
     */
    public static ArrayList<EntityPdfInfo> listPdfsByRecycleState(boolean isRecycled) {
        // Builds the list from the files actually present in the PDF directory, not from the
        // key-value store alone.
        String privateDir = AppFiles.pdfDir();

        ArrayList<String> fileNames = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory, which the check below
        // turns into an empty result.
        File[] files = new File(privateDir).listFiles();

        if (files != null) {
            for (File file : files) {
                // Subdirectories are skipped, so only files directly inside the directory are
                // considered.
                if (file.isFile()) {
                    fileNames.add(file.getAbsolutePath());
                }
            }
        }

        ArrayList<EntityPdfInfo> mPdfInfoList = new ArrayList<>();

        if (fileNames.size() != 0) {
            Gson gson = new Gson();

            for (String filePath : fileNames) {
                String fileName = new File(filePath).getName();
                // Metadata is stored as JSON under the file's bare name, so two files with the
                // same name share one entry.
                String strVal = (String) KeyValueStore.getCommonInstance().getCommonValue("", fileName);

                // A file with no stored entry is left out of the result, so a PDF on disk without
                // metadata never appears in either list.
                if (!TextUtils.isEmpty(strVal)) {
                    EntityPdfInfo entityPdfInfo = gson.fromJson(strVal, EntityPdfInfo.class);

                    if (entityPdfInfo != null) {
                        boolean isRecycleBin = entityPdfInfo.isSaveRecycleBin();

                        // Keeps an entry only when its recycle flag matches the request: with
                        // isRecycled false, an entry saved with isSaveRecycleBin true is dropped.
                        if (isRecycled ? isRecycleBin : !isRecycleBin) {
                            mPdfInfoList.add(entityPdfInfo);
                        }
                    }
                }
            }
        }

        return mPdfInfoList;
    }

    /**
     * 启动目标 Activity，并按值的类型写入参数。
     */
    public static void startActivityWithExtras(
            Activity activity,
            Class<?> targetClass,
            Map<String, ?> params) {
        // The intent is built with the application context and then started from the given
        // activity.
        Intent intent = new Intent(AppApplication.appContext, targetClass);

        // Null values and values of any type not listed below are skipped without error, because
        // instanceof is false for them.
        if (params != null) { // 添加空指针防护
            for (String key : params.keySet()) {
                Object value = params.get(key);

                if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra(key, (Boolean) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(key, (Integer) value);
                } else if (value instanceof Long) {
                    intent.putExtra(key, (Long) value);
                } else if (value instanceof EntityPdfInfo) {
                    intent.putExtra(key, (EntityPdfInfo) value);
                }
            }
        }

        // With a null activity the intent is built but never started.
        if (activity != null) { // 防止 activity 为 null 导致崩溃
            activity.startActivity(intent);
        }
    }
    /**
     * Fallback in milliseconds, used before AppState.appDetail has been set.
     */
    private static final int BRACE_TIME_DEFAULT = 6000;

    /**
     * 获取支架广告时间（毫秒）
     */
    public static long getBraceTimeMillis() {
        EntityAppsInfo.EntityAppsDetailInfo appDetail = AppState.appDetail;
        if (appDetail != null) {
            // The configured value is in seconds: a brace time of 5 returns 5000 ms.
            return 1000 * appDetail.getExteralBraceTime();
        } else {
            return BRACE_TIME_DEFAULT;
        }
    }

    /**
     * 按广告类型（0 原生，1 插屏，其他为开屏）设置广告事件监听。
     */
    public final void showAdOfType(AdStorageBeans beans, int adType) {
        // Each branch returns early when the bean or its ad is missing, so a null bean is allowed
        // for every type.
        if (adType == 0) {
            if (beans == null || beans.getNativeAd() == null) {
                return;
            }
            beans.getNativeAd().setOnPaidEventListener(new AdValuePurchaseListener(this));
        } else if (adType == 1) {
            if (beans == null || beans.getInterstitialAd() == null) {
                return;
            }
            beans.getInterstitialAd().setOnPaidEventListener(new AdValuePurchaseLogger(this));
        } else if (beans != null && beans.getOpenAd() != null) {
            beans.getOpenAd().setOnPaidEventListener(new PurchaseRevenueListener(this));
        }
    }

    public final void showLoadingDialog() {
        // Each call creates a new dialog and drawable and stores them in the fields, replacing any
        // earlier references.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(com.set.seal.tools.R.layout.loading_dialog);
        // A transparent window background leaves only the layout's own content visible.
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog do not close it; it is closed through dismissDialogs.
        loadingDialog.setCanceledOnTouchOutside(false);
        ImageView loadingImage = loadingDialog.findViewById(com.set.seal.tools.R.id.loading_image);
        ResourceStreamLoader apngLoader = new ResourceStreamLoader(this, com.set.seal.tools.R.raw.heart_beat);
        loadingApngDrawable = new APNGDrawable(apngLoader);
        loadingImage.setImageDrawable(loadingApngDrawable);
        loadingDialog.show();
        Log.d(TAG, "showLoadingDialog: ");
    }

    public final void dismissDialogs() {
        Log.d(TAG, "disMissDialog: ");
        // Once the activity is finishing or destroyed, nothing is dismissed or stopped.
        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (loadingApngDrawable != null && loadingApngDrawable.isRunning()) {
                loadingApngDrawable.stop();
            }
        }
    }
    public final void setLocale(String language) {
        // Changes the process-wide default locale as well as this activity's resources; views
        // already on screen keep their text until they are inflated again.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getResources();
        if (resources != null) {
            // A fresh Configuration carries only the locale; updateConfiguration merges it into
            // the current resource configuration.
            Configuration configuration = new Configuration();
            configuration.setLocale(locale);

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public final void openMergeActivity() {
        // Navigation happens first and does not wait for the ad; the empty dismiss listener means
        // nothing follows the ad.
        startActivityWithExtras(this, MergeActivity.class, null);
        showInterstitialAd(10, true, true, new AdDismissListener() {
            @Override
            public final void onDismiss() {
            }
        }, null);
    }

    public final void openCreatePdf() {
        // Here navigation waits for onDismiss, which showInterstitialAd calls when there is no
        // cached ad, when the ad may not be shown, when showing fails, or when the ad closes
        // without a recorded click.
        showInterstitialAd(237, true, true, new AdDismissListener() {
            @Override
            public final void onDismiss() {
                Log.d(TAG, "onDisMiss: ");
                HashMap<String, Object> map = new HashMap<>();
                map.put("from_main", Boolean.TRUE);
                startActivityWithExtras(BasicActivity.this, CreatePdf.class, map);
            }
        }, null);
    }

    public final void showOpenAd(int arrangeId, AdDismissListener adDismissListener, AdClickListener adClickListener) {

        // Single-element array so the callback created below can record a click in a local
        // captured by the callback.
        final boolean[] isClicked = {false};

        // The cache lookup is keyed by arrangeId, unlike the interstitial path, which is keyed by
        // isVideo.
        AdStorageBeans openBeans = AdStorageCache.getValidOpenAd(arrangeId);

        if (openBeans != null && openBeans.getOpenAd() != null) {
            AppOpenAd openAd = openBeans.getOpenAd();

            if (!AdsUtils.canShowAd(arrangeId)) {
                Log.d(TAG, "showInterstitial: but condition is not meded!!");
                return;
            }
            openAd.setFullScreenContentCallback(new FullScreenAdCallback(arrangeId, this, openBeans, adClickListener,
                    adDismissListener, isClicked));
            Log.d(TAG, "showOpenAd: " + isVisibleToUser);

            // The ad is shown only while the activity is resumed; when it is not, arrangeId 150
            // finishes this activity, and other ids do nothing.
            if (isVisibleToUser) {
                openAd.show(this);
            } else if (arrangeId == 150) {
                finish();
            }
        } else {
            // 没有可展示的广告
            Log.d(TAG, "showOpenAd: but no storage to show");

            // With no usable cached ad the flow continues at once, so adDismissListener must not
            // be null in this case.
            adDismissListener.onDismiss();
        }
    }

    public final void showInterstitialAd(int arrangeId, boolean isVideo, boolean isInterstitial, AdDismissListener adDismissListener, AdClickListener adClickListener) {

        // The callback below is an anonymous class, so it can only capture effectively final
        // locals; the array lets it flip the flag.
        final boolean[] isClicked = {false}; // 使用数组避免修改局部变量的问题

        // isVideo only selects which cached interstitial to take; isInterstitial is used later,
        // when the ad is shown.
        AdStorageBeans interstitialBeans = AdStorageCache.getValidInterstitialAd(isVideo);

        if (interstitialBeans != null && interstitialBeans.getInterstitialAd() != null) {
            InterstitialAd interstitialAd = interstitialBeans.getInterstitialAd();

            // 再次检查广告是否可以显示
            if (!AdsUtils.canShowAd(arrangeId)) {
                Log.d(TAG, "showInterstitial: but condition is not meded!!");
                // When the cached ad exists but may not be shown, the caller's flow continues as
                // if the ad had closed.
                adDismissListener.onDismiss(); // 如果不显示广告，直接调用关闭回调
                return;
            }
            // 设置全屏内容回调
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // 成功展示广告
                    AdTimeManager.incrementDisplayCount(arrangeId);
                    // Counts the display and attaches the paid-event listener only once the SDK
                    // confirms the ad is on screen.
                    showAdOfType(interstitialBeans, 1);
                    // 清空原广告实例
                    interstitialBeans.setInterstitialAd(null);
                    // Clearing the instance and its storage time stops the same ad from being
                    // shown twice; a new one is then requested.
                    interstitialBeans.setStorageTime(0);
                    // 广告已展示，开始加载新广告
                    AdLoadTools.loadInterstitialAd(new AdRequestEvent());
                    // 报告广告事件
                    AdsUtils.reportAdEvent("adv_model", AdsUtils.findBeanByArrange(arrangeId));
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull final AdError adError) {
                    // 展示广告失败
                    Log.d(TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                    // 确保广告关闭的回调被调用
                    if (adDismissListener != null) {
                        adDismissListener.onDismiss(); // 广告关闭时的回调
                    }
                }

                @Override
                public void onAdClicked() {
                    // 用户点击了广告
                    if (adClickListener != null) {
                        // The flag is set only when a click listener is supplied, so with a null
                        // click listener every close reaches the dismiss listener.
                        isClicked[0] = true;
                        adClickListener.onAdClick(arrangeId);
                    }
                    // Click counting and reporting happen whether or not a click listener was
                    // passed.
                    AdTimeManager.incrementTicketCount(arrangeId);
                    AdsUtils.reportAdEvent("store_poster_trigger",
                            AdsUtils.findBeanByArrange(arrangeId));
                }


                @Override
                public void onAdDismissedFullScreenContent() {
                    // After a recorded click, closing the ad does not call the dismiss listener,
                    // so the flow goes on from onAdClick only.
                    if (!isClicked[0]) {
                        if (adDismissListener != null) {
                            adDismissListener.onDismiss();
                        }
                    }
                }
            });
            Log.d(TAG, "showInterstitial isAfterStartShow: " + isInterstitial);

            // 展示广告
            if (isVisibleToUser) {
                interstitialAd.show(BasicActivity.this);
                // AppState.isFirstRun takes the isInterstitial value only when show is actually
                // called.
                AppState.isFirstRun=isInterstitial;
            }
        } else {
            // 没有可展示的广告
            Log.d(TAG, "showInterstitial: but no storage to show");

            adDismissListener.onDismiss(); // 如果没有广告可显示，直接调用关闭回调
        }
    }
    public final boolean showNativeAd(FrameLayout parentFrameLayout,int arrangeId) {
        // When the ad may not be shown the container is hidden: arrangeId 239 uses INVISIBLE and
        // keeps its layout space, while every other id uses GONE and collapses it.
        if (!AdsUtils.canShowAd(arrangeId)) {
            Log.d(TAG, "showNative: but can not met conditions");
            if (arrangeId==239){
                parentFrameLayout.setVisibility(View.INVISIBLE);
            }else{
                parentFrameLayout.setVisibility(View.GONE);
            }

            return false;
        }
        // 只获取一次广告存储
        AdStorageBeans nativeBeans = AdStorageCache.nativeAdBeans;

        AdStorageBeans finalNativeBean = null;
        if (nativeBeans != null && nativeBeans.getNativeAd() != null) {
            // An expired ad is cleared in place, which leaves finalNativeBean null and triggers a
            // reload below.
            if (AdStorageCache.isExpired(nativeBeans.getStorageTime())) {
                // 广告已过期,清空存储
                nativeBeans.setNativeAd(null);
                nativeBeans.setStorageTime(0);
            } else {
                finalNativeBean = nativeBeans;
            }
        }


        if (finalNativeBean==null){
            // A new load is requested when nothing is usable, but this call still returns false; a
            // later call can show the loaded ad.
            AdLoadTools.loadNativeAd(new AdRequestEvent());
        }
        if (finalNativeBean != null&&finalNativeBean.getNativeAd() != null) {
            NativeAd finalNativeAd = finalNativeBean.getNativeAd();
            NativeAdView adView = null;
            // 按广告位选择布局
            switch (arrangeId) {
                case 226:
                case 238:
                case 13:
                case 189:
                case 16:
                case 14:
                case 223:
                case 272:
                    adView = (NativeAdView) getLayoutInflater().inflate(
                            com.set.seal.tools.R.layout.ad_native_lat_index, parentFrameLayout, false);
                    break;

                default:
                    adView = (NativeAdView) getLayoutInflater().inflate(
                            com.set.seal.tools.R.layout.ad_native_lat_media, parentFrameLayout, false);
                    break;
            }


            ImageView adSymbolWord = adView.findViewById(com.set.seal.tools.R.id.ic_ad);
            TextView adHeadLine = adView.findViewById(com.set.seal.tools.R.id.ad_headline);
            
            
            TextView adBody = adView.findViewById(com.set.seal.tools.R.id.ad_body);
            MediaView mediaView = adView.findViewById(com.set.seal.tools.R.id.ad_media_2);
            RelativeLayout topView = adView.findViewById(com.set.seal.tools.R.id.top_view);
            LinearLayout bottom = adView.findViewById(com.set.seal.tools.R.id.bottom_view);
            TextView adCallAction = adView.findViewById(com.set.seal.tools.R.id.ad_call_to_action);
            // 设置布局背景颜色
            switch (arrangeId) {
                case 13:
                    bottom.setBackgroundResource(com.set.seal.tools.R.drawable.full_corner_24_blue);
                    adSymbolWord.setImageResource(com.set.seal.tools.R.mipmap.ic_ad5);
                    break;
                case 238:
                case 226:
                    bottom.setBackgroundResource(com.set.seal.tools.R.drawable.full_corner_24_grey);
                    adSymbolWord.setImageResource(com.set.seal.tools.R.mipmap.icon_ad2);
                    adHeadLine.setTextColor(getColor(com.set.seal.tools.R.color.scan_text));

                    adBody.setTextColor(getColor(com.set.seal.tools.R.color.scan_text));
                    break;
                case 189:
                    bottom.setBackgroundResource(com.set.seal.tools.R.drawable.full_corner_24_grey2);
                    break;
                default:
                    break;
            }
            // Registering the asset views with NativeAdView lets the SDK attach the ad's content
            // and click handling to them.
            adView.setMediaView(mediaView);

            // 设置广告标题
            adView.setHeadlineView(adHeadLine);
            adView.setBodyView(adBody);
            adView.setCallToActionView(adCallAction);
            ImageView adIcon = adView.findViewById(com.set.seal.tools.R.id.ad_image);
            adView.setIconView(adIcon);

            // A missing headline or body is hidden with INVISIBLE, keeping its space; a missing
            // icon uses GONE.
            if (finalNativeAd.getHeadline() == null) {
                adView.getHeadlineView().setVisibility(View.INVISIBLE);
            } else {
                adView.getHeadlineView().setVisibility(View.VISIBLE);
                ((TextView) adView.getHeadlineView()).setText(finalNativeAd.getHeadline());
            }

            MediaContent mediaContent = finalNativeAd.getMediaContent();
            adView.getMediaView().setMediaContent(mediaContent);

            RevenueBean bean = AdsUtils.findBeanByArrange(arrangeId);
            // The call-to-action style comes from the configured adCondition: with condition 1, id
            // 15 keeps its layout background but still gets the btn_text color; with condition 2,
            // only id 15 gets the blue background. A missing bean or any other condition leaves
            // the button as inflated.
            if (bean != null && bean.getAdCondition() == 0) {
                adCallAction.setBackgroundColor(getResources().getColor(com.set.seal.tools.R.color.hint,
                        null));
            } else if (bean != null && bean.getAdCondition() == 1) {
                if (arrangeId != 15) {
                    adCallAction.setBackgroundResource(com.set.seal.tools.R.mipmap.media_button_bg2);
                }
                adCallAction.setTextColor(getResources().getColor(com.set.seal.tools.R.color.btn_text,
                        null));
            } else if (bean != null && bean.getAdCondition() == 2) {
                if (arrangeId == 15) {
                    adCallAction.setBackgroundResource(com.set.seal.tools.R.drawable.bg_button_blue);
                }
                adCallAction.setTextColor(getResources().getColor(com.set.seal.tools.R.color.btn_text_ad,
                        null));
            }

            if (finalNativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(finalNativeAd.getBody());
            }

            if (finalNativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(finalNativeAd.getCallToAction());
            }

            if (finalNativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(finalNativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Overrides the icon visibility set above: the index-layout ids always hide the top
            // view and icon, and other ids always show them.
            switch (arrangeId) {
                case 226:
                case 238:
                case 13:

                case 189:
                case 16:
                case 14:
                case 223:
                case 272:


                    topView.setVisibility(View.GONE);
                    adIcon.setVisibility(View.GONE);



                    break;
                default:
                    adIcon.setVisibility(View.VISIBLE);
                    topView.setVisibility(View.VISIBLE);
                    break;
            }

            // Binding comes after every asset view is registered and filled, so the SDK sees the
            // final views.
            adView.setNativeAd(finalNativeAd);

            // 清空并添加视图
            parentFrameLayout.removeAllViews();
            parentFrameLayout.addView(adView);
            if (arrangeId == 13) {
                System.currentTimeMillis();
            }

            // 广告点击监听
            AdLoadTools.adClickListener = this;
            AdLoadTools.adType = arrangeId;
            AdTimeManager.incrementDisplayCount(arrangeId);
            showAdOfType(finalNativeBean, 0);

            // 广告已展示，从缓存中移除
            nativeBeans.setNativeAd(null);
            nativeBeans.setStorageTime(0);
            AdLoadTools.loadNativeAd(new AdRequestEvent());
            AdsUtils.reportAdEvent("adv_model", AdsUtils.findBeanByArrange(arrangeId));
            return true;
        } else {
            Log.d(TAG, "showNative: but no native ad");
            return false;
        }
    }

    // 广告点击回调，只统计第一次点击
    @Override
    public final void onAdClick(int arrangeId) {
        // Counts and reports the first click on this activity instance only; the flag is not reset
        // in this class.
        if (!onAdClicked){
            Log.d(TAG, "onAdClicked: "+arrangeId+" is click");
            onAdClicked=true;
            AdTimeManager.incrementTicketCount(arrangeId);
            AdsUtils.reportAdEvent("store_poster_trigger",
                    AdsUtils.findBeanByArrange(arrangeId));
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // From here on the ad methods skip show calls until onResume runs.
        isVisibleToUser = false; // Activity 即将暂停，标记为不可见
    }
    @Override
    public void onResume() {
        super.onResume();
        isVisibleToUser = true; // Activity 可见，标记为可见
    }

}
