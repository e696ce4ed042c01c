package com.rennedor.util;

import java.util.Hashtable;

import unnamed.Listener;

/** TransferRequest describes a request whose completion or failure is reported to a listener. */
public final class TransferRequest {
	/** the connection transferring the request */
	private Listener connection;
	
	private String url;
	private String method;
	private Hashtable requestHeaders;
	private Hashtable responseHeaders;
	/** request body */
	private byte[] postData;
	/** handler to be notified on request completion or error */
	private ResponseListener listener;
	
	/** payload for the request handler */
	private Object userObject;
	
	/** bytes sent for the request */
	private long bytesSent;
	/** bytes received for the request */
	private long bytesReceived;
	
	/** response body */
	private byte[] response;
	/** response status */
	private int statusCode;
	/** status message */
	private String statusMessage;
	/** content type of the response */
	private String responseType;
		
	/** true if task has been cancelled */
	private boolean cancelled;
	
	/**
	 * Creates a TransferRequest for the given url.
	 * @param url The URL to make the request to.
	 * @param method the HTTP method of the request (GET or POST).
	 * @param requestHeaders optional request headers. 
	 * @param data Request data, or <code>null</code> for a GET.
	 * @param listener The listener to be called on request completion or error.
	 * @param userObject an arbitrary payload for the listener.
	 */
	public TransferRequest(final String url, final String method, 
						   final Hashtable requestHeaders, final byte[] data, 
						   final ResponseListener listener, final Object userObject) {
		this(url, method, requestHeaders, data, listener, userObject, null);
	}
	
	/**
	 * Creates a TransferRequest for the given url.
	 * @param url The URL to make the request to.
	 * @param method the HTTP method of the request (GET or POST).
	 * @param requestHeaders optional request headers. 
	 * @param data Request data, or <code>null</code> for a GET.
	 * @param listener The listener to be called on request completion or error.
	 * @param userObject an arbitrary payload for the listener.
	 * @param connection the Listener connection to read the transfer from.
	 */	
	public TransferRequest(final String url, final String method, 
						   final Hashtable requestHeaders, final byte[] data, 
						   final ResponseListener listener, final Object userObject,
						   final Listener connection) {
		this.url = url;
		this.requestHeaders = requestHeaders;
		this.method = method;
		this.postData = data;
		this.listener = listener;
		this.userObject = userObject;
		this.connection = connection;
		statusCode = -1;
		statusMessage = "";
		responseType = null;
		response = null;
		cancelled = false;
		bytesSent = 0;
		bytesReceived = 0;
	}

	/** Cancels the request. */
	public final void cancel() {
		cancelled = true;
	}
		
	/** Returns true if the task has been cancelled. */
	public final boolean isCancelled() {
		return cancelled;
	}
		
	/** Invokes the completion listener. */
	public final void notifyComplete() {
		if(listener != null) {
			listener.onResponse(this, userObject, statusCode, response);
		}
	}
			
	/** Invokes the error listener. */
	public final void notifyError(final Throwable t) {
		if(listener != null) {
			listener.onFailure(this, userObject, t);
		}
	}

	/** Returns the URL to make the request to. */
	protected final String getUrl() {
		return url;
	}
    
    /** Returns the HTTP method to make the request with */
    public final String getMethod() {
		return method;
	}

	/** Returns the optional request headers. */
	protected final Hashtable getRequestHeaders() {
		return requestHeaders;
	}
		
	/** Returns the data to post, or <code>null</code> if the request is a GET. */
	protected final byte[] getPostData() {
		return postData;
	}
		
	/** Returns the listener to be called on request completion or error. */
	protected final ResponseListener getListener() {
		return listener;
	}
	
	/** Returns the Listener connection to read the transfer from. */
	public final Listener getConnection() {
		return connection;
	}
		
	/** Returns a payload for the listener. */
	public final Object getUserObject() {
		return userObject;
	}
			
	/** Returns the response status. */
	public final int getStatusCode() {
		return statusCode;
	}
		
	/** Sets the response status. */
	protected final void setStatusCode(final int statusCode) {
		this.statusCode = statusCode;
	}
		
	/** Returns the status message. */
	public final String getStatusMessage() {
		return statusMessage;
	}

	/** Sets the status message. */
	protected final void setStatusMessage(final String statusMessage) {
		this.statusMessage = statusMessage;
	}

	/** Returns the response. */
	public final byte[] getResponse() {
		return response;
	}
		
	/** Sets the response. */
	protected final void setResponse(final byte[] response) {
		this.response = response;
	}
			
	/** Returns the content type of the response. */
	public final String getResponseType() {
		return responseType;
	}
		
	/** Sets the content type of the response. */
	protected final void setResponseType(final String responseType) {
		this.responseType = responseType;
	}
		
	/** Sets the response headers. */
	public final void setResponseHeaders(Hashtable responseHeaders) {
		this.responseHeaders = responseHeaders;
	}
	
	/** Returns the response headers. */
	public final Hashtable getResponseHeaders() {
		return responseHeaders;
	}
	
	/** Gets the bytes sent for the request. */
	public final long getBytesSent() {
		return bytesSent;
	}

	/** Sets the bytes sent for the request. */
	public final void setBytesSent(final long bytesSent) {
		this.bytesSent = bytesSent;
	}
	
	/** Gets the bytes received for the request. */
	public final long getBytesReceived() {
		return bytesReceived;
	}
	
	/** Sets the bytes received for the request. */
	public final void setBytesReceived(final long bytesReceived) {
		this.bytesReceived = bytesReceived;
	}

}
