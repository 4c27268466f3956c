// Stands for the player library's cover: a view layer over the video that gets the player's events and sends its own.
package app.video.player.receiver.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lib.video.player.ui.cover.CoverManager;

public abstract class BaseCover {
    private final Context context;
    private View view;
    private CoverManager coverManager;

    public BaseCover(Context context) {
        this.context = context;
    }

    /** Called by the cover manager when the cover is added: builds the view once, then binds. */
    public final void bind(CoverManager manager) {
        coverManager = manager;
        if (view == null) {
            view = createView(context);
            findViews();
        }
        onBind();
    }

    public View getView() {
        return view;
    }

    public int getCoverLevel() {
        return levelLow(0);
    }

    protected int levelLow(int level) {
        return level;
    }

    protected int levelMedium(int level) {
        return 32 + level;
    }

    protected abstract View createView(Context context);

    public void findViews() {
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public CoverManager getCoverManager() {
        return coverManager;
    }

    public void setCoverVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public void notifyReceiverEvent(int code, Bundle bundle) {
        if (coverManager != null && coverManager.getHost() != null) {
            coverManager.getHost().onCoverEvent(code, bundle);
        }
    }

    private void request(int request, Bundle bundle) {
        if (coverManager != null && coverManager.getHost() != null) {
            coverManager.getHost().onCoverRequest(request, bundle);
        }
    }

    public void requestPause(Bundle bundle) {
        request(CoverManager.Host.REQUEST_PAUSE, bundle);
    }

    public void requestResume(Bundle bundle) {
        request(CoverManager.Host.REQUEST_RESUME, bundle);
    }

    public void requestRetry(Bundle bundle) {
        request(CoverManager.Host.REQUEST_RETRY, bundle);
    }

    public void requestSeek(Bundle bundle) {
        request(CoverManager.Host.REQUEST_SEEK, bundle);
    }

    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    public void onPropertyChanged(String key, Object value) {
    }

    public Bundle onPlayerCommand(int commandCode, Bundle bundle) {
        return null;
    }

    protected void onBind() {
    }

    /** Called when the player hides every cover's controls (an error is shown). */
    protected void onHideControls() {
    }

    public void hideControls() {
        onHideControls();
    }

    public void onDetach() {
    }

    protected void dispatchControlsShown() {
        if (coverManager != null) {
            coverManager.put("controls_shown", true);
        }
    }

    protected void dispatchControlsHidden() {
        if (coverManager != null) {
            coverManager.put("controls_shown", false);
        }
    }
}
