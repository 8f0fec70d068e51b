/*
 * Contract for saving the file at a URL to a local path, reporting through the given listener.
 */
package com.valrorio.app.module.down;

import com.valrorio.app.lib.util.NetHelper;

public interface DownloadManager {

    void download(String downloadUrl, String path, NetHelper.DownLoadListener listener);
}
