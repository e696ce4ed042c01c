/*
 * Host object for script error values: it reports a fixed error name and the message from its
 * first constructor argument, and provides toString and valueOf that format the two.
 */
package unnamed;

import java.util.Vector;

public final class ScriptError extends BaseScriptObject
{
   private ScriptContext context;
   private String message;
   private final String errorName;

   public ScriptError(String errorName)
   {
      this.errorName=errorName;
   }

   public final void initialize(ScriptContext context,Vector arguments)
   {
      this.context=context;
      // Without arguments the message is empty rather than null, which the length check in
      // callMethod relies on.
      if(arguments!=null && arguments.size()>0)
         message=((ScriptValue)arguments.elementAt(0)).toStringValue().getString();
      else
         message="";
   }

   public final ScriptValue getChild(String property)
   {
      if(property.equals("name"))
         return new ScriptValue(context,errorName);
      else if(property.equals("message"))
         return new ScriptValue(context,message);
      else if(property.equals("toString") || property.equals("valueOf"))
         return new ScriptValue(context,new ScopedFunction(context,this,property));
      else
         return null;
   }

   public final ScriptValue callMethod(String method,Vector args)
   {
      // Name TypeError with message x gives "TypeError: x"; an empty message gives just
      // "TypeError".
      if(method.equals("toString") || method.equals("valueOf"))
         return new ScriptValue(context,message.length()==0 ? errorName:errorName+": "+message);
      else
         return null;
   }
}
