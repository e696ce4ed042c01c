/*
 * Script object that fronts a PropertyHost: lookups go first to the host and fall back to ordinary
 * own properties. When the host is also ArrayLike, non-negative numeric indexes read its elements.
 * Initialization runs the base object's setup and then the host's.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class HostObject extends ScriptObject implements ScriptWrapper
{
   PropertyHost host;
   ArrayLike array;

   public HostObject(ScriptContext context,PropertyHost host)
   {
      super(context);
      this.host=host;
      if(host instanceof ArrayLike)
         array=(ArrayLike)host;
   }

   public final PropertyHost getHost()
   {
      return host;
   }

   public final ArrayLike getArray()
   {
      return array;
   }

   public final void initialize(ScriptContext context,Scope scope,Vector arguments)
   {
      super.initialize(context,scope,arguments);
      host.initialize(context,arguments);
   }

   public final ScriptValue getChild(String property)
   {
      ScriptValue value;
      if((value=host.getChild(property))!=null)
      {
         // A host function whose flag is true gets this wrapper as its call scope before it is
         // returned.
         if(value.type==ScriptValue.FUNCTION && value.flag==true)
            ((ScopedFunction)value.getFunction()).setCallScope(this);
         return value;
      }
      else
         return super.getChild(property);
   }

   public final ScriptValue getValueOf(String name)
   {
      ScriptValue value;
      // Host-provided values are wrapped in a DeferredSet with this object and the name, instead
      // of creating an own property.
      if((value=host.getChild(name))!=null)
         return new DeferredSet(this,name,value);
      else
         return super.getValueOf(name);
   }

   public final ScriptValue getByName(String name)
   {
      return ScriptContext.isNumeric(name) ? getItemAt(Integer.parseInt(name)):getObject(name);
   }

   public final ScriptValue getItemAt(int index)
   {
      ScriptValue value;
      // Negative indexes, or hosts without elements, go to the ordinary string-keyed lookup; a
      // missing element reads as UNDEFINED.
      if(array!=null && index>=0)
         return (value=array.getElement(index))!=null ? value:contextOf(this).UNDEFINED;
      else
         return super.getItemAt(index);
   }

   public final ScriptValue getItemAt(ScriptValue key)
   {
      // Non-NaN numbers are cast to an int index; any other key goes through its string form, so
      // "3" still reaches element 3 via getByName.
      return key.type==ScriptValue.NUMBER && !key.getNaNFlag() ? getItemAt((int)key.getNumber()):getByName(key.toStringValue().getString());
   }

   public final ScriptValue getField(String name)
   {
      return ScriptContext.isNumeric(name) ? slot(Integer.parseInt(name)):getValueOf(name);
   }

   public final ScriptValue slot(int index)
   {
      ScriptValue value;
      if(array!=null && index>=0)
         return new ScopedValue(this,index,(value=array.getElement(index))!=null ? value:contextOf(this).UNDEFINED);
      else
         return super.slot(index);
   }

   public final ScriptValue slot(ScriptValue key)
   {
      return key.type==ScriptValue.NUMBER && !key.getNaNFlag() ? slot((int)key.getNumber()):getField(key.toStringValue().getString());
   }

   /**
    * Nothing is removed; the call always reports TRUE.
    */
   public final ScriptValue removeProperty(String name)
   {
      return contextOf(this).TRUE;
   }

   public final Enumeration getPropertyNames()
   {
      Vector names;
      // If the host supplies names or elements, the result lists the host names, then the indexes
      // of non-null elements, then the own property names: elements at 0 and 2 with 1 empty give
      // "0","2".
      if((names=host.getPropertyNames())==null && array==null)
         return super.getPropertyNames();
      else
      {
         if(names==null)
            names=new Vector();
         if(array!=null)
            for(int i=0;i<array.size();i++)
               if(array.getElement(i)!=null)
                  names.addElement(String.valueOf(i));
         Enumeration properties=super.getPropertyNames();
         while(properties.hasMoreElements())
            names.addElement(properties.nextElement());
         return names.elements();
      }
   }
}
