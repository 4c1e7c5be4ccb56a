/*
 * Connects LoginActivity's terms_policy view to its onTermsClicked handler and removes that
 * connection on unbind.
 */
package com.base.baseapp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class LoginActivity_ViewBinding implements Unbinder
{
    private LoginActivity target;
    private View termsPolicyView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target)
    {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target,
                                     View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.terms_policy, "method 'onTermsClicked'");
        termsPolicyView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession before
        // forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onTermsClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // A second unbind throws, because the first one clears target.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        target = null;

        // Removing the listener drops the handler's reference to the activity.
        termsPolicyView.setOnClickListener(null);
        termsPolicyView = null;
    }
}
