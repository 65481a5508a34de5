/*
 * Serializable record of one PDF: its name, file path, creation-date text, an index string, a
 * position, several flags and the photo entries it is built from. buildPdfFromAssets fills in the
 * name with a .pdf suffix, a dd/MM/yyyy date, the private and demo flags, and the photo list. The
 * remaining fields stay null, false or 0 unless set.
 */
package com.lorranix.pool.tools.entybean;

import java.io.Serializable;
import java.util.ArrayList;

public class EntityPdfInfo implements Serializable {

    private String index;//序号

    private String pdfName;
    /**
     * Null unless setPdfPath is called; buildPdfFromAssets does not set it.
     */
    private String pdfPath;
    private String pdfCreatePeriod;
    private boolean isPrivatePdf;
    private boolean isDefaultDemo;

    private boolean isSaveRecycleBin;
    /**
     * Stored by reference, not copied, so changes made through getPhotoInfoArrayList show up in
     * this record.
     */
    private ArrayList<DetailPhotoInfo> photoInfoArrayList;
    private boolean isChoose;

    /**
     * 0 unless set.
     */
    private int intentPosition;

    public String getIndex() {
        return index;
    }

    public int getIntentPosition() {
        return intentPosition;
    }

    public String getPdfCreatePeriod() {
        return pdfCreatePeriod;
    }

    public String getPdfName() {
        return pdfName;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isDefaultDemo() {
        return isDefaultDemo;
    }

    public ArrayList<DetailPhotoInfo> getPhotoInfoArrayList() {
        return photoInfoArrayList;
    }

    public boolean isPrivatePdf() {
        return isPrivatePdf;
    }

    public boolean isSaveRecycleBin() {
        return isSaveRecycleBin;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setDefaultDemo(boolean defaultDemo) {
        isDefaultDemo = defaultDemo;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIntentPosition(int intentPosition) {
        this.intentPosition = intentPosition;
    }

    public void setPdfCreatePeriod(String pdfCreatePeriod) {
        this.pdfCreatePeriod = pdfCreatePeriod;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public void setPhotoInfoArrayList(ArrayList<DetailPhotoInfo> photoInfoArrayList) {
        this.photoInfoArrayList = photoInfoArrayList;
    }

    public void setPrivatePdf(boolean privatePdf) {
        isPrivatePdf = privatePdf;
    }

    public void setSaveRecycleBin(boolean saveRecycleBin) {
        isSaveRecycleBin = saveRecycleBin;
    }
}
