package com.brariria.physics9themgraphical;

import a.b.k.j;

import android.os.Bundle;

public class CriticalThinkingSelectionActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the superclass setup runs; no layout or title is set here.
        super.onCreate(savedInstanceState);
    }
}
