package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import com.rennedor.util.AppContext;
import com.rennedor.util.HttpClient;
import com.rennedor.util.TimerScheduler;

/**
 * Keeps the registered pages and the navigation history
 * and shows pages on the canvas.
 */
public final class Navigator {

	/**
	 * Registered pages by URL.
	 */
	private Hashtable pageTable = new Hashtable();
	
	/**
	 * Page navigation history.
	 */
	protected Stack history = new Stack();
	
	/**
	 * History index.
	 */
	protected int historyIndex = 0;
	
	/**
	 * Event listeners.
	 */
	private Vector listeners = new Vector();
	
	/**
	 * Canvas for rendering page and managing events.
	 */
	private BrowserCanvas canvas = new BrowserCanvas();

	/**
	 * Singleton instance.
	 */
	private static Navigator instance = null;
	
	/**
	 * Flag indicating if the user confirmed a dialog.
	 */
	protected boolean confirmed = false;
	
	/**
	 * Lock object used internally for notifying threads
	 * that may have requested a user alert.
	 */
	protected Object lock = new Object();

    private Navigator() {
    }
    
    /**
     * Gets the Navigator singleton instance.
     * @return The Navigation instance.
     */
    public static Navigator getInstance() {
    	// Created on first call; after clearInstance the next call builds a fresh Navigator with
    	// empty history and a new canvas.
    	if (instance == null) {
    		instance = new Navigator();
    	}
        return instance;
    }

    /**
     * Clears the singleton Navigator instance.
     */
    public static void clearInstance() {
    	if (instance != null) {
    		instance = null;
    	}
    }
    
    /**
     * Gets the UI canvas for the page.
     * @return The canvas.
     */
	public final BrowserCanvas getCanvas() {
		return this.canvas;
	}
	
    /**
     * Registers a Page in the navigator's page table.
     * 
     * @param url The page URL name.
     * @param page The Page object.
     */
	public final void registerPage(String url, EventNode page) {
		pageTable.put(url, page);
	}
	
	/**
	 * Splits a URL or local name into its
	 * page name, query string and fragment.
	 * 
	 * @param url The url to split.
	 * @return Array of ([0])page, ([1])query and ([2])fragment.
	 */
	private String[] splitUrl(String url) {
		// Splits at the first '?' and first '#', keeping the separators: "a/p.html?x=1#top" gives
		// "a/p.html", "?x=1", "#top".
		String[] parts = new String[3];
		int pageEnd = url.indexOf('?');
		int urlLen = url.length();
		int fragStart = url.indexOf('#');
		
		// A '#' before the '?' makes all three parts empty, so loadUrl rejects the URL.
		if (fragStart < pageEnd && fragStart != -1) {
			parts[0] = parts[1] = parts[2] = "";
		} else {
			if (pageEnd < 0) {
				pageEnd = urlLen;
			}
			if (fragStart < 0) {
				fragStart = urlLen;
			}
			parts[0] = url.substring(0, Math.min(pageEnd, fragStart));
			if (pageEnd < fragStart) {
				parts[1] = url.substring(pageEnd, fragStart);
			} else {
				parts[1] = "";
			}
			parts[2] = url.substring(fragStart);
			// A bare fragment such as "#top" has an empty page part; it needs a non-empty history
			// to borrow the current page's name.
			if (0 == fragStart) {
				// A bare fragment refers to the current page
				EventNode current = (EventNode)history.elementAt(historyIndex);
				String currUrl = current.getName();
				// If the current page name is itself a bare fragment, the page part stays empty.
				if (!currUrl.startsWith("#")) {
			    	parts[0] = splitUrl(currUrl)[0];
				}
			}
		}
		
		return parts;
	}
	
	/***
	 * Resolves a relative URL based on the current page. 
	 * 
	 * @param url The URL to resolve.
	 * @return The resolved URL.
	 */
	public final String resolveUrl(String url) {
		EventNode page = null;
		String resolved = null;
		
		// With no history, the URL is returned unchanged.
		if (history.size() == 0) {
			page = null;
		} else {
			page = (EventNode)history.elementAt(historyIndex);
		}
		if (page == null) {
			resolved = url;
		} else if (url.charAt(0) == '/') {
			resolved = url.substring(1);
		} else {
			String[] parts = splitUrl(page.getName());
			String basePage = parts[0];
			// Without "..", the URL replaces the last segment of the current page: base
			// "docs/a.html" with "b.html" gives "docs/b.html". A base with no '/' gives the URL
			// alone.
			if (-1 == url.indexOf("..")) {
				int cut = basePage.lastIndexOf('/');
				resolved = basePage.substring(0, cut + 1) + url;
			} else {
				// Each ".." pops one base directory: base "a/b/c.html" with "../d.html" gives [a,
				// b], then [a], then "a/d.html". More ".." segments than base directories make
				// removeElementAt throw. "." segments are kept as written.
				Vector stack = new Vector();
				int sep = 0, basePathBegin = 0;
				String seg;
				
				sep = basePage.indexOf('/', basePathBegin);
				while (-1 != sep) {
					stack.addElement(basePage.substring(basePathBegin, sep));
					basePathBegin = sep + 1;
					sep = basePage.indexOf('/', basePathBegin);
				}
				
				sep = 0;
				int slash = 0;
				slash = url.indexOf('/', sep);
				while (-1 != slash) {
					seg = url.substring(sep, slash);
					sep = slash + 1;
					
					if (seg.equals("..")) {
						stack.removeElementAt(stack.size() - 1);
					} else {
						stack.addElement(seg);
					}
					slash = url.indexOf('/', sep);
				}
				stack.addElement(url.substring(sep));
				resolved = "";
				for (int i = 0; i < stack.size(); ++i) {
					if (resolved.length() > 0) {
						resolved += "/";
					}
					resolved += stack.elementAt(i);
				}
			}
		}
		return resolved;
	}
	
