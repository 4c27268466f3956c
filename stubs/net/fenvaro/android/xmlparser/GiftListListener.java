// Stand-in for the promotion host's gift-list callback.
package net.fenvaro.android.xmlparser;

import java.util.ArrayList;

public interface GiftListListener {
    boolean onGiftListLoaded(ArrayList<GiftEntry> giftList);
}
