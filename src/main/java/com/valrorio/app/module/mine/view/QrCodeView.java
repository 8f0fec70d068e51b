package com.valrorio.app.module.mine.view;

import com.valrorio.app.framework.fragment.FragmentListener;

/**
 * 二维码View接口
 */

public interface QrCodeView<T> extends FragmentListener.UsualViewOperator {

    /**
     * 设置二维码
     * @param bs
     */
    void setQrCode(byte[] bs);

    /**
     * 设置二维码数据
     * @param data
     */
    void setData(T data);
}
