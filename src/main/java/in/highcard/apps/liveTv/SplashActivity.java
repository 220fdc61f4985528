/*
 * Shows a status line, checks for a network on every resume or tap, and when one exists hands the
 * FirebaseAuth task to SplashVersionListener. loadFeedList turns the remote-config feed list into
 * FeedType objects and opens HomeNewActivity with them, closing the splash. showUpgradeDialog
 * offers a store update; in its soft form, dismissing it posts message 1234 to handler, which then
 * calls loadFeedList. onDestroy removes that pending message so no feed load follows a destroyed
 * splash.
 */
package in.highcard.apps.liveTv;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import app.main.SplashVersionListener;
import app.live.tv.main.ui.home.FeedType;

import app.config.RemoteConfigValues;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    public AppCompatTextView statusText;
    /**
     * Rebuilt by each loadFeedList and passed to HomeNewActivity only when non-empty.
     */
    public ArrayList<FeedType> feeds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        statusText = findViewById(R.id.splash_text);
        // Tapping the status text reruns the connectivity check, the retry the offline message
        // asks for.
        statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SplashActivity.this.checkConnectivity();
            }
        });
    }

    @Override
    public void onDestroy() {
        // A pending message 1234 would otherwise run loadFeedList after destruction and start
        // HomeNewActivity.
        handler.removeMessages(1234);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from settings or the store rechecks the network.
        checkConnectivity();
    }

    public final void checkConnectivity() {
        // 0 means no usable network, 1 cellular, 2 Wi-Fi, 3 VPN; only zero versus non-zero is used
        // below.
        int networkType;
        // From API 23 the active network's capabilities are read; older releases fall back to the
        // NetworkInfo type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager cm =  (ConnectivityManager) SplashActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                networkType = 0;
            }else {
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (nc == null) {
                    networkType = 0;
                } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    networkType = 2;
                } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    networkType = 1;
                } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    networkType = 3;
                }else {
                    networkType = 0;
                }
            }
        }else {
            ConnectivityManager cm = (ConnectivityManager) SplashActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(cm==null){
                networkType = 0;
            }else {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork==null){
                    networkType = 0;
                }else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = 2;
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    networkType = 1;
                } else if(activeNetwork.getType() == ConnectivityManager.TYPE_VPN){
                    networkType = 3;
                }else {
                    networkType = 0;
                }

            }
        }
        boolean isConnected = networkType != 0;
        if (isConnected) {
            statusText.setText(R.string.loading);
            // Passing this activity scopes the listener to it, so it is removed when the activity
            // stops and no callback reaches a stopped splash.
            FirebaseAuth.getInstance().c().addOnCompleteListener(this, new SplashVersionListener(this));
        } else {
            statusText.setText("Check your internet connection and Tap to retry");
        }
    }

    public final void loadFeedList() {
        feeds = new ArrayList<>();
        // Each array element must hold the string keys fc, fd and fn, which go to the FeedType
        // constructor in that order.
        String listStr = RemoteConfigValues.getString("feed_list", "fl", "");
        try {
            JSONArray array = new JSONArray(listStr);
            for (int i = 0; i < array.length(); i++){
                JSONObject obj = array.getJSONObject(i);
                FeedType feed = new FeedType(obj.getString("fc"),obj.getString("fd"),obj.getString("fn"));
                feeds.add(feed);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no feeds the splash stays open and nothing is started.
        if (feeds.size() > 0) {
            Intent intent = new Intent(this, HomeNewActivity.class);
            intent.putParcelableArrayListExtra("BUNDLE_KEY_FEED_TYPE",feeds);
            startActivity(intent);
            // finish removes the splash, so back from the home screen does not return here.
            finish();
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there; only what 1234 is
     * acted on.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1234) {
                loadFeedList();
            }
        }
    };

    /**
     * isSoftUpgrade true gives a dialog with a decline button whose dismissal goes on to load the
     * feeds; false gives a dialog that cannot be cancelled and has no path to loadFeedList.
     */
    public final void showUpgradeDialog(boolean isSoftUpgrade) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setMessage(R.string.force_upgrade_dialog_message);
        builder.setTitle(R.string.force_upgrade_titile);
        AlertDialog dialog = builder.create();
        // Window features must be requested before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setCancelable(isSoftUpgrade);
        dialog.setCanceledOnTouchOutside(isSoftUpgrade);
        String updateText = getString(R.string.update);
        DialogInterface.OnClickListener updateListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Context context = SplashActivity.this;
                if (context != null) {
                    try {
                        // The store app is tried first; without one, the same listing opens over
                        // https.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }
                }
                dialogInterface.dismiss();
            }
        };
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, updateText, updateListener);
        if (isSoftUpgrade) {
            // This overrides the earlier setting, so even a soft dialog ignores outside touches,
            // though back still cancels it.
            dialog.setCanceledOnTouchOutside(false);
            String softMessage = getString(R.string.soft_upgrade_dialog_message);
            // The soft message replaces the one set on the builder.
            dialog.setMessage(softMessage);
            String noThanksText = getString(R.string.no_thanks);
            DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            };
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, noThanksText, dismissListener);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Every dismissal, by update, no thanks or back, posts message 1234 after 10
                    // ms, which runs loadFeedList.
                    handler.sendEmptyMessageDelayed(1234, 10);
                }
            });
        }
        dialog.show();
    }

}
