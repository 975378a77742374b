/*
 * An activity that only runs the inherited creation step and sets no layout, title or listeners.
 */
package com.brariria.physics9themgraphical;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CriticalThinkingSelectionActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
