/*
 * Main activity that hands its work to Utils: InternetKontrol runs on creation, the options menu
 * holds one about entry, and back calls AlertCikis.
 */
package all.allemails.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utils.InternetKontrol(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.uygulama_hakkinda);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Utils.AlertHakkinda(this);
		return true;
	}

	@Override
	public void onBackPressed() {
		// Super is not called, so back never finishes the activity by itself; the dialog's answer
		// decides.
		Utils.AlertCikis(this);
	}
}
