/*
 * Deferred callback that reports a finished request back into the script engine. Callers set the
 * status code, the label and any extra string items, then schedule the object as a Runnable. run
 * calls the script function with the request id, the status, the label (or the engine's NULL) and
 * then the extras in insertion order. It finishes by repainting the navigator's canvas.
 */
package com.rennedor.util;

import java.util.Vector;

import unnamed.FunctionObject;
import unnamed.Navigator;
import unnamed.ScriptContext;
import unnamed.ScriptValue;

public final class PageLoader
        implements Runnable
{

  private ScriptContext owner;
  private FunctionObject callback;
  private ScriptValue requestId;
  private int statusCode;
  private String label;
  private Vector extraItems = new Vector();

  public PageLoader(ScriptContext owner, ScriptValue requestId, FunctionObject callback)
  {
    this.owner = owner;
    this.requestId = requestId;
    this.callback = callback;
  }

  public final void run()
  {
    if (this.callback != null)
    {
      Vector args = new Vector();
      args.addElement(requestId);
      args.addElement(new ScriptValue(owner, statusCode));
      args.addElement(label == null ? owner.NULL : new ScriptValue(owner, label));

      int numItems = extraItems.size();
      for (int i = 0; i < numItems; ++i)
      {
        args.addElement(extraItems.elementAt(i));
      }

      // The repaint happens only when a callback exists; with a null callback, run does nothing.
      callback.call(null, null, args);
      Navigator.getInstance().getCanvas().repaint();
    }
  }

  public final void addExtraItem(String value)
  {
    // A null value becomes the engine's NULL, so the argument count always matches the number of
    // addExtraItem calls.
    ScriptValue arg = value == null ? owner.NULL : new ScriptValue(owner, value);
    extraItems.addElement(arg);
  }

  public final void setStatusCode(int value)
  {
    statusCode = value;
  }

  public final void setLabel(String value)
  {
    label = value;
  }
}
