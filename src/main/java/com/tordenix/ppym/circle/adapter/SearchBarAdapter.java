/*
 * Renders one search bar row whose data string is its hint. When editing is off, the input cannot
 * take focus. A tap then goes to a custom listener if one is set, otherwise to directUrl if set,
 * otherwise to the material search page.
 */
package com.tordenix.ppym.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.RecyclerViewSingleAdapter;
import com.tordenix.ppym.circle.databinding.LayoutMaterialSearchBarBinding;
import com.tordenix.ppym.services.routeapi.circle.CircleRouterApi;
import com.tordenix.ppym.services.serviceapi.RouteService;

public class SearchBarAdapter extends RecyclerViewSingleAdapter<LayoutMaterialSearchBarBinding, String> {
    /**
     * Returned for every position, since this adapter has a single row.
     */
    private static final int VIEW_TYPE = 301;

    private boolean enableEdit;
    private String directUrl;
    private View.OnClickListener listener;

    public SearchBarAdapter(Context context) {
        super(context, "");
    }

    public void setHint(String hint) {
        data = hint;
    }

    public void enableEdit(boolean edit) {
        enableEdit = edit;
    }

    public void setDirectUrl(String url) {
        directUrl = url;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, LayoutMaterialSearchBarBinding binding, int position) {
        // An empty hint leaves the hint from the layout in place.
        if (!TextUtils.isEmpty(data)) {
            binding.etInput.setHint(data);
        }
        binding.etInput.setFocusable(enableEdit);
        if (enableEdit) {
            // Editable mode clears any click handler left from an earlier bind, so a tap just
            // focuses the field.
            binding.etInput.setOnClickListener(null);
        } else {
            binding.etInput.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    if (TextUtils.isEmpty(directUrl)) {
                        SpRouter.getService(CircleRouterApi.class).startMaterialSearch();
                    } else {
                        // Needs the row's context to be an Activity, because it is cast before
                        // navigating to directUrl.
                        Spa.getService(RouteService.class).navigation((Activity) holder.itemView.getContext(), directUrl);

                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE;
    }
}
