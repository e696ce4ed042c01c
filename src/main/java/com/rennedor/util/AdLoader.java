/*
 * Fetches a batch of text ads from a URL set in the application properties, parses the reply into
 * AdEntry records and rotates them into the active frame's soft-key bar. getInstance creates the
 * singleton and sends a request, and it sends another on each call until onResponse or onFailure
 * sets loaded. Replies come back through the ResponseListener methods of the request posted to
 * HttpClient. showAd swaps the next ad into a frame that has no menu items and forces a relayout.
 * reset drops the cached ads and the singleton so that a later getInstance starts over.
 */
package com.rennedor.util;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.HttpConnection;

import unnamed.BrowserCanvas;
import unnamed.CanvasBox;
import unnamed.Navigator;
import unnamed.NodeListFactory;
import unnamed.SoftKeyBar;
import unnamed.SoftKeyBar2;

public final class AdLoader
        implements ResponseListener
{

  /**
   * Platform default encoding, the last charset name decode tries.
   */
  private static String encoding = System.getProperty("microedition.encoding");
  private String adUrl;
  private String locKey;
  private String appId;
  private String publisherId;
  private String deviceId;
  private Vector ads;
  /**
   * Rotation counter that only grows between removals; getNext reduces it modulo the current list
   * size.
   */
  private int adIndex = 0;
  /**
   * Stays false until a response with a body, or a failure, arrives; until then each getInstance
   * call posts another request.
   */
  private boolean loaded = false;
  private static AdLoader instance = null;

  public static AdLoader getInstance()
  {
    if (AdLoader.instance == null)
    {
      AdLoader.instance = new AdLoader();
      AdLoader.instance.requestAds();
    }
    else if (!AdLoader.instance.loaded)
    {
      AdLoader.instance.requestAds();
    }
    return AdLoader.instance;
  }

  public static void reset()
  {
    if (AdLoader.instance != null)
    {
      AdLoader.instance.ads.removeAllElements();
      AdLoader.instance = null;
    }
  }

  public AdLoader()
  {
    this.adUrl = AppContext.getAppProperty("CM-Ad-URL");
    try
    {
      String cacheSize = AppContext.getAppProperty("CM-Ad-Cache-Size");
      if (cacheSize != null)
      {
        Integer.parseInt(cacheSize);
      }
    } catch (NumberFormatException ex)
    {
    }
    this.locKey = AppContext.getAppProperty("CM-LocKey");
    this.appId = AppContext.getAppProperty("CM-Application-Content-ID");
    this.publisherId = AppContext.getAppProperty("CM-Publisher-ID");
    this.deviceId = AppContext.getAppProperty("CM-Device-ID");
    this.ads = new Vector();
  }

  private void requestAds()
  {
    // Five ads are asked for per request.
    int adsRequested = 5;
    if (this.hasUrl())
    {
      StringBuffer url = new StringBuffer();
      url.append(this.adUrl);
      url.append("&fmt=b");
      url.append("&n=");
      url.append(adsRequested);
      // A location key replaces the application, publisher and device ids entirely; without it,
      // each id that is set is added.
      if (this.locKey != null)
      {
        url.append("&lk=");
        url.append(this.locKey);
      }
      else
      {
        if (this.appId != null)
        {
          url.append("&a=");
          url.append(this.appId);
        }
        if (this.publisherId != null)
        {
          url.append("&p=");
          url.append(this.publisherId);
        }
        if (this.deviceId != null)
        {
          url.append("&d=");
          url.append(this.deviceId);
        }
      }
      // Sent as a GET with this loader as the listener; when no ad URL is configured, nothing is
      // sent.
      HttpClient.getInstance().post(new TransferRequest(url.toString(), HttpConnection.GET, null, null, this, null, null));
    }
  }

  private boolean hasUrl()
  {
    return this.adUrl != null;
  }

  private boolean hasAds()
  {
    return this.hasUrl() && this.ads.size() > 0;
  }

  /**
   * Returns early for a null frame, an empty ad cache or a frame already showing menu items, so an
   * ad never displaces menu content.
   */
  public final void showAd(SoftKeyBar frame)
  {
    if (frame == null)
    {
      return;
    }
    if (!this.hasAds())
    {
      return;
    }
    if (frame.hasMenuItems())
    {
      return;
    }

    frame.setContent(new SoftKeyBar2(this.getNext()));

    BrowserCanvas canvas = Navigator.getInstance().getCanvas();

    CanvasBox layout = canvas.getLayout();
    // The layout is marked dirty before the frame refresh and repaint, so the next pass measures
    // the new ad content.
    layout.markLayoutDirty();
    canvas.refreshFrame();
    layout.repaint();
  }

  /**
   * Example: with three ads and adIndex 4, slot 1 is returned and adIndex becomes 5. If that ad
   * reports consumed, it is removed and adIndex is set back to 1, so the ad that slid into slot 1
   * is shown next.
   */
  private AdEntry getNext()
  {
    if (!this.hasAds())
    {
      return null;
    }
    int size = ads.size();
    int i = this.adIndex % size;

    AdEntry ad = (AdEntry) this.ads.elementAt(i);

    this.adIndex++;
    if (ad.isConsumed())
    {
      this.ads.removeElementAt(i);
      this.adIndex = i; // the next ad has moved into slot i
    }
    return ad;
  }

  public final void onResponse(Object src, Object userData, int code, byte[] data)
  {
    if (data == null)
    {
      return; // cancelled by a page change: the next page asks again
    }
    // Set only after the null check, so a cancelled request leaves loaded false and the next
    // getInstance asks again.
    this.loaded = true;
    String text = decode(data);
    Vector parts = NodeListFactory.split(text, "\n", true);
    Enumeration e = parts.elements();
    // each line: url|param|cid|flags
    while (e.hasMoreElements())
    {
      String line = (String) e.nextElement();
      AdEntry entry = null;
      Vector lineParts = NodeListFactory.split(line, "|", false);
      // Only lines with exactly four fields become ads. Flag letters s, o and f set bits 1, 2 and
      // 4, so "so" yields 3. New ads are appended to any already cached.
      if (lineParts.size() == 4)
      {
        String url = (String) lineParts.elementAt(0);
        String param = (String) lineParts.elementAt(1);
        String cid = (String) lineParts.elementAt(2);
        String flagLetters = (String) lineParts.elementAt(3);
        int flags = 0;
        if (flagLetters.indexOf('s') >= 0)
        {
          flags |= 1;
        }
        if (flagLetters.indexOf('o') >= 0)
        {
          flags |= 2;
        }
        if (flagLetters.indexOf('f') >= 0)
        {
          flags |= 4;
        }
        entry = new AdEntry(url, param, cid, flags);
      }
      if (entry != null)
      {
        this.ads.addElement(entry);
      }
    }

    BrowserCanvas canvas = Navigator.getInstance().getCanvas();
    if (canvas == null)
    {
      return;
    }
    // Shows an ad right away when a canvas exists; otherwise the ads wait for a later showAd call.
    this.showAd(canvas.getFrame());
  }

  /**
   * Tries three spellings of Latin-1, then the platform encoding. The first name the runtime
   * accepts wins, and the default-charset constructor is used only if all of them are rejected.
   */
  private static String decode(byte[] data)
  {
    String ret = null;

    String[] candidates = new String[]
    {
      "ISO8859_1", "iso-8859-1", "ISO-8859-1", encoding
    };
    for (int i = 0; i < candidates.length; i++)
    {
      try
      {
        ret = new String(data, candidates[i]);
        return ret;
      } catch (UnsupportedEncodingException ex)
      {
      }
    }

    if (ret == null)
    {
      ret = new String(data);
    }
    return ret;
  }

  public final void onFailure(Object src, Object userData, Throwable err)
  {
    // A failure also sets loaded, so getInstance does not retry. The relayout runs under
    // BrowserCanvas.paintLock, so it does not interleave with other code holding that lock.
    this.loaded = true;
    synchronized (BrowserCanvas.paintLock)
    {
      BrowserCanvas canvas = Navigator.getInstance().getCanvas();
      if (canvas == null)
      {
        return;
      }
      CanvasBox layout = canvas.getLayout();
      layout.markLayoutDirty();
      layout.repaint();
    }
  }
}
