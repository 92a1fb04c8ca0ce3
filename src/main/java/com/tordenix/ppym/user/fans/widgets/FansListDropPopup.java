/*
 * Drop-down popup that lists key-value options under an anchor view and reports the picked key to
 * a listener. A caller sets the listener, then calls showAsDropDown with a type, the current key
 * and the option list. The popup shows first and then hands the data to a lazily built
 * RecyclerView adapter. The inner adapter reads the outer context and listener. Every close,
 * whether by row tap, backdrop tap or outside touch, ends in the dismiss listener.
 */
package com.tordenix.ppym.user.fans.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.PopFansDropDownBinding;
import com.tordenix.ppym.utils.UIUtil;

import java.util.List;
import java.util.Map;

public class FansListDropPopup extends PopupWindow {
    private final Context mContext;
    private final PopFansDropDownBinding vb;
    private LinearLayoutManager linearLayoutManager;
    private ItemAdapter itemAdapter;
    private OnSelectedListener onSelectedListener;

    public FansListDropPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touch plus focus let a tap outside the window or the back key close it, and each
        // such close still runs the dismiss listener below.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        vb = PopFansDropDownBinding.inflate(LayoutInflater.from(mContext), null, false);
        this.setContentView(vb.getRoot());
        vb.background.setOnClickListener(v -> FansListDropPopup.this.dismiss());
        // Every dismissal reports (0, null). After a row tap the listener therefore gets two
        // calls: first the row's type and key, then (0, null). Listeners must treat (0, null) as a
        // close signal, not as a choice.
        this.setOnDismissListener(() -> {
            if (onSelectedListener != null) {
                onSelectedListener.onSelected(0, null);
            }
        });
    }

    public void showAsDropDown(View anchor, int type, String currKey, List<Map<String, Object>> data) {
        super.showAsDropDown(anchor);
        setData(type, currKey, data);
    }

    private void setData(int type, String currKey, List<Map<String, Object>> data) {
        // The layout manager and adapter are built once, on the first show, and then reused, so
        // later shows only swap the data.
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            vb.recycler.setLayoutManager(linearLayoutManager);
        }
        if (itemAdapter == null) {
            itemAdapter = new ItemAdapter();
            vb.recycler.setAdapter(itemAdapter);
        }
        itemAdapter.setData(type, currKey, data);
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private int type;
        private String currKey;
        private List<Map<String, Object>> data;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(mContext);
            // Each row is a plain TextView 38dp tall with 13sp text; no layout file is inflated.
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dp2px(38)));
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Map<String, Object> item = getDataByPosition(position);
            // Returns early when the position is past the end of the list, so the recycled row
            // keeps its old text.
            if (item == null) {
                return;
            }
            TextView textView = (TextView) holder.itemView;
            // Each map must hold non-null entries under key and value, since toString is called on
            // both.
            String text = item.get("value").toString();
            String key = item.get("key").toString();
            textView.setText(text);
            // Highlighting needs an exact match: with currKey "2", only the row whose key is "2"
            // turns orange_red, and the others use the title color.
            if (!TextUtils.isEmpty(currKey) && currKey.equals(key)) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange_red));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.title));
            }
            textView.setOnClickListener(v -> {
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(type, key);
                }
                FansListDropPopup.this.dismiss();
            });
        }

        /**
         * Keeps the caller's list reference rather than a copy, then rebinds every row.
         */
        public void setData(int type, String currKey, List<Map<String, Object>> data) {
            this.type = type;
            this.currKey = currKey;
            this.data = data;
            notifyDataSetChanged();
        }

        public Map<String, Object> getDataByPosition(int position) {
            if (data != null && data.size() > position) {
                return data.get(position);
            }
            return null;
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * The type passed to showAsDropDown comes back unchanged, so one listener can tell which
     * drop-down a pick came from.
     */
    public interface OnSelectedListener {
        void onSelected(int type, String value);
    }
}
