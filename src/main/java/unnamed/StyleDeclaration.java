/*
 * Holds the style properties of one element or rule in a fixed table of 63 slots, each addressed
 * by an integer code whose low 16 bits pick the slot and whose upper bits are flags. Values come
 * in through setValue, either directly or via putValue, copyFrom, mergeFrom and the script-facing
 * setProperty, which parses CSS text into keywords, Colors and Dimensions. They go out through
 * getValue and the script-facing getChild, which turns them back into strings or wrapped objects.
 * Each slot carries a short priority that copyFrom and setIfNotHigher compare against, and every
 * stored change drops the cached Font that getFont rebuilds from the font slots. An attached Node
 * is told of changes to slots below 15, and after setProperty the canvas layout is marked dirty.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Implements PropertyHost so that scripts read properties through getChild and write them through
 * setProperty; the other PropertyHost methods here return null or do nothing.
 */
public class StyleDeclaration implements PropertyHost {

    /**
     * Shared instance stored for a zIndex of "auto"; getChild tests for it by identity, so only
     * this exact object reads back as auto.
     */
    public final static Integer ZERO_INT = new Integer(0);
	/**
	 * Shared across all instances; setProperty copies its clip value when a script sets clip to
	 * "auto".
	 */
	public static StyleDeclaration current = null;

    /**
     * Slot table indexed by the low 16 bits of a property code, e.g. 65572 (0x10024) lands in slot
     * 36; a null slot means unset.
     */
    private Object[] values = new Object[63];
    /**
     * Priority per slot, parallel to values; putValue writes 0x4000, copyFrom and setIfNotHigher
     * compare against it, and getValueOrNull can skip slots whose priority is negative.
     */
    public short[] priorities = new short[63];
    /**
     * Font built lazily by getFont from the font slots; any stored change resets it to null so the
     * next call rebuilds it.
     */
    private Font font = null;
    /**
     * Selector this declaration belongs to; copy carries it over to the new instance.
     */
    private Selector selector = null;
    /**
     * Node to notify: setValue calls notifyChange for slots below 15, and setProperty calls
     * invalidateStyle and invalidateBox; when it is null, nobody is told.
     */
    private Node listener;


    public StyleDeclaration() {
    	super();
    	return;
    }

    /**
     * Seeds text-align (slot 12), color (slot 10) and background color (slot 16) at the putValue
     * priority; a null argument leaves its slot empty, because setValue treats null over an empty
     * slot as no change.
     */
    public StyleDeclaration(String textAlign, Color color, Color backgroundColor) {
        super();
        this.putValue(131084, textAlign);
        this.putValue(131082, color);
        this.putValue(16, backgroundColor);
        return;
    }

    final public Selector getSelector() {
        return this.selector;
    }

    final public void setSelector(Selector selector) {
        this.selector = selector;
        return;
    }

    /** a copy with the same values and selector */
    final public StyleDeclaration copy() {
        // The new declaration starts empty, so mergeFrom fills every slot; its priorities stay at
        // the array default of 0 instead of copying the source's.
        StyleDeclaration copy = new StyleDeclaration();
        copy.mergeFrom(this);
        copy.selector = this.selector;
        return copy;
    }

    /**
     * Returns this same instance, not a copy.
     */
    final public StyleDeclaration self() {
        return this;
    }

    /**
     * Fills only this declaration's empty slots from other, so values already set here win.
     * Priorities are not touched and the listener is not notified, because slots are written
     * directly instead of going through setValue.
     */
    final public void mergeFrom(StyleDeclaration other) {
    	// Drops the cached font first, since any of the font slots may be filled below.
    	this.clearFont();

        // For example, if both declarations set color, this one's color stays and other's is
        // ignored.
        for (int i = 0; i < 63; i++) {
            if (this.values[i] == null) {
                this.values[i] = other.values[i];
            }
        }

        return;
    }

    /**
     * Static, so one declaration serves all instances as the source for clip "auto".
     */
    public static void setCurrent(StyleDeclaration style) {
    	current = style;
    	return;
    }    
    
    /**
     * Wraps unit and value in a Dimension owned by this declaration; unit 0 is the one parseLength
     * assigns to "px".
     */
    final public Dimension newLength(int unit, int value) {
    	return new Dimension(this, unit, value);
    }
    
    /**
     * Parses CSS length text into a Dimension. The first suffix found picks the unit, and the text
     * before it is parsed as a double and truncated to an int. For example "12.7px" gives unit 0
     * with value 12, "50%" gives percentUnit with value 50, and a bare "3" gives defaultUnit with
     * value 3. Text with no number in front, such as "px" or "auto", reaches Double.parseDouble
     * and throws NumberFormatException.
     */
    private Dimension parseLength(String css, int defaultUnit, int percentUnit) {
        String number = null;
        // Lowercasing and trimming let " 10PX " match as "10px".
        String text = css.toLowerCase().trim();
        int value = 0;
        int unit = -1;
        
        // Suffixes are tried in this fixed order, and each must sit after at least one character;
        // a suffix at index 0 does not count, so such text falls through to the default branch.
        if (text.indexOf("px") > 0) {
        	number = text.substring(0, text.indexOf("px"));
        	unit = 0;
        } else if (text.indexOf("in") > 0) {
        	number = text.substring(0, text.indexOf("in"));
        	unit = 2;
        } else if (text.indexOf("cm") > 0) {
        	number = text.substring(0, text.indexOf("cm"));
        	unit = 3;
        } else if (text.indexOf("mm") > 0) {
        	number = text.substring(0, text.indexOf("mm"));
        	unit = 4;
        } else if (text.indexOf("em") > 0) {
        	number = text.substring(0, text.indexOf("em"));
        	unit = 5;
        } else if (text.indexOf("ex") > 0) {
        	number = text.substring(0, text.indexOf("ex"));
        	unit = 6;
        } else if (text.indexOf("mm") > 0) {
        	number = text.substring(0, text.indexOf("mm"));
        	unit = 4;
        } else if (text.indexOf("pt") > 0) {
        	number = text.substring(0, text.indexOf("pt"));
        	unit = 7;
        } else if (text.indexOf("pc") > 0) {
        	number = text.substring(0, text.indexOf("pc"));
        	unit = 8;
        } else if (text.indexOf("%") > 0) {
        	number = text.substring(0, text.indexOf("%"));
        	unit = percentUnit;
        } else {
	        number = text;
	        unit = defaultUnit;
    	}
        
        if (number == null) {
        	return null;
        }

        // The cast truncates toward zero, so "1.9em" gives 1 and "-1.5px" gives -1.
        value = (int) Double.parseDouble(number);

        return new Dimension(this, unit, value);
    }

    /**
     * Masks off the flag bits above the low 16, so 196608 (0x30000) and 0 address the same slot 0.
     */
    public final Object getValue(int code) {
        code = code & 0xFFFF;
        return this.values[code];
    }

    /**
     * With skipInherited false this matches getValue; with true it also returns null for a slot
     * whose stored priority is negative.
     */
    final public Object getValueOrNull(int code, boolean skipInherited) {
        code = code & 0xFFFF;
        if (skipInherited == false) {
            return this.values[code];
        }
        if (this.priorities[code] >= 0) {
            return this.values[code];
        }
        return null;
    }

    /**
     * Stores at priority 0x4000 and replaces whatever is there regardless of the old priority,
     * since setValue does not compare priorities.
     */
    final public boolean putValue(int code, Object value) {
        return setValue((short) 0x4000, code, value);
    }

