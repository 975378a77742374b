/*
 * Replaces the constructor's null URL with the intent's extra. This must happen before
 * super.onCreate, which reads pageUrl.
 */
package com.brariria.physics9themgraphical;

import android.os.Bundle;

/**
 * Shows the solution page named by the intent's "URL" extra.
 */
public class SolutionMain extends NotesCh1 {
    public SolutionMain() {
        super("Solutions", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        pageUrl = getIntent().getStringExtra("URL");
        super.onCreate(savedInstanceState);
    }
}
