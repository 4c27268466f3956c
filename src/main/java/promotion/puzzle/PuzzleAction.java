package promotion.puzzle;

/**
 * 海报该执行的操作 Action
 */
public interface PuzzleAction {

    /**
     * 执行的操作
     */
    void onTrigger();
}
