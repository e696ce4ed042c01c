/*
 * Loads images from HTTP, file, data: or document-relative sources, optionally scaling them, and
 * shares one loader per source, size and ttl combination through a static cache. create registers
 * a loader before starting its load. File, inline and relative images load at once. HTTP images
 * are requested from a transcoder service on the network event queue and arrive later through
 * onResponse or onFailure. Those callbacks post notifiers for the registered listeners on the
 * timer thread and then start a fresh listener list.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Image;

import com.rennedor.util.AppContext;
import com.rennedor.util.EventQueue;
import com.rennedor.util.HttpClient;
import com.rennedor.util.ResponseListener;
import com.rennedor.util.TimerScheduler;
import com.rennedor.util.TransferRequest;

/**
 * Loads an image; remote images are fetched through the image transcoder service.
 */
public final class ImageLoader implements ResponseListener {
    /**
     * Read once from the app property on the first network request and shared by all loaders.
     */
    private static String transcoderUrl = null;
    
    /** Cache of loaded images. */
    private static Hashtable cache = new Hashtable(); 
    
    /** Image source URL. */
    private String source = null;
    
    /**
     * Stays null until a load succeeds; isLoaded, getWidth and getHeight depend on this.
     */
    private Image image = null;
    /**
     * Adds "&ttl=0" to the cache key and to the transcoder request.
     */
    private boolean expireImmediately = false;
    /**
     * A value of 0 or less means this dimension is not requested; scaleImage then derives it from
     * the aspect ratio.
     */
    private int width = -1;
    private int height = -1;
    /**
     * Replaced by an empty vector after each notification, so a listener is told at most once.
     */
    private Vector listeners;

    /**
     * Factory method.
     * @param source  Image URL.
     * @param width  Requested width.
     * @param height  Requested height.
     * @return An image loader instance.
     */
    public static ImageLoader create(String source, int width, int height) {
    	return create(source, width, height, false);
    }
    
    /**
     * A second call with the same key returns the existing loader, whatever its load state, and
     * starts no new load.
     */
    public static ImageLoader create(String source, int width, int height, boolean expireImmediately) {
    	String cacheKey = buildCacheKey(source, width, height, expireImmediately);
    	ImageLoader loader = (ImageLoader)cache.get(cacheKey);
    	if (loader == null) {
    		loader = new ImageLoader(source, width, height);
    		loader.expireImmediately = expireImmediately;
    		cache.put(cacheKey, loader);
    		// cache the loader before starting the load process so that we don't load it twice.
    		loader.loadImage();
    	}
    	return loader;
    }
    
    public static void clearCache() {
    	cache.clear();
    }
    
    /**
     * The same string serves as the cache key and as the query part of the transcoder request. For
     * source "pic.png", width 40 and height 0, the result is "src=" plus the encoded source, then
     * "&width=40"; the zero height is left out.
     */
    private static String buildCacheKey(String source, int width, int height, boolean expireImmediately) {
    	StringBuffer cacheKey = new StringBuffer();
    	cacheKey.append("src=");
		int semicolon, comma;
    	// For a data URI, only the text between the first ';' and the first ',' is used.
    	// "data:image/png;base64,..." gives "src=b64@base64".
    	if (source.toLowerCase().startsWith("data:image") 
    			&& (semicolon = source.indexOf(';')) != -1 && semicolon < (comma = source.indexOf(',')))  {
    		String inlineType = source.substring(semicolon + 1, comma);
    		cacheKey.append("b64@").append(inlineType);
    	} else {
    		cacheKey.append(HttpClient.encode(source));
    	}

    	if (height != 0) {
    		cacheKey.append("&height=").append(height);
    	}
    	if (width != 0) {
    		cacheKey.append("&width=").append(width);
    	}
    	if (expireImmediately) {
    		cacheKey.append("&ttl=0");
    	}
    	return cacheKey.toString();
    }
    
    /** Constructor. Prevent direct instantiation. */
    private ImageLoader(String source, int width, int height) {
        this.source = source;
        this.image = null;
        this.width = width;
        this.height = height;
        this.listeners = new Vector();
    }
    
    public final void addListener(ResponseListener listener) {
    	listeners.addElement(listener);
    }
       
    public final synchronized Image getImage() {
        return this.image;
    }
    
    public final synchronized boolean isLoaded() {
        if (image != null) {
            return true;
        }
        return false;
    }
    
    public final synchronized int getHeight() {
        if (isLoaded()) {
            return image.getHeight();
        }
        return 0;
    }
    
    public final synchronized int getWidth() {
        if (isLoaded()) {
            return image.getWidth();
        }
        return 0;
    }
    
