/*
 * Presenter contract with a start hook, used to begin loading, and a detach hook.
 */
package com.valrorio.app.module.common.base;

/**
 * 基础的业务层接口，用于开启自动加载
 */
public interface BasePresenter {
    void start();

    void detach();
}
