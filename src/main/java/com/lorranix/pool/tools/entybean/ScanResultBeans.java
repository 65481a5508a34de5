/*
 * Serializable pair of strings: a scan result and the time it was recorded. Both are null until
 * set, and the time is kept as text, not parsed.
 */
package com.lorranix.pool.tools.entybean;

import java.io.Serializable;

public class ScanResultBeans implements Serializable {

    private String scanResult;
    private String scanTime;

    public String getScanResult() {
        return scanResult;
    }

    public String getScanTime() {
        return scanTime;
    }

    public void setScanResult(String scanResult) {
        this.scanResult = scanResult;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }
}
