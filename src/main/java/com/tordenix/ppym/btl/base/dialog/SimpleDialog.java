package com.tordenix.ppym.btl.base.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

/**
 * BaseDialog shown straight in the caller's FragmentManager (not through DialogActivity),
 * typically from a request callback: showing after the host saved its state is done with
 * state loss instead of throwing, and a tap outside closes it unless cancelling is disabled.
 */
public abstract class SimpleDialog<VB extends ViewBinding> extends BaseDialog<VB> {

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(!isCancelableDisabled());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager.isDestroyed()) {
            return;
        }
        if (manager.isStateSaved()) {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } else {
            super.show(manager, tag);
        }
    }
}
