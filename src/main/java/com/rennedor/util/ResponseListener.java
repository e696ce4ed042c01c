/*
 * Callback pair for an asynchronous transfer: either a response with its status and body, or a
 * failure with the thrown error.
 */
package com.rennedor.util;

public interface ResponseListener
{

  public void onResponse(Object src, Object userData, int code, byte[] data);

  public void onFailure(Object src, Object userData, Throwable err);
}
