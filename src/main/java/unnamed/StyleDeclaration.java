package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public class StyleDeclaration implements PropertyHost {

    public final static Integer ZERO_INT = new Integer(0);
	public static StyleDeclaration current = null;

    private Object[] values = new Object[63];
    public short[] priorities = new short[63];
    private Font font = null;
    private Selector sheet = null;
    private Node listener;


    public StyleDeclaration() {
    	super();
    	return;
    }

    public StyleDeclaration(String p1, Color p2, Color p3) {
        super();
        this.putValue(131084, p1);
        this.putValue(131082, p2);
        this.putValue(16, p3);
        return;
    }

    final public Selector getSheet() {
        return this.sheet;
    }

    final public void setSheet(Selector p1) {
        this.sheet = p1;
        return;
    }

    /** a copy with the same values and selector */
    final public StyleDeclaration copy() {
        StyleDeclaration c = new StyleDeclaration();
        c.mergeFrom(this);
        c.sheet = this.sheet;
        return c;
    }

    final public StyleDeclaration self() {
        return this;
    }

    final public void mergeFrom(StyleDeclaration p1) {
    	this.clearFont();

        for (int i = 0; i < 63; i++) {
            if (this.values[i] == null) {
                this.values[i] = p1.values[i];
            }
        }

        return;
    }

    public static void setCurrent(StyleDeclaration p1) {
    	current = p1;
    	return;
    }    
    
    final public Dimension newLength(int p1, int p2) {
    	return new Dimension(this, p1, p2);
    }
    
    private Dimension parseLength(String p1, int p2, int p3) {
        String str = null;
        String str2 = p1.toLowerCase().trim();
        Object obj = null;
        int i = 0;
        int v3 = -1;
        
        if (str2.indexOf("px") > 0) {
        	str = str2.substring(0, str2.indexOf("px"));
        	v3 = 0;
        } else if (str2.indexOf("in") > 0) {
        	str = str2.substring(0, str2.indexOf("in"));
        	v3 = 2;
        } else if (str2.indexOf("cm") > 0) {
        	str = str2.substring(0, str2.indexOf("cm"));
        	v3 = 3;
        } else if (str2.indexOf("mm") > 0) {
        	str = str2.substring(0, str2.indexOf("mm"));
        	v3 = 4;
        } else if (str2.indexOf("em") > 0) {
        	str = str2.substring(0, str2.indexOf("em"));
        	v3 = 5;
        } else if (str2.indexOf("ex") > 0) {
        	str = str2.substring(0, str2.indexOf("ex"));
        	v3 = 6;
        } else if (str2.indexOf("mm") > 0) {
        	str = str2.substring(0, str2.indexOf("mm"));
        	v3 = 4;
        } else if (str2.indexOf("pt") > 0) {
        	str = str2.substring(0, str2.indexOf("pt"));
        	v3 = 7;
        } else if (str2.indexOf("pc") > 0) {
        	str = str2.substring(0, str2.indexOf("pc"));
        	v3 = 8;
        } else if (str2.indexOf("%") > 0) {
        	str = str2.substring(0, str2.indexOf("%"));
        	v3 = p3;
        } else {
	        str = str2;
	        v3 = p2;
    	}
        
        if (str == null) {
        	return null;
        }

        i = (int) Double.parseDouble(str);

        return new Dimension(this, v3, i);
    }

    public final Object getValue(int p1) {
        p1 = p1 & 0xFFFF;
        return this.values[p1];
    }

    final public Object getValueOrNull(int p1, boolean p2) {
        p1 = p1 & 0xFFFF;
        if (p2 == false) {
            return this.values[p1];
        }
        if (this.priorities[p1] >= 0) {
            return this.values[p1];
        }
        return null;
    }

    final public boolean putValue(int p1, Object p2) {
        return setValue((short) 0x4000, p1, p2);
    }

    final public boolean putLength(int p1, int p2, int p3) {
        return setLength((short) 0x4000, p1, p2, p3);
    }

    final public boolean setValue(short p1, int p2, Object p3) {
        int index = p2 & 0xFFFF;
        if (this.values[index] == p3) {
            return false;
        }
        if (this.values[index] != null && this.values[index].equals(p3) == true) {
            return false;
        }
        this.priorities[index] = p1;
        this.values[index] = p3;
        this.clearFont();
    	if (this.listener != null) {
        	if (index < 15) {
		    	this.listener.notifyChange(index, p3);
		}
	}
        // only keys carrying the 0x10000 flag report the change
        if ((p2 & 0x10000) > 0) {
            return true;
        }
        return false;
    }

    /** the pages' other names for setValue and setSheet */
    final public boolean setColor(short p1, int p2, Color p3) {
        return setValue(p1, p2, p3);
    }

    final public boolean setConstant(short p1, int p2, Object p3) {
        return setValue(p1, p2, p3);
    }

    final public void setSelector(Selector p1) {
        setSheet(p1);
    }

    final public boolean setLength(short p1, int p2, int p3, int p4) {
        Dimension dim = this.newLength(p3, p4);
        return this.setValue(p1, p2, dim);
    }

    final private synchronized void clearFont() {
        this.font = null;
        return;
    }

    final public synchronized Font getFont() {

    	if (this.font != null) {
    		return this.font;
    	} else {
    	    String str;
    	    int i = 8;
    	    int face = Font.FACE_SYSTEM;
    	    int style = Font.STYLE_PLAIN;

    	    if ((str = (String) this.getValue(196608)) != null) {
    	        if (str == "courier" || str == "monospace") {
    	            face = Font.FACE_MONOSPACE;
    	        }
    	    }

    	    if ((str = (String) this.getValue(196610)) != null) {
    	        if (str == "italic") {
    	            style |= Font.STYLE_ITALIC;
    	        }
    	    }

    	    // a numeric size (a Dimension) keeps the default size
    	    if (this.getValue(196609) instanceof String && (str = (String) this.getValue(196609)) != null) {
    	        if (str == "small") {
    	        	i = Font.SIZE_SMALL;
    	        } else if (str == "medium") {
    	            i = Font.SIZE_MEDIUM;
    	        } else if (str == "large") {
    	            i = Font.SIZE_LARGE;
    	        } else if (str == "x-large") {
    	            i = Font.SIZE_LARGE;
    	        } else if (str == "xx-large") {
    	            i = Font.SIZE_LARGE;
    	        } else if (str == "x-small") {
    	            i = Font.SIZE_SMALL;
    	        } else if (str == "xx-small") {
    	            i = Font.SIZE_SMALL;
    	        }
    	    }
    	    
    	    if ((str = (String) this.getValue(62)) != null) {
    	        if (str == "underline") {
    	            style |= Font.STYLE_UNDERLINED;
    	        } 
    	    }
    	    
    	    if ((str = (String) this.getValue(196611)) != null) {
    	        if (str == "bold" || str == "700") {
    	            style |= Font.STYLE_BOLD;
    	        } else if (str == "bolder" || str == "800" || str == "900") {
    	            style |= Font.STYLE_BOLD;
    	        } 
    	    }

    	    this.font = Font.getFont(face, style, i);
    	}

        return this.font;
    }

    final public synchronized void setFontFamily(String p1) {
        putValue(196608, p1);
        this.clearFont();
        return;
    }

    final public synchronized void setFontStyle(String p1) {
        putValue(196610, p1);
        this.clearFont();
        return;
    }

    final public synchronized void setFontSize(String p1) {
        putValue(196609, p1);
        this.clearFont();
        return;
    }

    final public synchronized void setTextDecoration(String p1) {
        putValue(62, p1);
        this.clearFont();
        return;
    }

    final public synchronized void setFontWeight(String p1) {
        putValue(196611, p1);
        this.clearFont();
        return;
    }

    final public void setBorderColors(Color p1, Color p2, Color p3, Color p4) {
        putValue(30, p1);
        putValue(27, p2);
        putValue(21, p3);
        putValue(24, p4);
        return;
    }

    final public void setBorderWidths(int p1, int p2, int p3, int p4) {
        putValue(65568, new Dimension(this, 0, p1));
        putValue(65565, new Dimension(this, 0, p2));
        putValue(65559, new Dimension(this, 0, p3));
        putValue(65562, new Dimension(this, 0, p4));
        return;
    }

    private String getString(int p1) {
        Object obj = this.getValue(p1);
        if (obj != null) {
            if (obj instanceof String) {
                return (String)obj;
            } else if (obj instanceof Dimension) {
                return ((Dimension)obj).toString();
            }
        }

        return "medium";
    }

    private static ScriptContext getContext() {
        ScriptContext result = null;
        BrowserCanvas canvas = Navigator.getInstance().getCanvas();
        if (canvas == null) {
        	return result;
        }
        result = canvas.getScript();
        return result;
    }

    private static ScriptValue resolveLength(ScriptContext p1, Dimension p2) {
    	ScriptValue sv;
    	if (p2 == null) {
    		sv = p1.NULL;
    	} else {
    		sv = new ScriptValue(p1, p2.toString());
    	}
    	return sv;
    }
    
    private static ScriptValue resolveMargin(ScriptContext p1, Dimension p2) {
   		ScriptValue sv;
    	
    	if (Constants.AUTO == p2) {
    		if (null == p2) {
	    		sv = p1.NULL;
	    	} else {
	    		sv = new ScriptValue(p1, "auto");
	    	}
    	} else {
    		if (null == p2) {
	    		sv = p1.NULL;
	    	} else {
	    		sv = new ScriptValue(p1, p2.toString());
	    	}
    	}
		return sv;	
	}
	
    private static ScriptValue resolveValue(ScriptContext p1, PropertyHost p2) {
    	ScriptValue sv;
    	
    	if (p2 == null) {
    		sv = p1.NULL;
    	} else {
    		sv = p1.wrap(p2);
    	}

    	return sv;    	
    }

    private static ScriptValue resolveKeyword(ScriptContext p1, String p2) {
    	ScriptValue sv;
    	
    	if (p2 == null) {
    		sv = p1.NULL;
    	} else {
    		sv = new ScriptValue(p1, p2);
    	}

    	return sv;
    }

    public final ScriptValue getChild(String p1) {
        String str = null;
        Dimension dim = null;
        Integer num = null;
        
        ScriptContext sc = getContext();
        
        if (sc == null) {
        	return null;
        }
        
        if (p1.equals("backgroundAttachment")) {
        	return resolveKeyword(sc, (String)this.getValue(15));
        }

        if (p1.equals("backgroundRepeat")) {
        	return resolveKeyword(sc, (String)this.getValue(20));
    	}

        if (p1.equals("backgroundPositionX")) {
        	return resolveLength(sc, (Dimension)this.getValue(18));
       	}

        if (p1.equals("backgroundPositionY")) {
        	return resolveLength(sc, (Dimension)this.getValue(19));
        }

        if (p1.equals("backgroundImage")) {
        	str = (String)this.getValue(17);
        	if (str != null && !str.equals("none")) {
        		str = "url(" + str + ")";
        	} else {
        		str = "none";
        	}
        	return resolveKeyword(sc, str);
      	}
 
       if (p1.equals("borderBottomStyle")) {
        	return resolveKeyword(sc, (String)this.getValue(22));
        }

        if (p1.equals("borderLeftStyle")) {
        	return resolveKeyword(sc, (String)this.getValue(25));
        }

        if (p1.equals("borderRightStyle")) {
        	return resolveKeyword(sc, (String)this.getValue(28));
        }

        if (p1.equals("borderTopStyle")) {
        	return resolveKeyword(sc, (String)this.getValue(31));
        }

        if (p1.equals("borderBottomWidth"))
        {
        	return resolveKeyword(sc, this.getString(65559));
        }

        if (p1.equals("borderLeftWidth"))
        {
        	return resolveKeyword(sc, this.getString(65562));
        }

        if (p1.equals("borderRightWidth"))
        {
        	return resolveKeyword(sc, this.getString(65565));
        }

        if (p1.equals("borderTopWidth"))
        {
        	return resolveKeyword(sc, this.getString(65568));
        }

        if (p1.equals("marginBottom")) {
        	return resolveMargin(sc, (Dimension)this.getValue(65578));
        }

        if (p1.equals("marginLeft")) {
        	return resolveMargin(sc, (Dimension)this.getValue(65579));
         }

        if (p1.equals("marginRight")) {
        	return resolveMargin(sc, (Dimension)this.getValue(65580));
        }

        if (p1.equals("marginTop")) {
        	return resolveMargin(sc, (Dimension)this.getValue(65581));
        }

        if (p1.equals("paddingBottom")) {
        	return resolveLength(sc, (Dimension)this.getValue(65582));
        }

        if (p1.equals("paddingLeft")) {
        	return resolveLength(sc, (Dimension)this.getValue(65583));
        }

        if (p1.equals("paddingRight")) {
        	return resolveLength(sc, (Dimension)this.getValue(65584));
        }

        if (p1.equals("paddingTop")) {
        	return resolveLength(sc, (Dimension)this.getValue(65585));
        }

        if (p1.equals("clear")) {
			return resolveKeyword(sc, (String)this.getValue(65569));
        }

        if (p1.equals("cssFloat")) {
			return resolveKeyword(sc, (String)this.getValue(65571));
        }

        if (p1.equals("display")) {
			return resolveKeyword(sc, (String)this.getValue(65570));
        }
        
        if (p1.equals("visibility")) {
			return resolveKeyword(sc, (String)this.getValue(196622));
        }

        if (p1.equals("clip")) {
			return resolveKeyword(sc, (String)this.getValue(65587));
        }

        if (p1.equals("height")) {
            StringBuffer sb = new StringBuffer();
        	dim = (Dimension)this.getValue(65572);
        	if (dim == null || dim == Constants.AUTO) {
        		sb.append("auto");
        	} else {
        		sb.append(dim.toString());
        	}
			return resolveKeyword(sc, sb.toString());
        }

        if (p1.equals("width"))  {
            StringBuffer sb = new StringBuffer();
            dim = (Dimension)this.getValue(65577);
        	if (dim == null || dim == Constants.AUTO) {
        		sb.append("auto");
        	} else {
        		sb.append(dim.toString());
        	}
			return resolveKeyword(sc, sb.toString());
       }

        if (p1.equals("maxHeight")) {
        	return resolveLength(sc, (Dimension)this.getValue(65573));
        }

        if (p1.equals("maxWidth")) {
        	return resolveLength(sc, (Dimension)this.getValue(65574));
        }

        if (p1.equals("minHeight")) {
        	return resolveLength(sc, (Dimension)this.getValue(65575));
        }

        if (p1.equals("minWidth")) {
       		return resolveLength(sc, (Dimension)this.getValue(65576));
        }
       
        if (p1.equals("bottom")) {
        	dim = (Dimension)this.getValue(65586);
        	if (dim == null || dim == Constants.AUTO) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
        	return resolveKeyword(sc, str);
       }

        if (p1.equals("left")) {
        	dim = (Dimension)this.getValue(65588);
        	if (dim == null || dim == Constants.AUTO) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
        	return resolveKeyword(sc, str);
        }

        if (p1.equals("right")) {
        	dim = (Dimension)this.getValue(65590);
        	if (dim == null || dim == Constants.AUTO) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
        	return resolveKeyword(sc, str);
        }

        if (p1.equals("top")) {
        	dim = (Dimension)this.getValue(65591);
        	if (dim == null || dim == Constants.AUTO) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
        	return resolveKeyword(sc, str);
        }

        if (p1.equals("position")) {
			return resolveKeyword(sc, (String)this.getValue(65589));
       }

        if (p1.equals("zIndex")) {
        	num = (Integer)this.getValue(65592);
        	if (num == null || (num == ZERO_INT)) {
        		return resolveKeyword(sc, "auto");
        	} else {
        		return new ScriptValue(sc, num.intValue());
        	}
        }

        if (p1.equals("fontFamily")) {
       		return resolveKeyword(sc, (String)this.getValue(196608));
        }

        if (p1.equals("fontSize")) {
        	return resolveKeyword(sc, this.getString(196609));
        }

        if (p1.equals("fontStyle")) {
	        return resolveKeyword(sc, (String)this.getValue(196610));
        }

        if (p1.equals("fontWeight")) {
     		return resolveKeyword(sc, (String)this.getValue(196611));
        }

        if (p1.equals("textAlign")) {
       		return resolveKeyword(sc, (String)this.getValue(131084));
        }

        if (p1.equals("textDecoration")) {
        	return resolveKeyword(sc, (String)this.getValue(62));
        }

        if (p1.equals("textTransform")) {
        	return resolveKeyword(sc, (String)this.getValue(196621));
       }

        if (p1.equals("lineHeight")) {
        	dim = (Dimension)this.getValue(196619);
        	if (dim == null) {
        		str = "normal";
        	} else {
        		str = dim.toString();
        	}
	        return resolveKeyword(sc, str);
        }

        if (p1.equals("backgroundColor")) {
            return resolveValue(sc, (Color)this.getValue(16));
        }

        if (p1.equals("color")) {
	    	return resolveValue(sc, (Color)this.getValue(131082));
        }

        if (p1.equals("borderBottomColor")) {
  	    	return resolveValue(sc, (Color)this.getValue(21));
       }

       if (p1.equals("borderLeftColor")) {
	    	return resolveValue(sc, (Color)this.getValue(24));
       }

       if (p1.equals("borderRightColor")) {
	    	return resolveValue(sc, (Color)this.getValue(27));
        }

        if (p1.equals("borderTopColor")) {
	    	return resolveValue(sc, (Color)this.getValue(30));
 		}
 	
       if (p1.equals("listStylePosition")) {
	        return resolveKeyword(sc, (String)this.getValue(196613));
       }
     	
       if (p1.equals("listStyleType")) {
	        return resolveKeyword(sc, (String)this.getValue(196614));
       }
     	
       if (p1.equals("listStyleImage")) {
	        return resolveKeyword(sc,(String)this.getValue(196612));
       }

       if (p1.equals("borderSpacingX")) {
        	dim = (Dimension)this.getValue(196616);
        	if (dim == null) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
	        return resolveKeyword(sc, str);
        }

       if (p1.equals("borderSpacingY")) {
        	dim = (Dimension)this.getValue(196617);
        	if (dim == null) {
        		str = "auto";
        	} else {
        		str = dim.toString();
        	}
	        return resolveKeyword(sc, str);
        }

        if (p1.equals("borderCollapse")) {
	        return resolveKeyword(sc, (String)this.getValue(196615));
        }

        if (p1.equals("verticalAlign")) {
        	return resolveKeyword(sc, (String)this.getValue(65597));
       }
       
       return null;
    }

    private final static String extractUrl(String value) {
        String rval = null;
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

    private boolean parseRect(String p1) {
        boolean flag = false;

        if (p1.startsWith("rect") == true) {

	    int i1 = p1.indexOf('(');
	    int i2 = p1.indexOf(')');

	    if ((i1 > -1) && (i2 > -1)) {
		p1 = p1.substring(i1 + 1, i2);
		String token = null;
		int i;
		String[] strArray = new String[4];
		
		for (i = 0; i < 4; i++) {
		    int i3 = p1.indexOf(',');
		    int i4 = p1.indexOf(' ');
		    int i5 = -1;
		    if (i3 != -1) {
			if (i4 != -1) {
			    if(i4 < i3) {
				i5 = i4;
			    } else {
				i5 = i3;
			    }
			} else {
			    i5 = i3;
			}
		    } else if(i4 != -1) {
			i5 = i4;
		    }
		    if (i5 > -1) {
			token = p1.substring(0, i5);
			strArray[i] = token;

			boolean flag2 = false;
			if (p1.charAt(i5) == ',') {
			    flag2 = true;
			}

			// skip the spaces and at most one comma before the next value
			for (i5++; i5 < p1.length(); i5++) {
			    char c1 = p1.charAt(i5);
			    if (c1 != ' ') {
				if ((c1 == ',' && flag2 == false)) {
				    flag2 = true;
				} else {
				    break;
				}
			    }
			}
			p1 = p1.substring(i5);
		    } else {
		    	if (i != 3) {
		    		break;
		    	}
		    	strArray[i] = p1;
		    }
		}

		if (4 == i) {
		    int[] intArray1 = { 65594, 65596, 65593, 65595 };

		    Dimension dim1;

		    for (-- i; i >=0; i--) {
				if (strArray[i].equals("auto")) {
				    if (0 == i || 3 == i) {
					dim1 = newLength(0, 0);
				    } else if ( 1 == i) {
					dim1 = newLength(10, 100);
				    } else {
				    	dim1 = newLength(11, 100);
				    }
				} else {
				    dim1 = this.parseLength(strArray[i], 0, 0);
				}
				boolean changed = this.putValue(intArray1[i], dim1);
				flag = flag || changed;
		    }
		}
	    }
        }

        return flag;
    }

    public final void setProperty(String p1, ScriptValue p2) {

    	boolean flag = false;
    	boolean paintAffected = false;
     	ScriptContext sc = getContext();
    	
    	if (sc == null) 
    		return;
    	
        if (p1 == null) {
        	sc.throwError("RangeError", "Property unspecified.");
        }

        if (p1.equals("backgroundAttachment")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("scroll")) {
                flag = this.putValue(15, "scroll");
            } else {
                flag = this.putValue(15, "fixed");
            }
        }

        if (p1.equals("backgroundColor")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Color color = new Color(tmp_value);
            flag = this.putValue(16, color);
        }

        if (p1.equals("backgroundImage")) {
            String tmp_value = p2.toStringValue().getString().trim();
            if (tmp_value.toLowerCase().equals("none")) {
                flag = this.putValue(17, "none");
            } else {
                flag = this.putValue(17, extractUrl(tmp_value));
            }
        }

        if (p1.equals("backgroundPositionX")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("left")) {
                flag = this.putValue(18,
				     this.newLength(14, 0));
            } else if (tmp_value.equals("center")) {
                flag = this.putValue(18,
				     this.newLength(14, 50));
            } else if (tmp_value.equals("right")) {
                flag = this.putValue(18,
				     this.newLength(14, 100));
            } else {
                flag = this.putValue(18,
				     this.parseLength(tmp_value, 0, 14));
            }
        }

        if (p1.equals("backgroundPositionY")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("top")) {
                flag = this.putValue(19,
					this.newLength(12, 0));
            } else if (tmp_value.equals("center")) {
                flag = this.putValue(19,
					this.newLength(12, 50));
            } else if (tmp_value.equals("bottom")) {
                flag = this.putValue(19,
					this.newLength(12, 100));
            } else {
                flag = this.putValue(19,
					this.parseLength(tmp_value, 0, 12));
            }
        }

        if (p1.equals("backgroundRepeat")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("no-repeat") == true) {
                flag = this.putValue(20, "no-repeat");
            } else if (tmp_value.equals("repeat-x")) {
                flag = this.putValue(20, "repeat-x");
            } else if (tmp_value.equals("repeat-y")) {
                flag = this.putValue(20, "repeat-y");
            } else if (tmp_value.equals("repeat")) {
                flag = this.putValue(20, "repeat");
            }
        }

        if (p1.equals("borderBottomColor")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Color color = new Color(tmp_value);
            flag = this.putValue(21, color);
        }

        if (p1.equals("borderBottomStyle")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                flag = this.putValue(22, "none");
            } else if (tmp_value.equals("hidden")) {
                flag = this.putValue(22, "hidden");
            } else if (tmp_value.equals("dotted")) {
                flag = this.putValue(22, "dotted");
            } else if (tmp_value.equals("dashed")) {
                flag = this.putValue(22, "dashed");
            } else if (tmp_value.equals("solid")) {
                flag = this.putValue(22, "solid");
            } else if (tmp_value.equals("double")) {
                flag = this.putValue(22, "double");
            } else if (tmp_value.equals("groove")) {
                flag = this.putValue(22, "groove");
            } else if (tmp_value.equals("ridge")) {
                flag = this.putValue(22, "ridge");
            } else if (tmp_value.equals("inset")) {
                flag = this.putValue(22, "inset");
            } else if (tmp_value.equals("outset")) {
                flag = this.putValue(22, "outset");
            }
        }

        if (p1.equals("borderBottomWidth")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("thin")) {
                flag = this.putValue(65559,
				     this.newLength(0, 1));
            } else if (tmp_value.equals("medium")) {
                flag = this.putValue(65559,
				     this.newLength(0, 2));
            } else if (tmp_value.equals("thick")) {
                flag = this.putValue(65559,
				     this.newLength(0, 3));
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 0);
                flag = this.putValue(65559, dim);
            }
        }

        if (p1.equals("borderLeftColor")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Color color = new Color(tmp_value);
            flag = this.putValue(24, color);
        }

        if (p1.equals("borderLeftStyle")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                flag = this.putValue(25, "none");
            } else if (tmp_value.equals("hidden")) {
                flag = this.putValue(25, "hidden");
            } else if (tmp_value.equals("dotted")) {
                flag = this.putValue(25, "dotted");
            } else if (tmp_value.equals("dashed")) {
                flag = this.putValue(25, "dashed");
            } else if (tmp_value.equals("solid")) {
                flag = this.putValue(25, "solid");
            } else if (tmp_value.equals("double")) {
                flag = this.putValue(25, "double");
            } else if (tmp_value.equals("groove")) {
                flag = this.putValue(25, "groove");
            } else if (tmp_value.equals("ridge")) {
                flag = this.putValue(25, "ridge");
            } else if (tmp_value.equals("inset")) {
                flag = this.putValue(25, "inset");
            } else if (tmp_value.equals("outset")) {
                flag = this.putValue(25, "outset");
            }
        }

        if (p1.equals("borderLeftWidth")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("thin")) {
                flag = this.putValue(65562,
				     this.newLength(0, 1));
            } else if (tmp_value.equals("medium")) {
                flag = this.putValue(65562,
				     this.newLength(0, 2));
            } else if (tmp_value.equals("thick")) {
                flag = this.putValue(65562,
				     this.newLength(0, 3));
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 0);
                flag = this.putValue(65562, dim);
            }
        }

        if (p1.equals("borderRightColor")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Color color = new Color(tmp_value);
            flag = this.putValue(27, color);
        }

        if (p1.equals("borderRightStyle")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                flag = this.putValue(28, "none");
            } else if (tmp_value.equals("hidden")) {
                flag = this.putValue(28, "hidden");
            } else if (tmp_value.equals("dotted")) {
                flag = this.putValue(28, "dotted");
            } else if (tmp_value.equals("dashed")) {
                flag = this.putValue(28, "dashed");
            } else if (tmp_value.equals("solid")) {
                flag = this.putValue(28, "solid");
            } else if (tmp_value.equals("double")) {
                flag = this.putValue(28, "double");
            } else if (tmp_value.equals("groove")) {
                flag = this.putValue(28, "groove");
            } else if (tmp_value.equals("ridge")) {
                flag = this.putValue(28, "ridge");
            } else if (tmp_value.equals("inset")) {
                flag = this.putValue(28, "inset");
            } else if (tmp_value.equals("outset")) {
                flag = this.putValue(28, "outset");
            }
        }

        if (p1.equals("borderRightWidth")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("thin")) {
                flag = this.putValue(65565,
				     this.newLength(0, 1));
            } else if (tmp_value.equals("medium")) {
                flag = this.putValue(65565,
				     this.newLength(0, 2));
            } else if (tmp_value.equals("thick")) {
                flag = this.putValue(65565,
				     this.newLength(0, 3));
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 0);
                flag = this.putValue(65565, dim);
            }
        }

        if (p1.equals("borderTopColor")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Color color = new Color(tmp_value);
            flag = this.putValue(30, color);
        }

        if (p1.equals("borderTopStyle")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                flag = this.putValue(31, "none");
            } else if (tmp_value.equals("hidden")) {
                flag = this.putValue(31, "hidden");
            } else if (tmp_value.equals("dotted")) {
                flag = this.putValue(31, "dotted");
            } else if (tmp_value.equals("dashed")) {
                flag = this.putValue(31, "dashed");
            } else if (tmp_value.equals("solid")) {
                flag = this.putValue(31, "solid");
            } else if (tmp_value.equals("double")) {
                flag = this.putValue(31, "double");
            } else if (tmp_value.equals("groove")) {
                flag = this.putValue(31, "groove");
            } else if (tmp_value.equals("ridge")) {
                flag = this.putValue(31, "ridge");
            } else if (tmp_value.equals("inset")) {
                flag = this.putValue(31, "inset");
            } else if (tmp_value.equals("outset")) {
                flag = this.putValue(31, "outset");
            }
        }

        if (p1.equals("borderTopWidth")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("thin")) {
                flag = this.putValue(65568,
				     this.newLength(0, 1));
            } else if (tmp_value.equals("medium")) {
                flag = this.putValue(65568,
				     this.newLength(0, 2));
            } else if (tmp_value.equals("thick")) {
                flag = this.putValue(65568,
				     this.newLength(0, 3));
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 0);
                flag = this.putValue(65568, dim);
            }
        }

        if (p1.equals("clear")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("left")) {
                flag = this.putValue(65569, "left");
            } else if (tmp_value.equals("right")) {
                flag = this.putValue(65569, "right");
            } else if (tmp_value.equals("both")) {
                flag = this.putValue(65569, "both");
            } else {
                flag = this.putValue(65569, "none");
            }
        }

        if (p1.equals("display")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                flag = this.putValue(65570, "none");
                if (this.listener != null && this.listener.isFocused()) {
			Navigator.getInstance().getCanvas().setFocus(null);
                }
                paintAffected = flag;
            } else if (tmp_value.equals("block")) {
                flag = this.putValue(65570, "block");
                paintAffected = flag;
            } else if (tmp_value.equals("inline")) {
                flag = this.putValue(65570, "inline");
                paintAffected = flag;
            }
        }

        if (p1.equals("cssFloat")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("left")) {
                flag = this.putValue(65571, "left");
            } else if (tmp_value.equals("right")) {
                flag = this.putValue(65571, "right");
            } else {
                flag = this.putValue(65571, "none");
            }
        }

        if (p1.equals("visibility")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("hidden")) {
                flag = this.putValue(196622, "hidden");
            } else if (tmp_value.equals("collapse")) {
                flag = this.putValue(196622, "collapse");
            } else {
                flag = this.putValue(196622, "visible");
            }
            paintAffected = flag;
        }

        if (p1.equals("height")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65572, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 11);
                flag = this.putValue(65572, dim);
            }
        }

        if (p1.equals("maxHeight")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                flag = this.putValue(65573, newLength(0, 0));
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 11);
                flag = this.putValue(65573, dim);
            }
        }

        if (p1.equals("maxWidth")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                flag = this.putValue(65574, newLength(0, 0));
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 10);
                flag = this.putValue(65574, dim);
            }
        }

        if (p1.equals("minHeight")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Dimension dim = this.parseLength(tmp_value, 0, 11);
            flag = this.putValue(65575, dim);
        }

        if (p1.equals("minWidth")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Dimension dim = this.parseLength(tmp_value, 0, 10);
            flag = this.putValue(65576, dim);
        }

        if (p1.equals("width")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65577, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 10);
                flag = this.putValue(65577, dim);
            }
        }

        if (p1.equals("fontFamily")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            String temp;
            int i = -99;
            Object family;
            Vector families = new Vector();

	    do {
                i = tmp_value.indexOf(',');
                if (i > -1) {
                    temp = tmp_value.substring(0,i).trim();
                    families.addElement(temp);
                    tmp_value = tmp_value.substring(i + 1);
                } else {
                    families.addElement(tmp_value.trim());
                }

            } while (i > -1);

            for (int index = 0; index < families.size(); index++) {
                family = families.elementAt(index);
                if (((String)family).equals("courier") == true) {
                    flag = this.putValue(196608, "courier");
                    break;
                } else if (((String)family).equals("monospace") == true) {
                    flag = this.putValue(196608, "monospace");
                    break;
                } else if (index == families.size() - 1) {
                    // no monospace family in the list: the first one replaces the old family
                    flag = this.putValue(196608, families.elementAt(0));
                }
            }
        }

        if (p1.equals("fontSize")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("xx-small")) {
                flag = this.putValue(196609, "xx-small");
            } else if (tmp_value.equals("x-small")) {
                flag = this.putValue(196609, "x-small");
            } else if (tmp_value.equals("small")) {
                flag = this.putValue(196609, "small");
            } else if (tmp_value.equals("medium")) {
                flag = this.putValue(196609, "medium");
            } else if (tmp_value.equals("large")) {
                flag = this.putValue(196609, "large");
            } else if (tmp_value.equals("x-large")) {
                flag = this.putValue(196609, "x-large");
            } else if (tmp_value.equals("xx-large")) {
                flag = this.putValue(196609, "xx-large");
            } else {
                Dimension dim = this.parseLength(tmp_value, 7, 7);
                flag = this.putValue(196609, dim);
            }
        }

        if (p1.equals("fontStyle")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("italic") == true) {
                flag = this.putValue(196610, "italic");
            } else {
                flag = this.putValue(196610, "normal");
            }
        }

        if (p1.equals("fontWeight")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("bold") == true) {
                flag = this.putValue(196611, "bold");
            } else if (tmp_value.equals("bolder") == true) {
                flag = this.putValue(196611, "bolder");
            } else if (tmp_value.equals("lighter") == true) {
                flag = this.putValue(196611, "lighter");
            } else if (tmp_value.equals("100") == true) {
                flag = this.putValue(196611, "100");
            } else if (tmp_value.equals("200") == true) {
                flag = this.putValue(196611, "200");
            } else if (tmp_value.equals("300") == true) {
                flag = this.putValue(196611, "300");
            } else if (tmp_value.equals("400") == true) {
                flag = this.putValue(196611, "400");
            } else if (tmp_value.equals("500") == true) {
                flag = this.putValue(196611, "500");
            } else if (tmp_value.equals("600") == true) {
                flag = this.putValue(196611, "600");
            } else if (tmp_value.equals("700") == true) {
                flag = this.putValue(196611, "700");
            } else if (tmp_value.equals("800") == true) {
                flag = this.putValue(196611, "800");
            } else if (tmp_value.equals("900") == true) {
                flag = this.putValue(196611, "900");
            } else {
                flag = this.putValue(196611, "normal");
            }
        }

        if (p1.equals("listStyleImage")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                flag = this.putValue(196612, "");
            } else if (tmp_value.startsWith("url") == true) {
                flag = this.putValue(196612, extractUrl(tmp_value));
            }
        }

        if (p1.equals("listStylePosition")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("inside")) {
                flag = this.putValue(196613, "inside");
            } else if (tmp_value.equals("outside")) {
                flag = this.putValue(196613, "outside");
            }
        }

        if (p1.equals("listStyleType")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("none")) {
                flag = this.putValue(196614, "none");
            } else if (tmp_value.equals("disc")) {
                flag = this.putValue(196614, "disc");
            } else if (tmp_value.equals("circle")) {
                flag = this.putValue(196614, "circle");
            } else if (tmp_value.equals("square")) {
                flag = this.putValue(196614, "square");
            } else if (tmp_value.equals("decimal")) {
                flag = this.putValue(196614, "decimal");
            } else if (tmp_value.equals("decimal-leading-zero")) {
                flag = this.putValue(196614, "decimal-leading-zero");
            } else if (tmp_value.equals("lower-roman")) {
                flag = this.putValue(196614, "lower-roman");
            } else if (tmp_value.equals("upper-roman")) {
                flag = this.putValue(196614, "upper-roman");
            } else if (tmp_value.equals("lower-alpha")) {
                flag = this.putValue(196614, "lower-alpha");
            } else if (tmp_value.equals("upper-alpha")) {
                flag = this.putValue(196614, "upper-alpha");
            }
        }

        if (p1.equals("marginBottom")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65578, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 10);
                flag = this.putValue(65578, dim);
            }
        }

        if (p1.equals("marginLeft")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65579, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 10);
                flag = this.putValue(65579, dim);
            }
        }

        if (p1.equals("marginRight")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65580, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 10);
                flag = this.putValue(65580, dim);
            }
        }

        if (p1.equals("marginTop")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65581, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 10);
                flag = this.putValue(65581, dim);
            }
        }

        if (p1.equals("paddingBottom")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Dimension dim = this.parseLength(tmp_value, 0, 10);
            flag = this.putValue(65582, dim);
        }

        if (p1.equals("paddingLeft")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Dimension dim = this.parseLength(tmp_value, 0, 10);
            flag = this.putValue(65583, dim);
        }

        if (p1.equals("paddingRight")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Dimension dim = this.parseLength(tmp_value, 0, 10);
            flag = this.putValue(65584, dim);
        }

        if (p1.equals("paddingTop")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Dimension dim = this.parseLength(tmp_value, 0, 10);
            flag = this.putValue(65585, dim);
        }

        if (p1.equals("bottom")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65586, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 13);
                flag = this.putValue(65586, dim);
            }
        }

        if (p1.equals("clip")) {
           String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
           if (tmp_value.startsWith("rect") == true) {
              this.putValue(65587, "rect");
              flag = this.parseRect(tmp_value);
           } else if (tmp_value.equals("auto") == true) {
              flag = this.putValue(65587, current == null ? null : current.getValue(65587));
           }
        }

        if (p1.equals("left")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65588, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 14);
                flag = this.putValue(65588, dim);
            }
        }

        if (p1.equals("position")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("static")) {
                flag = this.putValue(65589, "static");
            } else if (tmp_value.equals("relative")) {
                flag = this.putValue(65589, "relative");
            } else if (tmp_value.equals("absolute")) {
                flag = this.putValue(65589, "absolute");
            } else if (tmp_value.equals("fixed")) {
                flag = this.putValue(65589, "fixed");
            }
        }

        if (p1.equals("right")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65590, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 15);
                flag = this.putValue(65590, dim);
            }
        }

        if (p1.equals("top")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65591, Constants.AUTO);
            } else {
                Dimension dim = this.parseLength(tmp_value, 0, 12);
                flag = this.putValue(65591, dim);
            }
        }

        if (p1.equals("zIndex")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            // "auto" is stored as the shared ZERO_INT instance
            if (tmp_value.equals("auto")) {
                flag = this.putValue(65592, ZERO_INT);
                paintAffected = flag;
            } else {
                flag = this.putValue(65592, new Integer(Integer.parseInt(tmp_value)));
                paintAffected = flag;
            }
        }

        if (p1.equals("color")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Color color = new Color(tmp_value);
            flag = this.putValue(131082, color);
        }

        if (p1.equals("lineHeight")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("normal")) {
                Dimension dim = this.newLength(0, 1);
                flag = this.putValue(196619, dim);
            } else {
                Dimension dim = this.parseLength(tmp_value, 9, 16);
                flag = this.putValue(196619, dim);
            }
        }

        if (p1.equals("textAlign")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("center")) {
                flag = this.putValue(131084, "center");
            } else if (tmp_value.equals("right")) {
                flag = this.putValue(131084, "right");
            } else if (tmp_value.equals("left")) {
                flag = this.putValue(131084, "left");
            }
        }

        if (p1.equals("textDecoration")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("underline") == true) {
                flag = this.putValue(62, "underline");
            } else if (tmp_value.equals("overline") == true) {
                flag = this.putValue(62, "overline");
            } else if (tmp_value.equals("line-through") == true) {
                flag = this.putValue(62, "line-through");
            } else if (tmp_value.equals("blink") == true) {
                flag = this.putValue(62, "blink");
            } else {
                flag = this.putValue(62, "none");
            }
        }

        if (p1.equals("textTransform")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if (tmp_value.equals("capitalize")) {
                flag = this.putValue(196621, "capitalize");
            } else if (tmp_value.equals("uppercase")) {
                flag = this.putValue(196621, "uppercase");
            } else if (tmp_value.equals("lowercase")) {
                flag = this.putValue(196621, "lowercase");
            } else {
                flag = this.putValue(196621, "none");
            }
        }

        if (p1.equals("borderSpacingX")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Dimension dim = this.parseLength(tmp_value, 0, 10);
            flag = this.putValue(196616, dim);
        }

        if (p1.equals("borderSpacingY")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            Dimension dim = this.parseLength(tmp_value, 0, 11);
            flag = this.putValue(196617, dim);
        }

        if (p1.equals("borderCollapse")) {
        	if ("collapse".equals(p2.toStringValue().getString().trim().toLowerCase())) {
	            flag = putValue(196615, "collapse");
        	} else {
	            flag = putValue(196615, "separate");
        	}
        }

        if (p1.equals("verticalAlign")) {
            String tmp_value = p2.toStringValue().getString().trim().toLowerCase();
            if ("top".equals(tmp_value)) {
	            flag = putValue(65597, "top");
            } else if ("bottom".equals(tmp_value)) {
	            flag = putValue(65597, "bottom");
            } else {
	            flag = putValue(65597, "middle");
            }
        }

        if (this.listener != null) {
        	this.listener.invalidateStyle();
        }
        if (flag == true) {
        	CanvasBox cb;

        	if (this.listener != null) {
        		this.listener.invalidateBox();
        	}

        	if ((cb = Navigator.getInstance().getCanvas().getLayout()) != null) {
        		cb.markDirty();
        	}
        }

        if (paintAffected == true) {
            CanvasBox cb;
            if ((cb = Navigator.getInstance().getCanvas().getLayout()) != null) {
               	cb.markStyleDirty();
            }
        }

        return;
    }

    public final ScriptValue callMethod(String p1, Vector p2) {
        return null;
    }

    public final void initialize(ScriptContext p1, Vector p3) {
        return;
    }

    public final Vector getPropertyNames() {
        return null;
    }

    public final void copyFrom(StyleDeclaration sdst, short priority, boolean inheritableOnly, boolean includeDecoration) {
        if (sdst == null) {
            return;
        }

        int max;

        if (inheritableOnly) {
            max = 15;
        } else {
            max = 63;
        }

        Object[] values = sdst.values;

        for (int i = 0; i < max; i++) {
            Object o = values[i];
            if (o != null) {
	            if ((priority < 0 && this.values[i] == null) || priority > this.priorities[i]) {
	                this.setValue(priority, i, o);
	            }
            }
        }

        if (inheritableOnly && includeDecoration) {

        	// text decoration lies outside the inheritable range but is copied on request
        	Object obj = values[62];
        	if (obj != null) {
        		if ((priority < 0 && this.values[62] == null) || priority > this.priorities[62]) {
        			this.setValue(priority, 62, obj);
        		}
        	}

        	return;

        }
    }

    final public void setIfNotHigher(short p1, int p2, Object p3) {

        int index = p2 & 0xFF;
        if (this.priorities[index] > p1 && this.values[index] != null) {
            return;
        }

        this.setValue(p1, p2, p3);
        return;

    }

    final public void setListener(Node p1) {
    	this.listener = p1;
    	return;
    }

}
