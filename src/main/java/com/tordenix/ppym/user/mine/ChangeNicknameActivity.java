/*
 * Edits the user's nickname. The screen has a text field with a clear button and a Done button
 * that is enabled only while the field is non-empty; Done sends an editUserInfo request carrying
 * only the nickName key. On success the saved user is updated through LoginHelper, the new
 * nickname goes back to the caller as the nickname extra with RESULT_OK, and the screen closes.
 */
package com.tordenix.ppym.user.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.user.databinding.ActivityChangeNicknameBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;

import java.util.HashMap;

@Service(path = "/mine/changeNickname")
public class ChangeNicknameActivity extends PpymActivity<ActivityChangeNicknameBinding> implements IService {

    @Override
    protected Class<ActivityChangeNicknameBinding> viewBindingClass() {
        return ActivityChangeNicknameBinding.class;
    }

    @Override
    public void setupView(final ActivityChangeNicknameBinding vb) {
        vb.ivBack.setOnClickListener(v -> finish());
        vb.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs for every change, including the setText from the clear button, so clearing
                // hides the clear icon and disables Done together.
                vb.ivClear.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Only the length is checked, so a nickname made of spaces is accepted.
                vb.tvDone.setEnabled(charSequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        vb.ivClear.setOnClickListener(v -> vb.etNickname.setText(""));
        // The text is read at tap time, not when the watcher last ran.
        vb.tvDone.setOnClickListener(v -> changeNickname(String.valueOf(vb.etNickname.getText())));
    }

    private void changeNickname(String nickname) {
        // Capacity 1 because exactly one field is sent; other profile fields are left out of the
        // request.
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("nickName", nickname);
        RequestHelper.obtain(MineRequestApi.class)
                .editUserInfo(map)
                .options()
                .withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(final Response<ErrorInfo> response) {
                        // 同步更新本地保存的用户昵称
                        User user = LoginHelper.getUser();
                        // The local copy changes only after the server accepts the request, so a
                        // failed request leaves the stored user as it was.
                        user.setNickName(nickname);
                        LoginHelper.saveUser(user);

                        // 将新昵称返回给调用方
                        Intent intent = new Intent();
                        intent.putExtra("nickname", nickname);

                        tipsViewService.showToast("修改成功");
                        // The result is set before finish so that the caller receives it.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
    }
}
