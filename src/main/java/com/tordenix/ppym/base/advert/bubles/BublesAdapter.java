/*
 * Shows an advert component's elements as a horizontally scrolling grid with a scroll indicator,
 * inside a single-item adapter. Each bind of the outer holder recomputes the cell count and row
 * count, builds a fresh inner adapter and a DefaultInstructed, and hands that DefaultInstructed to
 * the indicator. The inner adapter reads the outer data, itemCount and instructed fields, so it
 * depends on that bind having run first. It maps each cell position through the DefaultInstructed
 * before picking an element.
 */
package com.tordenix.ppym.base.advert.bubles;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chao.android.tools.servicepool.Spa;

import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.bumptech.glide.Glide;
import com.tordenix.ppym.base.R;
import com.tordenix.ppym.base.adapter.BaseSingleItemAdapter;
import com.tordenix.ppym.base.adapter.BaseViewHolder;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertElement;
import com.tordenix.ppym.base.databinding.AdapterBublesBinding;
import com.tordenix.ppym.services.serviceapi.RouteService;

import java.util.List;

public class BublesAdapter extends BaseSingleItemAdapter<BubblesComponent, AdapterBublesBinding> {
    /**
     * Passed to DefaultInstructed as its show count and not otherwise read here.
     */
    private static final int SHOW_COUNT = 5;
    private static final int SPAN_COUNT = 2;
    /**
     * Row count of the horizontal grid, set to 1 during a bind when there are five elements or
     * fewer.
     */
    private int spanCount = SPAN_COUNT;
    /**
     * Cell count for the inner grid, which can exceed the number of elements after padding.
     */
    private int itemCount;

    private DefaultInstructed instructed;
    private BublesItemAdapter bublesItemAdapter;

    public BublesAdapter(Context context, BubblesComponent data) {
        super(context, data);
    }

    @Override
    protected Class<AdapterBublesBinding> viewBindingClass() {
        return AdapterBublesBinding.class;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<AdapterBublesBinding> holder, int position) {
        // Without a component nothing is bound, so the grid and indicator keep whatever state they
        // had.
        if (data == null) return;
        AdvertUtil.setupCommonAttrs(holder.vBinding, data);
        // An empty colour clears the background, and a colour equal to white gets the rounded
        // white shape. Any other readable colour leaves the background as setupCommonAttrs left
        // it.
        if (TextUtils.isEmpty(data.getBgColor())) {
            holder.vBinding.getRoot().setBackground(null);
        } else {
            try {
                if (Color.parseColor(data.getBgColor()) == Color.parseColor("#FFFFFF")) {
                    holder.vBinding.getRoot().setBackgroundResource(R.drawable.shape_bwhite_r10);
                }
            } catch (IllegalArgumentException ignored) {
                // An unreadable colour leaves the background as it is.
            }
        }

        List<AdvertElement> elements = data.getElements();
        // Null elements count as zero cells.
        itemCount = elements != null ? elements.size() : 0;
        // Five elements or fewer fit one row, and six to ten are padded to ten cells so both rows
        // fill; for example, seven elements give ten cells. Above ten, the real count is kept and
        // spanCount keeps its current value.
        if (itemCount <= 5) {
            spanCount = 1;
        } else if (itemCount <= 10) {
            // pad to two full rows
            itemCount = 10;
        }
        // HORIZONTAL orientation makes spanCount the number of rows, with columns growing as the
        // list scrolls sideways.
        holder.vBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount, GridLayoutManager.HORIZONTAL, false));
        bublesItemAdapter = new BublesItemAdapter();
        holder.vBinding.recyclerView.setAdapter(bublesItemAdapter);
        // Clearing first keeps a rebound holder from collecting one listener per bind, which would
        // move the indicator several times per scroll.
        holder.vBinding.recyclerView.clearOnScrollListeners();
        holder.vBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The horizontal scroll distance in pixels drives the indicator.
                holder.vBinding.indicator.instructedMoved(dx);
            }
        });

        // Built after itemCount and spanCount are final for this bind, because the inner adapter's
        // getData calls into it.
        instructed = new DefaultInstructed(mContext, itemCount, spanCount, SHOW_COUNT);
        holder.vBinding.indicator.bindInstructed(instructed);
        holder.vBinding.indicator.resetOffset();
        // Only more than ten real elements show the indicator, since padding never raises
        // itemCount above ten; for example, twelve elements show it and eight do not.
        if (itemCount > 10) {
            holder.vBinding.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.vBinding.indicator.setVisibility(View.GONE);
        }

        bublesItemAdapter.notifyDataSetChanged();
    }

    @Override
    public MarginLayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = super.onCreateLayoutHelper();
        // Fixed side margins of 10 are written onto the component before AdvertUtil applies its
        // margins, so data must be non-null here.
        data.setLeftMargin(10);
        data.setRightMargin(10);
        AdvertUtil.setupComponentMargin(layoutHelper, data);
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private class BublesItemAdapter extends RecyclerView.Adapter<BublesItemAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_bubles_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AdvertElement data = getData(position);
            Glide.with(mContext)
                    .load(data.getImageUrl())
                    .into(holder.ivIcon);
            // The subtitle text is set below but kept hidden.
            holder.tvSubTitle.setVisibility(View.GONE);
            holder.tvTitle.setText(data.getTitle());
            holder.tvSubTitle.setText(data.getSubTitle());
            // The cast requires mContext to be an Activity.
            holder.itemView.setOnClickListener(v -> Spa.getService(RouteService.class).navigation((Activity) mContext, data.getRouteUrl()));
        }

        @Override
        public int getItemCount() {
            // Uses the outer, possibly padded count, so some cells may have no element.
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            // Every cell shares the outer component's type id.
            return data != null ? data.getComponentTypeId() : super.getItemViewType(position);
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivIcon;
            TextView tvTitle;
            TextView tvSubTitle;

            ViewHolder(View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.iv_icon);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvSubTitle = itemView.findViewById(R.id.tv_subtitle);
            }
        }

        /**
         * Never returns null. Without elements, or when the mapped position is past the end of the
         * list, it returns an empty AdvertElement, which padded cells can receive.
         */
        public AdvertElement getData(int position) {
            if (data != null && data.getElements() != null) {
                position = instructed.fixedItemPosition(position);
                return position < data.getElements().size() ? data.getElements().get(position) : new AdvertElement();
            }
            return new AdvertElement();
        }
    }
}
