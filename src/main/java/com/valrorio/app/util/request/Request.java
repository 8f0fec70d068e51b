/*
 * Concrete request type that adds nothing to RequestBase.
 */
package com.valrorio.app.util.request;

public class Request extends RequestBase
{
}
