// Stand-in for the promotion host's app-list entry.
package net.fenvaro.android.xmlparser;

public class AppInfo {
}
