// Stands for the player library's playback event listener: -16 prepared, -32 state change, -512 complete, -1048576 audio ready.
package lib.video.player.event;

import android.os.Bundle;

public interface PlaybackEventListener {
    void onPlaybackEvent(int event, Bundle bundle);
}
