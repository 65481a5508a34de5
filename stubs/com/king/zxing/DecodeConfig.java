// Stand-in for zxing-lite's DecodeConfig (com.github.jenly1314:zxing-lite, an AAR): the formats to
// look for and the centred part of the frame to search.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/**
 * Holds decode settings that start as DecodeFormatManager's default hints and a 0.8 area ratio;
 * each setter only stores its value.
 */
public class DecodeConfig {
    private Map<DecodeHintType, Object> hints = DecodeFormatManager.DEFAULT_HINTS;
    private boolean fullAreaScan;
    private float areaRectRatio = 0.8f;
    private int areaRectVerticalOffset;
    private int areaRectHorizontalOffset;

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }

    public void setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
    }

    public boolean isFullAreaScan() {
        return fullAreaScan;
    }

    public void setFullAreaScan(boolean fullAreaScan) {
        this.fullAreaScan = fullAreaScan;
    }

    public float getAreaRectRatio() {
        return areaRectRatio;
    }

    public void setAreaRectRatio(float areaRectRatio) {
        this.areaRectRatio = areaRectRatio;
    }

    public int getAreaRectVerticalOffset() {
        return areaRectVerticalOffset;
    }

    public void setAreaRectVerticalOffset(int offset) {
        areaRectVerticalOffset = offset;
    }

    public int getAreaRectHorizontalOffset() {
        return areaRectHorizontalOffset;
    }

    public void setAreaRectHorizontalOffset(int offset) {
        areaRectHorizontalOffset = offset;
    }
}
