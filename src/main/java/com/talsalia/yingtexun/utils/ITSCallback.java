/*
 * Delivers one request outcome: result with the parsed reply on success, or error with a message.
 */
package com.talsalia.yingtexun.utils;

public interface ITSCallback<T> {
    void result(T data);
    void error(String msg);
}