    /**
     * Same as putValue with a new Dimension built from unit and value.
     */
    final public boolean putLength(int code, int unit, int value) {
        return setLength((short) 0x4000, code, unit, value);
    }

    /**
     * Stores value in the slot given by the low 16 bits of code. It returns true only when the
     * value really changed and code carries the 0x10000 flag. An equal value is a no-op that also
     * keeps the old priority, so re-setting a value never changes its priority. Priorities are not
     * compared here; copyFrom and setIfNotHigher do that before calling.
     */
    final public boolean setValue(short priority, int code, Object value) {
        int index = code & 0xFFFF;
        // Identity also covers storing null into an already empty slot.
        if (this.values[index] == value) {
            return false;
        }
        // Values whose equals reports a match count as unchanged, so a newly built Dimension or
        // Color equal to the stored one changes nothing.
        if (this.values[index] != null && this.values[index].equals(value) == true) {
            return false;
        }
        this.priorities[index] = priority;
        this.values[index] = value;
        // Any stored change may touch a font slot, so the cache is dropped whatever the slot.
        this.clearFont();
    	if (this.listener != null) {
        	// Only slots 0 to 14, the same range copyFrom treats as inheritable, are reported, and
        	// the listener gets the slot index, not the full code.
        	if (index < 15) {
		    	this.listener.notifyChange(index, value);
		}
	}
        // only keys carrying the 0x10000 flag report the change
        if ((code & 0x10000) > 0) {
            return true;
        }
        return false;
    }

    /** the pages' other name for setValue, for colours */
    final public boolean setColor(short priority, int code, Color color) {
        return setValue(priority, code, color);
    }

    /**
     * Builds a new Dimension on every call; setValue's equals check decides whether it counts as a
     * change.
     */
    final public boolean setLength(short priority, int code, int unit, int value) {
        return this.setValue(priority, code, this.newLength(unit, value));
    }

    /**
     * Synchronized like getFont, so a reset and a rebuild of the cached font cannot run at the
     * same time on one instance.
     */
    final private synchronized void clearFont() {
        this.font = null;
        return;
    }

    /**
     * Returns the cached Font, or builds one from the family, style, size, decoration and weight
     * slots, starting from the small plain system font. Strings are compared with ==, so a value
     * matches only when it is the same instance as the literal, such as the literals that
     * setProperty stores; any other string keeps the default for that part.
     */
    final public synchronized Font getFont() {

    	if (this.font != null) {
    		return this.font;
    	} else {
    	    String str;
    	    int size = Font.SIZE_SMALL;
    	    int face = Font.FACE_SYSTEM;
    	    int style = Font.STYLE_PLAIN;

    	    // courier and monospace both select the monospace face; any other family keeps the
    	    // system face.
    	    if ((str = (String) this.getValue(196608)) != null) {
    	        if (str == "courier" || str == "monospace") {
    	            face = Font.FACE_MONOSPACE;
    	        }
    	    }

    	    // Only italic sets a style bit; normal and any other style stay plain.
    	    if ((str = (String) this.getValue(196610)) != null) {
    	        if (str == "italic") {
    	            style |= Font.STYLE_ITALIC;
    	        }
    	    }

    	    // a numeric size (a Dimension) keeps the default size
    	    if (this.getValue(196609) instanceof String && (str = (String) this.getValue(196609)) != null) {
    	        if (str == "small") {
    	        	size = Font.SIZE_SMALL;
    	        } else if (str == "medium") {
    	            size = Font.SIZE_MEDIUM;
    	        } else if (str == "large") {
    	            size = Font.SIZE_LARGE;
    	        } else if (str == "x-large") {
    	            size = Font.SIZE_LARGE;
    	        } else if (str == "xx-large") {
    	            size = Font.SIZE_LARGE;
    	        } else if (str == "x-small") {
    	            size = Font.SIZE_SMALL;
    	        } else if (str == "xx-small") {
    	            size = Font.SIZE_SMALL;
    	        }
    	    }
    	    
    	    // Only underline maps to a style bit here; overline, line-through and blink leave the
    	    // style as it is.
    	    if ((str = (String) this.getValue(62)) != null) {
    	        if (str == "underline") {
    	            style |= Font.STYLE_UNDERLINED;
    	        } 
    	    }
    	    
    	    // bold, bolder, 700, 800 and 900 all give bold; lighter, normal and 100 to 600 leave
    	    // the weight plain.
    	    if ((str = (String) this.getValue(196611)) != null) {
    	        if (str == "bold" || str == "700") {
    	            style |= Font.STYLE_BOLD;
    	        } else if (str == "bolder" || str == "800" || str == "900") {
    	            style |= Font.STYLE_BOLD;
    	        } 
    	    }

    	    // Style bits are ORed, so they combine; e.g. italic with a weight of 700 gives
    	    // STYLE_ITALIC | STYLE_BOLD.
    	    this.font = Font.getFont(face, style, size);
    	}

        return this.font;
    }

    /**
     * Each font setter stores at the putValue priority; putValue drops the font only when the
     * value changes, and the extra clearFont drops it even when the value was the same.
     */
    final public synchronized void setFontFamily(String family) {
        putValue(196608, family);
        this.clearFont();
        return;
    }

    final public synchronized void setFontStyle(String style) {
        putValue(196610, style);
        this.clearFont();
        return;
    }

    final public synchronized void setFontSize(String size) {
        putValue(196609, size);
        this.clearFont();
        return;
    }

    final public synchronized void setTextDecoration(String decoration) {
        putValue(62, decoration);
        this.clearFont();
        return;
    }

    final public synchronized void setFontWeight(String weight) {
        putValue(196611, weight);
        this.clearFont();
        return;
    }

    /**
     * Slots 30, 27, 21 and 24 hold top, right, bottom and left, the same slots getChild reads as
     * borderTopColor, borderRightColor and so on.
     */
    final public void setBorderColors(Color top, Color right, Color bottom, Color left) {
        putValue(30, top);
        putValue(27, right);
        putValue(21, bottom);
        putValue(24, left);
        return;
    }

    /**
     * Widths get unit 0, the unit parseLength gives "px", and go into the flagged codes for slots
     * 32, 29, 23 and 26; the change results of putValue are ignored here.
     */
    final public void setBorderWidths(int top, int right, int bottom, int left) {
        putValue(65568, new Dimension(this, 0, top));
        putValue(65565, new Dimension(this, 0, right));
        putValue(65559, new Dimension(this, 0, bottom));
        putValue(65562, new Dimension(this, 0, left));
        return;
    }

    /**
     * Turns a slot into script text: a String is returned as it is, a Dimension through toString,
     * and "medium" when the slot is empty or holds anything else; used for border widths and font
     * size.
     */
    private String getString(int code) {
        Object value = this.getValue(code);
        if (value != null) {
            if (value instanceof String) {
                return (String)value;
            } else if (value instanceof Dimension) {
                return value.toString();
            }
        }

        return "medium";
    }

    /**
     * Script context of the navigator's canvas, or null when there is no canvas; in that case
     * getChild returns null and setProperty returns without storing anything.
     */
    private static ScriptContext getContext() {
        ScriptContext result = null;
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        if (canvas == null) {
        	return result;
        }
        result = canvas.getScript();
        return result;
    }

