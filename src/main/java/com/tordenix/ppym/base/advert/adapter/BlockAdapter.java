/*
 * Renders a block advert component as one vlayout row: a title, a "more" text and image that
 * navigate to the component's more route, and a GridView of element tiles with getLineCount
 * columns. The inner BaseAdapter builds each tile, sizes its image to an equal share of the row
 * width and routes clicks through RouteService. Margins and common attributes come from
 * AdvertUtil, using the same component.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.advert.entry.BlockComponent;
import com.tordenix.ppym.base.databinding.AdapterBlockBinding;
import com.tordenix.ppym.base.databinding.AdapterBlockItemBinding;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.services.serviceapi.BuildService;
import com.tordenix.ppym.services.serviceapi.RouteService;

import java.util.List;

public class BlockAdapter extends RecyclerViewSingleAdapter<AdapterBlockBinding, BlockComponent> implements View.OnClickListener {
    public BlockAdapter(Context context, BlockComponent data) {
        super(context, data);
    }

    /**
     * Created once and reused on later onCreateLayoutHelper calls, with margins reapplied each
     * time.
     */
    private LinearLayoutHelper layoutHelper;

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, AdapterBlockBinding viewBinding, int position) {
        AdvertUtil.setupCommonAttrs(viewBinding, (AdvertComponent) data);
        BlockComponent blockComponent = getData(position);
        viewBinding.moreText.setText(blockComponent.getMoreText());
        Glide.with(viewBinding.moreImage).load(blockComponent.getMoreImageUrl()).into(viewBinding.moreImage);
        viewBinding.grid.setNumColumns(blockComponent.getLineCount());
        // Casting context to Activity requires the adapter to be built with an Activity context.
        Adapter adapter = new Adapter((Activity) context, blockComponent.getElements());
        viewBinding.grid.setAdapter(adapter);
        viewBinding.moreText.setText(getData(0).getMoreText());
        Glide.with(context).load(getData(0).getMoreImageUrl()).into(viewBinding.moreImage);
        viewBinding.title.setText(getData(0).getTitle());
        viewBinding.moreImage.setOnClickListener(this);
        viewBinding.moreText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The more text and the more image share this listener, so either one opens
        // getMoreRouteUrl.
        routeService.navigation((Activity) context, data.getMoreRouteUrl());
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        if (layoutHelper == null) layoutHelper = new LinearLayoutHelper();
        AdvertUtil.setupComponentMargin(layoutHelper, (AdvertComponent) data);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the component type id from the data, such as 10 for Blocks, so rows of different
        // component types get different view types. With no data it falls back to the base type.
        if (data != null)
            return data.getComponentTypeId();
        return super.getItemViewType(position);
    }

    private class Adapter extends BaseAdapter {

        private List<AdvertElement> elements;
        private Activity activity;

        public Adapter(Activity activity, List<AdvertElement> elements) {
            this.elements = elements;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // Null elements yield an empty grid instead of failing.
            if (elements == null) return 0;
            return elements.size();
        }

        @Override
        public AdvertElement getItem(int position) {
            return elements.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AdapterBlockItemBinding blockItemBinding;
            // Standard view reuse: a fresh view stores its binding as the tag, and a recycled view
            // reads it back.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_block_item, parent, false);
                blockItemBinding = AdapterBlockItemBinding.bind(convertView);
                convertView.setTag(blockItemBinding);
            } else {
                blockItemBinding = (AdapterBlockItemBinding) convertView.getTag();
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) blockItemBinding.image.getLayoutParams();
            // Each tile image gets an equal share of the row width; for example, a 1080 px row
            // with 4 per line gives 270 px.
            params.width = viewBinding.getRoot().getWidth()/data.getLineCount();
            blockItemBinding.image.setLayoutParams(params);

            Glide.with(blockItemBinding.image).load(getItem(position).getImageUrl()).into(blockItemBinding.image);
            blockItemBinding.title.setText(getItem(position).getTitle());

            // The lambda captures position, so each reused view gets a listener for its current
            // element.
            convertView.setOnClickListener(v -> Spa.getService(RouteService.class).navigation(activity, getItem(position).getRouteUrl()));
            // A long press opens the temp fragment only when the build service reports an alpha
            // build. Returning false leaves the long click unconsumed.
            if (Spa.getService(BuildService.class).isAlpha()) {
                convertView.setOnLongClickListener(v -> {
                    Spa.getService(RouteService.class).navigationByPath(activity, "/fragments/tempFragment");
                    return false;
                });
            }
            return convertView;
        }
    }
}
