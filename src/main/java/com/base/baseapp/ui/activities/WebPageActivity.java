/*
 * A child screen of the base activity whose layout is a single WebView.
 */
package com.base.baseapp.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.baseapp.R;

/**
 * Shows the page named by the webUrl extra.
 */
public class WebPageActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setChild(true);
        WebView webView = findViewById(R.id.webview);
        // With a WebViewClient set, followed links load inside this WebView and are not handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.layout_web_view;
    }
}
