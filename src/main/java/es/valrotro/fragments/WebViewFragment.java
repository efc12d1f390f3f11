/*
 * Shows a titled web page with a load progress bar. getInstance packs the URL, title and script
 * into the arguments, and onCreateView reads them back and enables JavaScript. It then wires a
 * chrome client that feeds load progress to the bar, and a view client that shows the bar when a
 * page starts and hides it when the page finishes. onPause and onResume forward to the WebView so
 * its work pauses with the fragment.
 */
package es.valrotro.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import es.valrotro.R;
import es.valrotro.global.params;

/**
 * A titled web page. Once a page has loaded, params.GLOBAL_JAVASCRIPT and then the page's own
 * script run in it.
 */
public class WebViewFragment extends Fragment {
    /**
     * This field is set in onCreateView, and onPause and onResume dereference it, so they rely on
     * the view having been created first.
     */
    WebView web_view;

    /**
     * The URL, title and script go into the arguments bundle, so they are still present if the
     * system recreates the fragment.
     */
    public static WebViewFragment getInstance(String url, String title, String javascript) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("javascript", javascript);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        final ProgressBar progress = view.findViewById(R.id.web_view_progress);
        ((TextView) view.findViewById(R.id.title_webview)).setText(getArguments().getString("title"));

        web_view = view.findViewById(R.id.web_view);
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100.
                progress.setProgress(newProgress);
            }
        });
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
                // This runs after every finished page, including pages reached through links, so
                // both scripts are injected into each of them. The two strings are joined with
                // nothing between them, so the end of GLOBAL_JAVASCRIPT must let the page script
                // follow directly. The result callback is null, so any value the script returns is
                // discarded.
                view.evaluateJavascript(params.GLOBAL_JAVASCRIPT + getArguments().getString("javascript"), null);
            }
        });
        // Loading starts only after both clients are set, so the first page's start and finish
        // events reach them.
        web_view.loadUrl(getArguments().getString("url"));
        return view;
    }

    /**
     * MainActivity also calls this and onResume directly when the tabs change.
     */
    @Override
    public void onPause() {
        super.onPause();
        web_view.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        web_view.onResume();
    }
}