	/**
	 * Navigates to a URL, showing an error alert if it is invalid.
	 * 
	 * @param url The URL to which to navigate.
	 */
	public final void navigateTo(String url) {
		if (!loadUrl(url, false)) {
			showAlert("Error", "Invalid URL.", AlertType.ERROR, canvas);
		}
	}

	/**
	 * Loads the registered page for a URL and shows it.
	 * 
	 * @param url The page URL.
	 * @param replace <code>true</code> to replace the current page in history.
	 * @return True if the URL was loaded successfully.
	 */
	private boolean loadUrl(final String url, final boolean replace) {
		EventNode page = null;
		EventNode current = null;
		String resolvedPage = null;
		String[] parts = null;

		parts = splitUrl(url);
		// An empty page part also covers a '#' placed before the '?'.
		if (parts[0] == null || parts[0].length() == 0) {
			return false;
		}

    	resolvedPage = resolveUrl(parts[0]);

    	// Pages are keyed by resolved page name only; the query and fragment are not part of the
    	// key.
    	Object entry = pageTable.get(resolvedPage);
		if (!(entry instanceof EventNode)) {
			return false;
		}
		page = (EventNode)entry;

		if (history.size() == 0) {
			current = null;
		} else {
			current = (EventNode)history.elementAt(historyIndex);
		}

        // a fragment of the page already shown (same query) only scrolls to its target
        boolean samePage = false;
		if (current == page) {
			String[] currentParts = splitUrl(current.getName());
			samePage = (
				(parts[1] != null && parts[1].equals(currentParts[1]) && parts[2].length() > 0)
			);
		}
		
		// The registered page object takes the full name, so later relative URLs and bare
		// fragments resolve against it. The same object can sit in history more than once.
		page.setName(resolvedPage + parts[1] + parts[2]);
		
		if (current != page || !samePage) {
			if (replace) {
				// Replacing needs a non-empty history.
				history.removeElementAt(historyIndex);
				history.insertElementAt(page, historyIndex);
			} else {
				if (!history.empty()) {
					// Forward entries past the current position are discarded before pushing.
					while ((history.size() - 1) > historyIndex) {
						history.pop();
					}
				}
				history.push(page);
				historyIndex = history.size() - 1;
			}
			showPage(page);
		}

		if (parts[2].length() > 0) {
			String ref = parts[2].substring(1);
			BrowserCanvas canvas = getCanvas();
			Node target = page.getChild(ref);
			// A lone "#" still scrolls and focuses, with a null target.
			if (target != null || ref.length() == 0) {
				canvas.scrollToNode(target);
				canvas.setFocus(target);
			}
		}
		
		return true;
	}
	
	/**
	 * Moves the current position in the history by a specified
	 * number of steps which may be negative.
	 *  
	 * @param step The number of steps to move in the history.
	 */
	public final void moveHistory(int step) {
		if (history.isEmpty()) {
			return;
		}
		// The index is clamped to the history: with size 3, index 1 and step 5 give index 2. The
		// page is shown again even when the index does not change.
		this.historyIndex += step;
		if (this.historyIndex >= history.size()) {
			this.historyIndex = history.size() - 1;
		}
		if (this.historyIndex < 0) {
			this.historyIndex = 0;
		}
		showPage((EventNode)history.elementAt(this.historyIndex));
	}
	