    /**
     * Null becomes the script's NULL value; any other length becomes its toString text.
     */
    private static ScriptValue resolveLength(ScriptContext context, Dimension length) {
    	ScriptValue sv;
    	if (length == null) {
    		sv = context.NULL;
    	} else {
    		sv = new ScriptValue(context, length.toString());
    	}
    	return sv;
    }
    
    /**
     * Constants.AUTO is matched by identity and yields "auto"; null yields NULL; any other
     * Dimension yields its toString text.
     */
    private static ScriptValue resolveMargin(ScriptContext context, Dimension margin) {
   		ScriptValue sv;
    	
    	if (Constants.AUTO == margin) {
    		if (null == margin) {
	    		sv = context.NULL;
	    	} else {
	    		sv = new ScriptValue(context, "auto");
	    	}
    	} else {
    		if (null == margin) {
	    		sv = context.NULL;
	    	} else {
	    		sv = new ScriptValue(context, margin.toString());
	    	}
    	}
		return sv;	
	}
	
    /**
     * Wraps a PropertyHost such as a Color as a script object, or gives NULL when the slot is
     * empty.
     */
    private static ScriptValue resolveValue(ScriptContext context, PropertyHost host) {
    	ScriptValue sv;
    	
    	if (host == null) {
    		sv = context.NULL;
    	} else {
    		sv = context.wrap(host);
    	}

    	return sv;    	
    }

    /**
     * Keyword text as a script string, or NULL for an unset slot.
     */
    private static ScriptValue resolveKeyword(ScriptContext context, String keyword) {
    	ScriptValue sv;
    	
    	if (keyword == null) {
    		sv = context.NULL;
    	} else {
    		sv = new ScriptValue(context, keyword);
    	}

    	return sv;
    }

    /**
     * Maps a script property name to its slot and converts the stored value to a ScriptValue;
     * unknown names and a missing context give null. The casts assume the value types setProperty
     * stores, so a slot read as a Dimension must hold a Dimension or null, or a ClassCastException
     * follows. Unset slots give NULL except where a default text is chosen below, such as "auto",
     * "none", "normal" or "medium".
     */
    public final ScriptValue getChild(String key) {
        String str = null;
        Dimension dim = null;
        Integer num = null;
        
        ScriptContext sc = getContext();
        
        if (sc == null) {
        	return null;
        }
        
        // Names are tested in turn and the first match returns, so names further down this list
        // take more comparisons.
        if (key.equals("backgroundAttachment")) {
        	return resolveKeyword(sc, (String)this.getValue(15));
        }

        if (key.equals("backgroundRepeat")) {
        	return resolveKeyword(sc, (String)this.getValue(20));
    	}

        if (key.equals("backgroundPositionX")) {
        	return resolveLength(sc, (Dimension)this.getValue(18));
       	}

        if (key.equals("backgroundPositionY")) {
        	return resolveLength(sc, (Dimension)this.getValue(19));
        }

        // Stored as the bare URL; an empty slot or "none" reads back as none, and anything else is
        // wrapped again, e.g. a.png becomes url(a.png).
        if (key.equals("backgroundImage")) {
        	str = (String)this.getValue(17);
        	if (str != null && !str.equals("none")) {
        		str = "url(" + str + ")";
        	} else {
        		str = "none";
        	}
        	return resolveKeyword(sc, str);
      	}
 
       if (key.equals("borderBottomStyle")) {
        	return resolveKeyword(sc, (String)this.getValue(22));
        }

        if (key.equals("borderLeftStyle")) {
        	return resolveKeyword(sc, (String)this.getValue(25));
        }

        if (key.equals("borderRightStyle")) {
        	return resolveKeyword(sc, (String)this.getValue(28));
        }

        if (key.equals("borderTopStyle")) {
        	return resolveKeyword(sc, (String)this.getValue(31));
        }

        // Border widths go through getString, so an unset width reads as "medium" and a set one as
        // its Dimension text.
        if (key.equals("borderBottomWidth"))
        {
        	return resolveKeyword(sc, this.getString(65559));
        }

        if (key.equals("borderLeftWidth"))
        {
        	return resolveKeyword(sc, this.getString(65562));
        }

        if (key.equals("borderRightWidth"))
        {
        	return resolveKeyword(sc, this.getString(65565));
        }

        if (key.equals("borderTopWidth"))
        {
        	return resolveKeyword(sc, this.getString(65568));
        }

        // Margins tell the shared AUTO instance, which reads as "auto", apart from an empty slot,
        // which reads as NULL.
        if (key.equals("marginBottom")) {
        	return resolveMargin(sc, (Dimension)this.getValue(65578));
        }

        if (key.equals("marginLeft")) {
        	return resolveMargin(sc, (Dimension)this.getValue(65579));
         }

        if (key.equals("marginRight")) {
        	return resolveMargin(sc, (Dimension)this.getValue(65580));
        }

        if (key.equals("marginTop")) {
        	return resolveMargin(sc, (Dimension)this.getValue(65581));
        }

        if (key.equals("paddingBottom")) {
        	return resolveLength(sc, (Dimension)this.getValue(65582));
        }

        if (key.equals("paddingLeft")) {
        	return resolveLength(sc, (Dimension)this.getValue(65583));
        }

        if (key.equals("paddingRight")) {
        	return resolveLength(sc, (Dimension)this.getValue(65584));
        }

        if (key.equals("paddingTop")) {
        	return resolveLength(sc, (Dimension)this.getValue(65585));
        }

        if (key.equals("clear")) {
			return resolveKeyword(sc, (String)this.getValue(65569));
        }

        if (key.equals("cssFloat")) {
			return resolveKeyword(sc, (String)this.getValue(65571));
        }

        if (key.equals("display")) {
			return resolveKeyword(sc, (String)this.getValue(65570));
        }
        
        if (key.equals("visibility")) {
			return resolveKeyword(sc, (String)this.getValue(196622));
        }

        if (key.equals("clip")) {
			return resolveKeyword(sc, (String)this.getValue(65587));
        }

        // Unlike margins, an empty height slot reads as "auto", the same as the AUTO instance;
        // width, bottom, left, right and top follow the same rule.
        if (key.equals("height")) {
            StringBuffer sb = new StringBuffer();
        	dim = (Dimension)this.getValue(65572);
        	if (dim == null || dim == Constants.AUTO) {
        		sb.append("auto");
        	} else {
        		sb.append(dim.toString());
        	}
			return resolveKeyword(sc, sb.toString());
        }

        if (key.equals("width"))  {
            StringBuffer sb = new StringBuffer();
            dim = (Dimension)this.getValue(65577);
        	if (dim == null || dim == Constants.AUTO) {
        		sb.append("auto");
        	} else {
        		sb.append(dim.toString());
        	}
			return resolveKeyword(sc, sb.toString());
       }

        // Max and min sizes read back as NULL when unset; a maxHeight set to "none" was stored as
        // a zero length and reads back as that Dimension's text.
        if (key.equals("maxHeight")) {
        	return resolveLength(sc, (Dimension)this.getValue(65573));
        }

        if (key.equals("maxWidth")) {
        	return resolveLength(sc, (Dimension)this.getValue(65574));
        }

        if (key.equals("minHeight")) {
        	return resolveLength(sc, (Dimension)this.getValue(65575));
        }

        if (key.equals("minWidth")) {
       		return resolveLength(sc, (Dimension)this.getValue(65576));
        }
       
        if (key.equals("bottom")) {
        	dim = (Dimension)this.getValue(65586);
        	if (dim == null || dim == Constants.AUTO) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
        	return resolveKeyword(sc, str);
       }

        if (key.equals("left")) {
        	dim = (Dimension)this.getValue(65588);
        	if (dim == null || dim == Constants.AUTO) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
        	return resolveKeyword(sc, str);
        }

        if (key.equals("right")) {
        	dim = (Dimension)this.getValue(65590);
        	if (dim == null || dim == Constants.AUTO) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
        	return resolveKeyword(sc, str);
        }

        if (key.equals("top")) {
        	dim = (Dimension)this.getValue(65591);
        	if (dim == null || dim == Constants.AUTO) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
        	return resolveKeyword(sc, str);
        }

        if (key.equals("position")) {
			return resolveKeyword(sc, (String)this.getValue(65589));
       }

        // Auto is detected by identity with ZERO_INT, so an unset slot or the shared instance
        // gives "auto", and any other Integer, even one of value 0, gives that number.
        if (key.equals("zIndex")) {
        	num = (Integer)this.getValue(65592);
        	if (num == null || (num == ZERO_INT)) {
        		return resolveKeyword(sc, "auto");
        	} else {
        		return new ScriptValue(sc, num.intValue());
        	}
        }

        if (key.equals("fontFamily")) {
       		return resolveKeyword(sc, (String)this.getValue(196608));
        }

        // An unset font size reads as "medium" through getString; a numeric size reads as its
        // Dimension text.
        if (key.equals("fontSize")) {
        	return resolveKeyword(sc, this.getString(196609));
        }

        if (key.equals("fontStyle")) {
	        return resolveKeyword(sc, (String)this.getValue(196610));
        }

        if (key.equals("fontWeight")) {
     		return resolveKeyword(sc, (String)this.getValue(196611));
        }

        if (key.equals("textAlign")) {
       		return resolveKeyword(sc, (String)this.getValue(131084));
        }

        if (key.equals("textDecoration")) {
        	return resolveKeyword(sc, (String)this.getValue(62));
        }

        if (key.equals("textTransform")) {
        	return resolveKeyword(sc, (String)this.getValue(196621));
       }

        // An unset line height reads as "normal"; a line height set to "normal" was stored as 1 at
        // unit 0 and reads back as that Dimension's text.
        if (key.equals("lineHeight")) {
        	dim = (Dimension)this.getValue(196619);
        	if (dim == null) {
        		str = "normal";
        	} else {
        		str = dim.toString();
        	}
	        return resolveKeyword(sc, str);
        }

        // Colors are returned as wrapped objects instead of strings, unlike every other property
        // here.
        if (key.equals("backgroundColor")) {
            return resolveValue(sc, (Color)this.getValue(16));
        }

        if (key.equals("color")) {
	    	return resolveValue(sc, (Color)this.getValue(131082));
        }

        if (key.equals("borderBottomColor")) {
  	    	return resolveValue(sc, (Color)this.getValue(21));
       }

       if (key.equals("borderLeftColor")) {
	    	return resolveValue(sc, (Color)this.getValue(24));
       }

       if (key.equals("borderRightColor")) {
	    	return resolveValue(sc, (Color)this.getValue(27));
        }

        if (key.equals("borderTopColor")) {
	    	return resolveValue(sc, (Color)this.getValue(30));
 		}
 	
       if (key.equals("listStylePosition")) {
	        return resolveKeyword(sc, (String)this.getValue(196613));
       }
     	
       if (key.equals("listStyleType")) {
	        return resolveKeyword(sc, (String)this.getValue(196614));
       }
     	
       if (key.equals("listStyleImage")) {
	        return resolveKeyword(sc,(String)this.getValue(196612));
       }

       // An unset border spacing reads as "auto" on both axes.
       if (key.equals("borderSpacingX")) {
        	dim = (Dimension)this.getValue(196616);
        	if (dim == null) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
	        return resolveKeyword(sc, str);
        }

       if (key.equals("borderSpacingY")) {
        	dim = (Dimension)this.getValue(196617);
        	if (dim == null) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
	        return resolveKeyword(sc, str);
        }

        if (key.equals("borderCollapse")) {
	        return resolveKeyword(sc, (String)this.getValue(196615));
        }

        if (key.equals("verticalAlign")) {
        	return resolveKeyword(sc, (String)this.getValue(65597));
       }
       
       // Unknown names give Java null, not the script NULL.
       return null;
    }

