/*
 * Serializable record of one image: its file path plus a selection flag and a recycle-bin flag,
 * both false until set. EntityPdfInfo holds a list of these, so this class must stay Serializable
 * for that record to serialize.
 */
package com.lorranix.pool.tools.entybean;

import java.io.Serializable;

public class DetailPhotoInfo implements Serializable {

    private String imagePath;
    private boolean isChoose;

    private boolean isPhotoRecycleBin;


    public String getImagePath() {
        return imagePath;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isPhotoRecycleBin() {
        return isPhotoRecycleBin;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPhotoRecycleBin(boolean photoRecycleBin) {
        isPhotoRecycleBin = photoRecycleBin;
    }
}
