// Stand-in for the vivo ad SDK: what its stand-in ads share. An ad fills only while the device
// has a connected active network; the views they show are solid placeholders with a word on them.
package com.vivo.mobilead;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public abstract class StandIn {
    public static final int NO_NETWORK = 40001;
    protected final Activity activity;
    private final AdParams params;

    protected StandIn(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    /** Null when this ad can fill, else the cause of its failure. */
    protected String noFill() {
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return null;
        }
        return "no connected active network to load " + params.getPositionId();
    }

    public static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
        return view;
    }
}
