/*
 * Callbacks that report when a CEffect filter has been set or cleared.
 */
package com.fenvaro.cfilters;

/**
 * 提供给外部能了解内部是否已经改变了filter以回调。
 */
public interface FilterListener {
    void onFilterSet(CEffect filter);

    void onFilterCleared();
}
