// Stand-in for camera-scan's Analyzer (com.github.jenly1314:camera-scan, an AAR): finds a result
// in one camera frame.
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

import com.king.camera.scan.AnalyzeResult;

/**
 * camera-scan's Analyzer takes an ImageProxy and reports to a listener, while this stub takes a
 * Bitmap and returns the result.
 */
public interface Analyzer<T> {
    /** The result found in the frame, or null. */
    AnalyzeResult<T> analyze(Bitmap frame);
}
