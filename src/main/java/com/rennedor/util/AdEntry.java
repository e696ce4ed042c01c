package com.rennedor.util;

/**
 * A banner ad from the ad server: one line "url|param|cid|flags" (the campaign id cid is not used). The flag letters s (1), o (2) and f (4) are
 * read by AdLoader: 1 marks an image ad (param is the image's URL, else param is the ad's text), 2 an ad shown once.
 */
public final class AdEntry
{

  private final String url;
  private final String param;
  private final int flags;

  public AdEntry(String url, String param, String cid, int flags)
  {
    this.url = url;
    this.param = param;
    this.flags = flags;
  }

  /** True when the ad is dropped after it has been shown once. */
  public final boolean isConsumed()
  {
    return (flags & 2) != 0;
  }

  /** The URL the phone's browser opens when the ad is pressed. */
  public final String getLinkUrl()
  {
    return url;
  }

  public final boolean isImageAd()
  {
    return (flags & 1) != 0;
  }

  public final String getImage()
  {
    return param;
  }

  public final String getText()
  {
    return param;
  }
}
