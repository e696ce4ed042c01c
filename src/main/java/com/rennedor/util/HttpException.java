/*
 * Carries the HTTP status of a failed transfer alongside the message passed to Exception.
 */
package com.rennedor.util;

public final class HttpException extends Exception
{

  private int code = -1;

  public HttpException(int kind, int code, String descr)
  {
    super(descr);
    this.code = code;
  }

  public final int getCode()
  {
    return this.code;
  }
}
