/*
 * Drives MainActivity under Robolectric and checks what it visibly does: the startup heading,
 * toasts and 82-item two-column grid, the ad-loading dialog, each options-menu and drawer action,
 * and Back. Helpers set connectivity on the shadow ConnectivityManager, build a resumed activity,
 * select drawer items, and let the drawer finish sliding. Connectivity has to be set before
 * start() when the startup toast is tested, and before the click when reload is tested.
 */
package com.eldarix.ramapirnaphoto.ramdevpirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "play.google.com/store/apps/details?id=com.eldarix.ramapirnaphoto.ramdevpirapp";

    /**
     * Offline clears the active network to null, and online installs a connected Wi-Fi network.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    /**
     * setup() runs create through resume, so menus, dialogs and startup toasts already exist when
     * this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Calls the listener directly with the drawer menu's item and requires true, meaning the item
     * was handled.
     */
    private static void select(MainActivity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(activity.onNavigationItemSelected(nav.getMenu().findItem(id)));
    }

    /** Opens the drawer, runs the job, then lets the drawer's slide end (Robolectric draws no frames). */
    private static DrawerLayout withDrawerOpen(MainActivity activity, Runnable job) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once, so the job sees it open.
        drawer.openDrawer(GravityCompat.START, false);
        job.run();
        // Idling 16 ms at a time, 100 times (1.6 s of looper time), with computeScroll advancing
        // the close slide each round, lets isDrawerOpen turn false.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer;
    }

    private static RecyclerView grid(MainActivity activity) {
        return activity.findViewById(R.id.cy);
    }

    /**
     * Pops the oldest started intent, so successive calls return successive starts.
     */
    private static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void answerExit(MainActivity activity, int button) {
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(alert).getMessage().toString());
        alert.getButton(button).performClick();
        // Idling runs whatever the button's handler posted to the main looper before the caller
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsHeadingToastAndTwoColumnGridOf82() {
        MainActivity activity = start();
        // The heading is the action bar's custom view, and the next line checks that it sits
        // inside the toolbar.
        TextView heading = (TextView) activity.getSupportActionBar().getCustomView();
        assertSame(activity.findViewById(R.id.toolbar), heading.getParent());
        assertEquals(activity.getString(R.string.app_name), heading.getText().toString());
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        assertEquals(82, grid(activity).getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid(activity).getLayoutManager()).getSpanCount());
    }

    @Test
    public void startOfflineToastsNoConnection() {
        setOnline(false);
        start();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adLoadingDialogShowsAndIsDismissedWhenTheLoadFails() {
        MainActivity activity = start();
        // The shown-dialogs list keeps a dialog after dismissal, so it being listed but not
        // showing means the failed ad load, run on the main looper during setup, dismissed it.
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.progress));
        assertEquals("Ad loading", shadowOf(activity.progress).getMessage().toString());
        assertFalse(activity.progress.isShowing());
    }

    @Test
    public void settingsFromMenuAndDrawerStartSettingActivity() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent fromMenu = nextStarted(activity);
        assertEquals(SettingActivity.class.getName(), fromMenu.getComponent().getClassName());
        DrawerLayout drawer = withDrawerOpen(activity, () -> select(activity, R.id.Settings));
        assertEquals(SettingActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Starting SettingActivity from the captured menu intent shows that the intent resolves to
        // a screen whose first content child reads "Settings".
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, fromMenu).setup().get();
        TextView title = (TextView) ((android.view.ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Settings", title.getText().toString());
    }

    @Test
    public void exitFromMenuAndDrawerAsksAndFinishesOnYesOnly() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        // No only dismisses the dialog and leaves the activity running, while Yes finishes it,
        // whether Exit came from the menu or the drawer.
        answerExit(activity, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        answerExit(activity, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        MainActivity other = start();
        withDrawerOpen(other, () -> select(other, R.id.exit));
        answerExit(other, DialogInterface.BUTTON_POSITIVE);
        assertTrue(other.isFinishing());
    }

    @Test
    public void reloadRestartsAndReadsConnectivityAtTheClick() {
        setOnline(false);
        MainActivity activity = start();
        RecyclerView.Adapter<?> before = grid(activity).getAdapter();
        setOnline(true);
        // The activity started offline and is online at the click.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertTrue(activity.isFinishing());
        // Reload finishes the activity and restarts it with its own intent object.
        assertSame(activity.getIntent(), nextStarted(activity));
        // The latest toast is still the startup one, so the online click did not toast "Internet
        // Not Connected!" as the offline click in the next test does.
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // A new adapter shows the grid was rebuilt on reload.
        assertNotSame(before, grid(activity).getAdapter());
    }

    @Test
    public void reloadOfflineToastsNotConnected() {
        MainActivity activity = start();
        setOnline(false);
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
        assertSame(activity.getIntent(), nextStarted(activity));
    }

    @Test
    public void wallpapersAndFavoritesRebuildTheGrid() {
        MainActivity activity = start();
        // Each item must replace the grid's adapter with a new 82-item one and close the drawer.
        for (int id : new int[] {R.id.wallpaper, R.id.favorites}) {
            RecyclerView.Adapter<?> before = grid(activity).getAdapter();
            DrawerLayout drawer = withDrawerOpen(activity, () -> select(activity, id));
            assertNotSame(before, grid(activity).getAdapter());
            assertEquals(82, grid(activity).getAdapter().getItemCount());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStore() {
        MainActivity activity = start();
        withDrawerOpen(activity, () -> select(activity, R.id.rate_us));
        // Rate Us targets the store listing for this package, and More Apps targets a developer
        // page whose id is the literal text shown.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), nextStarted(activity).getData());
        withDrawerOpen(activity, () -> select(activity, R.id.more_app));
        assertEquals("market://developer?id=Account Name!", nextStarted(activity).getDataString());
    }

    @Test
    public void withNoStoreAppRateUsAndMoreAppsFallBackToTheWeb() {
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the two web URLs are registered, to a fake browser, so
        // the market intents fail and the web fallback is taken.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // One fallback URL is http and the other https, matching exactly what the activity builds.
        for (String url : new String[] {"http://" + STORE, "https://play.google.com/store/apps/developer?id=Account Name!"}) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        MainActivity activity = start();
        // rateme and MoreApp are called directly, without the drawer.
        activity.rateme();
        assertEquals("http://" + STORE, nextStarted(activity).getDataString());
        activity.MoreApp();
        assertEquals("https://play.google.com/store/apps/developer?id=Account Name!", nextStarted(activity).getDataString());
    }

    @Test
    public void shareSendsTheStoreLinkAlone() {
        MainActivity activity = start();
        withDrawerOpen(activity, () -> select(activity, R.id.share));
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps a plain-text send intent whose text is the http store link with
        // nothing added.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Your Body Here", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenFinishes() {
        MainActivity activity = start();
        // Back with the drawer open only closes it, and a second Back finishes the activity.
        DrawerLayout drawer = withDrawerOpen(activity, activity::onBackPressed);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
