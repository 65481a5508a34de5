// Stand-in for zxing-lite's MultiFormatAnalyzer (com.github.jenly1314:zxing-lite, an AAR): decodes
// a frame with zxing core's MultiFormatReader under the DecodeConfig's hints and area.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer<Result> {
    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    /** A null config means the defaults of DecodeConfig. */
    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config != null ? config : new DecodeConfig();
    }

    @Override
    public AnalyzeResult<Result> analyze(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (!config.isFullAreaScan()) {
            int size = Math.max(1, (int) (Math.min(width, height) * config.getAreaRectRatio()));
            int left = clamp((width - size) / 2 + config.getAreaRectHorizontalOffset(), width - size);
            int top = clamp((height - size) / 2 + config.getAreaRectVerticalOffset(), height - size);
            source = source.crop(left, top, size, size);
        }
        try {
            // Decodes once per frame, whereas zxing-lite can also retry with inverted luminance or
            // rotate for vertical codes when its config asks.
            return new AnalyzeResult<>(reader.decode(new BinaryBitmap(new HybridBinarizer(source)), config.getHints()));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
