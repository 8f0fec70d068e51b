/*
 * Stand-in for litesuits http's multipart string part (not served by a registry): holds the part's
 * name, text, charset and MIME type that RebateStringPart passes.
 */
package com.litesuits.http.request.content.multi;

public class StringPart {

    protected final String name;
    protected final String string;
    protected final String charset;
    protected final String mimeType;

    public StringPart(String name, String string, String charset, String mimeType) {
        this.name = name;
        this.string = string;
        this.charset = charset;
        this.mimeType = mimeType;
    }
}
