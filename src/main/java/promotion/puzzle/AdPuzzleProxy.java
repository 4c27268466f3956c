package promotion.puzzle;

/**
 * 海报Proxy
 */
public abstract class AdPuzzleProxy {

    /**
     * 获取对应的海报
     * @return 对应的海报
     */
    public abstract AdPuzzle getPuzzle();
}
