/*
 * Fills each row of the commissioner mall list from a ResDistributionGoods item, showing the logo
 * image, name, formatted price and whether salesman rights apply.
 */
package com.valrorio.app.module.comissionermall.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.valrorio.app.framework.data.ApplicationData;
import com.valrorio.app.module.comissionermall.ViewHolder;
import com.valrorio.app.module.comissionermall.bean.ResDistributionGoods;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.appbase.famework.adapter.QuickAdapter;
import com.garvotor.app.customer.R;

public class MallListAdapter extends QuickAdapter<ResDistributionGoods> {
    @Override
    protected int getLayoutRes(int viewType) {
        // The viewType is ignored, so every row uses the same layout.
        return R.layout.item_commissioner_mall_list;
    }

    @Override
    protected void fillView(int position, View convertView, ViewGroup parent, ResDistributionGoods resDistributionGoods) {
        // The ViewHolder is kept as a tag on the row view. A recycled convertView reuses its
        // cached child lookups, and a holder is created only on a view's first fill.
        ViewHolder vh = (ViewHolder) convertView.getTag(R.id.tagOfViewHolder);
        if (vh == null) {
            vh = new ViewHolder(convertView);
            convertView.setTag(R.id.tagOfViewHolder, vh);
        }
        // The image path goes through ApplicationData.getImageUrl before loading. The rights flag
        // shows 有 when true and 无 otherwise, inside the mall_item_salesman_rights string.
        vh.setImage(R.id.img_goods_logo, ApplicationData.getInstance().getImageUrl(resDistributionGoods.getImage()))
                .setText(R.id.tv_goods_name, resDistributionGoods.getName())
                .setText(R.id.tv_price, convertView.getResources().getString(R.string.mall_item_price_label,
                        PriceUtil.format(resDistributionGoods.getPrice())))
                .setText(R.id.tv_salesman_rights, convertView.getResources().getString(R.string.mall_item_salesman_rights,
                        resDistributionGoods.isIsSalesmanJurisdiction() ? "有" : "无"));
    }
}
