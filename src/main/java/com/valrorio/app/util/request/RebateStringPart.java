/*
 * Multipart string part that always sends its value as UTF-8 JSON.
 */
package com.valrorio.app.util.request;

import com.litesuits.http.request.content.multi.StringPart;

public class RebateStringPart extends StringPart
{
    public RebateStringPart(String name, String string)
    {
        super(name, string, "UTF-8", "application/json");
    }
}
