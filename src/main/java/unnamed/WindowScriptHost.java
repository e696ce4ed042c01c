/*
 * Exposes window-level properties and functions to scripts by mapping member names onto the
 * wrapped canvas's state, the Navigator singleton and the TimerScheduler. getChild answers
 * property reads; for callable names such as alert or setTimeout it returns a ScopedFunction that
 * holds this host and the name, and callMethod carries out those names. setProperty writes canvas
 * flags or the page's soft key bar, then relayouts the canvas. getChild, callMethod and
 * setProperty return null or do nothing when the canvas has no script context.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.AlertType;

import com.rennedor.util.TimerScheduler;

/**
 * Wraps methods and properties of a canvas for script property access.
 */
public final class WindowScriptHost implements PropertyHost {
	
	/**
	 * Window history host.
	 */
	private HistoryObject historyObject = null;
	
	/**
	 * Window location host.
	 */
	private LocationObject locationObject = null;
	
	/**
	 * The Canvas to wrap.
	 */
	private final BrowserCanvas canvas;

	/**
	 * Creates a window host wrapping a canvas.
	 * 
	 * @param canvas The canvas to wrap.
	 */
	public WindowScriptHost(BrowserCanvas canvas) {
		this.canvas = canvas;
		historyObject = null;
		locationObject = null;
		Navigator navigator = Navigator.getInstance();
		// The history and location hosts are built once, using the canvas scope as it is at
		// construction time.
		historyObject = new HistoryObject(navigator, canvas.scope);
		locationObject = new LocationObject(navigator, canvas.scope);
	}
	
	/**
	 * Gets a child member by name.
	 * 
	 * @param name The member name.
	 */
	public final ScriptValue getChild(String name) {
		ScriptContext ctx = this.canvas.getScript();
		if (ctx == null) {
			return null;
		}
		if (name.equals("closed")) {
			return ctx.FALSE;
		} if (name.equals("document")) {
			return ctx.getGlobal("document");
		} else if (name.equals("frames")) {
			// Each read of frames builds a new, empty script Array.
			return ctx.getGlobal("Array").constructValue(new Vector());
		} else if (name.equals("history")) {
			return ctx.wrap(this.historyObject);
		} else if (name.equals("length")) {
			// The window length is always reported as 0.
			return new ScriptValue(ctx, 0L);
		} else if (name.equals("location")) {
			return ctx.wrap(this.locationObject);
		} else if (name.equals("outerHeight")) {
			// The screen node is created lazily by initScreen on the first read of outerHeight or
			// outerWidth.
			if (this.canvas.screenNode == null) {
				this.canvas.initScreen();
			}
			return this.canvas.screenNode.getChild("availHeight");
		} else if (name.equals("outerWidth")) {
			if (this.canvas.screenNode == null) {
				this.canvas.initScreen();
			}
			return this.canvas.screenNode.getChild("availWidth");
		} else if (name.equals("scrollbars")) {
			if (this.canvas.scrollbarsVisible) {
				return ctx.TRUE;
			}
			return ctx.FALSE;
		} else if (name.equals("scrolling")) {
			// scrolling reports the inverse of scrollLocked, so a locked canvas reads as false.
			if (this.canvas.scrollLocked) {
				return ctx.FALSE;
			}
			return ctx.TRUE;
		} else if (name.equals("self")) {
			return ctx.getGlobal("window");
		} else if (name.equals("toolbar")) {
			if (this.canvas.useFrame) {
				return ctx.TRUE;
			} else {
				return ctx.FALSE;
			}
		} else if (name.equals("softKeyBar")) {
			return ctx.wrap(Navigator.getInstance().getCanvas().page.getManager());
		} else if (name.equals("alert") || name.equals("confirm") || name.equals("clearInterval") ||
			name.equals("clearTimeout") || name.equals("scrollBy")|| name.equals("scrollTo") ||
			name.equals("setInterval") || name.equals("setTimeout") || name.equals("close")) {
			// Each read of a callable name returns a new function value holding this host and the
			// name.
			return new ScriptValue(ctx, new ScopedFunction(ctx, this, name));
		} else {
			return null;
		}
	}
	
