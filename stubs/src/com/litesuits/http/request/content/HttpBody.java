/*
 * Stand-in for litesuits http's request body type (not served by a registry): only the type that
 * HttpBodyCreater names.
 */
package com.litesuits.http.request.content;

public class HttpBody {
}
