/*
 * Serializable entry for one language choice: its display name, its code, an icon resource id and
 * a selected flag, each exposed through a plain getter and setter.
 */
package com.lorranix.pool.tools.entybean;

import java.io.Serializable;

public class LanguageBean implements Serializable {

    private String languageName;
    /**
     * Stored as given; no format check is done.
     */
    private String languageCode;
    private int languageImageId;//语言图标
    private boolean isSelection;//是否被选中


    public String getLanguageCode() {
        return languageCode;
    }

    public int getLanguageImageId() {
        return languageImageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLanguageImageId(int languageImageId) {
        this.languageImageId = languageImageId;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }
}
