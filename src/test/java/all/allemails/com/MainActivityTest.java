/*
 * Robolectric tests that launch the app through its launch intent and drive the dialogs it raises:
 * none when online, a connection error whose exit finishes, a back confirmation that finishes and
 * later logs an interstitial, and an about dialog opened from the menu. Helpers share the
 * application context; dialog() asserts the latest dialog's title and message, and click() checks
 * a button label, clicks it and drains the main looper so work posted by the click runs before the
 * caller asserts.
 */
package all.allemails.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Starts the app as Android does: its launch intent, that activity created, started and resumed. */
	private Activity start() throws Exception {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the launcher component of the launch intent rather than being named
		// here, so the test follows whichever activity the launcher declares.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() carries the activity through create, start and resume, so the connectivity check
		// in onCreate has already run when this returns.
		return Robolectric.buildActivity(main, launch).setup().get();
	}

	private AlertDialog dialog(int title, int message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(context.getString(title), shadowOf(dialog).getTitle().toString());
		assertEquals(context.getString(message), shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	private void click(AlertDialog dialog, int button, int label) {
		assertEquals(context.getString(label), dialog.getButton(button).getText().toString());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startOnlineShowsNoDialog() throws Exception {
		Activity activity = start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void startOfflineShowsDialogWhoseExitFinishes() throws Exception {
		// A null active network makes the device look offline; it must be set before start()
		// because the check happens during onCreate.
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Activity activity = start();
		AlertDialog dialog = dialog(R.string.baglanti_hatasi, R.string.internet_kontrol);
		click(dialog, AlertDialog.BUTTON_POSITIVE, R.string.exit);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksAndEvetFinishesThenShowsInterstitial() throws Exception {
		Activity activity = start();
		activity.onBackPressed();
		AlertDialog dialog = dialog(R.string.uygulama_kapatilacak, R.string.emin_misin);
		// The positive button is labelled hayir and only closes the dialog; the finishing answer,
		// evet, sits on the negative button.
		click(dialog, AlertDialog.BUTTON_POSITIVE, R.string.hayir);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		dialog = dialog(R.string.uygulama_kapatilacak, R.string.emin_misin);
		click(dialog, AlertDialog.BUTTON_NEGATIVE, R.string.evet);
		assertTrue(activity.isFinishing());
		// Nothing is logged at the moment of finishing; the show depends on work posted to the
		// main looper, and idling it for two seconds lets exactly one show happen.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertEquals("shown ca-app-pub-0000000000000000/0000000000", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
	}

	@Test
	public void menuOpensAboutWhoseButtonsCloseItOrOpenOtherApps() throws Exception {
		Activity activity = start();
		Menu menu = new RoboMenu(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		assertEquals(1, menu.size());
		assertEquals(context.getString(R.string.uygulama_hakkinda), menu.getItem(0).getTitle().toString());
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
		AlertDialog dialog = dialog(R.string.uygulama_hakkinda, R.string.uygulama_icerik);
		assertEquals(R.drawable.ic_launcher, shadowOf(dialog).getIconId());
		// Back is expected to leave the about dialog showing, so only its buttons close it.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		click(dialog, AlertDialog.BUTTON_NEGATIVE, R.string.kapat);
		assertFalse(dialog.isShowing());
		// Kapat closes the dialog without starting any activity.
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));
		dialog = dialog(R.string.uygulama_hakkinda, R.string.uygulama_icerik);
		click(dialog, AlertDialog.BUTTON_POSITIVE, R.string.diger_uygulamalar);
		// The positive button starts a VIEW intent whose data is the URI checked below.
		Intent site = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapps"), site.getData());
	}
}
