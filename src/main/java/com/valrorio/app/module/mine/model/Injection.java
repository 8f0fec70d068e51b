/*
 * Builds model implementations for presenters, each bound to the view operator passed in.
 */
package com.valrorio.app.module.mine.model;

import android.support.annotation.NonNull;

import com.valrorio.app.framework.fragment.FragmentListener;
import com.valrorio.app.module.mine.model.impl.CustomerInfoLoader;
import com.valrorio.app.module.mine.model.impl.LeBeanTransModelImpl;

public class Injection {

    /**
     * 获取一个新的CustomerInfoModel
     * @param view
     * @return     CustomerInfoModel
     */
    @NonNull
    public static CustomerInfoModel getCustomerInfoLoader(FragmentListener.UsualViewOperator view){
        // Every call creates a new loader with nothing cached, so each caller owns its instance.
        return new CustomerInfoLoader(view);
    }

    @NonNull
    public static LeBeanTransModel getLeBeanTransMobel(FragmentListener.UsualViewOperator view){
        // Also returns a fresh instance on every call, tied to the given operator.
        return new LeBeanTransModelImpl(view);
    }
}
