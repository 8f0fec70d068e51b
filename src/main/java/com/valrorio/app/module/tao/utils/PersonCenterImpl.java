/*
 * Fetches the current user's profile from the shop service using the stored mobile number. It
 * parses the returned string into PersonCenterInfo and hands it to the PersonCenterView given at
 * construction. Errors reach the view's error().
 */
package com.valrorio.app.module.tao.utils;

import com.valrorio.app.module.entity.PersonCenterInfo;
import com.valrorio.app.util.ParseUtil;
import com.valrorio.app.util.RxSchedulerHelper;
import com.valrorio.app.util.StorageUtil;
import com.valrorio.app.util.request.RequestTao;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PersonCenterImpl implements PersonCenterModel {
    private PersonCenterView listener;
    public PersonCenterImpl(PersonCenterView listener){
        this.listener = listener;
    }
    @Override
    public void toGetCenterInfo() {
        RequestTao.getTaoShopGetUserInfo(StorageUtil.getUserMobile())
                .compose(RxSchedulerHelper.transMain())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Each emitted string is parsed on its own and passed straight to
                        // success().
                        PersonCenterInfo info = ParseUtil.parseObject(s,PersonCenterInfo.class);
                        listener.success(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets no detail about the failure; the Throwable is dropped
                        // here.
                        if (listener != null){
                            listener.error();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
