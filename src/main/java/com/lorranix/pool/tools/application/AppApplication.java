/*
 * Sets up key-value storage, the xUtils library and a shared view model at startup, and starts
 * InitPdfRunnable on a background thread unless the stored init_pdf flag is already true.
 * buildPdfFromAssets reads the static appContext that onCreate sets, so it must not run before
 * onCreate. It passes each asset of a folder to AppFiles.copyAsset together with one shared list,
 * then writes that list into a PDF through PdfBuilder and saves a record of it.
 */
package com.lorranix.pool.tools.application;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.AppFiles;
import com.google.android.gms.internal.ads.PdfBuilder;
import com.google.android.gms.internal.ads.TimeText;
import com.lorranix.pool.tools.entybean.DetailPhotoInfo;
import com.lorranix.pool.tools.entybean.EntityPdfInfo;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;

import org.xutils.x;

import app.util.KeyValueStore;

import support.AppLifecycleCallbacks;
import support.InitPdfRunnable;


import viewmodel.AppViewModel;

public class AppApplication extends Application {

    /**
     * Set in onCreate; buildPdfFromAssets reads it and throws NullPointerException if it is called
     * earlier.
     */
    public static Context appContext;


    /**
     * Returns true only when listing and copying succeed and writePdf reports success. For
     * example, pdfName "guide" gives a record named guide.pdf, dated in dd/MM/yyyy form and marked
     * private and demo.
     */
    public static boolean buildPdfFromAssets(String pdfName, String asserts_dir){
        boolean isNormal = true;
        EntityPdfInfo pdfInfo = new EntityPdfInfo();
        pdfInfo.setPdfName(pdfName.concat(".pdf"));
        //获取创建时间
        String time = TimeText.now("dd/MM/yyyy");
        pdfInfo.setPdfCreatePeriod(time);
        pdfInfo.setPrivatePdf(true);
        pdfInfo.setDefaultDemo(true);

        ArrayList<DetailPhotoInfo> photoInfoArrayList = new ArrayList<>();
        try {
            // list throws IOException on failure, and the catch turns that into a false result. An
            // empty folder skips copying but still goes on to write a PDF from an empty list.
            String[] asserts_arr =  appContext.getAssets().list(asserts_dir);
            if (asserts_arr.length > 0) {
                //out dir create when dir not exist
                new File(appContext.getFilesDir().getAbsolutePath() + File.separator + asserts_dir).mkdirs();
                // The same list is passed to every copy call, so whatever they collect ends up in
                // one PDF.
                for (String asserts_name : asserts_arr) {
                    AppFiles.copyAsset(asserts_dir + File.separator + asserts_name, photoInfoArrayList);
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a single copy, abandons the whole build, and no
            // record is saved in that case.
            isNormal = false;
        }

        pdfInfo.setPhotoInfoArrayList(photoInfoArrayList);

        if (isNormal) {
            //photoInfoArrayList 存放的图片地址
            photoInfoArrayList = pdfInfo.getPhotoInfoArrayList();
            boolean isCreateSuccess = PdfBuilder.writePdf(AppFiles.pdfPath(pdfInfo.getPdfName()), photoInfoArrayList);
            // The record is saved even when writePdf returned false.
            PdfBuilder.saveRecord(pdfInfo, AppFiles.pdfPath(pdfInfo.getPdfName()));

            return isCreateSuccess;
        }else {
            return false;
        }


    }



    @Override
    public final void onCreate() {
        super.onCreate();

        // 初始化
        MMKV.initialize(this);
        // Assigned before the background thread below is started, so that thread sees the context.
        AppApplication.appContext = this;
        x.Ext.init(this);

        {
            // Created once and reused on later checks.
            // 保证传入的是全局对象
            ViewModelProvider.AndroidViewModelFactory instance = ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.this);
            {
                // The created instance is discarded, so only the effects of constructing
                // AppViewModel remain.
                AppViewModel viewModel =  instance.create(AppViewModel.class);
            }
        }

        // 默认自动创建安卓内置pdf
        if (!(boolean) KeyValueStore.getCommonInstance().getCommonValue(false, "init_pdf")) {
            // 在子线程中执行
            new Thread(new InitPdfRunnable(AppApplication.this)).start();
        }

        // 注册全局Activity生命周期回调
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());

    }

}
