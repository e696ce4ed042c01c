package unnamed;

import java.util.Vector;

/**
 * Script object for a regular expression.
 */
class RegExpObject implements PropertyHost {
    /** This object's script context. */
    private final ScriptContext context;

    /** The actual regexp matcher. */
    private RegExpMatcher matcher;
    
    /** Regular expression source. */
    private String source;
    
    /** Match options. */
    private String flags;
    
    /** Case insensitive match. */
    private boolean ignoreCase;
    
    /** Match multiple occurrences. */
    private boolean global;
    
    /** Multiline flag. */
    private boolean multiline;
    
    /** Last match input string. */
    private String lastInput;
    
    /** Last match end index. */
    private int lastIndex;
    

    /**
     * Constructor.
     * @param context  Script context.
     * @param source  Regular expression pattern source code.
     * @param flags  Regular expression options.
     */
    RegExpObject(ScriptContext context, String source, String flags, char[] kinds, int[] fromStates, int[] toStates, int[] terminalCount, int[] iterations, 
    		int[] states, int[][] levels) {
        this.context = context;
        this.source = source;
        this.flags = flags;
        // Flags are checked case-insensitively, so "G" also sets global; flags is kept as given
        // for toString.
        this.ignoreCase = flags.toLowerCase().indexOf('i') != -1;
        this.global = flags.toLowerCase().indexOf('g') != -1;
        this.multiline = flags.toLowerCase().indexOf('m') != -1;
        this.matcher = new RegExpMatcher(context, kinds, fromStates, toStates, terminalCount, iterations, states, levels);
    }
    
    /**
     * Property and method lookup.
     */
    public final ScriptValue getChild(String name) {
    	if (name.equals("source")) return new ScriptValue(context, source);
    	else if (name.equals("ignoreCase")) return new ScriptValue(context, ignoreCase);
    	else if (name.equals("global")) return new ScriptValue(context, global);
    	else if (name.equals("multiline")) return new ScriptValue(context, multiline);
    	else if (name.equals("lastIndex")) return new ScriptValue(context, lastIndex);
    	else if (name.equals("toString") || name.equals("exec") || name.equals("@reset") || name.equals("test")) {
    		return new ScriptValue(context, new ScopedFunction(context, this, name));
    	}
        return null;
    }

    /**
     * Implementation of the RegExp methods.
     */
    public final ScriptValue callMethod(String name, Vector args) {
    	if (name.equals("toString")) {
            return new ScriptValue(context, new StringBuffer().append('/').append(source).append('/').append(flags).toString());
    	} else if (name.equals("test")) {
    		// With no argument, test returns false and exec returns null without touching the
    		// statics.
    		if (args == null || args.size() == 0) return context.FALSE;
    		String s = ((ScriptValue)args.elementAt(0)).toStringValue().getString();
    		return new ScriptValue(context, match(s, null));
    	} else if (name.equals("@reset")) {
    		// Clearing lastInput makes the next global match start from the beginning of its
    		// input.
    		RegExpMatcher.reset(matcher, "");
    		this.lastInput = null;
    	} else if (name.equals("exec")) {
    		if (args == null || args.size() == 0) return context.NULL;
    		String s = ((ScriptValue)args.elementAt(0)).toStringValue().getString();
    		Vector capture = new Vector();
    		if (match(s, capture)) {
    			// The result array holds the whole match followed by up to nine groups, plus
    			// "index" and "input".
    			ScriptValue array = context.getGlobal("Array").constructValue(capture);
    	    	array.toObject().getValueOf("index").setNumber(RegExpMatcher.matchStart(matcher));
    	    	array.toObject().getValueOf("input").setString(s);
    	    	return array;
    		}
    		return context.NULL;
    	}
    	return null; // indicates invalid method name
    }
    
