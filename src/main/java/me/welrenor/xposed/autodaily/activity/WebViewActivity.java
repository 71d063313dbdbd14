package me.welrenor.xposed.autodaily.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import me.welrenor.xposed.autodaily.R;
import me.welrenor.xposed.autodaily.config.AppConfigProvider;

import app.support.common.lib.StringDecryptor;
import app.support.common.lib.ui.ProgressLine;
import app.support.common.lib.ui.UiActions;

/**
 * 使用webView在应用内打开网页
 */
public class WebViewActivity extends AppCompatActivity implements AppConfigProvider {
    private static final String TAG = WebViewActivity.class.getCanonicalName();
    private String url;

    private void reloadPage() {
        loadPage(url);
    }

    private int getBarHeightPx(Context context) {
        return (int) (context.getResources().getDisplayMetrics().density * 4 + 0.5f);
    }

    public static void shareUri(Context context, Uri uri) {
        Intent sendIntent = new Intent(StringDecryptor.decrypt(""));
        sendIntent.putExtra(StringDecryptor.decrypt(""), "");
        sendIntent.putExtra(StringDecryptor.decrypt(""), "");
        sendIntent.putExtra(StringDecryptor.decrypt(""), uri);
        sendIntent.setType(StringDecryptor.decrypt(uri.toString().endsWith(StringDecryptor.decrypt("")) ? "" : uri.toString().endsWith(StringDecryptor.decrypt("")) || uri.toString().endsWith(StringDecryptor.decrypt("")) ? "" : ""));// 设置要分享的内容的类型
        context.startActivity(sendIntent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage(String url) {
        WebView mWebView = findViewById(R.id.webView);
        mWebView.loadUrl(url);
        ProgressLine progressBar = new ProgressLine(this);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getBarHeightPx(this)));
        progressBar.setColor(Color.parseColor(StringDecryptor.decrypt("")));
        progressBar.setProgress(10);
        mWebView.removeView(mWebView.findViewWithTag(TAG));
        progressBar.setTag(TAG);
        mWebView.addView(progressBar);
        // 加载页面的时候，如果需要别的内部跳转用这个
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    hideProgress();
                } else {
                    setProgress(newProgress);
                }
            }

            private void hideProgress() {
                progressBar.setVisibility(View.GONE);
            }

            private void setProgress(int progress) {
                progressBar.setProgress(progress);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web);
            url = Objects.requireNonNull(getIntent().getData()).toString();
            loadPage(url);
            setTitle(getIntent().getStringExtra(StringDecryptor.decrypt("")));
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 1, StringDecryptor.decrypt(""));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getOrder()) {
            case 1:
                UiActions.run(this, getIntent().getStringExtra(StringDecryptor.decrypt("")), "");
                reloadPage();
                break;
            case 2:
                shareUri(this, getIntent().getData());

        }
        return true;
    }
}
