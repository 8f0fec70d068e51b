/*
 * Transfer record list with the title from getFragmentTitle, paged by LeBeanTransHistoryPresenter.
 * createAdapter builds a RecordAdapter whose rows show a fixed label followed by the recipient's
 * user name, the amount formatted by PriceUtil.format4Decimal, and the creation time.
 */
package com.valrorio.app.module.mine.ui.shop;

import com.valrorio.app.framework.fragment.ptr.PtrPresenter;
import com.valrorio.app.module.entity.mine.shop.ResLeBeanTransRecordListData;
import com.valrorio.app.module.mine.presenter.shop.LeBeanTransHistoryPresenter;
import com.valrorio.app.module.mine.ui.adapter.RecordAdapter;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.appbase.famework.adapter.QuickAdapter;

/**
 * 乐豆转账记录
 */
public class LeBeanTransRecordFragment extends AbsRecordFragment<ResLeBeanTransRecordListData> {

    /**
     * Built at construction with this fragment as its view, so it exists before
     * AbsRecordFragment.setEvent starts the first load.
     */
    private PtrPresenter mPresenter = new LeBeanTransHistoryPresenter(this);

    @Override
    protected PtrPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected String getFragmentTitle() {
        return "转账记录";
    }

    @Override
    public QuickAdapter<ResLeBeanTransRecordListData> createAdapter() {
        return new RecordAdapter<ResLeBeanTransRecordListData>() {
            @Override
            protected String getName(ResLeBeanTransRecordListData item) {
                return "转给 " + item.getCustomerUserName();
            }

            @Override
            protected String getAmount(ResLeBeanTransRecordListData item) {
                // Amounts here carry a minus sign, where recharge records carry a plus sign.
                return "-" + PriceUtil.format4Decimal(item.getLeBean());
            }

            @Override
            protected long getDate(ResLeBeanTransRecordListData item) {
                return item.getCreateDate();
            }
        };
    }
}
