// Stands for the player library's snapshot of the player handed to a PlayerListener.
package lib.video.player.view;

public class PlayerInfo {
    private final int state;
    private final int currentPosition;
    private final int duration;

    public PlayerInfo(int state, int currentPosition, int duration) {
        this.state = state;
        this.currentPosition = currentPosition;
        this.duration = duration;
    }

    public int getState() {
        return state;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getDuration() {
        return duration;
    }
}
