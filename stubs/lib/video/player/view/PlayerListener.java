// Stands for the player library's listener of the covers' events (1050 = the error cover is shown).
package lib.video.player.view;

import android.os.Bundle;

public class PlayerListener {
    public void onEvent(PlayerInfo playerInfo, int type, Bundle extras) {
    }
}
