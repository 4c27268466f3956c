// Stand-in for the promotion host's gift screen: with no gift list it shows an empty screen.
package net.fenvaro.android.xmlparser;

import android.app.Activity;

public class GiftActivity extends Activity {
}
