/*
 * Keeps a HashMap of ArrayLists so one key can hold several values. add creates a key's list on
 * first use, and removeAll detaches and returns that list.
 */
package com.fenvaro.lib.cameracompat.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map where each key can have multiple values.
 */
public class MultiMap<K,V> {
  Map<K,List<V>> map = new HashMap<>();

  public Set<K> keys() {
    return map.keySet();
  }

  public void add(K key, V value) {
    List<V> list = map.get(key);
    if (list == null) {
      list = new ArrayList<>();
      map.put(key, list);
    }
    list.add(value);
  }

  public List<V> removeAll(K key) {
    List<V> list = map.remove(key);
    // An absent key gives the shared immutable empty list instead of null.
    return list == null ? Collections.emptyList() : list;
  }
}
