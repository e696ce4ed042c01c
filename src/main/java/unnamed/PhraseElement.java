package unnamed;

public final class PhraseElement extends SpanElement
{
   private StyleDeclaration style;

   public PhraseElement(int type)
   {
      this(type,null);
   }

   private PhraseElement(int type,StyleDeclaration defaults)
   {
      super((StyleDeclaration)null);

      switch(type)
      {
         case 1:
         {
            tagName="CODE";
            style=MONOSPACE;
            break;
         }
         case 2:
         {
            tagName="KBD";
            style=MONOSPACE;
            break;
         }
         case 3:
         {
            tagName="SAMP";
            style=MONOSPACE;
            break;
         }
         case 4:
         {
            tagName="VAR";
            style=ITALIC;
            break;
         }
         case 5:
         {
            tagName="DEL";
            style=MONOSPACE;
            break;
         }
         case 6:
         {
            tagName="INC";
            style=UNDERLINE;
            break;
         }
         case 7:
         {
            tagName="EM";
            style=ITALIC;
            break;
         }
         case 8:
         {
            tagName="STRONG";
            style=BOLD;
            break;
         }
         case 9:
         {
            tagName="BIG";
            style=LARGE;
            break;
         }
         case 10:
         {
            tagName="I";
            style=ITALIC;
            break;
         }
         case 11:
         {
            tagName="B";
            style=BOLD;
            break;
         }
         case 12:
         {
            tagName="SMALL";
            style=SMALL;
            break;
         }
         case 13:
         {
            tagName="SUB";
            style=SMALL;
            break;
         }
         case 14:
         {
            tagName="SUP";
            style=SMALL;
            break;
         }
      }
   }

   protected final void prepareStyle()
   {
      if(computedStyle==null)
      {
         computedStyle=new StyleDeclaration();
         computedStyle.copyFrom(style,(short)-32768,true,true);
         computedStyle.setListener(this);
      }

      super.prepareStyle();
   }

   private PhraseElement(PhraseElement original)
   {
      super(original);
      style=original.style;
   }

   public final Node cloneNode(boolean deep)
   {
      ParentElement element=new PhraseElement(this);
      if(deep==true)
      {
         element.copyChildrenFrom(this);
      }
      return element;
   }
}
