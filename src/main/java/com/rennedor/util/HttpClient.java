/*
 * Runs HTTP transfers queued through the inherited EventQueue. Callers post TransferRequest
 * objects, and process performs each one: it follows up to four redirects, collects the headers
 * and the possibly gzip-compressed body, and stores the results on the request before notifying
 * its listener. A static lock lets only one transfer run at a time. The field current records the
 * request in flight, so reset can cancel it while the queue is cleared. Byte counters accumulate
 * across all requests, and encode is a separate static helper for form-style URL encoding.
 */
package com.rennedor.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import unnamed.GzipInputStream;

public final class HttpClient
        extends EventQueue
{

  private static HttpClient instance = null;
  private static final Object lock = new Object();
  /**
   * Running totals over every request this client has handled; reset does not clear them.
   */
  private long bytesSent = 0;
  private long bytesReceived = 0;
  /** the request being transferred */
  private TransferRequest current;

  public final long getBytesSent()
  {
    return this.bytesSent;
  }

  public final long getBytesReceived()
  {
    return this.bytesReceived;
  }

  /**
   * Lazily created; startAndWait is called before the new instance is returned to anyone.
   */
  public static HttpClient getInstance()
  {
    if (instance == null)
    {
      instance = new HttpClient();
      instance.startAndWait();
    }
    return instance;
  }

  /** Drops the queued requests and cancels the one being transferred (when the page changes). */
  public final void reset()
  {
    clearQueue();
    TransferRequest request = current;
    if (request != null)
    {
      request.cancel();
    }
  }

  public static void shutdown()
  {
    if (instance != null)
    {
      instance.stop();
      instance = null;
    }
  }

  protected final void process(Object item)
  {
    TransferRequest request = (TransferRequest) item;
    // Recorded before the lock is taken, so reset can also cancel a request that is still waiting
    // for the lock.
    current = request;
    HttpConnection conn = null;
    InputStream in = null;
    OutputStream out = null;
    long total = 0;
    long received = 0;
    ResponseListener listener = request.getListener();
    try
    {
      synchronized (lock)
      {
        // A request cancelled while queued or waiting is skipped without an exception, and it
        // still reaches notifyComplete below if it has a listener.
        if (!request.isCancelled())
        {
          int redirectCount = 0;

          Hashtable headers = request.getRequestHeaders();
          String followRedirect = headers == null ? null : (String) headers.get("Follow-Redirects");
          // a single attempt only when redirects are disabled
          if (followRedirect != null && followRedirect.equals("no"))
          {
            // Starting at 4 leaves a single pass. A redirect answer then raises the count to 5, is
            // treated as the final response and, since it is neither 200 nor 202, ends in an
            // HttpException.
            redirectCount = 4;
          }

          String encoding = headers == null ? null : (String) headers.get("Accept-Encoding");

          String userAgent = headers == null ? null : (String) headers.get("User-Agent");
          // Without an explicit header, the CM-DeviceUA application property is used as the user
          // agent.
          if (userAgent == null)
          {
            AppContext ctx = AppContext.getInstance();
            userAgent = ctx == null ? null : AppContext.getAppProperty("CM-DeviceUA");
          }

          String method = request.getMethod();
          String url = request.getUrl();
          try
          {
            // One pass per hop, so at most five connections are opened: the first plus four
            // redirects.
            while (redirectCount < 5)
            {
              conn = (HttpConnection) Connector.open(url, Connector.READ_WRITE, true);
              if (encoding != null && encoding.length() > 0)
              {
                conn.setRequestProperty("Accept-Encoding", encoding);
              }
              if (userAgent != null && userAgent.length() > 0)
              {
                conn.setRequestProperty("User-Agent", userAgent);
              }
              if (request.isCancelled())
              {
                break;
              }
              conn.setRequestMethod(method);
              // Every entry in the request's header table is copied onto the connection, after the
              // Accept-Encoding and User-Agent values set above.
              Enumeration e = headers != null ? headers.keys() : null;
              while (e != null && e.hasMoreElements())
              {
                Object keyObj = e.nextElement();
                if (keyObj != null)
                {
                  String key = keyObj.toString();
                  String value = headers.get(key).toString();
                  conn.setRequestProperty(key, value);
                }
              }
              byte[] postData = request.getPostData();
              // A POST always gets the form-encoded content type, even when it has no body; the
              // byte counts change only when data is written.
              if (method.equals(HttpConnection.POST))
              {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                out = conn.openOutputStream();
                if (postData != null)
                {
                  out.write(postData);
                  out.close();
                  out = null;

                  total += postData.length;
                  this.bytesSent += total;
                  request.setBytesSent(total);
                }
              }
              if (request.isCancelled())
              {
                break;
              }
              // Stage 1 is signalled once the request is written and before the response code is
              // read; stages 2 and 3 follow the headers, and stage 4 follows the body.
              if (request.getConnection() != null)
              {
                request.getConnection().notifyStage(1, request.getUserObject());
              }

              int status = conn.getResponseCode();
              // 301, 302, 303 and 307 count as redirects. 302 and 303 switch the next hop to GET,
              // while 301 and 307 keep the original method.
              if (status >= HttpConnection.HTTP_MOVED_PERM && status <= HttpConnection.HTTP_SEE_OTHER || status == HttpConnection.HTTP_TEMP_REDIRECT)
              {
                redirectCount++;
                if (redirectCount < 5)
                {
                  // The Location header becomes the next URL. The current connection is closed
                  // here because conn is overwritten on the next pass, and finally closes only the
                  // last one.
                  url = conn.getHeaderField("Location");
                  conn.close();
                  conn = null;
                  in = null;
                  if (status == HttpConnection.HTTP_MOVED_TEMP || status == HttpConnection.HTTP_SEE_OTHER)
                  {
                    method = HttpConnection.GET;
                  }
                  continue;
                }
              }
              String message = conn.getResponseMessage();
              Hashtable savedHeaders = new Hashtable();
              // headerKey starts non-null so the loop runs at least once, and it stops at the
              // first index with no key. Example: two Set-Cookie fields a and b are stored as
              // "a\r\nb".
              String headerKey = "";
              int i = 0;
              // repeated header fields are joined with CRLF
              while (headerKey != null)
              {
                headerKey = conn.getHeaderFieldKey(i);
                if (headerKey != null)
                {
                  String headerValue = conn.getHeaderField(i);
                  String previous = (String) savedHeaders.get(headerKey);
                  if (previous != null)
                  {
                    headerValue = previous + "\r\n" + headerValue;
                  }
                  savedHeaders.put(headerKey, headerValue);
                }
                i++;
              }
              request.setResponseHeaders(savedHeaders);

              request.setStatusCode(status);
              request.setStatusMessage(message);

              if (request.getConnection() != null)
              {
                request.getConnection().notifyStage(2, request.getUserObject());
                request.getConnection().notifyStage(3, request.getUserObject());
              }

              // 500, 501, 502, 504 and 505 fail before any body is read, and the status is carried
              // in the HttpException.
              if (status == HttpConnection.HTTP_NOT_IMPLEMENTED || status == HttpConnection.HTTP_VERSION || status == HttpConnection.HTTP_INTERNAL_ERROR || status == HttpConnection.HTTP_GATEWAY_TIMEOUT || status == HttpConnection.HTTP_BAD_GATEWAY)
              {
                throw new HttpException(1, status, "");
              }
              if (!request.isCancelled())
              {
                in = conn.openInputStream();

                String contentEncoding = conn.getEncoding();
                long contentLength = conn.getLength();

                // Only an exact "gzip" content encoding is unwrapped; any other encoding is stored
                // raw.
                if (contentEncoding != null && contentEncoding.equals("gzip"))
                {
                  in = new GzipInputStream(in);
                }

                ByteArrayOutputStream body = new ByteArrayOutputStream();
                int ch = 0;
                // Reads byte by byte, checking for cancellation after each byte. Without a
                // declared length each byte read is counted; otherwise the declared length is
                // added once after the loop.
                while ((ch = in.read()) != -1)
                {
                  body.write(ch);

                  if (contentLength < 0)
                  {
                    this.bytesReceived++;
                    received++;
                  }

                  if (request.isCancelled())
                  {
                    break;
                  }
                }
                body.close();
                if (contentLength > -1)
                {
                  this.bytesReceived += contentLength;
                  received = contentLength;
                }
                byte[] data = body.toByteArray();
                request.setBytesReceived(received);
                // A cancellation during the read keeps the partial body off the request and skips
                // stage 4.
                if (!request.isCancelled())
                {
                  request.setResponseType(conn.getType());
                  request.setResponse(data);

                  if (request.getConnection() != null)
                  {
                    request.getConnection().notifyStage(4, request.getUserObject());
                  }
                }
              }
              // Any other final status, including 201, 204 and an unfollowed redirect, reaches the
              // listener as an error, even though headers and body are already stored on the
              // request.
              if (status != HttpConnection.HTTP_OK && status != HttpConnection.HTTP_ACCEPTED)
              {
                throw new HttpException(1, status, message == null ? "" : message);
              }
              break;
            }
          } finally
          {
            if (in != null)
            {
              in.close();
            }

            if (out != null)
            {
              out.close();
            }

            if (conn != null)
            {
              conn.close();
            }
          }
        }
      }
    } catch (ConnectionNotFoundException cnfe)
    {
      // A missing network is reported as status 404 with a fixed message.
      request.setStatusCode(HttpConnection.HTTP_NOT_FOUND);
      request.setStatusMessage("Network connection not found.");
      if (listener != null)
      {
        request.notifyError(cnfe);
      }
      return;
    } catch (HttpException he)
    {
      request.setStatusCode(he.getCode());
      request.setStatusMessage(he.getMessage());
      if (listener != null)
      {
        request.notifyError(he);
      }
      return;
    } catch (Exception ex)
    {
      // Any other exception, such as a stream IOException, becomes status 500 and leaves the
      // status message as it was.
      request.setStatusCode(HttpConnection.HTTP_INTERNAL_ERROR);
      if (listener != null)
      {
        request.notifyError(ex);
      }
      return;
    }

    // Reached after success and after any cancellation, because a cancelled request breaks out
    // without throwing.
    if (listener != null)
    {
      request.notifyComplete();
    }
  }
  /**
   * Maps 0 to 15 onto '0' to '9' and 'A' to 'F'; for example, 12 gives 'C'.
   */
  private static char toHexDigit(int nibble)
  {
    if (nibble < 10)
    {
      return (char) ('0' + nibble);
    }
    return (char) ('A' + ((nibble - 10)));
  }
  /**
   * Punctuation that encode leaves as is, in addition to ASCII letters and digits.
   */
  private static String unreservedChars = "-_.!~*'()\"";

  /**
   * Example: "a b/é" becomes "a+b%2F%E9", because é is at or below 0xFF and goes out as its single
   * byte. A character above 0xFF, such as €, goes out as its UTF-8 bytes %E2%82%AC.
   */
  public static String encode(String str)
  {
    StringBuffer encoded = new StringBuffer();
    int len = str.length();
    for (int i = 0; i < len; ++i)
    {
      char letter = str.charAt(i);
      if (letter >= '0' && letter <= '9' || letter >= 'a' && letter <= 'z' || letter >= 'A' && letter <= 'Z')
      {
        encoded.append(letter);
      }
      else if (letter == ' ')
      {
        encoded.append('+');
      }
      else
      {
        int loc = unreservedChars.indexOf(letter);
        if (loc >= 0)
        {
          encoded.append(letter);
        }
        else
        {
          // one byte up to Latin-1; a character above it goes as its UTF-8 bytes
          byte[] bytes = { (byte) letter };
          if (letter > 0xFF)
          {
            try
            {
              bytes = String.valueOf(letter).getBytes("UTF-8");
            } catch (UnsupportedEncodingException ex)
            {
            }
          }
          for (int b = 0; b < bytes.length; b++)
          {
            encoded.append('%');
            encoded.append(toHexDigit((bytes[b] & 0xF0) >> 4));
            encoded.append(toHexDigit(bytes[b] & 0x0F));
          }
        }
      }
    }
    return encoded.toString();
  }
}
