/*
 * Shows the feeds handed over by the splash screen as swipeable tabs, one page per FeedType, with
 * an options menu for feedback, rating, sharing and a privacy-policy dialog. onCreate reads the
 * feed list from the launching intent and shares that same list with FeedPagerAdapter, which
 * builds one VideoFeedFragment per position and passes its FeedType through the fragment
 * arguments. Each fragment registers a document snapshot listener in onStart, handing updates to
 * HomeFeedListener, and removes it in onStop, so a page listens only while started. Tapping a feed
 * item opens YoutubeActivityV2 with that item and the rest of the shown list.
 */
package in.highcard.apps.liveTv;

import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.main.HomeFeedListener;
import ui.home.FeedAdapter;
import app.live.tv.main.ui.home.FeedType;
import app.youtube.listener.FeedItemClickListener;

import app.transport.backend.vj;
import app.config.RemoteConfigValues;
import b.c.d.u.d0.e0;
import b.c.d.u.d0.h0;
import b.c.d.u.d0.i0;
import b.c.d.u.d0.q;
import b.c.d.u.f0.n;
import b.c.d.u.r;
import b.c.d.u.u;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.highcard.apps.liveTv.ui.YoutubeActivityV2;
import in.highcard.apps.liveTv.ui.home.FeedItemV2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class HomeNewActivity extends AppCompatActivity {

    /**
     * Replaced in onCreate by the list from the intent; the adapter and the tab titles then read
     * this same list object.
     */
    public ArrayList<FeedType> feedTypes = new ArrayList<>();

    public ViewPager2 viewPager;
    public FeedPagerAdapter pagerAdapter;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry this extra: SplashActivity puts a non-empty list under this key,
        // and the adapter and tab titles read it without a null check.
        feedTypes = getIntent().getParcelableArrayListExtra("BUNDLE_KEY_FEED_TYPE");
        setContentView(R.layout.home_activity_new);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setLogo(R.drawable.ic_live_tv_60px);
        pagerAdapter = new FeedPagerAdapter(getSupportFragmentManager(), getLifecycle(), feedTypes);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.pager);
        // Keeps one page on each side of the current one built, so a swipe to a neighbour finds
        // its fragment and view already made.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        // Each tab takes the title of the FeedType at the same position, so tab order always
        // matches page order.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(feedTypes.get(position).title));
        // attach needs the adapter already set on the pager, which is why setAdapter runs first.
        mediator.attach();
    }

    /**
     * Supplies one fragment per feed; FragmentStateAdapter keeps nearby fragments alive and saves
     * the state of the others.
     */
    public static class FeedPagerAdapter extends FragmentStateAdapter {

        /**
         * The activity's list itself, not a copy, so the page count follows that list.
         */
        public ArrayList<FeedType> feedTypes;

        public FeedPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<FeedType> feedTypes) {
            super(fragmentManager, lifecycle);
            this.feedTypes = feedTypes;
        }

        @Override
        public int getItemCount() {
            // One page per feed; an empty list shows no pages and no tabs.
            return feedTypes.size();
        }

        @Override
        public Fragment createFragment(int position) {
            // The feed goes in the arguments bundle rather than a constructor because the fragment
            // manager recreates fragments with the empty constructor and their saved arguments.
            Bundle args = new Bundle();
            args.putParcelable("BUNDLE_ARG_FEED_TYPE", feedTypes.get(position));
            VideoFeedFragment fragment = new VideoFeedFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * One feed page: a list of items fed by a document snapshot listener that lives from onStart
     * to onStop.
     */
    public static class VideoFeedFragment extends Fragment {

        public RecyclerView recyclerView;
        public ViewSwitcher switcher;
        public FeedType feedType;
        public FeedAdapter adapter;
        /**
         * Set on each onStart and used by onStop to end that start's listener.
         */
        public e0 listenerRegistration;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(R.layout.video_recycler_view, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // Reads the feed type from the fragment's argument bundle; the fragment needs it
            // before onStart runs.
            feedType = getArguments().getParcelable("BUNDLE_ARG_FEED_TYPE");
            recyclerView = view.findViewById(R.id.recyclerView);
            switcher = view.findViewById(R.id.switcher);
            adapter = new FeedAdapter(getActivity(), new FeedItemClickListener() {
                @Override
                public void onItemClick(FeedItemV2 item) {
                    Intent intent = new Intent(getActivity(), YoutubeActivityV2.class);
                    intent.putExtra("KEY_VIDEO_ID", item.getvId());
                    // A copy of the adapter's list, so removing the tapped item drops it from the
                    // extra only and the feed keeps showing it.
                    ArrayList<FeedItemV2> list = new ArrayList<>(adapter.items);
                    // remove(Object) drops the first element equal to the tapped item, so the
                    // player gets the item on its own extra and the list holds only the other
                    // items.
                    list.remove(item);
                    intent.putParcelableArrayListExtra("KEY_FEED_ITEMS_LIST", list);
                    intent.putExtra("KEY_FEED_ITEM", item);
                    VideoFeedFragment.this.startActivity(intent);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onStart() {
            super.onStart();
            // Built anew on every start from the feed's database and documentPath, which come from
            // the FeedType read in onViewCreated.
            u collection = b.c.d.u.k.b().a(feedType.database);
            String documentPath = feedType.documentPath;
            vj.d(documentPath, "Provided document path must not be null.");
            n path = (n) collection.a.e.a(n.b(documentPath));
            b.c.d.u.k db = collection.b_4;
            // An odd value rejects the path with IllegalArgumentException before any listener is
            // created, so onStop has nothing new to remove.
            if (path.d() % 2 != 0) {
                throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                        + path.a() + " has " + path.d());
            }
            b.c.d.u.e_2 docRef = new b.c.d.u.e_2(new b.c.d.u.f0.g_2(path), db);

            // HomeFeedListener receives this fragment, so snapshot results come back to this page.
            HomeFeedListener listener = new HomeFeedListener(this);

            // With no activity the registration is not tied to an activity lifecycle; removal
            // happens only in onStop.
            Activity activity = null;
            // With EXCLUDE, both option flags set below come out false; INCLUDE would set both to
            // true.
            r metadataChanges = r.EXCLUDE;
            final Executor executor = b.c.d.u.i0.l.a;
            vj.d(executor, "Provided executor must not be null.");
            vj.d(metadataChanges, "Provided MetadataChanges value must not be null.");
            vj.d(listener, "Provided EventListener must not be null.");
            q.a_2 options = new q.a_2();
            options.a = metadataChanges == r.INCLUDE;
            options.b = metadataChanges == r.INCLUDE;
            options.c = false;

            b.c.d.u.d_2 miscellaneousListener =
                    new b.c.d.u.d_2(docRef, listener);
            b.c.d.u.d0.l asyncListener =
                    new b.c.d.u.d0.l<>(executor, miscellaneousListener);
            h0 firestoreQuery = h0.a(docRef.a.b_4);
            i0 queryListener = docRef.b.h.a(firestoreQuery, options, asyncListener);
            e0 docListenerRegistration =
                    new e0(
                            docRef.b.h,
                            queryListener,
                            asyncListener);
            vj.a(activity, docListenerRegistration);
            // Kept so onStop can stop the snapshot listener; onStart and onStop must pair so each
            // start has one removal.
            this.listenerRegistration = docListenerRegistration;
        }

        @Override
        public void onStop() {
            super.onStop();
            // Null when onStop runs without a prior onStart.
            if (listenerRegistration != null)
                listenerRegistration.a();
        }
    }

    /**
     * Builds a send intent for a mail client; cc, like the recipient, is put as an array.
     */
    public final Intent createMailIntent(String to, String subject, String content,String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // A null cc stays a null extra rather than an array holding null.
        intent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
        // This MIME type limits the send targets to mail apps.
        intent.setType("message/rfc822");
        return intent;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.home_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String defValue = "";
        switch (item.getItemId()) {
            case R.id.action_feedback:
                try {
                    // Dividing by zero always throws ArithmeticException, so the catch block
                    // always runs and builds the report from a real exception and stack trace.
                    int i = 3/0;
                } catch (Exception e) {
                    ApplicationErrorReport report = new ApplicationErrorReport();
                    report.packageName = report.processName = getPackageName();
                    report.time = System.currentTimeMillis();
                    report.type = ApplicationErrorReport.TYPE_NONE;
                    report.systemApp = false;

                    ApplicationErrorReport.CrashInfo crash = new ApplicationErrorReport.CrashInfo();
                    crash.exceptionClassName = e.getClass()
                            .getSimpleName();
                    crash.exceptionMessage = e.getMessage();

                    StringWriter writer = new StringWriter();
                    PrintWriter printer = new PrintWriter(writer);
                    e.printStackTrace(printer);

                    crash.stackTrace = writer.toString();

                    // Element 0 is the frame that threw, this method, so the throw fields name
                    // HomeNewActivity and onOptionsItemSelected.
                    StackTraceElement stack = e.getStackTrace()[0];
                    crash.throwClassName = stack.getClassName();
                    crash.throwFileName = stack.getFileName();
                    crash.throwLineNumber = stack.getLineNumber();
                    crash.throwMethodName = stack.getMethodName();

                    report.crashInfo = crash;

                    // Any failure from here on, such as no activity for the send intent, is caught
                    // and dropped, so the tap then does nothing visible.
                    try {
                        PackageManager pm = getPackageManager();
                        boolean gfeedback = false;
                        try {
                            // getPackageInfo throws when the feedback package is not installed,
                            // leaving gfeedback false; an exception here only selects the mail
                            // path.
                            pm.getPackageInfo("com.google.android.feedback", PackageManager.GET_ACTIVITIES);
                            gfeedback = true;
                        } catch (Exception ex) {

                        }
                        // With the feedback app present, its activity is opened directly with the
                        // report attached.
                        if (gfeedback) {
                            Intent send = new Intent(Intent.ACTION_VIEW);
                            send.setClassName("com.google.android.feedback", "com.google.android.feedback.FeedbackActivity");
                            send.putExtra(Intent.EXTRA_BUG_REPORT, report);
                            startActivity(send);
                        } else {
                            Intent send = new Intent(Intent.ACTION_SEND);
                            send.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            send.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
                            // The subject joins app label, version name and build fields, e.g.
                            // "MyApp(1.0) Contact Form | Device: maker device(model) API: 29".
                            send.putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(pm).toString() + "(" +
                                    pm.getPackageInfo(getApplicationInfo().packageName, 0).versionName + ")" + " Contact Form" + " | Device: " +
                                    Build.MANUFACTURER + " " + Build.DEVICE + "(" + Build.MODEL + ") API: " + Build.VERSION.SDK_INT);
                            send.setType("message/rfc822");
                            startActivity(send);
                        }
                    } catch (Exception ex) {

                    }
                }
                break;
            case R.id.action_rate:
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in its own task each time.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // With no app for the market scheme, the same listing opens as a web page
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The text is the remote-config share message, a colon separator and the store
                // link built from the package name.
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        RemoteConfigValues.getString("app_share_message", "msg", defValue) + " :  https://play.google.com/store/apps/details?id=" + getPackageName()
                );
                sendIntent.setType("text/plain");
                // createChooser always shows the app picker, here with an empty title.
                startActivity(Intent.createChooser(sendIntent, ""));
                break;
            case R.id.action_policy:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.privacy_policy);
                WebView wv = new WebView(this);
                // The page address comes from remote config; the client set next handles every
                // link the page follows.
                wv.loadUrl(RemoteConfigValues.getString("privacy_policy", "url", defValue));
                wv.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // mailto links become a mail intent built by createMailIntent from the
                        // parsed to, subject, body and cc.
                        if (url.startsWith("mailto:")) {
                            Activity activity = HomeNewActivity.this;
                            if (activity != null) {
                                MailTo mailTo = MailTo.parse(url);
                                Intent i = HomeNewActivity.this.createMailIntent(mailTo.getTo(),mailTo.getSubject(),mailTo.getBody(),mailTo.getCc());
                                try {
                                    activity.startActivity(i);
                                    // After the mail app starts, the WebView reloads its current
                                    // policy page and the link is consumed.
                                    view.reload();
                                    return true;
                                } catch (Exception e) {

                                }
                            }
                        } else {
                            // Other links load inside this same WebView, so navigation stays in
                            // the dialog.
                            view.loadUrl(url);
                        }
                        // Returning true stops the WebView loading the URL itself; a mailto whose
                        // intent failed to start is simply consumed.
                        return true;
                    }
                });

                // use the web view as the dialog's content
                builder.setView(wv);
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                };
                // Single negative button that only closes the dialog.
                builder.setNegativeButton("Close", onClickListener);
                builder.create().show();
                break;
            case R.id.action_about:
                // About does nothing but still counts as handled.
                break;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
        // true tells the framework the item was handled, so no other handler receives it.
        return true;
    }
}
