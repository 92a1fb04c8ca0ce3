/*
 * vlayout section that shows an advert component as one auto-looping image Banner. The layout
 * helper takes the component's margins, and the row is built in code with the component's height.
 * Each bind rebuilds the banner adapter from the elements, ties the banner to the request view's
 * lifecycle owner when there is one, and starts it. The last bound banner is kept so that stop()
 * can halt it.
 */
package com.tordenix.ppym.base.advert.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.advert.AdvertUtil;
import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.BannerElement;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.utils.UIUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * 轮播: one auto-playing image banner row; stop() ends the auto play.
 */
public class AdvertBannerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used when the component gives no positive height.
     */
    private static final int DEFAULT_HEIGHT_DP = 150;

    private final RequestView requestView;
    private final AdvertComponent<BannerElement> component;
    /**
     * Replaced on each bind, so only the latest banner can be stopped.
     */
    private Banner banner;

    public AdvertBannerAdapter(RequestView requestView, AdvertComponent<BannerElement> component) {
        this.requestView = requestView;
        this.component = component;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        AdvertUtil.setupComponentMargin(helper, component);
        return helper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Banner view = new Banner(parent.getContext());
        // For example, a height of 0 or -1 gives 150 dp, and a height of 180 gives 180 dp; either
        // is converted to px.
        int height = component != null && component.getHeight() > 0 ? component.getHeight() : DEFAULT_HEIGHT_DP;
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(height)));
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        banner = (Banner) holder.itemView;
        List<BannerElement> elements = component.getElements();
        // ViewBinding has the single method getRoot, so this lambda wraps the banner as a binding
        // and AdvertUtil can set its rounded background.
        AdvertUtil.setupCommonAttrs(() -> holder.itemView, component);
        if (requestView != null && requestView.getLifecycleOwner() != null) {
            // Without a lifecycle owner the banner is not tied to any lifecycle.
            banner.addBannerLifecycleObserver(requestView.getLifecycleOwner());
        }
        // findActivity may return null when no Activity is in the context chain.
        banner.setAdapter(new ImageBannerAdapter(findActivity(holder.itemView.getContext()), elements));
        banner.setIndicator(new CircleIndicator(holder.itemView.getContext()));
        banner.isAutoLoop(true);
        banner.start();
    }

    @Override
    public int getItemCount() {
        // One row when the component has at least one element; otherwise zero, so an empty banner
        // takes no space.
        return component != null && component.getElements() != null && !component.getElements().isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the component's type id, which keeps this row apart from the rows of
        // other component types.
        return component.getComponentTypeId();
    }

    /**
     * Stops the auto play of the banner shown last.
     */
    public void stop() {
        if (banner != null) {
            banner.stop();
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, for example a theme wrapper, until it reaches an
        // Activity. It gives null when the chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
