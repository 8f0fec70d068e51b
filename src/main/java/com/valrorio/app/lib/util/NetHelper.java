package com.valrorio.app.lib.util;

/**
 * 网络工具
 */
public class NetHelper {

    /** 下载监听 */
    public interface DownLoadListener {
    }
}
