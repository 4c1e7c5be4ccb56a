/*
 * Butter Knife binding for LoginWebView. The constructor looks up the webview id in the given
 * root, which is the window's decor view by default, and assigns it to mWebView. unbind clears
 * that field and the target. A second unbind throws IllegalStateException.
 */
package com.base.baseapp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class LoginWebView_ViewBinding implements Unbinder
{
    private LoginWebView target;

    @UiThread
    public LoginWebView_ViewBinding(LoginWebView target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginWebView_ViewBinding(LoginWebView target,
                                     View source)
    {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        LoginWebView target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mWebView = null;
    }
}
