/*
 * Inline span for phrase tags such as EM, CODE or SUB: a numeric type picks the tag name and a
 * built-in style, which seeds the computed style before the span's normal style preparation.
 * Clones keep that style and copy children only when deep.
 */
package unnamed;

public final class PhraseElement extends SpanElement
{
   private StyleDeclaration phraseStyle;

   public PhraseElement(int type)
   {
      // The defaults argument is passed as null, and the private constructor does not read it.
      this(type,null);
   }

   private PhraseElement(int type,StyleDeclaration defaults)
   {
      super((StyleDeclaration)null);

      // Types 1 to 14 each map to a tag and a style; for example, 8 gives STRONG with BOLD and 13
      // gives SUB with SMALL. Any other type leaves tagName unassigned here and phraseStyle null.
      switch(type)
      {
         case 1:
         {
            tagName="CODE";
            phraseStyle=MONOSPACE;
            break;
         }
         case 2:
         {
            tagName="KBD";
            phraseStyle=MONOSPACE;
            break;
         }
         case 3:
         {
            tagName="SAMP";
            phraseStyle=MONOSPACE;
            break;
         }
         case 4:
         {
            tagName="VAR";
            phraseStyle=ITALIC;
            break;
         }
         case 5:
         {
            tagName="DEL";
            phraseStyle=MONOSPACE;
            break;
         }
         case 6:
         {
            tagName="INC";
            phraseStyle=UNDERLINE;
            break;
         }
         case 7:
         {
            tagName="EM";
            phraseStyle=ITALIC;
            break;
         }
         case 8:
         {
            tagName="STRONG";
            phraseStyle=BOLD;
            break;
         }
         case 9:
         {
            tagName="BIG";
            phraseStyle=LARGE;
            break;
         }
         case 10:
         {
            tagName="I";
            phraseStyle=ITALIC;
            break;
         }
         case 11:
         {
            tagName="B";
            phraseStyle=BOLD;
            break;
         }
         case 12:
         {
            tagName="SMALL";
            phraseStyle=SMALL;
            break;
         }
         case 13:
         {
            tagName="SUB";
            phraseStyle=SMALL;
            break;
         }
         case 14:
         {
            tagName="SUP";
            phraseStyle=SMALL;
            break;
         }
      }
   }

   protected final void prepareStyle()
   {
      // Only the first call builds the computed style from phraseStyle and registers this element
      // as its listener; later calls go straight to the span's preparation.
      if(computedStyle==null)
      {
         computedStyle=new StyleDeclaration();
         computedStyle.copyFrom(phraseStyle,(short)-32768,true,true);
         computedStyle.setListener(this);
      }

      super.prepareStyle();
   }

   private PhraseElement(PhraseElement original)
   {
      super(original);
      phraseStyle=original.phraseStyle;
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
