/*
 * Holds a start position and an end position initialised to -1.
 */
package unnamed;

final class LabelRef
{
   int start;
   int end;

   public LabelRef(ScriptContext context,int start)
   {
      this.start=start;
      end=-1;
   }
}
