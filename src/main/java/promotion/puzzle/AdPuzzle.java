package promotion.puzzle;

/**
 * 海报Interface
 */
public interface AdPuzzle {

    /**
     * 当前海报所属的级别。
     * @return 当前海报所属的级别
     */
    int getLevel();

    /**
     * 判断当前海报是否加载完成
     * @return 是否加载完成
     */
    boolean isLoaded();
}
