package unnamed;

import java.util.Vector;

public class DateObject extends BaseScriptObject {
    private ScriptContext runtime;

    public final void initialize(ScriptContext runtime, Vector args){
        this.runtime = runtime;
    }

    public final ScriptValue getChild(String name){
        if(name.equals("now") || name.equals("parse") || name.equals("UTC")){
            return new ScriptValue(runtime, new ScopedFunction(runtime, this, name));
        }
        return null;
    }

    public final ScriptValue callMethod(String name, Vector args){
        if(name.equals("now")){
            return new ScriptValue(runtime, System.currentTimeMillis());
        }else if(name.equals("parse")){
            return new ScriptValue(runtime, System.currentTimeMillis());
        }else if(name.equals("UTC")){
            return new ScriptValue(runtime, DateFunctions.evaluate("UTC", args));
        }
        return null;
    }
}
