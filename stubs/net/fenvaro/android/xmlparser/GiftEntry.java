// Stand-in for the promotion host's gift-list entry.
package net.fenvaro.android.xmlparser;

public class GiftEntry {
}
