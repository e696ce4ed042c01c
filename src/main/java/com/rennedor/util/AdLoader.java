package com.rennedor.util;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

import unnamed.BrowserCanvas;
import unnamed.CanvasBox;
import unnamed.Navigator;
import unnamed.NodeListFactory;
import unnamed.SoftKeyBar;
import unnamed.SoftKeyBar2;

public final class AdLoader
        implements ResponseListener
{

  private static String encoding = System.getProperty("microedition.encoding");
  private String adUrl;
  private String locKey;
  private String appId;
  private String publisherId;
  private String deviceId;
  private Vector ads;
  private int adIndex = 0;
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
    AppContext ctx = AppContext.getInstance();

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
    int adsRequested = 5;
    if (this.hasUrl())
    {
      StringBuffer str = new StringBuffer();
      str.append(this.adUrl);
      str.append("&fmt=b");
      str.append("&n=");
      str.append(adsRequested);
      if (this.locKey != null)
      {
        str.append("&lk=");
        str.append(this.locKey);
      }
      else
      {
        if (this.appId != null)
        {
          str.append("&a=");
          str.append(this.appId);
        }
        if (this.publisherId != null)
        {
          str.append("&p=");
          str.append(this.publisherId);
        }
        if (this.deviceId != null)
        {
          str.append("&d=");
          str.append(this.deviceId);
        }
      }
      String strUrl = str.toString();

      HttpClient.getInstance().post(new TransferRequest(strUrl, "GET", null, null, this, null, null));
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

    AdEntry data = this.getNext();
    SoftKeyBar2 item = new SoftKeyBar2(data);
    frame.setContent(item);

    BrowserCanvas nav = Navigator.getInstance().getCanvas();

    CanvasBox cb = nav.getLayout();
    cb.markLayoutDirty();
    nav.refreshFrame();
    cb.repaint();
  }

  private AdEntry getNext()
  {
    if (!this.hasAds())
    {
      return null;
    }
    int size = ads.size();
    int i = this.adIndex % size;

    AdEntry ret = (AdEntry) this.ads.elementAt(i);

    this.adIndex++;
    if (ret.isConsumed())
    {
      this.ads.removeElementAt(i);
      this.adIndex = i; // the next ad has moved into slot i
    }
    return ret;
  }

  public final void onResponse(Object src, Object userData, int code, byte[] data)
  {
    if (data == null)
    {
      return; // cancelled by a page change: the next page asks again
    }
    this.loaded = true;
    String str = decode(data);
    Vector parts = NodeListFactory.split(str, "\n", true);
    Enumeration e = parts.elements();
    // each line: url|param|cid|flags
    while (e.hasMoreElements())
    {
      String line = (String) e.nextElement();
      AdEntry entry = null;
      Vector lineParts = NodeListFactory.split(line, "|", false);
      if (lineParts.size() == 4)
      {
        String url = (String) lineParts.elementAt(0);
        String param = (String) lineParts.elementAt(1);
        String cid = (String) lineParts.elementAt(2);
        String mmFlagsStr = (String) lineParts.elementAt(3);
        int mmFlags = 0;
        if (mmFlagsStr.indexOf('s') >= 0)
        {
          mmFlags |= 1;
        }
        if (mmFlagsStr.indexOf('o') >= 0)
        {
          mmFlags |= 2;
        }
        if (mmFlagsStr.indexOf('f') >= 0)
        {
          mmFlags |= 4;
        }
        entry = new AdEntry(url, param, cid, mmFlags);
      }
      if (entry != null)
      {
        this.ads.addElement(entry);
      }
    }

    BrowserCanvas nav = Navigator.getInstance().getCanvas();
    if (nav == null)
    {
      return;
    }
    this.showAd(nav.getFrame());
  }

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
    this.loaded = true;
    synchronized (BrowserCanvas.paintLock)
    {
      BrowserCanvas nav = Navigator.getInstance().getCanvas();
      if (nav == null)
      {
        return;
      }
      CanvasBox cb = nav.getLayout();
      cb.markLayoutDirty();
      cb.repaint();
    }
  }
}
