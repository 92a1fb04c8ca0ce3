/*
 * Hosts one DialogFragment on an otherwise empty activity and closes itself when that dialog goes
 * away. onCreate reads the dialog's class from the intent extras, either by class name or by path
 * through IPathService, creates it with its no-argument constructor and shows it under DIALOG_TAG.
 * A path that resolves to an activity starts that activity instead. A fragment lifecycle callback
 * watches for the destruction of the tagged fragment and finishes the host, and any failure along
 * the way logs and finishes at once.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IPathService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.services.serviceapi.LoggerService;

/**
 * Translucent host of one dialog (see ActivityDialogHelper). The dialog class comes from the
 * extras, by class name or by route path; the extras are the dialog's arguments. The host
 * finishes once the dialog is gone, so a result the dialog set reaches the opener.
 */
@Service(path = "/dialog/activity")
public class DialogActivity extends AppCompatActivity implements IService {

    private static final String TAG = "DialogActivity";
    /**
     * The tag both finds the dialog after recreation and picks it out in the lifecycle callback.
     */
    private static final String DIALOG_TAG = "dialog.activity.dialog";

    private final LoggerService loggerService = Spa.getService(LoggerService.class);

    private final FragmentManager.FragmentLifecycleCallbacks dialogCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            // A configuration change recreates the dialog with the host; only a real dismissal
            // ends the host.
            if (DIALOG_TAG.equals(f.getTag()) && !isChangingConfigurations() && !isFinishing()) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No enter animation, so only the dialog itself appears to open.
        overridePendingTransition(0, 0);
        // Registered before the dialog is shown. false limits the callback to fragments of this
        // manager, not their children.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(dialogCallbacks, false);
        // On recreation the fragment manager restores the dialog itself. If the dialog was already
        // gone, there is nothing to host.
        if (savedInstanceState != null) {
            if (getSupportFragmentManager().findFragmentByTag(DIALOG_TAG) == null) {
                finish();
            }
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        Class<?> dialogClass = dialogClass(extras);
        if (dialogClass == null) {
            finish();
            return;
        }
        if (Activity.class.isAssignableFrom(dialogClass)) {
            // A path naming a page rather than a dialog opens that page.
            Intent intent = new Intent(this, dialogClass);
            intent.putExtras(extras);
            startActivity(intent);
            finish();
            return;
        }
        // Any other class that is not a DialogFragment, such as a plain Fragment, is rejected
        // here.
        if (!DialogFragment.class.isAssignableFrom(dialogClass)) {
            loggerService.e(TAG, dialogClass.getName() + " is not a dialog");
            finish();
            return;
        }
        try {
            // Needs a no-argument constructor. A missing or throwing one lands in the catch and
            // ends the host.
            DialogFragment dialog = (DialogFragment) dialogClass.getDeclaredConstructor().newInstance();
            // All extras, including the naming key, become the dialog's arguments.
            dialog.setArguments(extras);
            dialog.show(getSupportFragmentManager(), DIALOG_TAG);
        } catch (ReflectiveOperationException | RuntimeException e) {
            loggerService.e(TAG, "cannot create " + dialogClass.getName() + ": " + e);
            finish();
        }
    }

    @Nullable
    private Class<?> dialogClass(Bundle extras) {
        // A class name takes precedence. The path is consulted only when the class name is absent
        // or empty.
        String className = extras.getString(BaseDialog.DIALOG_FRAGMENT);
        if (!TextUtils.isEmpty(className)) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                loggerService.e(TAG, "no dialog class " + className);
                return null;
            }
        }
        String path = extras.getString(BaseDialog.DIALOG_FRAGMENT_PATH);
        if (TextUtils.isEmpty(path)) {
            loggerService.e(TAG, "no dialog named in the extras");
            return null;
        }
        Class<?> cls = Spa.getService(IPathService.class).get(path);
        if (cls == null) {
            loggerService.e(TAG, "no dialog for path " + path);
        }
        return cls;
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(dialogCallbacks);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing also runs without a transition, matching
        // onCreate.
        overridePendingTransition(0, 0);
    }
}
