/*
 * Function object for the root script constructor. Construction creates its function object and a
 * prototype whose constructor points back to this function. createObject yields fresh plain
 * objects and turns creation exceptions other than ScriptException3 into script throws.
 */
package unnamed;

final class RootFunction extends FunctionObject implements Prototypable
{
   private final ScriptContext context;

   public RootFunction(ScriptContext context)
   {
      super(context,context.GLOBAL_SCOPE,null);

      this.context=context;
      object=new ScriptObject(context);
      object.initialize(context,context.GLOBAL_SCOPE,null);

      ScriptElement prototype=new ScriptObject(context);
      prototype.initialize(context,context.GLOBAL_SCOPE,null);
      prototype.getValueOf("constructor").setFunction(this);
      object.getValueOf("prototype").setObject(prototype);
   }

   public final ScriptElement createObject()
   {
      ScriptObject result=null;
      try
      {
         result=new ScriptObject(context);
      }
      catch(ScriptException3 thrown)
      {
         throw thrown;
      }
      catch(Exception e)
      {
         context.throwValue(new ScriptValue(context,e.getMessage()));
      }
      return result;
   }
}
