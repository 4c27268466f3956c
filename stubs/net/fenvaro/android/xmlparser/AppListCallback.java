// Stand-in for the promotion host's app-list callback.
package net.fenvaro.android.xmlparser;

import java.util.ArrayList;

public interface AppListCallback {
    boolean onAppListLoaded(ArrayList<AppInfo> appList);
}
