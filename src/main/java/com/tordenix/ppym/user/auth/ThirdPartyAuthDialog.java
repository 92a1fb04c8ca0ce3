/*
 * Asks the user to bind an account, with the icon, title and text chosen by the "type" router
 * extra: "淘宝", "拼多多", or otherwise the layout's defaults. The auth button starts
 * AlibcService.doAuth for "淘宝" and PddService.doAuth for any other type, including null. The Alibc
 * flow reports back through onResume, which publishes on the AlibcService hash-code key that
 * setupDialogView subscribed to, and that event dismisses the dialog.
 */
package com.tordenix.ppym.user.auth;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;

import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.services.thirdpartyapi.AlibcService;
import com.tordenix.ppym.services.thirdpartyapi.PddService;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserDialogAuthBinding;
import com.tordenix.ppym.utils.LiveBus;
import com.tordenix.ppym.widgets.toast.ToastUtil;

public class ThirdPartyAuthDialog extends BaseDialog<UserDialogAuthBinding> {

    /**
     * True from the moment the Alibc authorisation is launched until the next onResume, so the
     * completion event goes out once per launch.
     */
    private boolean tbAuthStarted;

    @Override
    protected Class<UserDialogAuthBinding> viewBindingClass() {
        return UserDialogAuthBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, UserDialogAuthBinding view) {
        view.ivClose.setOnClickListener(v -> dismiss());
        String type = routerViewService.getRouterString("type");
        if("淘宝".equals(type)){
            view.ivTitle.setImageResource(R.drawable.user_tb_auth_title_icon);
            view.tvTitle.setText(getString(R.string.please_complete_tb_auth));
            view.tvContent.setText("应淘宝官方要求，获取返利前需先进行淘宝账号绑定备案，若不绑定备案将有可能影响您的返利。");
        }else if("拼多多".equals(type)){
            view.ivTitle.setImageResource(R.drawable.user_pdd_auth_title_icon);
            view.tvTitle.setText(getString(R.string.please_complete_pdd_auth));
            view.tvContent.setText("应拼多多官方要求，获取返利前需先进行拼多多账号绑定备案，若不绑定备案将有可能影响您的返利。");
        }
        // Any payload published on this key dismisses the dialog, whoever publishes it.
        LiveBus.subscribeForMulti(AlibcService.class.hashCode(), this, Object.class, response -> {
            dismiss();
        });
        view.tvAuth.setOnClickListener(v -> {
            // Once the dialog is detached from its activity, the click is ignored and no auth flow
            // starts.
            if(getActivity() == null){
                return;
            }
            if("淘宝".equals(type)){
                tbAuthStarted = true;
                Spa.getService(AlibcService.class).doAuth(getActivity());
            }else {
                Spa.getService(PddService.class).doAuth(getActivity(), success -> {
                    // The callback may arrive after the dialog is detached, hence the second
                    // activity check. The dialog is dismissed whether or not authorisation
                    // succeeded.
                    if(success && getActivity() != null) {
                        ToastUtil.show(getActivity().getApplicationContext(), getString(R.string.pdd_authed));
                    }
                    dismiss();
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the Taobao authorisation: its listeners (this dialog, the relation-id fetch)
        // learn that it is done.
        if (tbAuthStarted) {
            tbAuthStarted = false;
            LiveBus.publish(AlibcService.class.hashCode(), null);
        }
    }
}
