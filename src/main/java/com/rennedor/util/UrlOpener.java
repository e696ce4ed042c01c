package com.rennedor.util;

import javax.microedition.io.ConnectionNotFoundException;

/**
* UrlOpener asks the platform to open a URL.
*/
final class UrlOpener implements Runnable {
	UrlOpener(AppContext context) {}

	public String url;
	private boolean launched;
	/**
	 * Opens the URL through the platform, only on the first run.
	 */
	public final void run() {
		if (!launched) {
			launched = true;
			try {
				AppContext.getMidlet().platformRequest(url);
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
}
