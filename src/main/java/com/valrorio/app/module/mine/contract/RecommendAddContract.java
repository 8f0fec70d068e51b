package com.valrorio.app.module.mine.contract;

import com.valrorio.app.framework.BasePresenter;
import com.valrorio.app.framework.BaseView;

public interface RecommendAddContract {
    interface View extends BaseView<Presenter>{
        /**
         * Invoked once the add request succeeds, so the recommend relation screen can refresh.
         */
        void addSuccess();
    }

    interface Presenter extends BasePresenter{
        //添加成功后，让界面进行刷新推荐关系界面。
        void addRecommend(String phone);
    }
}
