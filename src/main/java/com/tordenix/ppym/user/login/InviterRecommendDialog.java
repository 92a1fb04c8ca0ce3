/*
 * Lists recommended inviters and hands the chosen one back to the activity that opened it.
 * setupDialogView attaches an empty adapter, then requests the list with the temp token read from
 * its route; the response fills the adapter and shows tvEmpty when there is nothing to pick. Each
 * row's add button calls choose, which sets RESULT_OK with the inviter's id on the host activity
 * and dismisses, and the opener reads the id in onActivityResult.
 */
package com.tordenix.ppym.user.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.RecyclerViewAdapter;
import com.tordenix.ppym.btl.base.RecyclerViewHolder;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.user.databinding.UserDialogInviterRecommendBinding;
import com.tordenix.ppym.user.databinding.UserItemInviterBinding;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;

import java.util.Objects;

/**
 * Recommended inviters for a user without an invitation code. The chosen one goes back to the
 * opener as "inviter_id" (long).
 */
@Service(path = "user/inviterDialog")
public class InviterRecommendDialog extends BaseDialog<UserDialogInviterRecommendBinding> implements IService {

    @Override
    protected Class<UserDialogInviterRecommendBinding> viewBindingClass() {
        return UserDialogInviterRecommendBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, UserDialogInviterRecommendBinding vb) {
        // Attached before the request, so the list stays empty until the response arrives and the
        // callback fills this same adapter.
        InviterAdapter adapter = new InviterAdapter(getContext());
        vb.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        vb.recycler.setAdapter(adapter);
        RequestHelper.obtain(LoginRequestApi.class)
                .getReferrer(routerViewService.getRouterString("temp_token"))
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<User>>() {
                    @Override
                    public void onSuccess(ListResponse<User> response) {
                        // The entry goes to the adapter as is, even when null; the next line
                        // treats null and an empty list alike, so tvEmpty shows for both.
                        adapter.setDataList(response.getEntry());
                        boolean empty = response.getEntry() == null || response.getEntry().isEmpty();
                        vb.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Only the user id travels back, under "inviter_id"; the host activity then does the binding
     * itself.
     */
    private void choose(User inviter) {
        Intent intent = new Intent();
        intent.putExtra("inviter_id", inviter.getUserId());
        // The result is set on the activity, not on a fragment; if the dialog has no activity any
        // more, requireNonNull throws a NullPointerException.
        Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, intent);
        dismiss();
    }

    /**
     * Inner rather than static, so each row can call the dialog's choose.
     */
    private class InviterAdapter extends RecyclerViewAdapter<UserItemInviterBinding, User> {

        InviterAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindViewHolder(RecyclerViewHolder holder, UserItemInviterBinding binding, int position) {
            User inviter = getData(position);
            binding.tvNickname.setText(inviter.getNickName());
            // Glide is tied to the row view; the avatar is circle-cropped, the same look as the
            // card in InvitationCodeActivity.
            Glide.with(holder.itemView)
                    .load(inviter.getHeadImg())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);
            // Set again on every bind, so a recycled row picks the user now at its position, not
            // the one it showed before.
            binding.tvAdd.setOnClickListener(v -> choose(inviter));
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }
    }
}
