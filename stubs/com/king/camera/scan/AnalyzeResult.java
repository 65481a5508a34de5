// Stand-in for camera-scan's AnalyzeResult (com.github.jenly1314:camera-scan): what a frame gave.
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
