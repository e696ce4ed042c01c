/*
 * Button subtype whose view is a ButtonView; the three-argument constructor also sets the tag name
 * to BUTTON.
 */
package unnamed;

public final class ButtonElement extends Button
{

   public ButtonElement()
   {
      super("button","",null);
   }

   public ButtonElement(String type,String caption,StyleDeclaration style)
   {
      super(type,caption,style);
      tagName="BUTTON";
   }
   
   protected final void createView()
   {
      view=new ButtonView(this);
   }
}
