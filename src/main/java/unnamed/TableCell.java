/*
 * Table cell with column and row spans: layoutCell fits its children into the width its row hands
 * down, and moveCell later stretches it to its final slot and shifts its children by alignment.
 * Scripts can read cellIndex and the spans, and setting a span marks the cell resized.
 */
package unnamed;

public class TableCell extends ParentElement
{
   protected int colSpan;
   protected int rowSpan;

   private int innerWidth;
   protected int cellIndex;

   public TableCell()
   {
      this(1,1,null);
   }

   public TableCell(int colSpan,int rowSpan,StyleDeclaration style)
   {
      super(style);
      this.tagName="TD";
      this.colSpan=colSpan;
      this.rowSpan=rowSpan;
   }

   protected TableCell(TableCell original)
   {
      super(original);
      this.colSpan=original.colSpan;
      this.rowSpan=original.rowSpan;
   }

   public final Node cloneNode(boolean deep)
   {
      ParentElement element=this instanceof TableHeaderElement ? new TableHeaderElement((TableHeaderElement)this) : new TableCell(this);
      if(deep==true)
         element.copyChildrenFrom(this);
      return element;
   }

   public StyleDeclaration getDefaultStyle()
   {
      return TABLE_CELL;
   }

   public final int getRequestedWidth()
   {
      Dimension idealWidth;
      // Returns -1 when no width is set or it is AUTO; otherwise it returns the dimension resolved
      // against the owning table.
      if((idealWidth=(Dimension)getProperty(65577))!=null && idealWidth!=AUTO)
         return idealWidth.resolve(((TableRowElement)parent).getTable());
      else
         return -1;
   }

   public final int getWidth2()
   {
      return width;
   }

   public final int measureWidth()
   {
      TableElement table=((TableRowElement)parent).getTable();
      return getLeftMargin().resolve(table)+getRightMargin().resolve(table)+getLeftBorder()+getRightBorder();
   }

   public final int getHeight()
   {
      return height;
   }

   public final Box getTable()
   {
      return ((TableRowElement)parent).getTable();
   }

   public final int getAvailableWidth()
   {
      return innerWidth;
   }

   protected final Object getAttribute(int code,boolean strict)
   {
      // These four codes always yield a new zero Dimension built on the default cell style; all
      // other codes go to the parent class.
      if(code==65578 || code==65579 || code==65580 || code==65581)
         return new Dimension(getDefaultStyle(),0,0);
      else
         return super.getAttribute(code,strict);
   }

   /**
    * With available width 100, margins 2 and 2 and borders 1 and 1, innerWidth is 94. The width is
    * forced to innerWidth before updateBounds, then replaced by the laid-out width and height.
    */
   public final void layoutCell(int availableWidth,int offsetX,int offsetY,boolean initial)
   {
      //remember available width
      this.innerWidth=availableWidth-measureWidth();

      //update layout-box position
      LayoutBox2 layoutBox=getLayoutBox();
      layoutBox.setPosition(offsetX,offsetY);

      //force width
      this.width=innerWidth;
      layoutBox.updateBounds();

      //layout
      Rect2 dimensions=getCanvasBox().getFlowContext().layoutLines(this,children,getContentX(),getContentY(),innerWidth,initial);
      this.width=dimensions.width();
      this.height=dimensions.height();
   }

   public final ScriptValue getChild(String property)
   {
      ScriptContext context=getScriptContext();
      if(context==null)
         return null;
      else if(property.equals("cellIndex"))
         return new ScriptValue(context,cellIndex);
      else if(property.equals("colSpan"))
         return new ScriptValue(context,colSpan);
      else if(property.equals("rowSpan"))
         return new ScriptValue(context,rowSpan);
      else
         return super.getChild(property);
   }

   public final void setProperty(String property,ScriptValue value)
   {
      if(property.equals("colSpan"))
      {
         // A NaN or non-numeric value raises TypeError from getNumber, and the cast to int drops
         // the long's high bits.
         colSpan=(int)value.toNumberValue().getNumber();
         markResized();
      }
      else if(property.equals("rowSpan"))
      {
         rowSpan=(int)value.toNumberValue().getNumber();
         markResized();
      }
      else
         super.setProperty(property,value);
   }

   public final void moveCell(int offsetX,int offsetY,int width,int height)
   {
      // Spare space in the slot: a 100 by 40 slot holding a 60 by 20 cell gives 40 and 20. Left or
      // top removes it, center or middle halves it to 20 and 10, and any other value keeps all of
      // it.
      int horizontal=width-this.width;
      int vertical=height-this.height;

      String horizontalAlign=getHorizontalAlign();
      if(horizontalAlign.equals("left"))
         horizontal=0;
      else if(horizontalAlign.equals("center"))
         horizontal/=2;

      String verticalAlign=(String)getProperty(65597);
      if(verticalAlign.equals("top"))
         vertical=0;
      else if(verticalAlign.equals("middle"))
         vertical/=2;

      // Children move by the distance from the current offset to the new one plus the alignment
      // share, before the cell itself is placed and stretched to the slot.
      this.offsetChildren(-this.getOffsetX()+offsetX+horizontal,-this.getOffsetY()+offsetY+vertical);
      this.placeAt(offsetX,offsetY);
      this.width=width;
      this.height=height;
   }
}
