/*
 * Reads a value string and a display text from one item.
 */
package com.valrorio.app.module.index.impl;

/**
 * 获取数据
 * @param <T>
 */
public interface DataGetter<T> {
    String getValue(T item);
    String getText(T item);
}
