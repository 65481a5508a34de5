/*
 * Keeps loaded Google Mobile Ads objects together with a Long time value in one mutable holder.
 */
package com.lorranix.pool.tools.entybean

import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

class AdStorageBeans {

    /**
     * Each ad slot starts null, and nothing in this class fills or clears it.
     */
    var openAd: AppOpenAd ?=null
    var interstitialAd : InterstitialAd?=null

    /**
     *
     * 原生广告
     */
    var nativeAd : NativeAd?=null

    /**
     *
     * 当前的时间戳
     */
    var storageTime : Long =0
}