    private synchronized String getSource() {
    	return source;
    }
    
    /**
     * Create a transfer request object.
     * @return A transfer request for this image loader.
     */
    private synchronized TransferRequest createRequest() {
        StringBuffer sb = new StringBuffer();
        // Not synchronized across loaders; every thread reads the same app property, so a repeated
        // read gives the same value.
        if (transcoderUrl == null) {
            transcoderUrl = AppContext.getMidlet().getAppProperty("CM-Transcoder-URL");
        }
        sb.append(transcoderUrl);
        sb.append(buildCacheKey(source, width, height, expireImmediately));
        sb.append("&device=");
        sb.append(AppContext.getInstance().getAppName());
        // This loader is both the listener and the context for the response.
        return new TransferRequest(sb.toString(), "GET", null, null, this, this);
    }
    
    /**
     * Scales a loaded image using bilinear interpolation.
     * @param image Image to scale.
     * @param width  Target scaled image width.
     * @param height  Target scaled image height.
     * @return  A new scaled image.
     */
    private static Image scaleImage(Image image, int width, int height) {
        Image scaledImage;
        try {
    		int w = image.getWidth();
    		int h = image.getHeight();
    		// Without a positive dimension there is nothing to scale, so the original image is
    		// returned unchanged.
    		if (width <= 0 && height <= 0) {
    			return image;
    		}
    		// compute new image size retaining original ratio.
    		if (width <= 0) {
    			// With only one dimension given, the other keeps the ratio: a 200x100 image with
    			// width 50 and height 0 gives height 50*100/200 = 25.
    			width = height * w / h;
    		} else if (height <= 0) {
    			height = width * h / w;
    		}

    		int[] inPixels = new int[w * h];
    		image.getRGB(inPixels, 0, w, 0, 0, w, h);
    		int[] outPixels = new int[width * height];
    		int maxX = w - 1;
    		int maxY = h - 1;

    		// source x positions in 8 bit fixed point
    		int[] srcX = new int[width];
    		// The high bits hold the source column and the low 8 bits the fraction. For w=3 and
    		// width=2, x=1 gives 256*3/2 = 384, which is column 1 with fraction 128, halfway to
    		// column 2.
    		for (int x = 0; x < width; x++) {
    			srcX[x] = (x << 8) * w / width;
    		}

    		int offset = 0;
    		for (int y = 0; y < height; y++) {
    			int srcY = (y << 8) * h / height;
    			int row = srcY >> 8;
    			int yFrac = srcY & 0xff;
    			// Both row weights are scaled by 256 so that, combined with xFrac, the four corner
    			// weights are in units of 1/65536.
    			int topWeight = (256 - yFrac) << 8;
    			int bottomWeight = yFrac << 8;
    			int top = row * w;
    			// On the last source row, and likewise on the last column below, the missing
    			// neighbour is replaced by the edge pixel, so the index never leaves inPixels.
    			int bottom = row == maxY ? top : top + w;
    			for (int x = 0; x < width; x++) {
    				int sx = srcX[x];
    				int col = sx >> 8;
    				int xFrac = sx & 0xff;
    				int topLeft = inPixels[top + col];
    				int bottomLeft = inPixels[bottom + col];
    				int topRight;
    				int bottomRight;
    				if (col == maxX) {
    					topRight = topLeft;
    					bottomRight = bottomLeft;
    				} else {
    					topRight = inPixels[top + col + 1];
    					bottomRight = inPixels[bottom + col + 1];
    				}
    				// The weights work out to (256-yFrac)(256-xFrac), xFrac(256-yFrac),
    				// yFrac(256-xFrac) and yFrac*xFrac. Their sum is always 65536, which is why
    				// the sums are shifted right by 16.
    				int weightBottomRight = yFrac * xFrac;
    				int weightBottomLeft = bottomWeight - weightBottomRight;
    				int weightTopRight = (xFrac << 8) - weightBottomRight;
    				int weightTopLeft = topWeight - weightTopRight;

    				// alpha and blue channels
    				int alphaBlue = (int) ((topLeft & 0xff0000ffL) * weightTopLeft + (topRight & 0xff0000ffL) * weightTopRight
    						+ (bottomLeft & 0xff0000ffL) * weightBottomLeft + (bottomRight & 0xff0000ffL) * weightBottomRight >> 16) & ~0xffff00;

    				// green and red channels
    				int tl = topLeft >> 8;
    				int tr = topRight >> 8;
    				int bl = bottomLeft >> 8;
    				int br = bottomRight >> 8;
    				// After the shift by 8, green sits in bits 0-7 and red is moved to bits 24-31
    				// of a long. One multiply then weights both channels without their sums
    				// overlapping, and after >>16 green is in bits 0-7 and red in bits 24-31.
    				int greenRed = (int) (((tl & 0xff) + ((tl & 0xff00L) << 16)) * weightTopLeft
    						+ ((tr & 0xff) + ((tr & 0xff00L) << 16)) * weightTopRight
    						+ ((bl & 0xff) + ((bl & 0xff00L) << 16)) * weightBottomLeft
    						+ ((br & 0xff) + ((br & 0xff00L) << 16)) * weightBottomRight >> 16);

    				// In alphaBlue, the mask removes the fractional bits of alpha that fall into
    				// bits 8-23, leaving alpha and blue. Green moves to bits 8-15, and red's whole
    				// part moves from bits 24-31 to 16-23 while its fraction is masked away.
    				outPixels[offset] = alphaBlue + ((greenRed & 0xff) << 8) + (greenRed >> 8 & 0xff0000);
    				offset++;
    			}
    		}
    		scaledImage = Image.createRGBImage(outPixels, width, height, true);
        } catch (Throwable t) {
            // Any failure, including running out of memory for the pixel arrays, falls back to the
            // unscaled image.
            scaledImage = image;
        }
        return scaledImage;
    }
    
