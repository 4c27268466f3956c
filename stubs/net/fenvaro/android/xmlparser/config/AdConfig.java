// Stand-in for the promotion host's ad configuration: no remote configuration, so no request value.
package net.fenvaro.android.xmlparser.config;

public class AdConfig {
    public static String getAdRequestValue() {
        return null;
    }
}
