/*
 * List adapter for merchant order rows. fillView caches the row's views in a ViewHolder stored as
 * the view tag. It writes the goods name, status text, order number and formatted amount, then
 * routes both the reply and the call button to the single listener given to the constructor. The
 * listener tells the two buttons apart by the clicked view.
 */
package com.valrorio.app.module.mine.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.app.module.entity.mine.shop.ResShopOrderItem;
import com.valrorio.app.util.OrderStatusUtils;
import com.valrorio.app.util.PriceUtil;
import com.valrorio.appbase.famework.adapter.QuickAdapter;
import com.garvotor.app.customer.R;

/**
 * 商户订单列表：每行的回复评价、联系客户按钮交给 OnItemViewClickListener
 */
public class OrderManagerAdapter extends QuickAdapter<ResShopOrderItem> {

    /**
     * 行内按钮的点击
     */
    public interface OnItemViewClickListener<T> {
        /**
         * Receives the clicked view, the row's holder, its position and the item bound to the row
         * at that moment.
         */
        void onClick(View v, ViewHolder holder, int pos, T data);
    }

    /**
     * Looks up the row's views once, so a recycled row skips findViewById.
     */
    public static class ViewHolder {
        final TextView mGoodsName;
        final TextView mStatus;
        final TextView mOrderSn;
        final TextView mAmount;
        final View mReplyBtn;
        final View mCallBtn;

        ViewHolder(View itemView) {
            mGoodsName = (TextView) itemView.findViewById(R.id.item_goods_name);
            mStatus = (TextView) itemView.findViewById(R.id.item_status);
            mOrderSn = (TextView) itemView.findViewById(R.id.item_order_sn);
            mAmount = (TextView) itemView.findViewById(R.id.item_amount);
            mReplyBtn = itemView.findViewById(R.id.item_btn_reply);
            mCallBtn = itemView.findViewById(R.id.item_btn_call);
        }
    }

    private final OnItemViewClickListener<ResShopOrderItem> mListener;

    public OrderManagerAdapter(OnItemViewClickListener<ResShopOrderItem> listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_order_manager;
    }

    @Override
    protected void fillView(final int position, View convertView, ViewGroup parent, final ResShopOrderItem item) {
        // A row without a tag is new, so its holder is built and stored once; later binds of the
        // same view reuse it.
        if (convertView.getTag() == null) {
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mGoodsName.setText(item.getGoodsName());
        // OrderStatusUtils turns the raw status code into display text.
        holder.mStatus.setText(OrderStatusUtils.getStatusDes(item.getStatus()));
        holder.mOrderSn.setText(item.getOrderSn());
        holder.mAmount.setText(PriceUtil.format(item.getAmount()));
        // A fresh listener is set on every bind, so a recycled row reports the position and item
        // it shows now, not those of an earlier bind.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(v, holder, position, item);
            }
        };
        holder.mReplyBtn.setOnClickListener(onClick);
        holder.mCallBtn.setOnClickListener(onClick);
    }
}