    /**
     * Called only from create, while the loader is new. A failure in any branch leaves the image
     * null.
     */
    private synchronized void loadImage() {
        try {
	        String source = getSource();
	        if (source == null || source.length() == 0) {
	        	image = null;
	        	return;
	        }

	        // an absolute URL to an external image?
	        if (source.toLowerCase().startsWith("http://")) {
	            AppContext.getInstance();
	            // The image stays null until the network thread calls onResponse or onFailure.
	            EventQueue eq = AppContext.getNetworkManager();
	            System.out.println("queuing network request...");
	            eq.post(createRequest());
	        } 
	        // a file image?
	        else if (source.toLowerCase().startsWith("file://")) {
	            // readFile returns null for a missing file, leaving the image null.
	            byte data[] = readFile(source);
	            if (data != null) {
	                image = Image.createImage(data, 0, data.length);
	                if (width > 0 || height > 0) {
	                    image = scaleImage(image, width, height);
	                }
	            }
	        }
	        // inline image?
	        else if (source.toLowerCase().startsWith("data:image")) {	    
    			int comma;
    			if ((comma = source.indexOf(',')) != -1 && comma <= source.length() - 1) {
    	    		// Everything after the first comma is treated as Base64; a length that is not
    	    		// a multiple of 4 or a bad character throws and is handled by the outer catch.
    	    		byte data[] = decodeBase64(source.substring(comma + 1).trim().toCharArray());	
    	    		image = Image.createImage(data, 0, data.length);
    	                if (width > 0 || height > 0) {
    	                    image = scaleImage(image, width, height);
    	    			}    				
    			} else {
    				throw new RuntimeException("Inline inmage data missing or invalid");
    			}
	        }
	        // a relative URL references a document source image
	        else if (source != null) {    	    
	            try {
	    	    	// The source is resolved against the current document and then turned into a
	    	    	// resource path. If that path cannot be read, the image is null.
	    	    	Image img = Image.createImage(AppContext.getInstance().resolvePath(Navigator.getInstance().resolveUrl(getSource())));
	                if (width > 0 || height > 0) {
	                    image = scaleImage(img, width, height);
	                } else {
	                	image = img;
	                }
	            } catch (IOException e){
	                image = null;
	            }
	        }
	    } catch (Exception e) {
	    	image = null;
	        e.printStackTrace();
	        return;
	    }
    }
    
    /**
     * Only HTTP 200 with a body produces an image, and the result is not scaled here. A body the
     * platform cannot decode throws IllegalArgumentException and is reported as a failure.
     */
    public final synchronized void onResponse(Object source, Object context, int status, byte[] data) {
    	try {
		    if (status == HttpConnection.HTTP_OK && data != null) {
		        image = Image.createImage(data, 0, data.length);
		        if (listeners != null) {
		        	// Notifying through the timer thread keeps the listener callbacks out of this
		        	// synchronized network callback. The current listener vector goes to the
		        	// notifier, and a new one takes its place.
		        	TimerScheduler.getInstance().post(new ResponseNotifier(this, listeners, source, context, status, data));
		        	listeners = new Vector();
		        }
		    } else {
		    	onFailure(source, context, null); // another status (202) or cancelled: no image came
		    }
    	} catch (IllegalArgumentException e) {
    		onFailure(source, context, e);
    	}
    }

