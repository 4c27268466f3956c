/*
 * Looks up one AdPuzzleProxy implementation by a fixed class name on first use, caches it in a
 * static field, and hands out the AdPuzzle it returns. A missing class is logged and leaves the
 * cache null, while a class that cannot be instantiated becomes an IllegalStateException.
 */
package promotion.puzzle;

import android.util.Log;

/**
 * 海报ProxyLoader
 */
public final class PuzzleProxyLoader{

    //PuzzleProxy
    private static AdPuzzleProxy proxy;

    /**
     * 获取当前要显示的海报
     * @return 当前要显示的海报
     */
    public static AdPuzzle getPuzzle() {
        if (proxy == null) {
            proxy = createProxy();
        }

        // While the proxy stays null, each call repeats the lookup and returns null.
        return proxy != null ? proxy.getPuzzle() : null;
    }

    /**
     * 创建proxy实例
     * @return proxy实例
     */
    private static AdPuzzleProxy createProxy() {
        AdPuzzleProxy puzzleProxy = null;
        try {
            Class<?> generatedProxyClass = Class.forName("com.fenvaro.promotion.puzzle.GeneratedAdPuzzleProxyImpl");
            puzzleProxy = (AdPuzzleProxy) generatedProxyClass.newInstance();
        } catch (ClassNotFoundException e) {
            // Level 5 is Log.WARN, so the message appears only when this tag is loggable at
            // warning level.
            if (Log.isLoggable("PromotionPuzzle", 5)) {
                Log.w("PromotionPuzzle", "Failed to find GeneratedAdPuzzleProxyImpl. You should include an annotationProcessor compile dependency on com.fenvaro.promotion:puzzle-compiler in your application and a @AdPuzzle annotated AdPuzzle implementation will be silently ignored");
            }
        } catch (InstantiationException e) {
            throwProxyError(e);
        } catch (IllegalAccessException e) {
            throwProxyError(e);
        }

        return puzzleProxy;
    }

    /**
     * 抛出生成的Proxy实现有误的异常
     * @param e 异常
     */
    private static void throwProxyError(Exception e) {
        throw new IllegalStateException("GeneratedAdPuzzleProxyImpl is implemented incorrectly. If you've manually implemented this class, remove your implementation. The Annotation processor will generate a correct implementation.", e);
    }
}
