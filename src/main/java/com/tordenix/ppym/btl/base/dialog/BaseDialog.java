/*
 * Gives dialogs a shared shell. onCreateDialog inflates BaseDialogBinding, centers the subclass's
 * own view binding inside it with an optional close button below, wraps both in an
 * AppCompatDialog, applies window and cancel settings from the arguments bundle, and calls
 * setupDialogView last. Setters such as setBackgroundColor and disableCancelable only write into
 * that bundle, so they must run before the dialog is created. Network requests are delegated to
 * RequestViewService, with this fragment as lifecycle owner and request listener. As a bridge
 * Execution, create stores the activity and request, and execute turns the request's JSON
 * arguments into a string bundle, shows a dialog through ActivityDialogHelper, then clears that
 * state.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.BridgeHelper;
import chao.android.tools.bybirdbridge.Execution;
import chao.android.tools.bybirdbridge.IBridgeRequest;
import chao.android.tools.servicepool.Spa;

import com.google.gson.Gson;
import com.tordenix.ppym.btl.base.R;
import com.tordenix.ppym.btl.base.databinding.BaseDialogBinding;
import com.tordenix.ppym.network.ObservableLiveData;
import com.tordenix.ppym.network.ObservableResult;
import com.tordenix.ppym.network.RequestOptions;
import com.tordenix.ppym.network.RequestView;
import com.tordenix.ppym.services.delegateapi.RequestViewService;
import com.tordenix.ppym.services.delegateapi.RouterViewService;
import com.tordenix.ppym.services.delegateapi.TipsViewService;
import com.tordenix.ppym.services.delegateapi.ViewBindingDelegateService;
import com.tordenix.ppym.services.serviceapi.LoggerService;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.services.serviceapi.RouteService;

import java.util.Map;

public abstract class BaseDialog<VB extends ViewBinding> extends DialogFragment implements RequestView, RequestViewService.RequestsListener, Execution {
    /**
     * Keys of the arguments bundle. The setters in this class write the priority, force,
     * cancelable and background keys, and only the cancelable and background keys are read back
     * here.
     */
    public static final String DIALOG_FRAGMENT = "dialog.fragment.class";
    public static final String DIALOG_FRAGMENT_PATH = "dialog.fragment.path";
    public static final String KEY_DIALOG_PRIORITY = "dialog.fragment.priority";
    public static final String KEY_PENDING_STRATEGY = "dialog.pending.strategy";
    public static final String KEY_FORCE_HIGH_PRIORITY = "dialog.fragment.force";
    public static final String KEY_DISABLE_CANCELABLE = "dialog.fragment.disable.cancelable";
    public static final String KEY_BACKGROUND_COLOR = "dialog.fragment.background.color";

    /**
     * 弹窗待处理队列采用默认策略
     */
    public static final int STRATEGY_NORMAL = 0;

    /**
     * 弹窗待处理队列采用最新优先策略
     */
    public static final int STRATEGY_LATEST_FIRST = 1;

    /**
     * 弹窗待处理队列采用最早优先策略
     */
    public static final int STRATEGY_EARLIEST_FIRST = 2;

    /**
     * Each service is looked up through Spa when the fragment is constructed. The request, router
     * and tips services are bound in onCreateDialog, and the router and tips services are released
     * in onDestroyView.
     */
    private final RequestViewService requestViewService = Spa.getService(RequestViewService.class);
    protected final TipsViewService tipsViewService = Spa.getService(TipsViewService.class);
    protected final RouterViewService routerViewService = Spa.getService(RouterViewService.class);
    private final ViewBindingDelegateService viewBindingDelegateService = Spa.getService(ViewBindingDelegateService.class);
    protected final RouteService routeService = Spa.getService(RouteService.class);
    protected final LoggerService loggerService = Spa.getService(LoggerService.class);
    protected final OssService ossService = Spa.getService(OssService.class);
    /**
     * Null until onCreateDialog inflates the subclass layout. Subclasses receive the same object
     * in setupDialogView.
     */
    protected VB viewBinding;
    /**
     * Built in onCreateDialog. findView dereferences it, so calling findView any earlier throws
     * NullPointerException.
     */
    private AppCompatDialog dialog;
    /**
     * Bridge state: filled by create, read by execute, and reset to null by destroy.
     */
    private Activity activity;
    private IBridgeRequest request;
    private BridgeCallback callback;

    /**
     * 需在 dialog 创建后使用
     */
    protected <V extends View> V findView(@IdRes int vId) {
        // Searches the dialog's whole content, so ids from both the shell layout and the subclass
        // layout can be found.
        return dialog.findViewById(vId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so subclass setup here can still change the arguments the
        // dialog reads.
        initFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // 包一层，这样业务层可以使用 ConstraintLayout 这样相对对齐的布局，关闭按钮不用自己处理了
        BaseDialogBinding base = inflate(BaseDialogBinding.class, new FrameLayout(getContext()));

        // Inflated against the shell root without attaching, so the subclass layout keeps its XML
        // width, height and margins until it is added below.
        View root = (viewBinding = inflate(viewBindingClass(), base.getRoot())).getRoot();

        // The close button is anchored BELOW the content by id, so content without an id gets
        // R.id.dialog_root.
        int id = root.getId();
        if (id == View.NO_ID) {
            id = R.id.dialog_root;
            root.setId(id);
        }
        // Copies the inflated size and margins into RelativeLayout params and centers the content.
        // The cast requires the inflated params to be MarginLayoutParams.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((ViewGroup.MarginLayoutParams) root.getLayoutParams());
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        base.getRoot().addView(root, params);
        RelativeLayout.LayoutParams close = (RelativeLayout.LayoutParams) base.close.getLayoutParams();
        close.addRule(RelativeLayout.BELOW, id);
        base.close.setLayoutParams(close);
        // Hidden by default, because closeVisible returns false unless a subclass overrides it.
        base.close.setVisibility(closeVisible() ? View.VISIBLE : View.GONE);
        base.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden dismiss, which allows state loss.
                dismiss();
            }
        });
        dialog = new AppCompatDialog(getContext(), getTheme());
        dialog.setContentView(base.getRoot());
        tipsViewService.bindActivity(getActivity());
        // Missing arguments become an empty bundle, so the router and the background lookup below
        // read their defaults instead of failing on null.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Must run before setupDialogView, because subclasses read their router values (title,
        // content and so on) from this service.
        routerViewService.onCreateRouter(bundle);
        requestViewService.setRequestsListener(this);
        // Only ever turns cancelable off. Leaving the flag unset keeps whatever cancelable value
        // the fragment already has.
        if (isCancelableDisabled()) {
            setCancelable(false);
        }

        // Window sizing, background and fullscreen are all skipped when the fragment has no host
        // activity.
        if (getActivity() != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Without a stored color the window background is Color.TRANSPARENT, so only the shell
            // and content layouts show.
            int backgroundColor = bundle.getInt(KEY_BACKGROUND_COLOR, Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
            // The fullscreen flag keeps the status bar hidden while the dialog is up.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Called last, so the subclass sees the bound views, the router arguments and the final
        // cancelable state.
        setupDialogView(dialog, viewBinding);
        return dialog;
    }

    /**
     * 是否显示关闭按钮
     *
     * @return 返回是否显示关闭
     */
    protected boolean closeVisible() {
        return false;
    }

    protected void initFragment() {
    }

    /**
     * Subclasses bind data and listeners here. It runs on each onCreateDialog, after the content
     * is placed in the shell.
     */
    public abstract void setupDialogView(AppCompatDialog dialog, VB viewBinding);

    /**
     * 强制全局最高优先级显示
     */
    public void forceShowHighPriority() {
        // Only stores the flag under KEY_FORCE_HIGH_PRIORITY, creating the bundle when absent.
        // This class itself never reads it back.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putBoolean(KEY_FORCE_HIGH_PRIORITY, true);
        setArguments(arguments);
    }

    public void setShowPriority(int priority) {
        // Stores the priority under KEY_DIALOG_PRIORITY. This class does not read it.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt(KEY_DIALOG_PRIORITY, priority);
        setArguments(arguments);
    }

    @Override
    public void setArguments(Bundle args) {
        // Once the fragment state is saved, the Fragment superclass rejects new arguments with
        // IllegalStateException, so the update is dropped here instead. Every setter in this class
        // therefore silently does nothing at that point.
        if (!isStateSaved()) {
            super.setArguments(args);
        }
    }

    /**
     * 禁止点击外部不消失，点返回按钮不消失
     */
    public void disableCancelable() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putBoolean(KEY_DISABLE_CANCELABLE, true);
        setArguments(arguments);
    }

    /**
     * 是否禁止了 dialog 外部点击以及返回键
     */
    public boolean isCancelableDisabled() {
        // False when no arguments exist, so dialogs are cancelable unless disableCancelable ran
        // first.
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getBoolean(KEY_DISABLE_CANCELABLE, false);
        }
        return false;
    }

    /**
     * 可能需要在创建前指定背景色
     */
    public void setBackgroundColor(int backgroundColor) {
        // Read only in onCreateDialog, so a color set after creation does not change the window
        // already shown.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putInt(KEY_BACKGROUND_COLOR, backgroundColor);
        setArguments(arguments);
    }

    @Override
    public void dismiss() {
        // With no fragment manager the dialog is not attached, so there is nothing to dismiss.
        if (getFragmentManager() == null) {
            return;
        }
        // Allowing state loss lets dismiss run even after onSaveInstanceState without throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what onCreateDialog bound: the router arguments and the activity held by the
        // tips service.
        routerViewService.onDestroyRouter();
        tipsViewService.unbindActivity();
    }

    /**
     * Class the delegate inflates for the content in onCreateDialog. It must match VB.
     */
    protected abstract Class<VB> viewBindingClass();

    protected <T extends ViewBinding> T inflate(@NonNull Class<T> clazz) {
        return viewBindingDelegateService.inflate(LayoutInflater.from(getContext()), clazz);
    }

    protected <T extends ViewBinding> T inflate(@NonNull Class<T> clazz, @NonNull ViewGroup root) {
        // Uses root only to build layout params. The view is not attached, so the caller must add
        // it.
        return viewBindingDelegateService.inflate(LayoutInflater.from(getContext()), root, false, clazz);
    }

    protected <T extends ViewBinding> T bind(@NonNull Class<T> clazz, @NonNull View root) {
        return viewBindingDelegateService.bind(root, clazz);
    }

    @Override
    public ObservableLiveData<ObservableResult<?>> getOrCreateLiveData(String path) {
        return requestViewService.getOrCreateLiveData(path);
    }

    @Override
    public void addRequest(String path, RequestOptions requestOptions) {
        requestViewService.addRequest(path, requestOptions);
    }

    @Override
    public void removeRequest(String path) {
        requestViewService.removeRequest(path);
    }

    public void runOnUiThread(Runnable action) {
        // Silently drops the action when the fragment is detached.
        if (getActivity() != null) {
            getActivity().runOnUiThread(action);
        }
    }

    //================================bridgebird logic================================================

    @Override
    public void create(@NonNull Activity activity, @NonNull IBridgeRequest request, @NonNull BridgeCallback callback) {
        // Only stores references. Nothing is shown until execute.
        this.activity = activity;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void execute(@NonNull Gson gson) {
        Bundle bundle = new Bundle();
        // Parses the request's JSON arguments into a plain Map and stores each value as its
        // String.valueOf text, keeping nulls as null. For example {"title":"Hi"} becomes the
        // string extra title=Hi.
        Map<String, Object> map = BridgeHelper.gson.fromJson(request.getJsonElementArgs(), Map.class);
        for (String s : map.keySet()) {
            Object value = map.get(s);
            bundle.putString(s, value == null ? null : String.valueOf(value));
        }
        // Shows the dialog for the request path and then drops the stored references, so another
        // execute needs a new create first.
        ActivityDialogHelper.show(activity, request.getPath(), bundle);
        destroy();
    }

    @Override
    public void destroy() {
        activity = null;
        request = null;
        callback = null;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Empty listener callbacks. Subclasses override them to react when requests start or finish.
     */
    @Override
    public void onRequestsStarted() {

    }

    @Override
    public void onRequestsFinished() {

    }
}