	/**
	 * Shows a page on the canvas.
	 * 
	 * @param page The page to show.
	 */
	private void showPage(EventNode page) {
		if (page == null) {
			return;
		}
		
		// Paired with adjustPending(false) after the paint lock is released.
		this.canvas.adjustPending(true);
		try {
			synchronized (BrowserCanvas.paintLock) {
				this.canvas.waitForPaint();
			    EventNode oldPage = this.canvas.page;
			    if (oldPage != null) {
			        // Timers and requests are cleared both before and after release, so anything
			        // queued while the old context releases is dropped as well.
			        TimerScheduler.getInstance().clearQueue();
			        HttpClient.getInstance().reset();
			        oldPage.context.release();
			        TimerScheduler.getInstance().clearQueue();
			        HttpClient.getInstance().reset();
			        // Saved so that moving back through history can restore focus on this page.
			        oldPage.savedFocus = this.canvas == null ? null : this.canvas.focused;
			        Vector children = oldPage.getContext().getChildren();
			        for (int i = 0; i < children.size(); i++) {
			            children.elementAt(i);
			        }
			        notifyListeners(0, oldPage);
			        oldPage.listeners.clear();
			        ImageLoader.clearCache();
			        this.canvas.scope = null;
			        System.gc();
			    }
				// The canvas must hold the new page before load runs against it.
				this.canvas.setPage(page);
				page.load(this.canvas);
				notifyListeners(1, page);
				this.canvas.focused = page.savedFocus;
				if (this.canvas != null) {
				    this.canvas.setFullScreenMode(true);
				    Display display = AppContext.getDisplay();
				    display.setCurrent(this.canvas);
				    this.canvas.focused = null;
				}
				page.context.flush();
				this.canvas.relayout();
			}
		} catch (InterruptedException e) {}
		this.canvas.adjustPending(false);
		this.canvas.repaint();
	}
	
	/**
	 * Move forward one step in the history.
	 */
	public final void goForward() {
		moveHistory(1);
	}
	
	/**
	 * Forces the display to refresh itself.
	 * 
	 * @param screen The screen to refresh (the canvas).
	 */
	public static void refresh(Displayable screen) {
		if (screen == null) {
			return;
		}
		if (screen instanceof BrowserCanvas) {
			((BrowserCanvas)screen).refreshFrame();
		}
	}
	
	/**
	 * Move back one step in the history.
	 */
	public final void goBack() {
		moveHistory(-1);
	}
	
	/**
	 * Gets the canvas as a Displayable.
	 * 
	 * @return The canvas as a Displayable.
	 */
	public final Displayable getDisplayable() {
		return this.canvas;
	}
	
	/**
	 * Shows an alert and waits until it is dismissed.
	 * 
	 * @param title The alert title.
	 * @param message Alert message.
	 * @param type The alert type.
	 * @param nextScreen The next screen to show after the alert is dismissed.
	 * @return <code>true</code> if the user confirmed the alert.
	 */
	public synchronized boolean showAlert(String title, String message, AlertType type,
			Displayable nextScreen) {
		boolean result = false;
		Display display = AppContext.getDisplay();

		if (display == null) {
			return result;
		}

		Alert alert = new Alert(title);
		alert.setTimeout(Alert.FOREVER);
		alert.setString(message);
		alert.setType(type);

		if (type == AlertType.CONFIRMATION) {
			alert.addCommand(new Command("OK", Command.OK, 1));
			alert.addCommand(new Command("Cancel", Command.CANCEL, 1));
		} else {
			alert.addCommand(new Command("Done", Command.OK, 1));
		}

		alert.setCommandListener(new DialogCommandListener(this));
		this.canvas.adjustPending(true);
		try {
			// The paint lock is held for the whole wait.
			synchronized (BrowserCanvas.paintLock) {
				try {
					this.canvas.waitForPaint();
					synchronized(this.lock) {
						// Reset before showing, so an earlier answer is never returned for this
						// alert.
						this.confirmed = false;
						display.setCurrent(alert, nextScreen);
						this.lock.wait();
					}
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				} finally {
					alert.setCommandListener(null);
				}
				result = this.confirmed;
			}
		} finally {
			this.canvas.adjustPending(false);
		}
		// The screen is restored explicitly after the wait, not only through the alert's next
		// screen.
		display.setCurrent(nextScreen);
		
		return result;
	}
	
	/**
	 * Notify navigator listeners of an event.
	 * 
	 * @param type The event type.
	 * @param page The Page object that caused the event.
	 */
	private void notifyListeners(int type, Object page) {
	    Enumeration e = this.listeners.elements();
	    while (e.hasMoreElements()) {
	    	Listener l = (Listener)e.nextElement();
	    	if (l != null) {
	    	}
	    }
	}
	
	/**
	 * Destroys the current Navigator instance and state.
	 */
	public final void destroy() {
	    // Afterwards the canvas is null, so this Navigator can no longer show pages.
	    notifyListeners(3, null);
	    this.listeners.removeAllElements();
	    this.history.removeAllElements();
	    this.canvas = null;
	    System.out.println("Canvas destroyed");
	}

	/**
	 * Splits a URL using the given navigator.
	 * 
	 * @param navigator The navigator.
	 * @param url The url to split.
	 * @return Array of page, query and fragment.
	 */
	static String[] splitUrlOf(Navigator navigator, String url) {
		return navigator.splitUrl(url);
	}

	/**
	 * Loads a URL using the given navigator, always replacing
	 * the current page in history.
	 * 
	 * @param navigator The navigator.
	 * @param url The page URL.
	 * @param replace Ignored.
	 * @return True if the URL was loaded successfully.
	 */
	static boolean replaceUrl(Navigator navigator, String url, boolean replace) {
		// Always replaces the current history entry, whatever is passed as replace.
		return navigator.loadUrl(url, true);
	}
}