    /**
     * Returns the text inside url(...) with surrounding spaces trimmed. It returns null when value
     * does not start with url (in any case), lacks the "(" or does not end with ")". For example
     * "url( a.png )" gives "a.png", while "a.png" gives null. Quotes inside the parentheses are
     * kept.
     */
    private final static String extractUrl(String value) {
        String rval = null;
        // Anything that does not start with url becomes empty text, which then fails the "(" test
        // and yields null.
        String nextValue = value.toLowerCase().startsWith("url") ? value.substring("url".length()) : "";
        String lastValue = nextValue.trim();

        if (lastValue.startsWith("(")) {
            nextValue = lastValue.substring(1);
            if (nextValue.endsWith(")")) {
            	lastValue = nextValue.substring(0, nextValue.length() -1);
            	rval = lastValue.trim();
            }
        }

        return rval;
    }

    /**
     * Parses "rect(...)" text into four lengths and stores them in codes 65594, 65596, 65593 and
     * 65595, returning whether any stored value changed. Nothing is stored unless the text has
     * both "(" and ")" and four parts are found between them.
     */
    private boolean parseRect(String text) {
        boolean anyChanged = false;

        if (text.startsWith("rect") == true) {

	    // The first "(" and the first ")" bound the edge list; text after ")" is ignored.
	    int open = text.indexOf('(');
	    int close = text.indexOf(')');

	    if ((open > -1) && (close > -1)) {
		text = text.substring(open + 1, close);
		int i;
		String[] parts = new String[4];
		
		// Each pass cuts the next part at the earlier of the next comma or space. For "1px, 2px,
		// 3px, 4px" the first pass cuts at the comma, giving "1px", then skips ", " to leave "2px,
		// 3px, 4px".
		for (i = 0; i < 4; i++) {
		    int comma = text.indexOf(',');
		    int space = text.indexOf(' ');
		    int end = -1;
		    if (comma != -1) {
			if (space != -1) {
			    if(space < comma) {
				end = space;
			    } else {
				end = comma;
			    }
			} else {
			    end = comma;
			}
		    } else if(space != -1) {
			end = space;
		    }
		    if (end > -1) {
			parts[i] = text.substring(0, end);

			boolean sawComma = false;
			// A cut made at a comma uses up the one comma allowed, so a doubled comma stops the
			// skip and the next part comes out empty; in a full four-part list, parseLength then
			// throws NumberFormatException on it.
			if (text.charAt(end) == ',') {
			    sawComma = true;
			}

			// skip the spaces and at most one comma before the next value
			for (end++; end < text.length(); end++) {
			    char c = text.charAt(end);
			    if (c != ' ') {
				if ((c == ',' && sawComma == false)) {
				    sawComma = true;
				} else {
				    break;
				}
			    }
			}
			text = text.substring(end);
		    } else {
		    	// Running out of separators is accepted only on the fourth part, which takes the
		    	// rest of the text; on an earlier part it leaves i below 4 and nothing is stored.
		    	if (i != 3) {
		    		break;
		    	}
		    	parts[i] = text;
		    }
		}

		if (4 == i) {
		    // Codes pair with parts by position: part 0 goes to 65594, part 1 to 65596, part 2 to
		    // 65593 and part 3 to 65595; the loop below walks them from part 3 down to part 0.
		    int[] codes = { 65594, 65596, 65593, 65595 };

		    Dimension edge;

		    for (-- i; i >=0; i--) {
				if (parts[i].equals("auto")) {
				    // An "auto" edge becomes a fixed length chosen by position: parts 0 and 3 get
				    // 0 at unit 0, part 1 gets 100 at unit 10, and part 2 gets 100 at unit 11.
				    if (0 == i || 3 == i) {
					edge = newLength(0, 0);
				    } else if ( 1 == i) {
					edge = newLength(10, 100);
				    } else {
				    	edge = newLength(11, 100);
				    }
				} else {
				    edge = this.parseLength(parts[i], 0, 0);
				}
				// putValue runs before the OR, so all four edges are stored even after an earlier
				// one changed; the codes carry the 0x10000 flag, so a change reports true.
				boolean changed = this.putValue(codes[i], edge);
				anyChanged = anyChanged || changed;
		    }
		}
	    }
        }

        return anyChanged;
    }

