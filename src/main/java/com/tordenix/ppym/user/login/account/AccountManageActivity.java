/*
 * Shows the user's linked accounts in a list and lets them switch to one, delete one, add one, or
 * log out. onCreate wires the buttons and adapter, then loads the list through getUserAccounts.
 * Logout and delete share one confirm dialog and one request code, so onActivityResult tells them
 * apart by matching the returned "content" extra against the two prompt strings. A delete first
 * stores the row's position and user id in fields, because the confirmation arrives later in
 * onActivityResult, where deleteAccount reads them back.
 */
package com.tordenix.ppym.user.login.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import chao.android.tools.router.SpRouter;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.base.PpymActivity;
import com.tordenix.ppym.base.constant.RequestCode;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.network.ErrorInfo;
import com.tordenix.ppym.services.routeapi.login.LoginRouterApi;
import com.tordenix.ppym.services.routeapi.main.MainRouteApi;
import com.tordenix.ppym.user.R;
import com.tordenix.ppym.user.databinding.UserActivityAccountManageBinding;
import com.tordenix.ppym.user.login.LoginHelper;
import com.tordenix.ppym.user.login.adapter.AccountAdapter;
import com.tordenix.ppym.user.login.model.response.Account;
import com.tordenix.ppym.user.login.model.response.User;
import com.tordenix.ppym.user.login.requestapi.LoginRequestApi;
import com.tordenix.ppym.utils.BundleBuilder;

import java.util.HashMap;

/**
 * Registered with the service pool under this route path; the factory in this package creates it
 * by class.
 */
@Service(path = "/login/accountManage")
public class AccountManageActivity extends PpymActivity<UserActivityAccountManageBinding> implements AccountAdapter.OnActionListener, IService {

    /**
     * Position of the row awaiting delete confirmation. It is set in onClickDelete and read in
     * onActivityResult, so it spans the dialog round trip.
     */
    private int deletingPosition;
    /**
     * User id of that same row, paired with deletingPosition and set at the same moment.
     */
    private long deletingUserId;
    private AccountAdapter accountAdapter;

    @Override
    protected Class<UserActivityAccountManageBinding> viewBindingClass() {
        return UserActivityAccountManageBinding.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        viewBinding.ivBack.setOnClickListener(v -> finish());

        // Opened for a result; an OK result under REQUEST_ADD_ACCOUNT makes onActivityResult close
        // this screen.
        viewBinding.tvAddAccount.setOnClickListener(v -> SpRouter.getService(LoginRouterApi.class).startAddAccountForResult(this));

        // Logout is not sent straight away. The dialog carries the quit prompt as "content", and
        // the request is made only when it comes back OK.
        viewBinding.tvExit.setOnClickListener(v -> ActivityDialogHelper.show(AccountManageActivity.this,
                "/dialog/confirmDialog", new BundleBuilder().putString("content", getString(R.string.quit_login_or_not)).build(), RequestCode.REQUEST_DIALOG_ACTIVITY));

        accountAdapter = new AccountAdapter(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(accountAdapter);

        // Called only here, so the list loads once each time the activity is created.
        getUserAccounts();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 88: confirm dialog; its "content" tells which action was confirmed
        if (RequestCode.REQUEST_ADD_ACCOUNT == requestCode && RESULT_OK == resultCode) {
            // An account was added, so the screen closes rather than reloading its list.
            finish();
        } else if (RequestCode.REQUEST_DIALOG_ACTIVITY == requestCode && RESULT_OK == resultCode && data != null) {
            // The dialog returns the prompt it showed. Matching it against the two prompts picks
            // the action, and any other text does nothing.
            String content = data.getStringExtra("content");
            String quitLoginOrNot = getString(R.string.quit_login_or_not);
            String deleteAccountOrNot = getString(R.string.deleteAccountOrNot);
            if (quitLoginOrNot.equals(content)) {
                quitLogin();
            } else if (deleteAccountOrNot.equals(content)) {
                // Uses the row stored by onClickDelete, because the dialog result carries only the
                // prompt.
                deleteAccount(deletingUserId, deletingPosition);
            }
        }
    }

    private void getUserAccounts() {

        // Only onSuccess is overridden, so any failure is left to DefaultRequestCallback.
        RequestHelper.obtain(LoginRequestApi.class)
                .getUserAccounts()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<ListResponse<Account>>() {
                    @Override
                    public void onSuccess(ListResponse<Account> result) {
                        accountAdapter.setData(result.getEntry());
                    }
                });
    }

