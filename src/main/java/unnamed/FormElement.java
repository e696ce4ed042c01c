package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import com.rennedor.util.HttpClient;

/** FormElement is used for form declarations. */
public final class FormElement extends ParentElement {
    private String action;
    private String method = "get";
    /** list of controls in the form. */
    private Vector controls = new Vector();

    private FormElement(final FormElement original) {
        super(original);
        if (original != null) {
            action = original.action;
            method = original.method;
        }
	}
	
    public final Node cloneNode(final boolean deep) {
        ParentElement copy = new FormElement(this);
        if(deep) {
            copy.copyChildrenFrom(this);
        }
		return copy;
	}
	
	/** Resets the form: each control goes back to its default value. */
    public final void reset() {
        Event event = new Event("onreset", this);
		if(!dispatchEvent(event)) {
			return;
		}
        for(Enumeration e = controls.elements(); e.hasMoreElements();) {
            FormControl control = (FormControl)e.nextElement();
			if (control != null) {
				control.resetToDefault();
			}
		}
    }
	
	/** Submits the form, navigating to the form action if set. */
	public final void submit() {
        Event event = new Event("onsubmit", this);
		if(!dispatchEvent(event)) {
			return;
		}
		
        if (action != null && action.length() > 0) {
			int count = 0;
			StringBuffer data = new StringBuffer();
			
			/*
			 * Walk through participating inputs getting
			 * name-value pairs.
			*/
			Enumeration e = controls.elements();
			while (e.hasMoreElements()) {
				FormControl control = (FormControl)e.nextElement();
				/* Exclude disabled controls. */
				if((control != null) && !control.isDisabled()) { 
					final String name = control.getName();
					final String value = control.getSubmitValue();
					
					if (name != null && value != null) {
						/* Separate multiple values with an ampersand. */
						if (count > 0) {
							data.append('&');
						}
						
						data.append(HttpClient.encode(name));
						data.append('=');
						data.append(HttpClient.encode(value));
						count++;
					}
				}
			}

			/* Navigate to the action URL with the form data. */
			String url = action + "?" + data.toString();
			Navigator.getInstance().navigateTo(url);
        }
    }
	
	/**
	 * {@inheritDoc}
	 */
    public final ScriptValue getChild(final String name) {
        ScriptContext sc = getScriptContext();
        if(sc == null) {
            return null;
        }
		
        /* Handle extended form attributes. */
        if(name.equals("elements")) {
            return NodeListFactory.create(sc, controls);
        }
		else if(name.equals("action")) {
			if(action == null) {
			    return sc.UNDEFINED;
			}
			else {
				return new ScriptValue(sc, action);
			}
		}
		else if(name.equals("length")) {
			return new ScriptValue(sc, controls.size());
		}
		else if(name.equals("method")) {
			if(method == null) {
			    return sc.UNDEFINED;
			}
			else {
				return new ScriptValue(sc, method);
			}
		}
		else if(name.equals("reset") || name.equals("submit")) {
            return new ScriptValue(sc, new ScopedFunction(sc, this, name));
        }
		else {
			return super.getChild(name);
		}
	}
	
	public final void setProperty(final String name, final ScriptValue value) {
        ScriptContext sc = getScriptContext();
        if(sc == null) {
            return;
        }
		
		/* Handle extended form attributes. */
		if(name.equals("action")) {
			action = value.toStringValue().getString();
		}
		else if(name.equals("method")) {
		    method = value.toStringValue().getString();
		}
		else {
			super.setProperty(name, value);
		}
		markDirty();
	}

	public final ScriptValue callMethod(final String methodName, final Vector parameters) {
        ScriptContext sc = getScriptContext();
        if(sc == null) {
            return null;
        }
		
        /* Handle extended form methods. */
        if(methodName.equals("reset")) {
			reset();
            return null;
        }
		else if(methodName.equals("submit")) {
			submit();
            return null;
        }

        return super.callMethod(methodName, parameters);
	}

	/** Resets all radio buttons in the form with the same name after one has been selected. */
	public final void uncheckOtherRadios(Button button) {
		String btnName;
		if ((btnName = button.getName()) == null) {
		    btnName = "";
		}
		
        for(int t = 0; t < controls.size(); t++) {
			FormControl control = (FormControl)controls.elementAt(t);
			if(control.getType() != "radio") {
				continue;
			}
			
			Button radio = (Button)control;
			String name;
			if ((name = radio.getName()) == null) {
			    name = "";
			}
			if (radio != button && name.equals(btnName)) {
				radio.checked = false;
			}
        }
    }

    /**
     * {@inheritDoc} This version also notifies the node of its form.
	 */
	public final void insertChild(final Node node, final int childPosition) {
		super.insertChild(node, childPosition);
		node.setForm(this);
	}
    
    /**
     * {@inheritDoc} This version also notifies the node of its form.
     */
    public final void appendChild(final Node node) {
        super.appendChild(node);
        node.setForm(this);
    }
	
	/** Adds a control to the list. */
	public final void addControl(final FormControl control) {
		controls.addElement(control);
	}
}
