/*
 * Lets the user pick a calling code from a fixed list. setupView reads the last picked position
 * from user storage and marks that row. A tap on a row stores its position, returns the code as
 * the "code" extra with RESULT_OK and closes the screen. The stored value is an index into
 * COUNTRIES, so reordering or inserting entries changes which country a saved pick points to.
 */
package com.tordenix.ppym.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.StorageHelper;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.services.serviceapi.storage.StorageKeys;
import com.tordenix.ppym.user.databinding.UserActivityCountryCodeBinding;
import com.tordenix.ppym.user.databinding.UserItemCountryCodeBinding;

import java.util.Arrays;
import java.util.List;

/**
 * 选择国家和地区: returns the picked calling code as "code" (e.g. "+86") and remembers the pick.
 */
@Service(path = "/login/countryCode")
public class CountryCodeActivity extends PpymActivity<UserActivityCountryCodeBinding> implements IService {

    /**
     * Each entry is {name, code}. Codes are not unique, since "+1" appears twice, so the pick is
     * remembered by list position rather than by code.
     */
    private static final List<String[]> COUNTRIES = Arrays.asList(
            new String[]{"中国大陆", "+86"},
            new String[]{"中国香港", "+852"},
            new String[]{"中国澳门", "+853"},
            new String[]{"中国台湾", "+886"},
            new String[]{"新加坡", "+65"},
            new String[]{"马来西亚", "+60"},
            new String[]{"日本", "+81"},
            new String[]{"韩国", "+82"},
            new String[]{"泰国", "+66"},
            new String[]{"美国", "+1"},
            new String[]{"加拿大", "+1"},
            new String[]{"英国", "+44"},
            new String[]{"澳大利亚", "+61"},
            new String[]{"新西兰", "+64"}
    );

    @Override
    protected Class<UserActivityCountryCodeBinding> viewBindingClass() {
        return UserActivityCountryCodeBinding.class;
    }

    @Override
    public void setupView(UserActivityCountryCodeBinding binding) {
        binding.ivBack.setOnClickListener(v -> finish());
        // Defaults to 0, the first entry, when nothing has been stored; a stored index past the
        // end of the list marks no row.
        int selected = StorageHelper.getUserStorage().getInt(StorageKeys.User.LAST_SELECTED_COUNTRY_POSITION, 0);
        CountryAdapter adapter = new CountryAdapter(this, selected);
        adapter.setDataList(COUNTRIES);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }

    private void pick(int position) {
        // Saved before finishing so the next opening of this screen marks this row.
        StorageHelper.getUserStorage().putInt(StorageKeys.User.LAST_SELECTED_COUNTRY_POSITION, position);
        Intent intent = new Intent();
        // Index 1 of an entry is the calling code; for example, position 0 returns "+86".
        intent.putExtra("code", COUNTRIES.get(position)[1]);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private class CountryAdapter extends RecyclerViewAdapter<UserItemCountryCodeBinding, String[]> {
        /**
         * Row index to mark, fixed for the adapter's life; a pick finishes the screen rather than
         * moving the mark.
         */
        private final int selected;

        CountryAdapter(Context context, int selected) {
            super(context);
            this.selected = selected;
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, UserItemCountryCodeBinding binding, int position) {
            String[] country = getData(position);
            binding.tvName.setText(country[0]);
            binding.tvCode.setText(country[1]);
            binding.ivSelected.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
            // Reads the holder's adapter position at click time, not the position captured when
            // the row was bound.
            holder.itemView.setOnClickListener(v -> pick(holder.getAdapterPosition()));
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // Single-column layout required by the vlayout adapter contract.
            return new LinearLayoutHelper();
        }
    }
}