    private void quitLogin() {

        RequestHelper.obtain(LoginRequestApi.class)
                .quitAccountLogin()
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> result) {
                        // Clears the local login before opening main with true, unlike the switch
                        // path, which calls startMain() with no argument.
                        LoginHelper.loginOut(AccountManageActivity.this);
                        SpRouter.getService(MainRouteApi.class).startMain(true);
                        AccountManageActivity.this.finish();
                    }
                });
    }

    /**
     * Reached only for rows that are not the current login; see onItemClick.
     */
    private void switchAccount(long userId) {

        HashMap<String, String> param = new HashMap<>(1);
        param.put("cotuverUserId", String.valueOf(userId));
        RequestHelper.obtain(LoginRequestApi.class)
                .switchAccountLogin(param)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<User>>() {
                    @Override
                    public void onSuccess(Response<User> result) {
                        // The old session is cleared before the returned user is stored, and then
                        // main restarts under the new account.
                        LoginHelper.loginOut(AccountManageActivity.this);
                        LoginHelper.loginIn(AccountManageActivity.this, result.getEntry());
                        SpRouter.getService(MainRouteApi.class).startMain();
                        AccountManageActivity.this.finish();
                    }
                });
    }

    private void deleteAccount(long userId, int position) {

        HashMap<String, String> param = new HashMap<>(1);
        param.put("delUserId", String.valueOf(userId));
        RequestHelper.obtain(LoginRequestApi.class)
                .deleteUserAccount(param)
                .options().withProgressUI()
                .callback(this, new DefaultRequestCallback<Response<ErrorInfo>>() {
                    @Override
                    public void onSuccess(Response<ErrorInfo> result) {
                        if (accountAdapter != null) {
                            // Removes the row locally instead of reloading. notifyItemRangeChanged
                            // then rebinds the rows after it so their positions stay right. For
                            // example, with 5 rows and position 1, 4 rows remain and 4 - 1 = 3
                            // rows from index 1 are rebound.
                            accountAdapter.getData().remove(position);
                            accountAdapter.notifyItemRemoved(position);
                            accountAdapter.notifyItemRangeChanged(position, accountAdapter.getData().size() - position);
                        }
                    }
                });
    }

    /**
     * Left empty; all view setup happens in onCreate.
     */
    @Override
    public void setupView(UserActivityAccountManageBinding viewBinding) {

    }

    @Override
    public void onItemClick(int position) {

        Account account = accountAdapter.getData().get(position);
        // Tapping the current account does nothing; any other account starts a switch.
        if (!account.isCurrentLogged()) {
            switchAccount(account.getUserId());
        }
    }

    @Override
    public void onClickDelete(int position) {

        Account account = accountAdapter.getData().get(position);
        if (account.isCurrentLogged()) {
            // The toast says this account is logged in and cannot be deleted.
            tipsViewService.showToast("该账号处于登录状态，不能删除");
        } else {
            // Kept in fields because the dialog result arrives later with only the prompt text.
            deletingPosition = position;
            deletingUserId = account.getUserId();
            ActivityDialogHelper.show(AccountManageActivity.this,
                    "/dialog/confirmDialog", new BundleBuilder().putString("content", getString(R.string.deleteAccountOrNot)).build(), RequestCode.REQUEST_DIALOG_ACTIVITY);
        }
    }
}
