/*
 * Empty Activity subclass; the test expects back navigation from the unlock screen to start it.
 */
package hacker.password.router.wifi.technology.wifihackerprank;

import android.app.Activity;

public class SearchWifiActivity extends Activity {
}