    /**
     * Clears any image and notifies the pending listeners in the same way as a success.
     */
    public final synchronized void onFailure(Object source, Object context, Throwable e) {
        image = null;
        if (listeners != null) {
        	TimerScheduler.getInstance().post(new FailureNotifier(this, listeners, source, context, e));
        	listeners = new Vector();
        }
    }

	private static byte[] readFile(String fileUrl) {
		// The FileConnection optional package sets this property, so without it the file system
		// cannot be used.
		String version = System.getProperty("microedition.io.file.FileConnection.version");
		if (version == null) {
			throw new RuntimeException("File system calls not supported.");
		}
		if (fileUrl == null) {
			throw new IllegalArgumentException();
		}
		if (fileUrl.length() == 0) {
			throw new IllegalArgumentException();
		}
		byte data[] = null;
		FileConnection fc = null;
		try {
			fc = (FileConnection)Connector.open(fileUrl);
			if (fc == null) {
				throw new RuntimeException("Unable to open gallery folder.");
			}
			// A missing file gives null rather than an exception.
			if (!fc.exists()) {
				fc.close();
				return null;
			}
	        long fileSize = fc.fileSize();
			data = new byte[(int)fileSize];
	        InputStream is = fc.openInputStream();
	        if (is != null) {
		        // fill data array
		        for (int offset = 0; offset < fileSize; ) {
		        	// A single read may return fewer bytes, so the loop continues until fileSize
		        	// bytes are read or the stream ends.
		        	int read = is.read(data, offset, data.length - offset);
		        	if (read < 0) {
		        		break;
		        	}
		        	offset += read;
		        }
	        	is.close();
	        }        
	        fc.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// After an IOException, the array may be null or only partly filled.
		return data;
	}
	
	/** Base64 alphabet and its reverse lookup table. */
    private static char[] BASE64_CHARS = new char[64];
    /**
     * Maps a 7-bit character code to its 6-bit value. Characters outside the alphabet map to -1,
     * which decodeBase64 rejects.
     */
    private static byte[] BASE64_VALUES;
    static {
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c++) {
            BASE64_CHARS[i++] = c;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            BASE64_CHARS[i++] = c;
        }
        for (char c = '0'; c <= '9'; c++) {
            BASE64_CHARS[i++] = c;
        }
        BASE64_CHARS[i++] = '+';
        BASE64_CHARS[i] = '/';
        // 128 entries cover every 7-bit character; decodeBase64 rejects larger codes before
        // looking them up.
        BASE64_VALUES = new byte[128];
        for (i = 0; i < BASE64_VALUES.length; i++) {
            BASE64_VALUES[i] = -1;
        }
        for (i = 0; i < 64; i++) {
            BASE64_VALUES[BASE64_CHARS[i]] = (byte)i;
        }
    }

	/**
	 * Padding is removed first, and each group of up to four characters yields up to three bytes.
	 */
	private static byte[] decodeBase64(char[] code) {
	    int len = code.length;
	    if (len % 4 != 0) {
	        throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
	    }
	    // Trailing '=' characters are not part of the data. Eight characters ending in "==" leave
	    // len 6.
	    while (len > 0 && code[len - 1] == '=') {
	        len--;
	    }
	 
	    // With len 6, outLen is 4.
	    int outLen = (len * 3) / 4;
	    byte[] out = new byte[outLen];
	 
	    int i = 0, o = 0;
	    while (i < len) {
	    	char c0 = code[i++];
	    	char c1 = code[i++];
	    	// In a short final group, the missing characters count as value 0; the outLen checks
	    	// below keep the bytes they would produce out of the result.
	    	char c2 = i < len ? code[i++] : 'A';
	    	char c3 = i < len ? code[i++] : 'A';
	        if (c0 > 127 || c1 > 127 || c2 > 127 || c3 > 127) {
	            throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
	        }
	 
	        byte b0 = BASE64_VALUES[c0];
	        byte b1 = BASE64_VALUES[c1];
	        byte b2 = BASE64_VALUES[c2];
	        byte b3 = BASE64_VALUES[c3];
	        if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0) {
	            throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
	        }
	 
	        // b0 and b1 are known to be non-negative here, so the shifts combine their 6-bit
	        // values without sign bits.
	        int o0 = (b0 << 2) | (b1 >>> 4);
	        int o1 = ((b1 & 0xf) << 4) | (b2 >>> 2);
	        int o2 = ((b2 & 3) << 6) | b3;
	        out[o++] = (byte) o0;
	        // For a final group of two characters, only o0 is written; three characters also write
	        // o1.
	        if (o < outLen) {
	            out[o++] = (byte) o1;
	        }
	        if (o < outLen) {
	            out[o++] = (byte) o2;
	        }
	    }
	    return out;
	}
}