	/**
	 * Calls a host method by name.
	 * 
	 * @param name The method name.
	 * @param args The method arguments.
	 */
	public final ScriptValue callMethod(String name, Vector args) {
		ScriptContext ctx = this.canvas.getScript();
		if (ctx == null) {
			return null;
		}
		if (name.equals("alert")) {
			return showDialog(args, true);
		} else if (name.equals("confirm")) {
			return showDialog(args, false);
		} else if (name.equals("clearInterval") || name.equals("clearTimeout")) {
			if (args == null || args.size() != 1) {
				this.canvas.scope.throwError("Error", "Invalid arguments.");
			}
			// The timer id is truncated by the int cast, so 3.7 cancels timer 3.
			int timerId = (int)((ScriptValue)args.elementAt(0)).toNumberValue().getNumber();
			TimerScheduler.getInstance().cancelTask(timerId);
			return this.canvas.scope.UNDEFINED;
		} else if (name.equals("scrollBy")) {
			if (args == null || args.size() != 2) {
				this.canvas.scope.throwError("Error", "Invalid arguments.");
			}
			if (this.canvas.scrollbarsVisible) {
				// Only the second (vertical) argument is used, and only while scrollbars are
				// visible; scrollBy(0, -20) calls scrollUp(20), and a delta of 0 does nothing.
				int delta = (int)((ScriptValue)args.elementAt(1)).toNumberValue().getNumber();
				if (delta < 0) {
					this.canvas.scrollUp(-delta);
				} else
				if (delta > 0) {
					this.canvas.scrollDown(delta);
				}
			}
			return this.canvas.scope.UNDEFINED;
		} else if (name.equals("scrollTo")) {
			if (args == null || args.size() != 2) {
				this.canvas.scope.throwError("Error", "Invalid arguments.");
			}
			// A negative target is clamped to 0; with scrollTop 100, scrollTo(0, 40) calls
			// scrollUp(60).
			int pos = (int)((ScriptValue)args.elementAt(1)).toNumberValue().getNumber();
			if (pos < 0) {
				pos = 0;
			}
			if (this.canvas.scrollTop > pos) {
				this.canvas.scrollUp(this.canvas.scrollTop - pos);
			} else
			if (this.canvas.scrollTop < pos) {
				this.canvas.scrollDown(pos - this.canvas.scrollTop);
			}
			return this.canvas.scope.UNDEFINED;
		} else if (name.equals("setInterval")) {
			return scheduleTimer(0, args);
		} else if (name.equals("setTimeout")) {
			return scheduleTimer(1, args);
		} else if (name.equals("close")) {
			// close exits the application, and the method then falls through to return null.
			BrowserCanvas.exitApp();
		} else {
			return null;
		}
		
		return null;
	}
		
	/**
	 * Helper function to show an alert or confirm dialog.
	 * 
	 * @param args The method arguments.
	 * @param inform If <code>true</code>, displays an Info dialog,
	 * otherwise displays a Confirmation dialog.
	 */
	private ScriptValue showDialog(Vector args, boolean inform) {
		if (args == null || args.size() != 1) {
			this.canvas.scope.throwError("Error", "Invalid arguments.");
		}
		String info = ((ScriptValue)args.elementAt(0)).toStringValue().getString();
		AlertType type = null;
		if (inform) {
			type = AlertType.INFO;
		} else {
			type = AlertType.CONFIRMATION;
		}
		// showAlert blocks this thread until the dialog is dismissed; the canvas is the screen
		// shown afterwards.
		boolean userConfirmed = Navigator.getInstance().showAlert("", info, type,
				Navigator.getInstance().getDisplayable());
		// alert always yields undefined; confirm yields true only when OK was chosen.
		return (inform ? this.canvas.scope.UNDEFINED :
			 (userConfirmed ? this.canvas.scope.TRUE : this.canvas.scope.FALSE));
	}

	/**
	 * Helper method to schedule a script timer.
	 * 
	 * @param kind 0 for an interval timer, 1 for a timeout.
	 * @param args The method arguments.
	 */
	private ScriptValue scheduleTimer(int kind, Vector args) {
		// Because && binds tighter than ||, this accepts exactly two or three arguments; a third
		// argument is never read.
		if (args == null || args.size() != 2 && args.size() != 3) {
			this.canvas.scope.throwError("Error", "Invalid arguments.");
		}
		String code = ((ScriptValue)args.elementAt(0)).toStringValue().getString();
		int millis = (int)((ScriptValue)args.elementAt(1)).toNumberValue().getNumber();
		// kind 0 makes an interval task and kind 1 a timeout, both using the same millis as the
		// schedule delay; the code string is processed before the task is scheduled.
		final TimerTask2 task = new TimerTask2(this.canvas, this.canvas.scope, kind, millis);
		task.process(code);
		int timerId = TimerScheduler.getInstance().schedule(task, millis);
		// The scheduler's id is returned so scripts can later pass it to clearInterval or
		// clearTimeout.
		return new ScriptValue(this.canvas.scope, timerId);
		
	}

	/***
	 * Sets the value of a property by name.
	 * 
	 * @param name The property name.
	 * @param value The property value.
	 */
	public final void setProperty(String name, ScriptValue value) {
		ScriptContext ctx = this.canvas.getScript();
		if (ctx == null) {
			return;
		}
		if (name.equals("scrollbars")) {
			this.canvas.scrollbarsVisible = value.toBooleanValue().getBoolean();
		} else if (name.equals("toolbar")) {
			this.canvas.useFrame = value.toBooleanValue().getBoolean();
		} else if (name.equals("softKeyBar")) {
			// The value must wrap a HostObject whose host is a SoftKeyBar, otherwise the casts
			// fail.
			SoftKeyBar softKeyBar = (SoftKeyBar)((HostObject)value.toObject()).getHost();
			Navigator.getInstance().getCanvas().page.setManager(softKeyBar);
		} else if (name.equals("scrolling")) {
			this.canvas.scrollLocked = value.toBooleanValue().getBoolean();
		}
		// Layout is invalidated and reapplied after every call that reaches here, including for
		// names this method does not handle.
		this.canvas.layout.invalidate();
		this.canvas.layout.apply();
	}
	
	/**
	 * Does nothing.
	 */
	public final void initialize(ScriptContext context, Vector args) {
	}
	
	/**
	 * Returns <code>null</code>.
	 */
	public final Vector getPropertyNames() {
		// Returns null, so this host gives no list of its property names.
		return null;
	}
}
