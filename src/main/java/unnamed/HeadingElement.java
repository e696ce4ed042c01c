/*
 * Paragraph box for heading levels whose computed style starts from one of six built-in heading
 * styles, chosen by level, before the inherited style preparation runs.
 */
package unnamed;

public final class HeadingElement extends ParagraphBox
{
   private static StyleDeclaration styles[]={HEADING_1,HEADING_2,HEADING_3,HEADING_4,HEADING_5,HEADING_6};

   private int level;
   
   public HeadingElement(int level,StyleDeclaration style)
   {
      super(false,style);
      // Clamped to 1..6 so that styles[level-1] stays in range: level 0 uses HEADING_1 and level 9
      // uses HEADING_6.
      this.level=Math.max(1,Math.min(level,6));
      this.block=true;
      this.tagName="H"+level;
   }

   protected final void prepareStyle()
   {
      if(computedStyle==null)
      {
         computedStyle=new StyleDeclaration();
         computedStyle.copyFrom(styles[level-1],(short)-32768,true,true);
         computedStyle.setListener(this);
      }

      super.prepareStyle();
   }

   private HeadingElement(HeadingElement original)
   {
      super(original);

      if(original!=null)
         this.level=original.level;
   }
 
   public final Node cloneNode(boolean deep)
   {
      return new HeadingElement(this);
   }
}
