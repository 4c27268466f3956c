package promotion.puzzle;

/**
 * 海报Listeners
 */
public final class PuzzleListeners {

    //添加PuzzleListener
    public static void addListener(PuzzleListener listener) {
    }

    /**
     * 移除PuzzleListener
     */
    public static void removeListener(PuzzleListener listener) {
    }
}
