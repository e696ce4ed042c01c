/*
 * An element for P or BLOCKQUOTE tags. The constructor flag picks the tag name, and the tag name
 * picks the default style. cloneNode copies the element and adds the children only for a deep
 * clone.
 */
package unnamed;

public class ParagraphBox extends ParentElement {
   public ParagraphBox(boolean isQuote) {
      this(isQuote, null);
   }


   public ParagraphBox(boolean isQuote, StyleDeclaration style) {
      super(style);
      tagName = (isQuote ? "BLOCKQUOTE" : "P");
   }


   public ParagraphBox(ParagraphBox original) {
      super(original);
   }


   public Node cloneNode(boolean deep) {
      ParentElement copied = new ParagraphBox(this);
      if (deep) copied.copyChildrenFrom(this);
      return copied;
   }


   protected final StyleDeclaration getDefaultStyle() {
      if (this.tagName.equals("BLOCKQUOTE"))
         return Constants.BLOCKQUOTE_STYLE;
      else
         return Constants.PARAGRAPH_STYLE;
   }
}
