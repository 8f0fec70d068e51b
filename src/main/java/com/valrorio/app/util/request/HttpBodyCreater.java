/*
 * Strategy interface that builds a request body from a Post's form parameters and its file
 * parameters.
 */
package com.valrorio.app.util.request;

import com.valrorio.app.lib.net.Post;
import com.litesuits.http.request.content.HttpBody;

import java.util.List;

public interface HttpBodyCreater
{
    HttpBody createHttpBody(List<Post.ParamNameValuePair> formParams, List<Post.ParamNameValuePair> fileParams);
}