    /**
     * Parses a CSS value assigned by a script, stores it in its slot, then tells the listener and
     * the layout. Each block below is tested in turn, at most one matches, and values are read as
     * trimmed, lowercased text. changed comes from putValue, so it is true only for flagged codes;
     * setting color, for example, notifies the listener through setValue but leaves changed false,
     * so only invalidateStyle runs at the end.
     */
    public final void setProperty(String key, ScriptValue value) {

    	boolean changed = false;
    	boolean paintAffected = false;
     	ScriptContext sc = getContext();
    	
    	// Without a canvas there is no script context, and the property is left unset without any
    	// error.
    	if (sc == null) 
    		return;
    	
        // A missing key is reported to the script as a RangeError.
        if (key == null) {
        	sc.throwError("RangeError", "Property unspecified.");
        }

        if (key.equals("backgroundAttachment")) {
            // Any text other than scroll stores fixed.
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("scroll")) {
                changed = this.putValue(15, "scroll");
            } else {
                changed = this.putValue(15, "fixed");
            }
        }

        // Color text goes to the Color constructor as it is; slot 16 has no flag bit, so changed
        // stays false and no relayout follows.
        if (key.equals("backgroundColor")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(16, new Color(tmp_value));
        }

        if (key.equals("backgroundImage")) {
            // Case is kept here so the URL text is not lowercased; only the none test ignores
            // case. Text that is not url(...) makes extractUrl return null, which empties the
            // slot.
            String tmp_value = value.toStringValue().getString().trim();
            if (tmp_value.toLowerCase().equals("none")) {
                changed = this.putValue(17, "none");
            } else {
                changed = this.putValue(17, extractUrl(tmp_value));
            }
        }

        if (key.equals("backgroundPositionX")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Keywords get unit 14, the same unit as a percentage, so left, center and right equal
            // 0%, 50% and 100%; a bare number gets unit 0.
            if (tmp_value.equals("left")) {
                changed = this.putValue(18,
				     this.newLength(14, 0));
            } else if (tmp_value.equals("center")) {
                changed = this.putValue(18,
				     this.newLength(14, 50));
            } else if (tmp_value.equals("right")) {
                changed = this.putValue(18,
				     this.newLength(14, 100));
            } else {
                changed = this.putValue(18,
				     this.parseLength(tmp_value, 0, 14));
            }
        }

        if (key.equals("backgroundPositionY")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Same scheme vertically with unit 12: top, center and bottom equal 0%, 50% and 100%.
            if (tmp_value.equals("top")) {
                changed = this.putValue(19,
					this.newLength(12, 0));
            } else if (tmp_value.equals("center")) {
                changed = this.putValue(19,
					this.newLength(12, 50));
            } else if (tmp_value.equals("bottom")) {
                changed = this.putValue(19,
					this.newLength(12, 100));
            } else {
                changed = this.putValue(19,
					this.parseLength(tmp_value, 0, 12));
            }
        }

        if (key.equals("backgroundRepeat")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Unknown repeat values store nothing and leave changed false.
            if (tmp_value.equals("no-repeat") == true) {
                changed = this.putValue(20, "no-repeat");
            } else if (tmp_value.equals("repeat-x")) {
                changed = this.putValue(20, "repeat-x");
            } else if (tmp_value.equals("repeat-y")) {
                changed = this.putValue(20, "repeat-y");
            } else if (tmp_value.equals("repeat")) {
                changed = this.putValue(20, "repeat");
            }
        }

        if (key.equals("borderBottomColor")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(21, new Color(tmp_value));
        }

        if (key.equals("borderBottomStyle")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Only the ten listed styles are stored; any other text leaves the old style, and the
            // same holds for the left, right and top edges below.
            if (tmp_value.equals("none")) {
                changed = this.putValue(22, "none");
            } else if (tmp_value.equals("hidden")) {
                changed = this.putValue(22, "hidden");
            } else if (tmp_value.equals("dotted")) {
                changed = this.putValue(22, "dotted");
            } else if (tmp_value.equals("dashed")) {
                changed = this.putValue(22, "dashed");
            } else if (tmp_value.equals("solid")) {
                changed = this.putValue(22, "solid");
            } else if (tmp_value.equals("double")) {
                changed = this.putValue(22, "double");
            } else if (tmp_value.equals("groove")) {
                changed = this.putValue(22, "groove");
            } else if (tmp_value.equals("ridge")) {
                changed = this.putValue(22, "ridge");
            } else if (tmp_value.equals("inset")) {
                changed = this.putValue(22, "inset");
            } else if (tmp_value.equals("outset")) {
                changed = this.putValue(22, "outset");
            }
        }

        if (key.equals("borderBottomWidth")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // thin, medium and thick become 1, 2 and 3 at unit 0; other text is parsed with
            // percentages also at unit 0, so "5%" stores the same as "5px". The other three edges
            // use the same scheme.
            if (tmp_value.equals("thin")) {
                changed = this.putValue(65559,
				     this.newLength(0, 1));
            } else if (tmp_value.equals("medium")) {
                changed = this.putValue(65559,
				     this.newLength(0, 2));
            } else if (tmp_value.equals("thick")) {
                changed = this.putValue(65559,
				     this.newLength(0, 3));
            } else {
                changed = this.putValue(65559, this.parseLength(tmp_value, 0, 0));
            }
        }

        if (key.equals("borderLeftColor")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(24, new Color(tmp_value));
        }

