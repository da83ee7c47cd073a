// Stand-in for the com.king.zxing scanning library (not served by any registry): receives a scanned text.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}
