/*
 * Non-serializable holder for one image: its path, an index kept as a string, and a selection flag
 * that is false until set.
 */
package com.lorranix.pool.tools.entybean;

public class PhotoEntityInfo {

    private String imagePath;
    private String index;
    private boolean isChoose;


    public String getImagePath() {
        return imagePath;
    }

    public String getIndex() {
        return index;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
