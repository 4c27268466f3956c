package promotion.puzzle;

/**
 * 海报Listener
 */
public interface PuzzleListener {

    /**
     * 海报显示时回调
     */
    void onShown();

    /**
     * 海报消失时回调
     */
    void onDismissed();

    /**
     * 完成后回调
     */
    void onCompleted();
}
