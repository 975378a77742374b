/*
 * Shows the app's about screen: it sets its own layout, runs the inherited setupLayout for the
 * toolbar and drawer, and fills two text views from HTML. The version line comes from the
 * installed package's versionName, which is passed with a fixed heading through
 * AppUtils.formatHtml before Html.fromHtml renders it.
 */
package com.brariria.physics9themgraphical;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import app.util.common.helpers.AppUtils;

import com.brariria.physics9thgraphical.R;

public class About extends NotesCh1 {
    public TextView versionText;
    public TextView aboutUsText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupLayout looks up views in the current content view, so it has to come after
        // setContentView.
        setContentView(R.layout.activity_about);
        setupLayout();
        setTitle("ABOUT");
        versionText = findViewById(R.id.textViewVersion);
        aboutUsText= findViewById(R.id.textViewAboutUs);
        // This value is kept when the package lookup below throws, so the version line still has
        // text.
        String versionFromManifest="1.0";
        try {
            // Flags 0 asks only for the basic package fields, and versionName is one of them.
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionFromManifest = pinfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Html.fromHtml treats the leading newlines as whitespace, so only the heading and the
        // Version paragraph show.
        String html = "\n" +
                "\n" +
                "\n" +
                "\n" +
                "<h3><strong>Physics 9th EM (Graphical)</strong></h3>" +
                "<p><strong>Version:</strong></p>\n";
        versionText.setText(Html.fromHtml(AppUtils.formatHtml(html,versionFromManifest)));
        aboutUsText.setText(Html.fromHtml(
                "\n" +
                        "Assalam\u00a0o\u00a0alaikum, Dear Students and honourable Teachers, "+
                        "I have developed this app according to\u00a0PCTB\u00a0syllabus. "+
                        "I have utilized graphical illustrations to understand the core concepts facilely. "+
                        "Animated views avail students to engage more and keep their interest in learning. " +
                        "Respected teachers and students are requested to make this app more interactive and exceptional by sending me valuable suggestions. "+
                        "I will be developing more apps on Science subjects with visual illustrations. "+
                        "If you like my efforts, please share this app and\u00a0give\u00a0reviews in store. "+
                        "It will\u00a0encourage\u00a0me to develop noble products like this one.\n\n\n\n"+
                        "<p style=\"text-align: justify;\"><strong>Developer: </strong>ALEX MORGAN</p>\n" +
                        "<p style=\"text-align: justify;\"><strong>Email: </strong>contact@learnhub.example</p>"));
    }
}
