/*
 * Mutable tagged script value: type selects whether the long number, the object reference or the
 * shared flag is meaningful, and flag means NaN for numbers, the truth value for booleans and a
 * constant marker for functions. Conversions follow script rules and call an object's toString or
 * valueOf when needed. Typed getters raise TypeError through the context when the type does not
 * match, and every setter and assign calls the onChanged hook afterwards.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public class ScriptValue
{
   /**
    * a bit of flags, as withFlag sets them
    */
   public static final int FLAG=1;

   public static final int BOOLEAN=8;

   public static final int NUMBER=4;

   public static final int STRING=16;

   public static final int FUNCTION=32;

   public static final int OBJECT=64;

   /**
    * variable type. type combinations are not allowed.
    */
   int type;

   /**
    * Scripting context
    */
   private final ScriptContext context;

   /**
    * a long value.
    */
   private long number;

   /**
    * a flag associated with this Variable
    */
   boolean flag;

   /**
    * an Object value
    */
   Object value;

   /**
    * flags set by withFlag
    */
   int flags;

   /**
    * Type 2 is reported by toStringValue as the null string and turned into 0 by toNumberValue.
    */
   public ScriptValue(ScriptContext context)
   {
      this.context=context;
      type = 2;
   }

   public ScriptValue(ScriptContext context,long number)
   {
      this.context=context;
      type=NUMBER;
      this.number=number;
      flag=false;
   }

   /**
    * Whatever integer and NaN arguments are given, this builds a NaN number with 0 stored.
    */
   public ScriptValue(ScriptContext context,long integer,boolean NaN)
   {
      this.context=context;
      type=NUMBER;
      number=0L;
      flag=true;
   }

   public ScriptValue(ScriptContext context,String string)
   {
      this.context = context;
      type = STRING;
      value = string;
   }

   public ScriptValue(ScriptContext context,boolean bool)
   {
      this.context=context;
      type=BOOLEAN;
      flag=bool;
   }

   public ScriptValue(ScriptContext context,FunctionObject function)
   {
      this(context,function,false);
   }

   public ScriptValue(ScriptContext context,FunctionObject function,boolean constant)
   {
      this.context=context;
      type=FUNCTION;
      value=function;
      flag=constant;
   }

   public ScriptValue(ScriptContext context,ScriptElement element)
   {
      this.context=context;
      type=OBJECT;
      value=element;
   }

   public ScriptValue(ScriptContext context,ScriptValue var)
   {
      this.context=context;
      this.type=var.type;
      this.number=var.number;
      this.flag=var.flag;
      this.value=var.value;
   }

   private ScriptValue(ScriptContext context,int type)
   {
      this.context=context;
      this.type = type;
   }

   public String toString()
   {
      return toStringValue().getString();
   }

   public final int getType()
   {
      return type;
   }

   /**
    * ORs mask into flags and returns this, so the call can be chained after a constructor.
    */
   final ScriptValue withFlag(int mask)
   {
      flags|=mask;
      return this;
   }

   /**
    * Unlike isNaN, this raises TypeError for non-numbers.
    */
   public final boolean getNaNFlag()
   {
      if(type!=NUMBER)
         context.throwError("TypeError","Numeric value expected");
      return flag;
   }

   void onChanged()
   {
      //hook called after the value changes
   }

   /**
    * Clears flag and value, so a reused value does not keep an earlier NaN mark or object.
    */
   public final ScriptValue setNumber(long number)
   {
      type=NUMBER;
      this.number=number;
      flag=false;
      value=null;
      onChanged();
      return this;
   }

   public final ScriptValue setString(String s)
   {
      type = STRING;
      value = s;
      onChanged();
      return this;
   }

   public final ScriptValue setFunction(FunctionObject function)
   {
      type = FUNCTION;
      value = function;
      onChanged();
      return this;
   }

   public final ScriptValue setObject(ScriptElement element)
   {
      type=OBJECT;
      value=element;
      onChanged();
      return this;
   }

   public final ScriptValue assign(ScriptValue var)
   {
      type=var.type;
      number=var.number;
      flag=var.flag;
      value=var.value;
      onChanged();
      return this;
   }

   public final ScriptValue toBooleanValue()
   {
      switch(type)
      {
         case BOOLEAN:
            return this;
         case NUMBER:
            // NaN and 0 are false; every object and function is true, an empty string is false,
            // and types 1 and 2 fall through to false.
            return (flag||number==0L) ? context.FALSE:context.TRUE;
         case OBJECT:
            return context.TRUE;
         case STRING:
            return ((String)value).length()==0 ? context.FALSE:context.TRUE;
         case FUNCTION:
            return context.TRUE;
      }
      return context.FALSE;
   }

   public final ScriptValue toNumberValue()
   {
      ScriptValue method;
      switch(type)
      {
         case NUMBER:
            return this;
         case OBJECT:
            // Objects convert through a callable valueOf, whose result is converted again;
            // otherwise the result is NaN.
            return (method=toObject().getObject("valueOf")).type==FUNCTION ? method.call(null).toNumberValue():context.NAN;
         case STRING:
            // Only strings that isNumeric accepts are trimmed and parsed as a long, so "42" gives
            // 42; all other strings give NaN.
            return ScriptContext.isNumeric((String)value) ? new ScriptValue(context,Long.parseLong(((String)value).trim())):context.NAN;
         case BOOLEAN:
            return new ScriptValue(context,flag ? 1L:0L);
         case 2:
            return new ScriptValue(context,0L);
      }
      return context.NAN;
   }

   public final ScriptValue toStringValue()
   {
      ScriptValue method;
      switch(type)
      {
         case STRING:
            return this;
         case OBJECT:
            // toString is tried first, then valueOf; if neither is a function the result is
            // "[object]", otherwise it is the call result converted to a string.
            return (method=toObject().getObject("toString")).type!=FUNCTION && (method=toObject().getObject("valueOf")).type!=FUNCTION ? new ScriptValue(context,"[object]"):method.call(null).toStringValue();
         case NUMBER:
            // NaN numbers map to the shared NaN string and others to their decimal digits, so 12
            // gives "12".
            return flag ? context.NAN_STRING:new ScriptValue(context,String.valueOf(number));
         case BOOLEAN:
            return flag ? context.TRUE_STRING:context.FALSE_STRING;
         case 1:
            return context.UNDEFINED_STRING;
         case 2:
            return context.NULL_STRING;
      }
      return context.NULL_STRING;
   }

   public final boolean getBoolean()
   {
      if(type!=BOOLEAN)
         context.throwError("TypeError","Boolean expected");
      return flag;
   }

   public final String getString()
   {
      if(type!=STRING)
         context.throwError("TypeError","String expected");
      return (String)value;
   }

   public final long getNumber()
   {
      // NaN numbers are rejected here as well as non-numbers.
      if(type!=NUMBER || flag)
         context.throwError("TypeError","Numeric value expected");
      return number;
   }

   public final ScriptElement toObject()
   {
      if(type==OBJECT)
      {
         return (ScriptElement)value;
      }
      else if(type==STRING)
      {
         // Strings and booleans are boxed by constructing the global String or Boolean with this
         // value as the only argument.
         return context.GLOBAL_SCOPE.find("String",true).newObject(new ElementList(context,1).add(this));
      }
      else if(type==BOOLEAN)
      {
         return context.GLOBAL_SCOPE.find("Boolean",true).newObject(new ElementList(context,1).add(this));
      }
      else if(type==FUNCTION)
      {
         // A function yields its own backing object.
         return getFunction().getObject();
      }
      else
      {
         context.throwError("TypeError","Object expected");
         return null;
      }
   }

   public final FunctionObject getFunction()
   {
      if(type!=FUNCTION)
         context.throwError("TypeError","Function expected");
      return (FunctionObject)value;
   }

   public ScriptValue call(Vector args)
   {
      // Calls with no explicit scope and with the global object as this.
      return getFunction().call(null,context.GLOBAL_OBJECT,args);
   }

   public final ScriptElement newObject(Vector args)
   {
      //prepare
      FunctionObject function=getFunction();

      //create
      ScriptElement result=null;
      try
      {
         // Prototypable functions build their own instance and others get a plain ScriptObject;
         // ScriptException3 passes through, and any other exception becomes an Error.
         result=(value instanceof Prototypable) ? ((Prototypable)value).createObject():new ScriptObject(context);
      }
      catch(ScriptException3 thrown)
      {
         throw thrown;
      }
      catch(Exception e)
      {
         context.throwError("Error",e.getMessage());
      }

      //initialize
      function.call(new Scope(context,function.closure),result,args);

      //set constructor and __proto__
      result.getValueOf("constructor").setFunction(function);
      // The prototype link is set only after the constructor body has run, using the object stored
      // in the function object's prototype property.
      result.setParent(toObject().getObject("prototype").toObject());

      //return
      return result;
   }

   public final ScriptValue constructValue(Vector args)
   {
      return new ScriptValue(context,newObject(args));
   }

   public final Enumeration keys()
   {
      // Non-objects enumerate nothing.
      if(type==OBJECT)
         return ((ScriptElement)value).getPropertyNames();
      else
         return new Vector().elements();
   }

   /**
    * The reserved argument is ignored; this exposes the private type-only constructor within the
    * package.
    */
   ScriptValue(ScriptContext context,int reserved,int type)
   {
      this(context,type);
   }

   public final boolean isNaN()
   {
      // Unlike getNaNFlag, this never throws and is false for every non-number.
      return type==NUMBER && flag;
   }
}
