/*
 * Runnable that delivers one script event by calling the handler's event function with data as its
 * only argument, but only while the current page shares the handler's context and the source's
 * version differs from the last one handled.
 */
package unnamed;

import java.util.Vector;

final class DispatchTask implements Runnable {
	private final Listener handler;
	private Listener source;
	private ScriptValue event;
	private ScriptValue data;
	private int lastVersion;

	public DispatchTask (Listener _handler, Listener _source, ScriptValue _data, ScriptValue _event) 
	{ 
		handler = _handler; 
		lastVersion = -1;
		source = null;
		data = _data;
		event = _event;
		source = _source;
	}

	public final void run() 
	{
		BrowserCanvas canvas = Navigator.getInstance().getCanvas();
		EventNode doc = canvas.getPage();

		// source must be non-null here; lastVersion starts at -1, so the first run proceeds unless
		// the source version is also -1.
		if (event != null && doc != null && doc.getContext() == handler.context && source.version != lastVersion)
		{
			// The finally block releases this pending mark even when the wait is interrupted or
			// the script call throws.
			canvas.adjustPending(true);
			try
			{
				synchronized (BrowserCanvas.paintLock)
				{
					canvas.waitForPaint ();
					
					// Make sure we do not accidently handle the same event twice.
					
					lastVersion = source.version;
					
					Vector vec = new Vector();
					vec.addElement(data);
					handler.runtime.callFunction(event, vec);
				}
			}  catch (InterruptedException ignore) {
			} finally { 
				canvas.adjustPending(false); 
			}		
		}		
	}	
}
