/*
 * Feeds a TextViewFlipper with one text row per broadcast message, showing each bean's message
 * body. setData replaces the list, stops flipping and re-attaches this adapter so the flipper can
 * rebuild its rows from the new list. A null list yields zero rows.
 */
package com.tordenix.ppym.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.base.common.entry.HorseRaceLampBean;
import com.tordenix.ppym.main.databinding.TextViewFlipperItemBinding;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;
import com.tordenix.ppym.widgets.textviewflipper.BaseFlipperAdapter;
import com.tordenix.ppym.widgets.textviewflipper.TextViewFlipper;

import java.util.List;

public class TextViewFlipperAdapter extends BaseFlipperAdapter {

    private List<HorseRaceLampBean> data;
    private Context context;
    private TextViewFlipper viewFlipper;

    public TextViewFlipperAdapter(Context context, TextViewFlipper textViewFlipper) {
        this.context = context;
        viewFlipper = textViewFlipper;
    }

    public void setData(List<HorseRaceLampBean> data) {
        this.data = data;
        // Flipping stops before the adapter is re-attached, so the flipper does not keep cycling
        // through rows built from the old list.
        viewFlipper.stopFlipping();
        viewFlipper.setFlipperAdapter(this);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public View getView(View convertView, int position) {
        // A new row is inflated through the view-binding service only when there is no view to
        // recycle. A reused view is re-bound and only its text is replaced.
        if (convertView == null) {
            convertView = Spa.getService(ViewBindingDelegateService.class)
                    .inflate(LayoutInflater.from(context), TextViewFlipperItemBinding.class).getRoot();
        }
        TextViewFlipperItemBinding.bind(convertView).content.setText(data.get(position).getMessageBody());
        return convertView;
    }
}
