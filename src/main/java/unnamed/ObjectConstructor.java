/*
 * A script constructor that creates a host object by instantiating the target class reflectively
 * and wrapping the instance in a HostObject. With no target class it raises a TypeError. Script
 * exceptions pass through unchanged; any other failure is thrown into the script as a value
 * holding the exception message.
 */
package unnamed;

public class ObjectConstructor extends FunctionObject implements Prototypable {
   private final Class targetClass;


   public ObjectConstructor(ScriptContext context, Class objClass, Class hostClass) {
      super(context, context.GLOBAL_SCOPE, hostClass);
      this.targetClass = objClass;
   }


   public final ScriptElement createObject() {
      ScriptElement result = null;
      try {
         if (targetClass == null) {
            context.throwError("TypeError", "Object doesn't support this action");
         }
         result = new HostObject(context, (PropertyHost) targetClass.newInstance());
      }
      catch (ScriptException3 thrown) {
         // Rethrown as is so the generic catch below does not rewrap script errors.
         throw thrown;
      }
      catch (Exception e) {
         context.throwValue(new ScriptValue(context, e.getMessage()));
      }
      return result;
   }
}
