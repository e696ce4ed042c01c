/*
 * Exposes a script date object. getChild hands out a ScopedFunction bound to this object for now,
 * parse and UTC, and callMethod runs them. Every result is a ScriptValue tied to the context saved
 * by initialize, so initialize must run first.
 */
package unnamed;

import java.util.Vector;

public class DateObject extends BaseScriptObject {
    private ScriptContext context;

    public final void initialize(ScriptContext context, Vector args){
        this.context = context;
    }

    public final ScriptValue getChild(String name){
        if(name.equals("now") || name.equals("parse") || name.equals("UTC")){
            return new ScriptValue(context, new ScopedFunction(context, this, name));
        }
        return null;
    }

    public final ScriptValue callMethod(String name, Vector args){
        if(name.equals("now")){
            // now yields the current time in milliseconds.
            return new ScriptValue(context, System.currentTimeMillis());
        }else if(name.equals("parse")){
            return new ScriptValue(context, System.currentTimeMillis());
        }else if(name.equals("UTC")){
            // UTC passes the raw argument vector to DateFunctions.evaluate.
            return new ScriptValue(context, DateFunctions.evaluate("UTC", args));
        }
        return null;
    }
}