        if (key.equals("borderLeftStyle")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                changed = this.putValue(25, "none");
            } else if (tmp_value.equals("hidden")) {
                changed = this.putValue(25, "hidden");
            } else if (tmp_value.equals("dotted")) {
                changed = this.putValue(25, "dotted");
            } else if (tmp_value.equals("dashed")) {
                changed = this.putValue(25, "dashed");
            } else if (tmp_value.equals("solid")) {
                changed = this.putValue(25, "solid");
            } else if (tmp_value.equals("double")) {
                changed = this.putValue(25, "double");
            } else if (tmp_value.equals("groove")) {
                changed = this.putValue(25, "groove");
            } else if (tmp_value.equals("ridge")) {
                changed = this.putValue(25, "ridge");
            } else if (tmp_value.equals("inset")) {
                changed = this.putValue(25, "inset");
            } else if (tmp_value.equals("outset")) {
                changed = this.putValue(25, "outset");
            }
        }

        if (key.equals("borderLeftWidth")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("thin")) {
                changed = this.putValue(65562,
				     this.newLength(0, 1));
            } else if (tmp_value.equals("medium")) {
                changed = this.putValue(65562,
				     this.newLength(0, 2));
            } else if (tmp_value.equals("thick")) {
                changed = this.putValue(65562,
				     this.newLength(0, 3));
            } else {
                changed = this.putValue(65562, this.parseLength(tmp_value, 0, 0));
            }
        }

        if (key.equals("borderRightColor")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(27, new Color(tmp_value));
        }

        if (key.equals("borderRightStyle")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                changed = this.putValue(28, "none");
            } else if (tmp_value.equals("hidden")) {
                changed = this.putValue(28, "hidden");
            } else if (tmp_value.equals("dotted")) {
                changed = this.putValue(28, "dotted");
            } else if (tmp_value.equals("dashed")) {
                changed = this.putValue(28, "dashed");
            } else if (tmp_value.equals("solid")) {
                changed = this.putValue(28, "solid");
            } else if (tmp_value.equals("double")) {
                changed = this.putValue(28, "double");
            } else if (tmp_value.equals("groove")) {
                changed = this.putValue(28, "groove");
            } else if (tmp_value.equals("ridge")) {
                changed = this.putValue(28, "ridge");
            } else if (tmp_value.equals("inset")) {
                changed = this.putValue(28, "inset");
            } else if (tmp_value.equals("outset")) {
                changed = this.putValue(28, "outset");
            }
        }

        if (key.equals("borderRightWidth")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("thin")) {
                changed = this.putValue(65565,
				     this.newLength(0, 1));
            } else if (tmp_value.equals("medium")) {
                changed = this.putValue(65565,
				     this.newLength(0, 2));
            } else if (tmp_value.equals("thick")) {
                changed = this.putValue(65565,
				     this.newLength(0, 3));
            } else {
                changed = this.putValue(65565, this.parseLength(tmp_value, 0, 0));
            }
        }

        if (key.equals("borderTopColor")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(30, new Color(tmp_value));
        }

        if (key.equals("borderTopStyle")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                changed = this.putValue(31, "none");
            } else if (tmp_value.equals("hidden")) {
                changed = this.putValue(31, "hidden");
            } else if (tmp_value.equals("dotted")) {
                changed = this.putValue(31, "dotted");
            } else if (tmp_value.equals("dashed")) {
                changed = this.putValue(31, "dashed");
            } else if (tmp_value.equals("solid")) {
                changed = this.putValue(31, "solid");
            } else if (tmp_value.equals("double")) {
                changed = this.putValue(31, "double");
            } else if (tmp_value.equals("groove")) {
                changed = this.putValue(31, "groove");
            } else if (tmp_value.equals("ridge")) {
                changed = this.putValue(31, "ridge");
            } else if (tmp_value.equals("inset")) {
                changed = this.putValue(31, "inset");
            } else if (tmp_value.equals("outset")) {
                changed = this.putValue(31, "outset");
            }
        }

        if (key.equals("borderTopWidth")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("thin")) {
                changed = this.putValue(65568,
				     this.newLength(0, 1));
            } else if (tmp_value.equals("medium")) {
                changed = this.putValue(65568,
				     this.newLength(0, 2));
            } else if (tmp_value.equals("thick")) {
                changed = this.putValue(65568,
				     this.newLength(0, 3));
            } else {
                changed = this.putValue(65568, this.parseLength(tmp_value, 0, 0));
            }
        }

        if (key.equals("clear")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Anything other than left, right or both stores none.
            if (tmp_value.equals("left")) {
                changed = this.putValue(65569, "left");
            } else if (tmp_value.equals("right")) {
                changed = this.putValue(65569, "right");
            } else if (tmp_value.equals("both")) {
                changed = this.putValue(65569, "both");
            } else {
                changed = this.putValue(65569, "none");
            }
        }

        if (key.equals("display")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Hiding a node that holds focus clears the canvas focus, even when the stored value
            // was already none.
            if (tmp_value.equals("none")) {
                changed = this.putValue(65570, "none");
                if (this.listener != null && this.listener.isFocused()) {
			Navigator.getInstance().getCanvas().setFocus(null);
                }
                // A display change also marks the style dirty at the end; values other than none,
                // block and inline are ignored.
                paintAffected = changed;
            } else if (tmp_value.equals("block")) {
                changed = this.putValue(65570, "block");
                paintAffected = changed;
            } else if (tmp_value.equals("inline")) {
                changed = this.putValue(65570, "inline");
                paintAffected = changed;
            }
        }

        if (key.equals("cssFloat")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("left")) {
                changed = this.putValue(65571, "left");
            } else if (tmp_value.equals("right")) {
                changed = this.putValue(65571, "right");
            } else {
                changed = this.putValue(65571, "none");
            }
        }

        if (key.equals("visibility")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Anything other than hidden or collapse stores visible, and a change marks the style
            // dirty.
            if (tmp_value.equals("hidden")) {
                changed = this.putValue(196622, "hidden");
            } else if (tmp_value.equals("collapse")) {
                changed = this.putValue(196622, "collapse");
            } else {
                changed = this.putValue(196622, "visible");
            }
            paintAffected = changed;
        }

        if (key.equals("height")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // auto stores the shared Constants.AUTO instance, which getChild detects by identity;
            // percentages use unit 11 for height and unit 10 for width.
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65572, Constants.AUTO);
            } else {
                changed = this.putValue(65572, this.parseLength(tmp_value, 0, 11));
            }
        }

        if (key.equals("maxHeight")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // none stores a zero length at unit 0, not an empty slot.
            if (tmp_value.equals("none")) {
                changed = this.putValue(65573, newLength(0, 0));
            } else {
                changed = this.putValue(65573, this.parseLength(tmp_value, 0, 11));
            }
        }

        if (key.equals("maxWidth")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                changed = this.putValue(65574, newLength(0, 0));
            } else {
                changed = this.putValue(65574, this.parseLength(tmp_value, 0, 10));
            }
        }

        // Min sizes take no keyword, so text such as "auto" reaches parseLength and throws
        // NumberFormatException.
        if (key.equals("minHeight")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(65575, this.parseLength(tmp_value, 0, 11));
        }

        if (key.equals("minWidth")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(65576, this.parseLength(tmp_value, 0, 10));
        }

        if (key.equals("width")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65577, Constants.AUTO);
            } else {
                changed = this.putValue(65577, this.parseLength(tmp_value, 0, 10));
            }
        }

        if (key.equals("fontFamily")) {
            // The list is split on commas and each name trimmed; a trailing comma adds an empty
            // name at the end.
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            int i = -99;
            Object family;
            Vector families = new Vector();

	    do {
                i = tmp_value.indexOf(',');
                if (i > -1) {
                    families.addElement(tmp_value.substring(0,i).trim());
                    tmp_value = tmp_value.substring(i + 1);
                } else {
                    families.addElement(tmp_value.trim());
                }

            } while (i > -1);

            // The first courier or monospace in the list wins, e.g. "arial, courier" stores
            // courier; otherwise the loop reaches the last name and stores the first one, so
            // "arial, helvetica" stores arial.
            for (int index = 0; index < families.size(); index++) {
                family = families.elementAt(index);
                if (((String)family).equals("courier") == true) {
                    // Literal strings are stored here, so getFont's identity test matches them.
                    changed = this.putValue(196608, "courier");
                    break;
                } else if (((String)family).equals("monospace") == true) {
                    changed = this.putValue(196608, "monospace");
                    break;
                } else if (index == families.size() - 1) {
                    // no monospace family in the list: the first one replaces the old family
                    changed = this.putValue(196608, families.elementAt(0));
                }
            }
        }

        if (key.equals("fontSize")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("xx-small")) {
                changed = this.putValue(196609, "xx-small");
            } else if (tmp_value.equals("x-small")) {
                changed = this.putValue(196609, "x-small");
            } else if (tmp_value.equals("small")) {
                changed = this.putValue(196609, "small");
            } else if (tmp_value.equals("medium")) {
                changed = this.putValue(196609, "medium");
            } else if (tmp_value.equals("large")) {
                changed = this.putValue(196609, "large");
            } else if (tmp_value.equals("x-large")) {
                changed = this.putValue(196609, "x-large");
            } else if (tmp_value.equals("xx-large")) {
                changed = this.putValue(196609, "xx-large");
            } else {
                // Other text gets unit 7 for both bare numbers and percentages, so "12" and "12pt"
                // store the same value, and "120%" stores 120 at that unit.
                changed = this.putValue(196609, this.parseLength(tmp_value, 7, 7));
            }
        }

        if (key.equals("fontStyle")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Anything other than italic stores normal.
            if (tmp_value.equals("italic") == true) {
                changed = this.putValue(196610, "italic");
            } else {
                changed = this.putValue(196610, "normal");
            }
        }

        if (key.equals("fontWeight")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Unlisted weights store normal.
            if (tmp_value.equals("bold") == true) {
                changed = this.putValue(196611, "bold");
            } else if (tmp_value.equals("bolder") == true) {
                changed = this.putValue(196611, "bolder");
            } else if (tmp_value.equals("lighter") == true) {
                changed = this.putValue(196611, "lighter");
            } else if (tmp_value.equals("100") == true) {
                changed = this.putValue(196611, "100");
            } else if (tmp_value.equals("200") == true) {
                changed = this.putValue(196611, "200");
            } else if (tmp_value.equals("300") == true) {
                changed = this.putValue(196611, "300");
            } else if (tmp_value.equals("400") == true) {
                changed = this.putValue(196611, "400");
            } else if (tmp_value.equals("500") == true) {
                changed = this.putValue(196611, "500");
            } else if (tmp_value.equals("600") == true) {
                changed = this.putValue(196611, "600");
            } else if (tmp_value.equals("700") == true) {
                changed = this.putValue(196611, "700");
            } else if (tmp_value.equals("800") == true) {
                changed = this.putValue(196611, "800");
            } else if (tmp_value.equals("900") == true) {
                changed = this.putValue(196611, "900");
            } else {
                changed = this.putValue(196611, "normal");
            }
        }

        if (key.equals("listStyleImage")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // none stores an empty string; url(...) text is parsed after lowercasing, and other
            // text leaves the slot as it was.
            if (tmp_value.equals("none")) {
                changed = this.putValue(196612, "");
            } else if (tmp_value.startsWith("url") == true) {
                changed = this.putValue(196612, extractUrl(tmp_value));
            }
        }

        if (key.equals("listStylePosition")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Unlisted positions, and unlisted types below, are ignored.
            if (tmp_value.equals("inside")) {
                changed = this.putValue(196613, "inside");
            } else if (tmp_value.equals("outside")) {
                changed = this.putValue(196613, "outside");
            }
        }

        if (key.equals("listStyleType")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                changed = this.putValue(196614, "none");
            } else if (tmp_value.equals("disc")) {
                changed = this.putValue(196614, "disc");
            } else if (tmp_value.equals("circle")) {
                changed = this.putValue(196614, "circle");
            } else if (tmp_value.equals("square")) {
                changed = this.putValue(196614, "square");
            } else if (tmp_value.equals("decimal")) {
                changed = this.putValue(196614, "decimal");
            } else if (tmp_value.equals("decimal-leading-zero")) {
                changed = this.putValue(196614, "decimal-leading-zero");
            } else if (tmp_value.equals("lower-roman")) {
                changed = this.putValue(196614, "lower-roman");
            } else if (tmp_value.equals("upper-roman")) {
                changed = this.putValue(196614, "upper-roman");
            } else if (tmp_value.equals("lower-alpha")) {
                changed = this.putValue(196614, "lower-alpha");
            } else if (tmp_value.equals("upper-alpha")) {
                changed = this.putValue(196614, "upper-alpha");
            }
        }

        if (key.equals("marginBottom")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // auto stores the shared instance; other text parses with percentages at unit 10 for
            // all four sides, top and bottom included.
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65578, Constants.AUTO);
            } else {
                changed = this.putValue(65578, this.parseLength(tmp_value, 0, 10));
            }
        }

        if (key.equals("marginLeft")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65579, Constants.AUTO);
            } else {
                changed = this.putValue(65579, this.parseLength(tmp_value, 0, 10));
            }
        }

        if (key.equals("marginRight")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65580, Constants.AUTO);
            } else {
                changed = this.putValue(65580, this.parseLength(tmp_value, 0, 10));
            }
        }

        if (key.equals("marginTop")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65581, Constants.AUTO);
            } else {
                changed = this.putValue(65581, this.parseLength(tmp_value, 0, 10));
            }
        }

        if (key.equals("paddingBottom")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Padding takes no keyword; percentages use unit 10 for every side.
            changed = this.putValue(65582, this.parseLength(tmp_value, 0, 10));
        }

        if (key.equals("paddingLeft")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(65583, this.parseLength(tmp_value, 0, 10));
        }

        if (key.equals("paddingRight")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(65584, this.parseLength(tmp_value, 0, 10));
        }

        if (key.equals("paddingTop")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(65585, this.parseLength(tmp_value, 0, 10));
        }

        // The offsets each use their own percentage unit: 13 for bottom, 14 for left, 15 for right
        // and 12 for top.
        if (key.equals("bottom")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65586, Constants.AUTO);
            } else {
                changed = this.putValue(65586, this.parseLength(tmp_value, 0, 13));
            }
        }

        if (key.equals("clip")) {
           String tmp_value = value.toStringValue().getString().trim().toLowerCase();
           // The "rect" marker is stored first and then the four edges; only the edges decide
           // changed, since the marker's putValue result is dropped.
           if (tmp_value.startsWith("rect") == true) {
              this.putValue(65587, "rect");
              changed = this.parseRect(tmp_value);
           } else if (tmp_value.equals("auto") == true) {
              // auto copies the clip marker from the shared current declaration, or empties the
              // slot when there is none; the edge slots keep their values.
              changed = this.putValue(65587, current == null ? null : current.getValue(65587));
           }
        }

        if (key.equals("left")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65588, Constants.AUTO);
            } else {
                changed = this.putValue(65588, this.parseLength(tmp_value, 0, 14));
            }
        }

        if (key.equals("position")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Unknown positions are ignored.
            if (tmp_value.equals("static")) {
                changed = this.putValue(65589, "static");
            } else if (tmp_value.equals("relative")) {
                changed = this.putValue(65589, "relative");
            } else if (tmp_value.equals("absolute")) {
                changed = this.putValue(65589, "absolute");
            } else if (tmp_value.equals("fixed")) {
                changed = this.putValue(65589, "fixed");
            }
        }

        if (key.equals("right")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65590, Constants.AUTO);
            } else {
                changed = this.putValue(65590, this.parseLength(tmp_value, 0, 15));
            }
        }

        if (key.equals("top")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                changed = this.putValue(65591, Constants.AUTO);
            } else {
                changed = this.putValue(65591, this.parseLength(tmp_value, 0, 12));
            }
        }

        if (key.equals("zIndex")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // "auto" is stored as the shared ZERO_INT instance
            if (tmp_value.equals("auto")) {
                // Only this shared instance reads back as auto in getChild; a parsed "0" produces
                // a separate Integer.
                changed = this.putValue(65592, ZERO_INT);
                paintAffected = changed;
            } else {
                // Non-integer text such as "1.5" makes Integer.parseInt throw
                // NumberFormatException; any change marks the style dirty.
                changed = this.putValue(65592, new Integer(Integer.parseInt(tmp_value)));
                paintAffected = changed;
            }
        }

        if (key.equals("color")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(131082, new Color(tmp_value));
        }

        if (key.equals("lineHeight")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("normal")) {
                // normal stores 1 at unit 0; other text uses unit 9 for bare numbers and 16 for
                // percentages, so "1.5" stores 1 at unit 9.
                changed = this.putValue(196619, this.newLength(0, 1));
            } else {
                changed = this.putValue(196619, this.parseLength(tmp_value, 9, 16));
            }
        }

        if (key.equals("textAlign")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Unlisted alignments are ignored; slot 12 has no flag bit, so changed stays false
            // here.
            if (tmp_value.equals("center")) {
                changed = this.putValue(131084, "center");
            } else if (tmp_value.equals("right")) {
                changed = this.putValue(131084, "right");
            } else if (tmp_value.equals("left")) {
                changed = this.putValue(131084, "left");
            }
        }

        if (key.equals("textDecoration")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Unlisted decorations store none.
            if (tmp_value.equals("underline") == true) {
                changed = this.putValue(62, "underline");
            } else if (tmp_value.equals("overline") == true) {
                changed = this.putValue(62, "overline");
            } else if (tmp_value.equals("line-through") == true) {
                changed = this.putValue(62, "line-through");
            } else if (tmp_value.equals("blink") == true) {
                changed = this.putValue(62, "blink");
            } else {
                changed = this.putValue(62, "none");
            }
        }

        if (key.equals("textTransform")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Unlisted transforms store none.
            if (tmp_value.equals("capitalize")) {
                changed = this.putValue(196621, "capitalize");
            } else if (tmp_value.equals("uppercase")) {
                changed = this.putValue(196621, "uppercase");
            } else if (tmp_value.equals("lowercase")) {
                changed = this.putValue(196621, "lowercase");
            } else {
                changed = this.putValue(196621, "none");
            }
        }

        // Horizontal and vertical spacing take percentages at units 10 and 11 and accept no
        // keyword.
        if (key.equals("borderSpacingX")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(196616, this.parseLength(tmp_value, 0, 10));
        }

        if (key.equals("borderSpacingY")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            changed = this.putValue(196617, this.parseLength(tmp_value, 0, 11));
        }

        if (key.equals("borderCollapse")) {
        	// Anything other than collapse stores separate.
        	if ("collapse".equals(value.toStringValue().getString().trim().toLowerCase())) {
	            changed = putValue(196615, "collapse");
        	} else {
	            changed = putValue(196615, "separate");
        	}
        }

        if (key.equals("verticalAlign")) {
            String tmp_value = value.toStringValue().getString().trim().toLowerCase();
            // Anything other than top or bottom stores middle.
            if ("top".equals(tmp_value)) {
	            changed = putValue(65597, "top");
            } else if ("bottom".equals(tmp_value)) {
	            changed = putValue(65597, "bottom");
            } else {
	            changed = putValue(65597, "middle");
            }
        }

        // The listener's style is invalidated for every key that gets this far, even an unknown
        // one or one that changed nothing.
        if (this.listener != null) {
        	this.listener.invalidateStyle();
        }
        // Only a change to a flagged code triggers relayout: the node's box is invalidated, and
        // the canvas layout, when present, is marked dirty.
        if (changed == true) {
        	CanvasBox cb;

        	if (this.listener != null) {
        		this.listener.invalidateBox();
        	}

        	if ((cb = Navigator.getInstance().getCanvas().getLayout()) != null) {
        		cb.markDirty();
        	}
        }

        // Changes to display, visibility and zIndex also mark the layout's style dirty.
        if (paintAffected == true) {
            CanvasBox cb;
            if ((cb = Navigator.getInstance().getCanvas().getLayout()) != null) {
               	cb.markStyleDirty();
            }
        }

        return;
    }

    /**
     * No script methods are offered; every call yields null.
     */
    public final ScriptValue callMethod(String key, Vector args) {
        return null;
    }

    /**
     * There is nothing to set up from script arguments.
     */
    public final void initialize(ScriptContext ctx, Vector args) {
        return;
    }

    /**
     * Reports no property names, though getChild still answers the names it knows.
     */
    public final Vector getPropertyNames() {
        return null;
    }

    /**
     * Copies source's non-null slots into this one under a priority rule: a value replaces this
     * slot when the given priority is strictly higher than the slot's stored one, or, for a
     * negative priority, only when this slot is empty. With priority 100, for example, a slot set
     * through putValue at 0x4000 is kept. inheritableOnly limits the copy to slots 0 to 14, and
     * includeDecoration then adds text decoration in slot 62.
     */
    public final void copyFrom(StyleDeclaration source, short priority, boolean inheritableOnly, boolean includeDecoration) {
        if (source == null) {
            return;
        }

        int max;

        if (inheritableOnly) {
            max = 15;
        } else {
            max = 63;
        }

        // Reads the source's array directly; null source slots never clear anything here.
        Object[] values = source.values;

        for (int i = 0; i < max; i++) {
            Object value = values[i];
            if (value != null) {
	            if ((priority < 0 && this.values[i] == null) || priority > this.priorities[i]) {
	                // The bare slot index is passed as the code, so the flag bits are absent and
	                // the ignored return value is false; the listener still hears of changes to
	                // slots below 15.
	                this.setValue(priority, i, value);
	            }
            }
        }

        if (inheritableOnly && includeDecoration) {

        	// text decoration lies outside the inheritable range but is copied on request
        	Object decoration = values[62];
        	if (decoration != null) {
        		if ((priority < 0 && this.values[62] == null) || priority > this.priorities[62]) {
        			this.setValue(priority, 62, decoration);
        		}
        	}

        	return;

        }
    }

    /**
     * Stores the value unless this slot already holds a value with a strictly higher priority; an
     * equal priority replaces it. The slot comes from the low 8 bits, which for any code whose
     * slot is below 63 give the same index as setValue's 16-bit mask.
     */
    final public void setIfNotHigher(short priority, int code, Object value) {

        int index = code & 0xFF;
        if (this.priorities[index] > priority && this.values[index] != null) {
            return;
        }

        this.setValue(priority, code, value);
        return;

    }

    /**
     * Attaches the node to notify; passing null detaches it.
     */
    final public void setListener(Node node) {
    	this.listener = node;
    	return;
    }

}
