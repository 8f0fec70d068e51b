package com.valrorio.app.module.common.base;

/**
 * 基础的 View 接口，用于设置 Presenter
 */
public  interface BaseView<P extends BasePresenter>{
    void setPresenter(P presenter);
}
