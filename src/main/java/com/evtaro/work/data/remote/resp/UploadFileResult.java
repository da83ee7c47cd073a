/*
 * Reply to uploadFile, holding the file url the server returns.
 */
package com.evtaro.work.data.remote.resp;

public class UploadFileResult {
    private String fileurl;

    public String getFileurl() {
        return fileurl;
    }
}
