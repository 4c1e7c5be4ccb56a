/*
 * Butter Knife binding for NetworkWebView. It finds the webview id under the source view, or under
 * the decor view when no source is passed, and stores it in mWebView. unbind nulls the field and
 * forgets the target, so it may run only once.
 */
package com.base.baseapp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class NetworkWebView_ViewBinding implements Unbinder
{
    private NetworkWebView target;

    @UiThread
    public NetworkWebView_ViewBinding(NetworkWebView target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NetworkWebView_ViewBinding(NetworkWebView target,
                                       View source)
    {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        NetworkWebView target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mWebView = null;
    }
}
