/*
 * Hosts one fragment filling the screen, chosen by class name or by route path from the intent
 * extras. onCreate builds a FrameLayout container in code, resolves the class through
 * fragmentClass, creates it with its no-argument constructor and adds it with all extras as
 * arguments. If no fragment class can be resolved or created, it logs and finishes.
 */
package com.tordenix.ppym.btl.base.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IPathService;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;

import com.tordenix.ppym.btl.base.R;
import com.tordenix.ppym.services.serviceapi.LoggerService;

/**
 * Full-screen host of one routed fragment. The fragment is named by its route path
 * (FRAGMENT_PATH) or its class name (FRAGMENT_CLASS); the other extras are its arguments.
 */
@Service(path = "/fragments")
public class FragmentContainerActivity extends AppCompatActivity implements IService {

    public static final String FRAGMENT_PATH = "fragment.container.path";
    public static final String FRAGMENT_CLASS = "fragment.container.class";

    private static final String TAG = "FragmentContainer";

    private final LoggerService loggerService = Spa.getService(LoggerService.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs a fixed id: both the add below and the fragment manager's restore
        // after recreation place the fragment by this id.
        container.setId(R.id.fragment_container);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        Class<?> fragmentClass = fragmentClass(extras);
        // A path may resolve to a class that is not a Fragment, such as an activity. Such a class
        // is treated like a missing one.
        if (fragmentClass == null || !Fragment.class.isAssignableFrom(fragmentClass)) {
            loggerService.e(TAG, "no fragment to show: " + extras);
            finish();
            return;
        }
        Fragment fragment;
        try {
            fragment = (Fragment) fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            loggerService.e(TAG, "cannot create " + fragmentClass.getName() + ": " + e);
            finish();
            return;
        }
        // The naming keys stay in the arguments along with the caller's values.
        fragment.setArguments(extras);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
    }

    @Nullable
    private Class<?> fragmentClass(Bundle extras) {
        String className = extras.getString(FRAGMENT_CLASS);
        if (!TextUtils.isEmpty(className)) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        String path = extras.getString(FRAGMENT_PATH);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return Spa.getService(IPathService.class).get(path);
    }
}
