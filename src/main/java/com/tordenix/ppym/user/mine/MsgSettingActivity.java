/*
 * Shows four checkboxes, one per message category, matched to category ids 1 to 4 by two mirror
 * methods. setupView loads the saved state from the server and ticks the boxes; each later tap
 * sends the new state of that one category, and if the request fails or errors the box is switched
 * back. On every resume a tip banner is shown while system notifications are off for the app, with
 * a button that opens the system notification settings and a help icon that opens a web page.
 */
package com.tordenix.ppym.user.mine;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.app.NotificationManagerCompat;

import chao.android.tools.router.SpRouter;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.H5PageRoutes;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.h5.H5RouterApi;
import com.tordenix.ppym.user.databinding.ActivityMsgSettingBinding;
import com.tordenix.ppym.user.mine.model.response.MsgSwitchSetting;
import com.tordenix.ppym.user.mine.requestapi.MineRequestApi;
import com.tordenix.ppym.utils.DeviceUtil;

@Service(path = "/mine/msgSettings")
public class MsgSettingActivity extends PpymActivity<ActivityMsgSettingBinding> implements IService {

    @Override
    protected Class<ActivityMsgSettingBinding> viewBindingClass() {
        return ActivityMsgSettingBinding.class;
    }

    @Override
    public void setupView(ActivityMsgSettingBinding vb) {
        vb.ivBack.setOnClickListener(v -> finish());
        vb.ivQuestion.setOnClickListener(v -> SpRouter.getService(H5RouterApi.class).startWeb(H5PageRoutes.NOTIFICATION_NOTICE));
        vb.tvEnable.setOnClickListener(view -> DeviceUtil.startNotificationSetting(this));
        // Uses a click listener instead of a checked-change listener, so only user taps are sent;
        // setChecked calls from loading or rollback do not trigger a request. By the time the
        // listener runs, the click has already toggled the box, so isChecked is the new value.
        View.OnClickListener onClickListener = view -> {
            CheckBox checkBox = (CheckBox) view;
            boolean checked = checkBox.isChecked();
            // Only the four boxes below share this listener, so the category sent is always
            // between 1 and 4.
            syncSettingToServer(checkBox, new MsgSwitchSetting(getCategoryBySwitch(checkBox), checked));
        };
        vb.cbActivityMsgSwitch.setOnClickListener(onClickListener);
        vb.cbNoticeSwitch.setOnClickListener(onClickListener);
        vb.cbGainsMsgSwitch.setOnClickListener(onClickListener);
        vb.cbFansMsgSwitch.setOnClickListener(onClickListener);
        getMsgSwitchSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume so that coming back from the system settings hides or shows the
        // banner straight away.
        viewBinding.rlEnableTip.setVisibility(isMessageNotificationEnabled() ? View.GONE : View.VISIBLE);
    }

    private boolean isMessageNotificationEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    private void getMsgSwitchSettings() {
        RequestHelper.obtain(MineRequestApi.class)
                .getSwitchSettings()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<MsgSwitchSetting>>() {
                    @Override
                    public void onSuccess(ListResponse<MsgSwitchSetting> settings) {
                        if (settings != null && settings.getEntry() != null) {
                            // Boxes for categories missing from the response keep their state from
                            // the layout.
                            for (MsgSwitchSetting msgSwitchSetting : settings.getEntry()) {
                                getSwitchByCategory(msgSwitchSetting.getMessageCategory()).setChecked(msgSwitchSetting.isChecked());
                            }
                        }
                    }
                });
    }

    // Unknown categories get a detached checkbox so callers can set it without effect.
    private CheckBox getSwitchByCategory(int category) {
        // Must stay the inverse of getCategoryBySwitch: 1 notice, 2 activity, 3 gains, 4 fans.
        switch (category) {
            case 1:
                return viewBinding.cbNoticeSwitch;
            case 2:
                return viewBinding.cbActivityMsgSwitch;
            case 3:
                return viewBinding.cbGainsMsgSwitch;
            case 4:
                return viewBinding.cbFansMsgSwitch;
            default:
                return new CheckBox(this);
        }
    }

    private int getCategoryBySwitch(CheckBox checkBox) {
        if (checkBox == viewBinding.cbNoticeSwitch) {
            return 1;
        } else if (checkBox == viewBinding.cbActivityMsgSwitch) {
            return 2;
        } else if (checkBox == viewBinding.cbGainsMsgSwitch) {
            return 3;
        } else if (checkBox == viewBinding.cbFansMsgSwitch) {
            return 4;
        }
        // Returned for any box that is not one of the four switches.
        return 0;
    }

    private void syncSettingToServer(CheckBox checkBox, MsgSwitchSetting switchSetting) {
        RequestHelper.obtain(MineRequestApi.class)
                .setSwitch(switchSetting)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onFailed(Response<ErrorInfo> response) {
                        // Keeps the base failure handling, then undoes the optimistic toggle.
                        super.onFailed(response);
                        rollBack(checkBox, switchSetting);
                    }

                    @Override
                    public void onError(Throwable e, String errorMsg) {
                        super.onError(e, errorMsg);
                        rollBack(checkBox, switchSetting);
                    }

                    // Nothing to do on success, since the box already shows the new state.
                    @Override
                    public void onSuccess(Response<ErrorInfo> switchResponse) {
                    }
                });
    }

    private void rollBack(CheckBox checkBox, MsgSwitchSetting switchSetting) {
        // Reverts to the opposite of the value that was sent. For example, a tap that ticks the
        // box sends true, and on failure the box is set back to false, its state before the tap.
        checkBox.setChecked(!switchSetting.isChecked());
    }
}
