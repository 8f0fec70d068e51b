/*
 * Builds styled text by appending escaped fragments, color tags and line breaks to one buffer,
 * then converting the whole buffer into a CharSequence with Html.fromHtml.
 */
package com.valrorio.app.util;

import android.text.Html;
import android.text.TextUtils;

/**
 * 拼接带颜色、换行的文字
 */
public class HtmlBuilder {

    private final StringBuilder mHtml = new StringBuilder();

    public static HtmlBuilder newInstance() {
        return new HtmlBuilder();
    }

    public HtmlBuilder appendNormal(String text) {
        // Text is HTML-escaped so characters such as < or & show literally instead of being read
        // as markup.
        mHtml.append(TextUtils.htmlEncode(text));
        return this;
    }

    public HtmlBuilder appendRed(String text) {
        return appendColor("#FF3B30", text);
    }

    public HtmlBuilder appendGray(String text) {
        return appendColor("#999999", text);
    }

    public HtmlBuilder appendNextLine() {
        // A tag is used rather than a newline character, because fromHtml collapses plain newlines
        // into spaces.
        mHtml.append("<br/>");
        return this;
    }

    private HtmlBuilder appendColor(String color, String text) {
        // Example: appendRed("a<b") adds <font color="#FF3B30">a&lt;b</font>.
        mHtml.append("<font color=\"").append(color).append("\">").append(TextUtils.htmlEncode(text)).append("</font>");
        return this;
    }

    public CharSequence create() {
        return Html.fromHtml(mHtml.toString());
    }
}