    /**
     * Runs the matcher on the given input and updates the RegExp statics.
     */
    private boolean match(String s, Vector capture) {
    	boolean result = false;
    	// A global pattern continues where it stopped only for the same string instance (reference
    	// compare); a different instance, or a non-global pattern, starts over.
    	if (!global || s != lastInput) {
    		RegExpMatcher.reset(matcher, lastInput = s);
    	}

    	RegExpStatics.setInput(context.regExpStatics, s);
    	
    	// The groups vector is attached for this call only and detached again before returning.
    	RegExpMatcher.setGroups(matcher, new Vector());
    	if ((result = RegExpMatcher.find(matcher))) {
    		if (capture != null) {
    			capture.addElement(new ScriptValue(context, RegExpMatcher.matchedText(matcher))); // entire match
    		}
            lastIndex = RegExpMatcher.matchStart(matcher) + RegExpMatcher.matchLength(matcher);
            
            // convert capturing parens
            RegExpStatics.clearParens(context.regExpStatics);
    		int i = 0;
            // At most nine groups reach the statics and the capture array; any further groups are
            // dropped.
            while (i < 9 && i < RegExpMatcher.groups(matcher).size()) {
                LabelRef group = (LabelRef)RegExpMatcher.groups(matcher).elementAt(i);
                RegExpStatics.parens(context.regExpStatics)[i] = s.substring(group.start, group.end);
                if (capture != null) {
                	capture.addElement(new ScriptValue(context, s.substring(group.start, group.end)));
                }
                i++;
            }
            RegExpStatics.setIndex(context.regExpStatics, RegExpMatcher.matchStart(matcher));
            RegExpStatics.setLastIndex(context.regExpStatics, lastIndex);
            RegExpStatics.setLastMatch(context.regExpStatics, RegExpMatcher.matchedText(matcher)); 
            if (i > 0) {
                RegExpStatics.setLastParen(context.regExpStatics, RegExpStatics.parens(context.regExpStatics)[i - 1]);
            }
            RegExpStatics.setLeftContext(context.regExpStatics, s.substring(0, RegExpMatcher.matchStart(matcher)));
            RegExpStatics.setRightContext(context.regExpStatics, s.substring(lastIndex));
    	} else { // the next match starts over from the beginning
    		lastIndex = 0;
    		lastInput = null;
    	}
    	RegExpMatcher.setGroups(matcher, null);
        return result;
    }

    /**
     * The badCharsRegex of the "globals" script, /[^\t\n\r -~]/g: the characters outside printable ASCII
     * (other than tab and line ends), which the feed parser strips from article text.
     */
    static RegExpObject badChars(ScriptContext context) {
        return new RegExpObject(context, "[^\\t\\n\\r -~]", "g", new char[] {'-'}, new int[] {0}, new int[] {1},
            new int[] {0, 1}, null, null, new int[][] {{9, 10, 13, 13, 32, 126}});
    }

    /** String.replace with this pattern: every match (the first only without the g flag) becomes the replacement. */
    final String replace(String s, String replacement) {
        // The replacement is inserted literally. This path updates no statics or lastIndex, and it
        // clears lastInput so a later global test or exec starts over.
        StringBuffer result = new StringBuffer();
        int done = 0;
        RegExpMatcher.reset(matcher, s);
        while (RegExpMatcher.find(matcher)) {
            result.append(s.substring(done, RegExpMatcher.matchStart(matcher))).append(replacement);
            done = RegExpMatcher.matchStart(matcher) + RegExpMatcher.matchLength(matcher);
            if (!global) {
                break;
            }
        }
        lastInput = null;
        return result.append(s.substring(done)).toString();
    }

    /** String.search with this pattern: the position of the first match, or -1. */
    final int search(String s) {
        // Always searches from the start, whatever the global flag or lastIndex.
        RegExpMatcher.reset(matcher, s);
        lastInput = null;
        return RegExpMatcher.find(matcher) ? RegExpMatcher.matchStart(matcher) : -1;
    }

    public final void initialize(ScriptContext context, Vector args) {
    }

    /**
     * Property assignment, ignored.
     */
    public final void setProperty(String name, ScriptValue value) {
    }

    /**
     * Property names, none listed.
     */
    public final Vector getPropertyNames() {
        return null;
    }
}
