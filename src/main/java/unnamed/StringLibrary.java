/*
 * Script object exposing fromCharCode and print: getChild wraps either name in a ScopedFunction
 * bound to this object, and callMethod then runs it; initialize must set context first.
 */
package unnamed;

import java.util.Vector;

public class StringLibrary extends BaseScriptObject {
   private ScriptContext context;

   public final void initialize(ScriptContext context, Vector args) {
      this.context = context;
   }

   public final ScriptValue getChild(String name) {
      return !name.equals("fromCharCode") && !name.equals("print")?null:new ScriptValue(this.context, new ScopedFunction(this.context, this, name));
   }

   public final ScriptValue callMethod(String name, Vector args) {
      if(name.equals("fromCharCode")) {
         String s = "";
         if(args != null) {
            for(int i = 0; i < args.size(); ++i) {
               // Each argument is taken as a number, cut to int, then to char; 72, 105 give "Hi",
               // and null args give "".
               s = s + (char)((int)((ScriptValue)args.elementAt(i)).toNumberValue().getNumber());
            }
         }

         return new ScriptValue(this.context, s);
      } else {
         if(name.equals("print")) {
            ;
         }

         // print and any other name return null.
         return null;
      }
   }
}
