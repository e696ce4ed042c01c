package com.rennedor.util;

import java.util.Vector;

/** EventQueue processes a queue of a certain type asynchronously on a background thread. */
public abstract class EventQueue implements Runnable {
    private boolean stopped = false;
    private boolean ready = false;
    
    /** the queue of events awaiting processing */
    private Vector queue = new Vector();

    /** Starts the queue processing thread and waits until it is running. */
    public final void startAndWait() {
        synchronized(this) {
            try {
                new Thread(this).start();
                wait();
            }
            catch(InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /** Enqueue an object for processing on the event thread.
     * @param item The object to enqueue.
     */
    public final void post(final Object item) {
		while(!ready) {
			try {
				Thread.sleep(100);
			} catch(InterruptedException e) {
			}
		}
        synchronized(queue) {
            queue.addElement(item);
        }
        synchronized(this) {
            this.notify();
        }
    }

    /** Clears the event queue. */
    public void clearQueue() {
        synchronized(queue) {
            queue.removeAllElements();
        }
    }

    /** Clears the event queue and signals the thread to exit. */
    public synchronized void stop() {
        clearQueue();
        stopped = true;
        this.notifyAll();
    }

    /** Processes the event queue until stopped. */
    public void run() {
        synchronized(this) {
            this.notify();
        }
        while(!stopped) {
            try {
                Object item;
                synchronized(this) {
					ready = true;
                    // a post made since the queue was last found empty has already notified
                    if(queue.isEmpty() && !stopped) {
                        this.wait();
                    }
                }
                while(!queue.isEmpty()) {
                    synchronized(queue) {
                        if(queue.isEmpty()) {
                            break; // cleared since the test above (clearQueue from another thread)
                        }
                        item = queue.elementAt(0);
                        queue.removeElementAt(0);
                    }
                    if(item != null) {
                        try {
                            process(item);
                        } catch(final Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            catch(InterruptedException e) {
            }
        }
    }

    /** Processes an object. 
     * @param item The object to process.
     */
    abstract void process(Object item);
}
