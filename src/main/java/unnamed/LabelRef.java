package unnamed;

final class LabelRef
{
   int value;
   int index;

   public LabelRef(ScriptContext root,int label)
   {
      value=label;
      index=-1;
   }
}
