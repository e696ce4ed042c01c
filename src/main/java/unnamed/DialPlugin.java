/*
 * Script host object with a single dial function. Reading the dial property yields a scoped
 * function, and calling it turns its first argument into a tel: URI that is handed to the
 * platform. Argument errors surface in script as TypeError and other failures as Error.
 */
package unnamed;

import com.rennedor.util.AppContext;
import com.rennedor.util.ArgumentUtil;
import java.util.Vector;

public final class DialPlugin implements PropertyHost
{
   /**
    * Static, so the context from the latest initialize call is shared by every instance.
    */
   private static ScriptContext context;

   public final void initialize(ScriptContext context,Vector args)
   {
      DialPlugin.context=context;
   }

   public final Vector getPropertyNames()
   {
      // Returns null, so a wrapping HostObject lists no names from this host.
      return null;
   }

   public final ScriptValue getChild(String property)
   {
      if(property.equals("dial"))
         return new ScriptValue(context,new ScopedFunction(context,this,property));
      else
         return null;
   }

   public final ScriptValue callMethod(String method,Vector args)
   {
      try
      {
         if(method.equals("dial"))
         {
            String number=ArgumentUtil.argString(args,0,true);
            StringBuffer uri=new StringBuffer();
            // The prefix test ignores case: 555 becomes tel:555, while TEL:555 is passed on
            // unchanged.
            if(!number.toLowerCase().startsWith("tel:"))
            {
               uri.append("tel:");
               uri.append(number);
               number=uri.toString();
            }
            AppContext.getInstance().platformRequest(number);
            return context.UNDEFINED;
         }
         else
         {
            return null;
         }
      }
      catch(IllegalArgumentException e)
      {
         context.throwError("TypeError","Bad argument in method CMDial."+method+". "+e.getMessage());
         return null;
      }
      catch(Exception e)
      {
         context.throwError("Error","Error in method CMDial."+method+". "+e.getMessage());
         return null;
      }
   }

   public final void setProperty(String property,ScriptValue value)
   {
   }
}
