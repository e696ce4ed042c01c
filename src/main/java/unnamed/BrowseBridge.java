package unnamed;

import java.util.Vector;

import com.rennedor.util.AppContext;
import com.rennedor.util.ArgumentUtil;

public final class BrowseBridge implements PropertyHost {
	private ScriptContext context;
	
	public final void initialize(ScriptContext context, Vector args) {
		this.context = context;
	}
	
    public final Vector getPropertyNames() {
        return null;
    }

    /**
     * Only "browse" resolves; any other name yields null.
     */
    public final ScriptValue getChild(String name) {
    	if (name.equals("browse")) {
    		return new ScriptValue(context, new ScopedFunction(context, this, name));
    	}
        return null;
    }

    public final void setProperty(String name, ScriptValue value) {
    }

    public final ScriptValue callMethod(String name, Vector args) {
    	try {
        	if (name.equals("browse")) {
	        	String url = ArgumentUtil.argString(args, 0, true);
	        	StringBuffer uri = new StringBuffer();
	        	int colon = url.indexOf(':'); // a scheme (https:, tel:) ends there; a host's '.' or a path's '/' before it means none
	        	if (colon < 1 || url.substring(0, colon).indexOf('.') >= 0 || url.substring(0, colon).indexOf('/') >= 0) {
	        		uri.append("http://");
	        		uri.append(url);
	        		url = uri.toString();
	        	}
	        	AppContext.getInstance().platformRequest(url);
	        	return context.UNDEFINED;
        	}
    	} catch (IllegalArgumentException e) {
    		// Argument failures become script TypeErrors; any other failure, including the
    		// platform request, becomes a script Error.
    		context.throwError("TypeError", "Bad argument in method CMBrowse." + name + ". " + e.getMessage());
    	} catch (Exception e) {
    		context.throwError("Error", "Error in method CMBrowse." + name + ". " + e.getMessage());
    	}
        return null;
    }
}
