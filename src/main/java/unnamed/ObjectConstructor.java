package unnamed;

public class ObjectConstructor extends FunctionObject implements Prototypable {
   private final Class targetClass;


   public ObjectConstructor(ScriptContext interp, Class objClass, Class hostClass) {
      super(interp, interp.GLOBAL_SCOPE, hostClass);
      this.targetClass = objClass;
   }


   public final ScriptElement createObject() {
      ScriptElement returnVal = null;
      try {
         if (targetClass == null) {
            context.throwError("TypeError", "Object doesn't support this action");
         }
         returnVal = new HostObject(context, (PropertyHost) targetClass.newInstance());
      }
      catch (ScriptException3 se) {
         throw se;
      }
      catch (Exception e) {
         context.throwValue(new ScriptValue(context, e.getMessage()));
      }
      return returnVal;
   }
}
