/*
 * The constructors set the title and URL before onCreate reads them. A subclass can therefore also
 * change pageUrl in its own onCreate before calling super, as SolutionMain does. onCreate sets the
 * layout, runs setupLayout, then sets the title and loads the page.
 */
package com.brariria.physics9themgraphical;

import android.os.Bundle;
import android.webkit.WebView;

import com.brariria.physics9thgraphical.R;

/**
 * Shows one page in a WebView under the toolbar. The other chapters, SolutionMain and
 * PrivacyPolicy pass their own title and page.
 */
public class NotesCh1 extends MainActivity {
    public String pageTitle;
    public String pageUrl;
    public WebView webView;

    public NotesCh1() {
        // The system creates activities through a public no-argument constructor. This one
        // supplies chapter 1's title and page.
        this("Physical Quantities and Measurement", "file:///android_asset/notesch1.htm");
    }

    public NotesCh1(String pageTitle, String pageUrl) {
        this.pageTitle = pageTitle;
        this.pageUrl = pageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        setupLayout();
        setTitle(pageTitle);
        webView = findViewById(R.id.webView);
        webView.loadUrl(pageUrl);
    }
}
