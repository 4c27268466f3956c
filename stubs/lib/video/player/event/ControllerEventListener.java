// Stands for the player library's listener of the events that the covers send (codes 1001-1017).
package lib.video.player.event;

import android.os.Bundle;

public interface ControllerEventListener {
    void onControllerEvent(int event, Bundle bundle);
}
